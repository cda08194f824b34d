/*
 * Validates a medicine reminder plan and saves it through ReminderRepository. saveDrugPlan checks
 * the drug, then the frequency, then the end date, and returns at the first failure with a message
 * to the view, so no request goes out for invalid input. A successful save finishes the view with
 * resultOK and then reloads and reschedules all reminders, so the new plan gets its alarms.
 */
package com.raltazo.patient.presenter;

import com.raltazo.lib_model.ReminderRepository;
import com.raltazo.lib_model.activityBean.medicalReminder.ReminderDetailActivityBean;
import com.raltazo.patient.push2.PushManager;
import com.calvetor.baselibrary.http.HttpCallback;
import com.calvetor.baselibrary.mvp.BasePresenter;
import com.calvetor.baselibrary.mvp.IBaseView;

import java.util.Calendar;

public class DrugPlanSavePresenter extends BasePresenter<DrugPlanSavePresenter.DrugPlanView> {

    public interface DrugPlanView extends IBaseView {
    }

    ReminderRepository model = new ReminderRepository();

    public void saveDrugPlan(ReminderDetailActivityBean activityBean) {
        // A drug id of 0 means no drug has been picked yet.
        if (activityBean.getDrugId() == 0) {
            mvpView.T("请选择药品");
            return;
        } else if (activityBean.getFrquencyCode().equals("")) {
            mvpView.T("请选择用药频率");
            return;
        }

        // Truncating now to midnight means only end dates before today fail. For example, at 15:30
        // an end date of today 09:00 is later than today's 00:00, so it still passes.
        Calendar nowCalendar = Calendar.getInstance();
        nowCalendar.set(Calendar.HOUR_OF_DAY, 0);
        nowCalendar.set(Calendar.MINUTE, 0);
        nowCalendar.set(Calendar.SECOND, 0);
        nowCalendar.set(Calendar.MILLISECOND, 0);
        long nowLong = Long.valueOf(nowCalendar.getTime().getTime());

        // A null end date skips this check and the plan is saved with no end.
        if (activityBean.getEndDate() != null && nowLong > activityBean.getEndDate().getTime()) {
            mvpView.T("计划用药截至日期不可以在今天前");
            return;
        }

        addSubscription(model.saveReminder(activityBean), new HttpCallback<Object>() {
            @Override
            public void onComplete() {
                // The progress bar shown here is hidden again in both onSuccess and onError.
                mvpView.showProgressBar("保存用药申请", "");
            }

            @Override
            public void onSuccess(Object response) {
                mvpView.hideProgressBar();
                mvpView.T("保存成功");
                mvpView.resultOK();
                // A new PushManager is passed each time, and every reminder is reloaded, not just
                // the one that was saved.
                model.loadAndScheduleReminders(new PushManager());
            }

            @Override
            public void onError(int code, String error) {
                mvpView.hideProgressBar();
                mvpView.T(error);
            }
        });
    }
}
