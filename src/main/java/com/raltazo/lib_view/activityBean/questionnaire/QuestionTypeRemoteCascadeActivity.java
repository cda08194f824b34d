/*
 * Answers a remote cascade question by letting the user pick one value per level in a cascade
 * picker and keeping the result as a linked chain of QuestionnaireItemCascadeRemoteValue nodes.
 * Tapping the row opens the picker, whose per-level callbacks are buffered in tempHm1 and, when
 * level 1 arrives, rebuilt into the chain held in nowValue. vefifyAnswer promotes nowValue to
 * recordRemoteCascadeValue, which setAnswerList reads for display text and getAnswerValue flattens
 * into a map keyed "level0", "level1" and so on. convertAnswer rebuilds recordRemoteCascadeValue
 * from such a stored map.
 */
package com.raltazo.lib_view.activityBean.questionnaire;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.raltazo.lib_model.activityBean.questionnaire.IQuestionActivityAddAnswerCallback;
import com.raltazo.lib_model.activityBean.questionnaire.IQuestionActivitySummitCallback;
import com.raltazo.lib_model.activityBean.questionnaire.IQuestionTypeActivity;
import com.raltazo.lib_model.activityBean.questionnaire.QuestionnaireItemCascadeRemoteValue;
import com.raltazo.lib_model.activityBean.questionnaire.QuestionnaireItemQuestion;
import com.raltazo.lib_view.R;
import com.raltazo.lib_view.Navigator;
import com.raltazo.lib_view.questionnaire.QuestionnaireRemoteCascade;
import com.calvetor.baselibrary.view2.SimpleViewHolder;
import com.calvetor.baselibrary.util.MapUtil;
import com.google.gson.Gson;
import com.google.gson.internal.LinkedTreeMap;
import com.google.gson.reflect.TypeToken;

import java.util.AbstractMap;
import java.util.HashMap;
import java.util.Map;

public class QuestionTypeRemoteCascadeActivity extends QuestionTypeBaseClass implements IQuestionTypeActivity {
    /**
     * Bound in widgetCreateView, so setCascadeInfoText, and with it emptyWidget, can run only
     * after the widget view has been created.
     */
    TextView tvValue;

    /**
     * Pending selection built from picker callbacks; null means nothing has been picked since
     * creation or the last emptyWidget.
     */
    QuestionnaireItemCascadeRemoteValue nowValue;

    /**
     * Confirmed answer, set either by vefifyAnswer or by convertAnswer from a stored value.
     */
    public QuestionnaireItemCascadeRemoteValue recordRemoteCascadeValue;

    public QuestionTypeRemoteCascadeActivity(Activity activity, QuestionnaireItemQuestion question) {
        super(activity, question);
    }

    @Override
    public String typeName() {
        return "远程级联";
    }

    @Override
    public int answerWidgetLayoutId() {
        return R.layout.list_item_questionnaire_answer_remote_casecade;
    }

