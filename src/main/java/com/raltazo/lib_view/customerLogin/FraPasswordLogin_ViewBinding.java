/*
 * Binds FraPasswordLogin's six view fields by id and wires the change-password text to its
 * changePassword method with a debounced click listener. The constructor requires every id to be
 * present in the source view. unbind clears the fields and that one listener, and throws if it is
 * called a second time.
 */
package com.raltazo.lib_view.customerLogin;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltazo.lib_view.R;

public class FraPasswordLogin_ViewBinding<T extends FraPasswordLogin> implements Unbinder {
  protected T target;

  /**
   * This is the only view given a click listener here, so it is the only one unbind must detach.
   */
  private View changePasswordView;

  @UiThread
  public FraPasswordLogin_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.etPhonenumber = Utils.findRequiredViewAsType(source, R.id.et_phonenumber, "field 'etPhonenumber'", EditText.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
    target.cbRememberPassword = Utils.findRequiredViewAsType(source, R.id.cb_rememberPassword, "field 'cbRememberPassword'", CheckBox.class);
    target.cbPasswordShow = Utils.findRequiredViewAsType(source, R.id.cb_password_show, "field 'cbPasswordShow'", CheckBox.class);
    target.tilEtPhoneNumber = Utils.findRequiredViewAsType(source, R.id.til_et_phonenumber, "field 'tilEtPhoneNumber'", android.support.design.widget.TextInputLayout.class);
    target.tilEtPsd = Utils.findRequiredViewAsType(source, R.id.til_et_psd, "field 'tilEtPsd'", android.support.design.widget.TextInputLayout.class);
    // No field is bound to this view, only the method, so the description names just the method.
    view = Utils.findRequiredView(source, R.id.tv_changePassword, "method 'changePassword'");
    changePasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changePassword();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Throws on a repeated unbind, since target is nulled at the end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.etPhonenumber = null;
    target.etPassword = null;
    target.cbRememberPassword = null;
    target.cbPasswordShow = null;
    target.tilEtPhoneNumber = null;
    target.tilEtPsd = null;

    // Detaching the listener drops the view's reference to the fragment.
    changePasswordView.setOnClickListener(null);
    changePasswordView = null;

    this.target = null;
  }
}
