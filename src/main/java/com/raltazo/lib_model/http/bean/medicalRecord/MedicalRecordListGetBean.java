/*
 * Holds one visit list entry with doctor, patient, hospital, department, diagnosis, card and a
 * long visit date. getActivityBean flattens it into a FraMedicalRecordListBean.
 */
package com.raltazo.lib_model.http.bean.medicalRecord;

import com.raltazo.lib_model.Constants;
import com.raltazo.lib_model.activityBean.medicalRecord.FraMedicalRecordListBean;
import com.raltazo.lib_model.http.bean.CommonDoctorGetBean;
import com.raltazo.lib_model.http.bean.CommonPatientGetBean;
import com.raltazo.lib_model.http.bean.IBasicReturnBean;

public class MedicalRecordListGetBean implements IBasicReturnBean<FraMedicalRecordListBean>{
    CommonDoctorGetBean doctor;
    String hospitalName;
    String deptName;
    String diagnosis;
    long encounterDate;
    String hospitalCard;
    int encounterId;
    CommonPatientGetBean patient;

    @Override
    public FraMedicalRecordListBean getActivityBean() {
        // A null doctor gives "" for name and title, and a null patient gives "" for patient name.
        // The long date is formatted through Constants.formatDate, and the encounter id is passed
        // as the id.
        FraMedicalRecordListBean bean = new FraMedicalRecordListBean.Builder()
                .doctorName(doctor != null ? doctor.getName() : "")//医生名字
                .doctorTitle(doctor != null ? doctor.getJobTitle() : "")//医生头衔
                .hosptialName(hospitalName)//医院名字
                .deptName(deptName)//科室名字
                .diagnose(diagnosis)//诊断
                .date(Constants.formatDate(encounterDate))//日期
                .id(encounterId)//就诊编号
                .jzrName(patient != null ? patient.getPatientName() : "")//就诊人名字
                .hospitalCard(hospitalCard)//医疗卡
                .build();
        return bean;
    }
}
