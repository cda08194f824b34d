/*
 * Converts a received questionnaire question into the app's QuestionnaireItemQuestion model.
 * getActivityBean builds the question and hands it to setQuestionTypeAndValueField. That method
 * picks a question type from entryStyle, and for datetime and cascade also from the property's
 * type or mode. It then calls one set*ValueProperty helper to copy the matching settings into a
 * QuestionnaireItemValueField; composite questions recurse once per sub-item. The private
 * set*Answer helpers turn a raw answer into indices, strings, numbers or cascade paths on a
 * QuestionnarieItemQuestionAnswer. They read options, formats and levels from a value field that
 * must already be filled.
 */
package com.raltazo.lib_model.http.bean.questionnaire1;

import com.raltazo.lib_model.Constants;
import com.raltazo.lib_model.activityBean.questionnaire.QuestionnaireItemCascadeRemoteValue;
import com.raltazo.lib_model.activityBean.questionnaire.QuestionnaireItemQuestion;
import com.raltazo.lib_model.activityBean.questionnaire.QuestionnaireItemQuestionType;
import com.raltazo.lib_model.activityBean.questionnaire.QuestionnaireItemValueField;
import com.raltazo.lib_model.activityBean.questionnaire.QuestionnaireSearchItem;
import com.raltazo.lib_model.activityBean.questionnaire.QuestionnarieItemQuestionAnswer;
import com.raltazo.lib_model.http.bean.IBasicReturnBean;
import com.calvetor.baselibrary.util.MapUtil;
import com.google.gson.Gson;
import com.google.gson.internal.LinkedTreeMap;
import com.google.gson.reflect.TypeToken;

import java.math.BigDecimal;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Fields are package-private and have no setters here; getActivityBean only reads them.
 */
public class QuestionnaireQuestionItemGetBean implements IBasicReturnBean<QuestionnaireItemQuestion> {


    boolean multivalue;
    String placeholder;
    String entryStyle;
    /**
     * The raw answer in whatever shape its entry style uses: a string or number, a list, or a map
     * keyed by level or sub-item variable. It is passed on unchanged as originAnswer.
     */
    Object value;
    String tips;
    /**
     * Read for every entry style and must be non-null, because getActivityBean reads its unit
     * before anything else.
     */
    QuestionnaireQuestionItemValuePropertyAllGetBean valueProperty;


    @Override
    public QuestionnaireItemQuestion getActivityBean() {
        // The builder only takes multiValue and tips, so placeholder is set by field. For select
        // questions setQuestionTypeAndValueField later resets multiValue to false, so the
        // builder's value is not final.
        QuestionnaireItemQuestion questionnaireItemQuestion =
                new QuestionnaireItemQuestion.Builder()
                        .multiValue(multivalue)
                        .tips(tips)
                        .build();
        questionnaireItemQuestion.placeholder = placeholder;
        // unit is copied before the type dispatch, so the value field carries it for every entry
        // style, even where no other property applies.
        QuestionnaireItemValueField valueField = new QuestionnaireItemValueField.Builder().build();
        valueField.unit = valueProperty.getUnit();
        QuestionnarieItemQuestionAnswer answer = new QuestionnarieItemQuestionAnswer();
        Gson gson = new Gson();
        //设置question 和valuefield
        setQuestionTypeAndValueField(questionnaireItemQuestion, valueField, entryStyle, multivalue, valueProperty, false);
        questionnaireItemQuestion.valueField = valueField;
        // The answer is stored raw; none of the set*Answer parsers runs on this path.
        questionnaireItemQuestion.originAnswer = value;
        return questionnaireItemQuestion;
    }

