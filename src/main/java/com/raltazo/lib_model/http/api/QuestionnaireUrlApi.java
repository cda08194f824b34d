/*
 * Calls questionnaire endpoints whose address is chosen at run time. Every method except
 * startQuestionnaire takes its request address from the caller through @Url. Retrofit resolves a
 * relative value against the configured base URL and uses an absolute one as given. List responses
 * can be read as typed QuestionnaireItemGetBean items, as maps of field names to values, or as
 * plain objects, so a response can be read with or without a bean.
 */
package com.raltazo.lib_model.http.api;

import com.raltazo.lib_model.http.bean.questionnaire1.QuestionnaireItemGetBean;
import com.raltazo.lib_model.http.bean.questionnaire1.QuestionnaireQuestionAnswerSaveBean;
import com.raltazo.lib_model.http.bean.questionnaire1.QuestionnaireScaleSaveBean;
import com.calvetor.baselibrary.bean.BaseDataResponse;

import java.util.HashMap;
import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Url;

import rx.Observable;

/**
 * startQuestionnaire is the only fixed route, and it returns a String. The save methods send
 * either a scale bean or a question-answer bean. submitQuestionAnswer and submitQuestionAnswerItem
 * have identical signatures, so the only difference on the wire between them is the URL the caller
 * passes.
 */
public interface QuestionnaireUrlApi {
    /**
     * 查询问卷列表
     *
     * @param url
     * @return
     */
    @GET
    Observable<BaseDataResponse<List<QuestionnaireItemGetBean>>> listQuestionnaireItems(
            @Url String url);

    /**
     * 启动问卷
     * @param qid
     * @return
     */
    @POST("questionnaire/exec/start/{qid}")
    Observable<BaseDataResponse<String>> startQuestionnaire(@Path("qid") String qid);

    /**
     * 查询问卷列表
     *
     * @param url
     * @return
     */
    @GET
    Observable<BaseDataResponse<List<HashMap<String, Object>>>> listQuestionnaireMaps(
            @Url String url);

    /**
     * Returns list elements as untyped Objects, so their runtime types depend on the converter
     * registered with Retrofit.
     */
    @GET
    Observable<BaseDataResponse<List<Object>>> listQuestionnaireObjects(@Url String url);

    /**
     * 查询问卷
     *
     * @param url
     * @return
     */
    @GET
    Observable<BaseDataResponse<QuestionnaireItemGetBean>> getQuestionnaireItem(
            @Url String url);

    /**
     * 保存量表
     *
     * @param url
     * @param input
     * @return
     */
    @POST
    Observable<BaseDataResponse<Object>> submitScaleAnswer(@Url String url, @Body QuestionnaireScaleSaveBean input);

    /**
     * 保存问题
     *
     * @param url
     * @param input
     * @return
     */
    @POST
    Observable<BaseDataResponse<Object>> submitQuestionAnswer(@Url String url, @Body QuestionnaireQuestionAnswerSaveBean input);

    /**
     * 保存问题
     *
     * @param url
     * @param input
     * @return
     */
    @POST
    Observable<BaseDataResponse<Object>> submitQuestionAnswerItem(@Url String url, @Body QuestionnaireQuestionAnswerSaveBean input);
}
