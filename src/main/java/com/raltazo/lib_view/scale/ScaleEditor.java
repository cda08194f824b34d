/*
 * Renders a scale questionnaire into a RecyclerView and keeps one integer answer per item in
 * choices. bind fills choices from saved records unless setChoices supplied an array first, then
 * builds a row adapter. Rows 0 to 3 take a clock time or a typed number from a time picker or
 * number keyboard, and later rows show radio options through a per-item CommonAdapter kept in
 * adapters. Every answer change writes choices before calling the listener. In editable mode bind
 * also jumps to the first unanswered item and shows the scale remarks in a dialog.
 */
package com.raltazo.lib_view.scale;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.TimePicker;

import com.raltazo.lib_db.ScaleRecordDb;
import com.raltazo.lib_model.Constants;
import com.raltazo.lib_model.activityBean.scale.ScaleBean;
import com.raltazo.lib_model.activityBean.scale.ScaleHeadBean;
import com.raltazo.lib_model.activityBean.scale.ScaleItemBean;
import com.raltazo.lib_view.R;
import com.calvetor.baselibrary.view2.BaseRecyclerAdapter;
import com.calvetor.baselibrary.view2.BaseViewHolder;
import com.calvetor.baselibrary.view2.CommonAdapter;
import com.calvetor.baselibrary.view2.SimpleViewHolder;
import com.calvetor.baselibrary.view.LinearLayoutForListView;
import com.calvetor.baselibrary.view.PopNumberKeyboard;
import com.calvetor.baselibrary.view.SpeedyLinearLayoutManager;

import java.util.Calendar;
import java.util.List;

/**
 * 量表填写、查阅模块代码
 */
public class ScaleEditor {

    /**
     * Called after choices has been updated, with the item's row position and its new stored
     * value.
     */
    public static interface ChoiceListener {
        void onChoiceChanged(int position, int choice);
    }

    Activity activity;
    ScaleBean scale;
    RecyclerView recyclerView;
    TextView titleView;
    /**
     * Holds one answer per item, indexed by row position: -1 means unanswered, rows 0, 2 and 3
     * hold minutes since midnight, and radio rows hold the chosen option's index.
     */
    int[] choices;
    /**
     * Per-item option adapters, rebuilt on each bind, so a radio click can reset its own row's
     * list by position.
     */
    CommonAdapter[] adapters;
    boolean editable;
    ChoiceListener listener;
    List<ScaleRecordDb> records;
    PopNumberKeyboard keyboard;
    SpeedyLinearLayoutManager layoutManager;

    boolean dirty = false;

    int lastPosition = 0;

    public ScaleEditor(Activity activity, RecyclerView recyclerView, TextView title, boolean editable, ChoiceListener listener) {
        this.activity = activity;
        this.recyclerView = recyclerView;
        this.titleView = title;
        this.editable = editable;
        this.listener = listener;
    }

    /**
     * Takes effect only when called before bind, which then keeps this array instead of reading
     * records; it should hold one entry per item, since convert indexes it by row position.
     */
    public void setChoices(int[] choices) {
        this.choices = choices;
    }

    public int[] getChoices() {
        return choices;
    }

