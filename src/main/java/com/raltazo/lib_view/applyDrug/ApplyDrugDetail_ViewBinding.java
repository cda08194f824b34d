/*
 * Connects ApplyDrugDetail's annotated fields and click handlers to the views of a given layout.
 * The constructor looks up each view by id with ButterKnife's Utils, assigns the result to the
 * target's fields, and puts a debouncing click listener on four views that forwards to the
 * matching handler method. It keeps its own references to those four views so that unbind can
 * detach their listeners, null the target's fields and mark itself cleared.
 */
package com.raltazo.lib_view.applyDrug;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltazo.lib_view.R;

public class ApplyDrugDetail_ViewBinding<T extends ApplyDrugDetail> implements Unbinder {
  /**
   * Held until unbind; null means the bindings have been cleared.
   */
  protected T target;

  private View viewActivityApplyDrugDetail;

  private View viewLayDoze;

  private View viewLayFrequency;

  private View viewLayDay;

  @UiThread
  public ApplyDrugDetail_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvDrugName = Utils.findRequiredViewAsType(source, R.id.tv_drug_name, "field 'tvDrugName'", TextView.class);
    target.tvDose = Utils.findRequiredViewAsType(source, R.id.tv_dose, "field 'tvDose'", TextView.class);
    target.tvDozeUnit = Utils.findRequiredViewAsType(source, R.id.tv_doze_unit, "field 'tvDozeUnit'", TextView.class);
    target.tvFrequency = Utils.findRequiredViewAsType(source, R.id.tv_frequency, "field 'tvFrequency'", TextView.class);
    target.tvDay = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'tvDay'", TextView.class);
    // The root layout is both a bound field and a click target, so one lookup serves both
    // purposes.
    view = Utils.findRequiredView(source, R.id.activity_apply_drug_detail, "field 'layActivity' and method 'onActivityApplyDrugDetailClicked'");
    target.layActivity = Utils.castView(view, R.id.activity_apply_drug_detail, "field 'layActivity'", LinearLayout.class);
    viewActivityApplyDrugDetail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onActivityApplyDrugDetailClicked();
      }
    });
    // The doze, frequency and day rows are only click targets and are not stored on the target.
    view = Utils.findRequiredView(source, R.id.lay_doze, "method 'onLayDozeClicked'");
    viewLayDoze = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLayDozeClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_frequency, "method 'onLayFrequencyClicked'");
    viewLayFrequency = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLayFrequencyClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_day, "method 'onLayDayClicked'");
    viewLayDay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLayDayClicked();
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second call to unbind throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvDrugName = null;
    target.tvDose = null;
    target.tvDozeUnit = null;
    target.tvFrequency = null;
    target.tvDay = null;
    target.layActivity = null;

    // Each listener is removed before the reference to its view is dropped.
    viewActivityApplyDrugDetail.setOnClickListener(null);
    viewActivityApplyDrugDetail = null;
    viewLayDoze.setOnClickListener(null);
    viewLayDoze = null;
    viewLayFrequency.setOnClickListener(null);
    viewLayFrequency = null;
    viewLayDay.setOnClickListener(null);
    viewLayDay = null;

    this.target = null;
  }
}
