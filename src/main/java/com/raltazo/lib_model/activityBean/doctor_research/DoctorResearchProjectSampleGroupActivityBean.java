/*
 * Describes one sample group by id, name, member count and free-text info, created through the
 * nested Builder whose build() copies its fields into a new instance. Unlike the other fields, the
 * member count can be changed after construction, so a group's count can be updated in place while
 * its id, name and info stay fixed. Unset builder fields leave zero or null.
 */
package com.raltazo.lib_model.activityBean.doctor_research;

public class DoctorResearchProjectSampleGroupActivityBean {
    //分组id
    int sampleGroupId;
    //分组名称
    String sampleGroupName;
    //分组人数
    int grouperNumber;
    //分组信息
    String info;


    /**
     * The only mutator; the builder's grouperNumber is just the starting value, and this
     * overwrites it without any range check.
     */
    public void setGrouperNumber(int grouperNumber) {
        this.grouperNumber = grouperNumber;
    }

    public int getSampleGroupId() {
        return sampleGroupId;
    }

    public String getSampleGroupName() {
        return sampleGroupName;
    }

    public int getGrouperNumber() {
        return grouperNumber;
    }

    public String getInfo() {
        return info;
    }


    /**
     * Private, so instances come only from Builder.build(), which passes itself in here.
     */
    private DoctorResearchProjectSampleGroupActivityBean(Builder builder) {
        sampleGroupId = builder.sampleGroupId;
        sampleGroupName = builder.sampleGroupName;
        grouperNumber = builder.grouperNumber;
        info = builder.info;
    }


    public static final class Builder {
        private int sampleGroupId;
        private String sampleGroupName;
        private int grouperNumber;
        private String info;

        public Builder() {
        }

        public Builder sampleGroupId(int sampleGroupId) {
            this.sampleGroupId = sampleGroupId;
            return this;
        }

        public Builder sampleGroupName(String sampleGroupName) {
            this.sampleGroupName = sampleGroupName;
            return this;
        }

        public Builder grouperNumber(int grouperNumber) {
            this.grouperNumber = grouperNumber;
            return this;
        }

        public Builder info(String info) {
            this.info = info;
            return this;
        }

        public DoctorResearchProjectSampleGroupActivityBean build() {
            return new DoctorResearchProjectSampleGroupActivityBean(this);
        }
    }
}
