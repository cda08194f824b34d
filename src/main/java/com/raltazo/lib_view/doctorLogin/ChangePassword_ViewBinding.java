/*
 * Uses ButterKnife to bind the ChangePassword screen. Three text fields, the code and save
 * buttons, a layout and a checkbox are found by id and written into the target. The two buttons
 * get debouncing listeners that call the code-request and save handlers, and two label strings are
 * copied from resources. unbind nulls every view field, removes both listeners and clears the
 * target; calling it again throws IllegalStateException.
 */
package com.raltazo.lib_view.doctorLogin;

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
    /**
     * Cleared by unbind and tested first there, so a second unbind fails fast instead of touching
     * null views.
     */
    protected T target;

    private View btnGetVerifyCodeView;
    private View btnSaveView;

    @UiThread
    public ChangePassword_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is missing or the view has the wrong class, naming the
        // field from the description string.
        target.etPhonenumber = Utils.findRequiredViewAsType(source, R.id.et_phonenumber, "field 'etPhonenumber'", EditText.class);
        target.etNewPassword = Utils.findRequiredViewAsType(source, R.id.et_newPassword, "field 'etNewPassword'", EditText.class);
        target.etVerifyCode = Utils.findRequiredViewAsType(source, R.id.et_verifyCode, "field 'etVerifyCode'", EditText.class);
        // findRequiredView followed by castView is used where a view is both a field and a click
        // target, so the untyped view can be kept for detaching its listener.
        view = Utils.findRequiredView(source, R.id.btn_getVerifyCode, "field 'btnGetVerifyCode' and method 'onBtnGetVerifyCodeClicked'");
        target.btnGetVerifyCode = Utils.castView(view, R.id.btn_getVerifyCode, "field 'btnGetVerifyCode'", TextView.class);
        btnGetVerifyCodeView = view;
        // The debounce ignores quick repeat taps, so a double tap requests one code.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBtnGetVerifyCodeClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'onBtnSaveClicked'");
        target.btnSave = Utils.castView(view, R.id.btn_save, "field 'btnSave'", Button.class);
        btnSaveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBtnSaveClicked();
            }
        });
        target.actForgetPassword = Utils.findRequiredViewAsType(source, R.id.act_forget_password, "field 'actForgetPassword'", LinearLayout.class);
        target.cbPasswordShow = Utils.findRequiredViewAsType(source, R.id.cb_password_show, "field 'cbPasswordShow'", CheckBox.class);

        // Both strings are copied at bind time, and unbind leaves them in place.
        Resources res = source.getResources();
        target.stringGetVerifyLastSecond = res.getString(R.string.getVerifyLastSecond);
        target.stringGetVerifyCode = res.getString(R.string.getVerifyCode);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        target.etPhonenumber = null;
        target.etNewPassword = null;
        target.etVerifyCode = null;
        target.btnGetVerifyCode = null;
        target.btnSave = null;
        target.actForgetPassword = null;
        target.cbPasswordShow = null;

        btnGetVerifyCodeView.setOnClickListener(null);
        btnGetVerifyCodeView = null;
        btnSaveView.setOnClickListener(null);
        btnSaveView = null;

        this.target = null;
    }
}
