/*
 * Shared helpers for questionnaire widgets: they pick the handler object for a question, format an
 * answer with its unit, and build the list adapter that renders questions. getActivityHandler
 * chooses a handler class from multiValue and then questionType. The adapter asks each item's
 * handler for its layout, then calls bindLabel and the handler's widgetCreateView to fill the row,
 * so items need activityHandleBean set before they reach the adapter.
 */
package com.raltazo.lib_view.activityBean.questionnaire;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.raltazo.lib_model.activityBean.questionnaire.IQuestionTypeActivity;
import com.raltazo.lib_model.activityBean.questionnaire.QuestionnaireItemQuestion;
import com.raltazo.lib_view.R;
import com.raltazo.lib_view.questionnaire.QuestionnaireAnswer;
import com.calvetor.baselibrary.util.LogUtils;
import com.calvetor.baselibrary.view2.MultiItemCommonAdapter;
import com.calvetor.baselibrary.view2.MultiItemTypeSupport;
import com.calvetor.baselibrary.view2.SimpleViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class QuestionCommonFun {
    /**
     * Shows the unit beside the answer when it is non-null and non-empty, and hides the view
     * otherwise. Any exception, for instance a row layout without tv_unit or a question without
     * valueField, is logged and swallowed so binding goes on.
     */
    public static void setUnit(SimpleViewHolder holder, QuestionnaireItemQuestion item){
        try {
            TextView tvUnit = (TextView) holder.getView(R.id.tv_unit);
            if(item.valueField.unit!=null && !item.valueField.unit.equals("")){
                tvUnit.setText(item.valueField.unit);
                tvUnit.setVisibility(View.VISIBLE);
            }else{
                tvUnit.setVisibility(View.GONE);
            }
        }catch (Exception ex){
            LogUtils.logError("aa"+ex.toString());
        }
    }

    /**
     * Appends the unit to a display string, or nothing when the unit is null: "3" with unit "kg"
     * gives "3kg". An empty unit also adds nothing.
     */
    public static String getShowString(QuestionnaireItemQuestion questionItem,String s){
        return s + (questionItem.valueField.unit==null?"":questionItem.valueField.unit);
    }

    public static IQuestionTypeActivity getActivityHandler(Activity mActivity, QuestionnaireItemQuestion questionItem){
        IQuestionTypeActivity mQuestionTypeControl;
        // multiValue is checked first, so a multi-value question gets the multi-value handler
        // whatever its questionType.
        if(questionItem.multiValue){
            // 多值
            mQuestionTypeControl = new QuestionTypeMulitValueActivity(mActivity, questionItem);
        }else{
            // Several types share one handler: TEXT, MULIT_TEXT and DIGIT use the text handler,
            // and DATETIME, DATE and TIME use the date-time handler. UNKNOWN and any constant not
            // listed fall back to the unknown handler. A null questionType makes the switch throw
            // NullPointerException.
            switch (questionItem.questionType) {
                case TEXT:
                case MULIT_TEXT:
                case DIGIT:
                    mQuestionTypeControl = new QuestionTypeTextActivity(mActivity, questionItem);
                    break;
                case SEARCH:mQuestionTypeControl = new QuestionTypeSearchTextActivity(mActivity, questionItem);break;
                case SINGLE_CHOICE:mQuestionTypeControl = new QuestionTypeSingleChoiceActivity(mActivity , questionItem);break;
                case MULIT_CHOICE:mQuestionTypeControl = new QuestionTypeMulitChoiceActivity(mActivity, questionItem);break;
                case DATETIME:
                case DATE:
                case TIME:
                    mQuestionTypeControl = new QuestionTypeDateTimeActivity(mActivity, questionItem);
                    break;
                case SELECT:mQuestionTypeControl = new QuestionTypeSelectActivity(mActivity, questionItem);break;
                case NUMBER_SELECT:mQuestionTypeControl = new QuestionTypeNumberSelectActivity(mActivity, questionItem);break;
                case CASCADE:mQuestionTypeControl = new QuestionTypeCasecadeActivity(mActivity, questionItem);break;
                case SLIDER:mQuestionTypeControl = new QuestionTypeSliderActivity(mActivity, questionItem);break;
                case COMPOSITE:mQuestionTypeControl = new QuestionTypeCompositeActivity(mActivity, questionItem);break;
                case REMOTE_CASCADE:mQuestionTypeControl = new QuestionTypeRemoteCascadeActivity(mActivity, questionItem);break;
                case LABEL:mQuestionTypeControl = new QuestionTypeLabelActivity(mActivity, questionItem);break;
                case GRID:mQuestionTypeControl = new QuestionTypeGridActivity(mActivity, questionItem);break;
                case UNKNOWN:mQuestionTypeControl = new QuestionTypeUnKnowActivity(mActivity, questionItem);break;
                default:mQuestionTypeControl = new QuestionTypeUnKnowActivity(mActivity, questionItem);break;
            }
        }
        return mQuestionTypeControl;
    }

    /**
     * Wraps a single question in a one-element list so it can use the list adapter below.
     */
    public static MultiItemCommonAdapter<QuestionnaireItemQuestion> getQuestionnaireItemQuestionAdapter(Activity mActivity, QuestionnaireItemQuestion item){
        List<QuestionnaireItemQuestion> itemList = new ArrayList<>();
        itemList.add(item);
        return getQuestionnaireItemQuestionAdapter(mActivity,itemList);
    }

    public static MultiItemCommonAdapter<QuestionnaireItemQuestion> getQuestionnaireItemQuestionAdapter(Activity mActivity, List<QuestionnaireItemQuestion> dataList){
        return new MultiItemCommonAdapter<QuestionnaireItemQuestion>(mActivity, dataList, new MultiItemTypeSupport<QuestionnaireItemQuestion>() {

            // Maps a questionType ordinal to a layout id and is filled lazily by getItemViewType.
            // The layout comes from the first item seen with that type and is reused for later
            // items of the same type.
            HashMap<Integer,Integer> hmCodeAndLayoutId;

            @Override
            public int getLayoutId(int itemType) {
                // Relies on getItemViewType having already recorded this type. Otherwise the map
                // is null or lacks the key, and unboxing the result throws NullPointerException.
                return hmCodeAndLayoutId.get(itemType);
            }

            @Override
            public int getItemViewType(int position, QuestionnaireItemQuestion item) {
                if(hmCodeAndLayoutId == null){
                    hmCodeAndLayoutId = new HashMap<>();
                }
                if(!hmCodeAndLayoutId.containsKey(item.questionType.ordinal())){
                    hmCodeAndLayoutId.put(item.questionType.ordinal(),((item.activityHandleBean.answerWidgetLayoutId())));
                }
                return (item.questionType.ordinal());
            }
        }) {
            @Override
            public void convert(SimpleViewHolder holder, QuestionnaireItemQuestion questionItem, int position) {
                QuestionnaireAnswer.bindLabel(holder,questionItem);
                questionItem.activityHandleBean.widgetCreateView(holder);
            }
        };
    }

}
