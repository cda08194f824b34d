/*
 * Response bean for an existing drug application that converts into a DrugDetailBean.
 * getActivityBean copies the ids and name, parses the dose strings through getDose and getDoseMax,
 * and converts every entry of frequenceList. It passes the chosen frequence separately as the
 * user's selection.
 */
package com.raltazo.lib_model.http.bean.applyDrug;

import com.raltazo.lib_model.activityBean.applyDrug.DrugDetailBean;
import com.raltazo.lib_model.activityBean.applyDrug.DrugFrequencyBean;
import com.raltazo.lib_model.http.bean.IBasicReturnBean;

import java.util.ArrayList;
import java.util.List;

public class drugApplyGetBean implements IBasicReturnBean<DrugDetailBean>
{
    int applyId;
    int medicineId;
    String medicineName;
    String dose;
    String doseMax;
    String doseUnit;
    List<drugFrequencyGetBean> frequenceList;
    drugFrequencyGetBean frequence;
    int treatmentDays;

    public int getApplyId()
    {
        return applyId;
    }

    public int getMedicineId()
    {
        return medicineId;
    }

    public String getMedicineName()
    {
        return medicineName;
    }

    /**
     * Null or empty text yields 0; any other text goes through Float.parseFloat, so "2.5" gives
     * 2.5f and non-numeric text throws NumberFormatException.
     */
    public Float getDose()
    {
        return dose == null || dose.equals("") ? 0f : Float.parseFloat(dose);
    }

    public Float getDoseMax()
    {
        return doseMax == null || doseMax.equals("") ? 0f : Float.parseFloat(doseMax);
    }

    public List<drugFrequencyGetBean> getFrequenceList()
    {
        return frequenceList;
    }

    public drugFrequencyGetBean getFrequence()
    {
        return frequence;
    }

    public int getTreatmentDays()
    {
        return treatmentDays;
    }

    @Override
    public DrugDetailBean getActivityBean()
    {
        List<DrugFrequencyBean> frequencyBeans = new ArrayList<>();
        // A missing frequency list leaves the result list empty rather than null.
        if (frequenceList != null)
        {
            for (int i = 0; i < frequenceList.size(); i++)
            {
                frequencyBeans.add(frequenceList.get(i).getActivityBean());
            }
        }

        // The selected frequency is converted on its own rather than looked up in frequencyBeans,
        // and stays null when the response carries none.
        return new DrugDetailBean.Builder().applyId(applyId).drugId(medicineId).drugName(medicineName)
                .dozeMax(getDoseMax()).dozeUnit(doseUnit).frequencys(frequencyBeans)
                .userInputDoze(getDose()).userSelectFrequency(frequence == null ? null : frequence.getActivityBean())
                .userSelectDay(treatmentDays).build();
    }
}
