/*
 * Shows a swipeable gallery of images given as URL strings, opening at a chosen position. A caller
 * builds the launch intent with newIntent. initView reads the list and the start index back out of
 * the extras, fills the total and current-position labels, then sets up the pager. The pager's
 * page-change listener keeps the shown position, counted from 1, in step with the current page.
 * Tapping any image closes the activity.
 */
package com.raltazo.lib_view.common;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.raltazo.lib_view.R;
import com.raltazo.lib_view.R2;
import com.calvetor.baselibrary.BaseActivity;
import com.calvetor.baselibrary.view2.SimpleViewHolder;
import com.calvetor.baselibrary.view2.ViewPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class ShowPhotoMulitple extends BaseActivity {
    @BindView(R2.id.tv_photo_choice_index)
    TextView tvPhotoChoiceIndex;

    /*<! 总图片数*/
    @BindView(R2.id.tv_photo_number)
    TextView tvPhotoNumber;

    /*<! viewpager*/
    @BindView(R2.id.viewPager)
    ViewPager viewPager;

    /*<! 图片url*/
    List<String> photoUrls;

    /*<! 当前选择图片index*/
    int nowSelectIndex;

    /*<! 图片URl列表*/
    static final String EXTRA_PHOTOS_URLS = "ExtraPhotosUrls";

    /*<! 当前选择图片index*/
    static final String EXTRA_NOW_SELECT_INDEX = "ExtraNowSelectIndex";

    /**
     * @param context        使用ShowPhotoMulitple的Activity
     * @param photoUrls      图片URl列表
     * @param nowSelectIndex 当前选择图片index
     */
    public static Intent newIntent(Context context, List<String> photoUrls, int nowSelectIndex) {
        Intent intent = new Intent();
        intent.setClass(context, ShowPhotoMulitple.class);

        // The cast requires the caller's list to actually be an ArrayList; any other List
        // implementation throws ClassCastException here.
        intent.putStringArrayListExtra(EXTRA_PHOTOS_URLS, (ArrayList<String>) photoUrls);
        intent.putExtra(EXTRA_NOW_SELECT_INDEX, nowSelectIndex);
        return intent;
    }

    @Override
    public int getLayoutId2() {
        return R.layout.activity_show_photo_mulitple;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        //get datas
        photoUrls = getIntent().getStringArrayListExtra(EXTRA_PHOTOS_URLS);
        // A missing index extra falls back to 0, the first image.
        nowSelectIndex = getIntent().getIntExtra(EXTRA_NOW_SELECT_INDEX, 0);

        setPhotoNumber(photoUrls.size());
        // The label counts from 1 while the stored index counts from 0, so index 2 is shown as 3.
        setChoiceIndex(nowSelectIndex + 1);

        initPager();
    }

    private void setPhotoNumber(int number) {
        tvPhotoNumber.setText(number + "");
    }

    private void setChoiceIndex(int index) {
        tvPhotoChoiceIndex.setText(index + "");
    }

    private void initPager() {
        ViewPagerAdapter<String> viewPagerAdapter = new ViewPagerAdapter<String>(getmContext(), photoUrls, R.layout.list_item_show_photo_mulitple) {
            @Override
            public void convert(SimpleViewHolder holder, String url, int index) {
                ImageView imageView = (ImageView) holder.getView(R.id.imageView);
                // Each page loads its own URL into its own ImageView through loadImageFromUrl.
                loadImageFromUrl(url, imageView);

                /*<! 设置监听器*/
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //点击图片退出此activity
                        finish();
                    }
                });
            }
        };
        viewPager.setAdapter(viewPagerAdapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                //当前选择图片改变了
                setChoiceIndex(position + 1);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // This runs after the adapter is set, so the requested page exists and can be selected.
        // Without it the pager would always open on the first image.
        viewPager.setCurrentItem(nowSelectIndex);
    }
}
