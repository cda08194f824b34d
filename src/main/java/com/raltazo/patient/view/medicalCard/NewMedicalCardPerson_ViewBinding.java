/*
 * Binds the new-patient form to its layout: six input views and the skip area are assigned into
 * the activity, and the no-add button forwards clicks to onViewClicked. unbind clears those fields
 * and the listener, and throws if it is called a second time.
 */
package com.raltazo.patient.view.medicalCard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltazo.patient.R;

public class NewMedicalCardPerson_ViewBinding<T extends NewMedicalCardPerson> implements Unbinder {
  protected T target;

  /**
   * Kept only so that unbind can detach the button's listener; the activity has no field for it.
   */
  private View viewBtnNoAdd;

  @UiThread
  public NewMedicalCardPerson_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or has the wrong view type, naming the field so a
    // layout mismatch is easy to locate.
    target.rbBr = Utils.findRequiredViewAsType(source, R.id.rb_br, "field 'rbBr'", RadioButton.class);
    target.rbTr = Utils.findRequiredViewAsType(source, R.id.rb_tr, "field 'rbTr'", RadioButton.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etId = Utils.findRequiredViewAsType(source, R.id.et_id, "field 'etId'", EditText.class);
    target.etMedicalCard = Utils.findRequiredViewAsType(source, R.id.et_medical_card, "field 'etMedicalCard'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.laySkip = Utils.findRequiredViewAsType(source, R.id.lay_skip, "field 'laySkip'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_no_add, "method 'onViewClicked'");
    viewBtnNoAdd = view;
    // The debounced listener ignores rapid repeat taps, so the main screen is not opened twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // After the first unbind, target is null, so a repeat call fails here before touching any
    // field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rbBr = null;
    target.rbTr = null;
    target.etName = null;
    target.etId = null;
    target.etMedicalCard = null;
    target.etPhone = null;
    target.laySkip = null;

    // The listener captures the activity, so it is removed before the button reference is dropped.
    viewBtnNoAdd.setOnClickListener(null);
    viewBtnNoAdd = null;

    this.target = null;
  }
}
