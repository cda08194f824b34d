/*
 * Registration list entry from the first response format, holding encounter data plus a nested
 * PatientBean and converting itself into a RegistrationListActivityBean.
 */
package com.raltazo.lib_model.http.bean.registration;

import com.raltazo.lib_model.Constants;
import com.raltazo.lib_model.activityBean.registration.RegistrationListActivityBean;
import com.raltazo.lib_model.http.bean.IBasicReturnBean;

public class RegistrationListBean implements IBasicReturnBean<RegistrationListActivityBean> {
    int encounterId;
    PatientBean treatment;
    String deptName;
    long createTime;
    String type;
    int status;
    int firstVisitFlag;

    public int getEncounterId() {
        return encounterId;
    }

    public PatientBean getTreatment() {
        return treatment;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getDeptName() {
        return deptName;
    }

    public String getType() {
        return type;
    }

    public int getStatus() {
        return status;
    }

    /**
     * Reads seqNo, patientId and patientName from treatment, so a null treatment throws
     * NullPointerException. createTime passes through Constants.formatDate before it is set, type
     * becomes registrationType and status becomes statue. patientId is read as a field because
     * PatientBean has no getter for it.
     */
    @Override
    public RegistrationListActivityBean getActivityBean() {
        return new RegistrationListActivityBean.Builder()
                .seqNo(treatment.getSeqNo())
                .encounterId(encounterId)
                .createTime(Constants.formatDate(createTime))
                .deptName(deptName)
                .registrationType(type)
                .patientId(treatment.patientId)
                .patientName(treatment.getPatientName())
                .statue(status)
                .firstVisitFlag(firstVisitFlag)
                .build();
    }
}
