/*
 * Carries a message id together with an int state. It is built through its Builder and read
 * through getters.
 */
package com.raltazo.lib_model.activityBean.bus;

public class MessageRead {
    int msgId;
    /**
     * An unchecked int; this class gives none of its values a meaning.
     */
    int state;

    public int getMsgId() {
        return msgId;
    }

    public int getState() {
        return state;
    }

    /**
     * Private, so values can only be supplied through the Builder and then read back.
     */
    private MessageRead(Builder builder) {
        msgId = builder.msgId;
        state = builder.state;
    }

    public static final class Builder {
        private int msgId;
        private int state;

        public Builder() {
        }

        public Builder msgId(int val) {
            msgId = val;
            return this;
        }

        public Builder state(int val) {
            state = val;
            return this;
        }

        public MessageRead build() {
            return new MessageRead(this);
        }
    }
}
