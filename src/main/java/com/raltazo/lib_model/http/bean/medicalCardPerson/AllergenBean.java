package com.raltazo.lib_model.http.bean.medicalCardPerson;

/**
 * One allergen, from the raw allergen list or from a person's record. Matched by name.
 */
public class AllergenBean {
    String name;

    public String getName(){
        return name;
    }
}
