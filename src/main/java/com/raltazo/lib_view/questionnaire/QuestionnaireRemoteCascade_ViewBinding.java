/*
 * Connects the QuestionnaireRemoteCascade layout to its activity. The constructor assigns the
 * list, the checked-value text, the search box and both layouts, each checked for presence and
 * type. It also connects the search icon to onSearchClicked. unbind undoes both steps: it nulls
 * the view fields, removes the icon's click listener and drops the target, so later calls do not
 * reach a closed activity.
 */
package com.raltazo.lib_view.questionnaire;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltazo.lib_view.R;
import com.calvetor.baselibrary.view.PullLoadMoreRecyclerView;

public class QuestionnaireRemoteCascade_ViewBinding<T extends QuestionnaireRemoteCascade> implements Unbinder {
  protected T target;

  /**
   * The icon is kept here only so that unbind can remove its click listener.
   */
  private View viewSearchImage;

  @UiThread
  public QuestionnaireRemoteCascade_ViewBinding(final T target, View source) {
    this.target = target;

    target.lv1 = Utils.findRequiredViewAsType(source, R.id.lv1, "field 'lv1'", PullLoadMoreRecyclerView.class);
    target.tvCheckValue = Utils.findRequiredViewAsType(source, R.id.tv_check_value, "field 'tvCheckValue'", TextView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.laySearchHead = Utils.findRequiredViewAsType(source, R.id.lay_search_head, "field 'laySearchHead'", LinearLayout.class);
    target.layYx = Utils.findRequiredViewAsType(source, R.id.lay_yx, "field 'layYx'", LinearLayout.class);
    viewSearchImage = Utils.findRequiredView(source, R.id.iv_search_image, "method 'onSearchClicked'");
    // ButterKnife's debouncing listener ignores a second click that arrives before the first has
    // been handled, so a quick double tap starts one search.
    viewSearchImage.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSearchClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.lv1 = null;
    target.tvCheckValue = null;
    target.etSearch = null;
    target.laySearchHead = null;
    target.layYx = null;

    // The listener is removed because it holds the target activity.
    viewSearchImage.setOnClickListener(null);
    viewSearchImage = null;

    this.target = null;
  }
}
