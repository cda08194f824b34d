/*
 * Binds the two views of a FollowUpScale layout by id to its lv1 and tvScaleName fields, and
 * clears them again on unbind; each lookup throws if the view is absent or of the wrong type.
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

public class FollowUpScale_ViewBinding<T extends FollowUpScale> implements Unbinder {
  protected T target;

  @UiThread
  public FollowUpScale_ViewBinding(T source, View view) {
    this.target = source;

    source.lv1 = Utils.findRequiredViewAsType(view, R.id.lv1, "field 'lv1'", RecyclerView.class);

    source.tvScaleName = Utils.findRequiredViewAsType(view, R.id.tv_scale_name, "field 'tvScaleName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind fails this check, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.lv1 = null;

    target.tvScaleName = null;

    this.target = null;
  }
}
