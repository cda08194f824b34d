/*
 * Exposes research-project calls as RxJava Observables, each method fetching the notice service
 * from the ApiManager singleton at call time and returning that service's Observable. Most methods
 * pass their ids straight through in the order received. saveScaleAnswers wraps the answer numbers
 * in a built save bean, and uploadAccessoryFiles first turns local files into multipart parts. The
 * class keeps no fields, so instances are interchangeable and the methods need no call order.
 */
package com.raltazo.lib_model;

import com.raltazo.lib_model.http.ApiManager;
import com.raltazo.lib_model.http.bean.research.ResearchProjectGetBean;
import com.raltazo.lib_model.http.bean.research.ResearchProjectVisitLineGetBean;
import com.raltazo.lib_model.http.bean.research.ResearchProjectVisitLineTasksGetBean;
import com.raltazo.lib_model.http.bean.research.ResearchScaleDetailGetBean;
import com.raltazo.lib_model.http.bean.research.ResearchScaleSaveBean;
import com.raltazo.lib_model.http.bean.research.ResearchUnDoJobNumberGetBean;
import com.raltazo.lib_model.http.bean.researchAccessory.ResearchAccessoryDetailGetBean;
import com.raltazo.lib_model.http.bean.researchAccessory.ResearchAccessoryFilesGetBean;
import com.calvetor.baselibrary.bean.BaseDataResponse;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.Observable;

/**
 * Thin wrappers over the research service. Each method forwards its arguments unchanged and returns
 * the service's result, so request building and response handling are left to that service and to
 * callers.
 */
public class ResearchRepository {

    public Observable<BaseDataResponse<ResearchUnDoJobNumberGetBean>> getUnDoJobNumber() {
        return ApiManager.getInstance().getNoticeService().getResearchUnDoJobNumber();
    }

    public Observable<BaseDataResponse<Object>> bindProject(String code) {
        return ApiManager.getInstance().getNoticeService().bindSample(code);
    }

    /**
     * pageSize and total reach listResearchProjects in that same order.
     */
    public Observable<BaseDataResponse<List<ResearchProjectGetBean>>> getProjectList(int pageSize, int total) {
        return ApiManager.getInstance().getNoticeService().listResearchProjects(pageSize, total);
    }

    public Observable<BaseDataResponse<List<ResearchProjectVisitLineGetBean>>> getVisitLines(int projectId, int subjectId) {
        return ApiManager.getInstance().getNoticeService().listResearchProjectVisitLines(projectId, subjectId);
    }

    public Observable<BaseDataResponse<List<ResearchProjectVisitLineTasksGetBean>>> getVisitLineTasks(int projectId, int visitLineId, int visitId, int taskType) {
        return ApiManager.getInstance().getNoticeService().listResearchProjectVisitTasks(projectId, visitLineId, visitId, taskType);
    }

    /**
     * The status comes from getResearchQuestionnaire as a plain String payload, keyed by the same
     * five ids that submitVisitTask and getScaleDetail use.
     */
    public Observable<BaseDataResponse<String>> getTaskStatus(int projectId, int visitLineId, int visitId, int taskType, int taskId) {
        return ApiManager.getInstance().getNoticeService().getResearchQuestionnaire(projectId, visitLineId, visitId, taskType, taskId);
    }

    public Observable<BaseDataResponse<Object>> submitVisitTask(int projectId, int visitLineId, int visitId, int taskType, int taskId) {
        return ApiManager.getInstance().getNoticeService().finishResearchQuestionnaire(projectId, visitLineId, visitId, taskType, taskId);
    }

    public Observable<BaseDataResponse<ResearchScaleDetailGetBean>> getScaleDetail(int projectId, int visitLineId, int visitId, int taskType, int taskId) {
        return ApiManager.getInstance().getNoticeService().getResearchScale(projectId, visitLineId, visitId, taskType, taskId);
    }

    /**
     * answerNos goes into the request bean as a whole array, one entry per answer as the caller
     * built it.
     */
    public Observable<BaseDataResponse<Object>> saveScaleAnswers(int projectId, int visitLineId, int visitId, int taskType, int taskId, int[] answerNos) {
        // the service takes the first two ids in swapped order
        return ApiManager.getInstance().getNoticeService().saveResearchScale(visitLineId, projectId, visitId, taskType, taskId,
                new ResearchScaleSaveBean.Builder()
                        .answerNo(answerNos)
                        .build());
    }

    public Observable<BaseDataResponse<ResearchAccessoryDetailGetBean>> getAccessoryDetail(int projectId, int visitLineId, int visitId, int taskType, int taskId) {
        return ApiManager.getInstance().getNoticeService().getResearchAttachment(projectId, visitLineId, visitId, taskType, taskId);
    }

    public Observable<BaseDataResponse<List<ResearchAccessoryFilesGetBean>>> uploadAccessoryFiles(int type, List<File> fileList, int projectId, int visitLineId, int visitId, int taskType) {
        // type 1 marks every file as "image/jpg"; any other value, 0 included, sends them all as
        // "multipart/form-data". One media type applies to the whole batch.
        MediaType mediaType = null;
        if (type == 1) {
            mediaType = MediaType.parse("image/jpg");
        } else {
            mediaType = MediaType.parse("multipart/form-data");
        }
        List<MultipartBody.Part> files = new ArrayList<>();
        // Each file becomes a part under the repeated form field "files", with the file's own name
        // as the filename. An empty list still makes the call with no parts, and a null list
        // throws at size().
        for (int i = 0; i < fileList.size(); i++) {
            File f = fileList.get(i);
            // OkHttp reads the file's bytes when the request body is written, not here, so the
            // files must still exist when the request runs.
            RequestBody req = RequestBody.create(mediaType, f);
            MultipartBody.Part body = MultipartBody.Part.createFormData("files", f.getName(), req);
            files.add(body);
        }
        // Unlike the other task calls, only four ids go with the upload; no taskId is passed.
        Observable<BaseDataResponse<List<ResearchAccessoryFilesGetBean>>> result = ApiManager.getInstance().getNoticeService().uploadResearchAttachment(files, projectId, visitLineId, visitId, taskType);
        return result;
    }

    public Observable<BaseDataResponse<Object>> deleteAccessory(int fileId) {
        return ApiManager.getInstance().getNoticeService().deleteResearchAttachment(fileId);
    }
}
