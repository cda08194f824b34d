/*
 * Fetches unread message counts for all message groups in a single GET, returned as a list of
 * UnReadGetBean.
 */
package com.raltazo.lib_model.http.api;

import com.raltazo.lib_model.http.bean.page.UnReadGetBean;
import com.calvetor.baselibrary.bean.BaseDataResponse;

import java.util.List;

import retrofit2.http.GET;

import rx.Observable;

public interface UnreadMessageApi {
    /**
     * 获取消息分组的未读消息数量
     * @return
     */
    @GET("followups/msgs/unreadnum")
    Observable<BaseDataResponse<List<UnReadGetBean>>> listUnreadMessageCounts();
}
