package com.raltazo.lib_model.http.bean;

import com.raltazo.lib_model.http.bean.medicalCardPerson.AllergenBean;

import java.util.List;

/**
 * Read-only holder: the fields have getters but no setters. gender and age may be null.
 */
public class PatientDetailGetBean
{
    String patientName;
    Integer gender;
    Integer age;
    List<AllergenBean> allergies;

    public String getPatientName()
    {
        return patientName;
    }

    public Integer getGender()
    {
        return gender;
    }

    public Integer getAge()
    {
        return age;
    }

    public List<AllergenBean> getAllergies()
    {
        return allergies;
    }
}
