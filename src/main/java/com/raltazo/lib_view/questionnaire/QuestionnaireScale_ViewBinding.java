/*
 * Assigns the RecyclerView lv1 and the scale-name TextView to a QuestionnaireScale, each checked
 * for presence and type. unbind nulls both fields and the target. It throws if called again, so
 * the views are released exactly once.
 */
package com.raltazo.lib_view.questionnaire;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raltazo.lib_view.R;

public class QuestionnaireScale_ViewBinding<T extends QuestionnaireScale> implements Unbinder {
  protected T target;

  @UiThread
  public QuestionnaireScale_ViewBinding(T target, View source) {
    this.target = target;

    target.lv1 = Utils.findRequiredViewAsType(source, R.id.lv1, "field 'lv1'", RecyclerView.class);
    target.tvScaleName = Utils.findRequiredViewAsType(source, R.id.tv_scale_name, "field 'tvScaleName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Called a second time, unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.lv1 = null;
    target.tvScaleName = null;

    this.target = null;
  }
}