    /**
     * entryStyle and property must be non-null, since both are dereferenced before any check. An
     * unrecognised entryStyle gives UNKNOWN and leaves valueField untouched. Example: entryStyle
     * "cascade" with mode "remote" sets REMOTE_CASCADE and then copies level, root, mode and
     * remote.
     */
    public static void setQuestionTypeAndValueField(QuestionnaireItemQuestion question, QuestionnaireItemValueField valueField, String entryStyle, boolean multi, QuestionnaireQuestionItemValuePropertyAllGetBean property, boolean isComposite) {
        // For datetime, the property's type picks DATE, DATETIME or TIME. Any other type leaves
        // questionType as built, but dateFormat is still copied.
        if (entryStyle.equals("datetime")) {
            if (property.getType().equals("date")) {
                question.questionType = QuestionnaireItemQuestionType.DATE;
            } else if (property.getType().equals("datetime")) {
                question.questionType = QuestionnaireItemQuestionType.DATETIME;
            } else if (property.getType().equals("time")) {
                question.questionType = QuestionnaireItemQuestionType.TIME;
            }
            setDateTimeValueProperty(valueField, property);
        } else if (entryStyle.equals("digit")) {
            setNumberValueProperty(valueField, property);
            question.questionType = QuestionnaireItemQuestionType.DIGIT;
        } else if (entryStyle.equals("numberselect") || entryStyle.equals("slider")) {
            setRangeNumberValueProperty(valueField, property);
            if (entryStyle.equals("numberselect")) {
                question.questionType = QuestionnaireItemQuestionType.NUMBER_SELECT;
            } else if (entryStyle.equals("slider")) {
                question.questionType = QuestionnaireItemQuestionType.SLIDER;
            }
        } else if (entryStyle.equals("text") || entryStyle.equals("multitext")) {
            setStringValueProperty(valueField, property);
            if (entryStyle.equals("text")) {
                question.questionType = QuestionnaireItemQuestionType.TEXT;
            } else if (entryStyle.equals("multitext")) {
                question.questionType = QuestionnaireItemQuestionType.MULIT_TEXT;
            }
        } else if (entryStyle.equals("search")) {
            question.questionType = QuestionnaireItemQuestionType.SEARCH;
            setSearchValueProperty(valueField, property);
        } else if (entryStyle.equals("select")) {
            setEnumerableValueProperty(valueField, property);
            // Inside a composite every select is single-choice, whatever multi says; the composite
            // branch below also always passes multi as false.
            if (isComposite) {
                question.questionType = QuestionnaireItemQuestionType.SINGLE_CHOICE;
            } else if (multi) {
                question.multiValue = false;
                question.questionType = QuestionnaireItemQuestionType.MULIT_CHOICE;
            } else {
                question.multiValue = false;
                question.questionType = QuestionnaireItemQuestionType.SINGLE_CHOICE;
            }
        } else if (entryStyle.equals("cascade")) {
            // A mode other than local or remote leaves questionType unchanged, while the cascade
            // settings are still copied; a null mode throws.
            if (property.getMode().equals("local")) {
                question.questionType = QuestionnaireItemQuestionType.CASCADE;
            } else if (property.getMode().equals("remote")) {
                question.questionType = QuestionnaireItemQuestionType.REMOTE_CASCADE;
            }
            setCascadeValueProperty(valueField, property);
        } else if (entryStyle.equals("label")) {
            question.questionType = QuestionnaireItemQuestionType.LABEL;
            setLabelValueProperty(valueField, property);
        } else if (entryStyle.equals("grid")) {
            question.questionType = QuestionnaireItemQuestionType.GRID;
            setGridValueProperty(valueField, property);
        } else if (entryStyle.equals("composite")) {
            question.questionType = QuestionnaireItemQuestionType.COMPOSITE;
            // Each sub-question gets its own value field and is typed by this same method with
            // isComposite true. A sub-item that is itself composite therefore recurses again.
            // compositeItems keeps the order of property.getComposes().
            valueField.compositeJoin = property.getJoin();
            valueField.compositeItems = new ArrayList<>();
            for (CompositeGetBean composite : property.getComposes()) {
                QuestionnaireItemQuestion questionInside = new QuestionnaireItemQuestion.Builder()
                        .multiValue(false)
                        .build();
                questionInside.variable= composite.getVariable();
                questionInside.labelString = composite.getLabel();
                questionInside.placeholder = composite.getPlaceholder();
                // optinal is the field name used throughout this class; it takes the sub-item's
                // optional flag.
                questionInside.optinal = composite.isOptional();
                QuestionnaireItemValueField valueFieldInside = new QuestionnaireItemValueField.Builder().build();
                valueFieldInside.unit=composite.getValueProperty().getUnit();
                setQuestionTypeAndValueField(questionInside, valueFieldInside, composite.getEntryStyle(), false, composite.getValueProperty(), true);
                questionInside.valueField = valueFieldInside;
                valueField.compositeItems.add(questionInside);
            }
        } else {
            question.questionType = QuestionnaireItemQuestionType.UNKNOWN;
        }
    }

