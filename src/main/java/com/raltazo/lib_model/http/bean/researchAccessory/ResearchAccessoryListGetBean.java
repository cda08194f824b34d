/*
 * Describes one accessory task item of a research task. ResearchAccessoryDetailGetBean reads its
 * id, name, type and multiFlag, checking type against "image" and multiFlag against 1.
 */
package com.raltazo.lib_model.http.bean.researchAccessory;

public class ResearchAccessoryListGetBean {
    int id;
    int researchTaskId;
    String name;
    String type;
    int multiFlag;
    int priority;

    public ResearchAccessoryListGetBean() {
    }

    public int getId() {
        return id;
    }

    public int getResearchTaskId() {
        return researchTaskId;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public int getMultiFlag() {
        return multiFlag;
    }

    public int getPriority() {
        return priority;
    }
}
