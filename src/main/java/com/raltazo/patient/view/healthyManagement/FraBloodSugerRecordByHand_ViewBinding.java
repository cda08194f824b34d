/*
 * Connects FraBloodSugerRecordByHand to its layout. The constructor looks up five views by id and
 * stores them in the fragment's fields. It also gives the date row, time row and save button
 * debouncing click listeners that all call onViewClicked, which tells them apart by view id.
 * unbind reverses every step, so the fragment no longer holds views or listeners.
 */
package com.raltazo.patient.view.healthyManagement;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltazo.patient.R;
import com.lsp.RulerView;

public class FraBloodSugerRecordByHand_ViewBinding<T extends FraBloodSugerRecordByHand> implements Unbinder {
  protected T target;

  /**
   * The clickable views are kept here only so unbind can remove their listeners.
   */
  private View layRecordDateView;

  private View layRecordTimeView;

  private View btnSaveView;

  @UiThread
  public FraBloodSugerRecordByHand_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type, and the
    // quoted text names the field in that error.
    target.ruleView = Utils.findRequiredViewAsType(source, R.id.rule_view, "field 'ruleView'", RulerView.class);
    target.tvChoiceValue = Utils.findRequiredViewAsType(source, R.id.tv_choice_value, "field 'tvChoiceValue'", TextView.class);
    target.tvRecordDate = Utils.findRequiredViewAsType(source, R.id.tv_record_date, "field 'tvRecordDate'", TextView.class);
    target.tvRecordTime = Utils.findRequiredViewAsType(source, R.id.tv_record_time, "field 'tvRecordTime'", TextView.class);
    target.editText = Utils.findRequiredViewAsType(source, R.id.editText, "field 'editText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.lay_record_date, "method 'onViewClicked'");
    layRecordDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_record_time, "method 'onViewClicked'");
    layRecordTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'onViewClicked'");
    btnSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target is set to null at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ruleView = null;
    target.tvChoiceValue = null;
    target.tvRecordDate = null;
    target.tvRecordTime = null;
    target.editText = null;

    // Listeners are removed before the references are dropped, so a late click cannot reach the
    // fragment.
    layRecordDateView.setOnClickListener(null);
    layRecordDateView = null;
    layRecordTimeView.setOnClickListener(null);
    layRecordTimeView = null;
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;

    this.target = null;
  }
}
