/*
 * Implements IBasicReturnBean without any fields, and its getActivityBean returns null, so callers
 * get no bean from it.
 */
package com.raltazo.lib_model.http.bean.doctorResearch;

import com.raltazo.lib_model.activityBean.research.ResearchProjectInterviewListActivityBean;
import com.raltazo.lib_model.http.bean.IBasicReturnBean;

public class DoctorResearchResearchSampleVisitLineListGetBean  implements IBasicReturnBean<ResearchProjectInterviewListActivityBean>
{

    @Override
    public ResearchProjectInterviewListActivityBean getActivityBean()
    {
        return null;
    }
}
