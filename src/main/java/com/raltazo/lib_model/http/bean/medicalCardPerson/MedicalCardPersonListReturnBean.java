/*
 * Holds one card-holder entry with card, identity, contact, status and hospital fields.
 * getActivityBean narrows it to a MedicalCardListBean.
 */
package com.raltazo.lib_model.http.bean.medicalCardPerson;

import com.raltazo.lib_model.activityBean.medicalCardPreson.MedicalCardListBean;
import com.raltazo.lib_model.http.bean.IBasicReturnBean;

public class MedicalCardPersonListReturnBean implements IBasicReturnBean<MedicalCardListBean> {
    /**
     * Primitive fields stay 0 or false when they are not filled.
     */
    int id;
    String hospitalCard;
    String name;
    int relationship;
    String idType;//证件类型
    String idNo;
    String telephone; //电话
    boolean isDefault; //是否默认门诊卡
    long createTime;
    int status;//状态
    String hospitalName;
    int hospitalId;

    public int getId() {
        return id;
    }

    public String getHospitalCard() {
        return hospitalCard;
    }

    public String getName() {
        return name;
    }

    public int getRelationship() {
        return relationship;
    }

    public boolean isDefault() {
        return isDefault;
    }

    public long getCreateTime() {
        return createTime;
    }

    public int getStatus() {
        return status;
    }

    public String getHospitalName() {
        return hospitalName;
    }

    public int getHospitalId() {
        return hospitalId;
    }

    public String getIdNo() {
        return idNo;
    }

    public String getIdType() {
        return idType;
    }

    public String getTelephone() {
        return telephone;
    }

    /**
     * Only four fields reach the list bean: the id, the name, the card number as medicalCardId and
     * the relationship code as isBr. Identity, phone, default flag, time, status and hospital stay
     * reachable only through this class's getters.
     */
    @Override
    public MedicalCardListBean getActivityBean() {
        return new MedicalCardListBean.Builder()
                .id(id)//数据库id
                .name(name)//姓名
                .medicalCardId(hospitalCard)//医疗卡号
                .isBr(relationship)
                .build();
    }
}
