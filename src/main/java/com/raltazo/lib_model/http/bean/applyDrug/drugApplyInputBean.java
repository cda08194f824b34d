/*
 * Request body for submitting a drug application, filled from a DrugDetailBean plus an encounter
 * id. The getters return field defaults until createBeanFromActivityBean has run.
 */
package com.raltazo.lib_model.http.bean.applyDrug;

import com.raltazo.lib_model.activityBean.applyDrug.DrugDetailBean;

/**
 * 提交用药申请的输入body
 */
public class drugApplyInputBean
{
    int encounterId;
    int medicineId;
    Float dose;
    int frequence;
    int treatmentDays;

    public int getEncounterId()
    {
        return encounterId;
    }

    public int getMedicineId()
    {
        return medicineId;
    }

    public Float getDosage()
    {
        return dose;
    }

    public int getTreatmentDays()
    {
        return treatmentDays;
    }

    public void createBeanFromActivityBean(int encounterId,DrugDetailBean drugDetailBean)
    {
        // Needs a selected frequency: if getUserSelectFrequency() returns null this line throws
        // NullPointerException. Only the id of the wrapper built here is then kept as frequence.
        drugFrequencyGetBean drugFrequencyGetBean = new drugFrequencyGetBean(drugDetailBean.getUserSelectFrequency().getId(),drugDetailBean.getUserSelectFrequency().getFrequencyText());
        this.encounterId = encounterId;
        medicineId = drugDetailBean.getDrugId();
        dose = drugDetailBean.getUserInputDoze();
        frequence = drugFrequencyGetBean.getId();
        treatmentDays = drugDetailBean.getUserSelectDay();
    }
}
