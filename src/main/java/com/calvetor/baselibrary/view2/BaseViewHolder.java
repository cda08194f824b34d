/*
 * Row holder for BaseRecyclerAdapter that looks up a view by id within itemView once and caches
 * it, so rebinding the same recycled row skips findViewById. The setters return the holder for
 * chaining.
 */
package com.calvetor.baselibrary.view2;

import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

/**
 * Row holder of BaseRecyclerAdapter; finds the row's views by id and keeps them.
 */
public class BaseViewHolder extends RecyclerView.ViewHolder {

    /**
     * Cache of this row's views, keyed by view id.
     */
    private final SparseArray<View> views = new SparseArray<>();

    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    @SuppressWarnings("unchecked")
    public <V extends View> V getView(int viewId) {
        View view = views.get(viewId);
        // An id not found in the row caches null, so its lookup is repeated on each call.
        if (view == null) {
            view = itemView.findViewById(viewId);
            views.put(viewId, view);
        }
        // Unchecked cast: asking for the wrong view type fails with ClassCastException where the
        // caller assigns the result.
        return (V) view;
    }

    public BaseViewHolder setText(int viewId, String text) {
        TextView textView = getView(viewId);
        textView.setText(text);
        return this;
    }

    public BaseViewHolder setText2(int viewId, String text) {
        return setText(viewId, text);
    }

    public BaseViewHolder setVisible(int viewId, boolean visible) {
        // Hiding uses GONE, so the row gives up the view's space as well.
        getView(viewId).setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }
}
