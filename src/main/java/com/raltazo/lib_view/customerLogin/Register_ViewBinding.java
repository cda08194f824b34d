/*
 * Uses ButterKnife to wire the Register screen. It finds the checkbox, three text fields and two
 * buttons by id and assigns them to the target. It attaches debouncing click listeners that call
 * the code-request and register handlers, and copies three strings from the source's resources
 * into the target. unbind reverses the view part: it nulls each view field, detaches both
 * listeners and clears the target, after which a second unbind throws. The string fields are left
 * as they are.
 */
package com.raltazo.lib_view.customerLogin;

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
    /**
     * Doubles as the cleared flag checked at the top of unbind.
     */
    protected T target;

    private View btnGetVerifyCodeView;
    private View btnRegisterView;

    @UiThread
    public Register_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws when the id is missing or the view has another type, so
        // the layout and the field types must agree.
        target.cbPasswordShow = Utils.findRequiredViewAsType(source, R.id.cb_password_show, "field 'cbPasswordShow'", CheckBox.class);
        target.etPhoneNumber = Utils.findRequiredViewAsType(source, R.id.et_phoneNumber, "field 'etPhoneNumber'", EditText.class);
        target.etVerifyCode = Utils.findRequiredViewAsType(source, R.id.et_verifyCode, "field 'etVerifyCode'", EditText.class);
        // This view is both stored in a target field and kept here, because unbind needs the
        // reference to remove its listener.
        view = Utils.findRequiredView(source, R.id.btn_getVerifyCode, "field 'btnGetVerifyCode' and method 'onGetVerifyCodeClicked'");
        target.btnGetVerifyCode = Utils.castView(view, R.id.btn_getVerifyCode, "field 'btnGetVerifyCode'", TextView.class);
        btnGetVerifyCodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onGetVerifyCodeClicked();
            }
        });
        target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
        view = Utils.findRequiredView(source, R.id.btn_register, "field 'btnRegister' and method 'onBtnRegisterClicked'");
        target.btnRegister = Utils.castView(view, R.id.btn_register, "field 'btnRegister'", Button.class);
        btnRegisterView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBtnRegisterClicked();
            }
        });

        // Strings are read once, at bind time, from the source view's resources.
        Resources res = source.getResources();
        target.stringGetVerifyLastSecond = res.getString(R.string.getVerifyLastSecond);
        target.stringGetVerifyCode = res.getString(R.string.getVerifyCode);
        target.stringRegister = res.getString(R.string.register);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        target.cbPasswordShow = null;
        target.etPhoneNumber = null;
        target.etVerifyCode = null;
        target.btnGetVerifyCode = null;
        target.etPassword = null;
        target.btnRegister = null;

        // Detaching listeners stops the views from holding the anonymous classes that reference
        // the target.
        btnGetVerifyCodeView.setOnClickListener(null);
        btnGetVerifyCodeView = null;
        btnRegisterView.setOnClickListener(null);
        btnRegisterView = null;

        this.target = null;
    }
}
