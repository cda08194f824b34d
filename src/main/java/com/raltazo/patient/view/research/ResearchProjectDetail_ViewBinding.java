/*
 * Finds the list and two count text views of a ResearchProjectDetail, and routes clicks on the
 * lay_un_interview layout to onViewClicked. The click goes through a debouncing listener, which
 * drops a second click that arrives before the first has been handled. unbind nulls the views,
 * detaches that listener and forgets the target. It may run only once, and a second call throws
 * IllegalStateException.
 */
package com.raltazo.patient.view.research;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltazo.patient.R;
import com.calvetor.baselibrary.view.RecyclerViewWithNoData;

public class ResearchProjectDetail_ViewBinding<T extends ResearchProjectDetail> implements Unbinder {
    protected T target;

    /**
     * The clicked view is kept in this field so unbind can remove its listener later.
     */
    private View layInterviewClickListener;

    @UiThread
    public ResearchProjectDetail_ViewBinding(final T target, View source) {
        this.target = target;

        target.lv1 = Utils.findRequiredViewAsType(source, R.id.lv1, "field 'lv1'", RecyclerViewWithNoData.class);
        target.tvUnInterviewItemNumber = Utils.findRequiredViewAsType(source, R.id.tv_un_interview_item_number, "field 'tvUnInterviewItemNumber'", TextView.class);
        target.tvUnInterviewTodoItemNumber = Utils.findRequiredViewAsType(source, R.id.tv_un_interview_todo_item_number, "field 'tvUnInterviewTodoItemNumber'", TextView.class);
        // The message names the method, so a layout without this id fails at construction rather
        // than on the first click.
        layInterviewClickListener = Utils.findRequiredView(source, R.id.lay_un_interview, "method 'onViewClicked'");
        layInterviewClickListener.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.lv1 = null;
        target.tvUnInterviewItemNumber = null;
        target.tvUnInterviewTodoItemNumber = null;

        // The listener is removed before the view reference is dropped, so the view no longer
        // holds a callback into the unbound activity.
        layInterviewClickListener.setOnClickListener(null);
        layInterviewClickListener = null;

        this.target = null;
    }
}
