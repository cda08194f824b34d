/*
 * Connects the three view fields of a ShowPhotoMulitple to views found by id in a source view, and
 * clears them again on unbind. The constructor throws if any required view is missing or has the
 * wrong type. unbind may run only once; a second call throws IllegalStateException.
 */
package com.raltazo.lib_view.common;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raltazo.lib_view.R;

public class ShowPhotoMulitple_ViewBinding<T extends ShowPhotoMulitple> implements Unbinder {
  protected T target;

  @UiThread
  public ShowPhotoMulitple_ViewBinding(T target, View source) {
    this.target = target;

    target.tvPhotoChoiceIndex = Utils.findRequiredViewAsType(source, R.id.tv_photo_choice_index, "field 'tvPhotoChoiceIndex'", TextView.class);
    target.tvPhotoNumber = Utils.findRequiredViewAsType(source, R.id.tv_photo_number, "field 'tvPhotoNumber'", TextView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvPhotoChoiceIndex = null;
    target.tvPhotoNumber = null;
    target.viewPager = null;

    // Nulling target is what marks the bindings as cleared for the check at the top of unbind.
    this.target = null;
  }
}
