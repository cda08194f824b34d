/*
 * Receives booking details when an appointment is made, or a bare cancellation notice.
 */
package com.raltazo.lib_model;

import java.util.Date;

public interface AppointmentListener {
    void  onBooked(String signNo,String doctorName,String departmentName,Date appointmentTime,boolean lining, boolean startWaiting);
    void  onCancelled();
}
