/*
 * Routes clicks on HealthyMain's blood sugar row to its onViewClicked, through a debouncing
 * listener that ignores rapid repeat taps. unbind removes the listener and drops the activity
 * reference, and calling it again throws IllegalStateException.
 */
package com.raltazo.patient.view.healthyManagement;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltazo.patient.R;

public class HealthyMain_ViewBinding<T extends HealthyMain> implements Unbinder {
  protected T target;

  /**
   * Kept so that unbind can clear the listener it set.
   */
  private View layBloodSugerView;

  @UiThread
  public HealthyMain_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.lay_blood_suger, "method 'onViewClicked'");
    layBloodSugerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The view argument is dropped because the target method takes none.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    layBloodSugerView.setOnClickListener(null);
    layBloodSugerView = null;

    this.target = null;
  }
}
