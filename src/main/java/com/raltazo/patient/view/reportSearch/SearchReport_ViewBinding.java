/*
 * Wires a SearchReport to its layout through ButterKnife. The constructor fills the activity's
 * three view fields and gives each of four clickable views a debouncing listener that forwards to
 * onViewClicked, which tells the views apart by id. The four views are also kept in private fields
 * so that unbind can later detach their listeners. unbind then clears the activity's fields and
 * the target reference, and a second call throws.
 */
package com.raltazo.patient.view.reportSearch;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltazo.patient.R;

public class SearchReport_ViewBinding<T extends SearchReport> implements Unbinder {
  protected T target;

  /**
   * This field and the next three are used only by unbind, to detach the listener set in the
   * constructor.
   */
  private View btnSearchView;

  private View layStartDateView;

  private View layEndDateView;

  private View btnSearch2View;

  @UiThread
  public SearchReport_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.etDh = Utils.findRequiredViewAsType(source, R.id.et_dh, "field 'etDh'", EditText.class);
    target.tvStartDate = Utils.findRequiredViewAsType(source, R.id.tv_start_date, "field 'tvStartDate'", TextView.class);
    target.tvEndDate = Utils.findRequiredViewAsType(source, R.id.tv_end_date, "field 'tvEndDate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_search, "method 'onViewClicked'");
    btnSearchView = view;
    // DebouncingOnClickListener ignores a click that arrives while an earlier one is still
    // pending, so a quick double tap on a search button results in one presenter call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_start_date, "method 'onViewClicked'");
    layStartDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_end_date, "method 'onViewClicked'");
    layEndDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_search2, "method 'onViewClicked'");
    btnSearch2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.etDh = null;
    target.tvStartDate = null;
    target.tvEndDate = null;

    // The listeners are anonymous classes that hold the target, so clearing them keeps the views
    // from holding on to the activity after unbind.
    btnSearchView.setOnClickListener(null);
    btnSearchView = null;
    layStartDateView.setOnClickListener(null);
    layStartDateView = null;
    layEndDateView.setOnClickListener(null);
    layEndDateView = null;
    btnSearch2View.setOnClickListener(null);
    btnSearch2View = null;

    this.target = null;
  }
}
