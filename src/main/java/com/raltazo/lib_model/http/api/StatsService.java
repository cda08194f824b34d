/*
 * Retrofit interface for encounter attachments: listing them, counting them, uploading them as a
 * multipart request for a numeric type, and deleting one by id. Each method returns an RxJava
 * Observable wrapping BaseDataResponse.
 */
package com.raltazo.lib_model.http.api;

import com.raltazo.lib_model.http.bean.accessory.AccesoryPhotoNumberGetBean;
import com.raltazo.lib_model.http.bean.accessory.AccessoryPhotoGetBean;
import com.calvetor.baselibrary.bean.BaseDataResponse;

import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;

import rx.Observable;

public interface StatsService {
    // 获取附件列表
    @GET("encounters/{encounterId}/attachs")
    Observable<BaseDataResponse<List<AccessoryPhotoGetBean>>> getAttachments(@Path("encounterId") int encounterId);

    // 获取附件数量
    @GET("encounters/{encounterId}/attachs/count")
    Observable<BaseDataResponse<AccesoryPhotoNumberGetBean>> getAttachmentCount(@Path("encounterId") long encounterId);

    // 上传附件
    @Multipart
    @POST("encounters/{encounterid}/attachs/{type}")
    Observable<BaseDataResponse<List<AccessoryPhotoGetBean>>> uploadAttachment(@Part List<MultipartBody.Part> parts, @Path("encounterid") int encounterId, @Path("type") int type);

    // 删除附件
    @DELETE("attachs/{attachmentId}")
    Observable<BaseDataResponse<Object>> deleteAttachment(@Path("attachmentId") int attachmentId);
}
