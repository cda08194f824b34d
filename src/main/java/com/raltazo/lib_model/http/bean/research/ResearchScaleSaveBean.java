/*
 * Request body holding scale answers, built only through Builder because the constructor is
 * private; the answer array is kept by reference, not copied.
 */
package com.raltazo.lib_model.http.bean.research;

public class ResearchScaleSaveBean {
    int[] answerNo;

    private ResearchScaleSaveBean(Builder builder) {
        answerNo = builder.answerNo;
    }



    public static final class Builder {
        private int[] answerNo;

        public Builder() {
        }

        public Builder answerNo(int[] val) {
            answerNo = val;
            return this;
        }

        public ResearchScaleSaveBean build() {
            return new ResearchScaleSaveBean(this);
        }
    }
}
