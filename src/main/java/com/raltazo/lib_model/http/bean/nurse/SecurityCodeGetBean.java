/*
 * Builds a security-code list item from the code and its creation time formatted as text.
 */
package com.raltazo.lib_model.http.bean.nurse;

import com.raltazo.lib_model.Constants;
import com.raltazo.lib_model.activityBean.nurse.SecurityCodeListActivityBean;
import com.raltazo.lib_model.http.bean.IBasicReturnBean;

public class SecurityCodeGetBean implements IBasicReturnBean<SecurityCodeListActivityBean> {
    String securityCode;
    Long createTime;
    String mobile;

    @Override
    public SecurityCodeListActivityBean getActivityBean() {
        // A null createTime gives empty time text; otherwise the milliseconds are formatted by
        // Constants.formatDateOrEmpty.
        return new SecurityCodeListActivityBean.Builder()
                .code(securityCode)
                .time(createTime!=null ? Constants.formatDateOrEmpty(createTime):"")
                .build();
    }
}
