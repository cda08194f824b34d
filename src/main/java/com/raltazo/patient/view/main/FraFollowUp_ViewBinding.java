/*
 * Finds FraFollowUp's list view and empty-state label in the layout and stores them in the
 * fragment. A missing id or wrong type throws. unbind sets both fields to null and drops the
 * target, and a second call throws IllegalStateException.
 */
package com.raltazo.patient.view.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raltazo.patient.R;
import com.calvetor.baselibrary.view.PullLoadMoreRecyclerView;

public class FraFollowUp_ViewBinding<T extends FraFollowUp> implements Unbinder {
  protected T target;

  @UiThread
  public FraFollowUp_ViewBinding(T target, View source) {
    this.target = target;

    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", PullLoadMoreRecyclerView.class);
    target.tvNoFoloowUp = Utils.findRequiredViewAsType(source, R.id.tv_no_followup, "field 'tvNoFoloowUp'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.listview = null;
    target.tvNoFoloowUp = null;

    this.target = null;
  }
}
