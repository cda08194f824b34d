/*
 * Holds one lab result row and converts it into a
 * MedicalRecordDetailInspectDetailItemActivityBean. Every field is copied as it is except the
 * reference range.
 */
package com.raltazo.lib_model.http.bean.medicalRecord;

import com.raltazo.lib_model.activityBean.medicalRecord.MedicalRecordDetailInspectDetailItemActivityBean;
import com.raltazo.lib_model.http.bean.IBasicReturnBean;

public class InspectItemGetBean implements IBasicReturnBean<MedicalRecordDetailInspectDetailItemActivityBean>{

    String itemName;//检验项目
    String result;//结果
    String refRange;//参考值
    String abnormal;//正常异常 +

    @Override
    public MedicalRecordDetailInspectDetailItemActivityBean getActivityBean() {
        // A null reference range, or the HTML entity "&nbsp;", becomes ""; any other value passes
        // through unchanged.
        return new MedicalRecordDetailInspectDetailItemActivityBean.Builder()
                .itemName(itemName)//检验项目
                .result(result)//结果
                .refRange(refRange != null && !refRange.equals("&nbsp;")?refRange:"")//参考值
                .abnormal(abnormal)//正常异常 +
                .build();
    }
}
