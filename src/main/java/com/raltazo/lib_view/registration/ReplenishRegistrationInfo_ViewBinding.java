/*
 * Attaches a ReplenishRegistrationInfo to its inflated layout. The constructor looks up three text
 * views and stores them in the target's fields. It then gives three layout views click listeners
 * that forward to the target's onLayQ1Clicked, onLayQ2Clicked and onLayQ3Clicked. Those three
 * views are kept here so that unbind can remove their listeners, clear the target's fields and
 * drop the target. unbind works once; a second call throws.
 */
package com.raltazo.lib_view.registration;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltazo.lib_view.R;

public class ReplenishRegistrationInfo_ViewBinding<T extends ReplenishRegistrationInfo> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove the listener set on this view; the same holds for the two
   * fields below.
   */
  private View layQ1View;

  private View layQ2View;

  private View layQ3View;

  @UiThread
  public ReplenishRegistrationInfo_ViewBinding(final T target, View source) {
    this.target = target;

    target.tvQ1 = Utils.findRequiredViewAsType(source, R.id.tv_q1, "field 'tvQ1'", TextView.class);
    target.tvQ2 = Utils.findRequiredViewAsType(source, R.id.tv_q2, "field 'tvQ2'", TextView.class);
    target.tvQ3 = Utils.findRequiredViewAsType(source, R.id.tv_q3, "field 'tvQ3'", TextView.class);
    View view;
    // The description string names the handler method, so a missing view is reported against that
    // method rather than a field.
    view = Utils.findRequiredView(source, R.id.lay_q1, "method 'onLayQ1Clicked'");
    layQ1View = view;
    // The debouncing listener drops a quick repeat tap, so a double tap does not call the target's
    // handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLayQ1Clicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_q2, "method 'onLayQ2Clicked'");
    layQ2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLayQ2Clicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.lay_q3, "method 'onLayQ3Clicked'");
    layQ3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLayQ3Clicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind has already run; failing here stops a second call from touching
    // view fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvQ1 = null;
    target.tvQ2 = null;
    target.tvQ3 = null;

    // The listener is removed before the reference is dropped because the anonymous listener holds
    // the target, and the view may outlive this binding.
    layQ1View.setOnClickListener(null);
    layQ1View = null;
    layQ2View.setOnClickListener(null);
    layQ2View = null;
    layQ3View.setOnClickListener(null);
    layQ3View = null;
    this.target = null;
  }
}
