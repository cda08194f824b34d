/*
 * Shows a question's options as a list of check boxes and collects the checked positions; options
 * flagged as extra also carry an edit field for supplementary text. choiceIndexList holds the live
 * selection while the widget is in use. vefifyAnswer hands that same list object to
 * recordChoiceIndexList, which setAnswerList and getAnswerValue then read. convertAnswer rebuilds
 * recordChoiceIndexList and the option extras from a stored answer value, and each change to the
 * selection re-sets the adapter so that every row is rebound with fresh check states.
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
import android.widget.CheckBox;
import android.widget.EditText;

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
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * 多选
 */
public class QuestionTypeMulitChoiceActivity extends QuestionTypeBaseClass implements IQuestionTypeActivity {
    public QuestionTypeMulitChoiceActivity(Activity mActivity, QuestionnaireItemQuestion questionItem) {
        super(mActivity, questionItem);
    }

    @Override
    public String typeName() {
        return "多选";
    }

    @Override
    public int answerWidgetLayoutId() {
        return R.layout.list_item_questionnaire_answer_singlechoice;
    }

    CommonAdapter<GeneralSimpleCodeGetBean> adapter;

    /**
     * Forces the soft keyboard open for the given view; it is called after an extra-text field has
     * been given focus with a delay.
     */
    public void showIme(View view) {
        InputMethodManager inputMethodManager = (InputMethodManager) view.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.showSoftInput(view, InputMethodManager.SHOW_FORCED);
    }

