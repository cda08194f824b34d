/*
 * Requests an SMS verification code for a phone number and, after the code is sent, runs a
 * once-per-second countdown on an Android Handler so the view can block resending until it ends.
 * The sendingCode flag is shared between the request callbacks and the handler: it turns on when
 * the request starts and turns off on error or when the count reaches zero. detachView stops
 * pending ticks.
 */
package com.raltazo.lib_presenter.account;

import android.os.Handler;
import android.os.Message;

import com.raltazo.lib_model.LoginRepository;
import com.calvetor.baselibrary.http.HttpCallback;
import com.calvetor.baselibrary.mvp.BasePresenter;
import com.calvetor.baselibrary.mvp.IBaseView;

public class CountdownPresenter extends BasePresenter<CountdownPresenter.CountdownView>{
    private int countdownSeconds = 60;
    Handler countdownHandler;
    LoginRepository accountModel = new LoginRepository();
    /**
     * While true, sendVerifyCode ignores further calls, which covers both the request in flight
     * and the whole countdown.
     */
    boolean sendingCode = false;

    public interface CountdownView extends IBaseView{
        void showCountdown(int second);
        void onCodeSent();
        void onCountdownFinished();
    }

    @Override
    public void detachView() {
        if(countdownHandler!=null){
            // Removing queued ticks and nulling the handler together end the loop: a tick already
            // running still reaches scheduleTick, which then finds no handler.
            countdownHandler.removeMessages(0);
            countdownHandler=null;
        }
        super.detachView();
    }

    public void sendVerifyCode(final String phone){
        if(!sendingCode) {
            if (phone == null || phone.equals("")) {
                mvpView.T("手机号不可为空");
                return;
            }
            addSubscription(accountModel.sendVerifyCode(phone), new HttpCallback<Object>() {
                @Override
                public void onStart() {
                    sendingCode = true;
                    mvpView.showProgressBar("获取验证码", "");
                }

                @Override
                public void onSuccess(Object uselessData) {
                    mvpView.hideProgressBar();
                    mvpView.onCodeSent();
                    mvpView.T("获取验证码成功，请等待短信");
                    // Each sent code restarts at 30, overwriting the initial value; ticks show 30,
                    // 29 and so on down to 1, and the tick after that, about 31 seconds after
                    // success, sees zero and finishes.
                    countdownSeconds = 30;
                    // Ticks once per second until the countdown reaches zero.
                    countdownHandler = new Handler() {
                        @Override
                        public void handleMessage(Message msg) {
                            if (countdownSeconds == 0) {
                                sendingCode = false;
                                mvpView.onCountdownFinished();
                            } else {
                                mvpView.showCountdown(countdownSeconds--);
                                scheduleTick();
                            }
                        }
                    };
                    scheduleTick();
                }

                @Override
                public void onError(int code, String message) {
                    sendingCode = false;
                    mvpView.hideProgressBar();
                    mvpView.T(message);
                }
            });
        }

    }

    private void scheduleTick(){
        if(countdownHandler!=null)
            countdownHandler.sendEmptyMessageDelayed(0, 1000);
    }
}
