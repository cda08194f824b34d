/*
 * Edits one medication reminder and saves it through the presenter. Editing works on a single
 * reminder bean: initView takes it from the intent or creates an empty one, and the show methods
 * render it. Each user action changes the bean and re-renders its view: the drug comes back
 * through onActivityResult, the frequency from a popup, per-row times from a time picker and the
 * end date from a date dialog. Saving copies both switches into the bean and passes it to
 * saveDrugPlan. The static factories open the screen empty, with a given reminder, or prefilled
 * from a prescribed drug.
 */
package com.raltazo.patient.view.medicalReminder;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.TimePicker;

import butterknife.BindView;
import butterknife.OnClick;

import com.raltazo.lib_model.Constants;
import com.raltazo.lib_model.activityBean.applyDrug.DrugDetailBean;
import com.raltazo.lib_model.activityBean.medicalReminder.ReminderDetailActivityBean;
import com.raltazo.lib_model.activityBean.medicalReminder.ReminderOptionBean;
import com.raltazo.lib_model.activityBean.medicalReminder.ReminderTimeBean;
import com.raltazo.lib_view.TitleBarHelper;
import com.raltazo.lib_view.applyDrug.SearchDrug;
import com.raltazo.patient.Navigator;
import com.raltazo.patient.R;
import com.raltazo.patient.presenter.DrugPlanSavePresenter;
import com.calvetor.baselibrary.BaseActivity;
import com.calvetor.baselibrary.view2.CommonAdapter;
import com.calvetor.baselibrary.view2.SimpleViewHolder;
import com.calvetor.baselibrary.util.LogUtils;
import com.calvetor.baselibrary.view.LinearLayoutForListView;

import java.util.Calendar;

