/*
 * Fetches the user's medication reminders from the home service and turns them into local alarms
 * for today, tomorrow and the day after; it also saves, edits and removes reminders on the server.
 * loadAndScheduleReminders runs the fetch on an IO thread, converts each response bean with
 * getActivityBean on the main thread, and hands the list to scheduleAlarms. scheduleAlarms calls
 * onCancelled on the listener first, then builds ReminderAlarm entries merged by exact time
 * through hasAlarmAt and addDrugName, and calls onBooked once for each distinct time. The save
 * paths convert screen beans to ReminderDetailHttpBean with createBeanFromActivityBean before
 * posting.
 */
package com.raltazo.lib_model;

import com.raltazo.lib_model.activityBean.medicalReminder.ReminderDetailActivityBean;
import com.raltazo.lib_model.activityBean.medicalReminder.ReminderOptionBean;
import com.raltazo.lib_model.activityBean.medicalReminder.ReminderTimeBean;
import com.raltazo.lib_model.activityBean.medicalReminder.WebReminderBean;
import com.raltazo.lib_model.http.ApiManager;
import com.raltazo.lib_model.http.bean.medicalReminder.ReminderDetailHttpBean;
import com.calvetor.baselibrary.bean.BaseDataResponse;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.Observable;
import rx.Subscriber;

public class ReminderRepository {

