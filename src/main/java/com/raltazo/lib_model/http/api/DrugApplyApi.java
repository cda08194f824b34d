/*
 * Maps registration listing, pre-visit questionnaire answers and medication applications onto REST
 * calls. Registrations are paged. An encounter's recommended answers and executed questionnaires
 * are read by its int id, and a chosen answer is posted back. Medicines are looked up by keyword
 * search, by barcode or by medicine id. Applications are listed per encounter, then created with
 * POST, edited with PUT and removed with DELETE under medapplys.
 */
package com.raltazo.lib_model.http.api;

import com.raltazo.lib_model.http.bean.applyDrug.drugApplyGetBean;
import com.raltazo.lib_model.http.bean.applyDrug.drugApplyInputBean;
import com.raltazo.lib_model.http.bean.applyDrug.drugDetailGetBean;
import com.raltazo.lib_model.http.bean.applyDrug.drugListGetBean;
import com.raltazo.lib_model.http.bean.questionnaire.QuestionAnswerInfoGetBean;
import com.raltazo.lib_model.http.bean.registration.ReadyQuestionOptionBean;
import com.raltazo.lib_model.http.bean.registration.RegistrationListBean;
import com.calvetor.baselibrary.bean.BaseDataResponse;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

/**
 * saveDrugApply and updateDrugApply send the same drugApplyInputBean body. The update differs only
 * by the PUT method and the int applyId in the path. listDrugApplies takes a long encounterId,
 * while the other encounter calls take an int, so a caller holding a long must narrow it for
 * those. searchDrugs sends the keyword as query q together with pageNo and pageSize. Retrofit
 * URL-encodes the keyword and drops the q parameter entirely when it is null. Every mutating call
 * here returns BaseDataResponse<Object>, so no typed payload comes back from a save, update or
 * delete.
 */
public interface DrugApplyApi {
    /**
     * 挂号列表
     * @param pageNo
     * @param pageSize
     * @return
     */
    @GET("regs/")
    Observable<BaseDataResponse<List<RegistrationListBean>>> listRegistrations(@Query("pageNo")int pageNo, @Query("pageSize") int pageSize);

    /**
     * 问诊前问卷推荐答案
     * @param encounterId
     * @return
     */
    @GET("encounters/{encounterId}/ready")
    Observable<BaseDataResponse<ReadyQuestionOptionBean>> getReadyQuestionOption(@Path("encounterId") int encounterId);

    /**
     * 保存问诊前问卷答案
     * @param encounterId
     * @param type
     * @return
     */
    @POST("encounters/{encounterId}/answer/{type}/{doctorId}/{icd10}")
    Observable<BaseDataResponse<Object>> submitEncounterAnswer(@Path("encounterId") int encounterId, @Path("type") String type,@Path("doctorId") String doctorId,@Path("icd10") String icd10);

    /**
     * 用药申请列表
     * @param encounterId
     * @return
     */
    @GET("encounters/{encounterId}/medapplys")
    Observable<BaseDataResponse<List<drugApplyGetBean>>> listDrugApplies(@Path("encounterId")long encounterId);

    /**
     * 保存用药申请
     * @param drugApplyInputBean
     * @return
     */
    @POST("medapplys/")
    Observable<BaseDataResponse<Object>> saveDrugApply(@Body drugApplyInputBean drugApplyInputBean);


    /**
     * 编辑用药申请
     * @param applyId
     * @param drugApplyInputBean
     * @return
     */
    @PUT("medapplys/{applyId}")
    Observable<BaseDataResponse<Object>> updateDrugApply(@Path("applyId") int applyId, @Body drugApplyInputBean drugApplyInputBean);

    /**
     * 药品列表
     * @param key
     * @return
     */
    @GET("medapplys/medicines/")
    Observable<BaseDataResponse<List<drugListGetBean>>> searchDrugs(@Query("q") String key, @Query("pageNo") int pageNo,
                                                                    @Query("pageSize") int pageSize);

    /**
     * 查看执行的问卷
     * @param encounterId
     * @return
     */
    @GET("encounters/{encounterId}/questionnaires")
    Observable<BaseDataResponse<QuestionAnswerInfoGetBean>> getEncounterQuestionnaires(@Path("encounterId")int encounterId);

    /**
     * 根据条码查询药品
     * @param barcode
     * @return
     */
    @GET("medapplys/medicines/barcode/{barcode}")
    Observable<BaseDataResponse<drugDetailGetBean>> getDrugByBarcode(@Path("barcode")String barcode);

    /**
     * 药品详情
     * @param medicineId
     * @return
     */
    @GET("medapplys/medicines/{medicineId}")
    Observable<BaseDataResponse<drugDetailGetBean>> getDrugDetail(@Path("medicineId") int medicineId);

    /**
     * 删除申请
     * @param applyId
     * @return
     */
    @DELETE("medapplys/{applyId}")
    Observable<BaseDataResponse<Object>> deleteDrugApply(@Path("applyId")int applyId);
}
