/*
 * Renders a single-line, multi-line or digit question as an EditText inside a TextInputLayout,
 * choosing the type name and layout from questionType. While the user types, a TextWatcher shows
 * range errors for digits or length errors for text. Every edit is copied into tempValue so a
 * rebuilt view gets its text back. Digit fields with decimal places also get an InputFilter that
 * caps the digits after the point. vefifyAnswer checks the same limits again and, only on success,
 * stores the text in value, which setAnswerList then adds to answerList.
 */
package com.raltazo.lib_view.activityBean.questionnaire;

import android.app.Activity;
import android.support.design.widget.TextInputLayout;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.text.TextWatcher;
import android.widget.EditText;

import com.raltazo.lib_model.activityBean.questionnaire.IQuestionActivityAddAnswerCallback;
import com.raltazo.lib_model.activityBean.questionnaire.IQuestionActivitySummitCallback;
import com.raltazo.lib_model.activityBean.questionnaire.IQuestionTypeActivity;
import com.raltazo.lib_model.activityBean.questionnaire.QuestionnaireItemQuestion;
import com.raltazo.lib_model.activityBean.questionnaire.QuestionnaireItemQuestionType;
import com.raltazo.lib_view.R;
import com.calvetor.baselibrary.view2.SimpleViewHolder;

//文本控件（单行、多行、数字）
public class QuestionTypeTextActivity extends QuestionTypeBaseClass implements IQuestionTypeActivity {

    EditText et1;
    /**
     * This survives view rebuilds, and showText writes it back into the new EditText.
     */
    String tempValue = null;//暂存填写结果


    public QuestionTypeTextActivity(Activity activity, QuestionnaireItemQuestion questionnaireItemQuestion) {
        super(activity, questionnaireItemQuestion);
    }

    @Override
    public String typeName() {
        switch (questionItem.questionType) {
            case TEXT:
                return "单行文本";

            case MULIT_TEXT:
                return "多行文本";
            case DIGIT:
                return "数字文本";
        }
        // Any other questionType gets an empty name.
        return "";
    }

    @Override
    public int answerWidgetLayoutId() {
        switch (questionItem.questionType) {
            case DIGIT:
            case TEXT:
                return R.layout.list_item_questionnaire_answer_textview;
            case MULIT_TEXT:
                return R.layout.list_item_questionnaire_answer_mulit_textview;
        }
        // -1 is returned for any type this class does not lay out.
        return -1;
    }

    @Override
    public void widgetCreateView(SimpleViewHolder holder) {
        QuestionCommonFun.setUnit(holder, questionItem);
        TextInputLayout textInputLayout = (TextInputLayout) holder.getView(R.id.til_et1);
        et1 = (EditText) holder.getView(R.id.et1);
        // The text is restored before this call adds its watchers, so those watchers do not fire
        // for the restored text.
        showText();
        if (questionItem.questionType == QuestionnaireItemQuestionType.DIGIT) {
            if (questionItem.valueField.decimalPlaces == 0) {//无小数点的数字
                // Plain number input, with no point or minus sign, is used when the field allows
                // no decimals.
                et1.setInputType(InputType.TYPE_CLASS_NUMBER);
            } else {
                et1.setInputType(InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_NUMBER_FLAG_SIGNED | InputType.TYPE_CLASS_NUMBER);
                InputFilter[] filters = new InputFilter[1];
                filters[0] = new InputFilter() {
                    @Override
                    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                        String s = dest.toString();
                        // dest is the text before the edit and dend is the end of the range being
                        // replaced, so the insertion is refused once it lands decimalPlaces+1 or
                        // more past the point. With decimalPlaces 2 and "3.14", typing at the end
                        // gives dend 4, and 4 - 1 = 3 >= 3 blocks it, while typing before the
                        // point is allowed.
                        if ((s.contains(".") && dend - s.indexOf(".") >= questionItem.valueField.decimalPlaces + 1)) {//不能超过指定小数点
                            return "";
                        }
                        // Returning null keeps the typed characters unchanged.
                        return null;
                    }
                };
                et1.setFilters(filters);
            }
            et1.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count,
                                              int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before,
                                          int count) {
                    String tempStr = et1.getText().toString();
                    // An empty field returns early and leaves any previous error shown.
                    if (tempStr == null || tempStr.equals(""))
                        return;

                    try {
                        // Partial input such as "-" or "." fails to parse, the catch swallows the
                        // exception, and the error text stays as it was.
                        Double putInDouble = Double.parseDouble(tempStr);
                        if (questionItem.valueField.min != null) {
                            if (putInDouble < questionItem.valueField.min) {
                                textInputLayout.setError("值必须大于" + questionItem.valueField.min);
                            } else {
                                textInputLayout.setError("");
                            }
                        }


                        if (questionItem.valueField.max != null) {
                            if (putInDouble > questionItem.valueField.max) {
                                textInputLayout.setError("值必须小于" + questionItem.valueField.max);
                            } else if (questionItem.valueField.min == null || putInDouble >= questionItem.valueField.min) {
                                // 不覆盖上面的最小值错误提示
                                textInputLayout.setError("");
                            }
                        }

                    } catch (Exception ex) {


                    }

                }

