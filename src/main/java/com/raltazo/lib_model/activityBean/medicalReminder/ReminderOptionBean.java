/*
 * Read-only holder pairing f_code and f_name with a list of ReminderTimeBean times; nothing in
 * this class assigns its fields.
 */
package com.raltazo.lib_model.activityBean.medicalReminder;

import java.util.List;

public class ReminderOptionBean {
    String f_code;
    String f_name;
    List<ReminderTimeBean> f_remind;

    public String getF_code() {
        return f_code;
    }

    public String getF_name() {
        return f_name;
    }

    public List<ReminderTimeBean> getF_remind() {
        return f_remind;
    }
}
