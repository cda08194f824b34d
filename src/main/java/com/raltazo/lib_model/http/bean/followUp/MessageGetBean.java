/*
 * Represents one chat message from a response and converts it into a ChatRecordBean.
 * getActivityBean picks a converter by type: 10 builds questionnaire data, 11 scale data and 12
 * text data, each from fields of the payload read as a string-keyed LinkedTreeMap. The shared
 * fields (id, type, createTime, direction, isRead) go through ChatRecordBean.Builder, and the
 * converted payload is attached with setData. Any other type returns null, so callers must handle
 * a null record.
 */
package com.raltazo.lib_model.http.bean.followUp;

import com.raltazo.lib_model.activityBean.followUp.ChatRecordBean;
import com.raltazo.lib_model.http.bean.CommonDoctorGetBean;
import com.raltazo.lib_model.http.bean.CommonPatientGetBean;
import com.raltazo.lib_model.http.bean.IBasicReturnBean;
import com.google.gson.Gson;
import com.google.gson.internal.LinkedTreeMap;

public class MessageGetBean implements IBasicReturnBean<ChatRecordBean> {
    int id;
    int type;
    Object message;
    CommonDoctorGetBean doctor;
    CommonPatientGetBean patient;
    long createTime;
    int direction;
    int isRead;
    int loc;
    /**
     * Used only for questionnaire messages (type 10), where it is passed into
     * MessageQuestionnaireGetBean.
     */
    int followUpId;

    public int getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public Object getData() {
        return message;
    }

    public CommonDoctorGetBean getDoctor() {
        return doctor;
    }

    public CommonPatientGetBean getPatient() {
        return patient;
    }

    public long getCreateTime() {
        return createTime;
    }

    public int getDirection() {
        return direction;
    }

    /**
     * Returns the isRead flag.
     */
    public int getState() {
        return isRead;
    }

    public int getLoc() {
        return loc;
    }

    @Override
    public ChatRecordBean getActivityBean() {
        // Stays null when type matches none of the cases.
        ChatRecordBean chatRecordBean = null;
        Gson gson = new Gson();
        switch (type) {
            case 10:
                // Unchecked cast; a payload that is not a map throws ClassCastException, and
                // nothing in this method catches it.
                LinkedTreeMap<String, Object> map = (LinkedTreeMap<String, Object>) this.message;
                MessageQuestionnaireGetBean messageQuestionnaireGetBean = new MessageQuestionnaireGetBean();
                // String.valueOf turns whatever the map holds into text, so a missing id becomes
                // the string "null" rather than null.
                messageQuestionnaireGetBean.setId(String.valueOf(map.get("id")))
                        .setName((String) map.get("name"))
                        .setFollowUpId(followUpId);
                chatRecordBean = new ChatRecordBean.Builder()
                        .msgId(id)
                        .msgType(type)
                        .time(createTime)
                        .direction(direction)
                        .isRead(isRead)
                        .build()
                        .setData(messageQuestionnaireGetBean.getActivityBean());
                break;
            case 11:
                LinkedTreeMap<String, Object> map1 = (LinkedTreeMap<String, Object>) this.message;
                MessageScaleGetBean messageScaleGetBean = new MessageScaleGetBean();
                String.valueOf(map1.get("id"));
                // name must be a String, and a missing name throws NullPointerException on
                // toString().
                messageScaleGetBean.setName(((String) map1.get("name")).toString());
                // The scale data carries only a name, so this message's id is set on the converted
                // bean afterwards with setMsgId.
                chatRecordBean = new ChatRecordBean.Builder()
                        .msgId(id)
                        .msgType(type)
                        .time(createTime)
                        .direction(direction)
                        .isRead(isRead)
                        .build()
                        .setData(messageScaleGetBean.getActivityBean().setMsgId(id));
                break;
            case 12:
                LinkedTreeMap<String, Object> map2 = (LinkedTreeMap<String, Object>) this.message;
                MessageTextGetBean messageTextGetBean = new MessageTextGetBean();
                // A missing value key passes null through as the text.
                messageTextGetBean.setValue((String) map2.get("value"));
                chatRecordBean = new ChatRecordBean.Builder()
                        .msgId(id)
                        .msgType(type)
                        .time(createTime)
                        .direction(direction)
                        .isRead(isRead)
                        .build()
                        .setData(messageTextGetBean.getActivityBean());
                break;
        }
        return chatRecordBean;
    }
}
