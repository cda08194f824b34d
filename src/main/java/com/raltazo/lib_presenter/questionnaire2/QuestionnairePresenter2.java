/*
 * Loads three lists of registration questions for a medical record and submits the chosen answers.
 * loadOptions passes the three groups to the view, unless the second group is empty; then it shows
 * a toast and calls resultOK instead. submitOptions saves the answers and passes a continue flag
 * and the returned log id to the view. Both requests show a progress bar at start, hide it on
 * success or failure, and show the server message on failure.
 */
package com.raltazo.lib_presenter.questionnaire2;

import com.raltazo.lib_model.activityBean.registration.ReplenishOptionActivityBean;
import com.raltazo.lib_model.http.bean.registrationV2.QuestionnaireDetailGetBean;
import com.raltazo.lib_model.http.bean.registrationV2.ReadyQuestionOptionGetBean;
import com.raltazo.lib_model.RegistrationRepository;
import com.calvetor.baselibrary.http.HttpCallback;
import com.calvetor.baselibrary.mvp.BasePresenter;
import com.calvetor.baselibrary.mvp.IBaseView;

import java.util.List;

public class QuestionnairePresenter2 extends BasePresenter<QuestionnairePresenter2.QuestionnaireView> {
    RegistrationRepository questionnaireService = new RegistrationRepository();

    public interface QuestionnaireView extends IBaseView {
        void showOptions(List<ReplenishOptionActivityBean> list0, List<ReplenishOptionActivityBean> list1, List<ReplenishOptionActivityBean> list2);

        void showSubmitResult(int replenishContinue, String logId);
    }

    public void loadOptions(long medicalRecordId) {
        addSubscription(questionnaireService.getReadyQuestionOptionDetail(medicalRecordId), new HttpCallback<ReadyQuestionOptionGetBean>() {
            @Override
            public void onRequestStart() {
                mvpView.showProgressBar("获取问题选项", "");
            }

            @Override
            public void onSuccess(ReadyQuestionOptionGetBean result) {
                mvpView.hideProgressBar();
                //如果第二组选项为空则提示并直接返回
                if (result.getQ2().size() == 0) {
                    mvpView.T("医生未排班，请稍后再试");
                    // The view gets resultOK instead of showOptions, so the option lists are never
                    // displayed.
                    mvpView.resultOK();
                } else {
                    mvpView.showOptions(result.getQ1(), result.getQ2(), result.getQ3());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.hideProgressBar();
                mvpView.T(msg);
            }
        });
    }

    /**
     * saveType goes last in the repository call, after the two answer strings.
     */
    public void submitOptions(long recordId, String saveType, String readyQuestionAnswer, String medicalQuestionNaireAnswer) {
        addSubscription(questionnaireService.saveReadyQuestion(recordId, readyQuestionAnswer, medicalQuestionNaireAnswer, saveType), new HttpCallback<QuestionnaireDetailGetBean>() {
            @Override
            public void onRequestStart() {
                mvpView.showProgressBar("提交问题选项", "");
            }

            @Override
            public void onSuccess(QuestionnaireDetailGetBean result) {
                mvpView.hideProgressBar();
                // Only the string "1" yields 1; any other saveType, such as "2", yields 0.
                mvpView.showSubmitResult(saveType.equals("1") ? 1 : 0, result.getClinicQuestionnaireLogId());
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.hideProgressBar();
                mvpView.T(msg);
            }
        });
    }
}
