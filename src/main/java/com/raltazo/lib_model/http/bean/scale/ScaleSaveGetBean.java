/*
 * Save response whose only content is the new scale log id.
 */
package com.raltazo.lib_model.http.bean.scale;

public class ScaleSaveGetBean {
    String scaleLogId;

    public String getScaleLogId() {
        return scaleLogId;
    }
}
