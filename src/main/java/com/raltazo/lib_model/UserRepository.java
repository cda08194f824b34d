/*
 * Forwards user-profile, daily-sign and patient-search requests to the patient service returned by
 * ApiManager and hands back its Observables. saveUserBasicInfo first converts the screen-level
 * bean into the request bean. updatePassword and dailySignIn contact nothing and return an
 * Observable that fails at once.
 */
package com.raltazo.lib_model;

import com.raltazo.lib_model.activityBean.user.BasicInfoBean;
import com.raltazo.lib_model.http.ApiManager;
import com.raltazo.lib_model.http.bean.searchPatient.SearchPatientGetBean;
import com.raltazo.lib_model.http.bean.user.DailySignBean;
import com.raltazo.lib_model.http.bean.user.UserBasicInfoGetBean;
import com.raltazo.lib_model.http.bean.user.UserBasicInfoSaveBean;
import com.calvetor.baselibrary.bean.BaseDataResponse;

import java.util.List;

import rx.Observable;

public class UserRepository {
    public Observable<BaseDataResponse<UserBasicInfoGetBean>> getUserBasicInfo() {
        return ApiManager.getInstance().getPatientService().getUserBasicInfo();
    }

    /**
     * The activity bean is copied into a fresh UserBasicInfoSaveBean, which is the request body
     * the service receives.
     */
    public Observable<BaseDataResponse<Object>> saveUserBasicInfo(BasicInfoBean basicInfoBeanForSave) {
        UserBasicInfoSaveBean basicInfo = new UserBasicInfoSaveBean();
        basicInfo.createBeanFromActivityBean(basicInfoBeanForSave);
        return ApiManager.getInstance().getPatientService().saveUserBasicInfo(basicInfo);
    }

    /**
     * The number is fetched through getSuperPhone and arrives as a String payload.
     */
    public Observable<BaseDataResponse<String>> getUserNumber() {
        return ApiManager.getInstance().getPatientService().getSuperPhone();
    }

    /**
     * No service method takes a bare password, so this only reports that; nothing calls it.
     */
    public Observable<BaseDataResponse<Object>> updatePassword(String password) {
        return Observable.error(new UnsupportedOperationException("no service method for updatePassword(String)"));
    }

    /**
     * Subscribers get onError with UnsupportedOperationException; submitDailySign is the path that
     * reaches the service's dailySignIn.
     */
    public Observable<BaseDataResponse<Object>> dailySignIn() {
        return Observable.error(new UnsupportedOperationException("no service method for dailySignIn()"));
    }

    public Observable<BaseDataResponse<List<DailySignBean>>> getDailySigns() {
        return ApiManager.getInstance().getPatientService().listDailySignRecords();
    }

    public Observable<BaseDataResponse<Object>> submitDailySign(DailySignBean dailySignBean) {
        return ApiManager.getInstance().getPatientService().dailySignIn(dailySignBean);
    }

    public Observable<BaseDataResponse<List<SearchPatientGetBean>>> searchPatients(String keyWord) {
        return ApiManager.getInstance().getPatientService().searchPatients(keyWord);
    }
}
