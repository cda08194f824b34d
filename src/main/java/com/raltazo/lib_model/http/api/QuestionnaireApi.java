/*
 * Drives a step-by-step questionnaire. getQuestionnaireDetail fetches one question addressed by
 * template id, group id and question id. Each answer is posted through submitQuestionnaireAnswer,
 * whose reply is a NextQuestionGetBean. getQuestionnaireAnswerRecord reads back an answer log by
 * template id. The deprecated search still maps to a path-paged endpoint.
 */
package com.raltazo.lib_model.http.api;

import com.raltazo.lib_model.activityBean.medicalCardPreson.MedicalRecordListBean;
import com.raltazo.lib_model.activityBean.questionnaire.QuestionDetail;
import com.raltazo.lib_model.http.bean.questionnaire.AnswerQuestionInputBean;
import com.raltazo.lib_model.http.bean.questionnaire.NextQuestionGetBean;
import com.raltazo.lib_model.http.bean.questionnaire.QuestionAnswerRecordOutBean;
import com.calvetor.baselibrary.bean.BaseDataResponse;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

import rx.Observable;

/**
 * Retrofit matches placeholders by annotation name, not by Java parameter name. So
 * getQuestionnaireDetail's questionNo argument fills {questionTemplateId}, and
 * searchQuestionnaireListData's pageNo fills {page}. Paging there lives in the path: page 2 of
 * size 20 requests common/tpl/questionnaire/searchListData/2/20.
 */
public interface QuestionnaireApi {
   /**
    * 获取下一个问题
    * @param input
    * @return
    */
   @POST("questionnaires/answer")
   Observable<BaseDataResponse<NextQuestionGetBean>> submitQuestionnaireAnswer(@Body AnswerQuestionInputBean input);


   /**
    * 查询答卷记录
    * @param questionTemplateId
    * @return
    */
   @GET("questionnaires/log/{questionTemplateId}")
   Observable<BaseDataResponse<QuestionAnswerRecordOutBean>> getQuestionnaireAnswerRecord(@Path("questionTemplateId") String questionTemplateId);

   /**
    * 查询首个问题
    * @param questionNo
    * @param questionGroupId
    * @param questionId
    * @return
    */
   @GET("questionnaires/{questionTemplateId}/{questionGroupId}/{questionId}")
   Observable<BaseDataResponse<QuestionDetail>> getQuestionnaireDetail(@Path("questionTemplateId") String questionNo,@Path("questionGroupId") int questionGroupId,
                                                                          @Path("questionId") int questionId);

   /**
    * 查询问题
    * @param pageNo
    * @param pageSize
    * @return
    */
   @Deprecated
   @GET("common/tpl/questionnaire/searchListData/{page}/{pageSize}")
   Observable<BaseDataResponse<List<MedicalRecordListBean>>> searchQuestionnaireListData(@Path("page") int pageNo,@Path("pageSize") int pageSize);

}
