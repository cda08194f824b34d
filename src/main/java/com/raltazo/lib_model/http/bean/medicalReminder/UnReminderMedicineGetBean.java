/*
 * Turns a medication entry into a WebReminderBean, copying its ids, name, frequency code and
 * warning and converting the millisecond deadline into a Date.
 */
package com.raltazo.lib_model.http.bean.medicalReminder;

import com.raltazo.lib_model.activityBean.medicalReminder.WebReminderBean;
import com.raltazo.lib_model.http.bean.IBasicReturnBean;

import java.util.Date;

public class UnReminderMedicineGetBean implements IBasicReturnBean<WebReminderBean> {
    /**
     * Boxed so an absent deadline becomes a null end date rather than a Date at epoch zero.
     */
    Long deadline;
    String medicineName;
    int medicineId;
    int orderItemId;
    String frequence;
    String warning;
    
    @Override
    public WebReminderBean getActivityBean() {
        return new WebReminderBean.Builder()
                .orderItemId(orderItemId)
                .drugId(medicineId)
                .drugName(medicineName)
                .frquencyCode(frequence)
                .endDate(deadline!=null ?new Date(deadline) : null)
                .yytx(warning)
                .build();
    }
}
