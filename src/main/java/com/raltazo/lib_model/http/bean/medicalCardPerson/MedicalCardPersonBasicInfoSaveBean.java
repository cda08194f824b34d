/*
 * Flattens a MedicalCardPersonBasicInfoBean into a payload of its database id, six int codes and
 * its allergen list. Until createBeanFromActivityBean runs, the fields hold only 0 and null.
 */
package com.raltazo.lib_model.http.bean.medicalCardPerson;

import com.raltazo.lib_model.activityBean.medicalCardPreson.MedicalCardPersonBasicInfoBean;
import com.raltazo.lib_model.http.bean.IBasicSaveBean;

import java.util.List;

public class MedicalCardPersonBasicInfoSaveBean implements IBasicSaveBean<MedicalCardPersonBasicInfoBean> {

    int id;//数据库id
    int nativePlace;//籍贯
    int maritalStatus;//婚姻
    int nation;//民族
    int degree;//学历
    int career;//职业
    int faith;//信仰
    List<AllergenBean> allergies;

    @Override
    public void createBeanFromActivityBean(MedicalCardPersonBasicInfoBean data) {
        this.id = data.getId();
        this.nativePlace = data.getNativePlace();
        this.maritalStatus = data.getMaritalStatue();
        this.nation = data.getNation();
        this.degree = data.getEducation();
        this.career = data.getJob();
        this.faith = data.getBrief();
        this.allergies = data.getAllergen();
    }
}