    /**
     * Parses a raw answer into answer according to entryStyle; a null or empty-string answer
     * leaves answer untouched. The cascade case reads the mode from this bean's own valueProperty,
     * not from a parameter, so the valueField passed must belong to this question.
     */
    @Deprecated
    private void setDateAnswer(String entryStyle, boolean multi, QuestionnarieItemQuestionAnswer answer, Object answerObject, QuestionnaireItemValueField valueField) {

        if (answerObject == null || answerObject.equals("")) {
            //默认空值
        } else {
            Gson gson = new Gson();
            //文本答案
            if (entryStyle.equals("text") || entryStyle.equals("multitext")) {
                setTextAnswer(multi, answer, answerObject);
                //数字答案
            } else if (entryStyle.equals("digit")) {
                setDigitAnswer(multi, answer, answerObject);
                //时间答案
            } else if (entryStyle.equals("date") || entryStyle.equals("time") || entryStyle.equals("datetime")) {
                setDateTimeAnswer(multi, answer, answerObject, valueField);
                //滑动答案
            } else if (entryStyle.equals("slider")) {
                setSliderAnswer(multi, answer, answerObject);
                //数字答案
            } else if (entryStyle.equals("numberselect")) {
                setNumberSelectAnswer(multi, answer, answerObject, valueField);
                //选择答案
            } else if (entryStyle.equals("select")) {
                setSelectAnswer(multi, answer, answerObject, valueField);
                //级联答案
            } else if (entryStyle.equals("cascade")) {
                if (valueProperty.getMode().equals("local")) {
                    setCascadeAnswer(multi, answer, answerObject, valueField);
                } else if (valueProperty.getMode().equals("remote")) {
                    setRemoteCascadeAnswer(multi, answer, answerObject);
                }

                //搜索答案
            } else if (entryStyle.equals("search")) {
                setSearchAnswer(multi, answer, answerObject, valueField);
                //组合
            } else if (entryStyle.equals("composite")) {
                // A single composite answer is one map keyed by sub-item variable. A multi answer
                // is a list of such maps, each turned into its own list of sub-questions.
                // Round-tripping through toJsonTree lets any map or object be read back as a
                // HashMap.
                if (!multi) {
                    HashMap<String, Object> map = gson.fromJson(gson.toJsonTree(answerObject), new TypeToken<HashMap<String, Object>>() {
                    }.getType());
                    answer.compositeValue = setCompositeAnswer(map, valueField);
                } else {
                    List<HashMap<String, Object>> maplist = gson.fromJson(gson.toJsonTree(answerObject), new TypeToken<List<HashMap<String, Object>>>() {
                    }.getType());
                    answer.compositeValueList = new ArrayList<>();
                    for (int i1 = 0; i1 < maplist.size(); i1++) {
                        answer.compositeValueList.add(setCompositeAnswer(maplist.get(i1), valueField));
                    }
                }
            }
        }

    }

    /**
     * Uses valueField.dateFormat, so the value field must be filled first. A single answer is read
     * through toString, so null throws here. A multi answer must be a List; anything else throws
     * ClassCastException, which is not caught here, and a null or empty list leaves dateAnswerList
     * unset.
     */
    private void setDateTimeAnswer(boolean multi, QuestionnarieItemQuestionAnswer answer, Object answerObject, QuestionnaireItemValueField valueField) {
        Gson gson = new Gson();
        if (!multi) {
            answer.dateAnswer = Constants.parseTimestamp(answerObject.toString(), valueField.dateFormat);
        } else {
            List<String> list = (List<String>) answerObject;
            if (list != null && list.size() != 0) {
                answer.dateAnswerList = new ArrayList<>();
                for (int i1 = 0; i1 < list.size(); i1++) {
                    answer.dateAnswerList.add(Constants.parseTimestamp(list.get(i1), valueField.dateFormat));
                }
            }
        }
    }

