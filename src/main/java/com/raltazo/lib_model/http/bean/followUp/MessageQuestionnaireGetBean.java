/*
 * Carries a questionnaire message's id, name and follow-up id, set through chainable setters that
 * each return this. getActivityBean copies the three values unchanged into a
 * ChatQuestionnaireBean; any not set stay null or 0.
 */
package com.raltazo.lib_model.http.bean.followUp;

import com.raltazo.lib_model.activityBean.followUp.ChatQuestionnaireBean;
import com.raltazo.lib_model.http.bean.IBasicReturnBean;

public class MessageQuestionnaireGetBean implements IBasicReturnBean<ChatQuestionnaireBean> {
    String name;
    String id;
    int followUpId;

    public MessageQuestionnaireGetBean setName(String name) {
        this.name = name;
        return this;
    }

    public MessageQuestionnaireGetBean setId(String id) {
        this.id = id;
        return this;
    }

    public MessageQuestionnaireGetBean setFollowUpId(int followUpId) {
        this.followUpId = followUpId;
        return this;
    }

    @Override
    public ChatQuestionnaireBean getActivityBean() {
        return new ChatQuestionnaireBean.Builder()
                .id(id)
                .name(name)
                .followUpId(followUpId)
                .build();
    }
}
