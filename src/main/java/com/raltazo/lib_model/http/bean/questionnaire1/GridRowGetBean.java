/*
 * One grid row: its position, optional flag and list of cells.
 */
package com.raltazo.lib_model.http.bean.questionnaire1;

import java.util.List;

public class GridRowGetBean {
    public int position;
    public boolean optional;
    public List<GridRowCellGetBean> items;
}
