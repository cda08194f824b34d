/*
 * Handles two JPush broadcast actions and ignores every other one. On registration it hands the
 * new registration id to PushManager. On a custom message it parses the id on the main thread,
 * fetches the full message on an IO thread and handles the reply back on the main thread. There
 * the message is saved, shown as a notification and posted to EventBus.
 */
package com.raltazo.patient.push2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.jpush.android.api.JPushInterface;

import com.raltazo.lib_model.http.bean.followUp.MessageGetBean;
import com.calvetor.baselibrary.bean.BaseDataResponse;
import com.calvetor.baselibrary.util.LogUtils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.greenrobot.eventbus.EventBus;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Receives JPush broadcasts. A custom message carries the message id in its extras as
 * {"msgId":n}; the message is fetched, kept in push_info, notified, and posted sticky to the open
 * screens. On registration the service's registration id is kept for bindPushId.
 */
public class PushReceiver extends BroadcastReceiver {
    public static final String ACTION_REGISTRATION = "cn.jpush.android.intent.REGISTRATION";

    /**
     * Each receiver instance makes its own PushManager, and both branches use it.
     */
    PushManager pushManager = new PushManager();

    @Override
    public void onReceive(final Context context, Intent intent) {
        if (ACTION_REGISTRATION.equals(intent.getAction())) {
            pushManager.saveRegId(context, JPushInterface.getRegistrationID(context));
        } else if (JPushInterface.ACTION_MESSAGE_RECEIVED.equals(intent.getAction())) {
            // The push's own text and title are read now and captured as finals, because the
            // notification is built later in onNext.
            final String message = intent.getStringExtra(JPushInterface.EXTRA_MESSAGE);
            final String title = intent.getStringExtra(JPushInterface.EXTRA_TITLE);
            int msgId;
            try {
                // Gson returns null for a null extras string, so missing extras, a missing msgId
                // or a non-numeric value all throw and end in the catch; {"msgId":7} gives 7.
                msgId = new Gson().fromJson(intent.getStringExtra(JPushInterface.EXTRA_EXTRA), JsonObject.class).get("msgId").getAsInt();
            } catch (Exception e) {
                LogUtils.logError("推送消息没有msgId");
                return;
            }
            // The network call runs on an IO thread and the reply arrives on the main thread,
            // where the notification and the EventBus post happen.
            pushManager.fetchMessage(msgId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<BaseDataResponse<MessageGetBean>>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            // A failed fetch is only logged: nothing is saved or shown.
                            LogUtils.logError("获取推送消息失败" + e);
                        }

                        @Override
                        public void onNext(BaseDataResponse<MessageGetBean> response) {
                            // A non-zero code or null data counts as failure, so the message is
                            // neither saved nor notified.
                            if (response.getCode() != 0 || response.getData() == null) {
                                LogUtils.logError("获取推送消息失败" + response.getMsg());
                                return;
                            }
                            MessageGetBean bean = response.getData();
                            pushManager.savePushMessage(bean);
                            // The notification takes the fetched message's id, not the msgId
                            // parsed from the extras.
                            PushManager.showNotification(context, message, title, bean.getId());
                            // Because the post is sticky, a screen that registers after it still
                            // receives the latest message.
                            EventBus.getDefault().postSticky(bean);
                        }
                    });
        }
    }
}
