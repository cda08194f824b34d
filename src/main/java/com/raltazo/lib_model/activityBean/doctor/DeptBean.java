package com.raltazo.lib_model.activityBean.doctor;

/**
 * A clinic department: its id and display name.
 */
public class DeptBean {
    private int id;
    private String name;

    public DeptBean(int id, String name) {
        this.id = id;
        this.name = name;
    }
}
