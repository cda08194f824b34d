/*
 * Finds the lv1 pull-to-load list of a ResearchList in its layout and clears it on unbind. It
 * fails at construction if that view is missing or of another type, and throws if unbind is called
 * twice.
 */
package com.raltazo.patient.view.research;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raltazo.patient.R;
import com.calvetor.baselibrary.view.PullLoadMoreRecyclerView;

public class ResearchList_ViewBinding<T extends ResearchList> implements Unbinder {
    protected T target;

    @UiThread
    public ResearchList_ViewBinding(T target, View source) {
        this.target = target;

        target.lv1 = Utils.findRequiredViewAsType(source, R.id.lv1, "field 'lv1'", PullLoadMoreRecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.lv1 = null;

        this.target = null;
    }
}
