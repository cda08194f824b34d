/*
 * Holds one lab test with its id, name, two time strings and result items. getActivityBean
 * converts the test, and each of its items, into a MedicalRecordDetailInspectDetailActivityBean.
 */
package com.raltazo.lib_model.http.bean.medicalRecord;

import com.raltazo.lib_model.activityBean.medicalRecord.MedicalRecordDetailInspectDetailActivityBean;
import com.raltazo.lib_model.activityBean.medicalRecord.MedicalRecordDetailInspectDetailItemActivityBean;
import com.raltazo.lib_model.http.bean.IBasicReturnBean;

import java.util.ArrayList;
import java.util.List;

public class InspectDetailGetBean implements IBasicReturnBean<MedicalRecordDetailInspectDetailActivityBean> {
    String assayId;//检验id
    String assayName;//检验名称
    String assayTime;//检验时间
    String reportTime;//报告时间
    List<InspectItemGetBean> items;

    @Override
    public MedicalRecordDetailInspectDetailActivityBean getActivityBean() {
        // Converts each item through its own getActivityBean, keeping list order. A null items
        // list gives an empty list, so the built bean always receives a non-null list.
        List<MedicalRecordDetailInspectDetailItemActivityBean> list = new ArrayList<>();
        if (items != null){
            for (InspectItemGetBean item : items){
                list.add(item.getActivityBean());
            }
        }
        return new MedicalRecordDetailInspectDetailActivityBean.Builder()
                .inspectId(assayId)
                .inspectName(assayName)
                .cjTime(assayTime)
                .bgTime(reportTime)
                .items(list)
                .build();
    }
}
