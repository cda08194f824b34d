package com.calvetor.baselibrary.view;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;

/**
 * Scroll listener that decides when a ChatRecyclerView should load more. On each scroll it finds
 * the last visible position for the current layout manager and starts a load only when the list is
 * idle, has more data, has reached its last item and moved in the negative direction.
 */
public class ChatRecyclerViewOnScroll extends RecyclerView.OnScrollListener {

    ChatRecyclerView mPullLoadMoreRecyclerView;

    public ChatRecyclerViewOnScroll(ChatRecyclerView mPullLoadMoreRecyclerView){
        this.mPullLoadMoreRecyclerView = mPullLoadMoreRecyclerView;
    }

    /**
     * @param recyclerView
     * @param dx 水平方向偏移量
     * @param dy 垂直方向偏移量
     */
    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // 获取最后一个可见的ItemPosition
        int lastVisibleItem = 0;
        int firstVisibleItem = 0;

        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // Number of items the adapter reports.
        int totalItemCount = layoutManager.getItemCount();

        // GridLayoutManager is a subclass of LinearLayoutManager, so grids also match this first
        // test.
        if (layoutManager instanceof LinearLayoutManager) {
            //通过LayoutManager找到当前显示的最后的item的position
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
            lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
            firstVisibleItem = linearLayoutManager.findFirstCompletelyVisibleItemPosition();

        } else if (layoutManager instanceof GridLayoutManager) {
            //通过LayoutManager找到当前显示的最后的item的position
            GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
            lastVisibleItem = gridLayoutManager.findLastVisibleItemPosition();
            firstVisibleItem = gridLayoutManager.findFirstCompletelyVisibleItemPosition();
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            StaggeredGridLayoutManager staggeredGridLayoutManager = (StaggeredGridLayoutManager) layoutManager;
            //因为StaggeredGridLayoutManager的特殊性可能导致最后显示的item存在多个，所以这里取到的是一个数组
            //得到这个数组后再取到数组中position值最大的那个就是最后显示的position值了
            int[] lastPositions = new int[((StaggeredGridLayoutManager) layoutManager).getSpanCount()];
            staggeredGridLayoutManager.findLastVisibleItemPositions(lastPositions);
            // The largest position across all spans is the last item shown.
            lastVisibleItem = findMax(lastPositions);

            // The same array is reused, so the first positions overwrite the last ones already
            // read.
            int[] firstPositions = staggeredGridLayoutManager.findFirstVisibleItemPositions(lastPositions);
            firstVisibleItem = firstPositions[0];
        }

        // Example: with 20 items, a last visible position of 19 meets 19 >= 20 - 1, so a load can
        // start once the other checks pass.
        if (!mPullLoadMoreRecyclerView.isRefresh() && mPullLoadMoreRecyclerView.isHasMore()
                && lastVisibleItem >= totalItemCount - 1 && !mPullLoadMoreRecyclerView.isLoadMore() //列表滚动到底部并且还有更多数据需要加载
                && (dx < 0||dy < 0)){//防止不滚动列表触发加载更多
            // The flag is set before loadMore so that scroll events arriving during the load fail
            // the isLoadMore check.
            mPullLoadMoreRecyclerView.setIsLoadMore(true);
            mPullLoadMoreRecyclerView.loadMore();
        }
    }

    //找到数组中的最大值
    private int findMax(int[] lastPositions) {
        // Starts from the first span's value; for spans [7, 9] the result is 9.
        int max = lastPositions[0];
        for (int value : lastPositions) {
            if (value > max) {
                max = value;
            }
        }
        return max;
    }
}
