/*
 * Binds FraMain1's views for ButterKnife. The constructor looks up the six tile images by id and
 * stores them in the fragment's fields, then finds the six tile layouts and routes their clicks to
 * FraMain1.onClick. The layouts are kept in private fields so unbind can detach their listeners.
 * unbind then nulls every field it set, including target, leaving the binding unusable.
 * Construction runs on the UI thread after the layout exists, and unbind may be called only once.
 */
package com.raltazo.patient.view.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltazo.patient.R;

public class FraMain1_ViewBinding<T extends FraMain1> implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null here is how a second unbind is detected.
   */
  protected T target;

  private View viewJzzb;

  private View viewBgcx;

  private View viewHzzx;

  private View viewJcyy;

  private View viewGh;

  private View viewJf;

  @UiThread
  public FraMain1_ViewBinding(final T target, View source) {
    this.target = target;

    // Each lookup fails with the quoted description if the id is missing or the view is not an
    // ImageView, so a layout change surfaces at bind time rather than as a later null.
    target.ivJzzb = Utils.findRequiredViewAsType(source, R.id.iv_jzzb, "field 'ivJzzb'", ImageView.class);
    target.ivBgcx = Utils.findRequiredViewAsType(source, R.id.iv_bgcx, "field 'ivBgcx'", ImageView.class);
    target.ivHzzx = Utils.findRequiredViewAsType(source, R.id.iv_hzzx, "field 'ivHzzx'", ImageView.class);
    target.ivYyjc = Utils.findRequiredViewAsType(source, R.id.iv_yyjc, "field 'ivYyjc'", ImageView.class);
    target.ivGh = Utils.findRequiredViewAsType(source, R.id.iv_gh, "field 'ivGh'", ImageView.class);
    target.ivJf = Utils.findRequiredViewAsType(source, R.id.iv_jf, "field 'ivJf'", ImageView.class);
    // Reused for each layout; each one is also stored in its own field so unbind can reach it.
    View view;
    viewJzzb = view = Utils.findRequiredView(source, R.id.lay_jzzb, "method 'onClick'");
    // The debouncing listener ignores a click that follows too quickly after one it has just
    // handled, so a quick double tap opens one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    viewBgcx = view = Utils.findRequiredView(source, R.id.lay_bgcx, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    viewHzzx = view = Utils.findRequiredView(source, R.id.lay_hzzx, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    viewJcyy = view = Utils.findRequiredView(source, R.id.lay_jcyy, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    viewGh = view = Utils.findRequiredView(source, R.id.lay_gh, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    viewJf = view = Utils.findRequiredView(source, R.id.lay_jf, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind is rejected here, since the first call already nulled every field below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivJzzb = null;
    target.ivBgcx = null;
    target.ivHzzx = null;
    target.ivYyjc = null;
    target.ivGh = null;
    target.ivJf = null;

    // Removing the listeners drops their reference to target, so the view hierarchy no longer
    // holds the fragment.
    viewJzzb.setOnClickListener(null);
    viewJzzb = null;
    viewBgcx.setOnClickListener(null);
    viewBgcx = null;
    viewHzzx.setOnClickListener(null);
    viewHzzx = null;
    viewJcyy.setOnClickListener(null);
    viewJcyy = null;
    viewGh.setOnClickListener(null);
    viewGh = null;
    viewJf.setOnClickListener(null);
    viewJf = null;

    this.target = null;
  }
}
