/*
 * Lets the user enter blood sugar readings for one date, with one tab per meal time. initView
 * reads the date and the starting tab from the intent and asks the presenter for that date's
 * records. showBloodSugarRecords stores the records and builds the tabs, giving each tab's
 * fragment the record at the same index and the date. A MagicIndicator title strip is bound to the
 * pager, and tapping a title also switches tabs.
 */
package com.raltazo.patient.view.healthyManagement;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;

import butterknife.BindView;

import com.raltazo.lib_model.Constants;
import com.raltazo.lib_model.activityBean.bloodSugerRecord.BloodSugerRecordActivityBean;
import com.raltazo.lib_presenter.e.BloodSugarListPresenter;
import com.raltazo.lib_view.TitleBarHelper;
import com.raltazo.patient.R;
import com.calvetor.baselibrary.BaseActivity;
import com.calvetor.baselibrary.view2.FragmentsPagerAdapter;
import com.calvetor.baselibrary.view.NoScrollViewPager;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.BezierPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

/**
 * @手动记录血糖
 */
public class BloodSugerRecordByHand extends BaseActivity<BloodSugarListPresenter> implements BloodSugarListPresenter.BloodSugarListView {

    /**
     * Intent keys written by createIntent and read back in initView.
     */
    final static String EXTRA_DATE="ExtraDate";
    final static String EXTRA_TYPE="ExtraType";
    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.vp_record_type)
    NoScrollViewPager vpRecordType;

    /**
     * Must hold at least one record per meal-time title before setupTabs runs, because tab i takes
     * records.get(i).
     */
    List<BloodSugerRecordActivityBean> records;
    List<String> titles=new ArrayList<>();
    List<Fragment> fragments=new ArrayList<>();
    @Override
    public int getLayoutId2() {
        return R.layout.activity_blood_suger_record_by_hand;
    }
    public static Intent createIntent(Context context,String date,int type){
        Intent intent=new Intent();
        intent.setClass(context,BloodSugerRecordByHand.class);
        intent.putExtra(EXTRA_DATE,date);
        intent.putExtra(EXTRA_TYPE,type);
        return intent;
    }
    String date;
    @Override
    public void initView(Bundle state) {
        TitleBarHelper.TitleBar titleBar=new TitleBarHelper.TitleBar(activity);
        titleBar.setTitle("手动记录");
        date=getIntent().getStringExtra(EXTRA_DATE);
        // -1 when the caller gave no type, which leaves the pager on its first tab.
        initialType=getIntent().getIntExtra(EXTRA_TYPE,-1);
        presenter.loadBloodSugarRecords(date);
    }
    void setupTabs(){
        // Replaces the title list; its size fixes how many fragments and tabs are made.
        titles= Constants.buildMealTimes();
        for (int i=0;i<titles.size();i++){
            FraBloodSugerRecordByHand fra=new FraBloodSugerRecordByHand();
            fra.setRecordData(records.get(i),date);
            fragments.add(fra);
        }
        // Fragments and titles share indexes, so tab i shows fragment i under title i.
        FragmentsPagerAdapter pagerAdapter=new FragmentsPagerAdapter(getSupportFragmentManager(),fragments,titles);
        vpRecordType.setAdapter(pagerAdapter);
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // A null title list gives no tabs.
                return titles == null ? 0 : titles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
                colorTransitionPagerTitleView.setNormalColor(Color.parseColor("#C6ECEB"));
                colorTransitionPagerTitleView.setSelectedColor(Color.WHITE);
                colorTransitionPagerTitleView.setTextSize(18);
                colorTransitionPagerTitleView.setText(titles.get(index));
                colorTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping a title moves the pager straight to that tab.
                        vpRecordType.setCurrentItem(index);
                    }
                });
                return colorTransitionPagerTitleView;
            }

          @Override
          public IPagerIndicator getIndicator(Context context) {
            BezierPagerIndicator linePagerIndicator = new BezierPagerIndicator(context);
            linePagerIndicator.setColors(Color.WHITE);
            return linePagerIndicator;
          }
        });
        magicIndicator.setNavigator(commonNavigator);
        //将Magicindicator和viewpager关联起来
        ViewPagerHelper.bind(magicIndicator, vpRecordType);

    }

    @Override
    public void showBloodSugarRecords(List<BloodSugerRecordActivityBean> beans) {
        records=beans;
        setupTabs();
        if (initialType!=-1) {
            // The type is used as a tab index: type 2 opens the third meal-time tab.
            vpRecordType.setCurrentItem(initialType);
        }
    }
    /**
     * initView overwrites this 0 before it calls the presenter, so showBloodSugarRecords sees
     * either the intent value or -1.
     */
    int initialType=0;
}
