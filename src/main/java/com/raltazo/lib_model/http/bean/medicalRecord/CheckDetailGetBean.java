/*
 * Holds one examination result with its id, name, two time strings, findings and advice.
 * getActivityBean copies them one-to-one into a MedicalRecordDetailCheckDetailActivityBean.
 */
package com.raltazo.lib_model.http.bean.medicalRecord;

import com.raltazo.lib_model.activityBean.medicalRecord.MedicalRecordDetailCheckDetailActivityBean;
import com.raltazo.lib_model.http.bean.IBasicReturnBean;

public class CheckDetailGetBean implements IBasicReturnBean<MedicalRecordDetailCheckDetailActivityBean> {
    String checkId;
    String checkName;
    String checkTime;//检查时间
    String reportTime;//报告时间
    String checkSituation;//检查情况
    String advice;//印象

    @Override
    public MedicalRecordDetailCheckDetailActivityBean getActivityBean() {
        // The examination time goes to cjTime and the report time to bgTime. All strings, nulls
        // included, pass through unchanged.
        return new MedicalRecordDetailCheckDetailActivityBean.Builder()
                .checkId(checkId)//检查ID
                .checkName(checkName)//检查名称
                .cjTime(checkTime)//采集时间
                .bgTime(reportTime)//报告时间
                .detail(checkSituation)//检查情况
                .advice(advice)//印象,拟诊和建议
                .build();
    }
}
