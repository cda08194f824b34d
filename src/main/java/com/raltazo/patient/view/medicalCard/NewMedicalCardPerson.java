/*
 * Collects a new patient's name, ID, card number and phone, then asks the presenter to save them.
 * Saving starts from the title bar's save button or the keyboard's done action on the phone field.
 * On success, onPersonSaved opens the first-time edit screen with request code 1, and its return
 * is handled in onActivityResult. Two intent extras choose whether the skip area is visible and
 * whether the flow came from registration.
 */
package com.raltazo.patient.view.medicalCard;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.raltazo.lib_view.TitleBarHelper;
import com.raltazo.patient.R;
import com.raltazo.patient.Navigator;
import com.raltazo.patient.presenter.MedicalCardPersonPresenter;
import com.calvetor.baselibrary.BaseActivity;

public class NewMedicalCardPerson extends BaseActivity<MedicalCardPersonPresenter> implements MedicalCardPersonPresenter.MedicalCardPersonView {
    boolean fromRegister = false;
    //是否显示跳过
    boolean showSkip = false;
    /**
     * Keys shared by newIntent, which writes the extras, and initView, which reads them back.
     */
    static String extraFromRegister = "ExtraFromRegister";
    static String extraShowSkip = "ExtraShowSkip";
    @BindView(R.id.rb_br)
    RadioButton rbBr;
    @BindView(R.id.rb_tr)
    RadioButton rbTr;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_id)
    EditText etId;
    @BindView(R.id.et_medical_card)
    EditText etMedicalCard;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.lay_skip)
    LinearLayout laySkip;

    public static Intent newIntent(Context context, boolean fromRegister,boolean showSkip) {
        Intent intent = new Intent();
        intent.setClass(context, NewMedicalCardPerson.class);
        intent.putExtra(extraFromRegister, fromRegister);
        intent.putExtra(extraShowSkip, showSkip);
        return intent;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_new_medical_card_person;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // A missing extra reads as false, so a plain intent hides the skip area and is treated as
        // not coming from registration.
        fromRegister = getIntent().getBooleanExtra(extraFromRegister, false);
        showSkip = getIntent().getBooleanExtra(extraShowSkip, false);
        new TitleBarHelper.TitleBar(this).setTitle("新增就诊人").setSaveText("保存").setSaveListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveMedicalCard();
            }
        });
        etPhone.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the done action saves; returning false leaves the keyboard's default
                // handling in place.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    saveMedicalCard();
                }
                return false;
            }
        });

        laySkip.setVisibility(showSkip ? View.VISIBLE : View.GONE);
    }

    private void saveMedicalCard() {
        hideKeyboard();
        // The first radio button maps to 0, anything else to 9. The fields are sent as typed, with
        // no checks here.
        presenter.addMedicalCardPerson(rbBr.isChecked() ? 0 : 9, etName.getText().toString(), etId.getText().toString()
                , etMedicalCard.getText().toString(), etPhone.getText().toString());
    }

    @Override
    public void onPersonSaved(int id) {
        // Request code 1 must match the check in onActivityResult; fromRegister and the new id are
        // passed on to the edit screen.
        Navigator.openEditMedicalCardFirstTime(activity, 1, fromRegister, id);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result code from request 1 leads to resultOK, including a cancelled edit.
        if (requestCode == 1) {
            resultOK();
        }
    }

    @OnClick({R.id.btn_no_add})
    public void onViewClicked() {
        // The no-add button leaves this flow and opens the main screen with argument 0.
        Navigator.openMain((Context) activity, 0);
    }
}
