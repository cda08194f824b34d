/*
 * Loads, deletes and checks in medicine reminders through ReminderRepository. loadReminders
 * converts the server beans, schedules alarms for all of them, sorts them with
 * ReminderTimeComparator and passes the list to the view. deleteReminder tells the view which id
 * was removed and then reloads and reschedules every alarm. checkIn is allowed only within one
 * hour of the chosen reminder time, checked by isNearReminderTime, and on success it updates the
 * button and image it was given.
 */
package com.raltazo.patient.presenter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.raltazo.lib_model.ReminderRepository;
import com.raltazo.lib_model.activityBean.medicalReminder.ReminderDetailActivityBean;
import com.raltazo.lib_model.activityBean.medicalReminder.ReminderTimeBean;
import com.raltazo.lib_model.http.bean.medicalReminder.ReminderDetailHttpBean;
import com.raltazo.patient.push2.PushManager;
import com.calvetor.baselibrary.http.HttpCallback;
import com.calvetor.baselibrary.mvp.BasePresenter;
import com.calvetor.baselibrary.mvp.IBaseView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class MedicineReminderPresenter extends BasePresenter<MedicineReminderPresenter.MedicineReminderView> {

    public interface MedicineReminderView extends IBaseView {
        void showReminders(List<ReminderDetailActivityBean> reminders);
        void onReminderRemoved(int reminderId);
    }

    /**
     * One repository instance is shared by the load, delete, update and scheduling calls.
     */
    ReminderRepository model = new ReminderRepository();

    public void loadReminders() {
        addSubscription(model.getReminderDetails(), new HttpCallback<List<ReminderDetailHttpBean>>() {
            @Override
            public void onComplete() {
                mvpView.showProgressBar("获取用药提醒列表", "");
            }

            @Override
            public void onSuccess(List<ReminderDetailHttpBean> data) {
                mvpView.hideProgressBar();
                List<ReminderDetailActivityBean> reminders = new ArrayList<>();

                // Null data gives an empty list, and the view is still called with it.
                if (data != null) {
                    for (ReminderDetailHttpBean bean : data) {
                        reminders.add(bean.getActivityBean());
                    }
                }

                // Alarms are scheduled from the converted list before it is sorted for display.
                model.scheduleAlarms(reminders, new PushManager());

                // After sorting, reminders with a time within an hour of now come first (see
                // compareByPriority).
                Collections.sort(reminders, new ReminderTimeComparator());

                mvpView.showReminders(reminders);
            }

            @Override
            public void onError(int code, String error) {
                mvpView.hideProgressBar();
                mvpView.T(error);
            }
        });
    }

    public void deleteReminder(ReminderDetailActivityBean bean) {
        addSubscription(model.deleteReminder(bean.getId()), new HttpCallback<Object>() {
            @Override
            public void onComplete() {
                mvpView.showProgressBar("删除提醒", "");
            }

            @Override
            public void onSuccess(Object response) {
                mvpView.hideProgressBar();
                // The view removes the entry by id. Rescheduling then starts from a fresh load
                // rather than from the view's list.
                mvpView.onReminderRemoved(bean.getId());
                model.loadAndScheduleReminders(new PushManager());
            }

            @Override
            public void onError(int code, String error) {
                mvpView.hideProgressBar();
                mvpView.T(error);
            }
        });
    }

    /**
     * btn and imageView are changed only in onSuccess. The button is hidden and deselected, and
     * the image is shown.
     */
    public void checkIn(ReminderDetailActivityBean detail, ReminderTimeBean reminderTimeBean, Button btn, ImageView imageView) {
        // The time window is checked on the device before any request is sent.
        boolean isNear = isNearReminderTime(reminderTimeBean.getR_hour(), reminderTimeBean.getR_min());

        if (!isNear) {
            mvpView.T("只能在提醒时间前后一小时内打卡！");
            return;
        }
        // The reminder id, order item id and the hour and minute of this reminder time are sent.
        addSubscription(model.updateReminder(detail.getId(),
                detail.getOrderItemId(), reminderTimeBean.getR_hour(),
                reminderTimeBean.getR_min()),
                new HttpCallback<Object>() {
                    @Override
                    public void onComplete() {
                    }
                    @Override
                    public void onSuccess(Object response) {
                        mvpView.T("打卡成功!");
                        btn.setVisibility(View.INVISIBLE);
                        btn.setSelected(false);
                        imageView.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onError(int code, String error) {
                        mvpView.T(error);
                    }

                });
    }


    /**
     * 判断是否在提醒时间的一小时之内
     */
    public boolean isNearReminderTime(int r_hour, int r_min) {
        //这是当前时间
        Calendar current = Calendar.getInstance();
        //这是设置的提醒时间
        Calendar targetTime = Calendar.getInstance();
        // The target is today at r_hour:r_min, keeping the current seconds. At 10:20:45 a reminder
        // at 11:10 becomes 11:10:45, 49m60s away, which counts as near. The date does not wrap: at
        // 00:10 a 23:30 reminder is 23h20m away, which does not count as near.
        targetTime.set(Calendar.HOUR_OF_DAY, r_hour);
        targetTime.set(Calendar.MINUTE, r_min);
        long current_long = current.getTime().getTime();
        long target_long = targetTime.getTime().getTime();
        //判断是否在一小时内
        return Math.abs(current_long - target_long) < 3600 * 1000L;
    }


    /**
     * A raw Comparator casts both arguments to ReminderDetailActivityBean, so the sorted list must
     * hold only that type.
     */
    class ReminderTimeComparator implements Comparator {
        @Override
        public int compare(Object o, Object o2) {
            return compareByPriority((ReminderDetailActivityBean) o, (ReminderDetailActivityBean) o2);
        }

        /**
         * A bean counts as near if any of its frequency times is less than an hour from now. Near
         * beans sort before far ones, and within each group a later lastUpdateTime comes first.
         */
        public int compareByPriority(ReminderDetailActivityBean lhs, ReminderDetailActivityBean rhs) {
            boolean lhsNear = false;
            boolean rhsNear = false;
            // Now is read again on each compare call, so comparisons in one sort can use slightly
            // different times.
            Calendar current = Calendar.getInstance();
            if (lhs.getFrquencyOptions() != null && lhs.getFrquencyOptions().size() != 0 ) {
                for (ReminderTimeBean rt : lhs.getFrquencyOptions()) {
                    Calendar lhsTime = Calendar.getInstance();
                    lhsTime.set(Calendar.HOUR_OF_DAY, rt.getR_hour());
                    lhsTime.set(Calendar.MINUTE, rt.getR_min());
                    if (Math.abs(lhsTime.getTime().getTime() - current.getTime().getTime()) < 60*60*1000) {
                        lhsNear = true;
                    }
                }
            }
            if (rhs.getFrquencyOptions() != null && rhs.getFrquencyOptions().size() != 0 ) {
                for (ReminderTimeBean rt : rhs.getFrquencyOptions()) {
                    Calendar rhsTime = Calendar.getInstance();
                    rhsTime.set(Calendar.HOUR_OF_DAY, rt.getR_hour());
                    rhsTime.set(Calendar.MINUTE, rt.getR_min());
                    if (Math.abs(rhsTime.getTime().getTime() - current.getTime().getTime()) < 60*60*1000) {
                        rhsNear = true;
                    }
                }
            }
            // For both near or both far, the result of compareTo is negated, which puts the most
            // recently updated bean first.
            if (lhsNear && rhsNear) {
                return -(lhs.getLastUpdateTime().compareTo(rhs.getLastUpdateTime()));
            } else if (lhsNear && !rhsNear) {
                return -1;
            } else if (!lhsNear && rhsNear) {
                return 1;
            } else if (!lhsNear && !rhsNear) {
                return -(lhs.getLastUpdateTime().compareTo(rhs.getLastUpdateTime()));
            }
            return 0;
        }
    }

}
