/*
 * Entry screen of the health management centre. createIntent builds an explicit intent for it, and
 * initView sets the title bar text. Tapping the blood sugar row opens the record screen through
 * Navigator.
 */
package com.raltazo.patient.view.healthyManagement;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import butterknife.OnClick;

import com.raltazo.lib_presenter.e.BloodSugarEmptyPresenter;
import com.raltazo.lib_view.TitleBarHelper;
import com.raltazo.patient.R;
import com.raltazo.patient.Navigator;
import com.calvetor.baselibrary.BaseActivity;

public class HealthyMain extends BaseActivity<BloodSugarEmptyPresenter> implements BloodSugarEmptyPresenter.BloodSugarEmptyView  {

    /**
     * Sets only the target class and adds no extras, so the screen needs no input.
     */
    public static Intent createIntent(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, HealthyMain.class);
        return intent;
    }

    @Override
    public int getLayoutId2() {
        return R.layout.activity_healthy_main;
    }

    @Override
    public void initView(Bundle bundle) {
        new TitleBarHelper.TitleBar(activity).setTitle("健康管理中心");
    }

    @OnClick(R.id.lay_blood_suger)
    public void onViewClicked() {
        Navigator.openBloodSugarRecord(activity);
    }
}
