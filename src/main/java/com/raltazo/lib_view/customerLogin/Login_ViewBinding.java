/*
 * Uses ButterKnife to connect a Login target's views to its fields and click handlers, and undoes
 * that on unbind. The constructor finds each view by id in the source hierarchy and stores it into
 * the target. It installs debouncing listeners that call the target's handler methods, and keeps
 * its own reference to each clickable view so unbind can later detach those listeners. Unbind may
 * run only once; a second call throws.
 */
package com.raltazo.lib_view.customerLogin;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.raltazo.lib_view.R;

public class Login_ViewBinding<T extends Login> implements Unbinder {
    /**
     * Becomes null once unbind has run, and unbind uses that as its already-cleared marker.
     */
    protected T target;

    private View btnVerifycodeView;
    private View btnUsernamePasswordView;
    private View btnLoginView;

    @UiThread
    public Login_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent and quotes this description, so the quoted
        // names must match the target's members.
        view = Utils.findRequiredView(source, R.id.btn_verifycode, "field 'btnVerifycode' and method 'onBtnVerifycodeClicked'");
        target.btnVerifycode = Utils.castView(view, R.id.btn_verifycode, "field 'btnVerifycode'", Button.class);
        btnVerifycodeView = view;
        // The debouncing listener drops rapid repeat clicks, so a double tap calls
        // onBtnVerifycodeClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBtnVerifycodeClicked();
            }
        });
        target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", FrameLayout.class);
        view = Utils.findRequiredView(source, R.id.btn_usernamePassword, "field 'btnUsernamePassword' and method 'onBtnUsernamePasswordClicked'");
        target.btnUsernamePassword = Utils.castView(view, R.id.btn_usernamePassword, "field 'btnUsernamePassword'", Button.class);
        btnUsernamePasswordView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBtnUsernamePasswordClicked();
            }
        });
        // The login button gets a listener but no target field, so unbind only detaches its
        // listener.
        view = Utils.findRequiredView(source, R.id.btn_login, "method 'onBtnLoginClicked'");
        btnLoginView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBtnLoginClicked();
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

        target.btnVerifycode = null;
        target.content = null;
        target.btnUsernamePassword = null;

        btnVerifycodeView.setOnClickListener(null);
        btnVerifycodeView = null;
        btnUsernamePasswordView.setOnClickListener(null);
        btnUsernamePasswordView = null;
        btnLoginView.setOnClickListener(null);
        btnLoginView = null;

        this.target = null;
    }
}
