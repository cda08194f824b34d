/*
 * Presents chat messages and the questionnaires linked from them. Paged message results become
 * ChatRecordBean lists for the view, and any message without an activity bean is dropped. Message
 * ids are marked read in one batch. Questionnaire info is fetched and routed to one of the two
 * showQuestion overloads by its version. Each request is registered with addSubscription, and its
 * HttpCallback drives mvpView. Where onStart shows the progress bar, both onSuccess and onFailure
 * hide it under the same condition, so the two calls stay paired.
 */
package com.raltazo.lib_presenter.d;

import com.raltazo.lib_model.Constants;
import com.raltazo.lib_model.FollowUpApi;
import com.raltazo.lib_model.QuestionnaireRepository;
import com.raltazo.lib_model.activityBean.followUp.ChatRecordBean;
import com.raltazo.lib_model.activityBean.medicalCardPreson.MedicalRecordListBean;
import com.raltazo.lib_model.http.bean.followUp.MessageGetBean;
import com.raltazo.lib_model.http.bean.questionnaire.QuestionAnswerInfoGetBean;
import com.calvetor.baselibrary.http.HttpCallback;
import com.calvetor.baselibrary.mvp.BasePresenter;
import com.calvetor.baselibrary.mvp.IBaseView;

import java.util.ArrayList;
import java.util.List;

public class ChatQuestionnairePresenter extends BasePresenter<ChatQuestionnairePresenter.ChatQuestionnaireView> {

    /**
     * Serves the message list, read marking and questionnaire info requests.
     */
    FollowUpApi chatModel = new FollowUpApi();
    /**
     * Used only by loadQuestionnaireRecord, both to read a stored questionnaire string and to
     * fetch and save one.
     */
    QuestionnaireRepository questionnaireModel = new QuestionnaireRepository();

    /**
     * page and pageToken are passed unchanged to getMessages. Only a request with pageNum 1 shows
     * and hides the progress bar, so later pages load without it.
     */
    public void loadMessages(int page,String pageToken,final int pageNum, final int pageSize){
        addSubscription(chatModel.getMessages(page,pageToken,pageNum, pageSize), new HttpCallback<List<MessageGetBean>>() {
            @Override
            public void onStart() {
                if (pageNum == 1) {
                    mvpView.showProgressBar("获取消息列表", "");
                }
            }

            @Override
            public void onSuccess(List<MessageGetBean> messageGetBeans) {
                if (pageNum == 1) {
                    mvpView.hideProgressBar();
                }
                // A message whose getActivityBean returns null is skipped. For example, three
                // messages with one null bean give two records, and an empty response still
                // reaches the view as an empty list.
                List<ChatRecordBean> chatRecordBeans = new ArrayList<>();
                for (MessageGetBean bean : messageGetBeans) {
                    ChatRecordBean chatRecordBean = bean.getActivityBean();
                    if (chatRecordBean != null) {
                        chatRecordBeans.add(chatRecordBean);
                    }
                }
                mvpView.showChatRecords(chatRecordBeans);
            }

            @Override
            public void onFailure(int code, String msg) {
                if (pageNum == 1) {
                    mvpView.hideProgressBar();
                }
                // The failure message is handed to the view's T.
                mvpView.T(msg);
            }
        });
    }

    /**
     * Wraps the single id in a one-element list so it follows the same path as a batch.
     */
    public void markRead(int messageId) {
        List<Integer> ids = new ArrayList<>();
        ids.add(messageId);
        markRead(ids);
    }

    public void markRead(List<Integer> messageIds) {
        // A null or empty list returns before any request is made.
        if (messageIds == null || messageIds.size() == 0) {
            return;
        }

        addSubscription(chatModel.markMessagesRead(messageIds), new HttpCallback<Object>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(Object o) {
                // Passes the fixed value 1 to Constants.postPageUnReadNumber, whatever the number
                // of ids marked; the empty onStart and onFailure mean nothing else reaches the
                // view.
                Constants.postPageUnReadNumber(1);
            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }

    public void loadQuestionnaire(String title, int questionId, final String logId){
        addSubscription(chatModel.getQuestionAnswerInfo(questionId), new HttpCallback<QuestionAnswerInfoGetBean>() {
            @Override
            public void onStart() {
                mvpView.showProgressBar("获取问卷内容", "");
            }

            @Override
            public void onSuccess(QuestionAnswerInfoGetBean questionAnswerInfoGetBean) {
                mvpView.hideProgressBar();
                // A v1 questionnaire goes to showQuestion(MedicalRecordListBean); a v2 one passes its
                // exec log id to showQuestion(String).
                if (questionAnswerInfoGetBean.getActivityBean().getVersion() == 2) {
                    mvpView.showQuestion(questionAnswerInfoGetBean.getActivityBean().getV2Question().getQuestionLogId());
                } else {
                    mvpView.showQuestion(questionAnswerInfoGetBean.getActivityBean().getV1Question());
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
     * Checks stored data first: the string from getQuestionLogId2 for questionId is shown as is
     * unless it equals the empty string. In that case the record is fetched by logId, saved under
     * questionId and then shown.
     */
    private void loadQuestionnaireRecord(final String questionId, final String logId) {
        String strQuestionnaire = questionnaireModel.getQuestionLogId2(questionId);
        if (strQuestionnaire.equals("")) {
            addSubscription(questionnaireModel.getQuestionnaireString(logId), new HttpCallback<String>() {
                @Override
                public void onStart() {
                    mvpView.showProgressBar("获取问卷记录", "");
                }

                @Override
                public void onSuccess(String jsonData) {
                    mvpView.hideProgressBar();
                    // A null or empty response is reported and not saved, so a later call fetches
                    // it again.
                    if (jsonData == null || jsonData.equals("")) {
                        mvpView.T("发生错误");
                        return;
                    }
                    // Saved under questionId, not logId, so a later call with the same questionId
                    // takes the else branch without a request.
                    questionnaireModel.saveQuestionLogRecord(questionId, jsonData);

                    mvpView.showQuestion(jsonData);
                }

                @Override
                public void onFailure(int code, String msg) {
                    mvpView.hideProgressBar();
                    mvpView.T(msg);
                }
            });
        } else {
            mvpView.showQuestion(strQuestionnaire);
        }
    }
    /**
     * showQuestion(String) receives either a v2 log id from loadQuestionnaire or questionnaire
     * JSON from loadQuestionnaireRecord, and showQuestion(MedicalRecordListBean) receives a v1
     * question.
     */
    public interface ChatQuestionnaireView extends IBaseView {
        void showChatRecords(List<ChatRecordBean> beans);
        void showQuestion(String logId);
        void showQuestion(MedicalRecordListBean medicalRecordListBean);
    }
}
