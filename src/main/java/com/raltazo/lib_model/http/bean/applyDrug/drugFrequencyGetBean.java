/*
 * Turns one dosing frequency from the server into the DrugFrequencyBean used on screen, while
 * getId gives the raw id directly.
 */
package com.raltazo.lib_model.http.bean.applyDrug;

import com.raltazo.lib_model.activityBean.applyDrug.DrugFrequencyBean;
import com.raltazo.lib_model.http.bean.IBasicReturnBean;

/**
 * One dosing frequency: its id and display text.
 */
public class drugFrequencyGetBean implements IBasicReturnBean<DrugFrequencyBean>
{
    int id;
    String frequencyText;

    public drugFrequencyGetBean(int id, String frequencyText)
    {
        this.id = id;
        this.frequencyText = frequencyText;
    }

    public int getId()
    {
        return id;
    }

    @Override
    public DrugFrequencyBean getActivityBean()
    {
        // A new builder is made on every call and given both fields, so each call builds its bean
        // afresh from the current id and text.
        return new DrugFrequencyBean.Builder().id(id).frequencyText(frequencyText).build();
    }
}
