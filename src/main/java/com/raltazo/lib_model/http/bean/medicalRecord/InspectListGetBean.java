/*
 * Holds one lab test list entry. getActivityBean turns it into a list bean with a readable status,
 * and getInspectTime parses the test time into the Date that MedicalRecordSearchGetBean uses for
 * sorting.
 */
package com.raltazo.lib_model.http.bean.medicalRecord;

import com.raltazo.lib_model.activityBean.medicalRecord.MedicalRecordDetailInspectListActivityBean;
import com.raltazo.lib_model.http.bean.IBasicReturnBean;
import com.calvetor.baselibrary.util.LogUtils;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;

public class InspectListGetBean implements IBasicReturnBean<MedicalRecordDetailInspectListActivityBean> {

    String assayId;//检验id
    String assayName;//检验名称
    String assayTime;//检验时间
    String assayStatus; //检验状态
    String recTime;//采集时间
    String deptName;//采集部门

    @Override
    public MedicalRecordDetailInspectListActivityBean getActivityBean() {
        // The collection time recTime, not assayTime, is what goes into bgTime.
        return new MedicalRecordDetailInspectListActivityBean.Builder()
                .inspectId(assayId)//检验id
                .inspectName(assayName)//检验名称
                .cjTime(assayTime)//检验时间
                .bgTime(recTime)//采集时间
                .statue(getStatue())//状态
                .build();
    }

    /**
     * Accepts both "1" and "Y" as done, whereas CheckListGetBean accepts only "1". Null or any
     * other value yields 未出结果.
     */
    public String getStatue(){
        if (assayStatus != null) {
            return assayStatus.equals("1") || assayStatus.equals("Y") ?"已出结果":"未出结果";
        }
        return "未出结果";
    }

    /**
     * Uses the same fallback as the check bean: a null or unparseable assayTime gives the current
     * time.
     */
    public Date getInspectTime() {
        Date retarg = new Date();
        try {
            SimpleDateFormat formatter = new SimpleDateFormat ("yyyy-MM-dd HH:mm:ss");
            ParsePosition pos = new ParsePosition(0);
            retarg = formatter.parse(assayTime, pos);
        } catch (Exception e) {
            LogUtils.logError("转换时间失败" + assayTime);
        }
        if (retarg == null) {
            return new Date();
        }
        return retarg;
    }
}
