/*
 * Wires a ShowPhotoSingle to its layout. It looks up the image view by id and routes clicks on the
 * activity_show_photo_single view to the target's onClick through a debouncing listener. unbind
 * reverses both steps, and a second unbind call throws IllegalStateException.
 */
package com.raltazo.lib_view.common;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltazo.lib_view.R;

public class ShowPhotoSingle_ViewBinding<T extends ShowPhotoSingle> implements Unbinder {
  protected T target;

  private View clickView;

  @UiThread
  public ShowPhotoSingle_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.activity_show_photo_single, "method 'onClick'");
    // The clicked view is kept so unbind can remove its listener. Otherwise the listener would
    // still reference the target after unbinding.
    clickView = view;
    // DebouncingOnClickListener ignores clicks that follow in quick succession, so a rapid double
    // tap calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imageView = null;

    clickView.setOnClickListener(null);
    clickView = null;

    this.target = null;
  }
}
