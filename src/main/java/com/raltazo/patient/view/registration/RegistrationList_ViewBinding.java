/*
 * Connects RegistrationList's list and no-data fields to views in its inflated layout. The
 * constructor looks up each id in the source view and stores the typed view on the target. unbind
 * clears both fields and drops the target, so a second unbind call throws IllegalStateException.
 */
package com.raltazo.patient.view.registration;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raltazo.patient.R;
import com.calvetor.baselibrary.view.PullLoadMoreRecyclerView;

public class RegistrationList_ViewBinding<T extends RegistrationList> implements Unbinder {
  protected T target;

  @UiThread
  public RegistrationList_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing or has another type; the quoted field name
    // labels that error.
    target.listview = Utils.findRequiredViewAsType(source, R.id.lv1, "field 'listview'", PullLoadMoreRecyclerView.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.listview = null;
    target.tvNoData = null;

    this.target = null;
  }
}
