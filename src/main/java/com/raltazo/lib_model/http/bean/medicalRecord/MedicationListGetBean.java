/*
 * Converts one medication entry into the detail screen's medicine-list item through its builder,
 * joining quantity with unit and turning the course length into a display label.
 */
package com.raltazo.lib_model.http.bean.medicalRecord;

import com.raltazo.lib_model.Constants;
import com.raltazo.lib_model.activityBean.medicalRecord.MedicalRecordDetailMedicineListActivityList;
import com.raltazo.lib_model.http.bean.IBasicReturnBean;

public class MedicationListGetBean implements IBasicReturnBean<MedicalRecordDetailMedicineListActivityList>{
    String name;   //药品名称
    String usage;   //用法
    String frequence;   //频次
    String dosage;   //剂量
    int num;    //数量
    String unit;
    String treatmentDays; //疗程天数
    int orderItemId;
    int medicineId;
    String warning;
    String frequenceCode;   //频次code

    @Override
    public MedicalRecordDetailMedicineListActivityList getActivityBean() {
        // Stays empty unless the day-text lookup succeeds, and an empty value later selects the
        // fallback label.
        String des = "";
        // Any failure, such as a null or non-numeric treatmentDays, is swallowed and leaves des
        // empty; "7" parses to 7 and goes to Constants.getDrugDayText.
        try {
            des = Constants.getDrugDayText(Integer.parseInt(treatmentDays));
        } catch (Exception e) {
        }
        // sum joins num and unit directly, so 2 and "box" give "2box"; lc uses the lookup text, or
        // treatmentDays followed by 天 when the lookup gave an empty string.
        return new MedicalRecordDetailMedicineListActivityList.Builder()
                .name(name)
                .useage(usage)
                .frequency(frequence)
                .doseage(dosage)
                .sum(num+unit)
                .lc(des.equals("") ? treatmentDays+"天" : des)
                .orderItemId(orderItemId)
                .medicineId(medicineId)
                .warning(warning)
                .frequenceCode(frequenceCode)
                .build();
    }
}
