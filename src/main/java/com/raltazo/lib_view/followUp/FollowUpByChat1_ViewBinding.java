/*
 * View binder for the chat activity. The constructor finds the required chat list in source and
 * assigns it to the target. unbind clears that field and the target, and throws if called a second
 * time.
 */
package com.raltazo.lib_view.followUp;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raltazo.lib_view.R;
import com.calvetor.baselibrary.view.ChatRecyclerView;

public class FollowUpByChat1_ViewBinding<T extends FollowUpByChat1> implements Unbinder {
  protected T target;

  @UiThread
  public FollowUpByChat1_ViewBinding(T target, View source) {
    this.target = target;

    target.lv1 = Utils.findRequiredViewAsType(source, R.id.lv1, "field 'lv1'", ChatRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.lv1 = null;

    this.target = null;
  }
}
