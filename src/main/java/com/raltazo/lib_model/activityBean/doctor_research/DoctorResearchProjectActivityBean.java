/*
 * Holds one research project's id, name, start date, founder name and sample count as a read-only
 * value built through the nested Builder. Callers chain the setters they need and call build(),
 * which copies each builder field into a new instance that exposes getters only. Fields never set
 * on the builder stay at Java defaults: zero for the ints and null for the strings.
 */
package com.raltazo.lib_model.activityBean.doctor_research;

public class DoctorResearchProjectActivityBean {
    //项目id
    int projectId;
    //项目名称
    String projectName;
    //开始时间
    String startDate;
    //发起人
    String founderName;
    //样本数量
    int sampleNumber;

    public int getProjectId() {
        return projectId;
    }

    public String getProjectName() {
        return projectName;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getFounderName() {
        return founderName;
    }

    public int getSampleNumber() {
        return sampleNumber;
    }


    /**
     * Private, so build() is the only way to create an instance; values are copied, so later
     * changes to the same Builder leave an already built object unchanged.
     */
    private DoctorResearchProjectActivityBean(Builder builder) {
        projectId = builder.projectId;
        projectName = builder.projectName;
        startDate = builder.startDate;
        founderName = builder.founderName;
        sampleNumber = builder.sampleNumber;
    }


    public static final class Builder {
        private int projectId;
        private String projectName;
        private String startDate;
        private String founderName;
        private int sampleNumber;

        public Builder() {
        }

        public Builder projectId(int projectId) {
            this.projectId = projectId;
            return this;
        }

        public Builder projectName(String projectName) {
            this.projectName = projectName;
            return this;
        }

        public Builder startDate(String startDate) {
            this.startDate = startDate;
            return this;
        }

        public Builder founderName(String founderName) {
            this.founderName = founderName;
            return this;
        }

        public Builder sampleNumber(int sampleNumber) {
            this.sampleNumber = sampleNumber;
            return this;
        }

        /**
         * Each call returns a new, independent bean from the builder's current values, so one
         * Builder can produce several projects.
         */
        public DoctorResearchProjectActivityBean build() {
            return new DoctorResearchProjectActivityBean(this);
        }
    }
}
