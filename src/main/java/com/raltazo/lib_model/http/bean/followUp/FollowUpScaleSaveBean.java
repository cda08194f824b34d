/*
 * Request body pairing a message id with an array of chosen answer numbers, filled only through
 * its Builder; fields never set stay 0 or null.
 */
package com.raltazo.lib_model.http.bean.followUp;

public class FollowUpScaleSaveBean {
    int msgId;
    int[] answerNo;

    private FollowUpScaleSaveBean(Builder builder) {
        msgId = builder.msgId;
        // The array is stored by reference, so later changes to the caller's array show in this
        // bean.
        answerNo = builder.answerNo;
    }

    public static final class Builder {
        private int msgId;
        private int[] answerNo;

        public Builder() {
        }

        public Builder msgId(int val) {
            msgId = val;
            return this;
        }

        public Builder answerNo(int[] val) {
            answerNo = val;
            return this;
        }

        public FollowUpScaleSaveBean build() {
            return new FollowUpScaleSaveBean(this);
        }
    }
}
