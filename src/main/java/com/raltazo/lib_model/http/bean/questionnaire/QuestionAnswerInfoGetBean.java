/*
 * Wraps questionnaire info as a QuestionAnswerInfoActivityBean that holds either a version-2
 * question or a version-1 question, with the other side set to null. questionnaireVersion picks
 * the branch: version 2 uses only id and questionnaireExecId, version 1 uses the template log id,
 * scale, indexes, question type and doctor details.
 */
package com.raltazo.lib_model.http.bean.questionnaire;

import com.raltazo.lib_model.activityBean.medicalCardPreson.MedicalRecordListBean;
import com.raltazo.lib_model.activityBean.registration.QuestionAnswerInfoActivityBean;
import com.raltazo.lib_model.activityBean.registration.QuestionV2ActivityBean;
import com.raltazo.lib_model.http.bean.IBasicReturnBean;

public class QuestionAnswerInfoGetBean implements IBasicReturnBean<QuestionAnswerInfoActivityBean> {
    /**
     * Boxed, so it may be null and is passed unchanged as the v2 question id.
     */
    Long id;
    /**
     * Boxed so a missing version can be told apart from a set one.
     */
    Integer questionnaireVersion;
    // v2 ------
    String questionnaireExecId;
    // v1 ------
    private String questionTemplateLogId;  //问卷模板id
    private String scaleId;        //量表id
    private String scaleName;        //量表名称
    private int groupIndex;        //分组id index
    private int questionIndex;      //问题id index
    private int questionType;         //问题类型

    /**
     * Read only in the version-1 branch, together with doctorAvatar.
     */
    private String doctorName;
    private String doctorAvatar;

    @Override
    public QuestionAnswerInfoActivityBean getActivityBean() {
        // Null or 1 takes the version-1 branch; any other value, such as 2 or 3, gives version 2.
        // Comparing the Integer with 1 unboxes it, so values are compared, and the null check
        // first keeps that unboxing from failing.
        if (this.questionnaireVersion!=null && this.questionnaireVersion!=1) {
            QuestionV2ActivityBean questionV2ActivityBean =
                    new QuestionV2ActivityBean.Builder()
                            .questionId(this.id)
                            .questionLogId(this.questionnaireExecId)
                            .build();

            return new QuestionAnswerInfoActivityBean.Builder()
                    .version(2)
                    .v1Question(null)
                    .v2Question(questionV2ActivityBean)
                    .build();
        }else {
            // questionTemplateLogId goes into the builder's questionTemplateId, so the log id is
            // what the version-1 item carries.
            MedicalRecordListBean medicalRecordListBean = new MedicalRecordListBean.Builder()
                    .questionTemplateId(this.questionTemplateLogId)
                    .questionType(this.questionType)
                    .groupIndex(this.groupIndex)
                    .questionIndex(this.questionIndex)
                    .scaleId(this.scaleId)
                    .scaleName(this.scaleName)
                    .doctorName(this.doctorName)
                    .doctorAvatar(this.doctorAvatar)
                    .build();

            return new QuestionAnswerInfoActivityBean.Builder()
                    .version(1)
                    .v1Question(medicalRecordListBean)
                    .v2Question(null)
                    .build();
        }
    }
}
