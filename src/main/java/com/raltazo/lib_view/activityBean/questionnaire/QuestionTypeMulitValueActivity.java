/*
 * Lets one question be answered several times by keeping a list of copies of it, each with its own
 * answer handler, shown as rows of an embedded list. convertAnswer builds that list from the
 * stored value and must run before widgetCreateView, whose adapter is given the list. addNewAnswer
 * appends a blank copy and deleteAnswer removes one while keeping at least one. Verification,
 * answer text and answer value are each delegated to the copies row by row.
 */
package com.raltazo.lib_view.activityBean.questionnaire;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import com.raltazo.lib_model.activityBean.questionnaire.IQuestionActivityAddAnswerCallback;
import com.raltazo.lib_model.activityBean.questionnaire.IQuestionActivitySummitCallback;
import com.raltazo.lib_model.activityBean.questionnaire.IQuestionTypeActivity;
import com.raltazo.lib_model.activityBean.questionnaire.QuestionnaireItemQuestion;
import com.raltazo.lib_view.R;
import com.calvetor.baselibrary.view2.CommonAdapter;
import com.calvetor.baselibrary.view2.SimpleViewHolder;
import com.calvetor.baselibrary.util.LogUtils;
import com.calvetor.baselibrary.view.LinearLayoutForListView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * 多值回答界面
 */
public class QuestionTypeMulitValueActivity extends QuestionTypeBaseClass implements IQuestionTypeActivity {
    public QuestionTypeMulitValueActivity(Activity mActivity, QuestionnaireItemQuestion questionItem) {
        super(mActivity, questionItem);
    }

    @Override
    public String typeName() {
        return "多值";
    }

    @Override
    public int answerWidgetLayoutId() {
        return R.layout.list_item_questionnaire_mulit;
    }

    LinearLayoutForListView lvMulit;

