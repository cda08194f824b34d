// Stand-in for BGA QRCode's QRCodeView (cn.bingoogolapple.qrcode.core), written for this project: the camera's
// stand-in. While spotting, it reads the image file that the Java system property "camera.image" names and reports
// the code decoded from it through the delegate on the main thread; with no image (or no code in it) it reports nothing.
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public abstract class QRCodeView extends RelativeLayout {
    public static final String CAMERA_IMAGE_PROPERTY = "camera.image";

    public interface Delegate {
        void onScanQRCodeSuccess(String result);

        void onScanQRCodeOpenCameraError();
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private Delegate delegate;
    private boolean barcodeStyle;
    private volatile boolean spotting;

    public QRCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public QRCodeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setDelegate(Delegate delegate) {
        this.delegate = delegate;
    }

    /** The scan box takes the barcode shape; every format is decoded either way. */
    public void changeToScanBarcodeStyle() {
        barcodeStyle = true;
    }

    /** There is no camera preview to open. */
    public void startCamera() {
    }

    public void stopCamera() {
        spotting = false;
    }

    public void startSpotAndShowRect() {
        spotting = true;
        final String path = System.getProperty(CAMERA_IMAGE_PROPERTY);
        if (path == null || path.isEmpty()) {
            return;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                Bitmap bitmap = BitmapFactory.decodeFile(path);
                final String result = bitmap == null ? null : processBitmapData(bitmap);
                if (result == null) {
                    return;
                }
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (spotting && delegate != null) {
                            spotting = false;
                            delegate.onScanQRCodeSuccess(result);
                        }
                    }
                });
            }
        }).start();
    }

    public void onDestroy() {
        stopCamera();
        delegate = null;
    }

    /** The text of the code found in the picture, or null when there is none. */
    protected abstract String processBitmapData(Bitmap bitmap);
}
