/*
 * Wraps the attachment endpoints of the stats service from the ApiManager singleton and returns
 * RxJava 1 Observables for callers to subscribe to. Fetching, deleting and counting pass their
 * arguments straight through. Uploading first turns each file into a multipart form part, then
 * sends all parts together with the owner id and category.
 */
package com.raltazo.lib_model;

import com.raltazo.lib_model.http.ApiManager;
import com.raltazo.lib_model.http.bean.accessory.AccesoryPhotoNumberGetBean;
import com.raltazo.lib_model.http.bean.accessory.AccessoryPhotoGetBean;
import com.calvetor.baselibrary.bean.BaseDataResponse;
import com.calvetor.baselibrary.util.LogUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 附属图片
 */
public class AccessoryPhotoService {

    public rx.Observable<BaseDataResponse<List<AccessoryPhotoGetBean>>> fetchAccessoryPhotos(int category){
        return ApiManager.getInstance().getStatsService().getAttachments(category);
    }

    public rx.Observable<BaseDataResponse<List<AccessoryPhotoGetBean>>> uploadAccessoryPhotos(
            int ownerId,int category,List<File> files){
        LogUtils.logInfo("上传"+files.size()+"个图片");
        // 每个文件作为一个 "files" 表单项上传
        List<MultipartBody.Part> parts = new ArrayList<>();
        // An empty list logs zero and sends a request with no file parts; a null list throws at
        // files.size() in the log line, before any request is built.
        for (int i = 0; i < files.size(); i++) {
            File file = files.get(i);
            // Every file is labelled image/jpg whatever its real format, and its name on disk
            // becomes the part's filename.
            final RequestBody requestBody = RequestBody.create(MediaType.parse("image/jpg"), file);
            MultipartBody.Part part = MultipartBody.Part.createFormData("files", file.getName(), requestBody);
            parts.add(part);
        }
        return ApiManager.getInstance().getStatsService().uploadAttachment(parts,ownerId,category);
    }

    /**
     * 删除附属照片
     */
    public rx.Observable<BaseDataResponse<Object>> deleteAccessoryPhoto(int id){
        return ApiManager.getInstance().getStatsService().deleteAttachment(id);
    }

    public rx.Observable<BaseDataResponse<AccesoryPhotoNumberGetBean>> fetchAccessoryPhotoNumber(long category){
        return ApiManager.getInstance().getStatsService().getAttachmentCount(category);
    }
}
