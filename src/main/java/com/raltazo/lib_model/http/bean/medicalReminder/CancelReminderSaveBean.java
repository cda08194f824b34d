/*
 * Holds an order item id and a medicine id, both fixed at construction because no setters exist.
 */
package com.raltazo.lib_model.http.bean.medicalReminder;

public class CancelReminderSaveBean {
    int orderItemId;
    int medicineId;

    public CancelReminderSaveBean(int orderItemId, int medicineId) {
        this.orderItemId = orderItemId;
        this.medicineId = medicineId;
    }
}
