/*
 * Lets the user enter one blood sugar reading by hand and save it through the presenter. A ruler
 * widget picks the value, and date and time dialogs edit a shared Calendar. The save button sends
 * the Calendar time, the chosen value, the remark text and the record index. setRecordData must be
 * called before initView, because the Calendar is created and the views are filled only when a
 * record is set, and the click handlers read both. onRecordSaved writes the saved values back into
 * that same record bean.
 */
package com.raltazo.patient.view.healthyManagement;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.TimePicker;

import butterknife.BindView;
import butterknife.OnClick;

import com.raltazo.lib_model.Constants;
import com.raltazo.lib_model.activityBean.bloodSugerRecord.BloodSugerRecordActivityBean;
import com.raltazo.lib_presenter.e.BloodSugarSavePresenter;
import com.raltazo.patient.R;
import com.calvetor.baselibrary.BaseSupportFragment;
import com.lsp.RulerView;

import java.util.Calendar;
import java.util.Date;

public class FraBloodSugerRecordByHand extends BaseSupportFragment<BloodSugarSavePresenter> implements BloodSugarSavePresenter.BloodSugarSaveView {

    @BindView(R.id.rule_view)
    RulerView ruleView;
    @BindView(R.id.tv_choice_value)
    TextView tvChoiceValue;
    @BindView(R.id.tv_record_date)
    TextView tvRecordDate;
    @BindView(R.id.tv_record_time)
    TextView tvRecordTime;
    @BindView(R.id.editText)
    EditText editText;

    /**
     * Starts empty and is changed only by the ruler callbacks and showChoiceValue; the save button
     * sends whatever it holds, so it stays "" if neither has run.
     */
    String choiceValue = "";
    BloodSugerRecordActivityBean record;
    /**
     * Holds the date and time being edited; it is created in initView only when record is
     * non-null.
     */
    Calendar calendar;
    private String recordDateText;

    /**
     * Keeps a reference to the caller's bean, which onRecordSaved later changes, plus the date
     * text used when the bean has no timestamp.
     */
    public void setRecordData(BloodSugerRecordActivityBean bean, String recordDate) {
        recordDateText = recordDate;
        record = bean;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fra_blood_suger_record_by_hand;
    }

    @Override
    public void initView(View view, @Nullable Bundle savedInstanceState) {
        ruleView.setMinScale(1);//最小值
        ruleView.setMaxScale(30);//最大值
        ruleView.setFirstScale(3.5f);//首选值
        // Both callbacks do the same thing, so the label and the value to save follow the ruler
        // while it scrolls, not only once it stops.
        ruleView.setOnChooseResulterListener(new RulerView.OnChooseResulterListener() {
            @Override
            public void onEndResult(String resulte) {
                choiceValue = resulte;
                tvChoiceValue.setText(resulte);
            }

            @Override
            public void onScrollResult(String resulte) {

                choiceValue = resulte;
                tvChoiceValue.setText(resulte);
            }
        });

        if (record != null) {
            calendar = Calendar.getInstance();
            // A saved timestamp sets the full date and time; otherwise only year, month and day
            // come from recordDateText and the current time of day is kept, e.g. that date at
            // 14:05 if opened at 14:05.
            if (record.getUpdateDateTime() != null && !record.getUpdateDateTime().equals("")) {
                calendar.setTime(Constants.parseDateTime(record.getUpdateDateTime()));
            } else {
                Date date = Constants.parseDate(recordDateText);
                Calendar c = Calendar.getInstance();
                c.setTime(date);
                calendar.set(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
            }
            // Must run after the Calendar is set, since both views format calendar.getTime().
            updateDateView();
            updateTimeView();
            showRemark();
            showChoiceValue();
        }
    }

    void updateDateView() {
        tvRecordDate.setText(Constants.formatDate(calendar.getTime()));
    }

    void updateTimeView() {
        tvRecordTime.setText(Constants.formatTimeOfDay(calendar.getTime()));
    }

    void showRemark() {
        if (record.getRemark() != null) {
            editText.setText(record.getRemark());
        }
    }

    /**
     * The stored value must be numeric text such as "5.6", because Float.parseFloat throws
     * NumberFormatException on anything else.
     */
    void showChoiceValue() {
        if (record.getValue() != null && !record.getValue().equals("")) {
            choiceValue = record.getValue();
            tvChoiceValue.setText(record.getValue());
            ruleView.computeScrollTo(Float.parseFloat(record.getValue()));
        }
    }

    @OnClick({R.id.lay_record_date, R.id.lay_record_time, R.id.btn_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.lay_record_date:
                // The dialog opens on the Calendar's current date; choosing a date replaces only
                // year, month and day and leaves the time unchanged.
                DatePickerDialog d = new DatePickerDialog(
                        activity,
                        AlertDialog.THEME_HOLO_LIGHT,
                        new DatePickerDialog.OnDateSetListener() {
                            @Override
                            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                                calendar.set(year, month, dayOfMonth);
                                updateDateView();
                            }
                        },
                        calendar.get(Calendar.YEAR),
                        calendar.get(Calendar.MONTH),
                        calendar.get(Calendar.DAY_OF_MONTH)
                );
                d.show();
                break;
            case R.id.lay_record_time:
                // The picker is 24-hour; setting it changes only hour and minute, and seconds keep
                // their earlier value.
                TimePickerDialog t = new TimePickerDialog(
                        activity,
                        AlertDialog.THEME_HOLO_LIGHT,
                        new TimePickerDialog.OnTimeSetListener() {
                            @Override
                            public void onTimeSet(TimePicker view, int hour, int minute) {
                                calendar.set(Calendar.HOUR_OF_DAY, hour);
                                calendar.set(Calendar.MINUTE, minute);
                                updateTimeView();
                            }
                        },
                        calendar.get(Calendar.HOUR_OF_DAY),
                        calendar.get(Calendar.MINUTE),
                        true
                );
                t.show();
                break;
            case R.id.btn_save:
                // Sends the edited Calendar time and the current ruler value, even if the user
                // never moved the ruler.
                presenter.saveBloodSugarRecord(
                        calendar.getTime(),
                        choiceValue,
                        editText.getText().toString(),
                        record.getRecordIndex()
                );
                break;
        }
    }

    @Override
    public void onRecordSaved(Date d, String value, String remark, int idx) {
        record.setUpdateDateTime(Constants.formatDateTime(d));
        record.setRemark(remark);
        record.setValue(value);
        record.setRecordIndex(idx);
    }
}
