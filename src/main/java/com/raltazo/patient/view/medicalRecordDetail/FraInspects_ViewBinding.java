/*
 * Assigns the fragment's RecyclerView and empty-state TextView from a root view, then nulls them
 * on unbind. A missing id or wrong view type makes the constructor throw, and unbinding twice
 * throws.
 */
package com.raltazo.patient.view.medicalRecordDetail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raltazo.patient.R;

public class FraInspects_ViewBinding<T extends FraInspects> implements Unbinder {
  protected T target;

  @UiThread
  public FraInspects_ViewBinding(T target, View source) {
    this.target = target;

    target.lv1 = Utils.findRequiredViewAsType(source, R.id.lv1, "field 'lv1'", RecyclerView.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.lv1 = null;
    target.tvNoData = null;

    // This null is what the guard above detects on a repeated unbind.
    this.target = null;
  }
}
