package com.raltazo.patient.presenter;

import com.raltazo.lib_db.PushInfoDb;
import com.raltazo.lib_model.Constants;
import com.raltazo.lib_model.MedicalCardPersonRepository;
import com.raltazo.lib_model.ReminderRepository;
import com.raltazo.lib_model.RegistrationRepository;
import com.raltazo.lib_model.ResearchRepository;
import com.raltazo.lib_model.UnreadMessageRepository;
import com.raltazo.lib_model.UserRepository;
import com.raltazo.lib_model.activityBean.medicalReminder.WebReminderBean;
import com.raltazo.lib_model.http.bean.medicalCardPerson.MedicalCardPersonListReturnBean;
import com.raltazo.lib_model.http.bean.page.UnReadGetBean;
import com.raltazo.lib_model.http.bean.research.ResearchUnDoJobNumberGetBean;
import com.raltazo.patient.push2.PushManager;
import com.calvetor.baselibrary.ActivityStack;
import com.calvetor.baselibrary.http.HttpCallback;
import com.calvetor.baselibrary.mvp.BasePresenter;
import com.calvetor.baselibrary.mvp.IBaseView;
import com.calvetor.baselibrary.util.LogUtils;

import java.util.List;

/**
 * Home screen presenter: medicine reminders, push binding, unread counts, the customer service
 * number and double-back to exit.
 */
public class HomePresenter extends BasePresenter<HomePresenter.HomeView> {

    ReminderRepository pushModel = new ReminderRepository();

    MedicalCardPersonRepository cardPersonModel = new MedicalCardPersonRepository();

    /**
     * Each call schedules the loaded reminders through a new PushManager. It is also called after reminders are saved
     * successfully.
     */
    public void initPushInfo() {
        pushModel.loadAndScheduleReminders(new PushManager());
    }

    public void onBackground() {

    }

    public void saveMedicineReminders(List<WebReminderBean> reminders) {
        addSubscription(pushModel.saveWebReminders(reminders), new HttpCallback<Object>() {
            @Override
            public void onStart() {
                mvpView.showProgressBar("设置用药提醒", "");
            }

            @Override
            public void onSuccess(Object result) {
                // The message is shown before the progress bar is hidden.
                mvpView.T("设置用药提醒成功");
                mvpView.hideProgressBar();
                initPushInfo();
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.hideProgressBar();
                mvpView.T(msg);
            }
        });
    }

    public void refreshReminders(List<WebReminderBean> reminders) {

    }

    public void reloadData() {

    }

    /**
     * Starts at 0, so the first back press is always more than 2000 ms after it and only shows the
     * prompt.
     */
    private long lastBackTime = 0;

    public void onBackPressed() {
        // Two presses within 2000 ms exit. Presses at t and t+1500 exit; presses at t and t+2500
        // only show the prompt again and restart the window.
        if (System.currentTimeMillis() - lastBackTime > 2000) {
            mvpView.T("再按一次后退键退出程序");
            lastBackTime = System.currentTimeMillis();
        } else {
            // The view is notified before ActivityStack.exitApp runs.
            mvpView.onExitConfirmed();
            ActivityStack.getInstance().exitApp(mvpView.getmContext());
        }
    }

    public void refreshCardPersonCount() {
        // The stored count is the size of the one list returned for arguments (0, 20), not a
        // separate server total. Both callbacks stay silent toward the user.
        addSubscription(cardPersonModel.listMedicalCardPersons(0, 20), new HttpCallback<List<MedicalCardPersonListReturnBean>>() {
            @Override
            public void onStart() {
                //ignore
            }

            @Override
            public void onSuccess(List<MedicalCardPersonListReturnBean> list) {
                // A null list is stored as 0.
                int personCount = list == null ? 0 : list.size();
                cardPersonModel.saveMedicalCardPersonNumber(mvpView.getmContext(), personCount);
            }

            @Override
            public void onFailure(int code, String msg) {
                //ignore
            }
        });
    }

