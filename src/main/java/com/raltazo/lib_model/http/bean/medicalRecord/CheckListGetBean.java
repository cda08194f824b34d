/*
 * Holds one examination list entry. getActivityBean turns it into a list bean with a readable
 * status, and getCheckTime parses the time string into the Date that MedicalRecordSearchGetBean
 * hands to reportDate1.
 */
package com.raltazo.lib_model.http.bean.medicalRecord;

import com.raltazo.lib_model.activityBean.medicalRecord.MedicalRecordDetailCheckListActivityBean;
import com.raltazo.lib_model.http.bean.IBasicReturnBean;
import com.calvetor.baselibrary.util.LogUtils;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;

public class CheckListGetBean implements IBasicReturnBean<MedicalRecordDetailCheckListActivityBean> {

    String checkId;
    String checkName;

    String checkTime;//检查时间
    String deptName;//科室
    String checkStatus;//检查状态，1为已出结果

    @Override
    public MedicalRecordDetailCheckListActivityBean getActivityBean() {
        return new MedicalRecordDetailCheckListActivityBean.Builder()
                .recordId(checkId)//检查id
                .recordName(checkName)//检查名称
                .statue(getStatue())//状态
                .build();
    }

    /**
     * Only the exact string "1" yields 已出结果; null, "0", "Y" or any other value yield 未出结果.
     */
    public String getStatue(){
        if (checkStatus != null) {
            return checkStatus.equals("1")?"已出结果":"未出结果";
        }
        return "未出结果";
    }

    /**
     * Parses the pattern yyyy-MM-dd HH:mm:ss. An unparseable string makes parse return null, so
     * the method falls back to the current time. A null string throws, is logged, and leaves the
     * initial current time.
     */
    public Date getCheckTime() {
        Date retarg = new Date();
        try {
            SimpleDateFormat formatter = new SimpleDateFormat ("yyyy-MM-dd HH:mm:ss");
            ParsePosition pos = new ParsePosition(0);
            retarg = formatter.parse(checkTime, pos);
        } catch (Exception e) {
            LogUtils.logError("转换时间失败" + checkTime);
        }
        if (retarg == null) {
            return new Date();
        }
        return retarg;
    }
}
