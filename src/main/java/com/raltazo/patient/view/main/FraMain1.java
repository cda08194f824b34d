/*
 * Home-page fragment showing six entry tiles, each an ImageView with a badge, whose clicks open
 * screens through Navigator. An unread-count event drives the badges. Location 2 updates the first
 * tile's badge and, when the count is non-zero, opens a dialog asking the user to fill in
 * questionnaires. Location 5 updates the fifth tile's badge. The dialog is built once and reused,
 * then dismissed and dropped in onDestroyView, and the badge lists exist only after initView has
 * run.
 */
package com.raltazo.patient.view.main;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.raltazo.lib_model.http.bean.page.UnReadGetBean;
import com.raltazo.lib_view.TitleBarHelper;
import com.raltazo.patient.R;
import com.raltazo.patient.Navigator;
import com.calvetor.baselibrary.BaseFragment;
import com.calvetor.baselibrary.util.LogUtils;
import com.readystatesoftware.viewbadger.BadgeView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import q.rorbin.badgeview.Badge;
import q.rorbin.badgeview.QBadgeView;

/**
 * 首页main1
 */

public class FraMain1 extends BaseFragment {
    @BindView(R.id.iv_jzzb)
    ImageView ivJzzb;
    @BindView(R.id.iv_bgcx)
    ImageView ivBgcx;
    @BindView(R.id.iv_hzzx)
    ImageView ivHzzx;
    @BindView(R.id.iv_yyjc)
    ImageView ivYyjc;
    @BindView(R.id.iv_gh)
    ImageView ivGh;
    @BindView(R.id.iv_jf)
    ImageView ivJf;
    /**
     * BadgeView wrappers for the six tiles in layout order; initBadges only sets their background
     * colour.
     */
    List<BadgeView> badgeViews;
    /**
     * Badges whose numbers change, indexed in tile order: 0 is ivJzzb, 1 ivBgcx, 2 ivHzzx, 3
     * ivYyjc, 4 ivGh, 5 ivJf.
     */
    List<Badge> qBadges;
    /**
     * Reused across events so repeated counts update one dialog instead of stacking new ones; null
     * until the first non-zero location-2 count.
     */
    private AlertDialog unfilledDialog;
    @Override
    public int getLayoutId() {
        return R.layout.fra_main1;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps this instance across activity recreation, so fields such as unfilledDialog outlive
        // the old view, which is why onDestroyView clears it.
        setRetainInstance(true);
    }
    @Override
    public void initView(View view, @Nullable Bundle savedInstanceState) {
        TitleBarHelper.TitleBar titleBar = new TitleBarHelper.TitleBar(view);
        titleBar.setTitle("首页").hideBack();
        initBadges();
    }

    private void initBadges() {
        badgeViews = new ArrayList<>();
        badgeViews.add(new BadgeView(getmContext(), ivJzzb));
        badgeViews.add(new BadgeView(getmContext(), ivBgcx));
        badgeViews.add(new BadgeView(getmContext(), ivHzzx));
        badgeViews.add(new BadgeView(getmContext(), ivYyjc));
        badgeViews.add(new BadgeView(getmContext(), ivGh));
        badgeViews.add(new BadgeView(getmContext(), ivJf));
        for (int i = 0; i < badgeViews.size(); i++) {
            badgeViews.get(i).setBadgeBackgroundColor(getResources().getColor(R.color.badge));
        }

        // Insertion order here fixes the indices onMessageEvent uses, so reordering these adds
        // changes which tile each location updates.
        qBadges = new ArrayList<>();
        qBadges.add(new QBadgeView(appContext).bindTarget(ivJzzb));
        qBadges.add(new QBadgeView(appContext).bindTarget(ivBgcx));
        qBadges.add(new QBadgeView(appContext).bindTarget(ivHzzx));
        qBadges.add(new QBadgeView(appContext).bindTarget(ivYyjc));
        qBadges.add(new QBadgeView(appContext).bindTarget(ivGh));
        qBadges.add(new QBadgeView(appContext).bindTarget(ivJf));
    }

    //获取消息数
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onMessageEvent(UnReadGetBean unReadGetResult) {
        // Because the subscription is sticky, the latest event posted before registration also
        // arrives here, on the main thread. Location 2 maps to index 0: a count of 3 shows 3 on
        // ivJzzb and opens the prompt, while 0 updates the badge without a prompt.
        if (unReadGetResult.getLoc() == 2) {
            LogUtils.logError("就诊准备角标变化");
            qBadges.get(0).setBadgeNumber(unReadGetResult.getCount());
            if(unReadGetResult.getCount()!=0){
                showUnfilledDialog(unReadGetResult.getCount());
            }
        }
        // Location 5 maps to index 4 (ivGh) and never opens the dialog; any other location leaves
        // every badge unchanged.
        if (unReadGetResult.getLoc() == 5) {
            qBadges.get(4).setBadgeNumber(unReadGetResult.getCount());
        }
    }
    private void showUnfilledDialog(int count) {
        // The first call builds and shows the dialog with the count. Later calls rewrite the
        // message with the new count and show the same dialog again.
        if(unfilledDialog==null){
            unfilledDialog = new AlertDialog.Builder(activity).setTitle("提示").setMessage("您还有" + count + "个问卷需要填写，请点击填写")
                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Navigator.openRegistrationList(activity);
                        }
                    }).show();
        }else{
            unfilledDialog.setMessage("您还有" + count + "个问卷需要填写，请点击填写");
            unfilledDialog.show();
        }

    }
    @Override
    public void onDestroyView() {
        // Dismissing before the view goes away keeps the dialog from lingering over a detached
        // fragment. Nulling it makes the next count build a fresh dialog against the current
        // activity.
        if (unfilledDialog != null) {
            unfilledDialog.dismiss();
            unfilledDialog = null;
        }
        super.onDestroyView();
    }
    @OnClick({R.id.lay_jzzb, R.id.lay_bgcx, R.id.lay_hzzx, R.id.lay_jcyy,R.id.lay_gh, R.id.lay_jf})
    public void onClick(View view) {
        // Click ids are the tile layouts, not the badge ImageViews; hzzx, jcyy and jf call T with
        // a fixed message instead of navigating.
        switch (view.getId()) {
            case R.id.lay_jzzb://就诊准备
                Navigator.openRegistrationList(activity);
                break;
            case R.id.lay_bgcx://报告查询
                Navigator.openSearchReport(activity);
                break;
            case R.id.lay_hzzx://患者咨询
                T("暂未开放");
                break;
            case R.id.lay_jcyy://检查预约
                T("暂未开放");
                break;
            case R.id.lay_gh://挂号
                Navigator.openResearchList(activity);
                break;
            case R.id.lay_jf://缴费
                T("暂未开放");
                break;
        }
    }

}