    @Override
    public void widgetCreateView(SimpleViewHolder s) {
        LinearLayout layCascadeInfo = s.getView(R.id.lay_cascade_info);
        tvValue = s.getView(R.id.tv_cascade_info);
        // Fills the label from any selection already held before the click listener is attached,
        // so a recreated view keeps showing it.
        setCascadeInfoText(questionItem.valueField.cascadeRemote.displayKey);
        layCascadeInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The default top value falls back to an empty string when the cascade config has
                // none.
                Navigator.startQuestionnaireRemoteCascade(mActivity, 12,
                        questionItem.valueField.cascadeRemote,
                        questionItem.valueField.cascadeLevel,
                        1,
                        questionItem.valueField.cascadeRemote.defaultTopValue != null ? questionItem.valueField.cascadeRemote.defaultTopValue : "",
                        "",
                        "搜索",
                        new QuestionnaireRemoteCascade.ValueSelectedListener() {
                            @Override
                            public void onGetValue(HashMap<String, Object> hm, int level) {
                                // tempHm1 gathers the picked map per level across callbacks. A
                                // repeated level overwrites the earlier entry, and the map is
                                // cleared once the chain has been rebuilt.
                                if (tempHm1 == null) {
                                    tempHm1 = new HashMap<>();
                                }
                                tempHm1.put(level, hm);
                                // Only the level 1 callback triggers the rebuild; other levels are
                                // just stored. For example, if levels 3 and 2 are reported before
                                // level 1, tempHm1 holds keys 1, 2 and 3 when level 1 arrives and
                                // the chain becomes 1 → 2 → 3.
                                if (level == 1) {
                                    // nowValue is reused rather than replaced. An existing child
                                    // is overwritten when the next level is present in tempHm1,
                                    // and dropped otherwise.
                                    if (nowValue == null) {
                                        nowValue = new QuestionnaireItemCascadeRemoteValue();
                                    }
                                    setHashMapToNowValue(nowValue, tempHm1, 1);
                                    tempHm1 = null;
                                    setCascadeInfoText(questionItem.valueField.cascadeRemote.displayKey);
                                }
                            }
                        });
            }
        });
    }

    /**
     * Buffer of picked maps keyed by level; it is null between rebuilds.
     */
    HashMap<Integer, HashMap<String, Object>> tempHm1;

    /**
     * Sets this node's text from hm at the given level and recurses while the next level exists,
     * stopping at the first gap. For example, keys {1, 2, 4} give the chain 1 → 2 with no child
     * after 2, and level 4 is ignored.
     */
    private void setHashMapToNowValue(QuestionnaireItemCascadeRemoteValue remoteCascadeValue, HashMap<Integer, HashMap<String, Object>> hm, int level) {
        remoteCascadeValue.text = hm.get(level);
        if (hm.containsKey(level + 1)) {
            remoteCascadeValue.child = new QuestionnaireItemCascadeRemoteValue();
            setHashMapToNowValue(remoteCascadeValue.child, hm, level + 1);
        } else {
            remoteCascadeValue.child = null;
        }
    }

    /**
     * With a selection, shows whatever getStringValue yields for displayKey; without one, shows
     * the fixed prompt text.
     */
    private void setCascadeInfoText(String displayKey) {
        if (nowValue != null) {
            tvValue.setText(nowValue.getStringValue(displayKey));
        } else {
            tvValue.setText("请点击选择");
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
        // Appends the confirmed answer's display text only when it is non-null and non-empty, so
        // an empty record adds nothing.
        super.setAnswerList();
        if (recordRemoteCascadeValue != null) {
            String showText = recordRemoteCascadeValue.getStringValue(questionItem.valueField.cascadeRemote.displayKey);
            if (showText != null && !showText.equals("")) {
                questionItem.answerList.add(showText);
            }
        }
    }

    @Override
    public void vefifyAnswer(IQuestionActivitySummitCallback callback) {
        if (nowValue == null) {
            callback.onError("请选择值");
            return;
        }
        // This assigns the same object, not a copy, so until emptyWidget sets nowValue to null,
        // later picks that rebuild nowValue in place also change the recorded answer.
        recordRemoteCascadeValue = nowValue;
        callback.onSuccess();
    }

    @Override
    public void emptyWidget() {
        nowValue = null;
        // The null display key does not matter here because nowValue is null, so the prompt text
        // is shown.
        setCascadeInfoText(null);
    }

    @Override
    public void convertAnswer() {
        Gson mGson = new Gson();
        try {
            // Round-trips value through a Gson tree to read it as a map of level keys to nested
            // maps, whatever object type value started as.
            HashMap<String, LinkedTreeMap<String, Object>> mapValue = mGson.fromJson(mGson.toJsonTree(value), new TypeToken<HashMap<String, LinkedTreeMap<String, Object>>>() {
            }.getType());

            recordRemoteCascadeValue = new QuestionnaireItemCascadeRemoteValue();
            AbstractMap<String, HashMap<String, Object>> abstractMap = new HashMap<>();
            for (Map.Entry<String, LinkedTreeMap<String, Object>> entry : mapValue.entrySet()) {
                // Converts each Gson LinkedTreeMap into a HashMap so the entries match the HashMap
                // type that node text uses.
                abstractMap.put(entry.getKey(), MapUtil.toHashMap(entry.getValue()));
            }

            getRemoteCascadeAnswer(recordRemoteCascadeValue, abstractMap, 0);
        } catch (Exception e) {
            // Any failure while parsing or converting leaves an empty record rather than the
            // previous one.
            recordRemoteCascadeValue = new QuestionnaireItemCascadeRemoteValue();
        }
    }

    /**
     * Starts at "level0" and follows consecutive keys, stopping at the first missing level; if
     * "level0" is absent, the node stays empty.
     */
    private void getRemoteCascadeAnswer(QuestionnaireItemCascadeRemoteValue nowChoice, AbstractMap<String, HashMap<String, Object>> map, int level) {
        if (map.containsKey("level" + level)) {
            nowChoice.text = map.get("level" + level);
            if (map.containsKey("level" + (level + 1))) {
                nowChoice.child = new QuestionnaireItemCascadeRemoteValue();
                getRemoteCascadeAnswer(nowChoice.child, map, level + 1);
            }
        }
    }

    @Override
    public Object getAnswerValue() {
        HashMap<String, Object> value1 = new HashMap<String, Object>();
        // Requires recordRemoteCascadeValue to be set by vefifyAnswer or convertAnswer first. For
        // example, a chain A → B becomes {"level0": A, "level1": B}, and that map becomes value
        // before the base class builds the result.
        getRemoteChoiceValue(value1, recordRemoteCascadeValue, 0);
        value = value1;
        return super.getAnswerValue();
    }

    private void getRemoteChoiceValue(HashMap<String, Object> answerValue, QuestionnaireItemCascadeRemoteValue nowChoice, int level) {
        // Writes the node text, which may be null, under "level" plus the depth, then descends
        // while a child exists.
        answerValue.put("level" + level, nowChoice.text);
        if (nowChoice.child != null) {
            getRemoteChoiceValue(answerValue, nowChoice.child, level + 1);
        }
    }
}
