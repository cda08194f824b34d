/*
 * Binds the lv1 RecyclerView of a QuestionnaireAnswer layout to the activity's field by id, and on
 * unbind clears it and drops the target.
 */
package com.raltazo.lib_view.questionnaire;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raltazo.lib_view.R;

public class QuestionnaireAnswer_ViewBinding<T extends QuestionnaireAnswer> implements Unbinder {
  protected T target;

  @UiThread
  public QuestionnaireAnswer_ViewBinding(T source, View view) {
    this.target = source;

    source.lv1 = Utils.findRequiredViewAsType(view, R.id.lv1, "field 'lv1'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws here, since the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.lv1 = null;

    this.target = null;
  }
}
