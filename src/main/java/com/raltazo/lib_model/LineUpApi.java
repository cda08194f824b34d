/*
 * Rx wrappers over the log service from ApiManager for clinic queueing. They cover arrival info by
 * sign number and patient name, the doctor queue for an appointment, entering a queue, moving to
 * another queue number, and the doctors listed for a reservation. Two calls first build request
 * beans; the rest forward their arguments.
 */
package com.raltazo.lib_model;

import com.raltazo.lib_model.http.ApiManager;
import com.raltazo.lib_model.http.bean.lineUp.ChangeNumInQueuePostBean;
import com.raltazo.lib_model.http.bean.lineUp.DoctorInfoGetBean;
import com.raltazo.lib_model.http.bean.lineUp.EnterQueuePostBean;
import com.raltazo.lib_model.http.bean.lineUp.ListArrivalGetBean;
import com.raltazo.lib_model.http.bean.lineUp.PatientDoctorGetBean;
import com.calvetor.baselibrary.bean.BaseDataResponse;

import java.util.List;

import rx.Observable;

public class LineUpApi {
    public Observable<BaseDataResponse<ListArrivalGetBean>> getArrivalInfo(String signNo, String patientName) {
        return ApiManager.getInstance().getLogService().listArrival(signNo, patientName);
    }

    public Observable<BaseDataResponse<DoctorInfoGetBean>> getDoctorInfo(int appointmentId) {
        return ApiManager.getInstance().getLogService().getDoctorQueue(appointmentId);
    }

    public Observable<BaseDataResponse<Object>> enterQueue(int id, int sign) {
        // id fills reservationId and sign fills doctorId in the posted bean.
        EnterQueuePostBean on = new EnterQueuePostBean.Builder().reservationId(id).doctorId(sign).build();
        return ApiManager.getInstance().getLogService().enterQueue(on);
    }
    public Observable<BaseDataResponse<Object>> changeNumInQueue(int id, int toId) {
        // toId is sent as the new numInQueue for reservation id.
        ChangeNumInQueuePostBean on = new ChangeNumInQueuePostBean.Builder().reservationId(id).numInQueue(toId).build();
        return ApiManager.getInstance().getLogService().changeNumInQueue(on);
    }
    public Observable<BaseDataResponse<List<PatientDoctorGetBean>>> getPatientDoctors(int reservationId) {
      return ApiManager.getInstance().getLogService().listDoctorRemain(reservationId);
    }
}
