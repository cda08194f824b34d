/*
 * Immutable entry for one follow-up job in a project interview list: a job id and name, a date
 * string, a status code, a type code and a target type string. The Builder collects the values,
 * and build() copies them into the private constructor.
 */
package com.raltazo.lib_model.activityBean.research;

public class ResearchProjectInterviewJobListActivityBean {

    /**
     * jobId : 随访任务id
     * jobName : 随访任务标题
     * statue : 随访任务状态，1已完成，2未完成，3已过期
     * date : 日期
     * type : 0未随访 1随访
     */

    int type;
    /**
     * type and statue are separate codes. Per the field comment, statue tracks completion and
     * expiry, while type marks whether a follow-up took place. Both ints default to 0 when unset,
     * and for statue 0 is none of the listed codes 1 to 3.
     */
    int jobId;
    String jobName;
    String date;
    int statue;
    /**
     * targetType is text that the field comment does not describe, and it is passed through
     * unchanged.
     */
    String targetType;


    public int getType() {
        return type;
    }

    public int getJobId() {
        return jobId;
    }

    public String getJobName() {
        return jobName;
    }

    public String getDate() {
        return date;
    }

    public int getStatue() {
        return statue;
    }

    public String getTargetType() {
        return targetType;
    }

    private ResearchProjectInterviewJobListActivityBean(Builder builder) {
        type = builder.type;
        jobId = builder.jobId;
        jobName = builder.jobName;
        date = builder.date;
        statue = builder.statue;
        targetType = builder.targetType;
    }

    public static final class Builder {
        private int type;
        private int jobId;
        private String jobName;
        private String date;
        private int statue;
        private String targetType;


        public Builder() {
        }

        public Builder type(int val) {
            type = val;
            return this;
        }

        public Builder jobId(int val) {
            jobId = val;
            return this;
        }

        public Builder jobName(String val) {
            jobName = val;
            return this;
        }

        public Builder date(String val) {
            date = val;
            return this;
        }

        public Builder statue(int val) {
            statue = val;
            return this;
        }

        public Builder targetType(String val) {
            targetType = val;
            return this;
        }

        public ResearchProjectInterviewJobListActivityBean build() {
            return new ResearchProjectInterviewJobListActivityBean(this);
        }
    }
}
