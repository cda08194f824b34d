/*
 * Assigns the activity's six detail TextViews from a root view and clears them again on unbind.
 * The constructor must run before any of those fields is read, and unbind may succeed only once.
 */
package com.raltazo.patient.view.medicalRecordDetail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raltazo.patient.R;

public class CheckDetail_ViewBinding<T extends CheckDetail> implements Unbinder {
  /**
   * Set to null by unbind, and that null is what the guard in unbind checks.
   */
  protected T target;

  @UiThread
  public CheckDetail_ViewBinding(T target, View source) {
    this.target = target;

    // The fields are assigned directly, so they cannot be private in the activity.
    // findRequiredViewAsType throws when the id is missing from the layout or the view is not a
    // TextView, and the quoted text names the field in that error.
    target.tvCheckId = Utils.findRequiredViewAsType(source, R.id.tv_check_id, "field 'tvCheckId'", TextView.class);
    target.tvCheckName = Utils.findRequiredViewAsType(source, R.id.tv_check_name, "field 'tvCheckName'", TextView.class);
    target.tvCjTime = Utils.findRequiredViewAsType(source, R.id.tv_cj_time, "field 'tvCjTime'", TextView.class);
    target.tvBgTime = Utils.findRequiredViewAsType(source, R.id.tv_bg_time, "field 'tvBgTime'", TextView.class);
    target.tvDetail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'tvDetail'", TextView.class);
    target.tvAdvice = Utils.findRequiredViewAsType(source, R.id.tv_advice, "field 'tvAdvice'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvCheckId = null;
    target.tvCheckName = null;
    target.tvCjTime = null;
    target.tvBgTime = null;
    target.tvDetail = null;
    target.tvAdvice = null;

    this.target = null;
  }
}
