/*
 * Same conversion as the registration package's option bean, for this format's field names:
 * treatmentTypes, doctors and diseases each become a list of ReplenishOptionActivityBean through
 * ReadyQuestionOptionHotWordBean.getActivityBean.
 */
package com.raltazo.lib_model.http.bean.registrationV2;

import com.raltazo.lib_model.activityBean.registration.ReplenishOptionActivityBean;
import com.raltazo.lib_model.http.bean.registration.ReadyQuestionOptionHotWordBean;

import java.util.ArrayList;
import java.util.List;

public class ReadyQuestionOptionGetBean {
    List<ReadyQuestionOptionHotWordBean> treatmentTypes;
    List<ReadyQuestionOptionHotWordBean> doctors;
    List<ReadyQuestionOptionHotWordBean> diseases;

    public List<ReadyQuestionOptionHotWordBean> getTreatmentTypes() {
        return treatmentTypes;
    }

    public List<ReadyQuestionOptionHotWordBean> getDoctors() {
        return doctors;
    }

    public List<ReadyQuestionOptionHotWordBean> getDiseases() {
        return diseases;
    }

    /**
     * Returns a new list on each call, empty rather than null when treatmentTypes is null, with
     * one activity bean per entry in the same order; three entries give three beans.
     */
    public List<ReplenishOptionActivityBean> getQ1(){
        List<ReplenishOptionActivityBean> replenishOptionActivityBeans=new ArrayList<>();
        if (treatmentTypes != null) {
            for (ReadyQuestionOptionHotWordBean bean : treatmentTypes) {
                replenishOptionActivityBeans.add(bean.getActivityBean());
            }
        }
        return replenishOptionActivityBeans;
    }
    /**
     * Same mapping as getQ1, over doctors.
     */
    public List<ReplenishOptionActivityBean> getQ2(){
        List<ReplenishOptionActivityBean> replenishOptionActivityBeans=new ArrayList<>();
        if (doctors != null) {
            for (ReadyQuestionOptionHotWordBean bean : doctors) {
                replenishOptionActivityBeans.add(bean.getActivityBean());
            }
        }
        return replenishOptionActivityBeans;
    }
    /**
     * Same mapping, over diseases; a null element inside the list would throw when its
     * getActivityBean is called.
     */
    public List<ReplenishOptionActivityBean> getQ3(){
        List<ReplenishOptionActivityBean> replenishOptionActivityBeans=new ArrayList<>();
        if (diseases != null) {
            for (ReadyQuestionOptionHotWordBean bean : diseases) {
                replenishOptionActivityBeans.add(bean.getActivityBean());
            }
        }
        return replenishOptionActivityBeans;
    }
}
