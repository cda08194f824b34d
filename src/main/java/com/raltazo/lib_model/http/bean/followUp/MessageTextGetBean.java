/*
 * Holds a chat message's text and converts it to the ChatTextBean the chat side shows, with value
 * becoming the message.
 */
package com.raltazo.lib_model.http.bean.followUp;

import com.raltazo.lib_model.activityBean.followUp.ChatTextBean;
import com.raltazo.lib_model.http.bean.IBasicReturnBean;

/**
 * Payload of a type 12 message: the text under "value".
 */
public class MessageTextGetBean implements IBasicReturnBean<ChatTextBean> {
    String value;

    public String getValue() {
        return value;
    }

    /**
     * Returns this so setters can be chained; a null value is kept and later reaches the
     * ChatTextBean as a null message.
     */
    public MessageTextGetBean setValue(String value) {
        this.value = value;
        return this;
    }

    @Override
    public ChatTextBean getActivityBean() {
        return new ChatTextBean.Builder()
                .msg(value)
                .build();
    }
}
