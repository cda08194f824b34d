/*
 * Drives a questionnaire screen: for an id it fetches the questionnaire detail, the accessory
 * picture count and the number of drug applies, and it can delete the questionnaire. Each request
 * goes through addSubscription with an HttpCallback that reports to a QuestionnaireView. The
 * detail load and the delete show a progress bar and pass server errors to the view's T. The two
 * count loads show no progress bar and skip null responses and errors, so the view keeps whatever
 * it showed before. The methods share no state beyond the three service objects.
 */
package com.raltazo.lib_presenter.questionnaire2;

import com.raltazo.lib_model.AccessoryPhotoService;
import com.raltazo.lib_model.DrugApplyApi;
import com.raltazo.lib_model.RegistrationRepository;
import com.raltazo.lib_model.http.bean.accessory.AccesoryPhotoNumberGetBean;
import com.raltazo.lib_model.http.bean.applyDrug.drugApplyGetBean;
import com.raltazo.lib_model.http.bean.registrationV2.QuestionnaireDetailGetBean;
import com.calvetor.baselibrary.http.HttpCallback;
import com.calvetor.baselibrary.mvp.BasePresenter;
import com.calvetor.baselibrary.mvp.IBaseView;
import com.calvetor.baselibrary.util.LogUtils;

import java.util.List;

public class QuestionnairePresenter extends BasePresenter<QuestionnairePresenter.QuestionnaireView> {
    /**
     * One service object per data source, used only to build the request observables below.
     */
    RegistrationRepository questionnaireModel = new RegistrationRepository();
    AccessoryPhotoService accessoryModel = new AccessoryPhotoService();
    DrugApplyApi drugApplyModel = new DrugApplyApi();

    /**
     * Fetches the detail of questionnaire id. The progress bar opened in onStart is closed on both
     * paths, and on error the server message goes to the view's T.
     */
    public void loadQuestionnaire(long id) {
        addSubscription(questionnaireModel.getQuestionnaireDetail(id)
                , new HttpCallback<QuestionnaireDetailGetBean>() {
                    @Override
                    public void onStart() {
                        mvpView.showProgressBar("获取问卷信息", "");
                    }

                    @Override
                    public void onSuccess(QuestionnaireDetailGetBean res) {
                        mvpView.hideProgressBar();
                        // The clinic questionnaire log id goes to showMessage, which keeps it for
                        // the questionnaire row; showNumber only takes the picture count.
                        mvpView.showMessage(res.getClinicQuestionnaireLogId());

                    }

                    @Override
                    public void onError(int errorCode, String message) {
                        mvpView.hideProgressBar();
                        mvpView.T(message);
                    }
                });
    }

    /**
     * Reads how many accessory pictures belong to id. Only a log line marks the start and any
     * failure, so a failed request leaves the view's count as it was.
     */
    public void loadPicNumber(long id) {
        addSubscription(accessoryModel.fetchAccessoryPhotoNumber(id),
                new HttpCallback<AccesoryPhotoNumberGetBean>() {
                    @Override
                    public void onStart() {
                        LogUtils.logInfo("获取图片数量");
                    }

                    @Override
                    public void onSuccess(AccesoryPhotoNumberGetBean res) {
                        if (res != null)
                            mvpView.showNumber(res.getPicNumber());
                    }

                    @Override
                    public void onError(int errorCode, String message) {
                        LogUtils.logInfo("获取图片数量失败" + message);
                    }
                });
    }

    /**
     * The count shown is the list size: a response with three drug applies calls
     * showDrugApplyCount(3), and an empty list calls it with 0. A null response or an error calls
     * nothing.
     */
    public void loadDrugApplyCount(long id) {
        addSubscription(drugApplyModel.getDrugApplies(id),
                new HttpCallback<List<drugApplyGetBean>>() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(List<drugApplyGetBean> res) {

                        if (res != null) {
                            mvpView.showDrugApplyCount(res.size());
                        }
                    }

                    @Override
                    public void onError(int errorCode, String message) {

                    }
                });
    }

    /**
     * Deletes the registration with this id. Success calls resultOK on the view, and failure only
     * passes the server message to T.
     */
    public void deleteQuestionnaire(long id) {
        addSubscription(questionnaireModel.deleteRegistration(id),
                new HttpCallback<Object>() {
                    @Override
                    public void onStart() {
                        mvpView.showProgressBar("删除问卷", "");
                    }

                    @Override
                    public void onSuccess(Object res) {
                        mvpView.hideProgressBar();
                        mvpView.resultOK();
                    }

                    @Override
                    public void onError(int errorCode, String message) {
                        mvpView.hideProgressBar();
                        mvpView.T(message);
                    }
                });
    }

    /**
     * showNumber takes the picture count from loadPicNumber, showMessage takes the log id string
     * from loadQuestionnaire, and showDrugApplyCount takes the list size from loadDrugApplyCount.
     */
    public interface QuestionnaireView extends IBaseView {
        void showNumber(int recordNumber);

        void showMessage(String message);

        void showDrugApplyCount(int count);
    }
}
