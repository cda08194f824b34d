/*
 * Response bean for one research project, mapped to a DoctorResearchProjectActivityBean. It
 * carries the id, the name, the owner as founder, the sample count, and the start date formatted
 * by Constants.formatDate.
 */
package com.raltazo.lib_model.http.bean.doctorResearch;

import com.raltazo.lib_model.Constants;
import com.raltazo.lib_model.activityBean.doctor_research.DoctorResearchProjectActivityBean;
import com.raltazo.lib_model.http.bean.IBasicReturnBean;

public class DoctorResearchResearchProjectListGetBean implements IBasicReturnBean<DoctorResearchProjectActivityBean>
{
    int id;
    String projectName;
    int sampleNum;
    String ownerName;
    /**
     * Kept as a number and turned into display text only when the activity bean is built.
     */
    long startDate;
    @Override
    public DoctorResearchProjectActivityBean getActivityBean()
    {
        return new DoctorResearchProjectActivityBean.Builder().projectId(id).projectName(projectName)
                .founderName(ownerName)
                .startDate(Constants.formatDate(startDate)).sampleNumber(sampleNum).build();
    }
}
