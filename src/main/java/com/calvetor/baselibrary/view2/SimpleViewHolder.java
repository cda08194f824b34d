package com.calvetor.baselibrary.view2;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

/**
 * Holder of a ListView row, a pager page or a popup's content; finds the views by id and keeps
 * them.
 */
public class SimpleViewHolder {

    private final SparseArray<View> views = new SparseArray<>();
    private final Context context;
    private final View convertView;
    /** The layout the adapter inflated this view from; a row is reused only for the same one. */
    int layoutId;

    public SimpleViewHolder(Context context, View convertView) {
        this.context = context;
        this.convertView = convertView;
        convertView.setTag(this);
    }

    @SuppressWarnings("unchecked")
    public <V extends View> V getView(int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = convertView.findViewById(viewId);
            views.put(viewId, view);
        }
        return (V) view;
    }

    public SimpleViewHolder setText(int viewId, String text) {
        TextView textView = getView(viewId);
        textView.setText(text);
        return this;
    }

    public SimpleViewHolder setText3(int viewId, String text) {
        return setText(viewId, text);
    }
}
