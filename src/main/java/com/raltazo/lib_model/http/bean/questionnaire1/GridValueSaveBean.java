/*
 * Carries the saved data of one grid row, as a string-keyed map, together with the row position.
 * Instances are made only through Builder, and build copies both fields into the new bean.
 */
package com.raltazo.lib_model.http.bean.questionnaire1;

import java.util.HashMap;

public class GridValueSaveBean {
    public int position;
    public HashMap<String, Object> data;

    private GridValueSaveBean(Builder builder) {
        position = builder.position;
        // The map is kept by reference, so later changes to the builder's map show through in the
        // bean.
        data = builder.data;
    }

    public static final class Builder {
        private int position;
        private HashMap<String, Object> data;

        public Builder() {
        }

        public Builder position(int val) {
            position = val;
            return this;
        }

        public Builder data(HashMap<String, Object> val) {
            data = val;
            return this;
        }

        public GridValueSaveBean build() {
            return new GridValueSaveBean(this);
        }
    }
}
