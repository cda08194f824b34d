/*
 * Connects the activity's list and scale-name fields to views under a given root and later
 * releases them. The constructor finds both ids in source and throws if either is missing or of
 * the wrong type. unbind clears both fields and the target, so a second call throws
 * IllegalStateException.
 */
package com.raltazo.lib_view.scale;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raltazo.lib_view.R;

public class CommonScale_ViewBinding<T extends CommonScale> implements Unbinder {
  protected T target;

  @UiThread
  public CommonScale_ViewBinding(T target, View source) {
    this.target = target;

    target.lv1 = Utils.findRequiredViewAsType(source, R.id.lv1, "field 'lv1'", RecyclerView.class);
    target.tvScaleName = Utils.findRequiredViewAsType(source, R.id.tv_scale_name, "field 'tvScaleName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.lv1 = null;
    target.tvScaleName = null;

    this.target = null;
  }
}
