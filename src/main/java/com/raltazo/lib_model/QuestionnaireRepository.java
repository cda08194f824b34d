/*
 * Supplies questionnaire data through two remote services and one local table. The key service
 * runs a question-by-question flow keyed by a question log id: fetch a question, post an answer
 * and get the next one back, then read the answer record. The login service handles template-based
 * calls, such as listing items, starting a questionnaire and saving per-item or scale answers. The
 * local QuestionnaireLogRecordDb table links a message id to a log id; saveQuestionLogRecord
 * writes that link and getQuestionLogId2 reads it back.
 */
package com.raltazo.lib_model;

import com.raltazo.lib_db.QuestionnaireLogRecordDb;
import com.raltazo.lib_model.activityBean.medicalCardPreson.MedicalRecordListBean;
import com.raltazo.lib_model.activityBean.questionnaire.QuestionDetail;
import com.raltazo.lib_model.activityBean.questionnaire.QuestionnaireItemQuestion;
import com.raltazo.lib_model.db.MyDB;
import com.raltazo.lib_model.http.ApiManager;
import com.raltazo.lib_model.http.bean.questionnaire.AnswerQuestionInputBean;
import com.raltazo.lib_model.http.bean.questionnaire.NextQuestionGetBean;
import com.raltazo.lib_model.http.bean.questionnaire.QuestionAnswerRecordOutBean;
import com.raltazo.lib_model.http.bean.questionnaire1.QuestionnaireItemGetBean;
import com.raltazo.lib_model.http.bean.questionnaire1.QuestionnaireQuestionAnswerSaveBean;
import com.raltazo.lib_model.http.bean.questionnaire1.QuestionnaireScaleSaveBean;
import com.calvetor.baselibrary.bean.BaseDataResponse;
import com.litesuits.orm.db.assit.QueryBuilder;

import java.util.HashMap;
import java.util.List;

import rx.Observable;

public class QuestionnaireRepository {
    public Observable<BaseDataResponse<List<MedicalRecordListBean>>> getMedicalCardRecords(int pageNo,int pageSize){
        return ApiManager.getInstance().getKeyService().searchQuestionnaireListData(pageNo,pageSize);
    }

    public Observable<BaseDataResponse<QuestionDetail>> getQuestionDetail(String questionLogId,int questionGroupId,int questionId){
        return ApiManager.getInstance().getKeyService().getQuestionnaireDetail(questionLogId,questionGroupId,questionId);
    }

    public Observable<BaseDataResponse<NextQuestionGetBean>> answerQuestion(String questionLogId,int questionGroupId,int questionId,Object value){
        // The log id is put in the builder's questionTemplateId field. The answer is typed as
        // Object, so any answer shape is passed into the body unchanged.
        return ApiManager.getInstance().getKeyService().submitQuestionnaireAnswer(new AnswerQuestionInputBean.Builder().questionTemplateId(questionLogId).questionGroupId(questionGroupId).questionId(questionId).questionAnswer(value).build());
    }

    public Observable<BaseDataResponse<QuestionAnswerRecordOutBean>> getQuestionAnswerRecord(String questionLogId){
        return ApiManager.getInstance().getKeyService().getQuestionnaireAnswerRecord(questionLogId);
    }


    public Observable<BaseDataResponse<QuestionnaireItemGetBean>> getQuestionnaireItem(String templateId) {
        return ApiManager.getInstance().getLoginService().getQuestionnaireItem(templateId);
    }

    public Observable<BaseDataResponse<Object>> saveQuestionAnswer(String questionLogId, QuestionnaireItemQuestion question) {
        // Wraps the question in a QuestionnaireQuestionAnswerSaveBean. submitQuestionAnswer below
        // builds the same body but posts it through a different service method.
        return ApiManager.getInstance().getLoginService().submitQuestionAnswerItem(questionLogId, new QuestionnaireQuestionAnswerSaveBean(question));
    }

    public Observable<BaseDataResponse<Object>> saveScaleAnswers(String questionLogId, int[] values) {
        QuestionnaireScaleSaveBean questionnaireScaleSaveBean = new QuestionnaireScaleSaveBean();
        // The caller's array is assigned directly to the field and is not copied.
        questionnaireScaleSaveBean.value = values;
        return ApiManager.getInstance().getLoginService().submitScaleAnswer(questionLogId, questionnaireScaleSaveBean);
    }

    public Observable<BaseDataResponse<List<QuestionnaireItemGetBean>>> getQuestionnaireItems(String templateId) {
        return ApiManager.getInstance().getLoginService().listQuestionnaireItems(templateId);
    }

    public Observable<BaseDataResponse<Object>> submitQuestionAnswer(String questionLogId, QuestionnaireItemQuestion question) {
        return ApiManager.getInstance().getLoginService().submitQuestionAnswer(questionLogId, new QuestionnaireQuestionAnswerSaveBean(question));
    }

    /**
     * These three calls take the same template id and differ only in how the response is typed: a
     * list of raw objects, a list of string-keyed maps, or a single string returned by
     * startQuestionnaire.
     */
    public Observable<BaseDataResponse<List<Object>>> getQuestionnaireObjects(String questionnaireTemplateId){
        return ApiManager.getInstance().getLoginService().listQuestionnaireObjects(questionnaireTemplateId);
    }

    public Observable<BaseDataResponse<List<HashMap<String,Object>>>> getQuestionnaireMaps(String questionnaireTemplateId){
        return ApiManager.getInstance().getLoginService().listQuestionnaireMaps(questionnaireTemplateId);
    }

    public Observable<BaseDataResponse<String>> getQuestionnaireString(String questionnaireTemplateId){
        return ApiManager.getInstance().getLoginService().startQuestionnaire(questionnaireTemplateId);
    }


    /**
     * Runs a synchronous query on MyDB.appDb, so a call on the main thread waits for the database.
     * When several rows share the message id, only the first row returned is used. With no match
     * or a null result, it returns an empty string.
     */
    public String getQuestionLogId2(String messageId) {
        List<QuestionnaireLogRecordDb> questionnaireLogRecordDbList = MyDB.appDb.query(new QueryBuilder<>(QuestionnaireLogRecordDb.class).whereEquals("messageId", messageId));
        if (questionnaireLogRecordDbList != null && questionnaireLogRecordDbList.size() > 0) {
            return questionnaireLogRecordDbList.get(0).getQuestionLogId();
        }
        return "";
    }

    /**
     * Nothing is looked up before the insert. How a repeated messageId is stored depends on the
     * table's key, and getQuestionLogId2 reads only the first row it gets back.
     */
    public void saveQuestionLogRecord(String messageId, String questionLogId) {
        QuestionnaireLogRecordDb questionnaireLogRecordDb = new QuestionnaireLogRecordDb();
        questionnaireLogRecordDb.setMessageId(messageId);
        questionnaireLogRecordDb.setQuestionLogId(questionLogId);
        MyDB.appDb.insert(questionnaireLogRecordDb);
    }
}
