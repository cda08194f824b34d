package com.raltazo.lib_model.http.bean.research;

/**
 * Response holding a scale id and a scale log id, both strings.
 */
public class ResearchScaleDetailGetBean {
    String scaleId;

    public String getScaleId() {
        return scaleId;
    }

    public String getScaleLogId() {
        return scaleLogId;
    }

    String scaleLogId;
}
