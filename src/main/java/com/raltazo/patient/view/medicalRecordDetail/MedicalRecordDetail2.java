/*
 * Shows one medical record on screen. initView reads the encounter id and hospital card that
 * createIntent put into the intent, then asks the presenter to load the record. The presenter
 * answers through showRecordDetail. That method writes the header fields into the bound text views
 * and builds a three-page ViewPager of check, inspection and medicine fragments, with a
 * CaterpillarIndicator as its tab strip.
 */
package com.raltazo.patient.view.medicalRecordDetail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import butterknife.BindView;

import com.chaek.android.widget.CaterpillarIndicator;
import com.raltazo.lib_model.activityBean.medicalRecord.MedicalRecordDetailActivityBean;
import com.raltazo.lib_model.activityBean.medicalRecord.MedicalRecordDetailCheckListActivityBean;
import com.raltazo.lib_model.activityBean.medicalRecord.MedicalRecordDetailInspectListActivityBean;
import com.raltazo.lib_model.activityBean.medicalRecord.MedicalRecordDetailMedicineListActivityList;
import com.raltazo.lib_view.TitleBarHelper;
import com.raltazo.patient.R;
import com.raltazo.patient.presenter.RecordDetailPresenter;
import com.calvetor.baselibrary.BaseActivity;
import com.calvetor.baselibrary.view2.FragmentsPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class MedicalRecordDetail2 extends BaseActivity<RecordDetailPresenter>
        implements RecordDetailPresenter.RecordDetailView {

    @Override
    public int getLayoutId() {
        return R.layout.activity_medical_record_detail2;
    }

    /**
     * These extra keys are shared by createIntent and initView. The stored strings only have to
     * match each other, so both sides must go through these constants.
     */
    static String extraEncounterIdKey="ExtraEncounterId";
    static String extraHospitalCardKey="ExtraHosptialCard";
    public static Intent createIntent(Context context, int encounterId, String hospitalCard) {
        Intent intent = new Intent();
        intent.setClass(context, MedicalRecordDetail2.class);
        intent.putExtra(extraEncounterIdKey,encounterId);
        intent.putExtra(extraHospitalCardKey,hospitalCard);
        return intent;
    }
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.tv_age)
    TextView tvAge;

    @BindView(R.id.tv_zd)
    TextView tvZd;
    @BindView(R.id.tv_ks)
    TextView tvKs;
    @BindView(R.id.tv_djh)
    TextView tvDjh;
    @BindView(R.id.tv_gms)
    TextView tvGms;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.title_bar)
    CaterpillarIndicator titleBar;
    FraMedicine medicineFragment;
    FraInspects inspectsFragment;
    FraCheck checkFragment;

    MedicalRecordDetailActivityBean record;
    /**
     * Titles and fragments are kept index-aligned: setupViewPager appends them in the same order,
     * and the adapter and the indicator pair them by position.
     */
    List<String> tabTitles = new ArrayList<>();
    List<Fragment> fragments = new ArrayList<>();

    @Override
    public void initView(Bundle savedInstanceState) {
        new TitleBarHelper.TitleBar(this)
                .setTitle("病历");
        // A missing encounter id extra reads as 0, and a missing hospital card reads as null.
        encounterId = getIntent().getIntExtra(extraEncounterIdKey, 0);
        hospitalCard = getIntent().getStringExtra(extraHospitalCardKey);
        // Nothing else is set up here; the text views and the pager are only filled once the
        // presenter calls showRecordDetail.
        this.presenter.loadRecordDetail(encounterId,hospitalCard);
    }

    int encounterId;
    String hospitalCard;

    private void setupViewPager(List<MedicalRecordDetailCheckListActivityBean> checks
            , List<MedicalRecordDetailInspectListActivityBean> inspects
            , List<MedicalRecordDetailMedicineListActivityList> medicines
    ) {
        // Tab order is check, inspection, medicine at indexes 0, 1 and 2. The fragments added
        // below and the indicator titles read by index must follow the same order.
        tabTitles.add("检查");
        tabTitles.add("检验");
        tabTitles.add("用药");
        checkFragment = new FraCheck();
        inspectsFragment = new FraInspects();
        medicineFragment = new FraMedicine();
        // Each fragment gets its list before it is handed to the adapter.
        checkFragment.setData(checks);
        inspectsFragment.setData(inspects);
        medicineFragment.setData(medicines);
        fragments.add(checkFragment);
        fragments.add(inspectsFragment);
        fragments.add(medicineFragment);
        FragmentsPagerAdapter adapter = new FragmentsPagerAdapter(
                getSupportFragmentManager(),
                fragments,
                tabTitles);
        viewPager.setAdapter(adapter);
        List<CaterpillarIndicator.TitleInfo> mTitles = new ArrayList<>();
        mTitles.add(new CaterpillarIndicator.TitleInfo(tabTitles.get(0)));
        mTitles.add(new CaterpillarIndicator.TitleInfo(tabTitles.get(1)));
        mTitles.add(new CaterpillarIndicator.TitleInfo(tabTitles.get(2)));
        // Connects the indicator to the pager, using the three titles built above.
        titleBar.init(0, mTitles, viewPager);
    }

    @Override
    public void onRecordEmpty() {

    }

    @Override
    public void showRecordDetail(MedicalRecordDetailActivityBean record) {
        // Keeps the record in a field and copies each header value into its text view. Only then
        // does it build the tabs from the record's check, inspection and medicine lists.
        this.record = record;
        tvName.setText(this.record.getName());
        tvSex.setText(this.record.getSex());
        tvAge.setText(this.record.getAge());
        tvGms.setText(this.record.getGms());
        tvKs.setText(this.record.getKs());
        tvDjh.setText(this.record.getDjh());
        tvZd.setText(this.record.getZd());
        setupViewPager(this.record.getChecks(),this.record.getInspects(),this.record.getMedicines());
    }
}
