package com.raltazo.patient.presenter;

import com.raltazo.lib_model.UserRepository;
import com.raltazo.lib_model.http.bean.user.DailySignBean;
import com.calvetor.baselibrary.http.HttpCallback;
import com.calvetor.baselibrary.mvp.BasePresenter;
import com.calvetor.baselibrary.mvp.IBaseView;
import com.calvetor.baselibrary.util.LogUtils;

import java.util.List;

public class DailySignPresenter extends BasePresenter<DailySignPresenter.DailySignView> {
    UserRepository dailySignModel = new UserRepository();

    /**
     * Loads the sign-in records behind a progress bar.
     */
    public void loadDailySigns() {
        addSubscription(dailySignModel.getDailySigns(), new HttpCallback<List<DailySignBean>>() {
            @Override
            public void onStart() {
                mvpView.showProgressBar("获取每日签到记录", "");
            }

            @Override
            public void onSuccess(List<DailySignBean> dailySigns) {
                mvpView.hideProgressBar();
                // The list is passed on unchecked, so the view may receive null here as well as on
                // failure.
                mvpView.showDailySigns(dailySigns);
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.hideProgressBar();
                mvpView.T(msg);
                // The view is still called on failure, with null, so showDailySigns must accept a
                // null list.
                mvpView.showDailySigns(null);
            }
        });
    }

    /**
     * text is used only as the prefix of the success message and is not sent with the record.
     */
    public void saveDailySign(String text,DailySignBean dailySignBean){
        addSubscription(dailySignModel.submitDailySign(dailySignBean), new HttpCallback<Object>(){
            @Override
            public void onStart() {
                // No progress bar for this save; the user sees only the final message.
                LogUtils.logError("保存签到");
            }

            @Override
            public void onSuccess(Object result) {
                mvpView.T(text+"保存成功");
            }

            @Override
            public void onFailure(int apiId, String msg) {
                LogUtils.logError("保存失败"+msg);
                mvpView.T(msg);
            }
        });
    }

    /**
     * 每日签到Activity
     */
    public interface DailySignView extends IBaseView {
        void showDailySigns(List<DailySignBean> dailySignBeanList);
    }
}
