/*
 * Wraps the medical-card-person endpoints of the group service and two SharedPreferences entries.
 * Each network method builds its request body where one is needed and returns the service's
 * Observable unchanged, so nothing is sent until the caller subscribes, and the caller also picks
 * the threads. The person id and the person number are stored under fixed keys, and only the
 * number can be read back here.
 */
package com.raltazo.lib_model;

import android.content.Context;

import com.raltazo.lib_model.activityBean.medicalCardPreson.MedicalCardPersonBasicInfoBean;
import com.raltazo.lib_model.http.ApiManager;
import com.raltazo.lib_model.http.bean.medicalCardPerson.AllergenBean;
import com.raltazo.lib_model.http.bean.medicalCardPerson.GetMedicalCardPersonBasicInfoReturnBean;
import com.raltazo.lib_model.http.bean.medicalCardPerson.MedicalCardPersonBasicInfoSaveBean;
import com.raltazo.lib_model.http.bean.medicalCardPerson.MedicalCardPersonListReturnBean;
import com.raltazo.lib_model.http.bean.medicalCardPerson.MedicalCardPersonSaveBean;
import com.raltazo.lib_model.http.bean.medicalCardPerson.MedicalCardPersonSaveOneBean;
import com.raltazo.lib_model.http.bean.medicalCardPerson.MedicalCardPersonSaveReturnBean;
import com.calvetor.baselibrary.bean.BaseDataResponse;
import com.calvetor.baselibrary.util.SharedPrefsUtils;

import java.util.List;

import rx.Observable;

public class MedicalCardPersonRepository {

    /**
     * Each call overwrites the value under the same key, so only the latest id is kept.
     */
    public void saveMedicalCardPersonId(Context context, int id){
        SharedPrefsUtils.putInt(context, "MedicalCardPersonId", id);
    }

    public void saveMedicalCardPersonNumber(Context context, int number){
        SharedPrefsUtils.putInt(context, "MedicalCardPersonNumber", number);
    }

    /**
     * Returns 0 when no number has been saved yet, so an unset value cannot be told apart from a
     * stored 0.
     */
    public int getMedicalCardPersonNumber(Context context){
        return SharedPrefsUtils.getInt(context, "MedicalCardPersonNumber", 0);
    }

    public Observable<BaseDataResponse<List<MedicalCardPersonListReturnBean>>> listMedicalCardPersons(int pageNo, int pageSize) {
        return ApiManager.getInstance().getGroupService().listMedicalCardPersons(pageNo, pageSize);
    }

    public Observable<BaseDataResponse<MedicalCardPersonSaveReturnBean>> saveMedicalCardPerson(int relationship, String name, String idNo,String hospitalCard, String phone) {
        // The five fields go into the body through the builder, and phone is set as the body's
        // telephone field.
        return ApiManager.getInstance().getGroupService().saveMedicalCardPerson(new MedicalCardPersonSaveBean.Builder().relationship(relationship).name(name).idNo(idNo).hospitalCard(hospitalCard).telephone(phone).build());
    }

    public Observable<BaseDataResponse<Object>> deleteMedicalCardPerson(int id) {
        return ApiManager.getInstance().getGroupService().deleteMedicalCardPerson(id);
    }

    public Observable<BaseDataResponse<GetMedicalCardPersonBasicInfoReturnBean>> getMedicalCardPersonBasicInfo(int id) {
        return ApiManager.getInstance().getGroupService().getBasicInfo(id);
    }

    /**
     * Edits one field of a person, with type choosing the field key: type 2 sends maritalStatus
     * and type 7 sends allergies. Both the single value and the allergen list go into the body
     * whatever the type. A type outside 1 to 7 leaves key at its initial value. The id is sent
     * both as the path argument and inside the body.
     */
    public Observable<BaseDataResponse<Object>> saveMedicalCardPersonOne(int id, int type, int value, List<AllergenBean> valus) {
        String key = "";
        switch (type) {
            case 1:
                key = "nativePlace";
                break;
            case 2:
                key = "maritalStatus";
                break;
            case 3:
                key = "nation";
                break;
            case 4:
                key = "degree";
                break;
            case 5:
                key = "career";
                break;
            case 6:
                key = "faith";
                break;
            case 7:
                key = "allergies";
                break;
        }
        return ApiManager.getInstance().getGroupService().editMedicalCardPerson(id, new MedicalCardPersonSaveOneBean.Builder().id(id).key(key).value(value).values(valus).build());
    }

    /**
     * Copies the screen-level bean into the request body with createBeanFromActivityBean. The path
     * id comes from the same bean, so its id must be set before this is called.
     */
    public Observable<BaseDataResponse<Object>> saveMedicalCardPersonBasicInfo(MedicalCardPersonBasicInfoBean bean) {
        MedicalCardPersonBasicInfoSaveBean medicalCardPersonBasicInfoSaveBean = new MedicalCardPersonBasicInfoSaveBean();
        medicalCardPersonBasicInfoSaveBean.createBeanFromActivityBean(bean);
        return ApiManager.getInstance().getGroupService().updateBasicInfo(bean.getId(), medicalCardPersonBasicInfoSaveBean);
    }
}
