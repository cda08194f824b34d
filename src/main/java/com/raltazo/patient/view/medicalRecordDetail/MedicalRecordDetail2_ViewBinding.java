/*
 * Binds the medical-record screen's views. The constructor finds seven TextViews, the ViewPager
 * and the CaterpillarIndicator in the source view and assigns them to the activity's fields.
 * unbind nulls the same fields and drops the target, so the binding no longer holds the activity's
 * views. Lookups use findRequiredViewAsType, which fails at bind time if an id is missing or
 * belongs to a view of another type.
 */
package com.raltazo.patient.view.medicalRecordDetail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.chaek.android.widget.CaterpillarIndicator;
import com.raltazo.patient.R;

public class MedicalRecordDetail2_ViewBinding<T extends MedicalRecordDetail2> implements Unbinder {
  protected T target;

  @UiThread
  public MedicalRecordDetail2_ViewBinding(T target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
    target.tvZd = Utils.findRequiredViewAsType(source, R.id.tv_zd, "field 'tvZd'", TextView.class);
    target.tvKs = Utils.findRequiredViewAsType(source, R.id.tv_ks, "field 'tvKs'", TextView.class);
    target.tvDjh = Utils.findRequiredViewAsType(source, R.id.tv_djh, "field 'tvDjh'", TextView.class);
    target.tvGms = Utils.findRequiredViewAsType(source, R.id.tv_gms, "field 'tvGms'", TextView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", CaterpillarIndicator.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // unbind may run once; a second call throws because target was already cleared at the end of
    // the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvName = null;
    target.tvSex = null;
    target.tvAge = null;
    target.tvZd = null;
    target.tvKs = null;
    target.tvDjh = null;
    target.tvGms = null;
    target.viewPager = null;
    target.titleBar = null;

    this.target = null;
  }
}
