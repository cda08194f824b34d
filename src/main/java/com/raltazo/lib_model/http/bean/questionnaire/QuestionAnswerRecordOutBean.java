/*
 * Groups three lists, namely question template details, answers and scale entries, each returned
 * by its getter as the stored list itself and null when never set.
 */
package com.raltazo.lib_model.http.bean.questionnaire;

import com.raltazo.lib_model.activityBean.questionnaire.QuestionAnswerBean;
import com.raltazo.lib_model.activityBean.questionnaire.QuestionDetail;
import com.raltazo.lib_model.activityBean.scale.ScaleListBean;

import java.util.List;

public class QuestionAnswerRecordOutBean {
    private List<QuestionDetail> questionTemplateList;
    private List<QuestionAnswerBean> questionAnswerList;
    private List<ScaleListBean> scaleList;


    public List<QuestionDetail> getQuestionTemplateList() {
        return questionTemplateList;
    }

    public List<QuestionAnswerBean> getQuestionAnswerList() {
        return questionAnswerList;
    }

    public List<ScaleListBean> getScaleList() {
        return scaleList;
    }
}
