package com.raltazo.patient.view.main;

import android.app.AlertDialog;
import android.app.Fragment;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.raltazo.lib_db.PushInfoDb;
import com.raltazo.lib_model.Constants;
import com.raltazo.lib_model.activityBean.bus.PageUnReadNumberChange;
import com.raltazo.lib_model.activityBean.bus.Recreate;
import com.raltazo.lib_model.activityBean.medicalReminder.WebReminderBean;
import com.raltazo.lib_model.http.bean.followUp.MessageGetBean;
import com.raltazo.lib_model.http.bean.page.UnReadGetBean;
import com.raltazo.patient.R;
import com.raltazo.patient.presenter.HomePresenter;
import com.calvetor.baselibrary.BaseActivity;
import com.calvetor.baselibrary.util.LogUtils;
import com.tencent.bugly.beta.Beta;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import q.rorbin.badgeview.Badge;
import q.rorbin.badgeview.QBadgeView;

public class MainActivity extends BaseActivity<HomePresenter> implements HomePresenter.HomeView {
    @BindView(R.id.iv_sy)
    ImageView ivSy;
    @BindView(R.id.tv_sy)
    TextView tvSy;
    @BindView(R.id.iv_jz)
    ImageView ivJz;
    @BindView(R.id.tv_jz)
    TextView tvJz;
    @BindView(R.id.iv_sz)
    ImageView ivSz;
    @BindView(R.id.tv_sz)
    TextView tvSz;
    @BindView(R.id.iv_gr)
    ImageView ivGr;
    @BindView(R.id.tv_gr)
    TextView tvGr;
    @BindView(R.id.lay_sz)
    LinearLayout laySz;
    @BindView(R.id.lay_sy)
    LinearLayout laySy;

    private static int currentTab = 0;
    private List<Fragment> fragments = new ArrayList<>();
    static final String EXTRA_MSG_ID = "ExtraMsgId";
    int msgId = 0;

    public static Intent createIntent(Context context, int msgId) {
        Intent intent = new Intent();
        intent.setClass(context, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra(MainActivity.EXTRA_MSG_ID, msgId);
        //干脆启动的时候直接把tab道置成0
        MainActivity.setCurrentTab(0);
        return intent;
    }

    public static void setCurrentTab(int tab) {
        currentTab = tab;
    }

    @Override
    public int getLayoutId2() {
        return R.layout.activity_main;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        initFragments();
        replaceFragment(R.id.realtabcontent, fragments.get(currentTab));
        selectTab(currentTab);
        initListeners();
        msgId = getIntent().getIntExtra(EXTRA_MSG_ID, 0);
        presenter.refreshCardPersonCount();

        //绑定推送
        presenter.bindPushId();
        presenter.onBackground();
        presenter.initPushInfo();
        presenter.loadNotice();
        //开启升级查看
        Beta.checkUpgrade(false, false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        handlePushMessage();
        LogUtils.logError("onResume");
        Constants.postPageUnReadNumber(0);
    }

    private void handlePushMessage() {
        if (msgId == 0) {
            LogUtils.logError("什么也不做");
        } else {
            LogUtils.logError("从通知点击过来一个消息" + msgId);
            PushInfoDb db = presenter.getPushInfo(msgId);
            if (db == null) {
                LogUtils.logError("查不到这个id的信息");
            } else {
                switch (db.getMsgType()) {
                    case 10:
                        LogUtils.logError("随访问卷");
                        selectTab(2);
                        break;
                    case 11:
                        LogUtils.logError("随访量表");
                        selectTab(2);
                        break;
                    case 12:
                        LogUtils.logError("随访文本");
                        selectTab(2);
                        break;
                    case 20:
                        LogUtils.logError("就诊准备");
                        break;
                    default:
                        LogUtils.logError("不知道是什么类型的消息");
                }
                msgId = 0;
            }
        }
    }

    private void setLightStatusBar() {
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = this.getWindow();
            View decorView = window.getDecorView();
            int option = View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            decorView.setSystemUiVisibility(option);
            //设置状态栏颜色
            window.setStatusBarColor(this.getResources().getColor(R.color.colorPrimaryDark));
        }
    }

    private void setTransparentStatusBar() {
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = this.getWindow();
            View decorView = window.getDecorView();
            //两个 flag 要结合使用，表示让应用的主体内容占用系统状态栏的空间
            int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            decorView.setSystemUiVisibility(option);
            //添加 Flag 把状态栏设为可绘制模式
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            //设置状态栏为透明
            window.setStatusBarColor(android.graphics.Color.TRANSPARENT);
        }
    }

