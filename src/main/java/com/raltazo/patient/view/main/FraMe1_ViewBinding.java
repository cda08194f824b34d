/*
 * Binds FraMe1's four menu rows. Each row is looked up once, cast to LinearLayout, stored in the
 * fragment field and kept privately. Each row also gets a click listener forwarding to
 * FraMe1.onClick. unbind reverses this by nulling the fragment fields, detaching each listener and
 * clearing target, and it rejects a second call.
 */
package com.raltazo.patient.view.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltazo.patient.R;

public class FraMe1_ViewBinding<T extends FraMe1> implements Unbinder {
  protected T target;

  private View viewJzrgl;

  private View viewMedicationRemind;

  private View viewSetting;

  private View viewDailySign;

  @UiThread
  public FraMe1_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The same found view serves as both the field and the click target. A missing id fails here
    // and a wrong type fails in castView, each naming the quoted field.
    view = Utils.findRequiredView(source, R.id.lay_jzrgl, "field 'layJzrgl' and method 'onClick'");
    target.layJzrgl = Utils.castView(view, R.id.lay_jzrgl, "field 'layJzrgl'", LinearLayout.class);
    viewJzrgl = view;
    // Debouncing suppresses a click that arrives right after one it just handled, so a quick
    // double tap opens one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_medication_remind, "field 'layMedicationRemind' and method 'onClick'");
    target.layMedicationRemind = Utils.castView(view, R.id.lay_medication_remind, "field 'layMedicationRemind'", LinearLayout.class);
    viewMedicationRemind = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_setting, "field 'laySetting' and method 'onClick'");
    target.laySetting = Utils.castView(view, R.id.lay_setting, "field 'laySetting'", LinearLayout.class);
    viewSetting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_daily_sign, "field 'layDailySign' and method 'onClick'");
    target.layDailySign = Utils.castView(view, R.id.lay_daily_sign, "field 'layDailySign'", LinearLayout.class);
    viewDailySign = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is null only after a previous unbind has cleared it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.layJzrgl = null;
    target.layMedicationRemind = null;
    target.laySetting = null;
    target.layDailySign = null;

    // Detaching listeners frees the anonymous listeners' hold on target while the row views may
    // still exist.
    viewJzrgl.setOnClickListener(null);
    viewJzrgl = null;
    viewMedicationRemind.setOnClickListener(null);
    viewMedicationRemind = null;
    viewSetting.setOnClickListener(null);
    viewSetting = null;
    viewDailySign.setOnClickListener(null);
    viewDailySign = null;

    this.target = null;
  }
}
