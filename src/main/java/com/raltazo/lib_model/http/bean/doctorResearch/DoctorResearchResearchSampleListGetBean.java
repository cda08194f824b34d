/*
 * Response bean for one sample in a research project, converted for list display. The gender code
 * goes through Constants.getGenderName, visitedTimes becomes the interview count, and inviteCode
 * becomes the QR code value.
 */
package com.raltazo.lib_model.http.bean.doctorResearch;

import com.raltazo.lib_model.Constants;
import com.raltazo.lib_model.activityBean.doctor_research.DoctorResearchProjectSampleListActivityBean;
import com.raltazo.lib_model.http.bean.IBasicReturnBean;

public class DoctorResearchResearchSampleListGetBean implements IBasicReturnBean<DoctorResearchProjectSampleListActivityBean>
{
    int age;
    String name;
    int gender;
    int sampleId;
    int visitedTimes;
    /**
     * Handed unchanged to the builder's qrCode field.
     */
    String inviteCode;

    @Override
    public DoctorResearchProjectSampleListActivityBean getActivityBean()
    {
        return new DoctorResearchProjectSampleListActivityBean.Builder()
                .sampleId(sampleId).name(name).age(age).sex(Constants.getGenderName(gender))
                .interviewNumber(visitedTimes).qrCode(inviteCode)
                .build();
    }
}
