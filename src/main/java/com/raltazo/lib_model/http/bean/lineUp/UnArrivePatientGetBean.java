/*
 * Converts one absent patient entry into a PatientUnArriveListActivityBean row. seqNo becomes the
 * row index that ListArrivalGetBean sorts on. patientName must be non-null because it is trimmed.
 */
package com.raltazo.lib_model.http.bean.lineUp;

import com.raltazo.lib_model.activityBean.lineUp.PatientUnArriveListActivityBean;

public class UnArrivePatientGetBean {
    String patientId;
    String patientName;
    String patientCardNo;
    int reservationId;
    String reservationType;
    int seqNo;
    String deptName;

    public PatientUnArriveListActivityBean getPatientUnArriveListActivityBean(){
        return new PatientUnArriveListActivityBean.Builder()
                .revId(reservationId)
                .index(seqNo)
                .patientName(patientName.trim())
                .ghType(reservationType)
                .detp(deptName)
                .hosptialCardNo(patientCardNo)
                .build();
    }
}
