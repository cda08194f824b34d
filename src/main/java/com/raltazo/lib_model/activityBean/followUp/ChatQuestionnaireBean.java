/*
 * Identifies a questionnaire message in a chat by its string id, display name and the numeric
 * follow-up id it belongs to. Instances are made only through the nested Builder and expose
 * getters only; unset values stay null or zero.
 */
package com.raltazo.lib_model.activityBean.followUp;

public class ChatQuestionnaireBean {
    String id;
    String name;
    int followUpId;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getFollowUpId() {
        return followUpId;
    }


    /**
     * Private, so build() is the only way in.
     */
    private ChatQuestionnaireBean(Builder builder) {
        id = builder.id;
        name = builder.name;
        followUpId = builder.followUpId;
    }


    public static final class Builder {
        private String id;
        private String name;
        private int followUpId;

        public Builder() {
        }

        public Builder id(String id) {
            this.id = id;
            return this;
        }

        public Builder name(String name) {
            this.name = name;
            return this;
        }

        public Builder followUpId(int followUpId) {
            this.followUpId = followUpId;
            return this;
        }

        public ChatQuestionnaireBean build() {
            return new ChatQuestionnaireBean(this);
        }
    }
}
