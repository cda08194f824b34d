/*
 * Renders a scale questionnaire into a RecyclerView in which every item is answered by picking one
 * radio option, keeping the chosen option index per item in choices. bind fills choices from saved
 * records unless setChoices supplied an array first, then builds one CommonAdapter per row and
 * keeps it in adapters. A check writes choices, redraws that row's options, calls the listener and
 * scrolls smoothly to the row. In editable mode bind jumps to the first unanswered item and shows
 * the scale remarks in a dialog, and scroll jumps are logged.
 */
package com.raltazo.lib_view.scale;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.TextView;

import com.raltazo.lib_db.ScaleRecordDb;
import com.raltazo.lib_model.activityBean.scale.ScaleBean;
import com.raltazo.lib_model.activityBean.scale.ScaleHeadBean;
import com.raltazo.lib_model.activityBean.scale.ScaleItemBean;
import com.raltazo.lib_view.R;
import com.calvetor.baselibrary.view2.BaseRecyclerAdapter;
import com.calvetor.baselibrary.view2.BaseViewHolder;
import com.calvetor.baselibrary.view2.CommonAdapter;
import com.calvetor.baselibrary.view2.SimpleViewHolder;
import com.calvetor.baselibrary.util.LogUtils;
import com.calvetor.baselibrary.view.LinearLayoutForListView;
import com.calvetor.baselibrary.view.SpeedyLinearLayoutManager;

import java.util.List;

public class ScaleViewer {

    public static interface ChoiceListener {
        void onChoiceChanged(int position, int choice);
    }

    Activity activity;
    ScaleBean scale;
    RecyclerView recyclerView;
    TextView titlePanel;
    /**
     * One option index per item by row position, with -1 meaning unanswered.
     */
    int[] choices;
    CommonAdapter[] adapters;
    boolean editable;
    ChoiceListener listener;
    List<ScaleRecordDb> records;
    SpeedyLinearLayoutManager layoutManager;

    public ScaleViewer(Activity activity, RecyclerView recyclerView, TextView titlePanel, boolean editable, ChoiceListener listener) {
        this.activity = activity;
        this.recyclerView = recyclerView;
        this.titlePanel = titlePanel;
        this.editable = editable;
        this.listener = listener;
    }

    public int[] getChoices() {
        return choices;
    }

    /**
     * Returns the choice of the first record whose index matches the position, or -1 when records
     * is null or nothing matches.
     */
    private int findChoice(int position) {
        if (records != null)
            for (int i = 0; i < records.size(); i++) {
                if (records.get(i).getIndex() == position) {
                    return records.get(i).getChoice();
                }
            }
        return -1;
    }

    public void bind(ScaleBean scale, List<ScaleRecordDb> records) {
        this.records = records;
        this.scale = scale;
        // An array already set by setChoices or an earlier bind is kept, so records are read only
        // when no array exists yet.
        if (choices == null) {
            choices = new int[this.scale.getItems().size()];
            for (int i = 0; i < choices.length; i++) {
                choices[i] = findChoice(i);
            }
        }
        adapters = new CommonAdapter[this.scale.getItems().size()];
        titlePanel.setText(scale.getName());
        BaseRecyclerAdapter adapter = new BaseRecyclerAdapter<ScaleItemBean>(activity, this.scale.getItems(), R.layout.list_item_sacle_edit) {
            @Override
            public void convert(BaseViewHolder holder, ScaleItemBean scaleItemBean, int position) {
                holder.setText2(R.id.tv_question_title, (position + 1) + "." + scaleItemBean.getText());
                final LinearLayoutForListView listView = (LinearLayoutForListView) holder.getView(R.id.lv2);
                // An item with no values of its own uses the scale-wide headers as its options.
                final List<ScaleHeadBean> items = (scaleItemBean.getValues() == null || scaleItemBean.getValues().size() == 0) ? ScaleViewer.this.scale.getHeaders() : scaleItemBean.getValues();
                final CommonAdapter adapter = new CommonAdapter(ScaleViewer.this.activity, items, R.layout.list_item_sacle_edit_rb) {
                    @Override
                    public void convert(SimpleViewHolder holder, Object item, int position0) {
                        bindRadio(holder, (ScaleHeadBean) item, position0);
                    }

                    public void bindRadio(SimpleViewHolder holder, final ScaleHeadBean scaleHeadBean, final int position0) {
                        holder.setText3(R.id.rb1, scaleHeadBean.getText());
                        RadioButton button = ((RadioButton) holder.getView(R.id.rb1));
                        button.setEnabled(editable);
                        // Checked state is derived from choices alone, so a recycled row shows
                        // this item's stored answer rather than the previous one.
                        if (choices[position] == position0) {
                            button.setChecked(true);
                        } else {
                            button.setChecked(false);
                        }
                        button.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                            @Override
                            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                                // Only the check event updates state; the matching uncheck event
                                // is ignored.
                                if (isChecked) {
                                    choices[position] = position0;
                                    // Setting the adapter again redraws the options against the
                                    // new choice.
                                    listView.setAdapter(adapters[position]);
                                    listener.onChoiceChanged(position, position0);
                                    smoothScrollTo(position);
                                }
                            }
                        });
                    }
                };
                adapters[position] = adapter;
                listView.setAdapter(adapter);
            }
        };
        layoutManager = new SpeedyLinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        // When every item is answered the jump target is -1.
        if (editable) {
            scrollTo(findFirstUnanswered(choices));
        }
        // Unlike the editor, an empty remarks string is also skipped.
        if (scale.getRemarks() != null && !scale.getRemarks().equals("") && !scale.getRemarks().equals("量表介绍") && editable) {
            AlertDialog dialog = new AlertDialog.Builder(activity).setMessage(scale.getRemarks()).setPositiveButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {

                }
            }).show();
        }
    }

    /**
     * Has effect only before bind, and should hold one entry per item.
     */
    public void setChoices(int[] choices) {
        this.choices = choices;
    }

    //返回第一个尚未做答的问题的位置
    public int findFirstUnanswered(int[] choices) {
        // Gives the first index holding -1, or -1 when all are answered or the array is empty.
        int result = -1;
        for (int i = 0; i < choices.length; i++) {
            if (choices[i] == -1) {
                result = i;
                break;
            }
        }
        return result;
    }

    public void scrollTo(int position) {
        // Logs the target, and logs any scroll exception instead of rethrowing it.
        LogUtils.logInfo("跳转" + position);
        try {
            recyclerView.scrollToPosition(position);
        } catch (Exception e) {
            LogUtils.logError(e.toString());
        }
    }

    private void smoothScrollTo(int position) {
        LogUtils.logInfo("缓慢跳转" + position);
        try {
            // Animated scroll; errors are logged, not thrown, so the radio listener keeps working.
            layoutManager.smoothScrollToPosition(recyclerView, null, position);
        } catch (Exception e) {
            LogUtils.logError(e.toString());
        }
    }

}
