/*
 * Lets the user search for questionnaire options and return either a picked result object or, when
 * the search item allows custom input, the typed text. The launching Intent supplies a
 * QuestionnaireSearchItem, starting text and a hint. The activity asks the presenter to search
 * with the current text, page index and page size, and the presenter calls back into
 * showSearchResults and setSearchLoading. A static TextSearchListener, if set, receives the chosen
 * value before resultOK() is called. A new search or refresh resets startIndex to the item's start
 * index, and load-more increments it.
 */
package com.raltazo.lib_view.questionnaire;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.raltazo.lib_model.activityBean.questionnaire.QuestionnaireSearchItem;
import com.raltazo.lib_presenter.questionnaire.QuestionnaireSearchPresenter;
import com.raltazo.lib_view.TitleBarHelper;
import com.raltazo.patient.R;
import com.calvetor.baselibrary.BaseActivity;
import com.calvetor.baselibrary.view2.BaseRecyclerAdapter;
import com.calvetor.baselibrary.view2.BaseViewHolder;
import com.calvetor.baselibrary.view2.OnItemClickListener;
import com.calvetor.baselibrary.view.PullLoadMoreRecyclerView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class QuestionnaireSearch extends BaseActivity<QuestionnaireSearchPresenter> implements QuestionnaireSearchPresenter.SearchView {
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.lv1)
    PullLoadMoreRecyclerView lv1;

    @BindView(R.id.btn_confirm)
    Button btnConfirm;
    BaseRecyclerAdapter<Object> adapter;

    QuestionnaireSearchItem searchItem;
    String startInput, hint;
    /**
     * startIndex is the index sent with the next search. limitNumber is the page size, and it also
     * decides whether more pages exist.
     */
    int startIndex, limitNumber;
    /**
     * Backing list shared with the adapter. It is changed in place, so the adapter sees every
     * change without being rebuilt.
     */
    List<Object> results;

    /**
     * Static, so it outlives any single activity instance and is shared by all of them. It is read
     * both when the user confirms typed text and when the user picks a row.
     */
    static TextSearchListener searchListener;

    /**
     * Extra keys written by newIntent and read back in initView; both sides must use the same key
     * strings.
     */
    static String searchItemKey = "KeySearchItem";
    static String startInputKey = "KeyStartInput";
    static String hintKey = "KeyHint";

    public static void setSearchListener(TextSearchListener listener) {
        searchListener = listener;
    }

    /**
     * The item is read back with getParcelableExtra, so it has to travel as a Parcelable for
     * initView to find it.
     */
    public static Intent newIntent(Context context, QuestionnaireSearchItem item,
                                   String startInput, String hint) {
        Intent intent = new Intent();
        intent.setClass(context, QuestionnaireSearch.class);
        intent.putExtra(searchItemKey, item);
        intent.putExtra(startInputKey, startInput);
        intent.putExtra(hintKey, hint);
        return intent;
    }

    @Override
    public int getLayoutId2() {
        return com.raltazo.lib_view.R.layout.activity_questionnaire_search;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // searchItem must be in the Intent, because its paging values and flags are read right
        // below.
        searchItem = getIntent().getParcelableExtra(searchItemKey);
        startInput = getIntent().getStringExtra(startInputKey);
        hint = getIntent().getStringExtra(hintKey);
        startIndex = searchItem.getStartIndex();
        limitNumber = searchItem.getLimitNumber();
        new TitleBarHelper.TitleBar(this)
                .setTitle("搜索");
        etSearch.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
                // Only the key-down half of Enter is handled, so one press searches once and
                // always starts from the first page. Returning false still lets the EditText
                // process the key itself.
                if (KeyEvent.KEYCODE_ENTER == keyCode &&
                        keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
                    startIndex = searchItem.getStartIndex();
                    search();
                }
                return false;
            }
        });
        // Prefilled text is not searched automatically; the list stays empty until Enter, the
        // search icon or a pull to refresh.
        etSearch.setText(startInput);
        etSearch.setHint(hint);
        btnConfirm.setVisibility(searchItem.isAllowCustom() ? View.VISIBLE : View.GONE);
        setupList();
    }

    @OnClick(R.id.btn_confirm)
    public void onBtnConfirmClicked() {
        String content = etSearch.getText().toString();
        // Empty text shows a toast and keeps the activity open. Any other text, including spaces
        // only, goes to the listener as a raw String rather than as a result object.
        if (content.equals(""))
            T("请输入搜索词");
        else {
            if (searchListener != null)
                searchListener.onTextSearch(content);
            resultOK();
        }
    }

    @OnClick(R.id.iv_search_image)
    public void onSearchImageClicked() {
        startIndex = searchItem.getStartIndex();
        search();
    }

    /**
     * Reads the text box on every call, so refresh and load-more use whatever is typed now, not
     * the text of the earlier search.
     */
    private void search() {
        presenter.searchQuestionnaires(searchItem, etSearch.getText().toString(),
                startIndex, limitNumber);
    }

    private void setupList() {
        results = new ArrayList<>();
        adapter = new BaseRecyclerAdapter<Object>(activity, results, com.raltazo.lib_view.R.layout.list_item_textview_noselect) {
            @Override
            public void convert(BaseViewHolder holder, Object item, int position) {
                // Results are arbitrary objects; read the display field through a string map
                Gson gson = new Gson();
                // Converts the item to a JSON tree and then into a String map, so any result type
                // can be shown by the field named in getDisplayKey(). For example, an item
                // serialising to {"name":"A"} with display key "name" shows A; a missing key shows
                // null.
                Map<String, String> dictionary = gson.fromJson(
                        gson.toJsonTree(item),
                        new TypeToken<HashMap<String, String>>() {
                        }.getType()
                );
                holder.setText2(com.raltazo.lib_view.R.id.textView1, dictionary.get(searchItem.getDisplayKey()));
            }
        };
        lv1.setPullLoadMoreListener(new PullLoadMoreRecyclerView.PullLoadMoreListener() {
            @Override
            public void onRefresh() {
                startIndex = searchItem.getStartIndex();
                search();
            }

            @Override
            public void onLoadMore() {
                // For example, with a start index of 1, the first load-more requests index 2 and
                // the next requests 3.
                startIndex++;
                search();
            }
        });
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                onItemClicked(position);
            }
        });
        lv1.setLinearLayoutVer();
        lv1.setAdapter(adapter);
    }

    /**
     * index is the adapter position, and it matches results because the adapter is built over that
     * same list.
     */
    private void onItemClicked(int index) {
        if (searchListener != null)
            searchListener.onTextSearch(results.get(index));
        resultOK();
    }

    @Override
    public void showSearchResults(int startIndex, List<Object> objects) {
        // Another page is offered only when a full page came back. For example, with limitNumber
        // 10, ten objects allow load-more, while seven or null stop it.
        lv1.setPullLoadMoreCompleted()
                .setHasMore(objects != null && objects.size() == limitNumber);
        // Compares the echoed startIndex parameter, not the field: a first-page response replaces
        // the list and any later page is appended.
        if (startIndex == searchItem.getStartIndex())
            results.clear();
        if (objects != null)
            for (Object object : objects)
                results.add(object);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void setSearchLoading(boolean loading) {
        lv1.setRefreshing(loading);
    }

    /**
     * Receives a String when typed text is confirmed, or an element of results when a row is
     * picked.
     */
    public interface TextSearchListener {
        void onTextSearch(Object object);
    }
}
