/*
 * Connects ChangePassword's annotated fields to views in the given layout, and its two click
 * methods to buttons, using ButterKnife's Utils lookups. Those lookups throw if a required id is
 * missing or the view has the wrong type. The constructor also copies the two format strings out
 * of the resources. unbind clears the same fields and listeners and may run only once per binding.
 */
package com.raltazo.lib_view.customerLogin;

import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltazo.lib_view.R;

public class ChangePassword_ViewBinding<T extends ChangePassword> implements Unbinder {
  protected T target;

  /**
   * Kept so that unbind can detach the click listener from the get-code button.
   */
  private View verifyCodeView;
  private View saveView;

  @UiThread
  public ChangePassword_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.etPhonenumber = Utils.findRequiredViewAsType(source, R.id.et_phonenumber, "field 'etPhonenumber'", EditText.class);
    target.etNewPassword = Utils.findRequiredViewAsType(source, R.id.et_newPassword, "field 'etNewPassword'", EditText.class);
    target.etVerifyCode = Utils.findRequiredViewAsType(source, R.id.et_verifyCode, "field 'etVerifyCode'", EditText.class);
    // One lookup serves both the field and the click method, so the description names both for the
    // error message.
    view = Utils.findRequiredView(source, R.id.btn_getVerifyCode, "field 'btnGetVerifyCode' and method 'onBtnGetVerifyCodeClicked'");
    target.btnGetVerifyCode = Utils.castView(view, R.id.btn_getVerifyCode, "field 'btnGetVerifyCode'", TextView.class);
    verifyCodeView = view;
    // DebouncingOnClickListener drops quick repeated clicks, so a double tap does not send two
    // code requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnGetVerifyCodeClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'onBtnSaveClicked'");
    target.btnSave = Utils.castView(view, R.id.btn_save, "field 'btnSave'", Button.class);
    // Kept for unbind, like verifyCodeView.
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnSaveClicked();
      }
    });
    target.actForgetPassword = Utils.findRequiredViewAsType(source, R.id.act_forget_password, "field 'actForgetPassword'", LinearLayout.class);
    target.cbPasswordShow = Utils.findRequiredViewAsType(source, R.id.cb_password_show, "field 'cbPasswordShow'", CheckBox.class);

    // Both strings are read once, at bind time, from the source view's resources.
    Resources res = source.getResources();
    target.stringGetVerifyLastSecond = res.getString(R.string.getVerifyLastSecond);
    target.stringGetVerifyCode = res.getString(R.string.getVerifyCode);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call throws instead of passing silently, because target is nulled at the end of the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.etPhonenumber = null;
    target.etNewPassword = null;
    target.etVerifyCode = null;
    target.btnGetVerifyCode = null;
    target.btnSave = null;
    target.actForgetPassword = null;
    target.cbPasswordShow = null;

    // Removing the listeners drops the views' references to target, which the anonymous listeners
    // hold.
    verifyCodeView.setOnClickListener(null);
    verifyCodeView = null;
    saveView.setOnClickListener(null);
    saveView = null;

    // A null target marks this binding as spent for the check above.
    this.target = null;
  }
}
