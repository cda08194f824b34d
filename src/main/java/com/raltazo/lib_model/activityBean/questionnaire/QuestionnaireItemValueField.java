/*
 * Holds the settings of one questionnaire item's control: labels, unit and date format, choice
 * options and their values, numeric range and precision, text length limits, cascade and search
 * settings, composite parts, and grid rows and columns. Instances are made through the nested
 * Builder, whose build() hands itself to the private constructor, which copies each setting into
 * the public fields. copy() reads those fields back into a fresh Builder, so the copy shares the
 * same list and object references rather than duplicating them. setNumbertOptions() derives the
 * options list from min, max, step and decimalPlaces, replacing whatever options held before.
 */
package com.raltazo.lib_model.activityBean.questionnaire;

import com.raltazo.lib_model.http.bean.questionnaire1.CascadeNodeGetBean;
import com.raltazo.lib_model.http.bean.questionnaire1.CompositeGetBean;
import com.raltazo.lib_model.http.bean.questionnaire1.GeneralSimpleCodeGetBean;
import com.raltazo.lib_model.http.bean.questionnaire1.GridRowGetBean;
import com.calvetor.baselibrary.util.NumberFormatUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class QuestionnaireItemValueField {
    /**
     * 待定
     */
    public List<CompositeGetBean> gridColumns;
    public List<GridRowGetBean> gridRows;
    public boolean gridRowExtension;
    public int gridLength;
    /**
     * 单位
     */
    public String unit;
    /**
     * 时间的显示格式
     */
    public String dateFormat;
    /**
     * 复合控件的构成
     */
    public List<QuestionnaireItemQuestion> compositeItems;
    /**
     * 复合控件的组成部分连接符
     */
    public String compositeJoin;
    /**
     * 选择控件的选项
     */
    public List<String> options;
    /**
     * 选择控件的选项对应的值
     */
    public List<GeneralSimpleCodeGetBean> optionsValues;
    /**
     * 数字控件的最小值
     */
    public Double min;
    /**
     * 数字控件的最大值
     */
    public Double max;
    /**
     * 数字控件的的滑动步长
     */
    public double step;
    /**
     * 数字控件的小数位数
     */
    public int decimalPlaces;

    /**
     * Rebuilds options as formatted values running from min towards max in increments of step,
     * each formatted with decimalPlaces. min and max must be non-null because they are unboxed,
     * and step has to be above zero for the loop to reach max. For min 1, step 0.5 and max 2.2, it
     * adds 1, then 1.5 and 2. The next sum, 2.5, is above 2.2, so the loop stops and max itself is
     * not listed.
     */
    public void setNumbertOptions() {
        // A new list is assigned, so a list that came through the Builder or is shared with a copy
        // is left as it was.
        options = new ArrayList<>();
        // min is always the first entry, even when it lies above max.
        options.add(NumberFormatUtils.formatDecimal(min, decimalPlaces));
        // The value is built up by repeated addition in decimal arithmetic, so the end value is
        // kept exactly. For example, with min 0, step 0.1 and max 0.3, the third sum is exactly
        // 0.3, so 0.3 is added.
        BigDecimal number = BigDecimal.valueOf(min);
        BigDecimal decimalStep = BigDecimal.valueOf(step);
        BigDecimal end = BigDecimal.valueOf(max);
        // The next value is tested before it is taken, so no entry passes max, while a sum exactly
        // equal to max is still included.
        while (number.add(decimalStep).compareTo(end) <= 0) {
            number = number.add(decimalStep);
            // Only the formatted text goes into options. The exact BigDecimal is kept for the next
            // addition, so rounding in doubleValue does not build up across steps.
            options.add(NumberFormatUtils.formatDecimal(number.doubleValue(), decimalPlaces));
        }
    }

    /**
     * 级联选择控件的最大层级
     */
    public int cascadeLevel;


    /**
     * 级联控件的生成方式(本地静态数据，远程获取)
     */
    public String cascadeMode;
    /**
     * 本地静态级联控件数据列表
     */
    public List<CascadeNodeGetBean> cascadeList;
    /**
     * 远程加载级联控件数据列表
     */
    public QuestionnaireItemCascadeRemote cascadeRemote;
    /**
     * 字符串控件的最小长度，负数满足一切
     */
    public int minLength = -1;
    /**
     * 字符串控件的最大长度，负数满足一切
     */
    public int maxLength = -1;
    /**
     * "search"控件的远程检索设置相关项目
     */
    public QuestionnaireSearchItem searchItem;
    /**
     * 顶部标签内容
     */
    public String labelText;
    /**
     * 顶部标签是否增加特殊提示标记
     */
    public boolean labelAdditinal;
    /**
     * 顶部标签是否增加可选标记
     */
    public boolean labelOptinal;

    /**
     * Each setting is assigned as the Builder holds it, with no checks or copies, so lists given
     * to the Builder become this object's own lists. A Builder whose minLength and maxLength were
     * never set passes 0 for both, replacing the -1 the field initialisers give.
     */
    private QuestionnaireItemValueField(Builder builder) {
        unit = builder.unit;
        dateFormat = builder.dateFormat;
        compositeJoin = builder.compositeJoin;
        compositeItems = builder.compositeItems;
        options = builder.options;
        optionsValues = builder.optionsValues;
        min = builder.min;
        max = builder.max;
        step = builder.step;
        decimalPlaces = builder.decimalPlaces;
        cascadeList = builder.cascadeList;
        cascadeLevel = builder.cascadeLevel;
        cascadeMode = builder.cascadeMode;
        cascadeRemote = builder.cascadeRemote;
        minLength = builder.minLength;
        maxLength = builder.maxLength;
        searchItem = builder.searchItem;
        labelText = builder.labelText;
        labelAdditinal = builder.labelAdditinal;
        labelOptinal = builder.labelOptinal;
        gridColumns = builder.gridColumns;
        gridRows = builder.gridRows;
        gridRowExtension = builder.gridRowExtension;
        gridLength = builder.gridLength;
    }

    /**
     * Collects settings through chained setters, each of which stores its argument and returns the
     * same Builder. Unset reference settings stay null, and unset numbers and flags stay zero or
     * false.
     */
    public static final class Builder {
        /**
         * 待定
         */
        private List<CompositeGetBean> gridColumns;
        private List<GridRowGetBean> gridRows;
        private boolean gridRowExtension;
        private int gridLength;

        private String unit;
        private String dateFormat;
        private String compositeJoin;
        private List<QuestionnaireItemQuestion> compositeItems;
        private List<String> options;
        private List<GeneralSimpleCodeGetBean> optionsValues;
        private Double min;
        private Double max;
        private double step;
        private int decimalPlaces;
        private int cascadeLevel;
        private String cascadeMode;
        private List<CascadeNodeGetBean> cascadeList;
        private QuestionnaireItemCascadeRemote cascadeRemote;
        private int minLength;
        private int maxLength;
        private QuestionnaireSearchItem searchItem;
        private String labelText;
        private boolean labelAdditinal;
        private boolean labelOptinal;

        public Builder() {
        }

        public Builder unit(String val) {
            unit = val;
            return this;
        }

        public Builder dateFormat(String val) {
            dateFormat = val;
            return this;
        }

        public Builder compositeJoin(String val) {
            compositeJoin = val;
            return this;
        }

        public Builder compositeItems(List<QuestionnaireItemQuestion> val) {
            compositeItems = val;
            return this;
        }

        public Builder options(List<String> val) {
            options = val;
            return this;
        }

        public Builder optionsValues(List<GeneralSimpleCodeGetBean> val) {
            optionsValues = val;
            return this;
        }

        public Builder min(Double val) {
            min = val;
            return this;
        }

        public Builder max(Double val) {
            max = val;
            return this;
        }

        public Builder step(double val) {
            step = val;
            return this;
        }

        public Builder decimalPlaces(int val) {
            decimalPlaces = val;
            return this;
        }

        public Builder cascadeList(List<CascadeNodeGetBean> val) {
            cascadeList = val;
            return this;
        }

        public Builder cascadeLevel(int val) {
            cascadeLevel = val;
            return this;
        }

        public Builder cascadeMode(String val) {
            cascadeMode = val;
            return this;
        }

        public Builder cascadeRemote(QuestionnaireItemCascadeRemote val) {
            cascadeRemote = val;
            return this;
        }

        public Builder minLength(int val) {
            minLength = val;
            return this;
        }

        public Builder maxLength(int val) {
            maxLength = val;
            return this;
        }

        public Builder searchItem(QuestionnaireSearchItem val) {
            searchItem = val;
            return this;
        }

        public Builder labelText(String val) {
            labelText = val;
            return this;
        }

        public Builder labelAdditinal(boolean val) {
            labelAdditinal = val;
            return this;
        }

        public Builder labelOptinal(boolean val) {
            labelOptinal = val;
            return this;
        }

        public Builder gridColumns(List<CompositeGetBean> gridColumns) {
            this.gridColumns = gridColumns;
            return this;
        }

        public Builder gridRows(List<GridRowGetBean> gridRows) {
            this.gridRows = gridRows;
            return this;
        }

        public Builder gridRowExtension(boolean gridRowExtension) {
            this.gridRowExtension = gridRowExtension;
            return this;
        }

        public Builder gridLength(int gridLength) {
            this.gridLength = gridLength;
            return this;
        }

        /**
         * Each call makes a new object from the Builder's current state, so one Builder can
         * produce several instances that share its list references.
         */
        public QuestionnaireItemValueField build() {
            return new QuestionnaireItemValueField(this);
        }
    }

    /**
     * Gives a new instance with every setting passed through a fresh Builder. Lists and nested
     * objects are shared, not duplicated: changing an element of gridRows in the copy also changes
     * the original. Reassigning a field, as setNumbertOptions does, affects only the object it is
     * called on.
     */
    public QuestionnaireItemValueField copy() {
        return new QuestionnaireItemValueField.Builder().unit(unit).dateFormat(dateFormat)
                .compositeJoin(compositeJoin)
                .compositeItems(compositeItems)
                .options(options)
                .optionsValues(optionsValues)
                .min(min)
                .max(max)
                .step(step)
                .decimalPlaces(decimalPlaces)
                .cascadeList(cascadeList)
                .cascadeLevel(cascadeLevel)
                .cascadeMode(cascadeMode)
                .cascadeRemote(cascadeRemote)
                .minLength(minLength)
                .maxLength(maxLength)
                .searchItem(searchItem)
                .labelText(labelText)
                .labelAdditinal(labelAdditinal)
                .labelOptinal(labelOptinal)
                .gridColumns(gridColumns)
                .gridRows(gridRows)
                .gridRowExtension(gridRowExtension)
                .gridLength(gridLength)
                .build();
    }
}
