/*
 * Handles a cascading-choice question shown as one spinner per level, where each level lists the
 * children of the node picked one level up. widgetCreateView builds the rows and
 * setSpinnersAdapter fills them, keeping each level's current index in spiChoice. vefifyAnswer
 * records spiChoice as recordCascadeValue. setAnswerList turns that record into text such as
 * "B-C", and getAnswerValue turns it into a map keyed level0, level1 and so on. convertAnswer maps
 * such a map back to indexes, which restoreChoice reapplies when the view is rebuilt.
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
import com.raltazo.lib_model.http.bean.questionnaire1.CascadeNodeGetBean;
import com.raltazo.lib_view.R;
import com.calvetor.baselibrary.view2.CommonAdapter;
import com.calvetor.baselibrary.view2.SimpleViewHolder;
import com.calvetor.baselibrary.view.LinearLayoutForListView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class   QuestionTypeCasecadeActivity extends QuestionTypeBaseClass implements IQuestionTypeActivity {

    LinearLayoutForListView lv1;

    public QuestionTypeCasecadeActivity(Activity mActivity, QuestionnaireItemQuestion item) {
        super(mActivity, item);

    }

    @Override
    public String typeName() {
        return "级联";
    }

    @Override
    public int answerWidgetLayoutId() {
        return R.layout.list_item_questionnaire_answer_casecade;
    }

    CommonAdapter<String> adapter;

    @Override
    public void widgetCreateView(SimpleViewHolder holder) {
        QuestionCommonFun.setUnit(holder,questionItem);

        List<String> cascadeLevels = new ArrayList<>();
        // This is a copy of the recorded choices that setSpinnersAdapter consumes level by level.
        // Each saved index is therefore applied once, and recordCascadeValue itself is not
        // changed.
        restoreChoice = recordCascadeValue==null ? new HashMap<Integer,Integer>() : new HashMap<Integer,Integer>(recordCascadeValue);
        // A fresh map per view, so a recordCascadeValue that vefifyAnswer pointed at the old
        // spiChoice is not changed by this view's picks.
        spiChoice = new HashMap<>();
        // One placeholder per level makes the row adapter create cascadeLevel spinner rows;
        // cascadeLevel 3 gives rows 0, 1 and 2.
        for (int i = 0; i <questionItem.valueField.cascadeLevel ; i++) {
            cascadeLevels.add("");
        }
        spinners = new HashMap<>();
        adapter = new CommonAdapter<String>(mActivity,cascadeLevels,R.layout.list_item_questionnaire_answer_select){
            @Override
            public void convert(SimpleViewHolder holder, String s, int position) {
                Spinner spinner = (Spinner) holder.getView(R.id.spinner);
                spinners.put(position,spinner);
            }
        };
        lv1 = (LinearLayoutForListView) holder.getView(R.id.lv1);
        lv1.setAdapter(adapter);

        // Starts the chain at level 0 with the top-level nodes. It needs spinners to hold an entry
        // for every level, which convert above supplies.
        setSpinnersAdapter(0, questionItem.valueField.cascadeList, questionItem.valueField.cascadeLevel);
    }

    /**
     * Resets this level's choice to 0, or restores the saved choice once, fills its spinner and
     * chains deeper levels. A null list is treated as empty.
     */
    private void setSpinnersAdapter(final int level, final List<CascadeNodeGetBean> cascadeList, final int caseLevel)  {
        spiChoice.put(level,0);
        // Removing the saved index means it is used only on the first fill of this level; refills
        // after a user pick start at 0.
        final Integer saved = restoreChoice.remove(level);
        final List<CascadeNodeGetBean> finalCascadeList;
        if(cascadeList==null){
            finalCascadeList = new ArrayList<>();
        }else{
            finalCascadeList = cascadeList;
        }
        CommonAdapter<CascadeNodeGetBean> commonAdapter = new CommonAdapter<CascadeNodeGetBean>(mActivity,finalCascadeList,R.layout.list_item_textview_noselect) {
            @Override
            public void convert(SimpleViewHolder holder, CascadeNodeGetBean cascadeNodeGetBean, int position) {
                holder.setText(R.id.textView1,cascadeNodeGetBean.getText());
            }
        };
        spinners.get(level).setAdapter(commonAdapter);
        spinners.get(level).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // A pick records its index and rebuilds the next level from that node's children,
                // which resets deeper levels to 0. The last level has no next one.
                spiChoice.put(level,position);
                if(level+1<caseLevel){
                    setSpinnersAdapter(level+1,finalCascadeList.get(position).getChildren(),caseLevel);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // With no saved index, or -1, the next level is filled at once from the first node's
        // children, or from an empty list when this level is empty.
        if(saved==null || saved==-1){
            if(level+1<caseLevel){
                setSpinnersAdapter(level+1,finalCascadeList.isEmpty()?null:finalCascadeList.get(0).getChildren(),caseLevel);
            }

        }else{
            // With a saved index, this branch does not fill deeper levels itself. They are built
            // when onItemSelected reports the selection, which also restores their own saved
            // indexes.
            spiChoice.put(level,saved);
            spinners.get(level).setSelection(saved);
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
        // Adds nothing when no choice is recorded or level 0 cannot be resolved. For list [A, B
        // with children [C, D]] and record {0:1, 1:0}, the text is "B-C" plus the unit.
        if(recordCascadeValue==null || recordCascadeValue.size()==0){
            return;
        }
        String sv = getSpiString(questionItem.valueField.cascadeList,recordCascadeValue,questionItem.valueField.cascadeLevel,0);
        if(sv.equals("")){
            return;
        }
        questionItem.answerList.add(QuestionCommonFun.getShowString(questionItem,sv));
    }

    /**
     * Joins node texts with "-" from level i down. It stops at the first level whose index is
     * missing, is -1, or lies past the end of that level's list.
     */
    private String getSpiString(List<CascadeNodeGetBean> cascadeGetList,HashMap<Integer,Integer> choiceRecord,int cascadeLevel,int i){
        String s = "";
        Integer choice = null;
        if(choiceRecord!=null){
            choice = choiceRecord.get(i);
            if(choice == null || choiceRecord.get(i) == -1){
                return s;
            }
        }else{
            return s;
        }
        if(cascadeGetList==null || cascadeGetList.size() <= choiceRecord.get(i)){
            return s;
        }

        CascadeNodeGetBean node = cascadeGetList.get(choice);
        String sv = getSpiString(node.getChildren(),choiceRecord,cascadeLevel,i+1);
        sv = node.getText() + ( (sv.equals(""))?sv:("-" + sv));
        return sv;
    }

    @Override
    public void vefifyAnswer(IQuestionActivitySummitCallback callback) {
        // Always succeeds; the record is the spiChoice map itself, not a copy.
        recordCascadeValue = spiChoice;
        callback.onSuccess();
    }

    HashMap<Integer, Spinner> spinners;
    HashMap<Integer, Integer> spiChoice;
    private HashMap<Integer, Integer> restoreChoice;
    public HashMap<Integer,Integer> recordCascadeValue;
    @Override
    public void emptyWidget() {

    }

    @Override
    public void convertAnswer() {
        Gson gson = new Gson();
        HashMap<String, String> data = null;
        try {
            // Reads value as a string map keyed level0, level1 and so on. Any failure, such as a
            // value that is not a JSON object, leaves an empty record.
            data = gson.fromJson(gson.toJsonTree(value), new TypeToken<HashMap<String, String>>() {}.getType());
            recordCascadeValue = new HashMap<>();
            getCascadeAnswerSelect(recordCascadeValue,data,questionItem.valueField.cascadeList,0,questionItem.valueField.cascadeLevel);
        }catch (Exception ex){
            recordCascadeValue = new HashMap<>();
        }

    }

    /**
     * Stores the index of the first node whose text equals value["levelN"] and descends into its
     * children. Matching stops at the first unmatched text or at cascadeLevel, so {level0:"B",
     * level1:"C"} on the list above gives {0:1, 1:0}.
     */
    private void getCascadeAnswerSelect(HashMap<Integer,Integer> recordGet, AbstractMap<String, String> value, List<CascadeNodeGetBean> cascadeGetList, int level,int cascadeLevel){
        if(level>=cascadeLevel){
            return;
        }
        int v = -1;
        for (int i = 0; i <cascadeGetList.size() ; i++) {
            if(cascadeGetList.get(i).getText().equals(value.get("level" + level))){
                v = i;
                break;
            }
        }
        if(v==-1){
            return;
        }
        recordGet.put(level,v);
        getCascadeAnswerSelect(recordGet,value,cascadeGetList.get(v).children,level+1,cascadeLevel);
    }

    @Override
    public Object getAnswerValue() {
        // Rebuilds the answer from the recorded indexes and stops at the first missing or
        // out-of-range level. No record gives an empty map, and {0:1, 1:0} gives {level0:"B",
        // level1:"C"}.
        HashMap<String,String> cascadeValue = new HashMap<>();
        getCascadeChoiceValue(cascadeValue,questionItem.valueField.cascadeList,recordCascadeValue,0,questionItem.valueField.cascadeLevel);
        value = cascadeValue;
        return super.getAnswerValue();
    }

    private void getCascadeChoiceValue(HashMap<String,String> cascadeValue,List<CascadeNodeGetBean> cascadeGetList,HashMap<Integer,Integer> choiceRecord,int level,int cascadeLevel){
        if(level>=cascadeLevel){
            return;
        }
        Integer choice = choiceRecord==null?null:choiceRecord.get(level);
        if(cascadeGetList==null || choice==null || cascadeGetList.size()<=choice){
            return;
        }
        cascadeValue.put("level" + level,cascadeGetList.get(choice).getText());
        getCascadeChoiceValue(cascadeValue,cascadeGetList.get(choice).children,choiceRecord,level+1,cascadeLevel);
    }
}
