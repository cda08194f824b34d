/*
 * Shows one medical card person chosen by the id extra and lets the user edit or delete it.
 * initView puts FraBasicInfo in place and hooks two callbacks. When the fragment is ready, the
 * presenter loads the person. Each field picked in the fragment goes straight to the presenter
 * together with the person id. The presenter answers through showBasicInfo, which fills the header
 * labels and passes the nested basic info to the fragment. The delete button asks for confirmation
 * before calling the presenter.
 */
package com.raltazo.patient.view.medicalCard;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.raltazo.lib_model.activityBean.medicalCardPreson.MedicalCardPersonBasicInfoBean;
import com.raltazo.lib_model.http.bean.medicalCardPerson.AllergenBean;
import com.raltazo.lib_view.TitleBarHelper;
import com.raltazo.patient.R;
import com.raltazo.patient.presenter.CardPersonEditPresenter;
import com.calvetor.baselibrary.BaseActivity;

import java.util.List;

public class EditMedicalCardPerson extends BaseActivity<CardPersonEditPresenter> implements CardPersonEditPresenter.CardPersonEditView {

    FraBasicInfo basicInfoFragment;
    /**
     * Key under which createIntent stores the person id and under which initView reads it back.
     */
    private static String extraPersonIdKey;

    public static Intent createIntent(Context from, int personId) {
        Intent intent = new Intent();
        intent.setClass(from, EditMedicalCardPerson.class);
        intent.putExtra(extraPersonIdKey, personId);

        return intent;
    }

    /**
     * Holds 0 when the intent carries no id extra. The callbacks read this field when they fire,
     * not when they are created, so they see the value set in initView.
     */
    int personId;

    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_card_id)
    TextView tvCardId;
    @BindView(R.id.tv_medical_card_id)
    TextView tvMedicalCardId;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.tv_age)
    TextView tvAge;


    @Override
    public int getLayoutId2() {
        return R.layout.activity_edit_medical_card_person;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        new TitleBarHelper.TitleBar(this)
                .setTitle("就诊人基本信息");

        basicInfoFragment = new FraBasicInfo();
        replaceFragment(R.id.fra_basic_info, basicInfoFragment);

        personId = getIntent().getIntExtra(extraPersonIdKey, 0);

        // The fragment calls onReady from its own initView only if a listener is already set. This
        // listener must therefore be in place before the fragment's views are initialized, or
        // nothing loads.
        basicInfoFragment.setReadyListener(new FraBasicInfo.ReadyListener() {
            @Override
            public void onReady() {
                presenter.loadBasicInfo(personId);
            }
        });

        // Edits are not kept locally on this screen. Every field code and value is handed to the
        // presenter as soon as the fragment reports it.
        basicInfoFragment.setFieldChangeListener(new FraBasicInfo.FieldChangeListener() {
            @Override
            public void onFieldChanged(int requestCode, int id, List<AllergenBean> allergens) {
                presenter.updateUserInfo(personId, requestCode, id, allergens);
            }
        });
    }

    @OnClick(R.id.btn_delete_medical_card_person)
    public void onClick() {
        // The negative button does nothing, so only the positive button leads to deletePerson.
        new AlertDialog.Builder(getmContext())
                .setMessage("是否删除此就诊人")
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                })
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        presenter.deletePerson(personId);
                    }
                })
                .show();
    }

    @Override
    public void showBasicInfo(MedicalCardPersonBasicInfoBean bean) {
        tvName.setText(bean.getName());
        tvCardId.setText(bean.getIdCardNo());
        tvMedicalCardId.setText(bean.getMedicalCardNo());
        tvPhone.setText(bean.getPhone());
        tvSex.setText(bean.getSex());
        tvAge.setText(bean.getAge());
        // The fragment receives only the nested basic info bean and renders its seven fields from
        // it.
        basicInfoFragment.showBasicInfo(bean.getBasicInfoBean());
    }
}
