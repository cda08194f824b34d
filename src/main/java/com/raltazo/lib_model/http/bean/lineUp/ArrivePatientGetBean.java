/*
 * Describes one patient entry in a doctor's queue and converts it into a
 * DoctorArriveLineListActivityBean row. DoctorInfoGetBean uses encounterChecked to sort the entry
 * into the waiting or seen list, and numInQue as the sort key. The conversion maps codes to
 * display text: queryFinishStatus goes through Constants.getQuestionnaireStatusText, and
 * firstVisit gives the visit label.
 */
package com.raltazo.lib_model.http.bean.lineUp;

import com.raltazo.lib_model.Constants;
import com.raltazo.lib_model.activityBean.lineUp.DoctorArriveLineListActivityBean;

public class ArrivePatientGetBean {
    String patientId;
    String patientName;
    String patientCardNo;
    int reservationId;
    String reservationType;
    int numInQue; //序号
    /**
     * An Integer so an absent value stays null; the row builder checks for null, but getFirstVisit
     * unboxes it and throws NullPointerException.
     */
    Integer firstVisit; //初复诊
    int queryFinishStatus; //排队状态
    String deptName;
    /**
     * DoctorInfoGetBean treats exactly 0 as not yet seen and any other value as seen.
     */
    int encounterChecked; //是否就诊
    int encounterId;
    int seqNo; //排队号
    public String getPatientId() {
        return  patientId;
    }

    public String getPatientName() {
        return  patientName;
    }

    public String getPatientCardNo() {
        return  patientCardNo;
    }

    public int getReservationId() {
        return  reservationId;
    }

    public String getReservationType() {
        return  reservationType;
    }

    public int getNumInQue() {
        return  numInQue;
    }

    public int getFirstVisit() {
        return  firstVisit;
    }

    public int getQueryFinishStatus() {
        return queryFinishStatus;
    }

    public int getEncounterChecked() {
        return encounterChecked;
    }

    public DoctorArriveLineListActivityBean getDoctorArriveLineActivityBean() {
        // patientName must be non-null because it is trimmed. firstVisit null gives flag -1 and an
        // empty label, 1 gives "初诊", and any other value, for example 2, gives "复诊".
        return new DoctorArriveLineListActivityBean.Builder()
                .xh(numInQue)
                .patientName(patientName.trim())
                .encounterId(encounterId)
                .firstVisitFlag(firstVisit != null ? firstVisit : -1)
                .statueInt(queryFinishStatus)
                .statue(Constants.getQuestionnaireStatusText(queryFinishStatus))
                .cz(firstVisit != null ? (firstVisit == 1? "初诊" : "复诊" ): "")
                .mz(deptName)
                .gh(reservationType)
                .hosptialCardNo(patientCardNo)
                .patientId(patientId)
                .revId(reservationId)
                .seqNo(seqNo)
                .build();
    }
}
