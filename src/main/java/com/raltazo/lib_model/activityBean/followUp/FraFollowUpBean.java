/*
 * Summarizes one conversation entry for a follow-up list: the doctor's id, image URL, name, title,
 * hospital and department, the last message's text and date, the jzrId and jzrName values, and an
 * unread message count. The object cannot change once built: all fields are private with getters
 * only, and the only way to create it is the nested Builder, whose build() copies every builder
 * field through the private constructor. Dates are kept as strings exactly as given, with no
 * parsing or formatting.
 */
package com.raltazo.lib_model.activityBean.followUp;

public class FraFollowUpBean {
    /**
     * Numeric key; unlike the string fields it defaults to zero rather than null when the builder
     * never sets it.
     */
    private int doctorId;
    private String doctorImageUrl;
    private String doctorName;
    private String doctorTitle;
    private String lastMessageDate;
    private String hospitalName;
    private String deptName;
    private String lastMessageText;
    private String jzrId;
    private String jzrName;
    /**
     * Stored as supplied; zero is also what the builder leaves when the count is never set.
     */
    private int unReadMessageCount;


    public int getDoctorId() {
        return doctorId;
    }

    public String getDoctorImageUrl() {
        return doctorImageUrl;
    }

    public String getDoctorName() {
        return doctorName;
    }

    public String getDoctorTitle() {
        return doctorTitle;
    }

    public String getLastMessageDate() {
        return lastMessageDate;
    }

    public String getHospitalName() {
        return hospitalName;
    }

    public String getDeptName() {
        return deptName;
    }

    public String getLastMessageText() {
        return lastMessageText;
    }

    public String getJzrId() {
        return jzrId;
    }

    public String getJzrName() {
        return jzrName;
    }

    public int getUnReadMessageCount() {
        return unReadMessageCount;
    }


    /**
     * Copies field by field; strings are immutable and ints are values, so later calls on the same
     * Builder do not change this instance.
     */
    private FraFollowUpBean(Builder builder) {
        doctorId = builder.doctorId;
        doctorImageUrl = builder.doctorImageUrl;
        doctorName = builder.doctorName;
        doctorTitle = builder.doctorTitle;
        lastMessageDate = builder.lastMessageDate;
        hospitalName = builder.hospitalName;
        deptName = builder.deptName;
        lastMessageText = builder.lastMessageText;
        jzrId = builder.jzrId;
        jzrName = builder.jzrName;
        unReadMessageCount = builder.unReadMessageCount;
    }


    /**
     * Each setter overwrites its field and returns the same builder, so calls chain in any order
     * and a repeated call keeps the last value.
     */
    public static final class Builder {
        private int doctorId;
        private String doctorImageUrl;
        private String doctorName;
        private String doctorTitle;
        private String lastMessageDate;
        private String hospitalName;
        private String deptName;
        private String lastMessageText;
        private String jzrId;
        private String jzrName;
        private int unReadMessageCount;

        public Builder() {
        }

        public Builder doctorId(int doctorId) {
            this.doctorId = doctorId;
            return this;
        }

        public Builder doctorImageUrl(String doctorImageUrl) {
            this.doctorImageUrl = doctorImageUrl;
            return this;
        }

        public Builder doctorName(String doctorName) {
            this.doctorName = doctorName;
            return this;
        }

        public Builder doctorTitle(String doctorTitle) {
            this.doctorTitle = doctorTitle;
            return this;
        }

        public Builder lastMessageDate(String lastMessageDate) {
            this.lastMessageDate = lastMessageDate;
            return this;
        }

        public Builder hospitalName(String hospitalName) {
            this.hospitalName = hospitalName;
            return this;
        }

        public Builder deptName(String deptName) {
            this.deptName = deptName;
            return this;
        }

        public Builder lastMessageText(String lastMessageText) {
            this.lastMessageText = lastMessageText;
            return this;
        }

        public Builder jzrId(String jzrId) {
            this.jzrId = jzrId;
            return this;
        }

        public Builder jzrName(String jzrName) {
            this.jzrName = jzrName;
            return this;
        }

        public Builder unReadMessageCount(int unReadMessageCount) {
            this.unReadMessageCount = unReadMessageCount;
            return this;
        }

        public FraFollowUpBean build() {
            return new FraFollowUpBean(this);
        }
    }
}