public class MedicationRemiderDetail extends BaseActivity<DrugPlanSavePresenter>
        implements DrugPlanSavePresenter.DrugPlanView {

    @BindView(R.id.tv_medication_name)
    TextView tvMedicationName;
    @BindView(R.id.tv_medication_frequency)
    TextView tvMedicationFrequency;
    @BindView(R.id.lv_frquency)
    LinearLayoutForListView lvFrquency;
    @BindView(R.id.tv_remind_stop_date)
    TextView tvRemindStopDate;
    @BindView(R.id.sw_ring)
    Switch swRing;
    @BindView(R.id.sw_vibrate)
    Switch swVibrate;
    /**
     * The reminder being edited. initView guarantees it is non-null, and every handler below reads
     * and writes it directly.
     */
    ReminderDetailActivityBean reminder;
    CommonAdapter<ReminderTimeBean> timeAdapter;
    PopupWindow optionPopup;
    /**
     * Request code for the drug search; onActivityResult only accepts results carrying this value.
     */
    final int requestCode = 1001;
    static final String reminderDetailKey = "keyReminderDetail";

    /**
     * Opens the screen without a reminder extra, so initView starts from an empty reminder.
     */
    public static Intent createIntent(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, MedicationRemiderDetail.class);
        return intent;
    }

    public static Intent createIntentWithReminder(Context context, ReminderDetailActivityBean reminder) {
        Intent intent = new Intent();
        intent.setClass(context, MedicationRemiderDetail.class);
        intent.putExtra(reminderDetailKey, reminder);
        return intent;
    }

    /**
     * used to create plan
     *
     * @param prescriptionId orderItemId
     */
    public static Intent createIntentFromDrug(Context context,
                                              int prescriptionId,
                                              int drugId,
                                              String drugName,
                                              String description,
                                              String frequency) {
        // If the frequency string matches no known option, the reminder gets an empty frequency
        // code and a null time list. showFrequency then shows the prompt and setupTimeAdapter
        // builds no list. Otherwise the code and that option's reminder times are copied in. The
        // new plan starts with id 0, no end date, and ring and vibrate on.
        ReminderOptionBean option = Constants.findReminderOption(context, frequency);
        return createIntentWithReminder(context,
                new ReminderDetailActivityBean.Builder()
                        .id(0)
                        .orderItemId(prescriptionId)
                        .drugId(drugId)
                        .drugName(drugName)
                        .frquencyCode(option == null ? "" : frequency)
                        .frquencyOptions(option == null ? null : option.getF_remind())
                        .endDate(null)
                        .ring(true)
                        .vibrate(true)
                        .zysx(description)
                        .build());
    }

    @Override
    public int getLayoutId2() {
        return R.layout.activity_medication_remider_detail;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        new TitleBarHelper.TitleBar(this)
                .setTitle("添加用药提醒")
                .setSaveText("保存")
                .setSaveListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The switches are only read here, so toggling them changes nothing in the
                        // reminder until save is tapped.
                        reminder.setVibrate(swVibrate.isChecked());
                        reminder.setRing(swRing.isChecked());
                        presenter.saveDrugPlan(reminder);
                    }
                });
        // A failing read of the extra is logged and leaves reminder null, which the next check
        // replaces with an empty bean.
        try {
            reminder = this.getIntent().getParcelableExtra(reminderDetailKey);
        } catch (Exception e) {
            LogUtils.logError(e.toString());
        }
        if (reminder == null)
            reminder = new ReminderDetailActivityBean();
        // Every view is rendered from the reminder once it is settled. setupTimeAdapter is still
        // called after showFrequency, because showFrequency skips it when the code is empty or
        // unknown, even if a time list exists.
        showDrugName();
        showFrequency();
        setupTimeAdapter();
        showEndDate();
        showRing();
        showVibrate();
    }

    void showDrugName() {
        tvMedicationName.setText(reminder.getDrugName());
    }

    void showFrequency() {
        // A null or empty code and an unknown code both fall back to the prompt text; only a known
        // code shows its name and refreshes the time list.
        if (reminder.getFrquencyCode() == null || reminder.getFrquencyCode().equals("")) {
            tvMedicationFrequency.setText("请选择用药频次");
        } else {
            ReminderOptionBean optionBean = Constants.findReminderOption(this.appContext, reminder.getFrquencyCode());
            if (optionBean == null) {
                tvMedicationFrequency.setText("请选择用药频次");
            } else {
                tvMedicationFrequency.setText(optionBean.getF_name());
                setupTimeAdapter();
            }
        }
    }

    /**
     * Each call builds a fresh adapter over the reminder's own time list, so edits written into
     * that list show after the next call. With a null list nothing is replaced, and the previous
     * adapter, if any, stays.
     */
    void setupTimeAdapter() {
        if (reminder.getFrquencyOptions() != null) {
            timeAdapter = new CommonAdapter<ReminderTimeBean>(this.appContext
                    , reminder.getFrquencyOptions()
                    , R.layout.list_item_textview_jiantou) {
                @Override
                public void convert(SimpleViewHolder helper, ReminderTimeBean item, int position) {
                    bindTimeItem(helper, item, position);
                }

                public void bindTimeItem(final SimpleViewHolder holder, ReminderTimeBean item, final int position) {
                    // Each row shows the time string followed by the day string in parentheses.
                    holder.setText3(R.id.textView1, item.getTimeString() + "(" + item.getDayString() + ")");
                    ((LinearLayout) holder.getView(R.id.lay_back)).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            pickTime(position);
                        }
                    });
                }
            };
            lvFrquency.setAdapter(timeAdapter);
            // The list sets its own click listener on each row, replacing the one on lay_back (the
            // row itself), so a tap reaches pickTime through the list's item click.
            lvFrquency.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    pickTime(position);
                }
            });
        }
    }

    /**
     * Opens a 24-hour time picker preset to the stored hour and minute of the entry at position.
     * position must index into the current time list.
     */
    void pickTime(final int position) {
        TimePickerDialog pickerDialog = new TimePickerDialog(this.activity, TimePickerDialog.THEME_HOLO_LIGHT, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                // The chosen time is written into the list element itself, and the adapter is
                // rebuilt so the row text updates.
                reminder.getFrquencyOptions().get(position).setR_hour(hourOfDay);
                reminder.getFrquencyOptions().get(position).setR_min(minute);
                setupTimeAdapter();
            }
        }, reminder.getFrquencyOptions().get(position).getR_hour()
                , reminder.getFrquencyOptions().get(position).getR_min()
                , true);
        pickerDialog.show();
    }

    void showEndDate() {
        // A null end date means no stop date and is shown as the to-be-decided label.
        if (reminder.getEndDate() == null)
            tvRemindStopDate.setText("待定");
        else
            tvRemindStopDate.setText(Constants.formatDate(reminder.getEndDate()));
    }

    void showRing() {
        swRing.setChecked(reminder.isRing());
    }

    void showVibrate() {
        swVibrate.setChecked(reminder.isVibrate());
    }

    @OnClick({R.id.lay_medication_name, R.id.lay_medication_frequency
            , R.id.lay_remind_stop_date})
    public void onViewClicked(View view) {
        // Routes clicks from the three rows wired by the view binding: the drug name opens the
        // drug search, the frequency opens the option popup and the end date opens the date
        // dialog.
        switch (view.getId()) {
            case R.id.lay_medication_name:
                com.raltazo.lib_view.Navigator.startSearchDrug(this.activity, requestCode);
                break;
            case R.id.lay_medication_frequency:
                showFrequencyPopup();
                break;
            case R.id.lay_remind_stop_date:
                showEndDatePicker();
                break;
        }
    }

    void showFrequencyPopup() {
        // The popup, its list and its listeners are built on first use only; later calls just show
        // the same window again.
        if (optionPopup == null) {
            LayoutInflater inflater = (LayoutInflater) this.getSystemService(this.LAYOUT_INFLATER_SERVICE);
            View layout = inflater.inflate(R.layout.pop_medication_option, null);
            // A full-screen popup; tapping its lay_back view dismisses it.
            optionPopup = new PopupWindow(layout
                    , LinearLayout.LayoutParams.MATCH_PARENT
                    , LinearLayout.LayoutParams.MATCH_PARENT);
            ((LinearLayout) layout.findViewById(R.id.lay_back)).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (optionPopup != null && optionPopup.isShowing())
                        optionPopup.dismiss();
                }
            });
            ListView lv = (ListView) layout.findViewById(R.id.lv1);
            CommonAdapter<ReminderOptionBean> adapter = new CommonAdapter<ReminderOptionBean>(this.appContext
                    , Constants.loadReminderOptions(this.appContext)
                    , R.layout.list_item_textview_noselect) {
                @Override
                public void convert(SimpleViewHolder helper, ReminderOptionBean item, int position) {
                    bindOptionItem(helper, item, position);
                }

                public void bindOptionItem(final SimpleViewHolder holder, ReminderOptionBean item, final int position) {
                    holder.setText3(R.id.textView1, item.getF_name());
                }
            };
            lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    optionPopup.dismiss();
                    // The option is taken by position from a second loadReminderOptions call,
                    // which relies on that call returning the same order the adapter was built
                    // from.
                    applyFrequency(Constants.loadReminderOptions(appContext).get(position));
                }
            });
            lv.setAdapter(adapter);
            optionPopup.setTouchable(true);
            optionPopup.setFocusable(true);
            // A background is set together with focusable because, on older Android versions, a
            // PopupWindow needs one to be dismissed by outside touches or the back key.
            optionPopup.setBackgroundDrawable(new BitmapDrawable());
            optionPopup.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
        // Centred in the window that holds the frequency text view.
        this.optionPopup.showAtLocation(tvMedicationFrequency, Gravity.CENTER, 0, 0);
    }

    /**
     * Replaces both the frequency code and its time list from the chosen option, then re-renders,
     * which rebuilds the time list through showFrequency.
     */
    void applyFrequency(ReminderOptionBean option) {
        reminder.setFrquencyCode(option.getF_code());
        reminder.setFrquencyOptions(option.getF_remind());
        showFrequency();
    }

    void showEndDatePicker() {
        // The dialog opens on the stored end date, or on today when there is none.
        Calendar calendar = Calendar.getInstance();
        if (reminder.getEndDate() != null)
            calendar.setTime(reminder.getEndDate());
        final DatePickerDialog dialog = new DatePickerDialog(this.activity, DatePickerDialog.THEME_HOLO_LIGHT
                , new DatePickerDialog.OnDateSetListener() {
            // Left empty because the date is applied by the positive button set below, which reads
            // the picker directly.
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        // The negative button clears the end date back to undecided.
        dialog.setButton(DialogInterface.BUTTON_NEGATIVE, "待定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                reminder.setEndDate(null);
                showEndDate();
            }
        });
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, "确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int which) {
                // Passes year, month and day as the DatePicker reports them, with the month
                // counted from 0.
                reminder.setEndDate(dialog.getDatePicker().getYear()
                        , dialog.getDatePicker().getMonth()
                        , dialog.getDatePicker().getDayOfMonth());
                showEndDate();
            }
        });
        dialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for this screen's drug search request is used.
        if (requestCode == this.requestCode && resultCode == Activity.RESULT_OK) {
            DrugDetailBean medication = data.getParcelableExtra(SearchDrug.resultMedicationDetailKey);
            // Copies the picked drug's id, name and remarks into the reminder, then refreshes only
            // the name view.
            this.reminder.setDrugId(medication.getDrugId());
            this.reminder.setDrugName(medication.getDrugName());
            this.reminder.setZysx(medication.getRemarks());
            showDrugName();
        }
    }
}
