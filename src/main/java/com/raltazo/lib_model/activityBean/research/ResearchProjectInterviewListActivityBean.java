/*
 * Immutable summary of one follow-up interview node: an id, a name, a date range, total and
 * pending job counts, and a state code. Values flow from the Builder's fluent setters into the
 * private constructor on build(). The built object has no setters.
 */
package com.raltazo.lib_model.activityBean.research;

public class ResearchProjectInterviewListActivityBean {

    /**
     * interviewId : 随访节点id
     * interviewName : 随访节点名称
     * fromDate : 随访开始日期
     * toDate : 随访结束日期
     * allItemNumber : 总的随访任务数
     * todoItemNumber : 待处理随访任务数量
     * type : 状态： 0 未开放 1 即将开放 2  整点提醒 3 进行中 4 已过期
     */


    int interviewId;
    /**
     * Per the field comment, type runs from 0 to 4. An unset Builder leaves 0, so a node built
     * without a type reads as the first listed state.
     */
    int type;
    String interviewName;
    /**
     * fromDate and toDate are strings with no parsing, and nothing checks that fromDate comes
     * before toDate.
     */
    String fromDate;
    String toDate;
    int allItemNumber;
    int todoItemNumber;

    public int getInterviewId() {
        return interviewId;
    }

    public int getType() {
        return type;
    }

    public String getInterviewName() {
        return interviewName;
    }

    public String getFromDate() {
        return fromDate;
    }

    public String getToDate() {
        return toDate;
    }

    public int getAllItemNumber() {
        return allItemNumber;
    }

    public int getTodoItemNumber() {
        return todoItemNumber;
    }

    private ResearchProjectInterviewListActivityBean(Builder builder) {
        interviewId = builder.interviewId;
        type = builder.type;
        interviewName = builder.interviewName;
        fromDate = builder.fromDate;
        toDate = builder.toDate;
        allItemNumber = builder.allItemNumber;
        todoItemNumber = builder.todoItemNumber;
    }

    public static final class Builder {
        private int interviewId;
        private int type;
        private String interviewName;
        private String fromDate;
        private String toDate;
        private int allItemNumber;
        private int todoItemNumber;


        public Builder() {
        }

        public Builder interviewId(int val) {
            interviewId = val;
            return this;
        }

        public Builder type(int val) {
            type = val;
            return this;
        }

        public Builder interviewName(String val) {
            interviewName = val;
            return this;
        }

        public Builder fromDate(String val) {
            fromDate = val;
            return this;
        }

        public Builder toDate(String val) {
            toDate = val;
            return this;
        }

        public Builder allItemNumber(int val) {
            allItemNumber = val;
            return this;
        }

        public Builder todoItemNumber(int val) {
            todoItemNumber = val;
            return this;
        }

        public ResearchProjectInterviewListActivityBean build() {
            return new ResearchProjectInterviewListActivityBean(this);
        }
    }
}
