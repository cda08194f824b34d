/*
 * Static helpers that turn each screen request into an Activity start, either from the target
 * screen's own intent factory or through the shared library's navigator. Where a helper calls
 * startActivityForResult itself, the Activity or Fragment it was called on receives the result in
 * onActivityResult under the given requestCode. Helpers without a request code start and return.
 * MyApplication must call registerLoginListener at startup so that a finished login reaches
 * openMain or openNewMedicalCard. forceLogout and openDefaultPage both lead back to login.
 */
package com.raltazo.patient;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.widget.Toast;

import com.raltazo.lib_model.activityBean.HotWord;
import com.raltazo.lib_model.activityBean.medicalReminder.ReminderDetailActivityBean;
import com.raltazo.lib_view.customerLogin.Login;
import com.raltazo.lib_view.questionnaire.QuestionnaireAnswer;
import com.raltazo.patient.view.daily.DailySign;
import com.raltazo.patient.view.healthyManagement.BloodSugerRecord;
import com.raltazo.patient.view.healthyManagement.BloodSugerRecordByHand;
import com.raltazo.patient.view.healthyManagement.HealthyMain;
import com.raltazo.patient.view.main.MainActivity;
import com.raltazo.patient.view.medicalCard.EditMedicalCardPerson;
import com.raltazo.patient.view.medicalCard.EditMedicalCardPersonBasicInfoFirstTimeAdd;
import com.raltazo.patient.view.medicalCard.ManagerMedicalCardPerson;
import com.raltazo.patient.view.medicalCard.NewMedicalCardPerson;
import com.raltazo.patient.view.medicalRecordDetail.CheckDetail;
import com.raltazo.patient.view.medicalRecordDetail.InspectsDetail;
import com.raltazo.patient.view.medicalRecordDetail.MedicalRecordDetail2;
import com.raltazo.patient.view.medicalReminder.MedicationRemiderDetail;
import com.raltazo.patient.view.medicalReminder.MedicationRemiderList;
import com.raltazo.patient.view.registration.RegistrationList;
import com.raltazo.patient.view.reportSearch.ReportSearchList;
import com.raltazo.patient.view.reportSearch.SearchReport;
import com.raltazo.patient.view.research.ResearchInterviewList;
import com.raltazo.patient.view.research.ResearchList;
import com.raltazo.patient.view.research.ResearchProjectDetail;
import com.raltazo.patient.view.set.About;
import com.raltazo.patient.view.set.Setting;

import java.util.List;

/**
 * App-wide screen routing. Shared-library screens go through com.raltazo.lib_view.Navigator,
 * and this app's own screens are opened directly from their intent factories.
 */
public class Navigator {
    /**
     * The anonymous listener is created in a static method, so it holds no enclosing instance; it
     * only uses the Context handed to each callback.
     */
    public static void registerLoginListener() {
        // onCompleted's int count opens the main screen. onCompletedWithResult opens new medical
        // card entry with the skip option shown.
        Login.setResultListener(new Login.ResultListener() {
            @Override
            public void onCompleted(Context context, int eventCount) {
                // The login event count becomes the main screen's msgId; a count of 3 opens
                // MainActivity with msgId 3.
                openMain(context, eventCount);
            }

            @Override
            public void onCompletedWithResult(Context context, boolean isPatient) {
                // showSkip is fixed to true on this path, while other callers choose it
                // themselves.
                openNewMedicalCard(context, isPatient, true);
            }
        });
    }

    /**
     * sourceCode reaches the library login start unchanged; MyApplication passes 0 when a
     * presenter reports HTTP 401.
     */
    public static void forceLogout(Context context, int sourceCode) {
        com.raltazo.lib_view.Navigator.startLogin(context,sourceCode);
    }

    /**
     * Same login start as forceLogout with source code 0, but it accepts only an Activity.
     */
    public static void openDefaultPage(Activity context) {
        com.raltazo.lib_view.Navigator.startLogin(context, 0);
    }

    /**
     * Login passes its event count in as msgId. If context is not an Activity, Android needs
     * FLAG_ACTIVITY_NEW_TASK on the intent to start it.
     */
    public static void openMain(Context context, int msgId) {
        context.startActivity(MainActivity.createIntent(context, msgId));
    }

    public static void openRegistrationList(Context context) {
        context.startActivity(RegistrationList.newIntent(context));
    }

    public static void openSearchReport(Activity context) {
        context.startActivity(SearchReport.createIntent(context));
    }

