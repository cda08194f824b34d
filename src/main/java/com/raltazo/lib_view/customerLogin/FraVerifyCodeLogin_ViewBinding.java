/*
 * Binds FraVerifyCodeLogin's three view fields and its verifyCode click method, and copies its two
 * format strings from the resources. The get-code button is looked up once and serves both as the
 * field and as the click target. unbind clears the fields and the listener, and fails if the
 * binding was already cleared.
 */
package com.raltazo.lib_view.customerLogin;

import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltazo.lib_view.R;

public class FraVerifyCodeLogin_ViewBinding<T extends FraVerifyCodeLogin> implements Unbinder {
  protected T target;

  private View verifyCodeView;

  @UiThread
  public FraVerifyCodeLogin_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.etPhonenumber = Utils.findRequiredViewAsType(source, R.id.et_phonenumber, "field 'etPhonenumber'", EditText.class);
    target.etVerifyCode = Utils.findRequiredViewAsType(source, R.id.et_verifyCode, "field 'etVerifyCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_getVerifyCode, "field 'btnGetVerifyCode' and method 'verifyCode'");
    target.btnGetVerifyCode = Utils.castView(view, R.id.btn_getVerifyCode, "field 'btnGetVerifyCode'", TextView.class);
    // Kept so that unbind can detach the click listener.
    verifyCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.verifyCode();
      }
    });

    // Both format strings are read once, at bind time, from the source view's resources.
    Resources res = source.getResources();
    target.stringGetVerifyLastSecond = res.getString(R.string.getVerifyLastSecond);
    target.stringGetVerifyCode = res.getString(R.string.getVerifyCode);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Throws on a repeated unbind, since target is nulled at the end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.etPhonenumber = null;
    target.etVerifyCode = null;
    target.btnGetVerifyCode = null;

    // Detaching the listener drops the view's reference to the fragment.
    verifyCodeView.setOnClickListener(null);
    verifyCodeView = null;

    this.target = null;
  }
}
