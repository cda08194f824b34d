/*
 * Describes a rating-scale message in a chat by message id and scale name, both taken from the
 * nested Builder. The constructor routes the id through setMsgId, and that setter stays public, so
 * the id can be reassigned later and the bean returned for chaining while scaleName stays fixed.
 */
package com.raltazo.lib_model.activityBean.followUp;

public class ChatScaleBean {
    int msgId;
    String scaleName;

    public String getScaleName() {
        return scaleName;
    }

    private ChatScaleBean(Builder builder) {
        setMsgId(builder.msgId);
        scaleName = builder.scaleName;
    }

    public int getMsgId() {
        return msgId;
    }

    public ChatScaleBean setMsgId(int msgId) {
        this.msgId = msgId;
        return this;
    }

    public static final class Builder {
        private int msgId;
        private String scaleName;

        public Builder() {
        }

        public Builder msgId(int msgId) {
            this.msgId = msgId;
            return this;
        }

        public Builder scaleName(String scaleName) {
            this.scaleName = scaleName;
            return this;
        }

        public ChatScaleBean build() {
            return new ChatScaleBean(this);
        }
    }
}
