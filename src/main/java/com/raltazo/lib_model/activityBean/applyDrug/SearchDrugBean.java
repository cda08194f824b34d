/*
 * Holds a drug search result as an id with display text. It can only be created through its
 * Builder, and no setters exist afterward.
 */
package com.raltazo.lib_model.activityBean.applyDrug;

public class SearchDrugBean {

    int id;

    String text;

    public int getId() {
        return id;
    }

    public String getText() {
        return text;
    }

    /**
     * Private, so the Builder is the only way to construct a result. An unset id stays 0 and unset
     * text stays null.
     */
    private SearchDrugBean(Builder builder) {
        id = builder.id;
        text = builder.text;
    }

    public static final class Builder {
        private int id;
        private String text;

        public Builder() {
        }

        public Builder id(int val) {
            id = val;
            return this;
        }

        public Builder text(String val) {
            text = val;
            return this;
        }

        public SearchDrugBean build() {
            return new SearchDrugBean(this);
        }
    }
}
