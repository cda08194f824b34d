/*
 * Answers a single-choice question as a list of radio buttons, one per optionsValues entry, where
 * options marked as extra also show an edit box whose text is written back to the option with
 * setExtras. choiceIndex holds the pending pick, and every change re-sets the adapter so all rows
 * are rebound with only that index checked. vefifyAnswer moves the pick into recordValueChoice and
 * value, and convertAnswer restores recordValueChoice from a stored value by matching codes.
 */
package com.raltazo.lib_view.activityBean.questionnaire;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RadioButton;

import com.raltazo.lib_model.activityBean.questionnaire.IQuestionActivityAddAnswerCallback;
import com.raltazo.lib_model.activityBean.questionnaire.IQuestionActivitySummitCallback;
import com.raltazo.lib_model.activityBean.questionnaire.IQuestionTypeActivity;
import com.raltazo.lib_model.activityBean.questionnaire.QuestionnaireItemQuestion;
import com.raltazo.lib_model.http.bean.questionnaire1.GeneralSimpleCodeGetBean;
import com.raltazo.lib_view.R;
import com.calvetor.baselibrary.view2.CommonAdapter;
import com.calvetor.baselibrary.view2.SimpleViewHolder;
import com.calvetor.baselibrary.view.LinearLayoutForListView;
import com.google.gson.Gson;

public class QuestionTypeSingleChoiceActivity extends QuestionTypeBaseClass implements IQuestionTypeActivity {
    LinearLayoutForListView lv1;

    public QuestionTypeSingleChoiceActivity(Activity activity, QuestionnaireItemQuestion question) {
        super(activity, question);
    }

    @Override
    public String typeName() {
        return "单选";
    }

    @Override
    public int answerWidgetLayoutId() {
        return R.layout.list_item_questionnaire_answer_singlechoice;
    }

    CommonAdapter<GeneralSimpleCodeGetBean> adapter;

    public void showIme(View view) {
        // Asks the input method manager to show the keyboard for the given view with the forced
        // flag.
        InputMethodManager imm = (InputMethodManager) mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(view, InputMethodManager.SHOW_FORCED);
    }

    @Override
    public void widgetCreateView(SimpleViewHolder s) {
        QuestionCommonFun.setUnit(s, questionItem);
        lv1 = s.getView(R.id.lv1);
        adapter = new CommonAdapter<GeneralSimpleCodeGetBean>(mActivity, questionItem.valueField.optionsValues, R.layout.list_item_rediobutton) {
            @Override
            public void convert(SimpleViewHolder s, GeneralSimpleCodeGetBean item, int index) {
                RadioButton rb = s.getView(R.id.radioButton);
                rb.setText(item.getText());
                // The checked state is derived from choiceIndex on every bind, which is why
                // selection changes re-set the adapter instead of toggling buttons.
                rb.setChecked(index == choiceIndex);
                rb.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        choiceIndex = index;
                        // Re-setting the adapter rebinds every row, so the previously checked
                        // button is unchecked.
                        lv1.setAdapter(adapter);
                    }
                });

                EditText rbEt1 = s.getView(R.id.rb_et1);
                rbEt1.setVisibility(item.isExtra() ? View.VISIBLE : View.GONE);
                // The box is prefilled from the option's saved extras, so typed text survives a
                // rebind.
                rbEt1.setText(item.isExtra() ? item.getExtras() : "");
                rbEt1.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // Writes each edit straight into the option bean, which is also the object
                        // vefifyAnswer places in value.
                        item.setExtras(rbEt1.getText().toString());
                    }
                });
                rbEt1.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                    @Override
                    public void onFocusChange(View v, boolean hasFocus) {
                        if (hasFocus) {
                            // Focusing another row's edit box selects that row; the guard skips
                            // the rebind when the row is already selected.
                            if (choiceIndex != index) {
                                choiceIndex = index;
                                lv1.setAdapter(adapter);
                            }
                        }
                    }
                });
                // Only the selected row with an extra box takes focus and opens the keyboard.
                if (choiceIndex == index) {
                    if (item.isExtra()) {
                        rbEt1.requestFocus();
                        // Show the keyboard after a short delay so the list has been laid out
                        new Handler() {
                            @Override
                            public void handleMessage(Message msg) {
                                super.handleMessage(msg);
                                showIme(rbEt1);
                            }
                        }.sendEmptyMessageDelayed(0, 500);
                    }
                }
            }
        };
        lv1.setAdapter(adapter);
    }

    /**
     * -1 means no pending pick.
     */
    int choiceIndex = -1;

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
     * -1 means no confirmed choice, and setAnswerList then adds nothing.
     */
    int recordValueChoice = -1;

    @Override
    public void setAnswerList() {
        super.setAnswerList();
        if (recordValueChoice != -1) {
            // Uses the option's show text, formatted by QuestionCommonFun.getShowString.
            String showText1 = questionItem.valueField.optionsValues.get(recordValueChoice).getShowText();
            questionItem.answerList.add(QuestionCommonFun.getShowString(questionItem, showText1));
        }
    }

    @Override
    public void vefifyAnswer(IQuestionActivitySummitCallback callback) {
        // Fails when no row has been picked since creation or the last emptyWidget.
        if (choiceIndex == -1) {
            callback.onError("请选择一个答案");
            return;
        }

        recordValueChoice = choiceIndex;

        // value references the option bean itself, so later edits to its extras also change value.
        value = questionItem.valueField.optionsValues.get(choiceIndex);

        callback.onSuccess();
    }

    @Override
    public void emptyWidget() {
        // Clears only the pending pick; recordValueChoice and value keep the confirmed answer.
        choiceIndex = -1;
        lv1.setAdapter(adapter);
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
                // Matches by code and copies the stored extras onto the matching option, so its
                // edit box shows them on the next bind; if no code matches, recordValueChoice is
                // unchanged.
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
}
