/*
 * Answers a search-text question. Tapping the row opens a search screen, and its result is kept
 * either as plain text in tempValue or as an object in tempValueObject, depending on whether Gson
 * can read it as a string-to-string map. showText shows the text directly or looks up the search
 * item's display key in the map. vefifyAnswer copies the pending result into value, which
 * setAnswerList renders through getShowValue.
 */
package com.raltazo.lib_view.activityBean.questionnaire;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.raltazo.lib_model.activityBean.questionnaire.IQuestionActivityAddAnswerCallback;
import com.raltazo.lib_model.activityBean.questionnaire.IQuestionActivitySummitCallback;
import com.raltazo.lib_model.activityBean.questionnaire.IQuestionTypeActivity;
import com.raltazo.lib_model.activityBean.questionnaire.QuestionnaireItemQuestion;
import com.raltazo.lib_view.R;
import com.raltazo.lib_view.Navigator;
import com.raltazo.lib_view.questionnaire.QuestionnaireSearch;
import com.calvetor.baselibrary.view2.SimpleViewHolder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

public class QuestionTypeSearchTextActivity extends QuestionTypeBaseClass implements IQuestionTypeActivity {
    /**
     * Bound at the end of widgetCreateView, so showText can only be called once the view exists.
     */
    TextView tvSelectText;

    /**
     * After each search callback at most one of tempValue and tempValueObject is non-null, because
     * both are cleared before the result is classified.
     */
    String tempValue = null;

    Object tempValueObject = null;

    public QuestionTypeSearchTextActivity(Activity activity, QuestionnaireItemQuestion question) {
        super(activity, question);
    }

    @Override
    public String typeName() {
        String result = "";
        // Only the SEARCH question type gets a name; any other type yields an empty string, and
        // answerWidgetLayoutId likewise returns -1 for it.
        switch (questionItem.questionType) {
            case SEARCH: {
                result = "搜索文本";
                break;
            }
        }
        return result;
    }

    @Override
    public int answerWidgetLayoutId() {
        int result = -1;
        switch (questionItem.questionType) {
            case SEARCH: {
                result = R.layout.list_item_questionnaire_answer_textview_search;
                break;
            }
        }
        return result;
    }


    @Override
    public void widgetCreateView(SimpleViewHolder s) {
        QuestionCommonFun.setUnit(s, questionItem);
        ((LinearLayout) s.getView(R.id.lay_search_item)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Navigator.startQuestionnaireSearch(mActivity,
                        questionItem.valueField.searchItem,
                        "", questionItem.placeholder != null ? questionItem.placeholder : "", new QuestionnaireSearch.TextSearchListener() {
                            @Override
                            public void onTextSearch(Object value) {
                                // Clearing both first keeps a previous text result from outliving
                                // a new object result, and the reverse.
                                tempValue = null;
                                tempValueObject = null;
                                try {
                                    // Parsing succeeds only when the result is an object rather than plain text
                                    HashMap<String, String> mapValue = gson.fromJson(gson.toJsonTree(value), new TypeToken<HashMap<String, String>>() {
                                    }.getType());
                                    tempValueObject = value;
                                } catch (Exception e) {
                                    // Reached when the result cannot be read as a map, so it is
                                    // treated as plain text.
                                    tempValue = (String) value;
                                }
                                showText();
                            }
                        });
            }
        });
        tvSelectText = s.getView(R.id.tv_select_text);
        showText();
    }

    private void showText() {
        if (tempValue != null) {
            tvSelectText.setText(tempValue);
        } else if (tempValueObject != null) {
            HashMap<String, String> mapValue = gson.fromJson(gson.toJsonTree(tempValueObject), new TypeToken<HashMap<String, String>>() {
            }.getType());
            // The shown text is the map entry under the search item's display key, which is null
            // if the key is absent.
            tvSelectText.setText(mapValue.get(questionItem.valueField.searchItem.getDisplayKey()));
        } else {
            tvSelectText.setText("请点击搜索");
        }

    }

    /**
     * Returns text in preference to the object, and null when no search result is pending.
     */
    public Object getEditTextValue() {
        if (tempValue != null) {
            return tempValue;
        } else {
            return tempValueObject;
        }
    }

    /**
     * Shared by the search callback, showText and getShowValue for all map conversions.
     */
    Gson gson = new Gson();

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
        if (value != null && !value.equals("")) {
            // Clears the list after the base class has filled it, so only this one formatted
            // display string remains.
            questionItem.answerList.clear();
            questionItem.answerList.add(QuestionCommonFun.getShowString(questionItem, getShowValue(value)));
        }
    }

    public String getShowValue(Object value) {
        String showValue;
        try {
            // A map-shaped value shows its display-key entry; anything else is cast to String and
            // shown as-is.
            HashMap<String, String> hashMapValue = gson.fromJson(gson.toJsonTree(value), new TypeToken<HashMap<String, String>>() {
            }.getType());
            showValue = hashMapValue.get(questionItem.valueField.searchItem.getDisplayKey());
        } catch (Exception e) {
            showValue = (String) value;
        }
        return showValue;
    }

    @Override
    public void vefifyAnswer(IQuestionActivitySummitCallback callback) {
        // Only fails when no search has produced a result since creation or the last emptyWidget.
        if (getEditTextValue() == null) {
            callback.onError("请输入回答");
            return;
        }

        value = getEditTextValue();
        callback.onSuccess();
    }

    @Override
    public void emptyWidget() {
        tempValue = null;
        // Clears only the pending result; the confirmed value stays until the next successful
        // vefifyAnswer.
        tempValueObject = null;
        showText();
    }

    @Override
    public void convertAnswer() {

    }
}
