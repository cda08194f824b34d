package com.calvetor.baselibrary.view;

import android.content.Context;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.calvetor.baselibrary.R;

/**
 * List widget for chat screens, built from an inflated layout holding a RecyclerView and a footer.
 * The attached ChatRecyclerViewOnScroll watches scrolling and, once the end is reached, calls
 * setIsLoadMore(true) and loadMore. loadMore shows the footer and asks the PullLoadMoreListener
 * for data. The host must then call setPullLoadMoreCompleted, which clears the busy flags and
 * hides the footer; until it does, no further load is triggered. hasMore, isRefresh and isLoadMore
 * are the shared state that the scroll listener checks before each load.
 */
public class ChatRecyclerView extends LinearLayout {


    /**
     * Created in initView; the layout and divider setters all act on it.
     */
    private RecyclerView mRecyclerView;
    /**
     * Loading indicator, shown by loadMore and hidden by setPullLoadMoreCompleted.
     */
    private LinearLayout mFooterView;
    /**
     * When false, both the scroll listener and loadMore skip loading.
     */
    private boolean hasMore = true;//是否还有更多
    /**
     * Only changed through setIsRefresh and setPullLoadMoreCompleted; refresh itself does not set
     * it.
     */
    private boolean isRefresh = false;//是否正在下拉刷新
    /**
     * Set to true by the scroll listener just before loadMore, and blocks repeat triggers until it
     * is cleared.
     */
    private boolean isLoadMore = false;//是否正在加载更多

    private PullLoadMoreListener mPullLoadMoreListener;

    private Context mContext;

    public RecyclerView getmRecyclerView() {
        return mRecyclerView;
    }

    public ChatRecyclerView(Context context) {
        super(context);
        initView(context);
    }

    public ChatRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public ChatRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * 初始化View
     * @param context Context
     */
    private void initView(Context context) {
        this.mContext = context;
        LayoutInflater inflater = LayoutInflater.from(mContext);
        // Inflated with no parent and then attached with addView at the end of initView.
        View view = inflater.inflate(R.layout.chat_recycler_view, null);
        setLayoutParams(new LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mRecyclerView = (RecyclerView)view.findViewById(R.id.recycler_view);
        mRecyclerView.setVerticalScrollBarEnabled(true);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mFooterView = (LinearLayout)view.findViewById(R.id.footer_linearlayout);
        // The footer starts hidden and appears only while a load is under way.
        mFooterView.setVisibility(GONE);
        // The listener keeps a reference to this view so it can read and set the flags above.
        mRecyclerView.addOnScrollListener(new ChatRecyclerViewOnScroll(this));
        // The default layout is the reversed vertical list; any of the later layout setters
        // replaces it.
        setLinearLayoutVerRv();
        addView(view);
    }

    public ChatRecyclerView setDividerItemVer() {
        // Each call adds another decoration, so calling the method twice draws the dividers twice.
        mRecyclerView.addItemDecoration(new DividerItemDecoration(mContext, LinearLayoutManager.VERTICAL));
        return this;
    }

    public ChatRecyclerView setDividerItemHor() {
        mRecyclerView.addItemDecoration(new DividerItemDecoration(mContext, LinearLayoutManager.HORIZONTAL));
        return this;
    }

    public ChatRecyclerView setDividerGrid() {
        mRecyclerView.addItemDecoration(new DividerGridItemDecoration(mContext));
        return this;
    }

    public ChatRecyclerView setLinearLayoutVerRv() {
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(mContext);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // Together with setReverseLayout, position 0 is drawn at the bottom, the way chat shows
        // the newest item lowest; higher positions extend upward.
        mLayoutManager.setStackFromEnd(true);//列表再底部开始展示，反转后由上面开始展示
        mLayoutManager.setReverseLayout(true);//列表翻转
        mRecyclerView.setLayoutManager(mLayoutManager);
        return this;
    }

    public ChatRecyclerView setLinearLayoutVer() {
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(mContext);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(mLayoutManager);
        return this;
    }

    public ChatRecyclerView setLinearLayoutVerticalHor() {
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(mContext);
        mLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecyclerView.setLayoutManager(mLayoutManager);
        return this;
    }

    public ChatRecyclerView setGridLayout() {
        // Two columns, fixed here.
        GridLayoutManager mLayoutManager = new GridLayoutManager(mContext, 2);
        mLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(mLayoutManager);
        return this;
    }

    public ChatRecyclerView setStaggeredGridLayout() {
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(staggeredGridLayoutManager);
        return this;
    }

    public RecyclerView.LayoutManager getLayoutManager(){
        return mRecyclerView.getLayoutManager();
    }

    public void loadMore(){
        // Without a listener, or with hasMore false, nothing happens and the footer stays hidden,
        // but isLoadMore may already have been set by the scroll listener.
        if(mPullLoadMoreListener != null && hasMore){
            mFooterView.setVisibility(View.VISIBLE);
            mPullLoadMoreListener.onLoadMore();
        }
    }

    /**
     * Must be called after each refresh or load finishes, or isLoadMore stays true and scrolling
     * never triggers another load.
     */
    public ChatRecyclerView setPullLoadMoreCompleted() {
        isRefresh = false;
        isLoadMore = false;
        mFooterView.setVisibility(View.GONE);
        return this;
    }

    public ChatRecyclerView setPullLoadMoreListener(PullLoadMoreListener mPullLoadMoreListener) {
        this.mPullLoadMoreListener = mPullLoadMoreListener;
        return this;
    }

    /**
     * With no listener the refresh finishes at once through setPullLoadMoreCompleted.
     */
    public void refresh() {
        mRecyclerView.setVisibility(View.VISIBLE);
        if (mPullLoadMoreListener != null) {
            mPullLoadMoreListener.onRefresh();
        }else {
            setPullLoadMoreCompleted();
        }
    }

    public void scrollToTop(){
        // In the default reversed layout, position 0 is at the bottom.
        mRecyclerView.scrollToPosition(0);
    }

    public ChatRecyclerView setAdapter(RecyclerView.Adapter adapter) {
        // A null adapter is ignored, so the previous adapter stays in place.
        if (adapter != null) {
            mRecyclerView.setAdapter(adapter);
        }
        return this;
    }

    public boolean isLoadMore() {
        return isLoadMore;
    }

    public void setIsLoadMore(boolean isLoadMore) {
        this.isLoadMore = isLoadMore;
    }

    public boolean isRefresh() {
        return isRefresh;
    }

    public void setIsRefresh(boolean isRefresh) {
        this.isRefresh = isRefresh;
    }

    public boolean isHasMore() {
        return hasMore;
    }

    public ChatRecyclerView setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
        return this;
    }

    public interface PullLoadMoreListener{
        void onRefresh();
        void onLoadMore();
    }
}
