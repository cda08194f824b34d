/*
 * Holds one follow-up conversation entry read from a response and turns it into a FraFollowUpBean
 * for the list screen. The entry carries doctor, patient, last message time, message type, an
 * untyped message payload and a count. getActivityBean takes the preview text out of the payload,
 * choosing the key by type. It then copies the doctor and patient fields into the builder. If
 * reading the payload throws, the error is logged and the same bean is built with whatever text
 * had been read by then.
 */
package com.raltazo.lib_model.http.bean.followUp;

import com.raltazo.lib_model.Constants;
import com.raltazo.lib_model.activityBean.followUp.FraFollowUpBean;
import com.raltazo.lib_model.http.bean.CommonDoctorGetBean;
import com.raltazo.lib_model.http.bean.CommonPatientGetBean;
import com.raltazo.lib_model.http.bean.IBasicReturnBean;
import com.calvetor.baselibrary.util.LogUtils;
import com.google.gson.Gson;
import com.google.gson.internal.LinkedTreeMap;

public class FollowUpListGetBean implements IBasicReturnBean<FraFollowUpBean> {
    CommonDoctorGetBean doctor;
    CommonPatientGetBean patient;
    long lastMsgTime;
    int type;
    /**
     * Kept as Object because its shape depends on type; getActivityBean expects a string-keyed
     * Gson LinkedTreeMap here.
     */
    Object msg;
    /**
     * Passed through unchanged as the unread message count.
     */
    int num;

    public long getLastMsgTime() {
        return lastMsgTime;
    }

    public CommonDoctorGetBean getDoctor() {
        return doctor;
    }

    public CommonPatientGetBean getPatient() {
        return patient;
    }

    public int getType() {
        return type;
    }

    public Object getMsg() {
        return msg;
    }

    public int getNum() {
        return num;
    }

    @Override
    public FraFollowUpBean getActivityBean() {
        // Starts empty, so a type other than 10, 11 or 12 yields an empty preview, while a matched
        // type whose key is missing yields null.
        String text = "";
        try {
            // Unchecked cast: a payload of another kind throws ClassCastException here, which the
            // catch below handles; a null msg passes the cast and only fails on get for types 10
            // to 12.
            LinkedTreeMap<String, String> map1 = (LinkedTreeMap<String, String>) msg;
            Gson gson = new Gson();
            switch (type) {
                // Types 10 and 11 both read "name" and type 12 reads "value"; for example type 12
                // with payload {value: "ok"} gives the preview "ok".
                case 10:
                    text = map1.get("name");
                    break;
                case 11:
                    text = map1.get("name");
                    break;
                case 12:
                    text = map1.get("value");
                    break;
            }
        } catch (Exception e) {
            // The fallback builds the same bean as the normal path, so a payload problem never
            // hides the entry; a null doctor or patient still throws here, outside the try.
            LogUtils.logError(e.toString());
            return new FraFollowUpBean.Builder()
                    .doctorId(doctor.getId())
                    .doctorImageUrl(doctor.getPhoto())
                    .doctorName(doctor.getName())
                    .doctorTitle(doctor.getJobTitle())
                    .lastMessageDate(Constants.formatDate(lastMsgTime))
                    .hospitalName(doctor.getHospitalName())
                    .deptName(doctor.getDeptName())
                    .lastMessageText(text)
                    .jzrId(patient.getPatientId())
                    .jzrName(patient.getPatientName())
                    .unReadMessageCount(num)
                    .build();
        }
        // doctor and patient must be non-null here; lastMsgTime is turned into display text by
        // Constants.formatDate.
        return new FraFollowUpBean.Builder()
                .doctorId(doctor.getId())
                .doctorImageUrl(doctor.getPhoto())
                .doctorName(doctor.getName())
                .doctorTitle(doctor.getJobTitle())
                .lastMessageDate(Constants.formatDate(lastMsgTime))
                .hospitalName(doctor.getHospitalName())
                .deptName(doctor.getDeptName())
                .lastMessageText(text)
                .jzrId(patient.getPatientId())
                .jzrName(patient.getPatientName())
                .unReadMessageCount(num)
                .build();
    }
}
