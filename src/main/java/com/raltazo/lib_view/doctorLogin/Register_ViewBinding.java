/*
 * Butter Knife binding for Register. The constructor fills the checkbox, the three text fields and
 * two buttons, and sends clicks on the get-code and register buttons to their handler methods
 * through debouncing listeners. It also loads three strings from the source view's resources.
 * unbind nulls the six view fields, removes both listeners and clears the target, so a second call
 * throws.
 */
package com.raltazo.lib_view.doctorLogin;

import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltazo.lib_view.R;

public class Register_ViewBinding<T extends Register> implements Unbinder {
  protected T target;

  private View viewGetVerifyCode;

  private View viewRegister;

  @UiThread
  public Register_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws with its quoted description if the layout lacks the id or the
    // view is of another type.
    target.cbPasswordShow = Utils.findRequiredViewAsType(source, R.id.cb_password_show, "field 'cbPasswordShow'", CheckBox.class);
    target.etPhoneNumber = Utils.findRequiredViewAsType(source, R.id.et_phoneNumber, "field 'etPhoneNumber'", EditText.class);
    target.etVerifyCode = Utils.findRequiredViewAsType(source, R.id.et_verifyCode, "field 'etVerifyCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_getVerifyCode, "field 'btnGetVerifyCode' and method 'onGetVerifyCodeClicked'");
    target.btnGetVerifyCode = Utils.castView(view, R.id.btn_getVerifyCode, "field 'btnGetVerifyCode'", TextView.class);
    // The button view is kept separately, so unbind can remove its listener after the field is
    // nulled.
    viewGetVerifyCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onGetVerifyCodeClicked();
      }
    });
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_register, "field 'btnRegister' and method 'onBtnRegisterClicked'");
    target.btnRegister = Utils.castView(view, R.id.btn_register, "field 'btnRegister'", Button.class);
    viewRegister = view;
    // Tapping the button or pressing the password field's done key both end up in
    // onBtnRegisterClicked through this listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBtnRegisterClicked();
      }
    });

    // The strings come from the resources of the source view's context, and they are assigned only
    // once, at bind time.
    Resources res = source.getResources();
    target.stringGetVerifyLastSecond = res.getString(R.string.getVerifyLastSecond);
    target.stringGetVerifyCode = res.getString(R.string.getVerifyCode);
    target.stringRegister = res.getString(R.string.register);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // target is nulled at the end of unbind, so unbinding twice fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.cbPasswordShow = null;
    target.etPhoneNumber = null;
    target.etVerifyCode = null;
    target.btnGetVerifyCode = null;
    target.etPassword = null;
    target.btnRegister = null;

    // Both listeners are detached, so neither button can call into the released activity.
    viewGetVerifyCode.setOnClickListener(null);
    viewGetVerifyCode = null;
    viewRegister.setOnClickListener(null);
    viewRegister = null;

    this.target = null;
  }
}
