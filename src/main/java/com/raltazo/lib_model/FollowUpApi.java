/*
 * Rx wrappers over the device service from ApiManager for follow-up work: follow-up lists, paged
 * messages between a sender and receiver, marking messages read, and loading, answering and
 * reviewing scale questionnaires. Every method forwards its arguments and returns the service
 * Observable. The exception is saveScaleAnswers, which first packs its inputs into a request bean.
 */
package com.raltazo.lib_model;

import com.raltazo.lib_model.activityBean.scale.ScaleRecordBean;
import com.raltazo.lib_model.http.ApiManager;
import com.raltazo.lib_model.http.bean.followUp.FollowUpListGetBean;
import com.raltazo.lib_model.http.bean.followUp.FollowUpScaleSaveBean;
import com.raltazo.lib_model.http.bean.followUp.MessageGetBean;
import com.raltazo.lib_model.http.bean.questionnaire.QuestionAnswerInfoGetBean;
import com.calvetor.baselibrary.bean.BaseDataResponse;

import java.util.List;

import rx.Observable;

public class FollowUpApi {
    public  Observable<BaseDataResponse<List<FollowUpListGetBean>>>  getFollowUpList(int patientId,int type) {
        return ApiManager.getInstance().getDeviceService().getFollowUps(patientId,type );
    }

    public  Observable<BaseDataResponse<List<MessageGetBean>>> getMessages(int pageIndex, String messageType, int sender, int receiver) {
        return ApiManager.getInstance().getDeviceService().getMessages(pageIndex,messageType,sender,receiver );
    }

    /**
     * All ids go in one request. The list is not checked for null or emptiness here.
     */
    public  Observable<BaseDataResponse<Object>> markMessagesRead(List<Integer> messageIds) {
        return ApiManager.getInstance().getDeviceService().markMessagesRead(messageIds);
    }

    public  Observable<BaseDataResponse<ScaleRecordBean>> getScaleRecord(int scaleId) {
        return ApiManager.getInstance().getDeviceService().getScaleRecord(scaleId);
    }

    /**
     * Builds a FollowUpScaleSaveBean from msgId and the answerNo array as given, with no length or
     * value checks.
     */
    public  Observable<BaseDataResponse<Object>> saveScaleAnswers(int msgId, int[] answerNo) {
        FollowUpScaleSaveBean followUpScaleSaveBean = new FollowUpScaleSaveBean.Builder().msgId(msgId).answerNo(answerNo).build();
        return ApiManager.getInstance().getDeviceService().saveScale(followUpScaleSaveBean);
    }

    public  Observable<BaseDataResponse<QuestionAnswerInfoGetBean>> getQuestionAnswerInfo(int msgId) {
        return ApiManager.getInstance().getDeviceService().getQuestionnaireAnswer(msgId);
    }
}
