/*
 * Lets the user pick one HotWord from a list passed in the launch intent, with a search box that
 * narrows the list while they type. initView reads the title and options, builds a HotWordSearcher
 * over the options, and then shows the full list. Each text change runs filterOptions, which swaps
 * in a new adapter and a new click listener over the current filtered list. Picking a row returns
 * that word to the caller under EXTRA_OPTION_SELECT with RESULT_OK, then finishes.
 */
package com.raltazo.lib_view.common;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.raltazo.lib_model.HotWordSearcher;
import com.raltazo.lib_model.activityBean.HotWord;
import com.raltazo.lib_view.R;
import com.raltazo.lib_view.R2;
import com.raltazo.lib_view.TitleBarHelper;
import com.calvetor.baselibrary.BaseActivity;
import com.calvetor.baselibrary.view2.CommonAdapter;
import com.calvetor.baselibrary.view2.SimpleViewHolder;

import java.util.ArrayList;
import java.util.List;

public class SingleChoiceByList extends BaseActivity {
    /*<! 标题栏*/
    @BindView(R2.id.tv_question_name)
    TextView tvQuestionName;

    /*<! 搜索框*/
    @BindView(R2.id.et_search)
    EditText etSearch;

    /*<! 列表*/
    @BindView(R2.id.lv1)
    ListView lv1;

    ArrayList<HotWord> options;
    /**
     * Holds the list the ListView is currently showing. The click listener indexes into it, so it
     * must be reassigned together with the adapter.
     */
    List<HotWord> filteredOptions;
    HotWordSearcher wordFilter;

    public static String EXTRA_OPTIONS = "ExtraOptions";
    public static String EXTRA_OPTION_SELECT = "ExtraOptionSelect";
    public static String EXTRA_TITLE = "ExtraTitle";

    String title;

    public static Intent newIntent(Context context, String title, List<HotWord> options) {
        Intent intent = new Intent();
        intent.setClass(context, SingleChoiceByList.class);

        intent.putExtra(EXTRA_TITLE, title);
        // As with the photo list, the options must be an ArrayList or this cast throws
        // ClassCastException.
        intent.putParcelableArrayListExtra(EXTRA_OPTIONS, (ArrayList<? extends Parcelable>) options);
        return intent;
    }

    @Override
    public int getLayoutId2() {
        return R.layout.activity_single_choice_by_list;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        title = getIntent().getStringExtra(EXTRA_TITLE);
        options = getIntent().getParcelableArrayListExtra(EXTRA_OPTIONS);
        wordFilter = new HotWordSearcher(options);

        TitleBarHelper.TitleBar titleBar = new TitleBarHelper.TitleBar(this);
        // The title bar gets a fixed heading, while the passed-in title goes into tvQuestionName
        // below it.
        titleBar.setTitle("单选问题");

        tvQuestionName.setText(title);
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                filterOptions(s.toString());
            }
        });

        // An empty query shows every option, so the list is filled before the user types anything.
        filterOptions("");
    }


    public void filterOptions(String query) {
        if (query == null || query.equals("")) {
            // The list is the options list itself, not a copy.
            filteredOptions = options;
        } else {
            // Any non-empty query, including one made only of spaces, is passed to the searcher.
            filteredOptions = wordFilter.search(query);
        }

        // A fresh adapter is built on every call, that is on each keystroke, instead of one
        // adapter being updated in place.
        CommonAdapter<HotWord> adapter = new CommonAdapter<HotWord>(getActivityContext(), filteredOptions, R.layout.list_item_textview_noselect) {
            @Override
            public void convert(SimpleViewHolder holder, HotWord word, int position) {
                bindWord(holder, word, position);
            }

            public void bindWord(SimpleViewHolder holder, HotWord word, int position) {
                TextView textView = (TextView) holder.getView(R.id.textView1);
                textView.setText(word.getWord());
            }

        };
        lv1.setAdapter(adapter);
        lv1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                //选择了选项
                finishWithSelection(filteredOptions.get(position));
            }
        });
    }

    /**
     * @param word 被选中的word
     */
    public void finishWithSelection(HotWord word) {
        Intent intent = new Intent();
        // The chosen word travels back as a Parcelable extra, and the caller reads it under
        // EXTRA_OPTION_SELECT.
        intent.putExtra(EXTRA_OPTION_SELECT, word);
        setResult(RESULT_OK, intent);
        finish();
    }

}
