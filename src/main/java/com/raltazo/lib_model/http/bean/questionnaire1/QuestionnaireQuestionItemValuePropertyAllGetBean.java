/*
 * Holds every property a questionnaire item's value can carry in one response object: numeric
 * bounds and precision, string length limits, which date and time parts apply, search and paging
 * keys, option lists, cascade trees, and grid or composite layouts. Nothing here sets the
 * package-private fields, so they arrive by direct field access from the same package or by
 * reflection, and callers only read them through the getters. Which fields matter for a given item
 * depends on how the caller reads type and mode.
 */
package com.raltazo.lib_model.http.bean.questionnaire1;

import com.raltazo.lib_model.activityBean.questionnaire.QuestionnaireItemCascadeRemote;

import java.util.List;

public class QuestionnaireQuestionItemValuePropertyAllGetBean {
    String name;
    String unit;
    String join;
    String direction;
    int level;
    /**
     * Boxed, so a missing bound reads back as null, while the int and boolean fields fall back to
     * 0 and false.
     */
    Double lowValue;
    Double highValue;
    int decimalPlaces;
    int step;
    int limit;
    String limitKey;
    String startKey;
    String searchKey;
    String searchUrl;
    String displayKey;
    String selectKey;
    /**
     * Read through getStartKeyIndex rather than a getter named after the field; limit is likewise
     * read through getLimitKeyNum.
     */
    int start;
    boolean allowCustom;
    int minLength;
    int maxLength;
    String format;
    boolean year;
    boolean month;
    boolean day;
    boolean hour;
    boolean minute;
    boolean second;
    String type;
    boolean additional;
    /**
     * Public, unlike the other fields, so mode and remote can also be written directly; getMode
     * and getRemote return the same values.
     */
    public String mode;
    public QuestionnaireItemCascadeRemote remote;
    List<CascadeNodeGetBean> root;
    List<GeneralSimpleCodeGetBean> values;
    String value;
    boolean optional;
    List<CompositeGetBean> columns;
    List<CompositeGetBean> composes;
    List<GridRowGetBean> rows;
    boolean rowExtension;
    int length;

    public String getName() {
        return name;
    }

    public String getUnit() {
        return unit;
    }

    public String getJoin() {
        return join;
    }

    public String getDirection() {
        return direction;
    }

    public List<CompositeGetBean> getComposes() {
        return composes;
    }

    public List<CascadeNodeGetBean> getRoot() {
        return root;
    }

    public int getLevel() {
        return level;
    }

    public List<GeneralSimpleCodeGetBean> getValues() {
        return values;
    }

    /**
     * Can return null when no lower bound was supplied, and unboxing that into a double would
     * throw.
     */
    public Double getLowValue() {
        return lowValue;
    }

    public Double getHighValue() {
        return highValue;
    }

    public int getDecimalPlaces() {
        return decimalPlaces;
    }

    public int getStep() {
        return step;
    }

    public String getSearchUrl() {
        return searchUrl;
    }

    public String getSearchKey() {
        return searchKey;
    }

    public String getStartKey() {
        return startKey;
    }

    public String getLimitKey() {
        return limitKey;
    }

    public String getDisplayKey() {
        return displayKey;
    }

    public String getSelectKey() {
        return selectKey;
    }

    /**
     * Returns the int start, not the startKey string.
     */
    public int getStartKeyIndex() {
        return start;
    }

    /**
     * Returns the int limit, not the limitKey string.
     */
    public int getLimitKeyNum() {
        return limit;
    }

    public boolean isAllowCustom() {
        return allowCustom;
    }

    public int getMinLength() {
        return minLength;
    }

    public int getMaxLength() {
        return maxLength;
    }

    public String getFormat() {
        return format;
    }

    public boolean isYear() {
        return year;
    }

    public boolean isMonth() {
        return month;
    }

    public boolean isDay() {
        return day;
    }

    public boolean isHour() {
        return hour;
    }

    public boolean isMinute() {
        return minute;
    }

    public boolean isSecond() {
        return second;
    }

    public String getType() {
        return type;
    }

    public String getMode() {
        return mode;
    }

    public QuestionnaireItemCascadeRemote getRemote() {
        return remote;
    }

    public String getValue() {
        return value;
    }

    public boolean isAdditional() {
        return additional;
    }

    public boolean isOptional() {
        return optional;
    }

    public List<CompositeGetBean> getColumns() {
        return columns;
    }

    public List<GridRowGetBean> getRows() {
        return rows;
    }

    public boolean isRowExtension() {
        return rowExtension;
    }

    public int getLength() {
        return length;
    }
}
