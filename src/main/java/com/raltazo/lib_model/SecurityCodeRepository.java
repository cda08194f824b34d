package com.raltazo.lib_model;

import com.raltazo.lib_model.http.ApiManager;
import com.raltazo.lib_model.http.bean.nurse.SecurityCodeGetBean;
import com.calvetor.baselibrary.bean.BaseDataResponse;

import java.util.List;

import rx.c_2;

public class SecurityCodeRepository {
    /**
     * Returns the list of codes for one phone number.
     */
    public c_2<BaseDataResponse<List<SecurityCodeGetBean>>> getSecurityCodes(String phone) {
        return ApiManager.getInstance().getExportService().getSecurityCodes(phone);
    }
}