    /**
     * A separate PushManager from the one attached in initPushInfo.
     */
    PushManager pushInfoRepo = new PushManager();



    public PushInfoDb getPushInfo(int id) {
        return pushInfoRepo.getPushInfoByMsgId(id);
    }

    UnreadMessageRepository unReadCountModel = new UnreadMessageRepository();

    /**
     * Set in onStart of the registration request and cleared in its success or failure. While it
     * is true, loadUnreadCounts sends neither request.
     */
    boolean isUnReadLoading = false;

    ResearchRepository researchModel = new ResearchRepository();


    RegistrationRepository unReadModel = new RegistrationRepository();

    /**
     * Posts one unread event per source. Both requests are started together and finish in no set
     * order.
     */
    public void loadUnreadCounts() {
        if (!isUnReadLoading) {

            addSubscription(unReadModel.getRegistrationCount(), new HttpCallback<Integer>() {

                @Override
                public void onStart() {
                    isUnReadLoading = true;
                }

                @Override
                public void onSuccess(Integer count) {
                    isUnReadLoading = false;
                    // A null registration count posts 0, the same as a failure.
                    if (count != null)
                        Constants.postUnReadEvent(new UnReadGetBean(2, count));
                    else
                        Constants.postUnReadEvent(new UnReadGetBean(2, 0));
                }

                @Override
                public void onFailure(int code, String msg) {
                    isUnReadLoading = false;
                    Constants.postUnReadEvent(new UnReadGetBean(2, 0));
                }
            });

            addSubscription(researchModel.getUnDoJobNumber(), new HttpCallback<ResearchUnDoJobNumberGetBean>() {
                @Override
                public void onStart() {
                    LogUtils.logInfo("获取科研未读数量");
                }

                @Override
                public void onSuccess(ResearchUnDoJobNumberGetBean unDoJobNumberGetBean) {
                    // A null research result posts nothing, leaving the last posted value.
                    if (unDoJobNumberGetBean != null)
                        Constants.postUnReadEvent(new UnReadGetBean(5, unDoJobNumberGetBean.getCount()));
                }

                @Override
                public void onFailure(int i, String msg) {
                    LogUtils.logError("获取科研未读数量失败" + msg);
                    // A failure posts 0.
                    Constants.postUnReadEvent(new UnReadGetBean(5, 0));
                }
            });
        }
    }

    public void bindPushId() {
        // The result is only logged; the user is never told.
        addSubscription(pushInfoRepo.bindPushId(mvpView.getmContext()), new HttpCallback<Object>() {
            @Override
            public void onStart() {
                LogUtils.logInfo("开始绑定推送ID");
            }

            @Override
            public void onSuccess(Object result) {
                LogUtils.logInfo("绑定推送ID成功");
            }

            @Override
            public void onFailure(int apiId, String msg) {
                LogUtils.logError("绑定推送ID出错" + msg);
            }
        });
    }

    public void unbindPush() {
        pushInfoRepo.stopPush();
    }

    UserRepository dailySignModel = new UserRepository();

    //查询客服电话
    public void loadNotice() {
        addSubscription(dailySignModel.getUserNumber(), new HttpCallback<String>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(String phoneNumbers) {
                // A null result leaves the previously stored numbers untouched. Failure is ignored
                // silently.
                if (phoneNumbers != null) Constants.setServicePhoneNumbers(phoneNumbers);
            }

            @Override
            public void onFailure(int apiId, String msg) {
            }
        });
    }


    /**
     * 首页活动
     */
    public interface HomeView extends IBaseView {

        /**
         * 显示用户设置的用药提醒
         */
        void showMedicineReminders(List<WebReminderBean> reminders);

        /**
         * 没有数据
         */
        void onDataEmpty();

        /**
         * 退出确认
         */
        void onExitConfirmed();

    }

}
