/*
 * Binds the result list and the empty-data label of an ApplyDrugList target from a source view,
 * then clears both on unbind. The constructor must run before unbind. Each required lookup fails
 * at bind time when its id is absent.
 */
package com.raltazo.lib_view.applyDrug;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raltazo.lib_view.R;
import com.calvetor.baselibrary.view.PullLoadMoreRecyclerView;

public class ApplyDrugList_ViewBinding<T extends ApplyDrugList> implements Unbinder {
    protected T target;

    @UiThread
    public ApplyDrugList_ViewBinding(T target, View source) {
        this.target = target;

        target.lv1 = Utils.findRequiredViewAsType(source, R.id.lv1, "field 'lv1'", PullLoadMoreRecyclerView.class);
        target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind finds the target already nulled and throws instead of silently clearing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.lv1 = null;
        target.tvNoData = null;

        this.target = null;
    }
}
