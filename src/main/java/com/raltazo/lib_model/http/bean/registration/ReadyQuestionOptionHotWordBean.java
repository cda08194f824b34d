/*
 * One option entry whose value becomes the id, name the word, and status the default flag when
 * converted to a ReplenishOptionActivityBean.
 */
package com.raltazo.lib_model.http.bean.registration;

import com.raltazo.lib_model.activityBean.registration.ReplenishOptionActivityBean;
import com.raltazo.lib_model.http.bean.IBasicReturnBean;

public class ReadyQuestionOptionHotWordBean implements IBasicReturnBean<ReplenishOptionActivityBean>{
    String value;
    String name;
    int status;

    public String getValue() {
        return value;
    }

    public String getName() {
        return name;
    }

    /**
     * Returns status despite the spelling of its name.
     */
    public int getStatue() {
        return status;
    }

    @Override
    public ReplenishOptionActivityBean getActivityBean() {
        return new ReplenishOptionActivityBean.Builder()
                .id(value)
                .word(name)
                .isdefault(status)
                .build()
                ;
    }
}
