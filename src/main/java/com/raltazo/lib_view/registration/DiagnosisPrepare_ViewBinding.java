/*
 * Connects a DiagnosisPrepare instance to its inflated view tree. The constructor looks up the two
 * count labels and the pharmacy row, and attaches click listeners that call the activity's three
 * row handlers. It then fills the activity's two format strings from resources. unbind reverses
 * this: it nulls the activity's view fields, detaches the listeners and drops its own references,
 * and it can run only once per binding.
 */
package com.raltazo.lib_view.registration;

import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltazo.lib_view.R;

public class DiagnosisPrepare_ViewBinding<T extends DiagnosisPrepare> implements Unbinder {
  /**
   * Set to null by unbind; a second unbind sees null and throws.
   */
  protected T target;

  /**
   * Kept so unbind can remove the listeners it attached.
   */
  private View viewApplyPharmacy;

  private View viewQuestionnaire;

  private View viewAccessory;

  @UiThread
  public DiagnosisPrepare_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvUploadedPhotoNumber = Utils.findRequiredViewAsType(source, R.id.tv_uploaded_photo_number, "field 'tvUploadedPhotoNumber'", TextView.class);
    target.tvDrugApplyNumber = Utils.findRequiredViewAsType(source, R.id.tv_drug_apply_number, "field 'tvDrugApplyNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lay_apply_pharmacy, "field 'layApplyPharmacy' and method 'onLayApplyPharmacyClicked'");
    target.layApplyPharmacy = Utils.castView(view, R.id.lay_apply_pharmacy, "field 'layApplyPharmacy'", LinearLayout.class);
    viewApplyPharmacy = view;
    // The debouncing listener drops a repeated click that arrives before the previous one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLayApplyPharmacyClicked();
      }
    });
    // The questionnaire and accessory rows get only click handlers; the activity keeps no field
    // for them.
    view = Utils.findRequiredView(source, R.id.lay_questionnaire, "method 'onLayQuestionnaireClicked'");
    viewQuestionnaire = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLayQuestionnaireClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_accessory, "method 'onLayAccessoryClicked'");
    viewAccessory = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLayAccessoryClicked();
      }
    });

    // Strings come from the source view's resources, so the format strings are set before initView
    // calls showNumber.
    Resources res = source.getResources();
    target.AccessoryUploadedNumber = res.getString(R.string.accessory_uploaded_number);
    target.DrugApplyNumberString = res.getString(R.string.drug_apply_number);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvUploadedPhotoNumber = null;
    target.tvDrugApplyNumber = null;
    target.layApplyPharmacy = null;

    // Listeners are removed before the references are dropped, so the views no longer call into
    // the activity.
    viewApplyPharmacy.setOnClickListener(null);
    viewApplyPharmacy = null;
    viewQuestionnaire.setOnClickListener(null);
    viewQuestionnaire = null;
    viewAccessory.setOnClickListener(null);
    viewAccessory = null;

    this.target = null;
  }
}
