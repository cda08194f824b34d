package com.calvetor.baselibrary.view2;

import android.content.Context;

import java.util.List;

/**
 * The adapter of a selectable tag list (FlowTagLayout): one tag view per item, filled in convert.
 */
public abstract class SelectableListAdapter<T> extends CommonAdapter<T> {

    public SelectableListAdapter(Context context, List<T> datas, int layoutId) {
        super(context, datas, layoutId);
    }
}
