/*
 * Holds one selectable code with its text, plus an optional extra string that is shown only when
 * the isExtras flag is true.
 */
package com.raltazo.lib_model.http.bean.questionnaire1;

public class GeneralSimpleCodeGetBean {
    String code;
    String text;
    Boolean isExtras;
    String extras;
    String name;

    public GeneralSimpleCodeGetBean() {
    }

    public String getCode() {
        return code;
    }

    public String getText() {
        return text;
    }

    public boolean isExtra() {
        return isExtras != null ? isExtras : false;
    }

    public String getExtras() {
        return extras == null ? "" : extras;
    }

    public void setExtras(String extras) {
        this.extras = extras;
    }

    /**
     * For text "Other" with isExtras true and extras "abc", this returns "Other:abc". When extras
     * is null, or isExtras is null or false, it returns the text alone.
     */
    public String getShowText() {
        String result = text;
        if (isExtras != null && isExtras) {
            result += extras != null ? ":" + extras : "";
        }

        return result;
    }
}
