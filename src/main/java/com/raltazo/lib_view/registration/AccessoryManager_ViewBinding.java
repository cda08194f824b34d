/*
 * Binds AccessoryManager's outer list view to its layoutForListView field by id, failing at
 * construction if that view is missing or has another type. unbind clears the field and the target
 * reference. A second call throws IllegalStateException because the target is already null.
 */
package com.raltazo.lib_view.registration;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raltazo.lib_view.R;
import com.calvetor.baselibrary.view.LinearLayoutForListView;

public class AccessoryManager_ViewBinding<T extends AccessoryManager> implements Unbinder {
  protected T target;

  @UiThread
  public AccessoryManager_ViewBinding(T target, View source) {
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
