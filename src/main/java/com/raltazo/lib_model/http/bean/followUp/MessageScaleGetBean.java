/*
 * Holds a scale message's name, set through a chainable setter, and converts it into a
 * ChatScaleBean with only the scale name filled in.
 */
package com.raltazo.lib_model.http.bean.followUp;

import com.raltazo.lib_model.activityBean.followUp.ChatScaleBean;
import com.raltazo.lib_model.http.bean.IBasicReturnBean;

public class MessageScaleGetBean implements IBasicReturnBean<ChatScaleBean> {
    String name;

    public String getName() {
        return name;
    }

    public MessageScaleGetBean setName(String name) {
        this.name = name;
        return this;
    }

    @Override
    public ChatScaleBean getActivityBean() {
        return new ChatScaleBean.Builder()
                .scaleName(name)
                .build();
    }
}
