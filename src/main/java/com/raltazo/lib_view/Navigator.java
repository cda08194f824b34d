/*
 * Central launcher that turns each screen request into an Intent built by the target screen's own
 * factory method and then starts it. Callers pass a context plus that screen's arguments. Methods
 * taking a requestCode start the screen for a result, so the caller's onActivityResult gets the
 * reply; the rest start it without expecting one. Some screens also receive listeners, data
 * sources or item lists through static setters on the target class, and each such setter is called
 * before the intent is started. Fragment overloads build the intent from the host activity but
 * start it through the fragment, so the result returns to the fragment.
 */
package com.raltazo.lib_view;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.raltazo.lib_model.activityBean.HotWord;
import com.raltazo.lib_model.activityBean.applyDrug.DrugDetailBean;
import com.raltazo.lib_model.activityBean.medicalCardPreson.MedicalRecordListBean;
import com.raltazo.lib_model.activityBean.questionnaire.QuestionnaireItemCascadeRemote;
import com.raltazo.lib_model.activityBean.questionnaire.QuestionnaireItemGridActivityBean;
import com.raltazo.lib_model.activityBean.questionnaire.QuestionnaireSearchItem;
import com.raltazo.lib_view.applyDrug.ApplyDrugDetail;
import com.raltazo.lib_view.applyDrug.ApplyDrugList;
import com.raltazo.lib_view.applyDrug.SearchDrug;
import com.raltazo.lib_view.common.ChoiceArea;
import com.raltazo.lib_view.common.MulitpleChoiceByList2;
import com.raltazo.lib_view.common.Scan;
import com.raltazo.lib_view.common.ShowPhotoMulitple;
import com.raltazo.lib_view.common.ShowPhotoSingle;
import com.raltazo.lib_view.common.SingleChoiceByList;
import com.raltazo.lib_view.customerLogin.ChangePassword;
import com.raltazo.lib_view.customerLogin.Login;
import com.raltazo.lib_view.customerLogin.Register;
import com.raltazo.lib_view.followUp.FollowScale_psqi;
import com.raltazo.lib_view.followUp.FollowUpByChat1;
import com.raltazo.lib_view.followUp.FollowUpScale;
import com.raltazo.lib_view.questionnaire.QuestionnaireAnswer;
import com.raltazo.lib_view.questionnaire.QuestionnaireGrid;
import com.raltazo.lib_view.questionnaire.QuestionnaireRemoteCascade;
import com.raltazo.lib_view.questionnaire.QuestionnaireSearch;
import com.raltazo.lib_view.registration.AccessoryManager;
import com.raltazo.lib_view.registration.DiagnosisPrepare;
import com.raltazo.lib_view.registration.EditMedicalRecordByChat;
import com.raltazo.lib_view.registration.ReplenishRegistrationInfo;
import com.raltazo.lib_view.research.ResearchAccessory;
import com.raltazo.lib_view.researchScale.ResearchScale;
import com.raltazo.lib_view.scale.CommonScale;
import com.raltazo.lib_view.scale.EditScale;
import com.raltazo.lib_view.scale.EditScale_psqi;

import java.util.List;

/**
 * Has no fields; every method is static and keeps no state between calls.
 */
public class Navigator {



    /**
     * Customer registration screen, started without a request code because no result is read back.
     */
    public static void startRegister(Context context) {
        Intent intent = Register.newIntent(context);
        context.startActivity(intent);
    }
    public static void startChangePassword(Context context) {
        Intent intent = ChangePassword.newIntent(context);
        context.startActivity(intent);
    }

    /**
     * msgId is handed to Login.newIntent unchanged; this class does not interpret it.
     */
    public static void startLogin(Context context, int msgId) {
        Intent intent = Login.newIntent(context, msgId);
        context.startActivity(intent);
    }


