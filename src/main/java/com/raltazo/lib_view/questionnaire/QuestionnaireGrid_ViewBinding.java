/*
 * Attaches the layout's lv_widget view to a QuestionnaireGrid's lvWidget field and clears it again
 * on unbind. findRequiredViewAsType throws if the view is missing or has another type.
 */
package com.raltazo.lib_view.questionnaire;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raltazo.lib_view.R;
import com.calvetor.baselibrary.view.LinearLayoutForListView;

public class QuestionnaireGrid_ViewBinding<T extends QuestionnaireGrid> implements Unbinder {
  protected T target;

  @UiThread
  public QuestionnaireGrid_ViewBinding(T target, View source) {
    this.target = target;

    target.lvWidget = Utils.findRequiredViewAsType(source, R.id.lv_widget, "field 'lvWidget'", LinearLayoutForListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.lvWidget = null;

    this.target = null;
  }
}
