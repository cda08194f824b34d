/*
 * Builds the request body for saving basic info by copying six int codes out of a BasicInfoBean;
 * name, gender and age are not carried in this bean.
 */
package com.raltazo.lib_model.http.bean.user;

import com.raltazo.lib_model.activityBean.user.BasicInfoBean;
import com.raltazo.lib_model.http.bean.IBasicSaveBean;

public class UserBasicInfoSaveBean implements IBasicSaveBean<BasicInfoBean> {
    private int nativePlace;
    private int maritalStatus;
    private int nation;
    private int degree;
    private int career;
    private int faith;

    @Override
    public void createBeanFromActivityBean(BasicInfoBean activityBean) {
        nativePlace = activityBean.getNativePlace();
        maritalStatus = activityBean.getMaritalStatue();
        nation = activityBean.getNation();
        degree = activityBean.getEducation();
        career = activityBean.getJob();
        // faith is read from brief, the reverse of how UserBasicInfoGetBean fills brief from
        // faith.
        faith = activityBean.getBrief();
    }
}