    public void loadAndScheduleReminders(final AppointmentListener listener) {//加载并安排提醒
        // The fetch runs on the IO scheduler and results arrive on the Android main thread, so the
        // listener is always called on the main thread.
        getReminderDetails().subscribeOn(rx.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseDataResponse<List<ReminderDetailHttpBean>>>() {
                    @Override
                    public void onCompleted() {

                    }

                    // On error nothing happens, and onCancelled is not called, so the listener is
                    // not asked to clear anything.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(BaseDataResponse<List<ReminderDetailHttpBean>> listBaseDataResponse) {
                        handleResponse(listBaseDataResponse);
                    }

                    public void handleResponse(BaseDataResponse<List<ReminderDetailHttpBean>> listBaseDataResponse) {
                        // A null response, null data or an empty list still goes through
                        // scheduleAlarms with null. onCancelled is therefore still called, and
                        // nothing is booked.
                        if (listBaseDataResponse == null || listBaseDataResponse.getData() == null || listBaseDataResponse.getData().size() == 0) {
                            scheduleAlarms(null, listener);
                            return;
                        }
                        List<ReminderDetailActivityBean> reminderDetailActivityBeans = new ArrayList<>();
                        for (ReminderDetailHttpBean bean : listBaseDataResponse.getData()) {
                            reminderDetailActivityBeans.add(bean.getActivityBean());
                        }
                        scheduleAlarms(reminderDetailActivityBeans, listener);
                    }
                });
    }

    public void scheduleAlarms(List<ReminderDetailActivityBean> reminderDetailActivityBeans, final AppointmentListener listener) {//安排提醒
        // Taken once as the reference for "now", and every today slot is compared against this one
        // instant.
        Calendar calendar = Calendar.getInstance();
        // Called before the empty check, so every run tells the listener to cancel before any new
        // booking, even when there are no reminders.
        listener.onCancelled();
        List<ReminderAlarm> reminderAlarms = new ArrayList<>();
        if (reminderDetailActivityBeans == null || reminderDetailActivityBeans.size() == 0) {
            return;
        }
        for (ReminderDetailActivityBean bean : reminderDetailActivityBeans) {
            // A reminder without frequency options adds no alarms.
            if (bean.getFrquencyOptions() == null || bean.getFrquencyOptions().size() == 0) {
                continue;
            }
            for (ReminderTimeBean reminderTimeBean : bean.getFrquencyOptions()) {
                // When todaySign is set, the today slot is skipped, but tomorrow and the day after
                // are still considered.
                if (!reminderTimeBean.isTodaySign()) {
                    Calendar todayCalendar = Calendar.getInstance();
                    todayCalendar.set(Calendar.HOUR_OF_DAY, reminderTimeBean.getR_hour());
                    todayCalendar.set(Calendar.MINUTE, reminderTimeBean.getR_min());
                    // Seconds and milliseconds are zeroed so that slots from different reminders
                    // at the same minute compare equal in hasAlarmAt.
                    todayCalendar.set(Calendar.SECOND, 0);
                    todayCalendar.set(Calendar.MILLISECOND, 0);
                    long todayTime = todayCalendar.getTime().getTime();
                    long resultTime = calendar.getTime().getTime();
                    // Only slots still ahead of now are booked for today. At 09:30, for example,
                    // an 08:00 slot is dropped and a 12:00 slot is kept. A slot exactly equal to
                    // now is also dropped.
                    if (todayTime > resultTime) {
                        // Alarms are matched by exact millisecond, so two drugs at the same minute
                        // share one alarm. The ring and vibrate flags of the first drug booked at
                        // that time are the ones kept.
                        if (!hasAlarmAt(reminderAlarms, todayCalendar.getTime())) {
                            reminderAlarms.add(new ReminderAlarm(todayCalendar.getTime(), bean.isVibrate(), bean.isRing(), bean.getDrugName()));
                        } else {
                            addDrugName(reminderAlarms, todayCalendar.getTime(), bean.getDrugName());
                        }
                    }
                }
                Calendar tomorrowCalendar = Calendar.getInstance();
                tomorrowCalendar.set(Calendar.HOUR_OF_DAY, reminderTimeBean.getR_hour());
                tomorrowCalendar.set(Calendar.MINUTE, reminderTimeBean.getR_min());
                tomorrowCalendar.set(Calendar.SECOND, 0);
                // add carries over month and year ends, so 31 December plus one day gives 1
                // January.
                tomorrowCalendar.add(Calendar.DAY_OF_MONTH, 1);
                tomorrowCalendar.set(Calendar.MILLISECOND, 0);
                // Without an end date, this slot is always added.
                if (bean.getEndDate() == null) {
                    if (!hasAlarmAt(reminderAlarms, tomorrowCalendar.getTime())) {
                        reminderAlarms.add(new ReminderAlarm(tomorrowCalendar.getTime(), bean.isVibrate(), bean.isRing(), bean.getDrugName()));
                    } else {
                        addDrugName(reminderAlarms, tomorrowCalendar.getTime(), bean.getDrugName());
                    }
                } else {
                    // The tomorrow slot is kept while it is no later than one day after the end
                    // date. With endDate at today 00:00, for example, the limit is tomorrow 00:00,
                    // so a tomorrow 08:00 slot is dropped.
                    if (bean.getEndDate() != null && bean.getEndDate().getTime() + 24 * 3600 * 1000 >= tomorrowCalendar.getTime().getTime()) {
                        if (!hasAlarmAt(reminderAlarms, tomorrowCalendar.getTime())) {
                            reminderAlarms.add(new ReminderAlarm(tomorrowCalendar.getTime(), bean.isVibrate(), bean.isRing(), bean.getDrugName()));
                        } else {
                            addDrugName(reminderAlarms, tomorrowCalendar.getTime(), bean.getDrugName());
                        }
                    }
                }
                Calendar dayAfterTomorrowCalendar = Calendar.getInstance();
                dayAfterTomorrowCalendar.set(Calendar.HOUR_OF_DAY, reminderTimeBean.getR_hour());
                dayAfterTomorrowCalendar.set(Calendar.MINUTE, reminderTimeBean.getR_min());
                dayAfterTomorrowCalendar.set(Calendar.SECOND, 0);
                dayAfterTomorrowCalendar.add(Calendar.DAY_OF_MONTH, 2);
                dayAfterTomorrowCalendar.set(Calendar.MILLISECOND, 0);
                if (bean.getEndDate() == null) {
                    if (!hasAlarmAt(reminderAlarms, dayAfterTomorrowCalendar.getTime())) {
                        reminderAlarms.add(new ReminderAlarm(dayAfterTomorrowCalendar.getTime(), bean.isVibrate(), bean.isRing(), bean.getDrugName()));
                    } else {
                        addDrugName(reminderAlarms, dayAfterTomorrowCalendar.getTime(), bean.getDrugName());
                    }
                } else {
                    // The same test with two days added: endDate at today 00:00 gives a limit of
                    // the day after tomorrow at 00:00, so an 08:00 slot on that day is dropped
                    // too. 24*3600*1000*2 equals 172,800,000, which fits in an int.
                    if (bean.getEndDate() != null && bean.getEndDate().getTime() + 24 * 3600 * 1000 * 2 >= dayAfterTomorrowCalendar.getTime().getTime()) {
                        if (!hasAlarmAt(reminderAlarms, dayAfterTomorrowCalendar.getTime())) {
                            reminderAlarms.add(new ReminderAlarm(dayAfterTomorrowCalendar.getTime(), bean.isVibrate(), bean.isRing(), bean.getDrugName()));
                        } else {
                            addDrugName(reminderAlarms, dayAfterTomorrowCalendar.getTime(), bean.getDrugName());
                        }
                    }
                }
            }
        }
        for (ReminderAlarm reminderAlarm : reminderAlarms) {
            // The id comes from Constants.getReminderId on the alarm time, so merged drugs share
            // one booking. The message text is fixed and the second text is empty. The listener
            // receives ring before vibrate.
            listener.onBooked(Constants.getReminderId(reminderAlarm.remindTime), "时间到了，快去用药吧!", "", reminderAlarm.remindTime, reminderAlarm.ring, reminderAlarm.vibrate);
        }

    }

    /**
     * Scans linearly and compares epoch milliseconds, so two different Date objects at the same
     * instant match.
     */
    public boolean hasAlarmAt(List<ReminderAlarm> reminderAlarms, Date date) {
        for (int i = 0; i < reminderAlarms.size(); i++) {
            if (reminderAlarms.get(i).remindTime.getTime() == date.getTime()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Appends to the first alarm with the same instant and does nothing when none matches, so it
     * is called only after hasAlarmAt has returned true.
     */
    public void addDrugName(List<ReminderAlarm> reminderAlarms, Date date, String drugName) {
        for (int i = 0; i < reminderAlarms.size(); i++) {
            if (reminderAlarms.get(i).remindTime.getTime() == date.getTime()) {
                reminderAlarms.get(i).drugNames.add(drugName);
                break;
            }
        }
    }

    /**
     * One pending alarm time. drugNames collects each drug whose slot falls on that exact instant,
     * starting with the drug that created the entry.
     */
    class ReminderAlarm {
        Date remindTime;
        boolean vibrate;
        boolean ring;
        List<String> drugNames;

        ReminderAlarm(Date remindTime, boolean vibrate, boolean ring, String drugName) {
            this.remindTime = remindTime;
            this.vibrate = vibrate;
            this.ring = ring;
            drugNames = new ArrayList<>();
            drugNames.add(drugName);
        }
    }

    /**
     * Returns the raw Observable; loadAndScheduleReminders subscribes to it and schedules from the
     * result.
     */
    public Observable<BaseDataResponse<List<ReminderDetailHttpBean>>> getReminderDetails() {
        return ApiManager.getInstance().getHomeService().listValidReminders();
    }

    public Observable<BaseDataResponse<Object>> saveWebReminders(List<WebReminderBean> reminderBeans) {
        List<ReminderDetailActivityBean> reminderDetailBeans = new ArrayList<>();
        for (WebReminderBean webReminderBean : reminderBeans) {
            // The frequency code is looked up with the application context to get its time slots,
            // and the result's getF_remind list becomes frquencyOptions.
            ReminderOptionBean reminderOptionBean = Constants.findReminderOption(LibModel_MyApplication.getInstance().getApplicationContext(), webReminderBean.getFrquencyCode());
            // Each web reminder becomes a new reminder with id 0 and both ring and vibrate
            // switched on; yytx is stored as zysx.
            reminderDetailBeans.add(new ReminderDetailActivityBean.Builder()
                    .id(0)
                    .orderItemId(webReminderBean.getOrderItemId())
                    .drugId(webReminderBean.getDrugId())
                    .drugName(webReminderBean.getDrugName())
                    .frquencyCode(webReminderBean.getFrquencyCode())
                    .endDate(webReminderBean.getEndDate())
                    .ring(true)
                    .vibrate(true)
                    .frquencyOptions(reminderOptionBean.getF_remind())
                    .zysx(webReminderBean.getYytx())
                    .build());
        }
        return saveReminders(reminderDetailBeans);
    }

    public Observable<BaseDataResponse<Object>> saveReminders(List<ReminderDetailActivityBean> reminderDetailActivityBeans) {
        List<ReminderDetailHttpBean> reminderDetailHttpBeans = new ArrayList<>();
        // A null list is accepted and results in an empty list being sent to the service.
        if (reminderDetailActivityBeans != null) {
            for (ReminderDetailActivityBean reminderDetailActivityBean : reminderDetailActivityBeans) {
                ReminderDetailHttpBean reminderDetailHttpBean = new ReminderDetailHttpBean();
                reminderDetailHttpBean.createBeanFromActivityBean(reminderDetailActivityBean);
                reminderDetailHttpBeans.add(reminderDetailHttpBean);
            }
        }
        return ApiManager.getInstance().getHomeService().saveReminders(reminderDetailHttpBeans);
    }

    /**
     * Posts through the same saveReminders endpoint with a one-element list.
     */
    public Observable<BaseDataResponse<Object>> saveReminder(ReminderDetailActivityBean reminderDetailActivityBean) {
        List<ReminderDetailHttpBean> reminderDetailActivityBeans = new ArrayList<>();
        ReminderDetailHttpBean reminderDetailHttpBean = new ReminderDetailHttpBean();
        reminderDetailHttpBean.createBeanFromActivityBean(reminderDetailActivityBean);
        reminderDetailActivityBeans.add(reminderDetailHttpBean);
        return ApiManager.getInstance().getHomeService().saveReminders(reminderDetailActivityBeans);
    }

    public Observable<BaseDataResponse<Object>> deleteReminder(int drugId) {
        return ApiManager.getInstance().getHomeService().removeReminder(drugId);
    }

    public Observable<BaseDataResponse<Object>> updateReminder(int drugId, int orderItemId, int ring, int vibrate) {
        // ring and vibrate are passed as ints to checkReminder together with the drug id.
        return ApiManager.getInstance().getHomeService().checkReminder(drugId, ring, vibrate);
    }
}
