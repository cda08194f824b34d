/*
 * Wraps a RecyclerView in a FrameLayout and lays a centred TextView over it, hidden until
 * showNoData is called. Every constructor runs initView, which builds both children and gives the
 * list a vertical linear layout manager. setAdapter and setLinearLayoutVer return the view, so
 * calls can be chained. The list stays in place while the text shows; the text is drawn on top
 * because it is added second.
 */
package com.calvetor.baselibrary.view;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * A RecyclerView with a text shown in its place when there is no data.
 */
public class RecyclerViewWithNoData extends FrameLayout {

    private RecyclerView mRecyclerView;
    private TextView mNoDataView;
    /**
     * Kept so setLinearLayoutVer can build a layout manager after construction as well as during
     * it.
     */
    private Context mContext;

    public RecyclerViewWithNoData(Context context) {
        super(context);
        initView(context);
    }

    public RecyclerViewWithNoData(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public RecyclerViewWithNoData(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        // Must be set before the setLinearLayoutVer call below, which builds the manager from
        // mContext.
        this.mContext = context;
        mRecyclerView = new RecyclerView(context);
        addView(mRecyclerView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mNoDataView = new TextView(context);
        mNoDataView.setGravity(Gravity.CENTER);
        mNoDataView.setVisibility(GONE);
        // Full width with WRAP_CONTENT height and Gravity.CENTER, so the text sits in the vertical
        // middle of the frame, above the list.
        addView(mNoDataView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        setLinearLayoutVer();
    }

    public RecyclerViewWithNoData setLinearLayoutVer() {
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(mContext);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(mLayoutManager);
        return this;
    }

    public RecyclerViewWithNoData setAdapter(RecyclerView.Adapter adapter) {
        // A null adapter is ignored, so any adapter set earlier stays attached.
        if (adapter != null) {
            mRecyclerView.setAdapter(adapter);
        }
        return this;
    }

    /**
     * 显示无数据提示
     */
    public void showNoData(String text) {
        // hideNoData only hides the view, so the text stays until the next showNoData replaces it.
        mNoDataView.setText(text);
        mNoDataView.setVisibility(View.VISIBLE);
    }

    public void hideNoData() {
        mNoDataView.setVisibility(View.GONE);
    }
}