    /**
     * A single null answer becomes an empty string. The multi cast checks only that the object is
     * a List, not its elements, and a null answer yields a null list rather than an empty one.
     */
    private void setTextAnswer(boolean multi, QuestionnarieItemQuestionAnswer answer, Object answerObject) {
        Gson gson = new Gson();
        if (!multi) {
            answer.stringAnswer = answerObject != null ? answerObject.toString() : "";
        } else {
            try {
                answer.stringAnswerList = (List<String>) answerObject;
            } catch (Exception e) {
                answer.stringAnswerList = new ArrayList<>();
            }
        }
    }

    /**
     * A null or empty answer gives "0". Other values go through BigDecimal and longValue, dropping
     * any fraction: "12.9" becomes "12" and "-3.5" becomes "-3". Text that is not a number gives
     * an empty string.
     */
    private void setDigitAnswer(boolean multi, QuestionnarieItemQuestionAnswer answer, Object answerObject) {
        Gson gson = new Gson();
        if (!multi) {
            try {
                answer.stringAnswer = String.valueOf(answerObject != null && !answerObject.equals("") ? new BigDecimal(answerObject.toString()).longValue() : 0);
            } catch (Exception e) {
                answer.stringAnswer = "";
            }
        } else {
            // Multi answers are read by parsing answerObject's string form as a JSON array; a null
            // answer or unparsable text gives an empty list.
            try {
                answer.stringAnswerList = gson.fromJson(answerObject.toString(), new TypeToken<List<String>>() {
                }.getType());
            } catch (Exception e) {
                answer.stringAnswerList = new ArrayList<>();
            }
        }
    }

    /**
     * The parsed double is cast to int, truncating toward zero: "7.6" gives 7 and "-2.5" gives -2.
     * Null or non-numeric input gives 0.
     */
    private void setSliderAnswer(boolean multi, QuestionnarieItemQuestionAnswer answer, Object answerObject) {
        Gson gson = new Gson();
        if (!multi) {
            try {
                answer.sliderValue = (int) Double.parseDouble(answerObject.toString());
            } catch (Exception e) {
                answer.sliderValue = 0;
            }
        } else {
            try {
                answer.sliderValueList = gson.fromJson(answerObject.toString(), new TypeToken<List<Integer>>() {
                }.getType());
            } catch (Exception e) {
                answer.sliderValueList = new ArrayList<>();
            }
        }
    }

    /**
     * Matches by numeric value, so the answer "5" hits option "5.0", and the first equal option
     * wins. With no match, choiceIndex keeps its previous value; a parse failure on any option or
     * on the answer sets it to 0.
     */
    private void setNumberSelectAnswer(boolean multi, QuestionnarieItemQuestionAnswer answer, Object answerObject, QuestionnaireItemValueField valueField) {
        Gson gson = new Gson();
        if (!multi) {
            try {
                for (int i = 0; i < valueField.options.size(); i++) {
                    if (Double.parseDouble(valueField.options.get(i)) == Double.parseDouble(answerObject.toString())) {
                        answer.choiceIndex = i;
                        break;
                    }
                }
            } catch (Exception e) {
                answer.choiceIndex = 0;
            }

        } else {
            // Each element is cast to String before parsing. Values with no matching option are
            // skipped, so choiceIndexList can be shorter than the answer. Any failure replaces the
            // whole list with an empty one, dropping indices already found.
            try {
                List<String> listName = gson.fromJson(answerObject.toString(), new TypeToken<List<String>>() {
                }.getType());
                if (listName != null && listName.size() != 0) {
                    answer.choiceIndexList = new ArrayList<>();
                    for (int i1 = 0; i1 < listName.size(); i1++) {
                        for (int i = 0; i < valueField.options.size(); i++) {
                            if (Double.parseDouble(valueField.options.get(i)) == Double.parseDouble((String) listName.get(i1))) {
                                answer.choiceIndexList.add(i);
                                break;
                            }
                        }
                    }
                }
            } catch (Exception e) {
                answer.choiceIndexList = new ArrayList<>();
            }

        }
    }

