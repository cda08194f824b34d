/*
 * Search-result entry for a drug; getActivityBean maps id and name to a SearchDrugBean's id and
 * text.
 */
package com.raltazo.lib_model.http.bean.applyDrug;

import com.raltazo.lib_model.activityBean.applyDrug.SearchDrugBean;
import com.raltazo.lib_model.http.bean.IBasicReturnBean;

public class drugListGetBean implements IBasicReturnBean<SearchDrugBean>
{
    int id;
    String name;

    @Override
    public SearchDrugBean getActivityBean()
    {
        return new SearchDrugBean.Builder().id(id).text(name).build();
    }
}
