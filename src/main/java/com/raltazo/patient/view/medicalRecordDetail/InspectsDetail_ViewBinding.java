/*
 * Binds the inspection-detail views. The constructor looks up four TextViews and one ListView
 * inside the given source view and stores them in the target's fields. unbind sets those fields
 * back to null and forgets the target. Each lookup uses findRequiredViewAsType, so a missing id or
 * a view of another type fails at bind time, with the quoted field name in the message.
 */
package com.raltazo.patient.view.medicalRecordDetail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raltazo.patient.R;

public class InspectsDetail_ViewBinding<T extends InspectsDetail> implements Unbinder {
  protected T target;

  @UiThread
  public InspectsDetail_ViewBinding(T target, View source) {
    this.target = target;

    target.tvCheckId = Utils.findRequiredViewAsType(source, R.id.tv_check_id, "field 'tvCheckId'", TextView.class);
    target.tvCheckName = Utils.findRequiredViewAsType(source, R.id.tv_check_name, "field 'tvCheckName'", TextView.class);
    target.tvCjTime = Utils.findRequiredViewAsType(source, R.id.tv_cj_time, "field 'tvCjTime'", TextView.class);
    target.tvBgTime = Utils.findRequiredViewAsType(source, R.id.tv_bg_time, "field 'tvBgTime'", TextView.class);
    target.lv1 = Utils.findRequiredViewAsType(source, R.id.lv1, "field 'lv1'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvCheckId = null;
    target.tvCheckName = null;
    target.tvCjTime = null;
    target.tvBgTime = null;
    target.lv1 = null;

    this.target = null;
  }
}
