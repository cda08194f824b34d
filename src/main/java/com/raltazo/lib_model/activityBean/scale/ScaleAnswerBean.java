/*
 * Holds one submitted scale answer (id, total score, result text, per-item logs and plugin
 * results) behind getters only; ScaleRecordBean.getResult builds display text from total, result
 * and plugin results.
 */
package com.raltazo.lib_model.activityBean.scale;

import java.util.List;

public class ScaleAnswerBean {
    private String id;
    Double total;
    String result;
    List<ScaleItemLog> itemLogs;

    public List<ScalepluginResultsBean> getPluginResults() {
        return pluginResults;
    }

    List<ScalepluginResultsBean> pluginResults;

    public Double getTotal() {
        return total;
    }

    public String getResult() {
        return result;
    }

    public String getId() {
        return id;
    }

    public List<ScaleItemLog> getItemLogs() {
        return itemLogs;
    }
}
