/*
 * Carries one doctor's summary: id, name, job title, photo, hospital and department. The fields
 * are package-private with no setters, so outside this package they are only read; id stays 0 and
 * the strings null until filled.
 */
package com.raltazo.lib_model.http.bean;

/**
 * Read-only holder: the fields have getters but no setters.
 */
public class CommonDoctorGetBean
{
    int id;
    String name;
    String jobTitle;
    String photo;
    String hospitalName;
    String deptName;

    public int getId()
    {
        return id;
    }

    public String getName()
    {
        return name;
    }

    public String getJobTitle()
    {
        return jobTitle;
    }

    public String getPhoto()
    {
        return photo;
    }

    public String getHospitalName()
    {
        return hospitalName;
    }

    public String getDeptName()
    {
        return deptName;
    }
}
