/*
 * Connects QuestionnaireSearch's views to its fields and click handlers, and undoes that on
 * unbind. The constructor looks up the search box, the list and the confirm button by id, and it
 * fails if any view is absent or of the wrong type. Clicks on the confirm button and the search
 * icon go through debouncing listeners to the activity's handler methods. Both clicked views are
 * kept so unbind can remove their listeners and null every field. A second unbind throws because
 * the target is already null.
 */
package com.raltazo.lib_view.questionnaire;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltazo.lib_view.R;
import com.calvetor.baselibrary.view.PullLoadMoreRecyclerView;

public class QuestionnaireSearch_ViewBinding<T extends QuestionnaireSearch> implements Unbinder {
  protected T target;

  /**
   * These two view references exist only so unbind can detach the listeners. The search icon has
   * no field on the activity, so this is its only reference.
   */
  private View btnConfirmView;

  private View searchImageView;

  @UiThread
  public QuestionnaireSearch_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.lv1 = Utils.findRequiredViewAsType(source, R.id.lv1, "field 'lv1'", PullLoadMoreRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onBtnConfirmClicked'");
    target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
    btnConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnConfirmClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_search_image, "method 'onSearchImageClicked'");
    searchImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSearchImageClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.etSearch = null;
    target.lv1 = null;
    target.btnConfirm = null;

    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
    searchImageView.setOnClickListener(null);
    searchImageView = null;

    this.target = null;
  }
}
