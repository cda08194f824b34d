/*
 * Assigns ResearchAccessory's layoutForListView from the R.id.layoutForListView view in the source
 * when constructed. unbind sets that field back to null and drops the target. Because the target
 * is then null, a second unbind throws.
 */
package com.raltazo.lib_view.research;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raltazo.lib_view.R;
import com.calvetor.baselibrary.view.LinearLayoutForListView;

public class ResearchAccessory_ViewBinding<T extends ResearchAccessory> implements Unbinder {
  protected T target;

  @UiThread
  public ResearchAccessory_ViewBinding(T target, View source) {
    this.target = target;

    target.layoutForListView = Utils.findRequiredViewAsType(source, R.id.layoutForListView, "field 'layoutForListView'", LinearLayoutForListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.layoutForListView = null;
    this.target = null;
  }
}