    /**
     * Matches the answer's code against optionsValues and records the index. options runs parallel
     * to optionsValues, so the same index also points at the option text. The answer's extras are
     * written onto the matched option object inside valueField, so every holder of that value
     * field sees them. A null option code throws and sets the index to 0.
     */
    private void setSelectAnswer(boolean multi, QuestionnarieItemQuestionAnswer answer, Object answerObject, QuestionnaireItemValueField valueField) {
        Gson gson = new Gson();
        if (!multi) {
            try {
                GeneralSimpleCodeGetBean generalSimpleCodeGetBean = gson.fromJson(gson.toJsonTree(answerObject), GeneralSimpleCodeGetBean.class);
                for (int i = 0; i < valueField.optionsValues.size(); i++) {
                    if (valueField.optionsValues.get(i).getCode().equals(generalSimpleCodeGetBean.getCode())) {
                        answer.choiceIndex = i;
                        //extras处理
                        valueField.optionsValues.get(i).setExtras(generalSimpleCodeGetBean.getExtras());
                        break;
                    }
                }
            } catch (Exception e) {
                answer.choiceIndex = 0;
            }

        } else {
            try {
                List<GeneralSimpleCodeGetBean> objectList = gson.fromJson(gson.toJsonTree(answerObject), new TypeToken<List<GeneralSimpleCodeGetBean>>() {
                }.getType());
                if (objectList != null && objectList.size() != 0) {
                    answer.choiceIndexList = new ArrayList<>();
                    for (int i1 = 0; i1 < objectList.size(); i1++) {
                        for (int i = 0; i < valueField.optionsValues.size(); i++) {
                            if (valueField.optionsValues.get(i).getCode().equals(objectList.get(i1).getCode())) {
                                answer.choiceIndexList.add(i);
                                //extras处理
                                valueField.optionsValues.get(i).setExtras(objectList.get(i1).getExtras());
                                break;
                            }
                        }
                    }
                }
            } catch (Exception e) {
                answer.choiceIndexList = new ArrayList<>();
            }

        }
    }

    private void setSearchAnswer(boolean multi, QuestionnarieItemQuestionAnswer answer, Object answerObject, QuestionnaireItemValueField valueField) {
        if (!multi) {
            // A single answer is kept as-is, with null becoming an empty string. The multi cast
            // checks only that the object is a List.
            answer.objectAnswer = answerObject == null ? "" : answerObject;

        } else {
            try {
                answer.objectAnswerList = (List<Object>) answerObject;
            } catch (Exception e) {
                answer.objectAnswerList = new ArrayList<>();
            }
        }
    }

    /**
     * Converts level-keyed texts ("level0", "level1", ...) into a map from level to child index,
     * walking valueField.cascadeList down to cascadeLevel. Any exception replaces the result with
     * an empty map or list, discarding partial progress.
     */
    private void setCascadeAnswer(boolean multi, QuestionnarieItemQuestionAnswer answer, Object answerObject, QuestionnaireItemValueField valueField) {
        Gson gson = new Gson();
        if (!multi) {
            try {
                HashMap<String, String> optionsTexts = gson.fromJson(gson.toJsonTree(answerObject), new TypeToken<HashMap<String, String>>() {
                }.getType());
                answer.cascadeValue = new HashMap<>();
                getCascadeAnswerSelect(answer.cascadeValue, optionsTexts, valueField.cascadeList, 0, valueField.cascadeLevel);
            } catch (Exception e) {
                answer.cascadeValue = new HashMap<>();
            }

        } else {
            try {
                // The multi answer must already be a list of Gson LinkedTreeMaps. Any other
                // element type fails with ClassCastException during iteration, which empties the
                // list.
                List<LinkedTreeMap<String, String>> optionsTextlist = (List<LinkedTreeMap<String, String>>) answerObject;
                answer.cascadeValueList = new ArrayList<>();
                for (LinkedTreeMap<String, String> optionsTexts : optionsTextlist) {
                    HashMap<Integer, Integer> ddd = new HashMap<>();
                    getCascadeAnswerSelect(ddd, optionsTexts, valueField.cascadeList, 0, valueField.cascadeLevel);
                    answer.cascadeValueList.add(ddd);
                }
            } catch (Exception e) {
                answer.cascadeValueList = new ArrayList<>();
            }

        }
    }

