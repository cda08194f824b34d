/*
 * Connects the search box, list and question label of a SingleChoiceByList to views found by id in
 * a source view, and throws if any of them is missing or has the wrong type. unbind nulls the
 * three fields and then the target. A second call therefore throws IllegalStateException instead
 * of acting on an already cleared activity.
 */
package com.raltazo.lib_view.common;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raltazo.lib_view.R;

public class SingleChoiceByList_ViewBinding<T extends SingleChoiceByList> implements Unbinder {
  protected T target;

  @UiThread
  public SingleChoiceByList_ViewBinding(T target, View source) {
    this.target = target;

    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.lv1 = Utils.findRequiredViewAsType(source, R.id.lv1, "field 'lv1'", ListView.class);
    target.tvQuestionName = Utils.findRequiredViewAsType(source, R.id.tv_question_name, "field 'tvQuestionName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.etSearch = null;
    target.lv1 = null;
    target.tvQuestionName = null;

    this.target = null;
  }
}
