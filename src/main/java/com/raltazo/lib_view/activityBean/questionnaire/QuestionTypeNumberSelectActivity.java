/*
 * Presents a question's string options in a spinner and stores the chosen option string as the
 * answer. convertAnswer maps a stored value to an option position by numeric comparison.
 * vefifyAnswer reads the spinner's position into recordValueChoice and value, and setAnswerList
 * turns that position into display text.
 */
package com.raltazo.lib_view.activityBean.questionnaire;

import android.app.Activity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

import com.raltazo.lib_model.activityBean.questionnaire.IQuestionActivityAddAnswerCallback;
import com.raltazo.lib_model.activityBean.questionnaire.IQuestionActivitySummitCallback;
import com.raltazo.lib_model.activityBean.questionnaire.IQuestionTypeActivity;
import com.raltazo.lib_model.activityBean.questionnaire.QuestionnaireItemQuestion;
import com.raltazo.lib_view.R;
import com.calvetor.baselibrary.view2.CommonAdapter;
import com.calvetor.baselibrary.view2.SimpleViewHolder;

/**
 * 下拉选择框
 */
public class QuestionTypeNumberSelectActivity extends QuestionTypeBaseClass implements IQuestionTypeActivity {
    public QuestionTypeNumberSelectActivity(Activity mActivity, QuestionnaireItemQuestion questionItem) {
        super(mActivity, questionItem);
    }

    @Override
    public String typeName() {
        return "数字选择";
    }

    @Override
    public int answerWidgetLayoutId() {
        return R.layout.list_item_questionnaire_answer_select;
    }

    @Override
    public void widgetCreateView(SimpleViewHolder holder) {
        QuestionCommonFun.setUnit(holder,questionItem);
        sp1 = (Spinner) holder.getView(R.id.spinner);
        adapter = new CommonAdapter<String>(mActivity, questionItem.valueField.options, R.layout.list_item_textview_noselect) {
            @Override
            public void convert(SimpleViewHolder holder, String data, int position) {
                holder.setText3(R.id.textView1, data);
            }
        };
        sp1.setAdapter(adapter);

        // The spinner starts at tempIndex, which the listener below updates on every selection;
        // recordValueChoice is tracked separately.
        sp1.setSelection(tempIndex);

        sp1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                tempIndex = position;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    int tempIndex = 0;

    private void clearWidget() {
        if (adapter != null) {
            sp1.setAdapter(adapter);
        }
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
        try{
            // Any failure from get is swallowed and no entry is added, for example when
            // recordValueChoice is still -1 because no option matched.
            questionItem.answerList.add(QuestionCommonFun.getShowString(questionItem,questionItem.valueField.options.get(recordValueChoice)));
        }catch (Exception e){

        }
   }

    CommonAdapter<String> adapter;

    Spinner sp1;
    /**
     * -1 means no choice has been recorded yet.
     */
    int recordValueChoice = -1;

    @Override
    public void vefifyAnswer(IQuestionActivitySummitCallback callback) {
        // Always reports success; the stored value is the option string at the spinner's current
        // position.
        recordValueChoice = sp1.getSelectedItemPosition();
        value = questionItem.valueField.options.get(recordValueChoice);
        callback.onSuccess();
    }

    @Override
    public void emptyWidget() {
        // Resets the spinner to the first option rather than to an empty state.
        sp1.setSelection(0);
    }

    @Override
    public void convertAnswer() {
        if (value!=null && !value.equals("")) {
            try {
                for (int i = 0; i < questionItem.valueField.options.size(); i++) {
                    // Options and value are compared as doubles, so "2" matches "2.0": with
                    // options "1", "2.0", "3" and value "2", recordValueChoice becomes 1. If
                    // nothing matches it keeps its previous value, while an option or value that
                    // fails to parse sets it to 0.
                    if (Double.parseDouble(questionItem.valueField.options.get(i))==Double.parseDouble(value.toString())) {
                        recordValueChoice = i;
                        return;
                    }
                }
            } catch (Exception e) {
                recordValueChoice = 0;
            }
        }
    }
}
