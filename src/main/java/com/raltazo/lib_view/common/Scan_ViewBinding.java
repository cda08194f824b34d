/*
 * Binds the ZXingView of a Scan target from the source view and clears it on unbind. The lookup
 * fails at bind time without that id. A repeated unbind throws because the target reference is
 * nulled the first time.
 */
package com.raltazo.lib_view.common;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.raltazo.lib_view.R;

public class Scan_ViewBinding<T extends Scan> implements Unbinder {
    protected T target;

    @UiThread
    public Scan_ViewBinding(T target, View source) {
        this.target = target;

        target.mQRCodeView = Utils.findRequiredViewAsType(source, R.id.zxingview, "field 'mQRCodeView'", ZXingView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mQRCodeView = null;

        this.target = null;
    }
}