    @Override
    public void widgetCreateView(SimpleViewHolder holder) {
        QuestionCommonFun.setUnit(holder, questionItem);
        lv1 = (LinearLayoutForListView) holder.getView(R.id.lv1);
        // Each row binds one option bean from optionsValues, and the row's position in that list
        // is the index kept in choiceIndexList.
        adapter = new CommonAdapter<GeneralSimpleCodeGetBean>(mActivity, questionItem.valueField.optionsValues, R.layout.list_item_checkbox) {
            @Override
            public void convert(SimpleViewHolder holder, GeneralSimpleCodeGetBean data, int index) {
                CheckBox cb1 = (CheckBox) holder.getView(R.id.checkBox);
                cb1.setText(data.getText());
                // Check state comes from choiceIndexList, not from the CheckBox itself, so any
                // rebind shows the list's current contents.
                cb1.setChecked(choiceIndexList.contains(index));
                cb1.setTag(index);
                cb1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position is read back from the tag set at bind time. Removal goes
                        // through indexOf because remove with an int argument removes by position,
                        // not by the stored Integer value: with [3, 1], clicking option 1 finds it
                        // at position 1 and removes it, leaving [3].
                        int index = (int) v.getTag();
                        if (choiceIndexList.contains(index))
                            choiceIndexList.remove(choiceIndexList.indexOf(index));
                        else
                            choiceIndexList.add(index);
                        // Re-setting the adapter rebinds every row, so the check boxes and the
                        // focus logic below reflect the new selection.
                        lv1.setAdapter(adapter);
                    }
                });
                EditText et = (EditText) holder.getView(R.id.et_cb1);
                // Only options whose isExtra is true show the edit field; for all other options
                // the field is hidden and emptied.
                et.setVisibility(data.isExtra() ? View.VISIBLE : View.GONE);
                et.setText(data.isExtra() ? data.getExtras() : "");
                et.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                        // Typed text is written straight into the option bean, so it stays in
                        // optionsValues and is returned with that bean by getAnswerValue.
                        data.setExtras(et.getText().toString());
                    }
                });
                et.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                    @Override
                    public void onFocusChange(View v, boolean hasFocus) {
                        // Focusing an extra field also checks its option when it is not already
                        // selected, then rebinds the rows.
                        if (hasFocus && !choiceIndexList.contains(index)) {
                            choiceIndexList.add(index);
                            lv1.setAdapter(adapter);
                        }
                    }
                });
                // After a rebind, only the most recently added selection takes focus, and only if
                // it is an extra option; the keyboard is shown 500 ms later through a Handler on
                // the binding thread's looper.
                if (data.isExtra() && choiceIndexList.size() != 0 && choiceIndexList.get(choiceIndexList.size() - 1) == index) {
                    et.requestFocus();
                    new Handler() {
                        @Override
                        public void handleMessage(Message msg) {
                            super.handleMessage(msg);
                            showIme(et);
                        }
                    }.sendEmptyMessageDelayed(0, 500);
                }
            }
        };
        lv1.setAdapter(adapter);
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
        if(recordChoiceIndexList!=null && recordChoiceIndexList.size()!=0)
            for (int i = 0; i < recordChoiceIndexList.size(); i++) {
                // Entries follow the order in which options were clicked, not option order, and
                // each option's show text is passed through QuestionCommonFun.getShowString.
                questionItem.answerList.add(QuestionCommonFun.getShowString(questionItem, questionItem.valueField.optionsValues.get(recordChoiceIndexList.get(i)).getShowText()));
            }
    }

    LinearLayoutForListView lv1;


    /**
     * Live selection as option positions, in click order; emptyWidget swaps in a new empty list.
     */
    List<Integer> choiceIndexList = new ArrayList<>();

    /**
     * After a successful vefifyAnswer this is the same list object as choiceIndexList, so later
     * clicks change it too until emptyWidget assigns a new list; convertAnswer can also fill it
     * with restored positions.
     */
    public List<Integer> recordChoiceIndexList;

    @Override
    public void vefifyAnswer(IQuestionActivitySummitCallback callback) {
        // At least one option must be checked; there is no upper limit.
        if (choiceIndexList.size() == 0) {
            callback.onError("请选择答案");
        } else {
            recordChoiceIndexList = choiceIndexList;
            callback.onSuccess();
        }
    }

    @Override
    public void emptyWidget() {
        // A new list is assigned instead of clearing the old one, so a recordChoiceIndexList that
        // shares the old list keeps its contents.
        choiceIndexList = new ArrayList<>();
        lv1.setAdapter(adapter);
    }

    @Override
    public void convertAnswer() {
        Gson gson = new Gson();
        List<GeneralSimpleCodeGetBean> list;
        try {
            // The stored value is round-tripped through a Gson JSON tree, so a list of maps or of
            // beans comes back as a list of GeneralSimpleCodeGetBean.
            list = gson.fromJson(gson.toJsonTree(value), new TypeToken<List<GeneralSimpleCodeGetBean>>() {
            }.getType());

            // A null or empty list leaves recordChoiceIndexList as it was.
            if(list!=null && list.size()!=0){
                //获取选中的位置
                recordChoiceIndexList = new ArrayList<>();
                for (GeneralSimpleCodeGetBean data : list) {
                    for (int i = 0; i < questionItem.valueField.optionsValues.size(); i++) {
                        // Options are matched by code: the first match records its position and
                        // copies the stored supplementary text into that option, and stored
                        // entries with no matching code are skipped.
                        if (questionItem.valueField.optionsValues.get(i).getCode().equals(data.getCode())) {
                            //记录选中
                            recordChoiceIndexList.add(i);
                            //恢复补充文本
                            questionItem.valueField.optionsValues.get(i).setExtras(data.getExtras());
                            break;
                        }
                    }
                }
            }

        } catch (Exception e) {
            // Any conversion failure leaves an empty restored selection.
            recordChoiceIndexList = new ArrayList<>();
        }
    }

    @Override
    public Object getAnswerValue() {
        // Walks the options in list order, so the answer follows option position and not click
        // order: selections [2, 0] give [option 0, option 2], each bean carrying its current
        // extras.
        List<Object> value = new ArrayList<>();
        for (int i = 0; i < questionItem.valueField.optionsValues.size(); i++) {
            if(recordChoiceIndexList.contains(i)){
                value.add(questionItem.valueField.optionsValues.get(i));
            }
        }
        this.value = value;
        return super.getAnswerValue();
    }
}
