/*
 * Requests unread message counts from the info service and returns the Observable for the caller
 * to subscribe to.
 */
package com.raltazo.lib_model;

import com.raltazo.lib_model.http.ApiManager;
import com.raltazo.lib_model.http.bean.page.UnReadGetBean;
import com.calvetor.baselibrary.bean.BaseDataResponse;

import java.util.List;

import rx.Observable;

public class UnreadMessageRepository {
    public Observable<BaseDataResponse<List<UnReadGetBean>>> getUnreadMessages() {
        return ApiManager.getInstance().getInfoService().listUnreadMessageCounts();
    }
}