    /**
     * Scans records in order for the first entry whose index equals the row position and returns
     * its choice; yields -1 when records is null or nothing matches.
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
        // An array already set by setChoices or an earlier bind is kept as is, so saved records
        // are only read when no array exists yet.
        if (choices == null) {
            choices = new int[this.scale.getItems().size()];
            for (int i = 0; i < choices.length; i++) {
                choices[i] = findChoice(i);
            }
        }
        adapters = new CommonAdapter[this.scale.getItems().size()];
        titleView.setText(scale.getName());
        BaseRecyclerAdapter adapter = new BaseRecyclerAdapter<ScaleItemBean>(activity, this.scale.getItems(), R.layout.list_item_sacle_edit) {
            @Override
            public void convert(BaseViewHolder holder, final ScaleItemBean scaleItemBean, int position) {
                holder.setText2(R.id.tv_question_title, (position + 1) + "." + scaleItemBean.getText());
                final LinearLayoutForListView listView = (LinearLayoutForListView) holder.getView(R.id.lv2);
                // An item with no values of its own falls back to the scale-wide headers as its
                // option list.
                final List<ScaleHeadBean> items = (scaleItemBean.getValues() == null || scaleItemBean.getValues().size() == 0) ? ScaleEditor.this.scale.getHeaders() : scaleItemBean.getValues();
                final LinearLayout questionLayout = (LinearLayout) holder.getView(R.id.lay_question_back);
                // Rows 0 to 3 take a time or number instead of radio options.
                if (position <= 3) {
                    // Clears option views that a recycled holder may still carry from a radio row.
                    listView.setAdapter(null);
                    // An unanswered row shows a tap prompt after its text instead of a formatted
                    // value.
                    if (choices[position] == -1) {
                        holder.setText2(R.id.tv_question_title, (position + 1) + "." + scaleItemBean.getText() + " 请点选");
                    } else {
                        switch (position) {
                            case 0:
                            case 2:
                                holder.setText2(R.id.tv_question_title, (position + 1) + "." + scaleItemBean.getText() + Constants.formatHourMinute(choices[position]));
                                break;
                            case 1:
                                holder.setText2(R.id.tv_question_title, (position + 1) + "." + scaleItemBean.getText() + Constants.formatDuration(choices[position]));
                                break;
                            case 3:
                                holder.setText2(R.id.tv_question_title, (position + 1) + "." + scaleItemBean.getText() + Constants.formatHourMinuteLong(choices[position]));
                                break;
                        }
                    }
                    if (editable) {
                        questionLayout.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                switch (position) {
                                    case 0:
                                    case 2:
                                    case 3:
                                        //时分
                                        Calendar calendar = Calendar.getInstance();
                                        // The picker opens in 24-hour mode at the current clock
                                        // time, not at the stored answer; picking 22:30 stores 22
                                        // * 60 + 30 = 1350.
                                        TimePickerDialog dialog = new TimePickerDialog(activity, TimePickerDialog.THEME_HOLO_LIGHT, new TimePickerDialog.OnTimeSetListener() {
                                            @Override
                                            public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                                                choices[position] = hourOfDay * 60 + minute;
                                                // Row 3 stores the same minutes value as rows 0 and
                                                // 2 but is shown with the long hour-minute format.
                                                if (position == 3) {
                                                    holder.setText2(R.id.tv_question_title, (position + 1) + "." + scaleItemBean.getText() + Constants.formatHourMinuteLong(choices[position]));
                                                } else {
                                                    holder.setText2(R.id.tv_question_title, (position + 1) + "." + scaleItemBean.getText() + Constants.formatHourMinute(choices[position]));
                                                }
                                                listener.onChoiceChanged(position, choices[position]);
                                            }
                                        }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), true);
                                        dialog.show();
                                        break;
                                    case 1:
                                        //数字输入
                                        keyboard = new PopNumberKeyboard(activity, new PopNumberKeyboard.OnNumberChange() {
                                            @Override
                                            public void Change(Float number) {
                                                // The typed float is rounded to the nearest int, so
                                                // 7.6 is stored as 8.
                                                choices[position] = (int) Math.round(number);
                                                listener.onChoiceChanged(position, choices[position]);
                                                holder.setText2(R.id.tv_question_title, (position + 1) + "." + scaleItemBean.getText() + Constants.formatDuration(choices[position]));
                                            }
                                        }, null);
                                        keyboard.showPopupWindow(titleView);
                                        break;
                                }
                            }
                        });
                    }
                } else {
                    // Removes a click handler that a recycled holder may carry from a time or
                    // number row.
                    questionLayout.setOnClickListener(null);
                    final CommonAdapter adapter = new CommonAdapter(ScaleEditor.this.activity, items, R.layout.list_item_sacle_edit_rb) {
                        @Override
                        public void convert(SimpleViewHolder holder, Object item, int position0) {
                            bindRadio(holder, (ScaleHeadBean) item, position0);
                        }

                        public void bindRadio(SimpleViewHolder holder, final ScaleHeadBean scaleHeadBean, final int position0) {
                            holder.setText3(R.id.rb1, scaleHeadBean.getText());
                            RadioButton button = ((RadioButton) holder.getView(R.id.rb1));
                            button.setEnabled(editable);
                            // Checked state comes only from choices, so a rebound row shows the
                            // stored answer; with choices[5] = 2, item 6 shows its third option
                            // checked.
                            if (choices[position] == position0) {
                                button.setChecked(true);
                            } else {
                                button.setChecked(false);
                            }
                            button.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                                @Override
                                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                                    // Unchecking also fires this listener, so only the check event
                                    // updates state.
                                    if (isChecked) {
                                        choices[position] = position0;
                                        // Setting the row's adapter again redraws its options
                                        // against the new choice, after which the list scrolls
                                        // smoothly to this row.
                                        listView.setAdapter(adapters[position]);
                                        listener.onChoiceChanged(position, position0);
                                        smoothScrollTo(position);
                                    }
                                }
                            });
                        }
                    };
                    // Kept so the radio listener above can look up this row's adapter by position.
                    adapters[position] = adapter;
                    listView.setAdapter(adapter);
                }
            }
        };
        layoutManager = new SpeedyLinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        // Only editable mode jumps to the first unanswered item; when every item is answered the
        // position passed is -1.
        if (editable) {
            scrollTo(findFirstUnanswered(choices));
        }
        // Shown only in editable mode, and skipped when remarks are null or equal the literal
        // 量表介绍; the OK button just closes the dialog.
        if (scale.getRemarks() != null && !scale.getRemarks().equals("量表介绍") && editable) {
            AlertDialog dialog = new AlertDialog.Builder(activity).setMessage(scale.getRemarks()).setPositiveButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {

                }
            }).show();
        }
    }

    /**
     * Scroll errors are swallowed so a failing scroll cannot escape the radio listener.
     */
    private void smoothScrollTo(int position) {
        try {
            layoutManager.smoothScrollToPosition(recyclerView, null, position);
        } catch (Exception e) {
        }
    }

    //返回第一个尚未做答的问题的位置
    public int findFirstUnanswered(int[] choices) {
        // Returns the first index holding -1, or -1 when every item is answered or the array is
        // empty.
        int result = -1;
        for (int i = 0; i < choices.length; i++) {
            if (choices[i] == -1) {
                result = i;
                break;
            }
        }
        return result;
    }

    /**
     * Jumps without animation; any exception is ignored.
     */
    public void scrollTo(int position) {
        try {
            recyclerView.scrollToPosition(position);
        } catch (Exception e) {
        }
    }

}
