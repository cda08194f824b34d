/*
 * Shows the patient's medication reminders as a list, and each reminder has its own nested list of
 * dose times. The presenter loads the reminders and calls back showReminders, which builds a new
 * adapter over the list it receives. A confirmed delete goes to the presenter, and
 * onReminderRemoved then drops the matching entry locally and redraws. Adding or editing opens the
 * detail screen with requestCodeAdd, and a RESULT_OK result triggers a fresh load. Check-in taps
 * hand the time's button and stamp image to the presenter.
 */
package com.raltazo.patient.view.medicalReminder;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.raltazo.lib_model.activityBean.medicalReminder.ReminderDetailActivityBean;
import com.raltazo.lib_model.activityBean.medicalReminder.ReminderTimeBean;
import com.raltazo.lib_view.TitleBarHelper;
import com.raltazo.patient.R;
import com.raltazo.patient.Navigator;
import com.raltazo.patient.presenter.MedicineReminderPresenter;
import com.calvetor.baselibrary.BaseActivity;
import com.calvetor.baselibrary.view2.CommonAdapter;
import com.calvetor.baselibrary.view2.SimpleViewHolder;
import com.calvetor.baselibrary.view.LinearLayoutForListView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class MedicationRemiderList extends BaseActivity<MedicineReminderPresenter> implements MedicineReminderPresenter.MedicineReminderView {
    /**
     * Builds an explicit intent for this screen from the caller's context.
     */
    public static Intent newIntent(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, MedicationRemiderList.class);
        return intent;
    }

    @BindView(R.id.lv1)
    LinearLayoutForListView lv1;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;

    @Override
    public int getLayoutId2() {
        return R.layout.activity_medication_remider_list;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        new TitleBarHelper.TitleBar(this)
                .setTitle("用药提醒")
                .setSaveText("添加")
                .setSaveListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The request code routes the result to onActivityResult, which reloads
                        // the list on RESULT_OK.
                        Navigator.openMedicationReminderDetail(MedicationRemiderList.this.activity, requestCodeAdd);
                    }
                });
        presenter.loadReminders();
    }

    /**
     * Backing list for the adapter; after the first showReminders it is not null, because a null
     * argument is replaced with an empty list.
     */
    List<ReminderDetailActivityBean> reminders;
    CommonAdapter<ReminderDetailActivityBean> medicationAdapter;

    @Override
    public void showReminders(List<ReminderDetailActivityBean> reminders) {
        this.reminders = reminders;
        // Visibility is decided from the incoming argument before the null replacement below, so
        // both a null and an empty list show the no-data text.
        tvNoData.setVisibility(reminders == null || reminders.size() == 0 ? View.VISIBLE : View.GONE);
        if (this.reminders == null) this.reminders = new ArrayList<>();
        medicationAdapter = new CommonAdapter<ReminderDetailActivityBean>(activity, this.reminders, R.layout.list_item_medication_reminder) {
            @Override
            public void convert(SimpleViewHolder holder, ReminderDetailActivityBean reminderDetailActivityBean, int position) {
                bindReminder(holder, reminderDetailActivityBean, position);
            }

            public void bindReminder(SimpleViewHolder holder, ReminderDetailActivityBean activityBean, int position) {
                ((LinearLayout) holder.getView(R.id.lay_back)).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        editReminder(activityBean);
                    }
                });
                holder.setText(R.id.tv_medication_name, activityBean.getDrugName());
                // Without an end date the remaining-days label is not set.
                if (activityBean.getEndDate() != null) {
                    // remaining days until the end date, today included
                    int time = (int) ((activityBean.getEndDate().getTime() - Calendar.getInstance().getTime().getTime()) / (24 * 60 * 60 * 1000) + 1);
                    holder.setText(R.id.tv_last_day, "(还需用药" + time + "天)");
                }
                LinearLayoutForListView timeList = holder.getView(R.id.lv_time);
                // Only reminders with frequency options get a nested time adapter; otherwise the
                // time list is left without one.
                if (activityBean.getFrquencyOptions() != null) {
                    CommonAdapter<ReminderTimeBean> timeAdapter = new CommonAdapter<ReminderTimeBean>(mContext, activityBean.getFrquencyOptions(), R.layout.list_item_medication_reminder_time) {
                        @Override
                        public void convert(SimpleViewHolder simpleViewHolder, ReminderTimeBean reminderTimeBean, int position) {
                            bindTime(simpleViewHolder, reminderTimeBean, position);
                        }

                        public void bindTime(SimpleViewHolder holder, ReminderTimeBean timeBean, int position) {
                            holder.setText(R.id.textView1, timeBean.getTimeString() + "(" + timeBean.getDayString() + ")");
                            final Button button = holder.getView(R.id.btn_dk);
                            final ImageView imageView = holder.getView(R.id.tv_ydk);
                            // INVISIBLE rather than GONE keeps the button's space, so rows line up
                            // whether or not the time was checked in today, and the check-in image
                            // shows in its place.
                            button.setVisibility(timeBean.isTodaySign() ? View.INVISIBLE : View.VISIBLE);
                            // The button is drawn as selected when the presenter judges the
                            // current time near this reminder's hour and minute.
                            button.setSelected(presenter.isNearReminderTime(timeBean.getR_hour(), timeBean.getR_min()));
                            imageView.setVisibility(timeBean.isTodaySign() ? View.VISIBLE : View.GONE);
                            button.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // activityBean and timeBean are captured from the enclosing
                                    // bind calls, so each button checks in its own reminder and
                                    // time.
                                    signTime(activityBean, timeBean, button, imageView);
                                }
                            });
                        }
                    };
                    timeList.setAdapter(timeAdapter);
                }
                TextView tvzysx = holder.getView(R.id.tv_zysx);
                tvzysx.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Falls back to a fixed message when the precautions text is null or
                        // empty.
                        new AlertDialog.Builder(mContext)
                                .setTitle("用药注意事项")
                                .setMessage(activityBean.getZysx() == null || activityBean.getZysx().equals("") ? "该药品暂无用药注意事项" : activityBean.getZysx())
                                .setPositiveButton("知道了", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {

                                    }
                                }).show();
                    }
                });
                LinearLayout btnDelete = holder.getView(R.id.lay_detele);
                btnDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Deletion runs only after the user confirms; the cancel button does
                        // nothing.
                        new AlertDialog.Builder(mContext)
                                .setTitle("提示")
                                .setMessage("是否确认删除该条用药提醒？")
                                .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        removeReminder(activityBean);
                                    }
                                })
                                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {

                                    }
                                })
                                .show();
                    }
                });
            }
        };
        lv1.setAdapter(medicationAdapter);
    }

    @Override
    public void onReminderRemoved(int remindId) {
        // Removes only the first entry whose id matches, then redraws through showReminders, which
        // also shows the no-data text if the list is now empty.
        for (int i = 0; i < reminders.size(); i++) {
            if (reminders.get(i).getId() == remindId) {
                reminders.remove(i);
                break;
            }
        }
        showReminders(reminders);
    }

    private void editReminder(ReminderDetailActivityBean r) {
        Navigator.openMedicationReminderDetailWithBean(activity, requestCodeAdd, r);
    }

    private void removeReminder(ReminderDetailActivityBean r) {
        presenter.deleteReminder(r);
    }

    /**
     * requestCodeAdd is used for both adding and editing, so either result reloads the list.
     */
    final int requestCodeAdd = 1001;
    final int requestCodeRefresh = 1002;

    private void signTime(ReminderDetailActivityBean r, ReminderTimeBean t, Button button, ImageView view) {
        presenter.checkIn(r, t, button, view);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == requestCodeAdd && resultCode == RESULT_OK)
            presenter.loadReminders();
        if (requestCode == requestCodeRefresh && resultCode == RESULT_OK)
            presenter.loadReminders();
    }
}
