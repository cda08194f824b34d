/*
 * Passes medical record queries straight to the form service and returns each call's Observable,
 * so the caller controls subscription and threading.
 */
package com.raltazo.lib_model;

import com.raltazo.lib_model.http.ApiManager;
import com.raltazo.lib_model.http.bean.medicalRecord.CheckDetailGetBean;
import com.raltazo.lib_model.http.bean.medicalRecord.InspectDetailGetBean;
import com.raltazo.lib_model.http.bean.medicalRecord.MedicalRecordDetailGetBean;
import com.raltazo.lib_model.http.bean.medicalRecord.MedicalRecordListGetBean;
import com.raltazo.lib_model.http.bean.medicalRecord.MedicalRecordSearchGetBean;
import com.calvetor.baselibrary.bean.BaseDataResponse;

import java.util.List;

import rx.Observable;

public class MedicalRecordRepository {

    public Observable<BaseDataResponse<List<MedicalRecordListGetBean>>> getMedicalRecordList(int pageNo,int pageSize,String name) {
        // The service takes the name filter first, so the arguments are reordered here instead of
        // being passed in this method's own order.
        return ApiManager.getInstance().getFormService().listMedicalRecords(name,pageNo, pageSize);
    }

    public Observable<BaseDataResponse<MedicalRecordDetailGetBean>> getMedicalRecordDetail(int id, String type) {
        return ApiManager.getInstance().getFormService().getMedicalRecordDetail(id,type);
    }



    /**
     * The check and inspect lookups take a prescription string rather than a numeric id and
     * forward it unchanged.
     */
    public Observable<BaseDataResponse<CheckDetailGetBean>> getCheckDetail(String prescriptcheck) {
        return ApiManager.getInstance().getFormService().getCheckDetail(prescriptcheck);
    }

    public Observable<BaseDataResponse<InspectDetailGetBean>> getInspectDetail(String prescriptinspect) {
        return ApiManager.getInstance().getFormService().getInspectDetail(prescriptinspect);
    }

    /**
     * Both strings are passed in the same order to the assay and examination search.
     */
    public Observable<BaseDataResponse<MedicalRecordSearchGetBean>> searchMedicalRecords(String name,String name1){
        return ApiManager.getInstance().getFormService().searchAssayAndExamination(name,name1);
    }
}
