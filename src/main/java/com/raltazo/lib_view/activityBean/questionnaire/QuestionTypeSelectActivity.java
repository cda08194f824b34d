/*
 * Answers a select question with a Spinner over valueField.options. tempIndex tracks the spinner
 * position while the user picks. vefifyAnswer records the selected position in recordValueChoice,
 * which setAnswerList uses to show the option text and getAnswerValue uses to pick the entry of
 * optionsValues at the same index. convertAnswer maps a stored value back to that index by
 * matching codes.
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
import com.raltazo.lib_model.http.bean.questionnaire1.GeneralSimpleCodeGetBean;
import com.raltazo.lib_view.R;
import com.calvetor.baselibrary.view2.CommonAdapter;
import com.calvetor.baselibrary.view2.SimpleViewHolder;
import com.google.gson.Gson;

public class QuestionTypeSelectActivity extends QuestionTypeBaseClass implements IQuestionTypeActivity {
    public QuestionTypeSelectActivity(Activity activity, QuestionnaireItemQuestion question) {
        super(activity, question);
    }

    Spinner sp1;

    @Override
    public String typeName() {
        return "选择";
    }

    @Override
    public int answerWidgetLayoutId() {
        return R.layout.list_item_questionnaire_answer_select;
    }

    CommonAdapter<String> adapter;

    @Override
    public void widgetCreateView(SimpleViewHolder s) {
        QuestionCommonFun.setUnit(s, questionItem);
        sp1 = s.getView(R.id.spinner);

        adapter = new CommonAdapter<String>(mActivity, questionItem.valueField.options, R.layout.list_item_textview_noselect) {
            @Override
            public void convert(SimpleViewHolder s, String o, int position) {
                s.setText3(R.id.textView1, o);
            }
        };

        sp1.setAdapter(adapter);
        // Restores the last picked position when the view is recreated, since tempIndex outlives
        // the view.
        sp1.setSelection(tempIndex);
        sp1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Remembers each pick so the next widgetCreateView can restore it.
                tempIndex = position;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    private void clearWidget() {
        if (adapter != null) {
            sp1.setAdapter(adapter);
        }
    }

    /**
     * Defaults to 0, so a fresh spinner starts on the first option.
     */
    int tempIndex = 0;

    @Override
    public void addNewAnswer(IQuestionActivityAddAnswerCallback callback) {

    }

    @Override
    public void reAnswer(int index) {

    }

    @Override
    public void deleteAnswer(int index) {

    }

    /**
     * -1 means no recorded choice.
     */
    int recordValueChoice = -1;

    @Override
    public void setAnswerList() {
        super.setAnswerList();
        try {
            // An index of -1 or one past the options list throws, and the exception is swallowed,
            // so nothing is appended for a missing choice.
            questionItem.answerList.add(QuestionCommonFun.getShowString(questionItem, questionItem.valueField.options.get(recordValueChoice)));
        } catch (Exception e) {

        }
    }

    @Override
    public void vefifyAnswer(IQuestionActivitySummitCallback callback) {
        // Always succeeds; it reads the spinner's current position directly rather than tempIndex.
        recordValueChoice = sp1.getSelectedItemPosition();
        callback.onSuccess();
    }

    @Override
    public void emptyWidget() {
        sp1.setSelection(0);
    }

    @Override
    public void convertAnswer() {
        Gson mGson = new Gson();
        // A null or empty stored value leaves recordValueChoice as it was.
        if (value == null || value.equals("")) {
            return;
        }

        try {
             GeneralSimpleCodeGetBean generalSimpleCodeGetBean = mGson.fromJson(mGson.toJsonTree(value), GeneralSimpleCodeGetBean.class);
             for (int i = 0; i < questionItem.valueField.optionsValues.size(); i++) {
                 // Matches the stored value to an option by code and copies the stored extras onto
                 // that option; if no code matches, recordValueChoice is unchanged.
                 if (questionItem.valueField.optionsValues.get(i).getCode().equals(generalSimpleCodeGetBean.getCode())) {
                     recordValueChoice = i;
                     questionItem.valueField.optionsValues.get(i).setExtras(generalSimpleCodeGetBean.getExtras());
                     break;
                 }
             }
        } catch (Exception e) {
            recordValueChoice = -1;
        }
    }

    @Override
    public Object getAnswerValue() {
        // Requires recordValueChoice to be a valid index into optionsValues; the option bean
        // itself becomes value before the base class builds the result.
        value = questionItem.valueField.optionsValues.get(recordValueChoice);
        return super.getAnswerValue();
    }
}
