/*
 * Manages the list of visiting persons over HTTP: paging the list, creating one from a
 * MedicalCardPersonSaveBean, loading one by int id, saving an edit, marking one as default and
 * deleting it. Two update paths exist with different bodies. updateBasicInfo PUTs a
 * MedicalCardPersonBasicInfoSaveBean to phs/{id}. editMedicalCardPerson POSTs a
 * MedicalCardPersonSaveOneBean to phs/{id}/edit.
 */
package com.raltazo.lib_model.http.api;

import com.raltazo.lib_model.http.bean.medicalCardPerson.GetMedicalCardPersonBasicInfoReturnBean;
import com.raltazo.lib_model.http.bean.medicalCardPerson.MedicalCardPersonBasicInfoSaveBean;
import com.raltazo.lib_model.http.bean.medicalCardPerson.MedicalCardPersonListReturnBean;
import com.raltazo.lib_model.http.bean.medicalCardPerson.MedicalCardPersonSaveBean;
import com.raltazo.lib_model.http.bean.medicalCardPerson.MedicalCardPersonSaveOneBean;
import com.raltazo.lib_model.http.bean.medicalCardPerson.MedicalCardPersonSaveReturnBean;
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
 * Paging here sends the query key page rather than pageNo, together with pageSize. Only creation
 * and the single-person read return typed results. The delete, edit, default and update calls
 * return BaseDataResponse<Object> and expose no typed payload.
 */
public interface MedicalCardPersonApi {
    /**
     * 就诊人列表
     * @param page
     * @param pageSize
     * @return
     */
    @GET("phs/")
    Observable<BaseDataResponse<List<MedicalCardPersonListReturnBean>>> listMedicalCardPersons(@Query("page") int page,
                                                                                               @Query("pageSize") int pageSize);

    /**
     * 创建就诊人
     *
     * @param input
     * @return
     */
    @POST("phs/")
    Observable<BaseDataResponse<MedicalCardPersonSaveReturnBean>> saveMedicalCardPerson(@Body MedicalCardPersonSaveBean input);

    /**
     * 删除就诊人
     * @param id
     * @return
     */
    @DELETE("phs/{id}")
    Observable<BaseDataResponse<Object>> deleteMedicalCardPerson(@Path("id") int id);

    /**
     * 编辑就诊人前查询
     *
     * @param id
     * @return
     */
    @GET("phs/{id}")
    Observable<BaseDataResponse<GetMedicalCardPersonBasicInfoReturnBean>> getBasicInfo(@Path("id") int id);

    /**
     * 编辑就诊人后保存
     *
     * @param id
     * @param info
     * @return
     */
    @POST("phs/{id}/edit")
    Observable<BaseDataResponse<Object>> editMedicalCardPerson(@Path("id") int id,@Body MedicalCardPersonSaveOneBean info);

    /**
     * 设置默认就诊人
     * @param id
     * @return
     */
    @POST("phs/{id}/default")
    Observable<BaseDataResponse<Object>> setDefaultMedicalCardPerson(@Path("id") int id);

    /**
     * 保存用户信息后修改员就诊人信息
     *
     * @param id
     * @param info
     * @return
     */
    @PUT("phs/{id}")
    Observable<BaseDataResponse<Object>> updateBasicInfo(@Path("id") int id,@Body MedicalCardPersonBasicInfoSaveBean info);
}
