/*
 * Lets the user pick a value from a remote hierarchy one level per screen. Each instance asks the
 * presenter for the options under parentNo and lists them by remote.displayKey. A tap either
 * confirms, on the last level, or opens another instance for the next level. That call passes the
 * tapped row's parentKey value as the new parent and an extended breadcrumb. The result travels
 * back through the static callback: when a child finishes with RESULT_OK, each parent confirms its
 * own chosen row, so the callback fires once per level from the deepest level up. Paging restarts
 * at the start page on every search and advances on load-more, and showCascadeOptions clears the
 * list only for the start page.
 */
package com.raltazo.lib_view.questionnaire;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.raltazo.lib_model.activityBean.questionnaire.QuestionnaireItemCascadeRemote;
import com.raltazo.lib_presenter.questionnaire.QuestionnaireCascadePresenter;
import com.raltazo.lib_view.Navigator;
import com.raltazo.lib_view.TitleBarHelper;
import com.raltazo.patient.R;
import com.calvetor.baselibrary.BaseActivity;
import com.calvetor.baselibrary.view2.BaseRecyclerAdapter;
import com.calvetor.baselibrary.view2.OnItemClickListener;
import com.calvetor.baselibrary.view2.BaseViewHolder;
import com.calvetor.baselibrary.view.PullLoadMoreRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class QuestionnaireRemoteCascade extends BaseActivity<QuestionnaireCascadePresenter> implements QuestionnaireCascadePresenter.CascadeView {
    @BindView(R.id.lv1)
    PullLoadMoreRecyclerView lv1;
    @BindView(R.id.tv_check_value)
    TextView tvCheckValue;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.lay_search_head)
    LinearLayout laySearchHead;
    @BindView(R.id.lay_yx)
    LinearLayout layYx;
    /**
     * The start page used when remote.pageable is null.
     */
    final int firstPage = 1;
    /**
     * Extra keys that newIntent writes and initView reads back.
     */
    static final String keyRemote = "KEY_REMOTE";
    static final String keyNowLevel = "KEY_NOWLEVEL";
    static final String keyParentText = "KEY_PARENT_TEXT";
    static final String keyParentNo = "KEY_PARENT_No";
    static final String keyMaxLevel = "KEY_MAXLEVEL";
    static final String keyPageTitle = "KEY_PAGE_TITLE";
    String parentNo;
    String parentText;
    int nowLevel;
    int maxLevel;
    BaseRecyclerAdapter<HashMap<String, Object>> adapter;
    List<HashMap<String, Object>> dataList;
    QuestionnaireItemCascadeRemote remote;
    /**
     * -1 means nothing is chosen on this level, and confirmSelection then skips the callback.
     */
    int selectedIndex = -1;
    int currentPage = 1;
    /**
     * Shared by every level of the chain, so each level reports to the same listener.
     */
    static ValueSelectedListener callback;
    String pageTitle;
    static final String keySelectValue = "KEY_SELECTVALUE";

    public static Intent newIntent(Context context, QuestionnaireItemCascadeRemote remote, int maxLevel, int nowLevel, String parentNo, String parentText, String pageTitle) {
        Intent intent = new Intent();
        intent.setClass(context, QuestionnaireRemoteCascade.class);
        intent.putExtra(keyRemote, remote);
        intent.putExtra(keyNowLevel, nowLevel);
        intent.putExtra(keyParentNo, parentNo);
        intent.putExtra(keyParentText, parentText);
        intent.putExtra(keyMaxLevel, maxLevel);
        intent.putExtra(keyPageTitle, pageTitle);

        return intent;
    }

    @Override
    public int getLayoutId2() {
        return com.raltazo.lib_view.R.layout.activity_questionnaire_remote_cascade;
    }

    public static void setCallback(ValueSelectedListener value) {
        // A null value is ignored and leaves the earlier callback in place.
        if (value != null) callback = value;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // The title is kept in a field because the next level is opened with the same title.
        pageTitle = getIntent().getStringExtra(keyPageTitle);
        new TitleBarHelper.TitleBar(this).setTitle(pageTitle).setSaveText("确定").setSaveListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirmSelection();
            }
        });
        remote = getIntent().getParcelableExtra(keyRemote);
        maxLevel = getIntent().getIntExtra(keyMaxLevel, 0);
        nowLevel = getIntent().getIntExtra(keyNowLevel, 0);
        parentNo = getIntent().getStringExtra(keyParentNo);
        parentText = getIntent().getStringExtra(keyParentText);
        // The breadcrumb row is hidden when there is no parent text, as on the first level.
        if (parentText.equals("")) layYx.setVisibility(View.GONE);
        else layYx.setVisibility(View.VISIBLE);
        tvCheckValue.setText(parentText);
        // The search header appears only when remote defines a non-empty searchKey.
        if (remote.searchKey == null || remote.searchKey.equals(""))
            laySearchHead.setVisibility(View.GONE);
        else laySearchHead.setVisibility(View.VISIBLE);
        etSearch.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the key-down half of Enter searches, so one press causes one request;
                // returning false still lets the EditText handle the key.
                if (KeyEvent.KEYCODE_ENTER == keyCode && event.getAction() == KeyEvent.ACTION_DOWN) {
                    doSearch();
                }
                return false;
            }
        });
        // The list and adapter must exist before doSearch, because the presenter's answer fills
        // dataList through showCascadeOptions.
        initList();
        doSearch();
    }

    private void initList() {
        dataList = new ArrayList<>();
        adapter = new BaseRecyclerAdapter<HashMap<String, Object>>(appContext, dataList, com.raltazo.lib_view.R.layout.list_item_textview_noselect) {

            @Override
            public void convert(BaseViewHolder holder, HashMap<String, Object> item, int position) {
                // The cell text is the row's value under displayKey, turned into a string.
                holder.setText2(com.raltazo.lib_view.R.id.textView1, item.get(remote.displayKey).toString());
            }
        };
        lv1.setLinearLayoutVer();
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The index is stored before either branch, because both confirmSelection and
                // onActivityResult use it later.
                selectedIndex = position;
                // With maxLevel 3, a tap on level 3 confirms, while a tap on level 1 opens level
                // 2. The breadcrumb is then "A" for a first tap on "A", and "A-B" after a
                // next-level tap on "B".
                if (maxLevel == nowLevel)
                    //最后一级，返回
                    confirmSelection();
                else
                    //不是最后一级，继续显示下一级，使用requestCode=1
                    Navigator.startQuestionnaireRemoteCascade(activity, 1, remote, maxLevel, nowLevel + 1, dataList.get(position).get(remote.parentKey).toString(), (parentText.equals("") ? "" : parentText + "-") + dataList.get(position).get(remote.displayKey).toString(), pageTitle, callback);
            }
        });
        lv1.setPullLoadMoreListener(new PullLoadMoreRecyclerView.PullLoadMoreListener() {
            @Override
            public void onRefresh() {
                doSearch();
            }

            @Override
            public void onLoadMore() {
                loadMore();
            }
        });

        lv1.setAdapter(adapter);

    }

    private void confirmSelection() {
        // The callback gets the whole row map and this screen's level.
        if (selectedIndex != -1)
            callback.onGetValue(dataList.get(selectedIndex), nowLevel);
        // RESULT_OK is sent even with no selection, so the parent confirms its own row as well.
        setResult(RESULT_OK);
        finish();
    }

    void doSearch() {
        // The start page comes from pageable.start if paging is set, else from firstPage, which is
        // 1.
        if (remote.pageable != null)
            currentPage = remote.pageable.start;
        else
            currentPage = firstPage;
        // The current search text is sent with the request, and the presenter answers through
        // showCascadeOptions.
        presenter.loadCascadeOptions(remote, parentNo, etSearch.getText().toString(), currentPage);
    }

    void loadMore() {
        // The page number moves forward before the request goes out.
        currentPage++;
        presenter.loadCascadeOptions(remote, parentNo, etSearch.getText().toString(), currentPage);
    }

    @OnClick(R.id.iv_search_image)
    public void onSearchClicked() {
        doSearch();
    }

    @Override
    public void showCascadeOptions(int pageIndex, List<HashMap<String, Object>> list) {
        // Only the start page replaces the list, and later pages append to it. With pageable.start
        // 0, page 0 clears and page 1 appends.
        if ((remote.pageable != null && pageIndex == remote.pageable.start)
                || (remote.pageable == null && pageIndex == firstPage))
            dataList.clear();
        // The empty-data message shows only for an empty start page; an empty later page just adds
        // nothing.
        if (list == null || list.size() == 0) {
            if ((remote.pageable != null && pageIndex == remote.pageable.start)
                    || (remote.pageable == null && pageIndex == firstPage))
                lv1.showNoData("没有数据，请点击右上角确定");
        } else for (HashMap<String, Object> item : list) {
            dataList.add(item);
        }
        // More pages are offered only when paging is set and the page came back full: with limit
        // 20, 20 rows allow more and 13 rows stop.
        lv1.setPullLoadMoreCompleted()
                .setHasMore(remote.pageable == null ? false : (list != null && remote.pageable.limit == list.size()));
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        // A child's OK makes this level confirm its own row in turn. Any other result, such as
        // back, clears the row tapped here.
        if (requestCode == 1 && resultCode == RESULT_OK)
            confirmSelection();
        else selectedIndex = -1;
    }

    @Override
    public void setLoadingVisible(boolean b) {
        // The presenter's loading state drives the pull-to-refresh spinner.
        lv1.setRefreshing(b);
    }

    public interface ValueSelectedListener {
        void onGetValue(HashMap<String, Object> value, int level);
    }
}
