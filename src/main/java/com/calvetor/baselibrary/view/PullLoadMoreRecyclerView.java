/*
 * Builds its view tree in code: a weighted FrameLayout that stacks the SwipeRefreshLayout (holding
 * the RecyclerView) under a centred no-data text, then a footer row with a spinner and a loading
 * label. The flags isRefresh and isLoadMore keep a second load from starting while one runs; the
 * gesture and scroll listeners set them. hasMore gates load-more but not refresh.
 */
package com.calvetor.baselibrary.view;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * The forward-layout counterpart of ChatRecyclerView: a RecyclerView in a SwipeRefreshLayout,
 * with a footer shown while more items load and a text shown when there is no data. Pulling down
 * calls PullLoadMoreListener.onRefresh; scrolling down to the last item calls onLoadMore while
 * hasMore is set. The host must call setPullLoadMoreCompleted() when each load or refresh
 * finishes.
 */
public class PullLoadMoreRecyclerView extends LinearLayout {

    private RecyclerView mRecyclerView;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private LinearLayout mFooterView;
    private TextView mNoDataView;
    /**
     * Starts true so the first scroll to the end can load; only setHasMore changes it.
     */
    private boolean hasMore = true;//是否还有更多
    private boolean isRefresh = false;//是否正在下拉刷新
    private boolean isLoadMore = false;//是否正在加载更多

    private PullLoadMoreListener mPullLoadMoreListener;

    private Context mContext;

    public PullLoadMoreRecyclerView(Context context) {
        super(context);
        initView(context);
    }

    public PullLoadMoreRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public PullLoadMoreRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        this.mContext = context;
        setOrientation(VERTICAL);

        FrameLayout content = new FrameLayout(context);
        mSwipeRefreshLayout = new SwipeRefreshLayout(context);
        mSwipeRefreshLayout.setColorSchemeResources(android.R.color.holo_green_dark,
                android.R.color.holo_blue_dark,
                android.R.color.holo_orange_dark);
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (!isRefresh) {
                    // Set before refresh() so a second pull during the same refresh is ignored
                    // until setPullLoadMoreCompleted clears it.
                    isRefresh = true;
                    refresh();
                }
            }
        });
        mRecyclerView = new RecyclerView(context);
        mRecyclerView.setVerticalScrollBarEnabled(true);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                // Only a LinearLayoutManager (GridLayoutManager extends it) offers
                // findLastVisibleItemPosition; other managers never trigger load-more.
                if (!(layoutManager instanceof LinearLayoutManager)) {
                    return;
                }
                int lastVisibleItem = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
                // Example: with 20 items, a load starts once position 19 is visible during a
                // downward scroll (dy > 0). The dx/dy test keeps an onScrolled call with no
                // movement from starting one.
                int totalItemCount = layoutManager.getItemCount();
                // Only a scroll toward the end starts a load, and only one at a time.
                if (!isRefresh && hasMore && !isLoadMore
                        && lastVisibleItem >= totalItemCount - 1 && (dx > 0 || dy > 0)) {
                    // Set before loadMore so scroll events during the load are skipped; loadMore
                    // resets it when it cannot load.
                    isLoadMore = true;
                    loadMore();
                }
            }
        });
        mSwipeRefreshLayout.addView(mRecyclerView, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        content.addView(mSwipeRefreshLayout, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        mNoDataView = new TextView(context);
        mNoDataView.setGravity(Gravity.CENTER);
        mNoDataView.setVisibility(GONE);
        // Added after the refresh layout, so the FrameLayout draws it over the list; the list
        // itself stays in place.
        content.addView(mNoDataView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        // Height 0 with weight 1 gives the content all the space the footer leaves, so the footer
        // sits below the list instead of scrolling with it.
        addView(content, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));

        mFooterView = new LinearLayout(context);
        mFooterView.setGravity(Gravity.CENTER);
        mFooterView.addView(new ProgressBar(context));
        TextView loading = new TextView(context);
        loading.setText("加载中...");
        mFooterView.addView(loading);
        mFooterView.setVisibility(GONE);
        addView(mFooterView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        // A vertical linear manager is installed by default so the load-more check works from the
        // start.
        setLinearLayoutVer();
    }

    public PullLoadMoreRecyclerView setLinearLayoutVer() {
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(mContext);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(mLayoutManager);
        return this;
    }

    public PullLoadMoreRecyclerView setAdapter(RecyclerView.Adapter adapter) {
        // A null adapter is ignored and the current one stays.
        if (adapter != null) {
            mRecyclerView.setAdapter(adapter);
        }
        return this;
    }

    /**
     * Does nothing without a listener or when hasMore is false.
     */
    public void loadMore() {
        if (mPullLoadMoreListener != null && hasMore) {
            // The footer is shown before the listener runs, so a listener that finishes at once
            // and calls setPullLoadMoreCompleted hides it again right away.
            mFooterView.setVisibility(View.VISIBLE);
            mPullLoadMoreListener.onLoadMore();
        } else {
            // The scroll listener set the flag before calling, and with no load started nothing
            // would call setPullLoadMoreCompleted to clear it.
            isLoadMore = false;
        }
    }

    /**
     * Without a listener nothing can load, so the refresh ends at once.
     */
    public void refresh() {
        if (mPullLoadMoreListener != null) {
            mPullLoadMoreListener.onRefresh();
        } else {
            setPullLoadMoreCompleted();
        }
    }

    /**
     * Clears both in-progress flags and hides the spinner and the footer.
     */
    public PullLoadMoreRecyclerView setPullLoadMoreCompleted() {
        isRefresh = false;
        isLoadMore = false;
        mSwipeRefreshLayout.setRefreshing(false);
        mFooterView.setVisibility(View.GONE);
        return this;
    }

    /**
     * Shows or hides the pull-down spinner.
     */
    public void setRefreshing(boolean refreshing) {
        // Only the spinner changes: isRefresh is left as it is and the refresh listener is not
        // called.
        mSwipeRefreshLayout.setRefreshing(refreshing);
    }

    public PullLoadMoreRecyclerView setPullLoadMoreListener(PullLoadMoreListener mPullLoadMoreListener) {
        this.mPullLoadMoreListener = mPullLoadMoreListener;
        return this;
    }

    /**
     * Set to false to stop load-more.
     */
    public PullLoadMoreRecyclerView setHasMore(boolean hasMore) {
        // Read on the next scroll or loadMore call; a load already running still ends through
        // setPullLoadMoreCompleted.
        this.hasMore = hasMore;
        return this;
    }

    /**
     * 显示无数据提示
     */
    public void showNoData(String text) {
        mNoDataView.setText(text);
        mNoDataView.setVisibility(View.VISIBLE);
    }

    public void hideNoData() {
        mNoDataView.setVisibility(View.GONE);
    }

    /**
     * onRefresh runs for pull gestures and for refresh(); onLoadMore runs for scrolls to the end
     * and for loadMore().
     */
    public interface PullLoadMoreListener {
        void onRefresh();

        void onLoadMore();
    }
}
