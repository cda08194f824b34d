/*
 * Holds a person's basic profile as strings, nullable Integer codes and an allergen list.
 * getActivityBean converts it into a MedicalCardPersonBasicInfoBean through that bean's Builder.
 */
package com.raltazo.lib_model.http.bean.medicalCardPerson;

import com.raltazo.lib_model.Constants;
import com.raltazo.lib_model.activityBean.medicalCardPreson.MedicalCardPersonBasicInfoBean;
import com.raltazo.lib_model.http.bean.IBasicReturnBean;

import java.util.List;

public class GetMedicalCardPersonBasicInfoReturnBean implements IBasicReturnBean<MedicalCardPersonBasicInfoBean> {

    String name;
    String idNo;
    String hospitalCard;
    String telephone;
    String relationship;
    Integer gender;//性别
    Integer age;
    Integer nativePlace;//籍贯
    Integer maritalStatus;//婚姻状况
    Integer nation;//民族
    Integer degree;//学历
    Integer career;//职业
    Integer faith;//宗教信仰
    /**
     * Exposed by getAllergen and handed to the converted bean as the same list object.
     */
    List<AllergenBean> allergies;//过敏源

    public String getName() {
        return name;
    }

    public String getIdNo() {
        return idNo;
    }

    public String getHospitalCard() {
        return hospitalCard;
    }

    public String getTelephone() {
        return telephone;
    }

    public String getRelationship() {
        return relationship;
    }

    public int getGender() {
        return gender;
    }

    public int getAge() {
        return age;
    }

    public int getNativePlace() {
        return nativePlace;
    }

    public int getMaritalStatus() {
        return maritalStatus;
    }

    public int getNation() {
        return nation;
    }

    public int getDegree() {
        return degree;
    }

    public int getCareer() {
        return career;
    }

    public int getFaith() {
        return faith;
    }

    /**
     * Returns the list object the field holds, so changes the caller makes to it show in this
     * bean.
     */
    public List<AllergenBean> getAllergen() {
        return allergies;
    }

    /**
     * Null handling differs per field. The six codes (native place, marital status, nation,
     * degree, career, faith) become -1 when null. Age becomes its decimal string, so 34 gives
     * "34", or "" when null. Gender goes to Constants.getGenderName as it is. The strings and the
     * allergen list pass through unchanged.
     */
    @Override
    public MedicalCardPersonBasicInfoBean getActivityBean() {
        return new MedicalCardPersonBasicInfoBean.Builder()
                .name(name)//姓名
                .sex(Constants.getGenderName(gender))//性别
                .age(age!=null?age+"":"")//年龄
                .idCardNo(idNo)//身份证号
                .medicalCardNo(hospitalCard)//医疗卡号
                .phone(telephone)//手机号
                .nativePlace(nativePlace!=null?nativePlace:-1)//籍贯
                .maritalStatue(maritalStatus!=null?maritalStatus:-1)//婚姻
                .nation(nation!=null?nation:-1)//民族
                .education(degree!=null?degree:-1)//学历
                .job(career!=null?career:-1)//职业
                .brief(faith!=null?faith:-1)//信仰
                .allergen(allergies)//过敏源
                .build();
    }
}
