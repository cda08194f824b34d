/*
 * Holds one node of a tree of cascade options: each node carries its display text and a list of
 * child nodes of the same type, so the tree nests recursively.
 */
package com.raltazo.lib_model.http.bean.questionnaire1;

import java.util.List;

public class CascadeNodeGetBean {
    public List<CascadeNodeGetBean> children;
    String text;

    public void setText(String text) {
        this.text = text;
    }

    public void setChildren(List<CascadeNodeGetBean> children) {
        this.children = children;
    }

    public String getText() {
        return text;
    }

    public List<CascadeNodeGetBean> getChildren() {
        return children;
    }
}
