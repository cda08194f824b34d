/*
 * Response bean for one drug's details that converts into a DrugDetailBean for the application
 * form. In a single pass, getActivityBean converts each frequency in frequenceList and picks as
 * the default selection the one whose id equals frequence. getDose and getDoseMax parse the dose
 * strings.
 */
package com.raltazo.lib_model.http.bean.applyDrug;

import com.raltazo.lib_model.activityBean.applyDrug.DrugDetailBean;
import com.raltazo.lib_model.activityBean.applyDrug.DrugFrequencyBean;
import com.raltazo.lib_model.http.bean.IBasicReturnBean;

import java.util.ArrayList;
import java.util.List;

public class drugDetailGetBean implements IBasicReturnBean<DrugDetailBean>
{
    int id;
    String name;
    String dose;
    String doseMax;
    String doseUnit;
    int frequence;
    String remarks;
    List<drugFrequencyGetBean> frequenceList;

    public int getFrequence()
    {
        return frequence;
    }

    public int getId()
    {
        return id;
    }

    public String getName()
    {
        return name;
    }

    /**
     * Null or empty text gives 0; anything else is parsed with Float.parseFloat, which throws on
     * non-numeric text.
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

    @Override
    public DrugDetailBean getActivityBean()
    {
        List<DrugFrequencyBean> frequencyBeans = new ArrayList<>();
        // Stays null when the list is null or no id matches frequence, so no frequency is
        // preselected.
        DrugFrequencyBean defalutBean = null;
        if (frequenceList != null)
        {
            for (int i = 0; i < frequenceList.size(); i++)
            {
                frequencyBeans.add(frequenceList.get(i).getActivityBean());
                // Index i lines up with frequencyBeans because exactly one bean is added per
                // iteration. If several entries share the id, the last match wins; for example,
                // with ids 1, 3, 3 and frequence 3, the second 3 is selected.
                defalutBean = frequencyBeans.get(i).getId() == frequence ? frequencyBeans.get(i) : defalutBean;
            }
        }

        return new DrugDetailBean.Builder().drugId(id).drugName(name)
                .userInputDoze(getDose()).dozeMax(getDoseMax())
                .dozeUnit(doseUnit).frequencys(frequencyBeans)
                .userSelectFrequency(defalutBean)
                .remarks(remarks)
                .build();
    }
}
