/*
 * Butter Knife binding for Login. It finds the two tab buttons and the login button and keeps each
 * view. It attaches debouncing listeners that forward clicks to onBtnVerifycodeClicked,
 * onBtnUsernamePasswordClicked and onBtnLoginClicked. unbind nulls the activity's fields, removes
 * all three listeners and clears the target, and a second call throws.
 */
package com.raltazo.lib_view.doctorLogin;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltazo.lib_view.R;

public class Login_ViewBinding<T extends Login> implements Unbinder {
  protected T target;

  private View viewUsernamePassword;

  private View viewVerifycode;

  private View viewLogin;

  @UiThread
  public Login_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the method, so a missing view fails with a message
    // pointing at the binding.
    view = Utils.findRequiredView(source, R.id.btn_verifycode, "field 'btnVerifycode' and method 'onBtnVerifycodeClicked'");
    target.btnVerifycode = Utils.castView(view, R.id.btn_verifycode, "field 'btnVerifycode'", Button.class);
    viewVerifycode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBtnVerifycodeClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_usernamePassword, "field 'btnUsernamePassword' and method 'onBtnUsernamePasswordClicked'");
    target.btnUsernamePassword = Utils.castView(view, R.id.btn_usernamePassword, "field 'btnUsernamePassword'", Button.class);
    viewUsernamePassword = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBtnUsernamePasswordClicked();
      }
    });
    // Login has no field for this button, only the click method, so the view is kept only in
    // viewLogin.
    view = Utils.findRequiredView(source, R.id.btn_login, "method 'onBtnLoginClicked'");
    viewLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBtnLoginClicked();
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // After the first unbind, target is null, so a repeat call throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.btnVerifycode = null;
    target.btnUsernamePassword = null;

    // Each listener is removed before its reference is dropped, so those views no longer call the
    // activity.
    viewVerifycode.setOnClickListener(null);
    viewVerifycode = null;
    viewUsernamePassword.setOnClickListener(null);
    viewUsernamePassword = null;
    viewLogin.setOnClickListener(null);
    viewLogin = null;

    this.target = null;
  }
}
