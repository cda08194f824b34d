/*
 * Fetches the list of security codes for a phone number from the export service and returns the
 * Observable unsubscribed.
 */
package com.raltazo.lib_model;

import com.raltazo.lib_model.http.ApiManager;
import com.raltazo.lib_model.http.bean.nurse.SecurityCodeGetBean;
import com.calvetor.baselibrary.bean.BaseDataResponse;

import java.util.List;

import rx.Observable;

public class SecurityCodeRepository {
    public Observable<BaseDataResponse<List<SecurityCodeGetBean>>> getSecurityCodes(String phone) {
        return ApiManager.getInstance().getExportService().getSecurityCode(phone);
    }
}
