/*
 * Renders a label-type question as fixed label text plus an optional free-text field, checks that
 * field when it is required, and turns the two into one answer string. getAnswerValue writes the
 * answer string into the inherited value field, and setAnswerList reads that field, so
 * getAnswerValue has to run first for setAnswerList to add anything.
 */
package com.raltazo.lib_view.activityBean.questionnaire;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.raltazo.lib_model.activityBean.questionnaire.IQuestionActivityAddAnswerCallback;
import com.raltazo.lib_model.activityBean.questionnaire.IQuestionActivitySummitCallback;
import com.raltazo.lib_model.activityBean.questionnaire.IQuestionTypeActivity;
import com.raltazo.lib_model.activityBean.questionnaire.QuestionnaireItemQuestion;
import com.raltazo.lib_view.R;
import com.calvetor.baselibrary.view2.SimpleViewHolder;

/**
 * 标签题型
 */
public class QuestionTypeLabelActivity extends QuestionTypeBaseClass implements IQuestionTypeActivity {

    public QuestionTypeLabelActivity(Activity mActivity, QuestionnaireItemQuestion questionItem) {
        super(mActivity, questionItem);
    }

    @Override
    public String typeName() {
        return "标签";
    }

    @Override
    public int answerWidgetLayoutId() {
        return R.layout.list_item_questionnaire_answer_label;
    }

    @Override
    public void widgetCreateView(SimpleViewHolder holder) {
        tv1 = (TextView) holder.getView(R.id.tv_1);
        et1 = (EditText) holder.getView(R.id.et1);
        tv1.setText(questionItem.valueField.labelText);
        // The text field appears only when the question's labelAdditinal flag is set; otherwise it
        // is GONE, but getAnswerValue still reads its text either way.
        et1.setVisibility(questionItem.valueField.labelAdditinal ? View.VISIBLE : View.GONE);
    }

    @Override
    public void addNewAnswer(IQuestionActivityAddAnswerCallback callback) {

    }

    @Override
    public void reAnswer(int index) {

    }

    @Override
    public void deleteAnswer(int index) {

    }

    @Override
    public void setAnswerList() {
        super.setAnswerList();
        // Adds the string form of value only when it is non-null and not the empty string, for
        // example "Pain:mild"; with an empty value no entry is added.
        if (value != null && !value.equals(""))
            questionItem.answerList.add(value == null || value.equals("") ? questionItem.valueField.labelText : value.toString());
    }

    @Override
    public void vefifyAnswer(IQuestionActivitySummitCallback callback) {
        // Passes at once when no extra field is shown or when that field is optional; only a
        // shown, required field with empty text fails, with a prompt to fill in the label content.
        if (!questionItem.valueField.labelAdditinal || questionItem.valueField.labelOptinal) {
            callback.onSuccess();
        } else if (et1.getText().toString().equals("")) {
            callback.onError("请填写标签内容");
        } else {
            callback.onSuccess();
        }
    }

    @Override
    public Object getAnswerValue() {
        // Joins label and typed text with a colon, or uses the label alone when the field is
        // empty: label "Pain" with text "mild" gives "Pain:mild", and with no text just "Pain".
        // This overwrites the inherited value before the base class returns it.
        value = questionItem.valueField.labelText + (et1.getText().toString().equals("") ? "" : (":" + et1.getText().toString()));
        return super.getAnswerValue();
    }

    @Override
    public void emptyWidget() {

    }

    EditText et1;

    TextView tv1;

    @Override
    public void convertAnswer() {

    }
}
