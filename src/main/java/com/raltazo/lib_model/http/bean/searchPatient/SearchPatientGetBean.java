/*
 * Holds one patient search result as received over HTTP and turns it into the screen-side search
 * bean, mapping the numeric gender code to a display name through Constants.getGenderName.
 */
package com.raltazo.lib_model.http.bean.searchPatient;

import com.raltazo.lib_model.Constants;
import com.raltazo.lib_model.activityBean.searchPatient.SearchPatientActivityBean;
import com.raltazo.lib_model.http.bean.IBasicReturnBean;

public class SearchPatientGetBean implements IBasicReturnBean<SearchPatientActivityBean> {
    String id;
    String name;
    Integer gender;
    /**
     * Unlike the boxed gender, age is a primitive int, so it can never be null and is 0 when never
     * set.
     */
    int age;

    @Override
    public SearchPatientActivityBean getActivityBean() {
        return new SearchPatientActivityBean.Builder()
                .patientId(id)
                .name(name)
                .sex(Constants.getGenderName(gender))
                .age(age)
                .build();
    }
}
