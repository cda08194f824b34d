/*
 * Search settings for a value property: the search URL, the names of the search, start, limit,
 * display and select keys, a start index and limit number, and whether custom input is allowed.
 * Fields are package-private and are read only through the getters below.
 */
package com.raltazo.lib_model.http.bean.questionnaire1;

public class QuestionnaireQuestionItemSearchValueProperty extends QuestionnaireQuestionItemValuePropertyGetBean{
String searchUrl;
String searchKey;
String startKey;
String limitKey;
String displayKey;
String selectKey;
int startKeyIndex;
int limitKeyNum;
boolean allowCustom;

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

    public int getStartKeyIndex() {
        return startKeyIndex;
    }

    public int getLimitKeyNum() {
        return limitKeyNum;
    }

    public boolean isAllowCustom() {
        return allowCustom;
    }
}
