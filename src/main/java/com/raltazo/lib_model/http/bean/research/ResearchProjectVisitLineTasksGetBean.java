/*
 * Maps one visit task entry of a response to the interview job list's activity bean, passing the
 * task type, id, name and completion flag through unchanged.
 */
package com.raltazo.lib_model.http.bean.research;

import com.raltazo.lib_model.activityBean.research.ResearchProjectInterviewJobListActivityBean;
import com.raltazo.lib_model.http.bean.IBasicReturnBean;

public class ResearchProjectVisitLineTasksGetBean implements IBasicReturnBean<ResearchProjectInterviewJobListActivityBean> {
    int projectTaskId;
    String projectTaskName;
    int taskType;
    int completeFlag;

    public ResearchProjectVisitLineTasksGetBean() {
    }

    @Override
    public ResearchProjectInterviewJobListActivityBean getActivityBean() {
        // The response has no date for a task, so the date is always set to an empty string.
        return new ResearchProjectInterviewJobListActivityBean
                .Builder()
                .type(taskType)
                .jobId(projectTaskId)
                .jobName(projectTaskName)
                .date("")
                .statue(completeFlag)
                .build();
    }
}
