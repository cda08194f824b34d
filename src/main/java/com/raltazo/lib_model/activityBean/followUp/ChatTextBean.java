/*
 * Wraps the text of one chat message in an object created through the nested Builder; if msg is
 * never set, getMsg returns null.
 */
package com.raltazo.lib_model.activityBean.followUp;

public class ChatTextBean {
    String msg;

    public String getMsg() {
        return msg;
    }

    private ChatTextBean(Builder builder) {
        msg = builder.msg;
    }


    public static final class Builder {
        private String msg;

        public Builder() {
        }

        public Builder msg(String msg) {
            this.msg = msg;
            return this;
        }

        public ChatTextBean build() {
            return new ChatTextBean(this);
        }
    }
}
