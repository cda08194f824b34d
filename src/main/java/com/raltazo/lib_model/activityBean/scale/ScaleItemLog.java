/*
 * Holds a single header index for one entry in ScaleAnswerBean's item logs.
 */
package com.raltazo.lib_model.activityBean.scale;

public class ScaleItemLog {
    private int headerIndex;

    public int getHeaderIndex() {
        return headerIndex;
    }

}
