/*
 * Holds a patient's id and name, read through getters; nothing in this class assigns either field.
 */
package com.raltazo.lib_model.http.bean;

public class CommonPatientGetBean
{
    String patientId;
    String patientName;

    public String getPatientId()
    {
        return patientId;
    }

    public String getPatientName()
    {
        return patientName;
    }
}
