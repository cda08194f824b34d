/*
 * Groups one plugin's results under its plugin name; ScaleRecordBean compares that name with
 * MultiItemPlugin before reading the results.
 */
package com.raltazo.lib_model.activityBean.scale;

import java.util.List;

public class ScalepluginResultsBean {

    List<ScalePluginResultsResultsBean> results;
    String pluginName;

    public String getPluginName() {
        return pluginName;
    }

    public List<ScalePluginResultsResultsBean> getResults() {
        return results;
    }
}