    //==============================Doctor==========================
    public static void startDoctorRegister(Context context){
        // Fully qualified names are needed here because the simple names Register, ChangePassword
        // and Login already refer to the imported customerLogin classes.
        Intent intent = com.raltazo.lib_view.doctorLogin.Register.createIntent(context);
        context.startActivity(intent);
    }

    public static void startDoctorChangePassword(Context context){
        Intent intent = com.raltazo.lib_view.doctorLogin.ChangePassword.newIntent(context);
        context.startActivity(intent);
    }

    public static void startDoctorLogin(Context context, int msgId){
        Intent intent = com.raltazo.lib_view.doctorLogin.Login.createIntentWithMsgId(context, msgId);
        context.startActivity(intent);
    }

    /**
     * Both ids go into the intent; the caller matches requestCode in onActivityResult to tell this
     * screen's reply from others.
     */
    public static void startReplenishRegistration(Activity activity, int requestCode, long reservationId, long encounterId){
        Intent intent = ReplenishRegistrationInfo.createIntent(activity, reservationId, encounterId);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * firstVisitFlag and questionnaireLogId are forwarded unchanged alongside the two ids.
     */
    public static void startDiagnosisPrepare(Activity activity, int requestCode, long reservationId, int firstVisitFlag, String questionnaireLogId, long encounterId){
        Intent intent = DiagnosisPrepare.createIntentWithReservation(activity, reservationId, firstVisitFlag, questionnaireLogId, encounterId);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * The whole record bean is handed to the intent factory together with firstVisitFlag.
     */
    public static void startEditMedicalRecord(Activity activity, int requestCode, MedicalRecordListBean bean, int firstVisitFlag){
        Intent intent = EditMedicalRecordByChat.createIntent(activity, bean, firstVisitFlag);
        activity.startActivityForResult(intent, requestCode);
    }

    public static void startAccessoryManager(Activity activity, int requestCode, int encounterId){
        Intent intent = AccessoryManager.newIntent(activity, encounterId);
        activity.startActivityForResult(intent, requestCode);
    }

    public static void startApplyDrugList(Activity activity, int requestCode, int encounterId){
        Intent intent = ApplyDrugList.createIntent(activity, encounterId);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Same arguments as startEditScale; the caller picks between the psqi screen and the generic
     * one.
     */
    public static void startEditPsqiScale(Activity activity, int requestCode, String questionTempletaId, String scaleNo, String scaleLogNo, boolean canEdit){
        Intent intent = EditScale_psqi.newIntent(activity, questionTempletaId, scaleNo, scaleLogNo, canEdit);
        activity.startActivityForResult(intent, requestCode);
    }

    public static void startEditScale(Activity activity, int requestCode, String questionTempletaId, String scaleNo, String scaleLogNo, boolean canEdit){
        Intent intent = EditScale.newIntent(activity, questionTempletaId, scaleNo, scaleLogNo, canEdit);
        activity.startActivityForResult(intent, requestCode);
    }

    public static void startSingleChoice(Activity activity, int requestCode, String title, List<HotWord> options){
        Intent intent = SingleChoiceByList.newIntent(activity, title, options);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * The fragment must be attached, since getActivity() supplies the Context; because the
     * fragment starts the intent, the result goes to the fragment's onActivityResult rather than
     * the activity's.
     */
    public static void startSingleChoice(Fragment fragment, int requestCode, String title, List<HotWord> options){
        Intent intent = SingleChoiceByList.newIntent(fragment.getActivity(), title, options);
        fragment.startActivityForResult(intent, requestCode);
    }

    public static void startMultipleChoice(Activity activity, int requestCode, String title, List<HotWord> options){
        Intent intent = MulitpleChoiceByList2.createIntent(activity, title, options);
        activity.startActivityForResult(intent, requestCode);
    }

    public static void startMultipleChoice(Fragment fragment, int requestCode, String title, List<HotWord> options){
        Intent intent = MulitpleChoiceByList2.createIntent(fragment.getActivity(), title, options);
        fragment.startActivityForResult(intent, requestCode);
    }

    /**
     * Variant tied to an encounter; startSearchDrug below builds the search-only intent with no
     * encounter.
     */
    public static void startSearchDrugForResult(Activity activity, int requestCode, int encounterId){
        Intent intent = SearchDrug.createIntentWithEncounter(activity, encounterId);
        activity.startActivityForResult(intent, requestCode);
    }

    public static void startSearchDrug(Activity activity, int requestCode) {
        Intent intent = SearchDrug.createJustSearchIntent(activity);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * isFromChat is forwarded so the detail screen receives it with the encounter and drug.
     */
    public static void startApplyDrugDetail(Activity activity, int requestCode, int encounterId, DrugDetailBean drugDetail, boolean isFromChat) {
        Intent intent = ApplyDrugDetail.createIntent(activity, encounterId, drugDetail, isFromChat);
        activity.startActivityForResult(intent, requestCode);
    }

    public static void startScan(Activity activity, int requestCode) {
        Intent intent = Scan.createIntent(activity);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Photo viewers are started without a request code, so nothing is returned to the caller.
     */
    public static void startShowPhotoSingle(Activity activity, String url) {
        Intent intent = ShowPhotoSingle.newIntent(activity, url);
        activity.startActivity(intent);
    }

    /**
     * datas and nowPosition pass to ShowPhotoMulitple unchanged; no range check on nowPosition is
     * done here.
     */
    public static void startShowPhotoMultiple(Activity activity, List<String> datas, int nowPosition){
        Intent intent = ShowPhotoMulitple.newIntent(activity, datas, nowPosition);
        activity.startActivity(intent);
    }

    /**
     * Fragment overload of the chat launch; the reply reaches the fragment's onActivityResult.
     */
    public static void startFollowUpChat(Fragment fragment, int requestCode, String doctorId, String doctorOutId, int encounterId, String doctorImageUrl) {
        Intent intent = FollowUpByChat1.newIntent(fragment.getActivity(), doctorId, doctorOutId, encounterId, doctorImageUrl);
        fragment.startActivityForResult(intent, requestCode);
    }

    public static void startFollowUpChat(Activity activity, int requestCode, String doctorId, String doctorOutId, int encounterId, String doctorImageUrl){
        Intent intent = FollowUpByChat1.newIntent(activity, doctorId, doctorOutId, encounterId, doctorImageUrl);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Started without a result; msgId and scaleName are forwarded as given.
     */
    public static void startFollowScalePsqi(Activity activity, int msgId, String scaleName) {
        Intent intent = FollowScale_psqi.newIntent(activity, msgId, scaleName);
        activity.startActivity(intent);
    }

    public static void startFollowScale(Activity activity, int msgId, String scaleName) {
        Intent intent = FollowUpScale.newIntent(activity, msgId, scaleName);
        activity.startActivity(intent);
    }
    /**
     * The area picker's result comes back to the fragment, not its host activity.
     */
    public static void startChoiceArea(Fragment fragment, int requestCode, String province){
        Intent intent = ChoiceArea.createIntent(fragment.getActivity(), province);
        fragment.startActivityForResult(intent, requestCode);
    }

    /**
     * The five ids are forwarded in the same order they arrive.
     */
    public static void startResearchScale(Activity activity, int requestCode, int projectId, int projectTaskId, int method, int cdeId, int cdeTaskId){
        Intent intent = ResearchScale.newIntent(activity, projectId, projectTaskId, method, cdeId, cdeTaskId);
        activity.startActivityForResult(intent, requestCode);
    }

    public static void startQuestionnaireAnswer(Activity activity, int requestCode, String title, QuestionnaireAnswer.OnFinishListener answerResultListener) {
        // The listener is registered before the launch so it is already in place when the answer
        // screen is created.
        QuestionnaireAnswer.setResultCallback(answerResultListener);
        Intent intent = QuestionnaireAnswer.createIntent(activity, title);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Same as the overload above, with a url added to the intent.
     */
    public static void startQuestionnaireAnswer(Activity activity, int requestCode, String title, String url, QuestionnaireAnswer.OnFinishListener finishListener) {
        QuestionnaireAnswer.setResultCallback(finishListener);
        Intent intent = QuestionnaireAnswer.createIntent(activity, title, url);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * No request code is used; the search result reaches the caller only through
     * textSearchListener.
     */
    public static void startQuestionnaireSearch(Activity activity, QuestionnaireSearchItem questionnaireSearchItem, String name, String text, QuestionnaireSearch.TextSearchListener textSearchListener) {
        QuestionnaireSearch.setSearchListener(textSearchListener);
        Intent intent = QuestionnaireSearch.newIntent(activity, questionnaireSearchItem, name, text);
        activity.startActivity(intent);
    }

    public static void startCommonScale(Activity activity, int requestCode, String scaleNo, String scaleLogNo, String scaleLogId, boolean canEdit, CommonScale.CommonScaleApi dataSource) {
        // canEdit is not put into the intent; it is passed statically to setShowResult, and the
        // data source is set the same way before launch.
        CommonScale.setShowResult(canEdit);
        CommonScale.setDataSource(dataSource);
        // newIntent takes its arguments in the order scaleLogNo, scaleLogId, scaleNo, which
        // differs from this method's parameter order.
        Intent intent = CommonScale.newIntent(activity, scaleLogNo, scaleLogId, scaleNo);
        activity.startActivityForResult(intent, requestCode);
    }

    public static void startQuestionnaireRemoteCascade(Activity activity, int requestCode, QuestionnaireItemCascadeRemote item, int id, int level, String title, String hint, String currentValue, QuestionnaireRemoteCascade.ValueSelectedListener remoteCascadeListener) {
        // The callback is registered before the launch so the cascade screen can report the chosen
        // value through it.
        QuestionnaireRemoteCascade.setCallback(remoteCascadeListener);
        Intent intent = QuestionnaireRemoteCascade.newIntent(activity, item, id, level, title, hint, currentValue);
        activity.startActivityForResult(intent, requestCode);
    }

    public static void openBrowser(Activity activity, String url){
        // If no installed app handles ACTION_VIEW for the uri, or url is null and Uri.parse
        // throws, the catch shows a short toast instead of letting the exception escape.
        try {
            Uri uri = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            activity.startActivity(intent);
        } catch (Exception e){
            showToast(activity, "未找到浏览器");
        }
    }

    /**
     * requestCode goes into the factory method; the launch itself is a plain startActivity, so no
     * result arrives in the caller's onActivityResult.
     */
    public static void startResearchAccessory(Activity activity, int requestCode, int projectId, int projectTaskId, int method, int cdeId){
        Intent intent = ResearchAccessory.createIntent(activity, requestCode, projectId, projectTaskId, method, cdeId);
        activity.startActivity(intent);
    }

    /**
     * Builds the same Scan intent and launches it the same way as startScan.
     */
    public static void startScanForResult(Activity activity, int requestCode) {
        Intent intent = Scan.createIntent(activity);
        activity.startActivityForResult(intent, requestCode);
    }

    public static void startQuestionnaireGrid(Activity activity, List<QuestionnaireItemGridActivityBean> item, QuestionnaireGrid.ConfirmListener gridListener) {
        // Items and listener are set on QuestionnaireGrid before launch; the confirmation is
        // reported through gridListener since no request code is used.
        QuestionnaireGrid.setItems(item);
        QuestionnaireGrid.setListener(gridListener);
        Intent intent = QuestionnaireGrid.newIntent(activity);
        activity.startActivity(intent);
    }

    /**
     * Any exception from creating or showing the toast is swallowed, so callers such as
     * openBrowser never fail because of it.
     */
    private static void showToast(Activity activity, String msg){
        try{
            Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
        } catch (Exception e){

        }
    }
}
