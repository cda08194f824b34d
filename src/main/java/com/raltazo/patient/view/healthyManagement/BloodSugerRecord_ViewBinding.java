/*
 * Butter Knife binding for BloodSugerRecord. It stores the pager in the activity's field and
 * routes clicks on the title view to onViewClicked, which opens the date picker. unbind clears the
 * pager field, removes the click listener and drops the target.
 */
package com.raltazo.patient.view.healthyManagement;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltazo.patient.R;

public class BloodSugerRecord_ViewBinding<T extends BloodSugerRecord> implements Unbinder {
  protected T target;

  /**
   * Kept so that unbind can remove the listener set on it.
   */
  private View titleView;

  @UiThread
  public BloodSugerRecord_ViewBinding(final T target, View source) {
    this.target = target;

    target.vp1 = Utils.findRequiredViewAsType(source, R.id.vp1, "field 'vp1'", ViewPager.class);
    View view;
    view = Utils.findRequiredView(source, R.id.incude_title_tv_title, "method 'onViewClicked'");
    titleView = view;
    // The debouncing listener ignores a click that arrives while another is still pending, so a
    // quick double tap opens one picker.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.vp1 = null;

    titleView.setOnClickListener(null);
    titleView = null;

    this.target = null;
  }
}
