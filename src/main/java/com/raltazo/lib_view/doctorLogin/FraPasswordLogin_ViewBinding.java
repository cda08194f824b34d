/*
 * Binds the password login fragment's two text fields, two checkboxes and two TextInputLayout
 * wrappers by id. Clicks on the change-password text go to the fragment's changePassword method
 * through a debouncing listener. unbind nulls those fields, detaches the one listener and clears
 * the target, and throws if called a second time.
 */
package com.raltazo.lib_view.doctorLogin;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltazo.lib_view.R;

public class FraPasswordLogin_ViewBinding<T extends FraPasswordLogin> implements Unbinder {
    /**
     * Null after unbind; the check at the top of unbind relies on it.
     */
    protected T target;

    private View changePasswordView;

    @UiThread
    public FraPasswordLogin_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // Any missing id or mismatched view class throws here, with the quoted field name in the
        // message.
        target.etPhonenumber = Utils.findRequiredViewAsType(source, R.id.et_phonenumber, "field 'etPhonenumber'", EditText.class);
        target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
        target.cbRememberPassword = Utils.findRequiredViewAsType(source, R.id.cb_rememberPassword, "field 'cbRememberPassword'", CheckBox.class);
        target.cbPasswordShow = Utils.findRequiredViewAsType(source, R.id.cb_password_show, "field 'cbPasswordShow'", CheckBox.class);
        target.tilEtPhoneNumber = Utils.findRequiredViewAsType(source, R.id.til_et_phonenumber, "field 'tilEtPhoneNumber'", TextInputLayout.class);
        target.tilEtPsd = Utils.findRequiredViewAsType(source, R.id.til_et_psd, "field 'tilEtPsd'", TextInputLayout.class);
        // The change-password text has no field, so only this listener reference is kept for
        // unbind to remove.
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
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        target.etPhonenumber = null;
        target.etPassword = null;
        target.cbRememberPassword = null;
        target.cbPasswordShow = null;
        target.tilEtPhoneNumber = null;
        target.tilEtPsd = null;

        // Removing the listener drops the view's hold on the anonymous class that references the
        // fragment.
        changePasswordView.setOnClickListener(null);
        changePasswordView = null;

        this.target = null;
    }
}
