/*
 * Groups three option lists from a response (encounter types, doctors, diseases) and turns each
 * into a list of ReplenishOptionActivityBean. getQ1, getQ2 and getQ3 map those lists in that
 * order, one activity bean per entry through ReadyQuestionOptionHotWordBean.getActivityBean,
 * keeping entry order.
 */
package com.raltazo.lib_model.http.bean.registration;

import com.raltazo.lib_model.activityBean.registration.ReplenishOptionActivityBean;

import java.util.ArrayList;
import java.util.List;

public class ReadyQuestionOptionBean {
    List<ReadyQuestionOptionHotWordBean> encounterTypeList;
    List<ReadyQuestionOptionHotWordBean> doctorList;
    List<ReadyQuestionOptionHotWordBean> diseaseList;

    public List<ReadyQuestionOptionHotWordBean> getEncounterTypeList() {
        return encounterTypeList;
    }

    public List<ReadyQuestionOptionHotWordBean> getDoctorList() {
        return doctorList;
    }

    public List<ReadyQuestionOptionHotWordBean> getDiseaseList() {
        return diseaseList;
    }

    /**
     * Returns a new list on each call, empty rather than null when encounterTypeList is null, so
     * callers need no null check; two entries yield two activity beans in the same order.
     */
    public List<ReplenishOptionActivityBean> getQ1(){
        List<ReplenishOptionActivityBean> replenishOptionActivityBeans=new ArrayList<>();
        if (encounterTypeList != null) {
            for (ReadyQuestionOptionHotWordBean bean : encounterTypeList) {
                replenishOptionActivityBeans.add(bean.getActivityBean());
            }
        }
        return replenishOptionActivityBeans;
    }
    /**
     * Same mapping as getQ1, applied to doctorList.
     */
    public List<ReplenishOptionActivityBean> getQ2(){
        List<ReplenishOptionActivityBean> replenishOptionActivityBeans=new ArrayList<>();
        if (doctorList != null) {
            for (ReadyQuestionOptionHotWordBean bean : doctorList) {
                replenishOptionActivityBeans.add(bean.getActivityBean());
            }
        }
        return replenishOptionActivityBeans;
    }
    /**
     * Same mapping, applied to diseaseList; a null element inside the list would throw when its
     * getActivityBean is called.
     */
    public List<ReplenishOptionActivityBean> getQ3(){
        List<ReplenishOptionActivityBean> replenishOptionActivityBeans=new ArrayList<>();
        if (diseaseList != null) {
            for (ReadyQuestionOptionHotWordBean bean : diseaseList) {
                replenishOptionActivityBeans.add(bean.getActivityBean());
            }
        }
        return replenishOptionActivityBeans;
    }
}
