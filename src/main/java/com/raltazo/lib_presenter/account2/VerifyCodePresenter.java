/*
 * Requests an SMS verification code, then runs a one-second countdown on an Android Handler and
 * reports each remaining second to the view. A flag blocks new requests from the moment a request
 * starts until it fails or the countdown reaches zero. detachView stops any pending ticks.
 */
package com.raltazo.lib_presenter.account2;

import android.os.Handler;
import android.os.Message;

import com.raltazo.lib_model.LegacyLoginRepository;
import com.calvetor.baselibrary.http.HttpCallback;
import com.calvetor.baselibrary.mvp.BasePresenter;
import com.calvetor.baselibrary.mvp.IBaseView;

public class VerifyCodePresenter extends BasePresenter<VerifyCodePresenter.VerifyCodeView> {

    /**
     * Overwritten with 30 on each successful request before the handler exists, so the initial 60
     * is never shown.
     */
    private int countdownSeconds = 60;

    LegacyLoginRepository userModel = new LegacyLoginRepository();
    Handler timerHandler;
    /**
     * Set in onStart and cleared only in onError or when the countdown ends; while it is true,
     * requestVerifyCode returns silently.
     */
    boolean codeRequestInProgress = false;

    public interface VerifyCodeView extends IBaseView {
        void showCountdown(int seconds);
        void onCodeSent();
        void onCountdownFinished();
    }

    public void requestVerifyCode(final String phone){
        if(codeRequestInProgress){
            return;
        }
        if(phone == null || phone.equals("")){
            mvpView.T("手机号不可为空");
            return;
        }
        addSubscription(userModel.sendVerifyCode(phone), new HttpCallback<Object>() {
            @Override
            public void onStart() {
                codeRequestInProgress = true;
                mvpView.showProgressBar("获取验证码","");
            }

            @Override
            public void onSuccess(Object o) {
                mvpView.hideProgressBar();
                mvpView.onCodeSent();
                mvpView.T("获取验证码成功，请等待短信");
                // Starting from 30, ticks one second apart show 30, 29, … 1, and the tick after
                // that sees 0 and ends the countdown, about 31 seconds in.
                countdownSeconds = 30;
                timerHandler = new Handler() {
                    @Override
                    public void handleMessage(Message msg) {
                        if (countdownSeconds == 0){
                            codeRequestInProgress = false;
                            mvpView.onCountdownFinished();
                        } else {
                            // The post-decrement shows the current value first, then the next
                            // message is queued.
                            mvpView.showCountdown(countdownSeconds--);
                            scheduleCountdownTick();
                        }
                    }
                };
                scheduleCountdownTick();
            }

            @Override
            public void onError(int code, String msg) {
                codeRequestInProgress = false;
                mvpView.hideProgressBar();
                mvpView.T(msg);
            }
        });
    }

    private void scheduleCountdownTick() {
        // timerHandler is null after detachView, so a late tick schedules nothing more.
        if(timerHandler != null){
            timerHandler.sendEmptyMessageDelayed(0, 1000);
        }
    }

    @Override
    public void detachView() {
        if(timerHandler != null){
            timerHandler.removeMessages(0);
            timerHandler = null;
        }
        super.detachView();
    }

}
