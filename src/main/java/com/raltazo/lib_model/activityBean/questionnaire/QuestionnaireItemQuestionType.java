package com.raltazo.lib_model.activityBean.questionnaire;

/**
 * Item of questionQuestion
 */
public enum QuestionnaireItemQuestionType {
    /**
     * 文本
     */
    TEXT,
    /**
     * ordinal() and values() follow this declaration order, so inserting a constant shifts the
     * ordinals of all constants after it.
     */
    MULIT_TEXT,
    /**
     * 单选型
     */
    SINGLE_CHOICE,
    /**
     * 多选型
     */
    MULIT_CHOICE,
    /**
     * 滑动量表
     */
    SLIDER,
    /**
     * 数字
     */
    DIGIT,
    /**
     * 数字 滑动选择条
     */
    NUMBER_SELECT,
    /**
     * 日期
     */
    DATE,
    /**
     * 时间
     */
    TIME,
    /**
     * 日期时间
     */
    DATETIME,
    /**
     * 搜索
     */
    SEARCH,
    /**
     * 级联
     */
    CASCADE,
    /**
     * 异步远程级联加载
     */
    REMOTE_CASCADE,
    /**
     * 复合类型
     */
    COMPOSITE,

    /**
     * 选择型
     */
    SELECT,
    /**
     * 未知
     */
    UNKNOWN,

    GRID,
    LABEL
}
