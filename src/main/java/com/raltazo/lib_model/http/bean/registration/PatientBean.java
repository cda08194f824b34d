/*
 * Patient part of a registration response; patientId has no getter and is read directly by
 * RegistrationListBean.
 */
package com.raltazo.lib_model.http.bean.registration;

public class PatientBean {
    int seqNo;
    String patientName;
    String patientId;

    public int getSeqNo() {
        return seqNo;
    }

    public String getPatientName() {
        return patientName;
    }
}