    /**
     * Re-reads the answer through Gson so each "levelN" key maps to a nested map, and converts
     * those maps to HashMaps via MapUtil. It then links them into a chain of remote values
     * starting at level0.
     */
    private void setRemoteCascadeAnswer(boolean multi, QuestionnarieItemQuestionAnswer answer, Object answerObject) {
        Gson gson = new Gson();
        if (!multi) {
            try {
                HashMap<String, LinkedTreeMap<String, Object>> optionsTexts = gson.fromJson(gson.toJsonTree(answerObject), new TypeToken<HashMap<String, LinkedTreeMap<String, Object>>>() {
                }.getType());
                // The same new object is stored on answer and then filled in place by
                // getRemoteCascadeAnswer.
                QuestionnaireItemCascadeRemoteValue remoteValue = answer.remoteCascadeValue = new QuestionnaireItemCascadeRemoteValue();
                HashMap<String, HashMap<String, Object>> maps = new HashMap<>();
                for (Map.Entry<String, LinkedTreeMap<String, Object>> entry : optionsTexts.entrySet()) {
                    maps.put(entry.getKey(), MapUtil.toHashMap(entry.getValue()));
                }
                getRemoteCascadeAnswer(remoteValue, maps, 0);
            } catch (Exception e) {
                answer.remoteCascadeValue = new QuestionnaireItemCascadeRemoteValue();
            }

        } else {
            try {
                List<LinkedTreeMap<String, LinkedTreeMap<String, Object>>> optionsTextlist = (List<LinkedTreeMap<String, LinkedTreeMap<String, Object>>>) answerObject;
                answer.remoteCascadeValueList = new ArrayList<>();
                for (LinkedTreeMap<String, LinkedTreeMap<String, Object>> optionsText : optionsTextlist) {
                    QuestionnaireItemCascadeRemoteValue remoteValue = new QuestionnaireItemCascadeRemoteValue();
                    HashMap<String, HashMap<String, Object>> maps = new HashMap<>();
                    for (Map.Entry<String, LinkedTreeMap<String, Object>> entry : optionsText.entrySet()) {
                        maps.put(entry.getKey(), MapUtil.toHashMap(entry.getValue()));
                    }
                    getRemoteCascadeAnswer(remoteValue, maps, 0);


                    answer.remoteCascadeValueList.add(remoteValue);
                }
            } catch (Exception e) {
                answer.remoteCascadeValueList = new ArrayList<>();
            }

        }
    }

    /**
     * At depth i, finds the first node in cascadeList whose text equals answerObject["level" + i],
     * records i mapped to its index and descends into that node's children. It stops at depth
     * level, or at the first missing or unmatched text. Example: roots [A, B], B's children [B1,
     * B2], answer {level0: B, level1: B2} and level 2 give {0: 1, 1: 1}. A node with null text
     * throws.
     */
    private void getCascadeAnswerSelect(HashMap<Integer, Integer> cascadeValue, AbstractMap<String, String> answerObject, List<CascadeNodeGetBean> cascadeList, int i, int level) {
        if (i < level) {
            int level2ListIndex = -1;
            for (int i1 = 0; i1 < cascadeList.size(); i1++) {
                if (cascadeList.get(i1).getText().equals(answerObject.get("level" + i))) {
                    level2ListIndex = i1;
                    break;
                }
            }
            if (level2ListIndex != -1) {
                cascadeValue.put(i, level2ListIndex);
                getCascadeAnswerSelect(cascadeValue, answerObject, cascadeList.get(level2ListIndex).children, i + 1,level);
            }
        }
    }

