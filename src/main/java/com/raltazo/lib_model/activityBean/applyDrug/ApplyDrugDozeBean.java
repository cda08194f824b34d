/*
 * Holds a dose label and its numeric amount, with read-only public access.
 */
package com.raltazo.lib_model.activityBean.applyDrug;

/**
 * 剂量列表
 */
public class ApplyDrugDozeBean {
    String doseName;
    float doseNum;

    public String getDoseName() {
        return doseName;
    }

    public float getDoseNum() {
        return doseNum;
    }
}
