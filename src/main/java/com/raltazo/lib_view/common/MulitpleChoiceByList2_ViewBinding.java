/*
 * Binds the question title label and the option list of a MulitpleChoiceByList2 target from the
 * source view, then nulls both on unbind. Each lookup fails at bind time when its id is absent. A
 * second unbind throws because the stored target is cleared on the first.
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

public class MulitpleChoiceByList2_ViewBinding<T extends MulitpleChoiceByList2> implements Unbinder {
    protected T target;

    @UiThread
    public MulitpleChoiceByList2_ViewBinding(T target, View source) {
        this.target = target;

        target.tvQuestionName = Utils.findRequiredViewAsType(source, R.id.tv_question_name, "field 'tvQuestionName'", TextView.class);
        target.lv1 = Utils.findRequiredViewAsType(source, R.id.lv1, "field 'lv1'", ListView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvQuestionName = null;
        target.lv1 = null;

        this.target = null;
    }
}
