/*
 * Forwards registration and clinic reservation calls to three remote services (import, message and
 * query) and returns their Observables unsubscribed. Lists come either by date range with a
 * treatment status or by page number. A long reservation id selects the clinic questionnaire, the
 * ready-question options, and the save and reset calls.
 */
package com.raltazo.lib_model;

import com.raltazo.lib_model.http.ApiManager;
import com.raltazo.lib_model.http.bean.registration.ReadyQuestionOptionBean;
import com.raltazo.lib_model.http.bean.registration.RegistrationListBean;
import com.raltazo.lib_model.http.bean.registrationV2.QuestionnaireDetailGetBean;
import com.raltazo.lib_model.http.bean.registrationV2.ReadyQuestionOptionGetBean;
import com.raltazo.lib_model.http.bean.registrationV2.ReadyQuestionSaveBean;
import com.raltazo.lib_model.http.bean.registrationV2.RegistrationListGetBean;
import com.calvetor.baselibrary.bean.BaseDataResponse;

import java.util.List;

import rx.Observable;

public class RegistrationRepository {
    public Observable<BaseDataResponse<List<RegistrationListGetBean>>> getRegistrationList(int treatmentStatus,String startDate,String endDate){
        // startDate and endDate are passed as strings without any parsing here, so they must
        // already be in the form the service accepts.
        return ApiManager.getInstance().getImportService().getTodayReservations(treatmentStatus,startDate,endDate);
    }


    public Observable<BaseDataResponse<List<RegistrationListBean>>> getRegistrationListByPage(int pageNum,int pageSize){
        return ApiManager.getInstance().getMessageService().listRegistrations(pageNum,pageSize);
    }

    public Observable<BaseDataResponse<ReadyQuestionOptionBean>> getReadyQuestionOption(int getGroupId){
        return ApiManager.getInstance().getMessageService().getReadyQuestionOption(getGroupId);
    }

    public Observable<BaseDataResponse<Object>> saveRegistration(int receiveType,String departId,String receiveNo,String doctorName){
        // The four values are sent as separate parameters rather than a body, in the order
        // received.
        return ApiManager.getInstance().getQueryService().submitClinicEncounterAnswer(receiveType,departId,receiveNo,doctorName);
    }

    public Observable<BaseDataResponse<QuestionnaireDetailGetBean>> getQuestionnaireDetail(long bingHuaZhengZhuangId){
        return ApiManager.getInstance().getQueryService().getClinicQuestionnaire(bingHuaZhengZhuangId);
    }



    /**
     * Takes a boxed Long, unlike the primitive long ids of the other clinic calls, and forwards it
     * without a null check.
     */
    public Observable<BaseDataResponse<String>> getRegistrationCode(Long id) {
        return ApiManager.getInstance().getQueryService().startClinicQuestionnaire(id);
    }

    public Observable<BaseDataResponse<Integer>> getRegistrationCount() {
        return ApiManager.getInstance().getQueryService().getClinicUndoneReservationCount();
    }


    public Observable<BaseDataResponse<List<RegistrationListGetBean>>> getRegistrationListV2(int pageNum,int pageSize){
        return ApiManager.getInstance().getQueryService().listClinicReservationsFromToday(pageNum,pageSize);
    }

    public Observable<BaseDataResponse<ReadyQuestionOptionGetBean>> getReadyQuestionOptionDetail(long bingHuaZhengZhuangId) {
        return ApiManager.getInstance().getQueryService().getClinicReadyReservation(bingHuaZhengZhuangId);
    }

    public Observable<BaseDataResponse<QuestionnaireDetailGetBean>> saveReadyQuestion(long bingHuaZhengZhuangId,String departId,String receiveNo,String doctorName) {
        // The builder fields come from parameters with other names: receiveNo becomes disease,
        // departId becomes doctor and doctorName becomes treatmentType. The id is passed as a
        // separate argument after the body.
        return ApiManager.getInstance().getQueryService().saveClinicReadyQuestionnaire(new ReadyQuestionSaveBean.Builder().disease(receiveNo).doctor(departId).treatmentType(doctorName).build(),bingHuaZhengZhuangId);
    }

    public Observable<BaseDataResponse<Object>> deleteRegistration(long bingHuaZhengZhuangId) {
        // Removal goes through the import service's resetReservation call with the same id.
        return ApiManager.getInstance().getImportService().resetReservation(bingHuaZhengZhuangId);
    }
}
