/*
 * Registration list entry from the second response format, converted into the same
 * RegistrationListActivityBean used by the first format.
 */
package com.raltazo.lib_model.http.bean.registrationV2;

import com.raltazo.lib_model.activityBean.registration.RegistrationListActivityBean;
import com.raltazo.lib_model.http.bean.IBasicReturnBean;

public class RegistrationListGetBean implements IBasicReturnBean<RegistrationListActivityBean>{
    long id;
    long encounterId;
    Integer seqNo;
    String timeType;
    String doctorName;
    String visitingDate;
    String deptName;
    String patientId;
    String patientName;
    String type;
    String visitingTime;
    Integer fillStatus;
    Integer firstVisitFlag;

    /**
     * Fills gaps with fixed defaults: a null seqNo becomes 0, and a null fillStatus or
     * firstVisitFlag becomes 1, so a response without fillStatus maps to statue 1. The id goes in
     * as reservationId, and visitingDate is passed unformatted as createTime.
     */
    @Override
    public RegistrationListActivityBean getActivityBean() {
        return new RegistrationListActivityBean.Builder()
                .seqNo(seqNo==null?0:seqNo)
                .reservationId(id)
                .encounterId(encounterId)
                .createTime(visitingDate)
                .deptName(deptName)
                .registrationType(type)
                .patientId(patientId)
                .patientName(patientName)
                .statue(fillStatus==null?1:fillStatus)
                .firstVisitFlag(firstVisitFlag==null?1:firstVisitFlag)
                .build();
    }
}
