/*
 * Butter Knife binding for FraVerifyCodeLogin. The constructor fills the fragment's two text
 * fields and the get-code button, sends button clicks to verifyCode through a debouncing listener,
 * and loads two strings. unbind nulls those views, removes the listener and marks the binding
 * cleared. A second call then throws.
 */
package com.raltazo.lib_view.doctorLogin;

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

  private View viewGetVerifyCode;

  @UiThread
  public FraVerifyCodeLogin_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // A required lookup throws with the quoted description if the id is missing or the view has
    // the wrong type.
    target.etPhonenumber = Utils.findRequiredViewAsType(source, R.id.et_phonenumber, "field 'etPhonenumber'", EditText.class);
    target.etVerifyCode = Utils.findRequiredViewAsType(source, R.id.et_verifyCode, "field 'etVerifyCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_getVerifyCode, "field 'btnGetVerifyCode' and method 'verifyCode'");
    target.btnGetVerifyCode = Utils.castView(view, R.id.btn_getVerifyCode, "field 'btnGetVerifyCode'", TextView.class);
    // The button is kept here as well, so unbind can remove its listener after the fragment's
    // field is nulled.
    viewGetVerifyCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.verifyCode();
      }
    });

    Resources res = source.getResources();
    target.stringGetVerifyLastSecond = res.getString(R.string.getVerifyLastSecond);
    target.stringGetVerifyCode = res.getString(R.string.getVerifyCode);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // this.target is set to null at the end of unbind, so calling unbind twice fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.etPhonenumber = null;
    target.etVerifyCode = null;
    target.btnGetVerifyCode = null;

    // Removing the listener stops later clicks from calling verifyCode on the released fragment.
    viewGetVerifyCode.setOnClickListener(null);
    viewGetVerifyCode = null;

    this.target = null;
  }
}