    public static void openResearchList(Context context) {
        context.startActivity(ResearchList.newIntent(context));
    }

    /**
     * researchId and spotId are forwarded unchanged to the project detail factory; the outcome
     * returns under requestCode.
     */
    public static void openResearchProjectDetail(Activity context, int requestCode, int researchId, int spotId) {
        context.startActivityForResult(ResearchProjectDetail.newIntent(context, researchId, spotId), requestCode);
    }

    /**
     * isCompleted is an int flag, not a boolean, and goes to the interview list factory as is,
     * together with the title and the three identifiers.
     */
    public static void openResearchInterviewList(Activity context, int requestCode, String title, int researchId, int spotId, int personProjectId, int isCompleted) {
        context.startActivityForResult(ResearchInterviewList.newIntent(context, title, researchId, spotId, personProjectId, isCompleted), requestCode);
    }

    /**
     * encounterId is a String here, while openDiagnosisPrepare and openReplenishRegistration take
     * it as a long.
     */
    public static void openMedicalRecordDetail(Activity context, int medPersonId, String encounterId) {
        context.startActivity(MedicalRecordDetail2.createIntent(context, medPersonId, encounterId));
    }

    /**
     * The Fragment itself, not its host Activity, is handed to the library's follow-up chat
     * starter together with requestCode and the other values.
     */
    public static void openLibraryPage(Fragment context, int requestCode, String type, String etpId, int isSupport, String recommend) {
        com.raltazo.lib_view.Navigator.startFollowUpChat(context, requestCode, type, etpId, isSupport,recommend);
    }

    /**
     * Builds the same intent as openNewMedicalCard, but the caller gets the outcome under
     * requestCode.
     */
    public static void openNewMedicalCardForResult(Activity context, int requestCode, boolean isPatient, boolean showSkip) {
        context.startActivityForResult(NewMedicalCardPerson.newIntent(context, isPatient, showSkip), requestCode);
    }
    /**
     * The login listener uses this variant because it only has a Context, not an Activity.
     */
    public static void openNewMedicalCard(Context context, boolean isPatient, boolean showSkip) {
        context.startActivity(NewMedicalCardPerson.newIntent(context, isPatient, showSkip));
    }

    public static void openMedicalCardManager(Fragment context, int requestCode) {
        // The intent is built from the host Activity, so the Fragment must be attached
        // (getActivity non-null). The request is started on the Fragment, so the Fragment's
        // onActivityResult gets the result.
        context.startActivityForResult(ManagerMedicalCardPerson.newIntent(context.getActivity()), requestCode);
    }

    /**
     * The first-time basic-info editor gets both isPatient and the hospitalCardId it should fill
     * in.
     */
    public static void openEditMedicalCardFirstTime(Activity context, int requestCode, boolean isPatient, int hospitalCardId) {
        context.startActivityForResult(EditMedicalCardPersonBasicInfoFirstTimeAdd.createIntent(context, isPatient, hospitalCardId), requestCode);
    }

    /**
     * Edits an existing card by hospitalCardId only; unlike the first-time editor, it carries no
     * isPatient flag.
     */
    public static void openEditMedicalCard(Activity activity, int requestCode, int hospitalCardId) {
        activity.startActivityForResult(EditMedicalCardPerson.createIntent(activity, hospitalCardId), requestCode);
    }

    public static void openSettings(Context context) {
        context.startActivity(Setting.createIntent(context));
    }

    public static void openAbout(Activity context) {
        context.startActivity(About.createIntent(context));
    }

    public static void openMedicationReminderList(Context context) {
        context.startActivity(MedicationRemiderList.newIntent(context));
    }

    /**
     * Opens the reminder detail with no prefilled reminder and expects a result.
     */
    public static void openMedicationReminderDetail(Activity context, int requestCode) {
        context.startActivityForResult(MedicationRemiderDetail.createIntent(context), requestCode);
    }

    /**
     * Prefills the detail screen from an existing reminder bean; the result returns under
     * requestCode.
     */
    public static void openMedicationReminderDetailWithBean(Activity context, int requestCode, ReminderDetailActivityBean remindDetail) {
        context.startActivityForResult(MedicationRemiderDetail.createIntentWithReminder(context, remindDetail), requestCode);
    }

    /**
     * Builds the detail screen from prescription fields and starts it without a request code, so
     * unlike the two variants above no result reaches the caller.
     */
    public static void openMedicationReminderDetailByParams(Activity context, int type, int remindTime, String prescriptionId, String prescName, String freqName) {
        context.startActivity(MedicationRemiderDetail.createIntentFromDrug(context, type, remindTime, prescriptionId, prescName, freqName));
    }