    /**
     * Each present "levelN" key fills text, and a new child is created and filled by recursion
     * only if the next key also exists. Keys must run without gaps: {level0, level2} yields a
     * single node, and level2 is ignored.
     */
    private void getRemoteCascadeAnswer(QuestionnaireItemCascadeRemoteValue remoteValue, AbstractMap<String, HashMap<String, Object>> answerObject, int i) {
        if (answerObject.containsKey("level" + i)) {
            remoteValue.text = answerObject.get("level" + i);
            if (answerObject.containsKey("level" + (i + 1))) {
                remoteValue.child = new QuestionnaireItemCascadeRemoteValue();
                getRemoteCascadeAnswer(remoteValue.child, answerObject, i + 1);
            }
        }
    }

    /**
     * Builds a fresh question per template in valueField.compositeItems, in template order,
     * copying type, settings and labels; the value field is shared with the template, not copied.
     * Each sub-answer is looked up by the template's variable and parsed by type into a new answer
     * object. LABEL, GRID, COMPOSITE and UNKNOWN sub-items are not parsed. Every case passes multi
     * as false except MULIT_CHOICE.
     */
    private List<QuestionnaireItemQuestion> setCompositeAnswer(HashMap<String, Object> compositeAnswer, QuestionnaireItemValueField valueField) {
        List<QuestionnaireItemQuestion> composits = new ArrayList<>();
        for (QuestionnaireItemQuestion questionItem : valueField.compositeItems) {
            QuestionnaireItemQuestion questionInside = new QuestionnaireItemQuestion.Builder()
                    .questionType(questionItem.questionType)
                    .valueField(questionItem.valueField)
                    .multiValue(questionItem.multiValue)
                    .tips(questionItem.tips)
                    .build();
            questionInside.placeholder = questionItem.placeholder;

            questionInside.variable = questionItem.variable;
            questionInside.labelString = questionItem.labelString;
            questionInside.optinal = questionItem.optinal;

            Object answerObject = compositeAnswer.get(questionItem.variable);
            QuestionnarieItemQuestionAnswer questionnarieItemQuestionAnswer = new QuestionnarieItemQuestionAnswer();
            switch (questionItem.questionType) {
                case TEXT:
                case MULIT_TEXT:
                    setTextAnswer(false, questionnarieItemQuestionAnswer, answerObject);
                    break;
                case DIGIT:
                    setDigitAnswer(false, questionnarieItemQuestionAnswer, answerObject);
                    break;
                case DATE:
                case TIME:
                case DATETIME:
                    setDateTimeAnswer(false, questionnarieItemQuestionAnswer, answerObject, questionItem.valueField);
                    break;
                case SLIDER:
                    setSliderAnswer(false, questionnarieItemQuestionAnswer, answerObject);
                    break;
                case NUMBER_SELECT:
                    setNumberSelectAnswer(false, questionnarieItemQuestionAnswer, answerObject, questionItem.valueField);
                    break;
                case SELECT:
                case SINGLE_CHOICE:
                    setSelectAnswer(false, questionnarieItemQuestionAnswer, answerObject, questionItem.valueField);
                    break;
                case MULIT_CHOICE:
                    setSelectAnswer(true, questionnarieItemQuestionAnswer, answerObject, questionItem.valueField);
                    break;
                case CASCADE:
                    setCascadeAnswer(false, questionnarieItemQuestionAnswer, answerObject, questionItem.valueField);
                    break;
                case REMOTE_CASCADE:
                    setRemoteCascadeAnswer(false, questionnarieItemQuestionAnswer, answerObject);
                    break;
                case SEARCH:
                    setSearchAnswer(false, questionnarieItemQuestionAnswer, answerObject, questionItem.valueField);
                    break;
            }
            composits.add(questionInside);
        }
        return composits;
    }