    @Override
    public void widgetCreateView(SimpleViewHolder holder) {
        lvMulit = (LinearLayoutForListView) holder.getView(R.id.lv_mulit);
        adapter = new CommonAdapter<QuestionnaireItemQuestion>(mActivity, layoutItems, R.layout.list_item_mulit_value_activity_item) {
            @Override
            public void convert(SimpleViewHolder holder, QuestionnaireItemQuestion data, int position) {
                //刷新问题布局
                LinearLayoutForListView lv = (LinearLayoutForListView) holder.getView(R.id.lv_widget);
                // The inner widget adapter is rebuilt from the row's copy on every bind, and the
                // delete icon removes that row's position.
                data.widgetAdapter = QuestionCommonFun.getQuestionnaireItemQuestionAdapter(mActivity, data);
                lv.setAdapter(data.widgetAdapter);
                //小于2个话，不作删除
                ImageView ivDel = (ImageView) holder.getView(R.id.iv_delete);
                ivDel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        deleteAnswer(position);
                    }
                });
            }
        };
        lvMulit.setAdapter(adapter);
    }

    CommonAdapter<QuestionnaireItemQuestion> adapter;

    @Override
    public void addNewAnswer(IQuestionActivityAddAnswerCallback callback) {
        // The new row starts with no original answer, and re-setting the adapter shows it.
        addNewQuestionWidget(null);
        lvMulit.setAdapter(adapter);
    }

    @Override
    public void reAnswer(int index) {
        LogUtils.logError("reAnswer");
    }

    @Override
    public void deleteAnswer(int index) {
        LogUtils.logError("reAnswer");
        // A lone remaining row is never removed, so the list always keeps at least one answer row.
        if (layoutItems.size() == 1)
            return;
        layoutItems.remove(index);
        lvMulit.setAdapter(adapter);
    }

    @Override
    public void setAnswerList() {
        super.setAnswerList();
        if (layoutItems != null)
            for (int i = 0; i < layoutItems.size(); i++) {
                // Each copy first fills its own answerList; only its first entry, if there is one,
                // is added to this question's list.
                layoutItems.get(i).setAnswerList();
                if(layoutItems.get(i).answerList.size()!=0)
                questionItem.answerList.add( layoutItems.get(i).answerList.get(0));
            }
    }

    @Override
    public void vefifyAnswer(IQuestionActivitySummitCallback callback) {
        verifyAnswer1(0, callback);
    }

    /**
     * Checks rows one after another through chained callbacks: row n+1 is checked only inside row
     * n's onSuccess, the first onError is passed up and ends the chain, and success is reported
     * once index passes the last row. With three rows where row 1 fails, row 0 passes, row 1's
     * message is reported, and row 2 is never checked.
     */
    void verifyAnswer1(int index, IQuestionActivitySummitCallback callback) {
        if (index < layoutItems.size()) {
            layoutItems.get(index).activityHandleBean.vefifyAnswer(new IQuestionActivitySummitCallback() {
                @Override
                public void onError(String message) {
                    callback.onError(message);
                }

                @Override
                public void onSuccess() {
                    verifyAnswer1(index + 1, callback);
                }
            });
        } else {
            callback.onSuccess();
        }
    }

    @Override
    public void emptyWidget() {

    }

    @Override
    public void convertAnswer() {
        // Rows are rebuilt from scratch here. Each element of the stored list becomes the
        // originAnswer of its own row, and an absent, empty or unconvertible value gives a single
        // blank row.
        layoutItems = new ArrayList<>();
        recordMulitAnswer = new ArrayList<>();
        if (value != null && !value.equals("")) {
            Gson gson = new Gson();
            try {
                recordMulitAnswer = gson.fromJson(gson.toJsonTree(value), new TypeToken<List<Object>>() {
                }.getType());
            } catch (Exception e) {
                recordMulitAnswer = new ArrayList<>();
            }
        }
        if (recordMulitAnswer.size() != 0) {
            for (int i = 0; i < recordMulitAnswer.size(); i++) {
                addNewQuestionWidget(recordMulitAnswer.get(i));
            }
        } else {
            addNewQuestionWidget(null);
        }
    }

    void addNewQuestionWidget(Object originAnswer) {
        // The row copy is marked single-valued, gets an empty answer list and its own handler, and
        // then has its valueField replaced by the template's valueField.copy() before its
        // composite children are rebuilt.
        QuestionnaireItemQuestion question1 = questionItem.copy();
        question1.answerList = new ArrayList<>();
        question1.multiValue = false;
        question1.originAnswer = originAnswer;
        question1.activityHandleBean = QuestionCommonFun.getActivityHandler(mActivity, question1);
        question1.valueField = questionItem.valueField.copy();
        clearCompositeItems(question1);
        layoutItems.add(question1);
    }

    /**
     * 复制组合子项并清除其答案
     * @param questionMulitItem
     */
    public void clearCompositeItems(QuestionnaireItemQuestion questionMulitItem) {
        // Recurses through composite children: each child is replaced by a fresh copy with an
        // empty answer list, no original answer and its own handler, and the same is done for that
        // child's own composite items. A null compositeItems ends the recursion.
        if (questionMulitItem.valueField.compositeItems != null) {
            List<QuestionnaireItemQuestion> childComposite = new ArrayList<>();
            for (int j = 0; j < questionMulitItem.valueField.compositeItems.size(); j++) {
                QuestionnaireItemQuestion question1 = questionMulitItem.valueField.compositeItems.get(j).copy();
                question1.answerList = new ArrayList<>();
                question1.originAnswer = null;
                question1.activityHandleBean = QuestionCommonFun.getActivityHandler(mActivity, question1);
                question1.valueField = question1.valueField.copy();
                clearCompositeItems(question1);
                childComposite.add(question1);
            }
            questionMulitItem.valueField.compositeItems = childComposite;
        }
    }

    @Override
    public Object getAnswerValue() {
        // Collects each row's answer value in row order into a list, which becomes this question's
        // value; convertAnswer reads this same list shape back.
        List<Object> list = new ArrayList<>();
        for (int i = 0; i < layoutItems.size(); i++) {
            list.add(layoutItems.get(i).activityHandleBean.getAnswerValue());
        }
        value = list;
        return super.getAnswerValue();
    }

    /**
     * Rows shown in the embedded list, each a copy of this question; set by convertAnswer.
     */
    List<QuestionnaireItemQuestion> layoutItems;
    /**
     * Elements parsed from the stored value, one for each row to restore.
     */
    List<Object> recordMulitAnswer;
}
