/*
 * Response bean for one research interview task, converted into a list-row bean. The target type
 * code becomes display text and the date is left empty.
 */
package com.raltazo.lib_model.http.bean.doctorResearch;

import com.raltazo.lib_model.activityBean.research.ResearchProjectInterviewJobListActivityBean;
import com.raltazo.lib_model.http.bean.IBasicReturnBean;

public class DoctorResearchResearchInterviewJobListGetBean implements IBasicReturnBean<ResearchProjectInterviewJobListActivityBean>
{
    int completeFlag;
    int projectTaskId;
    String projectTaskName;
    int targetType;
    int taskType;

    @Override
    public ResearchProjectInterviewJobListActivityBean getActivityBean()
    {
        // 目标类型代码转为显示文字
        String targetType_ = "未知类型任务";
        // Codes 1, 2 and 3 map to the sample, doctor, and sample-and-doctor task labels; any other
        // code keeps the unknown-type label set above.
        switch (targetType)
        {
            case 1:
                targetType_ = "样本任务";
                break;
            case 2:
                targetType_ = "医生任务";
                break;
            case 3:
                targetType_ = "样本和医生任务";
                break;
        }
        // completeFlag is passed unchanged as the status and taskType unchanged as the type.
        return new ResearchProjectInterviewJobListActivityBean.Builder()
                .jobId(projectTaskId).jobName(projectTaskName).date("")
                .type(taskType).statue(completeFlag).targetType(targetType_)
                .build();
    }
}