    FraFollowUp followUpFragment;
    FraMedicalRecord medicalRecordFragment;
    FraMe1 meFragment;

    private void initFragments() {
        followUpFragment = new FraFollowUp();
        medicalRecordFragment = new FraMedicalRecord();
        meFragment = new FraMe1();
        fragments.add(new FraMain1());
        fragments.add(medicalRecordFragment);
        fragments.add(followUpFragment);
        fragments.add(meFragment);
    }

    @Override
    public void onBackPressed() {
        presenter.onBackPressed();
    }

    Badge followUpBadge = null;

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onMessageEvent(com.raltazo.lib_model.activityBean.bus.Badge badge) {
        EventBus.getDefault().removeStickyEvent(badge);
        logDebug("获取了角标");
        dispatchBadge(badge.getIndex(), badge.getNumber());
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onMessageEvent(PageUnReadNumberChange bean) {
        EventBus.getDefault().removeStickyEvent(bean);
        presenter.loadUnreadCounts();
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onMessageEvent(UnReadGetBean bean) {
        EventBus.getDefault().removeStickyEvent(bean);
        if (bean.getLoc() == 1) {
            showFollowUpBadge(bean.getCount());
        } else if (bean.getLoc() == 2) {
            showVisitBadge(bean.getCount());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onMessageEvent(Recreate bean) {
        EventBus.getDefault().removeStickyEvent(bean);
        recreate();
    }

    private void initListeners() {

    }

    private void dispatchBadge(int index, int number) {
        switch (index) {
            case 3:
                showFollowUpBadge(number);
                break;
        }
    }

    @OnClick({R.id.lay_sz, R.id.lay_sy, R.id.lay_jz, R.id.lay_gr})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.lay_sy:
                selectTab(0);
                break;
            case R.id.lay_jz:
                selectTab(1);
                medicalRecordFragment.reload();
                break;
            case R.id.lay_sz:
                selectTab(2);
                followUpFragment.reload();
                break;
            case R.id.lay_gr:
                selectTab(3);
                meFragment.refreshIfCreated();
                break;
        }
    }

    private void selectTab(int i) {
        hideKeyboard();
        ivSy.setSelected(i == 0);
        ivJz.setSelected(i == 1);
        ivSz.setSelected(i == 2);
        ivGr.setSelected(i == 3);
        tvSy.setSelected(i == 0);
        tvJz.setSelected(i == 1);
        tvSz.setSelected(i == 2);
        tvGr.setSelected(i == 3);
        switchFragment(R.id.realtabcontent, fragments.get(currentTab), fragments.get(i));
        currentTab = i;
    }

    @Override
    public void onExitConfirmed() {
        currentTab = 0;
    }

    @Override
    public void onDataEmpty() {

    }


    /**
     * 展示随访信息
     */
    void showFollowUpBadge(int count) {
        LogUtils.logError("随访角标产生变化");
        if (followUpBadge == null) {
            followUpBadge = new QBadgeView(appContext)
                    .bindTarget(ivSz)
                    .setExactMode(false)
                    .setGravityOffset(0, 0, true);
        }
        followUpBadge.setBadgeNumber(count);
    }

    //就诊准备的角标
    Badge visitBadge = null;

    void showVisitBadge(int count) {
        logDebug("就诊准备角标变化");
        if (visitBadge == null) {
            visitBadge = new QBadgeView(appContext)
                    .bindTarget(ivSy)
                    .setExactMode(false)
                    .setGravityOffset(0, 0, true);
        }
        visitBadge.setBadgeNumber(count);
    }


    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onMessageEvent(MessageGetBean bean) {
        logDebug("在app打开状态获取了一个推送消息");
        presenter.loadUnreadCounts();
    }

    @Override
    public void showMedicineReminders(final List<WebReminderBean> reminders) {
        String msg = "";
        for (WebReminderBean bean : reminders) {
            msg += bean.getDrugName() + "\r\n";
        }
        new AlertDialog.Builder(activity)
                .setTitle("获取到了新的用药提醒\r\n请选择是否提醒")
                .setMessage(msg)
                .setPositiveButton("提醒", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        //提醒按钮，那就保存提醒就可以了
                        presenter.saveMedicineReminders(reminders);
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        //取消
                        presenter.refreshReminders(reminders);
                    }
                })
                .show();
    }
}
