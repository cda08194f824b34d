/*
 * Holds one named result from a scale plugin: name, average, score, text, description and an array
 * of item names; ScaleRecordBean reads only name and score.
 */
package com.raltazo.lib_model.activityBean.scale;

public class ScalePluginResultsResultsBean {

    String name;
    Double average;
    Double score;
    String text;
    String desc;
    String[] itemNames;

    public String getName() {
        return name;
    }

    public Double getAverage() {
        return average;
    }

    public Double getScore() {
        return score;
    }

    public String getText() {
        return text;
    }

    public String getDesc() {
        return desc;
    }

    public String[] getItemNames() {
        return itemNames;
    }
}