    /**
     * Only the format is copied; setDateTimeAnswer later parses answers with it.
     */
    public static void setDateTimeValueProperty(QuestionnaireItemValueField valueField, QuestionnaireQuestionItemValuePropertyAllGetBean property) {
        valueField.dateFormat = property.getFormat();
    }

    /**
     * Copies bounds and decimal places only; digit questions get no step.
     */
    public static void setNumberValueProperty(QuestionnaireItemValueField valueField, QuestionnaireQuestionItemValuePropertyAllGetBean property) {
        valueField.max = property.getHighValue();
        valueField.min = property.getLowValue();
        valueField.decimalPlaces = property.getDecimalPlaces();
    }

    public static void setRangeNumberValueProperty(QuestionnaireItemValueField valueField, QuestionnaireQuestionItemValuePropertyAllGetBean property) {
        valueField.max = property.getHighValue();
        valueField.min = property.getLowValue();
        valueField.decimalPlaces = property.getDecimalPlaces();
        valueField.step = property.getStep();
        // Runs after the four assignments above, so it sees their new values.
        valueField.setNumbertOptions();
    }

    /**
     * Copies the length limits; text and multitext questions share these settings.
     */
    public static void setStringValueProperty(QuestionnaireItemValueField valueField, QuestionnaireQuestionItemValuePropertyAllGetBean property) {
        valueField.maxLength = property.getMaxLength();
        valueField.minLength = property.getMinLength();
    }

    /**
     * The property's startKeyIndex and limitKeyNum become the builder's startIndex and
     * limitNumber.
     */
    public static void setSearchValueProperty(QuestionnaireItemValueField valueField, QuestionnaireQuestionItemValuePropertyAllGetBean property) {
        valueField.searchItem = new QuestionnaireSearchItem.Builder()
                .searchUrl(property.getSearchUrl())
                .searchKey(property.getSearchKey())
                .startKey(property.getStartKey())
                .limitKey(property.getLimitKey())
                .displayKey(property.getDisplayKey())
                .selectKey(property.getSelectKey())
                .startIndex(property.getStartKeyIndex())
                .limitNumber(property.getLimitKeyNum())
                .allowCustom(property.isAllowCustom())
                .build();
    }

    /**
     * options receives each value's text in the same order as optionsValues, so index i names the
     * same choice in both lists. A null values list throws.
     */
    public static void setEnumerableValueProperty(QuestionnaireItemValueField valueField, QuestionnaireQuestionItemValuePropertyAllGetBean property) {
        valueField.optionsValues = property.getValues();
        valueField.options = new ArrayList<>();
        for (int i = 0; i < property.getValues().size(); i++) {
            valueField.options.add(property.getValues().get(i).getText());
        }
    }

    /**
     * Copies the display text and the additional and optional flags; no answer parser in this
     * class handles labels.
     */
    public static void setLabelValueProperty(QuestionnaireItemValueField valueField, QuestionnaireQuestionItemValuePropertyAllGetBean property) {
        valueField.labelText = property.getValue();
        valueField.labelAdditinal = property.isAdditional();
        valueField.labelOptinal = property.isOptional();
    }

    /**
     * Copies columns, length, the row-extension flag and rows; no answer parser in this class
     * handles grid questions.
     */
    public static void setGridValueProperty(QuestionnaireItemValueField valueField, QuestionnaireQuestionItemValuePropertyAllGetBean property) {
        valueField.gridColumns = property.getColumns();
        valueField.gridLength = property.getLength();
        valueField.gridRowExtension = property.isRowExtension();
        valueField.gridRows = property.getRows();
    }

    /**
     * cascadeLevel limits how deep getCascadeAnswerSelect descends into cascadeList, which holds
     * the root nodes.
     */
    public static void setCascadeValueProperty(QuestionnaireItemValueField valueField, QuestionnaireQuestionItemValuePropertyAllGetBean property) {
        valueField.cascadeLevel = property.getLevel();
        valueField.cascadeList = property.getRoot();
        valueField.cascadeMode = property.getMode();
        valueField.cascadeRemote = property.getRemote();
    }
}
