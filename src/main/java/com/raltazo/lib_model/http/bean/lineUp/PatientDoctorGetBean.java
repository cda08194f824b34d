/*
 * Converts a doctor's capacity figures into a display bean whose lastNumber is quantity minus
 * assignedCount, floored at 0. For example 20 and 5 give 15, while 20 and 23 give 0. doctorName
 * must be non-null because it is trimmed.
 */
package com.raltazo.lib_model.http.bean.lineUp;

import com.raltazo.lib_model.activityBean.lineUp.PatientDoctorActivityBean;

public class PatientDoctorGetBean {
    int doctorId;
    String doctorName;
    int assignedCount;
    int quantity;

    public PatientDoctorActivityBean getActivityBean() {
        return new PatientDoctorActivityBean.Builder()
                .doctorId(doctorId)
                .doctorName(doctorName.trim())
                .lastNumber((quantity - assignedCount) >= 0 ? (quantity - assignedCount) : 0)
                .build();
    }
}
