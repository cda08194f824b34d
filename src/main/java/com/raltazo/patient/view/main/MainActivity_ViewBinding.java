package com.raltazo.patient.view.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltazo.patient.R;

public class MainActivity_ViewBinding<T extends MainActivity> implements Unbinder {
  protected T target;

  private View laySzView;

  private View laySyView;

  private View jzView;

  private View grView;

  @UiThread
  public MainActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.ivSy = Utils.findRequiredViewAsType(source, R.id.iv_sy, "field 'ivSy'", ImageView.class);
    target.tvSy = Utils.findRequiredViewAsType(source, R.id.tv_sy, "field 'tvSy'", TextView.class);
    target.ivJz = Utils.findRequiredViewAsType(source, R.id.iv_jz, "field 'ivJz'", ImageView.class);
    target.tvJz = Utils.findRequiredViewAsType(source, R.id.tv_jz, "field 'tvJz'", TextView.class);
    target.ivSz = Utils.findRequiredViewAsType(source, R.id.iv_sz, "field 'ivSz'", ImageView.class);
    target.tvSz = Utils.findRequiredViewAsType(source, R.id.tv_sz, "field 'tvSz'", TextView.class);
    target.ivGr = Utils.findRequiredViewAsType(source, R.id.iv_gr, "field 'ivGr'", ImageView.class);
    target.tvGr = Utils.findRequiredViewAsType(source, R.id.tv_gr, "field 'tvGr'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lay_sz, "field 'laySz' and method 'onClick'");
    target.laySz = Utils.castView(view, R.id.lay_sz, "field 'laySz'", LinearLayout.class);
    laySzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_sy, "field 'laySy' and method 'onClick'");
    target.laySy = Utils.castView(view, R.id.lay_sy, "field 'laySy'", LinearLayout.class);
    laySyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_jz, "method 'onClick'");
    jzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_gr, "method 'onClick'");
    grView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivSy = null;
    target.tvSy = null;
    target.ivJz = null;
    target.tvJz = null;
    target.ivSz = null;
    target.tvSz = null;
    target.ivGr = null;
    target.tvGr = null;
    target.laySz = null;
    target.laySy = null;

    laySzView.setOnClickListener(null);
    laySzView = null;
    laySyView.setOnClickListener(null);
    laySyView = null;
    jzView.setOnClickListener(null);
    jzView = null;
    grView.setOnClickListener(null);
    grView = null;

    this.target = null;
  }
}
