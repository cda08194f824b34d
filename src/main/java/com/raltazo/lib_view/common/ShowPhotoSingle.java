/*
 * Displays one image, whose URL comes in the launch intent built by newIntent, and closes the
 * screen when it is tapped.
 */
package com.raltazo.lib_view.common;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.raltazo.lib_view.R;
import com.raltazo.lib_view.R2;
import com.calvetor.baselibrary.BaseActivity;

public class ShowPhotoSingle extends BaseActivity {
    @BindView(R2.id.imageView)
    ImageView imageView;

    /*<! 图片url*/
    static final String EXTRA_PHOTO_URL = "ExtraPhotoUrl";

    /**
     * 在外部的intent组织方式
     */
    public static Intent newIntent(Context context, String photoUrl) {
        Intent intent = new Intent();
        intent.setClass(context, ShowPhotoSingle.class);
        intent.putExtra(EXTRA_PHOTO_URL, photoUrl);
        return intent;
    }

    @Override
    public int getLayoutId2() {
        return R.layout.activity_show_photo_single;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        String photoUrl = getIntent().getStringExtra(EXTRA_PHOTO_URL);
        // A null or empty URL skips loading, leaving the ImageView as the layout defines it.
        if (photoUrl != null && !photoUrl.equals("")) {
            loadImageFromUrl(photoUrl, imageView);
        }
    }

    /**
     * The click is bound to the activity_show_photo_single view rather than to the image, so taps
     * on that view finish the activity.
     */
    @OnClick({R2.id.activity_show_photo_single})
    public void onClick() {
        //点击图片退出此activity
        finish();
    }
}
