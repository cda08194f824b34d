/*
 * Connects the basic-info fragment to its layout: seven TextViews are looked up by id and assigned
 * into the fragment, and seven row views get click listeners that all forward to the fragment's
 * single onClick. The constructor must run after the layout exists, and unbind undoes every
 * assignment and listener. Between the two calls the fragment's fields are non-null; after unbind
 * they are null again.
 */
package com.raltazo.patient.view.medicalCard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltazo.patient.R;

public class FraBasicInfo_ViewBinding<T extends FraBasicInfo> implements Unbinder {
  /**
   * Held so that unbind can clear the fragment's fields; set to null by unbind, which is how a
   * second unbind is detected.
   */
  protected T target;

  /**
   * Each row view is kept only so that unbind can remove its listener later; the fragment never
   * sees these references.
   */
  private View viewLayNative;

  private View viewLayMaritalStatue;

  private View viewLayNation;

  private View viewLayEducation;

  private View viewLayJob;

  private View viewLayBelief;

  private View viewLayAllergen;

  @UiThread
  public FraBasicInfo_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup throws, naming the field in its message, if the id is missing from the layout or
    // the view is not a TextView, so a layout change fails at bind time rather than later.
    target.tvNative = Utils.findRequiredViewAsType(source, R.id.tv_native, "field 'tvNative'", TextView.class);
    target.tvMaritalStatue = Utils.findRequiredViewAsType(source, R.id.tv_marital_statue, "field 'tvMaritalStatue'", TextView.class);
    target.tvNation = Utils.findRequiredViewAsType(source, R.id.tv_nation, "field 'tvNation'", TextView.class);
    target.tvEducation = Utils.findRequiredViewAsType(source, R.id.tv_education, "field 'tvEducation'", TextView.class);
    target.tvJob = Utils.findRequiredViewAsType(source, R.id.tv_job, "field 'tvJob'", TextView.class);
    target.tvBelief = Utils.findRequiredViewAsType(source, R.id.tv_belief, "field 'tvBelief'", TextView.class);
    target.tvAllergen = Utils.findRequiredViewAsType(source, R.id.tv_allergen, "field 'tvAllergen'", TextView.class);
    // All seven rows call the same target.onClick with the clicked view, so the fragment must tell
    // the rows apart by the view or its id.
    view = Utils.findRequiredView(source, R.id.lay_native, "method 'onClick'");
    viewLayNative = view;
    // The debouncing listener drops a click that arrives while an earlier click is still being
    // handled, so double taps do not open two pickers.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_marital_statue, "method 'onClick'");
    viewLayMaritalStatue = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_nation, "method 'onClick'");
    viewLayNation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_education, "method 'onClick'");
    viewLayEducation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_job, "method 'onClick'");
    viewLayJob = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_belief, "method 'onClick'");
    viewLayBelief = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_allergen, "method 'onClick'");
    viewLayAllergen = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws here rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvNative = null;
    target.tvMaritalStatue = null;
    target.tvNation = null;
    target.tvEducation = null;
    target.tvJob = null;
    target.tvBelief = null;
    target.tvAllergen = null;

    // The listener is removed before the reference is dropped, because the anonymous listener
    // holds the fragment and would keep it reachable from the view.
    viewLayNative.setOnClickListener(null);
    viewLayNative = null;
    viewLayMaritalStatue.setOnClickListener(null);
    viewLayMaritalStatue = null;
    viewLayNation.setOnClickListener(null);
    viewLayNation = null;
    viewLayEducation.setOnClickListener(null);
    viewLayEducation = null;
    viewLayJob.setOnClickListener(null);
    viewLayJob = null;
    viewLayBelief.setOnClickListener(null);
    viewLayBelief = null;
    viewLayAllergen.setOnClickListener(null);
    viewLayAllergen = null;

    this.target = null;
  }
}
