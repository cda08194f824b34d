/*
 * Defines the LiteOrm entity stored in table push_info, with one row per pushed message holding
 * its id, type, send time, direction, read flag, doctor id and patient id. Every setter returns
 * this, so a record can be filled in one chained expression before it is saved.
 */
package com.raltazo.lib_db;

import com.litesuits.orm.db.annotation.PrimaryKey;
import com.litesuits.orm.db.annotation.Table;
import com.litesuits.orm.db.enums.AssignType;

/**
 * 消息推送记录
 */
@Table("push_info")
public class PushInfoDb {
    /**
     * Untyped payload with a getter and a chaining setter; nothing in this class converts or
     * inspects it.
     */
    Object data;
    /**
     * AUTO_INCREMENT lets the ORM assign this key on insert, so a fresh object holds 0 until it is
     * saved or setId is called.
     */
    @PrimaryKey(AssignType.AUTO_INCREMENT)
    private int id;
    int msgid;//消息id
    int msgType;//消息类型
    long msgDate;//消息发出时间
    int msgDirection;//消息方向
    /**
     * Kept as an int rather than a boolean; the code here never interprets its values.
     */
    int isRead;//是否已读
    int doctorId;
    String patientId;

    public PushInfoDb setDoctorId(int doctorId) {
        this.doctorId = doctorId;
        return this;
    }

    public PushInfoDb setPatientId(String patientId) {
        this.patientId = patientId;
        return this;
    }

    public Object getData() {
        return data;
    }

    public PushInfoDb setData(Object data) {
        this.data = data;
        return this;
    }

    public PushInfoDb setId(int id) {
        this.id = id;
        return this;
    }

    public PushInfoDb setMsgid(int msgid) {
        this.msgid = msgid;
        return this;
    }

    public PushInfoDb setMsgType(int msgType) {
        this.msgType = msgType;
        return this;
    }

    public PushInfoDb setMsgDate(long msgDate) {
        this.msgDate = msgDate;
        return this;
    }

    public PushInfoDb setMsgDirection(int msgDirection) {
        this.msgDirection = msgDirection;
        return this;
    }

    public PushInfoDb setIsRead(int isRead) {
        this.isRead = isRead;
        return this;
    }

    public int getId() {
        return id;
    }

    public int getMsgid() {
        return msgid;
    }

    public int getMsgType() {
        return msgType;
    }

    public long getMsgDate() {
        return msgDate;
    }

    public int getMsgDirection() {
        return msgDirection;
    }

    public int getIsRead() {
        return isRead;
    }

    public int getDoctorId() {
        return doctorId;
    }

    public String getPatientId() {
        return patientId;
    }
}
