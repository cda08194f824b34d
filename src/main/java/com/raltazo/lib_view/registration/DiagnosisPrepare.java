/*
 * Runs the visit-preparation screen. initView reads the reservation id, encounter id, first-visit
 * flag and questionnaire log id from the launching Intent and shows zero counts. It then asks the
 * QuestionnairePresenter for the photo count, the drug-application count and, only when the log id
 * is empty, the questionnaire. The presenter answers through showMessage, showNumber and
 * showDrugApplyCount. Row clicks open the questionnaire, accessory or pharmacy screens through
 * Navigator, and onActivityResult reloads both counts. In the doctor app the title bar also offers
 * deleting the questionnaire after a confirmation.
 */
package com.raltazo.lib_view.registration;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.raltazo.lib_model.Constants;
import com.raltazo.lib_model.activityBean.medicalCardPreson.MedicalRecordListBean;
import com.raltazo.lib_presenter.questionnaire2.QuestionnairePresenter;
import com.raltazo.lib_view.Navigator;
import com.raltazo.lib_view.TitleBarHelper;
import com.raltazo.lib_view.questionnaire.QuestionnaireAnswer;
import com.raltazo.patient.R;
import com.calvetor.baselibrary.BaseActivity;

public class DiagnosisPrepare extends BaseActivity<QuestionnairePresenter> implements QuestionnairePresenter.QuestionnaireView {
    /**
     * Keys under which the two factory methods below write their extras and initView reads them
     * back.
     */
    public static String EXTRA_RESERVATION_ID = "ExtraReservationId";
    public static String EXTRA_ENCOUNTER_ID = "ExtraEncounterId";
    public static String EXTRA_FIRST_VISIT_FLAG = "ExtraFirstVisitFlag";
    public static String EXTRA_QUESTIONNAIRE_LOG_ID = "ExtraQuestionnaireLogId";
    /**
     * Format string with one integer placeholder, filled by showNumber.
     */
    @BindString(R.string.accessory_uploaded_number)
    String AccessoryUploadedNumber;
    @BindView(R.id.tv_drug_apply_number)
    TextView tvDrugApplyNumber;

    @BindView(R.id.tv_uploaded_photo_number)
    TextView tvUploadedPhotoNumber;
    /**
     * Format string with one integer placeholder, filled by showDrugApplyCount.
     */
    @BindString(R.string.drug_apply_number)
    String DrugApplyNumberString;
    @BindView(R.id.lay_apply_pharmacy)
    LinearLayout layApplyPharmacy;
    /**
     * Both default to 0 when the launching Intent has no such extra.
     */
    long reservationId, encounterId;
    /**
     * Null when launched through createIntent; replaced by whatever the presenter passes to
     * showMessage.
     */
    String questionnaireLogId;
    /**
     * A value of 1 hides the pharmacy row; any other value, including the default 0, shows it.
     */
    int firstVisitFlag;
    /**
     * Passed as the second argument to the Navigator calls; onActivityResult does not look at
     * them.
     */
    static final int MODE_QUESTIONNAIRE = 1;
    static final int MODE_ACCESSORY = 2;
    static final int MODE_PHARMACY = 3;

    /**
     * Carries no reservation id or log id, so initView leaves reservationId at 0 and
     * questionnaireLogId null, and the questionnaire lookup is skipped.
     */
    public static Intent createIntent(Context context, long encounterId, int firstVisitFlag) {
        Intent intent = new Intent();
        intent.setClass(context, DiagnosisPrepare.class);
        intent.putExtra(EXTRA_ENCOUNTER_ID, encounterId);
        intent.putExtra(EXTRA_FIRST_VISIT_FLAG, firstVisitFlag);
        return intent;
    }

    public static Intent createIntentWithReservation(Context context, long reservationId, int firstVisitFlag, String questionnaireLogId, long encounterId) {
        Intent intent = new Intent();
        intent.setClass(context, DiagnosisPrepare.class);
        intent.putExtra(EXTRA_ENCOUNTER_ID, encounterId);
        intent.putExtra(EXTRA_RESERVATION_ID, reservationId);
        intent.putExtra(EXTRA_FIRST_VISIT_FLAG, firstVisitFlag);
        intent.putExtra(EXTRA_QUESTIONNAIRE_LOG_ID, questionnaireLogId);
        return intent;
    }

