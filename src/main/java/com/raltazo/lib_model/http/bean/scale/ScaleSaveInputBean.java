/*
 * Request body for saving a scale answer that names the question and scale and carries the chosen
 * answer numbers. It can be built only through Builder, because the constructor is private.
 */
package com.raltazo.lib_model.http.bean.scale;

public class ScaleSaveInputBean {
    String questionNo;
    String scaleNo;
    int[] answerNo;

    private ScaleSaveInputBean(Builder builder) {
        questionNo = builder.questionNo;
        scaleNo = builder.scaleNo;
        answerNo = builder.answerNo;
    }



    public static final class Builder {
        private String questionNo;
        private String scaleNo;
        private int[] answerNo;

        public Builder() {
        }

        public Builder questionNo(String val) {
            questionNo = val;
            return this;
        }

        public Builder scaleNo(String val) {
            scaleNo = val;
            return this;
        }

        public Builder answerNo(int[] val) {
            answerNo = val;
            return this;
        }

        /**
         * Any setter left uncalled leaves its field null, and the answer array is shared by
         * reference among caller, builder and bean.
         */
        public ScaleSaveInputBean build() {
            return new ScaleSaveInputBean(this);
        }
    }
}
