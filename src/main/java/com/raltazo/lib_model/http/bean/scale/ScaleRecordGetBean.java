/*
 * Scale response that adds the list of per-item answer logs to the fields inherited from
 * ScaleBean.
 */
package com.raltazo.lib_model.http.bean.scale;

import com.raltazo.lib_model.activityBean.scale.ScaleBean;
import com.raltazo.lib_model.activityBean.scale.ScaleItemLog;

import java.util.List;

public class ScaleRecordGetBean extends ScaleBean {
    List<ScaleItemLog> itemLogs;

    public List<ScaleItemLog> getItemLogs() {
        return itemLogs;
    }

}