    @Override
    public int getLayoutId2() {
        return com.raltazo.lib_view.R.layout.activity_diagnosis_prepare;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Only the doctor app gets the delete action; both branches set the same title.
        if (Constants.isDoctorApp(activity)) {
            new TitleBarHelper.TitleBar(this).setTitle("就诊准备").setSaveText("删除").setSaveListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    new android.app.AlertDialog.Builder(activity).setTitle("提示").setMessage("是否确认删除本问卷?")
                            .setPositiveButton("删除", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // Reads reservationId when the button is pressed, after
                                    // initView has set it from the Intent.
                                    presenter.deleteQuestionnaire(reservationId);
                                }
                            }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    }).show();
                }
            });
        } else {
            new TitleBarHelper.TitleBar(this).setTitle("就诊准备");
        }
        reservationId = getIntent().getLongExtra(EXTRA_RESERVATION_ID, 0);
        firstVisitFlag = getIntent().getIntExtra(EXTRA_FIRST_VISIT_FLAG, 0);
        questionnaireLogId = getIntent().getStringExtra(EXTRA_QUESTIONNAIRE_LOG_ID);
        encounterId = getIntent().getLongExtra(EXTRA_ENCOUNTER_ID, 0);
        // Shows zero counts until the presenter reports the real numbers.
        showNumber(0);
        showDrugApplyCount(0);
        layApplyPharmacy.setVisibility(firstVisitFlag == 1 ? View.GONE : View.VISIBLE);
        // An empty log id means the questionnaire has to be looked up by reservation
        if ("".equals(questionnaireLogId)) {
            presenter.loadQuestionnaire(reservationId);
        }
        // Both counts are requested on every start, keyed by encounterId, whatever the log id is.
        presenter.loadPicNumber(encounterId);
        presenter.loadDrugApplyCount(encounterId);
    }

    @Override
    public void showNumber(int number) {
        tvUploadedPhotoNumber.setText(String.format(AccessoryUploadedNumber, number));
    }

    @Override
    public void showMessage(String s) {
        // The presenter's message is kept as the questionnaire log id, replacing the Intent value;
        // the questionnaire row then opens this id.
        questionnaireLogId = s;
    }

    @Override
    public void showDrugApplyCount(int count) {
        tvDrugApplyNumber.setText(String.format(DrugApplyNumberString, count));
    }

    public void showMedicalRecord(MedicalRecordListBean bean) {
        // Not called from this class; it passes MODE_QUESTIONNAIRE and the current firstVisitFlag.
        Navigator.startEditMedicalRecord(activity, MODE_QUESTIONNAIRE, bean, firstVisitFlag);
    }

    public void openQuestionnaire(String questionnaireLogId) {
        // The null is cast to pick the Navigator overload that takes an OnFinishListener.
        Navigator.startQuestionnaireAnswer(activity, MODE_QUESTIONNAIRE, questionnaireLogId, (QuestionnaireAnswer.OnFinishListener) null);
    }

    @OnClick(R.id.lay_questionnaire)
    public void onLayQuestionnaireClicked() {
        openQuestionnaire(questionnaireLogId);
    }

    @OnClick(R.id.lay_accessory)
    public void onLayAccessoryClicked() {
        // encounterId is narrowed to int here, so only its low 32 bits are passed.
        Navigator.startAccessoryManager(activity, MODE_ACCESSORY, (int) encounterId);
    }

    @OnClick(R.id.lay_apply_pharmacy)
    public void onLayApplyPharmacyClicked() {
        Navigator.startApplyDrugList(activity, MODE_PHARMACY, (int) encounterId);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        presenter.loadPicNumber(encounterId);
        presenter.loadDrugApplyCount(encounterId);
    }
}
