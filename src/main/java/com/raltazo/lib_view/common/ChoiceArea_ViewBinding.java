/*
 * Binds the region list and the current-area label of a ChoiceArea target and clears them on
 * unbind. The lookups fail at bind time if either id is missing. A second unbind throws because
 * the target is nulled after the first.
 */
package com.raltazo.lib_view.common;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raltazo.lib_view.R;

public class ChoiceArea_ViewBinding<T extends ChoiceArea> implements Unbinder {
    protected T target;

    @UiThread
    public ChoiceArea_ViewBinding(T target, View source) {
        this.target = target;

        target.lv1 = Utils.findRequiredViewAsType(source, R.id.lv1, "field 'lv1'", ListView.class);
        target.tvChoiceArea = Utils.findRequiredViewAsType(source, R.id.tv_choice_area, "field 'tvChoiceArea'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.lv1 = null;
        target.tvChoiceArea = null;

        this.target = null;
    }
}
