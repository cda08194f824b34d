package com.raltazo.lib_model.http.bean.research;

import com.raltazo.lib_model.activityBean.scale.ScaleRecordBean;

/**
 * Response holding a scale id and a scale log id, both strings, and (read by the research and
 * questionnaire ScalePresenters as a ScaleRecordBean) the scale with its log.
 */
public class ResearchScaleDetailGetBean extends ScaleRecordBean {
    String scaleId;

    public String getScaleId() {
        return scaleId;
    }

    public String getScaleLogId() {
        return scaleLogId;
    }

    String scaleLogId;
}
