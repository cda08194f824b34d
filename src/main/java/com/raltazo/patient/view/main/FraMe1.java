/*
 * Profile-page fragment with four menu rows that open screens through Navigator. The
 * medication-reminder and daily-sign rows show only while the repository reports at least one
 * medical-card person. This check runs when the view is set up, after returning from any started
 * activity, and when refreshIfCreated is called once the view exists.
 */
package com.raltazo.patient.view.main;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.raltazo.lib_model.MedicalCardPersonRepository;
import com.raltazo.lib_view.TitleBarHelper;
import com.raltazo.patient.R;
import com.raltazo.patient.Navigator;
import com.raltazo.patient.presenter.SwitchPresenter;
import com.calvetor.baselibrary.BaseFragment;

/**
 * 个人页
 */


public class FraMe1 extends BaseFragment<SwitchPresenter> implements SwitchPresenter.SwitchView{

    @BindView(R.id.lay_jzrgl)
    LinearLayout layJzrgl;
    @BindView(R.id.lay_medication_remind)
    LinearLayout layMedicationRemind;
    @BindView(R.id.lay_setting)
    LinearLayout laySetting;
    @BindView(R.id.lay_daily_sign)
    LinearLayout layDailySign;
    /**
     * Set in initView and never cleared; it keeps refreshIfCreated from touching row views before
     * they are bound.
     */
    boolean viewCreated=false;


    @Override
    public int getLayoutId() {
        return R.layout.fra_me1;
    }

    @Override
    public void initView(View view, @Nullable Bundle savedInstanceState) {
        TitleBarHelper.TitleBar titleBar = new TitleBarHelper.TitleBar(view);
        titleBar.setTitle("个人").hideBack();
        viewCreated=true;
        refreshMenuVisibility();
    }

    public void refreshIfCreated() {
        if (viewCreated) {
            refreshMenuVisibility();
        }
    }

    @OnClick({R.id.lay_jzrgl, R.id.lay_setting,R.id.lay_daily_sign,R.id.lay_medication_remind})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.lay_jzrgl:
                Navigator.openMedicalCardManager(this,123);
                break;
            case R.id.lay_medication_remind:
                Navigator.openMedicationReminderList(activity);
                break;
            case R.id.lay_daily_sign:
                Navigator.openDailySign(activity);
                break;
            case R.id.lay_setting:
                Navigator.openSettings(activity);
                break;
        }
    }

    /**
     * With a count of 0 both rows become GONE; with any other count, e.g. 2, both are VISIBLE.
     */
    public void refreshMenuVisibility() {
        MedicalCardPersonRepository repository=new MedicalCardPersonRepository();
        int number=repository.getMedicalCardPersonNumber(getmContext());
        setSwitchOn(number!=0);
        setSwitchEnabled(number!=0);
    }

    /**
     * The SwitchView callbacks are used here to toggle row visibility, not a switch widget.
     */
    @Override
    public void setSwitchOn(boolean on) {
        layMedicationRemind.setVisibility(on?View.VISIBLE:View.GONE);
    }

    @Override
    public void setSwitchEnabled(boolean enabled) {
        layDailySign.setVisibility(enabled?View.VISIBLE:View.GONE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        refreshMenuVisibility();
    }
}
