/*
 * Read-only holder of one int id, 0 unless filled.
 */
package com.raltazo.lib_model.http.bean.medicalCardPerson;

public class MedicalCardPersonSaveReturnBean {
    int id;

    public int getId(){
        return id;
    }
}
