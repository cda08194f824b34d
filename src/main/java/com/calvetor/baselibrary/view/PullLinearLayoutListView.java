/*
 * A LinearLayout that inflates a swipe-to-refresh container around a LinearLayoutForListView and
 * forwards adapter and orientation calls to that inner list. A pull gesture goes to a refresh
 * listener object built with this view. refresh asks the registered PullLoadMoreListener to
 * reload. After reloading, the caller must call setPullLoadMoreCompleted to stop the spinner and
 * clear the isRefresh flag.
 */
package com.calvetor.baselibrary.view;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

import com.calvetor.baselibrary.R;

/**
 * 带下拉刷新的LinearLayoutForListView布局
 */
public class PullLinearLayoutListView extends LinearLayout{

    /**
     * Callers set this flag through setIsRefresh, and setPullLoadMoreCompleted clears it; nothing
     * in this class sets it to true.
     */
    private boolean isRefresh = false;

    private Context mContext;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private LinearLayoutForListView mLinearLayoutForListView;

    public PullLinearLayoutListView(Context context) {
        super(context);
        initView(context);
    }

    public PullLinearLayoutListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public PullLinearLayoutListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    private void initView(Context context){
        this.mContext = context;
        // The layout is inflated without a parent and then added as a single child, so the layout
        // attributes on the inflated root are not applied.
        View view =  LayoutInflater.from(context).inflate(R.layout.pull_linear_layout, null);
        mSwipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.swipeRefreshLayout);
        mSwipeRefreshLayout.setColorSchemeResources(android.R.color.holo_green_dark,
                android.R.color.holo_blue_dark,
                android.R.color.holo_orange_dark);
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayoutOnRefreshForPullLinearLayoutListView(PullLinearLayoutListView.this));
        mLinearLayoutForListView = (LinearLayoutForListView) view.findViewById(R.id.layout_listview);
        this.addView(view);
    }

    /**
     * 设置布局样式
     */
    public void setVERTICAL(){
        mLinearLayoutForListView.setOrientation(VERTICAL);
    }

    /**
     * 设置布局样式
     */
    public void setHORIZONTAL(){
        mLinearLayoutForListView.setOrientation(HORIZONTAL);
    }

    /**
     * 设置适配器
     */
    public void setAdapter(BaseAdapter adapter){
        mLinearLayoutForListView.setAdapter(adapter);
    }

    public boolean isRefresh() {
        return isRefresh;
    }

    public void setIsRefresh(boolean isRefresh) {
        this.isRefresh = isRefresh;
    }

    /**
     * 刷新数据，有监听时通知监听刷新，否则直接结束刷新状态
     */
    public void refresh(){
        // Without a listener nothing can reload, so the spinner is stopped at once instead of
        // being left running.
        if(pullLoadMoreListener!=null){
            pullLoadMoreListener.onRefresh();
        }else{
            setPullLoadMoreCompleted();
        }
    }

    /**
     * 更新数据以后需要进行重置
     */
    public PullLinearLayoutListView setPullLoadMoreCompleted(){
        // Both the flag and the spinner are reset here, so the next pull starts from a clean
        // state.
        isRefresh = false;
        mSwipeRefreshLayout.setRefreshing(false);
        return this;
    }

    private PullLoadMoreListener pullLoadMoreListener;

    /**
     * 设置刷新监听事件
     */
    public PullLinearLayoutListView setPullLoadMoreListener(PullLoadMoreListener l){
        // Returns this so that setup calls such as setPullLoadMoreCompleted can be chained after
        // it.
        this.pullLoadMoreListener = l;
        return this;
    }

    public interface PullLoadMoreListener{
        /**
         * 下拉刷新
         */
        public void onRefresh();
    }
}
