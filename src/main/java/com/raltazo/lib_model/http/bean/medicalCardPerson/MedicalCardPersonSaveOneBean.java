/*
 * Request payload of an id, a string key, an int value and an allergen list, set through the
 * nested Builder and copied across by build().
 */
package com.raltazo.lib_model.http.bean.medicalCardPerson;

import java.util.List;

public class MedicalCardPersonSaveOneBean {
    int id;
    String key;
    int value;
    List<AllergenBean> values;

    private MedicalCardPersonSaveOneBean(Builder b) {
        this.id = b.id;
        this.key = b.key;
        this.value = b.value;
        this.values = b.values;
    }

    public final static class Builder {
        /**
         * Unset ints stay 0 and an unset key or list stays null. A caller that sets only key and
         * value therefore leaves values null in the bean.
         */
        private int id;
        private String key;
        private int value;
        private List<AllergenBean> values;

        private Builder self() {
            return this;
        }

        public Builder id(int id) {
            this.id = id;
            return self();
        }

        public Builder key(String key) {
            this.key = key;
            return self();
        }

        public Builder value(int value) {
            this.value = value;
            return self();
        }

        /**
         * Stores the caller's list object itself, not a copy.
         */
        public Builder values(List<AllergenBean> values) {
            this.values = values;
            return self();
        }

        public MedicalCardPersonSaveOneBean build() {
            return new MedicalCardPersonSaveOneBean(self());
        }
    }
}
