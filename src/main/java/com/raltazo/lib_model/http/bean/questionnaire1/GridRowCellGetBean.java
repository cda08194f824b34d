/*
 * One grid cell: its position, whether it is editable, and its component.
 */
package com.raltazo.lib_model.http.bean.questionnaire1;

public class GridRowCellGetBean {
    public int position;
    public boolean editable;
    public CompositeGetBean component;
}
