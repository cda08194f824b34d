/*
 * Connects SwipeRefreshLayout's pull gesture to a PullLinearLayoutListView. On each pull it checks
 * the list's refresh flag and, only if the flag is clear, sets it and asks the list to refresh.
 */
package com.calvetor.baselibrary.view;

import android.support.v4.widget.SwipeRefreshLayout;

/**
 * Swipe-to-refresh of a PullLinearLayoutListView: starts a refresh unless one is running.
 */
public class SwipeRefreshLayoutOnRefreshForPullLinearLayoutListView implements SwipeRefreshLayout.OnRefreshListener {

    PullLinearLayoutListView mPullLinearLayoutListView;

    public SwipeRefreshLayoutOnRefreshForPullLinearLayoutListView(PullLinearLayoutListView pullLinearLayoutListView) {
        this.mPullLinearLayoutListView = pullLinearLayoutListView;
    }

    @Override
    public void onRefresh() {
        if (!mPullLinearLayoutListView.isRefresh()) {
            // The flag is set before refresh() is called, so a pull arriving while that refresh
            // runs finds it set and does nothing.
            mPullLinearLayoutListView.setIsRefresh(true);
            mPullLinearLayoutListView.refresh();
        }
    }
}
