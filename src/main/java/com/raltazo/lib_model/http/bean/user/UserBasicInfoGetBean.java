/*
 * Holds a user's basic information as received over HTTP and converts it into a BasicInfoBean for
 * display. Gender becomes a name, age becomes text, and six int codes pass through unchanged.
 */
package com.raltazo.lib_model.http.bean.user;

import com.raltazo.lib_model.Constants;
import com.raltazo.lib_model.activityBean.user.BasicInfoBean;
import com.raltazo.lib_model.http.bean.IBasicReturnBean;

public class UserBasicInfoGetBean implements IBasicReturnBean<BasicInfoBean> {
    private String name;
    private Integer gender;
    private Integer age;

    /**
     * These six codes are the same fields UserBasicInfoSaveBean sends back, with faith mapped to
     * and from the bean's brief field.
     */
    private int nativePlace;
    private int maritalStatus;
    private int nation;
    private int degree;
    private int career;
    private int faith;

    @Override
    public BasicInfoBean getActivityBean() {
        // A null age becomes an empty string instead of the text "null"; for example age 42
        // becomes "42".
        return new BasicInfoBean.Builder()
                .name(name)
                .sex(Constants.getGenderName(gender))
                .age(age != null ? (age + "") : "")
                .nativePlace(nativePlace)
                .maritalStatue(maritalStatus)
                .nation(nation)
                .education(degree)
                .job(career)
                .brief(faith)
                .build();
    }
}