                @Override
                public void afterTextChanged(Editable s) {
                    tempValue = et1.getText().toString();
                }
            });
        } else {
            //普通文本
            et1.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count,
                                              int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before,
                                          int count) {
                    // Skips the checks when neither length limit is set (both are -1) or when the
                    // type is neither TEXT nor MULIT_TEXT.
                    if (questionItem.valueField.maxLength == -1 && questionItem.valueField.minLength == -1
                            || !(questionItem.questionType == QuestionnaireItemQuestionType.TEXT || questionItem.questionType == QuestionnaireItemQuestionType.MULIT_TEXT)) {
                        return;
                    }
                    // With minLength -1 this is never true, so only the max limit applies; with
                    // minLength 3, "ab" shows the min error.
                    if (s.length() < questionItem.valueField.minLength) {
                        textInputLayout.setError("长度必须大于" + questionItem.valueField.minLength);
                    } else if (questionItem.valueField.maxLength != -1 && s.length() > questionItem.valueField.maxLength) {
                        textInputLayout.setError("长度必须小于" + questionItem.valueField.maxLength);
                    } else {
                        textInputLayout.setError("");
                    }

                }

                @Override
                public void afterTextChanged(Editable s) {
                    tempValue = et1.getText().toString();
                }
            });

        }

    }

    /**
     * et1 must already be bound here, and a null tempValue leaves whatever text the layout holds.
     */
    private void showText() {
        if (tempValue != null)
            et1.setText(tempValue.toString());
    }

    /**
     * This reads et1, so it only works after widgetCreateView has bound it.
     */
    public String getEditTextValue() {
        return et1.getText().toString();
    }

    @Override
    public void addNewAnswer(IQuestionActivityAddAnswerCallback callback) {

    }

    @Override
    public void reAnswer(int pos) {

    }

    @Override
    public void deleteAnswer(int pos) {

    }

    @Override
    public void setAnswerList() {
        super.setAnswerList();
        // Only a non-empty answer is added, after super.setAnswerList() has run.
        if (value != null && !value.equals(""))
            questionItem.answerList.add(QuestionCommonFun.getShowString(questionItem, value != null ? value.toString() : ""));
    }


    /**
     * 验证回答
     */
    @Override
    public void vefifyAnswer(IQuestionActivitySummitCallback callback) {
        // Each failed check reports through onError and leaves value unchanged, because value is
        // set only just before onSuccess.
        if (questionItem.questionType == QuestionnaireItemQuestionType.DIGIT) {
            if (getEditTextValue() == null || getEditTextValue().equals("")) {
                callback.onError("请输入回答");
            } else {
                try {
                    // This parse only tests that the text is a number; unparsable text gets the
                    // same message as empty text and returns.
                    Double.parseDouble(getEditTextValue());
                } catch (NumberFormatException ex) {
                    callback.onError("请输入回答");
                    return;
                }
                // The bounds are inclusive, so a value equal to min or max passes.
                if (questionItem.valueField.min != null && Double.parseDouble(getEditTextValue()) < questionItem.valueField.min) {
                    callback.onError("回答必须大于" + questionItem.valueField.min);
                } else if (questionItem.valueField.max != null && Double.parseDouble(getEditTextValue()) > questionItem.valueField.max) {
                    callback.onError("回答必须小于" + questionItem.valueField.max);
                } else {
                    value = getEditTextValue();
                    callback.onSuccess();
                }
            }
        } else {
            if (getEditTextValue() == null || getEditTextValue().equals("")) {
                callback.onError("请输入回答");
            } else if (questionItem.valueField.minLength != -1 && getEditTextValue().length() < questionItem.valueField.minLength) {
                callback.onError("长度必须大于" + questionItem.valueField.minLength);
            } else if (questionItem.valueField.maxLength != -1 && getEditTextValue().length() > questionItem.valueField.maxLength) {
                callback.onError("长度必须小于" + questionItem.valueField.maxLength);
            } else {
                value = getEditTextValue();
                callback.onSuccess();
            }

        }

    }

    //用于清空控件里的内容
    @Override
    public void emptyWidget() {

    }

    /**
     * 答案转换一下保存
     */
    @Override
    public void convertAnswer() {

    }

}
