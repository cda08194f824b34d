/*
 * Describes a scale as read-only data: id, name and remarks, plus the column headers and the item
 * rows, where each row carries its own list of header values.
 */
package com.raltazo.lib_model.activityBean.scale;

import java.util.List;

public class ScaleBean {
    private String id;
    private String name;
    private String remarks;

    public String getRemarks() {
        return remarks;
    }

    private List<ScaleHeadBean> headers;
    private List<ScaleItemBean> items;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<ScaleHeadBean> getHeaders() {
        return headers;
    }

    public List<ScaleItemBean> getItems() {
        return items;
    }
}
