/*
 * Shows one examination record. An explicit Intent carries the record id in, initView hands the id
 * to the presenter, and the CheckDetailView callback later fills six text fields from the returned
 * bean. The @BindView fields must already be bound whenever initView or showCheckDetail runs.
 */
package com.raltazo.patient.view.medicalRecordDetail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.raltazo.lib_model.activityBean.medicalRecord.MedicalRecordDetailCheckDetailActivityBean;
import com.raltazo.lib_view.TitleBarHelper;
import com.raltazo.patient.R;
import com.raltazo.patient.presenter.CheckDetailPresenter;
import com.calvetor.baselibrary.BaseActivity;

public class CheckDetail extends BaseActivity<CheckDetailPresenter> implements CheckDetailPresenter.CheckDetailView {

    /**
     * newIntent writes this key and initView reads it. Both must use the same constant, or the id
     * arrives as null.
     */
    static final String EXTRA_CHECK_ID = "ExtraCheckId";

    @BindView(R.id.tv_check_id)
    TextView tvCheckId;
    @BindView(R.id.tv_check_name)
    TextView tvCheckName;
    @BindView(R.id.tv_cj_time)
    TextView tvCjTime;
    @BindView(R.id.tv_bg_time)
    TextView tvBgTime;
    @BindView(R.id.tv_detail)
    TextView tvDetail;
    @BindView(R.id.tv_advice)
    TextView tvAdvice;

    /**
     * Builds an explicit intent aimed at this activity. A null checkId is stored as is, and
     * initView then forwards null to the presenter.
     */
    public static Intent newIntent(Context context, String checkId) {
        Intent intent = new Intent();
        intent.setClass(context, CheckDetail.class);
        intent.putExtra(EXTRA_CHECK_ID, checkId);
        return intent;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_check_detail;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        new TitleBarHelper.TitleBar(this)
                .setTitle("检查详情");
        // getStringExtra returns null when the intent was not built by newIntent.
        String checkId = getIntent().getStringExtra(EXTRA_CHECK_ID);
        presenter.loadCheckDetail(checkId);
    }

    @Override
    public void showCheckDetail(MedicalRecordDetailCheckDetailActivityBean checkDetail) {
        tvCheckId.setText(checkDetail.getCheckId());
        tvCheckName.setText(checkDetail.getCheckName());
        tvCjTime.setText(checkDetail.getCjTime());
        tvBgTime.setText(checkDetail.getBgTime());
        tvDetail.setText(checkDetail.getDetail());
        tvAdvice.setText(checkDetail.getAdvice());
    }

}
