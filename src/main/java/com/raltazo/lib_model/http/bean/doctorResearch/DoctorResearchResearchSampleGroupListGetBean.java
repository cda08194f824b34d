/*
 * Response bean for one sample group of a project, mapped to a
 * DoctorResearchProjectSampleGroupActivityBean. Remarks become the info text and sampleNum the
 * group member count, which getSampleNum also returns directly.
 */
package com.raltazo.lib_model.http.bean.doctorResearch;

import com.raltazo.lib_model.activityBean.doctor_research.DoctorResearchProjectSampleGroupActivityBean;
import com.raltazo.lib_model.http.bean.IBasicReturnBean;

public class DoctorResearchResearchSampleGroupListGetBean implements IBasicReturnBean<DoctorResearchProjectSampleGroupActivityBean>
{
    int id;
    String name;
    int sampleNum;
    String remarks;

    public int getSampleNum()
    {
        return sampleNum;
    }

    @Override
    public DoctorResearchProjectSampleGroupActivityBean getActivityBean()
    {
        return new DoctorResearchProjectSampleGroupActivityBean.Builder().sampleGroupId(id).sampleGroupName(name)
                .info(remarks).grouperNumber(sampleNum)
                .build();
    }
}
