/*
 * Connects a ReportSearchList to its inflated layout through ButterKnife. The constructor finds
 * tv_no_data and lv1 in the source view and assigns them to the activity's fields, failing at once
 * if either is missing or has the wrong type. unbind nulls both fields and drops the target.
 */
package com.raltazo.patient.view.reportSearch;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raltazo.patient.R;
import com.calvetor.baselibrary.view.PullLoadMoreRecyclerView;

public class ReportSearchList_ViewBinding<T extends ReportSearchList> implements Unbinder {
  protected T target;

  @UiThread
  public ReportSearchList_ViewBinding(T target, View source) {
    this.target = target;

    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
    target.lv1 = Utils.findRequiredViewAsType(source, R.id.lv1, "field 'lv1'", PullLoadMoreRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // unbind may run only once; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvNoData = null;
    target.lv1 = null;

    this.target = null;
  }
}
