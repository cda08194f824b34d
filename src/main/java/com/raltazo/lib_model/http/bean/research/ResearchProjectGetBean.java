/*
 * Converts one research project entry of a response into the project list's activity bean. It
 * copies the ids, name, status and pending task count, and turns the sample creation timestamp
 * into a date string with Constants.formatDate.
 */
package com.raltazo.lib_model.http.bean.research;

import com.raltazo.lib_model.Constants;
import com.raltazo.lib_model.activityBean.research.ResearchProjectListActivityBean;
import com.raltazo.lib_model.http.bean.IBasicReturnBean;

public class ResearchProjectGetBean implements IBasicReturnBean<ResearchProjectListActivityBean> {
    int id;
    String projectName;
    long sampleCreateDate;
    String sampleStatus;
    int sampleTaskNum;
    int sampleId;
    public ResearchProjectGetBean() {
    }

    @Override
    public ResearchProjectListActivityBean getActivityBean() {
        // Each call builds a new bean, so repeated calls never share an instance.
        return new ResearchProjectListActivityBean
                .Builder()
                .projectId(id)
                .projectName(projectName)
                .joinGroupDate(Constants.formatDate(sampleCreateDate))
                .statue(sampleStatus)
                .unDoJobNumber(sampleTaskNum)
                .sampleId(sampleId)
                .build();
    }
}
