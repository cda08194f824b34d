/*
 * Represents one chat message record with id, type, timestamp, direction and read flag, plus a
 * payload of the generic type T. The Builder fills every field except the payload, so build()
 * returns a record whose data is null; callers then attach the payload with setData, which returns
 * the record for chaining.
 */
package com.raltazo.lib_model.activityBean.followUp;

public class ChatRecordBean<T> {
    int msgId;
    int msgType;
    T data;
    long time;
    int direction;
    int isRead;

    /**
     * The read flag is the only header field that can change after build, so a record can be
     * marked read in place.
     */
    public void setIsRead(int isRead) {
        this.isRead = isRead;
    }

    /**
     * Returns this, so a call like new Builder()...build().setData(payload) yields the finished
     * record in one expression.
     */
    public ChatRecordBean setData(T data) {
        this.data = data;
        return this;
    }

    public int getMsgId() {
        return msgId;
    }

    public int getMsgType() {
        return msgType;
    }

    public T  getData() {
        return data;
    }

    public long getTime() {
        return time;
    }

    public int getDirection() {
        return direction;
    }

    public int getIsRead() {
        return isRead;
    }

    /**
     * data is not copied here because the Builder has no payload field; it stays null until
     * setData is called.
     */
    private ChatRecordBean(Builder builder) {
        msgId = builder.msgId;
        msgType = builder.msgType;
        time = builder.time;
        direction = builder.direction;
        isRead = builder.isRead;
    }


    public static final class Builder {
        private int msgId;
        private int msgType;
        private long time;
        private int direction;
        private int isRead;

        public Builder() {
        }

        public Builder msgId(int msgId) {
            this.msgId = msgId;
            return this;
        }

        public Builder msgType(int msgType) {
            this.msgType = msgType;
            return this;
        }

        public Builder time(long time) {
            this.time = time;
            return this;
        }

        public Builder direction(int direction) {
            this.direction = direction;
            return this;
        }

        public Builder isRead(int isRead) {
            this.isRead = isRead;
            return this;
        }

        public ChatRecordBean build() {
            return new ChatRecordBean<>(this);
        }
    }
}
