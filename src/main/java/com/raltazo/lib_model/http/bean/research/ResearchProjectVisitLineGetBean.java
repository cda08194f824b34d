/*
 * Turns one visit entry of a response into the interview list's activity bean. getActivityBean
 * copies the id, type, name and task counts, and formats the start and end timestamps with
 * Constants.formatDate into the from and to date strings.
 */
package com.raltazo.lib_model.http.bean.research;

import com.raltazo.lib_model.Constants;
import com.raltazo.lib_model.activityBean.research.ResearchProjectInterviewListActivityBean;
import com.raltazo.lib_model.http.bean.IBasicReturnBean;

public class ResearchProjectVisitLineGetBean implements IBasicReturnBean<ResearchProjectInterviewListActivityBean> {
    int id;
    int type;
    String visitName;
    long startDate;
    long endDate;
    int totalTaskNum;
    int completeTaskNum;

    @Override
    public ResearchProjectInterviewListActivityBean getActivityBean() {
        // A new bean is built on every call.
        return new ResearchProjectInterviewListActivityBean
                .Builder()
                .interviewId(id)
                .type(type)
                .interviewName(visitName)
                .fromDate(Constants.formatDate(startDate))
                .toDate(Constants.formatDate(endDate))
                .allItemNumber(totalTaskNum)
                .todoItemNumber(completeTaskNum)
                .build();
    }
}
