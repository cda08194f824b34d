/*
 * Immutable list entry for one research project: an id, a name, a join date, a status, a count of
 * unfinished jobs and a sample project id. The Builder gathers the values, and build() copies them
 * into the private constructor. Unset ints read 0 and unset strings read null.
 */
package com.raltazo.lib_model.activityBean.research;

public class ResearchProjectListActivityBean {

    /**
     * projectId : 项目Id
     * projectName : 项目名称
     * unDoJobNumber : 未完成的任务数量
     * joinGroupDate : 加入时间
     * statue : 状态：1代表已加入，0代表待加入
     * sampleId : 样本项目id
     */

    int projectId;
    String projectName;
    String joinGroupDate;
    /**
     * statue is a String, unlike the int status codes in neighbouring beans, so the 1 and 0 values
     * from the field comment arrive as text. Compare them with "1".equals(getStatue()) rather than
     * numerically, which also handles a null status without throwing.
     */
    String statue;
    /**
     * unDoJobNumber is a plain int count with no lower-bound check. It reads 0 both when no jobs
     * are pending and when it was never set.
     */
    int unDoJobNumber;
    int sampleId;

    public int getProjectId() {
        return projectId;
    }

    public String getProjectName() {
        return projectName;
    }

    public String getJoinGroupDate() {
        return joinGroupDate;
    }

    public String getStatue() {
        return statue;
    }

    public int getUnDoJobNumber() {
        return unDoJobNumber;
    }

    public int getSampleId() {
        return sampleId;
    }

    private ResearchProjectListActivityBean(Builder builder) {
        projectId = builder.projectId;
        projectName = builder.projectName;
        joinGroupDate = builder.joinGroupDate;
        statue = builder.statue;
        unDoJobNumber = builder.unDoJobNumber;
        sampleId = builder.sampleId;
    }

    public static final class Builder {
        private int projectId;
        private String projectName;
        private String joinGroupDate;
        private String statue;
        private int unDoJobNumber;
        private int sampleId;

        public Builder() {
        }

        public Builder projectId(int val) {
            projectId = val;
            return this;
        }

        public Builder projectName(String val) {
            projectName = val;
            return this;
        }

        public Builder joinGroupDate(String val) {
            joinGroupDate = val;
            return this;
        }

        public Builder statue(String val) {
            statue = val;
            return this;
        }

        public Builder unDoJobNumber(int val) {
            unDoJobNumber = val;
            return this;
        }

        public Builder sampleId(int val) {
            sampleId = val;
            return this;
        }

        public ResearchProjectListActivityBean build() {
            return new ResearchProjectListActivityBean(this);
        }
    }
}
