/*
 * Binds FraMedicalRecord's five views by id into its fields, failing with the quoted field
 * description if an id is missing or has the wrong type. No click listeners are set here. unbind
 * nulls the fields and target and rejects a second call.
 */
package com.raltazo.patient.view.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raltazo.patient.R;
import com.calvetor.baselibrary.view.PullLoadMoreRecyclerView;

public class FraMedicalRecord_ViewBinding<T extends FraMedicalRecord> implements Unbinder {
  protected T target;

  @UiThread
  public FraMedicalRecord_ViewBinding(T target, View source) {
    this.target = target;

    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.lv1 = Utils.findRequiredViewAsType(source, R.id.pull_load_more_view1, "field 'lv1'", PullLoadMoreRecyclerView.class);
    target.laySearchHead = Utils.findRequiredViewAsType(source, R.id.lay_search_head, "field 'laySearchHead'", LinearLayout.class);
    target.ivSearchImage = Utils.findRequiredViewAsType(source, R.id.iv_search_image, "field 'ivSearchImage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target becomes null only after unbind has already run once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvNoData = null;
    target.etSearch = null;
    target.lv1 = null;
    target.laySearchHead = null;
    target.ivSearchImage = null;

    this.target = null;
  }
}
