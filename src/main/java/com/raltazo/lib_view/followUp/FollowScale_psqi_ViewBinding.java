/*
 * View binder for the PSQI scale activity. The constructor looks up both required views in source
 * and assigns them to the target's fields. unbind nulls those fields and drops the target.
 */
package com.raltazo.lib_view.followUp;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raltazo.lib_view.R;

public class FollowScale_psqi_ViewBinding<T extends FollowScale_psqi> implements Unbinder {
  protected T target;

  @UiThread
  public FollowScale_psqi_ViewBinding(T target, View source) {
    this.target = target;

    target.lv1 = Utils.findRequiredViewAsType(source, R.id.lv1, "field 'lv1'", RecyclerView.class);
    target.tvScaleName = Utils.findRequiredViewAsType(source, R.id.tv_scale_name, "field 'tvScaleName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.lv1 = null;
    target.tvScaleName = null;

    this.target = null;
  }
}