    /**
     * The value named resultCode is passed to the library scan starter exactly as given.
     */
    public static void openScan(Activity context, int resultCode) {
        com.raltazo.lib_view.Navigator.startScan(context, resultCode);
    }

    public static void openBloodSugarRecord(Activity context) {
        context.startActivity(BloodSugerRecord.createIntent(context));
    }

    public static void openDailySign(Context context) {
        context.startActivity(DailySign.createIntent(context));
    }
    /**
     * All five int arguments go to the library research scale starter unchanged and in the same
     * order.
     */
    public static void openLibraryGrid(Activity context, int requestCode, int id, int type, int serviceType, int parentId, int formType) {
        com.raltazo.lib_view.Navigator.startResearchScale(context, requestCode, id, type, serviceType, parentId, formType);
    }
    /**
     * The preparation screen takes a questionnaire log id between firstVisitFlag and encounterId,
     * and it is always passed empty here.
     */
    public static void openDiagnosisPrepare(Activity context, int requestCode, long reservationId, int firstVisitFlag, long encounterId) {
        com.raltazo.lib_view.Navigator.startDiagnosisPrepare(context, requestCode, reservationId, firstVisitFlag, "", encounterId);
    }
    /**
     * The title is the only payload handed to the library choice-area screen besides requestCode.
     */
    public static void openLibraryFragmentWithTitle(Fragment context, int requestCode, String title) {
        com.raltazo.lib_view.Navigator.startChoiceArea(context,requestCode,title);
    }

    /**
     * Takes the same arguments as openLibraryHotWords but opens the library's multiple-choice
     * screen instead of its single-choice one.
     */
    public static void openLibraryHotWordsList(Fragment context, int requestCode, String title, List<HotWord> hotWords) {
        com.raltazo.lib_view.Navigator.startMultipleChoice(context,requestCode,title,hotWords);
    }
    /**
     * onFinishListener is passed to the library questionnaire starter along with requestCode and
     * scaleId.
     */
    public static void openQuestionnaire(Activity context, int requestCode, String scaleId, QuestionnaireAnswer.OnFinishListener onFinishListener) {
        com.raltazo.lib_view.Navigator.startQuestionnaireAnswer(context,requestCode,scaleId,onFinishListener);
    }
    /**
     * The date string and the int type go to the manual blood-sugar entry factory, and the outcome
     * returns under requestCode.
     */
    public static void openBloodSugarRecordByHand(Activity context, int requestCode, String date ,int type) {
        context.startActivityForResult(BloodSugerRecordByHand.createIntent(context,date,type), requestCode);
    }

    /**
     * Single-choice counterpart of openLibraryHotWordsList with identical parameters.
     */
    public static void openLibraryHotWords(Fragment context, int requestCode, String title, List<HotWord> hotWords) {
        com.raltazo.lib_view.Navigator.startSingleChoice(context,requestCode,title,hotWords);
    }
    /**
     * Uses the application context from MyApplication.getInstance, so callers need no Context of
     * their own. Android still requires a thread with a Looper, normally the main thread, to show
     * a Toast.
     */
    public static void showToast(String msg){
        Toast.makeText(MyApplication.getInstance().getApplicationContext(),msg,Toast.LENGTH_SHORT).show();
    }

    /**
     * begin and end are passed to the report list factory as strings, with no parsing or checking
     * here.
     */
    public static void openReportSearchList(Activity context,String begin, String end) {
        context.startActivity(ReportSearchList.createIntent(context, begin, end));
    }

    /**
     * All four strings go to the inspection detail factory unchanged, in this order.
     */
    public static void openInspectsDetail(Activity activity,String code, String name, String checkTime, String reportTime) {
        activity.startActivity(InspectsDetail.newIntent(activity, code, name, checkTime, reportTime));
    }

    public static void openCheckDetail(Activity activity,String reportId){
        activity.startActivity(CheckDetail.newIntent(activity, reportId));
    }

    /**
     * Passes requestCode and both ids, as longs, to the library's replenish-registration starter.
     */
    public static void openReplenishRegistration(Activity activity, int requestCode, long reservationId, long encounterId) {
        com.raltazo.lib_view.Navigator.startReplenishRegistration(activity, requestCode, reservationId, encounterId);

    }

    public static void openHealthyMain(Activity activity) {
        activity.startActivity(HealthyMain.createIntent(activity));
    }
}
