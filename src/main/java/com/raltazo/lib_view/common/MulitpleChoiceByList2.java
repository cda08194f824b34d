/*
 * Shows a titled list of HotWord options as check boxes and returns the checked ones in sorted
 * order. Options arrive as a parcelable list in the intent. Each box's click adds or removes the
 * matching option in the selected list, which the adapter also reads to redraw the check state.
 * The save button returns RESULT_OK with the sorted selection, or RESULT_CANCELED when nothing is
 * checked.
 */
package com.raltazo.lib_view.common;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.raltazo.lib_model.HotWordSearcher;
import com.raltazo.lib_model.activityBean.HotWord;
import com.raltazo.lib_view.TitleBarHelper;
import com.raltazo.patient.R;
import com.calvetor.baselibrary.BaseActivity;
import com.calvetor.baselibrary.view2.CommonAdapter;
import com.calvetor.baselibrary.view2.SimpleViewHolder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MulitpleChoiceByList2 extends BaseActivity {

    @Override
    public int getLayoutId2() {
        return com.raltazo.lib_view.R.layout.activity_mulitple_choice_by_list2;
    }

    public static String titleExtra = "ExtraTitle";
    public static String optionsExtra = "ExtraOptions";
    public static String selectedExtra = "ExtraOptionSelect";

    /**
     * The cast needs options to be an ArrayList at run time; any other List type throws
     * ClassCastException here.
     */
    public static Intent createIntent(Context context, String title, List<HotWord> options) {
        Intent intent = new Intent();
        intent.setClass(context, MulitpleChoiceByList2.class);
        intent.putExtra(titleExtra, title);
        intent.putParcelableArrayListExtra(optionsExtra, (ArrayList<? extends Parcelable>) options);
        return intent;
    }

    @BindView(com.raltazo.lib_view.R.id.tv_question_name)
    TextView tvQuestionName;
    @BindView(R.id.lv1)
    ListView lv1;

    String title;
    ArrayList<HotWord> options;
    /**
     * Holds the checked options in click order until save sorts them, so HotWord must be
     * Comparable for Collections.sort.
     */
    ArrayList<HotWord> selected = new ArrayList<>();
    HotWordSearcher optionHelper;

    @Override
    public void initView(Bundle savedInstanceState) {
        title = getIntent().getStringExtra(titleExtra);
        options = getIntent().getParcelableArrayListExtra(optionsExtra);
        optionHelper = new HotWordSearcher(options);
        tvQuestionName.setText(title);

        new TitleBarHelper.TitleBar(this).setTitle("多选问题").setSaveText("确定").setSaveListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selected.size() != 0) {
                    // Sorting puts the result in HotWord's natural order, independent of the order
                    // in which the boxes were ticked.
                    Collections.sort(selected);
                    Intent intent = new Intent();
                    intent.putExtra(selectedExtra, selected);
                    setResult(RESULT_OK, intent);
                } else {
                    setResult(RESULT_CANCELED);
                }
                finish();
            }
        });
        initList();
    }

    private void initList() {
        CommonAdapter<HotWord> adapter = new CommonAdapter<HotWord>(activity, options, com.raltazo.lib_view.R.layout.list_item_checkbox) {
            @Override
            public void convert(SimpleViewHolder viewHolder, HotWord item, int position) {
                bindItem(viewHolder, item, position);
            }

            public void bindItem(SimpleViewHolder viewHolder, final HotWord hotBean, final int position) {
                final CheckBox checkBox = (CheckBox) viewHolder.getView(com.raltazo.lib_view.R.id.checkBox);
                checkBox.setText(hotBean.getWord());
                // Check state is recomputed from selected on every bind, since a reused row view
                // could otherwise show another option's state.
                checkBox.setChecked(selected.contains(options.get(position)));
                // The click listener reads the box after it has toggled, so isChecked gives the
                // new state.
                checkBox.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        updateSelection(position, checkBox.isChecked());
                    }
                });
            }
        };
        lv1.setAdapter(adapter);
    }

    /**
     * Both add and remove look the option up by position in options. remove relies on HotWord's
     * equals to find the entry, so equal options count as the same selection.
     */
    private void updateSelection(int position, boolean checked) {
        if (checked) {
            selected.add(options.get(position));
        } else {
            selected.remove(options.get(position));
        }
    }

}
