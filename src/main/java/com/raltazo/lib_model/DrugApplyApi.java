/*
 * Rx wrappers for a patient's drug applications, all sent through the message service from
 * ApiManager. They cover listing and deleting applies, searching drugs page by page, fetching drug
 * details by id or by code, and submitting or updating an apply. Submit and update first convert
 * the screen-level DrugDetailBean into a drugApplyInputBean. Every other method forwards its
 * arguments unchanged.
 */
package com.raltazo.lib_model;

import com.raltazo.lib_model.activityBean.applyDrug.DrugDetailBean;
import com.raltazo.lib_model.http.ApiManager;
import com.raltazo.lib_model.http.bean.applyDrug.drugApplyGetBean;
import com.raltazo.lib_model.http.bean.applyDrug.drugApplyInputBean;
import com.raltazo.lib_model.http.bean.applyDrug.drugDetailGetBean;
import com.raltazo.lib_model.http.bean.applyDrug.drugListGetBean;
import com.calvetor.baselibrary.bean.BaseDataResponse;

import java.util.List;

import rx.Observable;

public class DrugApplyApi {
    public Observable<BaseDataResponse<List<drugApplyGetBean>>> getDrugApplies(long patientId) {
      return  ApiManager.getInstance().getMessageService().listDrugApplies(patientId);
    }

    public Observable<BaseDataResponse<Object>> cancelDrugApply(int drugApplyId) {
        return  ApiManager.getInstance().getMessageService().deleteDrugApply(drugApplyId);
    }

    public Observable<BaseDataResponse<List<drugListGetBean>>> searchDrugs(String searchKeyword, int pageIndex, int pageSize) {
        return  ApiManager.getInstance().getMessageService().searchDrugs(searchKeyword,pageIndex,pageSize);
    }

    public Observable<BaseDataResponse<drugDetailGetBean>> getDrugDetail(int drugId) {
        return  ApiManager.getInstance().getMessageService().getDrugDetail(drugId);
    }
    /**
     * Looks a drug up by its code through the barcode endpoint but yields the same detail type as
     * getDrugDetail, so callers can handle both results alike.
     */
    public Observable<BaseDataResponse<drugDetailGetBean>> getDrugDetailByCode(String drugCode) {
        return  ApiManager.getInstance().getMessageService().getDrugByBarcode(drugCode);
    }

    public Observable<BaseDataResponse<Object>> submitDrugApply( int patientId ,DrugDetailBean data) {
        drugApplyInputBean drugApplyInputBean = new drugApplyInputBean();
        drugApplyInputBean.createBeanFromActivityBean(patientId,data);
        return  ApiManager.getInstance().getMessageService().saveDrugApply(drugApplyInputBean);
    }
    /**
     * Builds the same body as submitDrugApply. The only difference is the updateDrugApply call,
     * which also receives drugApplyId.
     */
    public Observable<BaseDataResponse<Object>> updateDrugApply( int patientId ,int drugApplyId,DrugDetailBean data) {
        drugApplyInputBean drugApplyInputBean = new drugApplyInputBean();
        drugApplyInputBean.createBeanFromActivityBean(patientId,data);
        return  ApiManager.getInstance().getMessageService().updateDrugApply(drugApplyId,drugApplyInputBean);
    }

}
