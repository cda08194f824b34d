/*
 * Reads a barcode or QR code with a ZXingView and returns the decoded text to the caller under
 * codeExtra. The camera runs between onStart and onStop, and the view is released in onDestroy. A
 * camera failure shows a message and closes the screen without setting a result.
 */
package com.raltazo.lib_view.common;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import butterknife.BindView;

import cn.bingoogolapple.qrcode.core.QRCodeView;
import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.raltazo.lib_view.TitleBarHelper;
import com.raltazo.patient.R;
import com.calvetor.baselibrary.BaseActivity;

public class Scan extends BaseActivity implements QRCodeView.Delegate {
    public static final String codeExtra = "ExtraCode";

    public static Intent createIntent(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, Scan.class);
        return intent;
    }

    @Override
    public int getLayoutId2() {
        return com.raltazo.lib_view.R.layout.activity_scan;
    }

    @BindView(R.id.zxingview)
    ZXingView mQRCodeView;

    @Override
    public void initView(Bundle savedInstanceState) {
        new TitleBarHelper.TitleBar(this).setTitle("扫描条形码/二维码");
        mQRCodeView.setDelegate(this);
        mQRCodeView.changeToScanBarcodeStyle();
    }

    @Override
    protected void onStart() {
        super.onStart();

        mQRCodeView.startCamera();
        mQRCodeView.startSpotAndShowRect();
    }

    @Override
    protected void onStop() {
        // The camera is stopped before the superclass stop, so it is released whenever the
        // activity is no longer visible.
        mQRCodeView.stopCamera();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        mQRCodeView.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onScanQRCodeSuccess(String result) {
        Intent intent = new Intent();
        intent.putExtra(codeExtra, result);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onScanQRCodeOpenCameraError() {
        showToast("打开相机出错,可能是权限被禁止");
        finish();
    }

}
