/*
 * Holds one visit's detail: patient info, department, diagnosis, document number, and lists of lab
 * tests, medications and examinations. getActivityBean builds a MedicalRecordDetailActivityBean.
 * It joins the allergy names into one string and converts each child list through that child's own
 * getActivityBean.
 */
package com.raltazo.lib_model.http.bean.medicalRecord;

import com.raltazo.lib_model.Constants;
import com.raltazo.lib_model.activityBean.medicalRecord.MedicalRecordDetailActivityBean;
import com.raltazo.lib_model.activityBean.medicalRecord.MedicalRecordDetailCheckListActivityBean;
import com.raltazo.lib_model.activityBean.medicalRecord.MedicalRecordDetailInspectListActivityBean;
import com.raltazo.lib_model.activityBean.medicalRecord.MedicalRecordDetailMedicineListActivityList;
import com.raltazo.lib_model.http.bean.IBasicReturnBean;
import com.raltazo.lib_model.http.bean.PatientDetailGetBean;
import com.raltazo.lib_model.http.bean.medicalCardPerson.AllergenBean;

import java.util.ArrayList;
import java.util.List;

public class MedicalRecordDetailGetBean implements IBasicReturnBean<MedicalRecordDetailActivityBean>{

    PatientDetailGetBean patient;//病人信息
    String deptName;//	就诊科室
    String hospitalName;//就诊医院名称
    String diagnosis;//	诊断
    int encounterId;//	就诊记录编号
    String number;//	就诊编号，即单据号
    List<InspectListGetBean> assays;//检验列表
    List<MedicationListGetBean> medications;//给药列表
    List<CheckListGetBean> examinations;//检查列表

    @Override
    public MedicalRecordDetailActivityBean getActivityBean() {
        // Joins allergy names with "、" in list order, so names A, B and C give "A、B、C". A null
        // patient, a null list or an empty list leaves "". Each element is cast to AllergenBean,
        // so any other element type throws ClassCastException.
        String gms = "";
        if (patient != null && patient.getAllergies() != null){
            for (int i = 0 ; i < patient.getAllergies().size() ;i++){
                if (i == 0){
                    gms = ((AllergenBean) patient.getAllergies().get(i)).getName();
                }else {
                    gms += "、"+ ((AllergenBean) patient.getAllergies().get(i)).getName();
                }
            }
        }
        // A null source list becomes an empty list, so the built bean gets three non-null lists,
        // each in source order.
        List<MedicalRecordDetailCheckListActivityBean> checks = new ArrayList<>();
        List<MedicalRecordDetailInspectListActivityBean> inspects = new ArrayList<>();
        List<MedicalRecordDetailMedicineListActivityList> medicines = new ArrayList<>();
        if (examinations != null){
            for (CheckListGetBean check : examinations){
                checks.add(check.getActivityBean());
            }
        }
        if (assays != null){
            for (InspectListGetBean assay : assays){
                inspects.add(assay.getActivityBean());
            }
        }
        if (medications != null){
            for (MedicationListGetBean medication : medications){
                medicines.add(medication.getActivityBean());
            }
        }
        // With no patient, the name and age are "" and the sex is "未知". A patient whose age is
        // null also gets "" for age. The department, number and diagnosis strings pass through
        // unchanged.
        return new MedicalRecordDetailActivityBean.Builder()
                .name(patient != null ?patient.getPatientName():"")//姓名
                .sex(patient != null ? Constants.getGenderName(patient.getGender()) : "未知")//性别
                .age(patient != null && patient.getAge() != null ? String.valueOf(patient.getAge()) : "")//年龄
                .gms(gms)//过敏史
                .ks(deptName)//科室
                .djh(number)//单据号
                .zd(diagnosis)//诊断
                .checks(checks)//检查
                .inspects(inspects)//检验
                .medicines(medicines)//用药
                .build();
    }
}
