/*
 * Serves the research project workflow. Projects are paged, and a sample's visit lines within a
 * project are listed. The tasks of a line or visit are listed by sample, project, type and
 * lineOrVisitId. A task is then opened as a questionnaire, a scale or an attachment, using those
 * four ids plus projectTaskId. The questionnaire is marked finished, and scale answers are saved,
 * at the same five-segment address. Attachment files are uploaded as multipart parts and deleted
 * by sample attachment id. The pending-task count and binding a sample by code stand apart from
 * this chain.
 */
package com.raltazo.lib_model.http.api;

import com.raltazo.lib_model.http.bean.research.ResearchProjectGetBean;
import com.raltazo.lib_model.http.bean.research.ResearchProjectVisitLineGetBean;
import com.raltazo.lib_model.http.bean.research.ResearchProjectVisitLineTasksGetBean;
import com.raltazo.lib_model.http.bean.research.ResearchScaleDetailGetBean;
import com.raltazo.lib_model.http.bean.research.ResearchScaleSaveBean;
import com.raltazo.lib_model.http.bean.research.ResearchUnDoJobNumberGetBean;
import com.raltazo.lib_model.http.bean.researchAccessory.ResearchAccessoryDetailGetBean;
import com.raltazo.lib_model.http.bean.researchAccessory.ResearchAccessoryFilesGetBean;
import com.calvetor.baselibrary.bean.BaseDataResponse;

import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

public interface ResearchApi {
    /**
     * 查询项目列表
     * @param page
     * @param pageSize
     * @return
     */
    @GET("sr/project/page")
    Observable<BaseDataResponse<List<ResearchProjectGetBean>>> listResearchProjects(@Query("page") int page, @Query("pageSize") int pageSize);

    /**
     * 查询随访计划列表
     * @param id
     * @return
     */
    @GET("sr/project/visitLines/{sampleId}/{projectId}")
    Observable<BaseDataResponse<List<ResearchProjectVisitLineGetBean>>> listResearchProjectVisitLines(@Path("projectId") int id,@Path("sampleId")int sampleId);


    /**
     * 查询随访计划任务
     * @param sampleId
     * @param projectId
     * @param typeid
     * @param lineOrVisitId
     * @return
     */
    @GET("sr/project/visitTasks/{sampleId}/{projectId}/{type}/{lineOrVisitId}")
    Observable<BaseDataResponse<List<ResearchProjectVisitLineTasksGetBean>>> listResearchProjectVisitTasks(@Path("sampleId") int sampleId,
                                                                                                       @Path("projectId") int projectId, @Path("type") int typeid,
                                                                                                       @Path("lineOrVisitId") int lineOrVisitId);
    /**
     *问卷
     * @param sampleId
     * @param projectId
     * @param typeid
     * @param lineOrVisitId
     * @return
     */
    @GET("sr/projectTask/questionnaire/{sampleId}/{projectId}/{type}/{lineOrVisitId}/{projectTaskId}")
    Observable<BaseDataResponse<String>> getResearchQuestionnaire(@Path("sampleId") int sampleId,
                                                                                                     @Path("projectId") int projectId, @Path("type") int typeid,
                                                                                                     @Path("lineOrVisitId") int lineOrVisitId,
                                                                                                     @Path("projectTaskId") int projectTaskId
    );

    /**
     * 完成问卷
     * @param sampleId
     * @param projectId
     * @param typeid
     * @param lineOrVisitId
     * @return
     */
    @POST("sr/projectTask/questionnaire/finish/{sampleId}/{projectId}/{type}/{lineOrVisitId}/{projectTaskId}")
    Observable<BaseDataResponse<Object>> finishResearchQuestionnaire(@Path("sampleId") int sampleId,
                                                                     @Path("projectId") int projectId, @Path("type") int typeid,
                                                                     @Path("lineOrVisitId") int lineOrVisitId,
                                                                     @Path("projectTaskId") int projectTaskId
    );
    /**
     * 量表
     * @param sampleId
     * @param projectId
     * @param typeid
     * @param lineOrVisitId
     * @return
     */
    @GET("sr/projectTask/scale/{sampleId}/{projectId}/{type}/{lineOrVisitId}/{projectTaskId}")
    Observable<BaseDataResponse<ResearchScaleDetailGetBean>> getResearchScale(@Path("sampleId") int sampleId,
                                                                           @Path("projectId") int projectId, @Path("type") int typeid,
                                                                           @Path("lineOrVisitId") int lineOrVisitId,
                                                                           @Path("projectTaskId") int projectTaskId
    );

    /**
     * 保存量表答案
     * @param sampleId
     * @param projectId
     * @param typeid
     * @param lineOrVisitId
     * @param projectTaskId
     * @return
     */
    @POST("sr/projectTask/scale/{sampleId}/{projectId}/{type}/{lineOrVisitId}/{projectTaskId}")
    Observable<BaseDataResponse<Object>> saveResearchScale(@Path("sampleId") int sampleId,
                                                                      @Path("projectId") int projectId, @Path("type") int typeid,
                                                                      @Path("lineOrVisitId") int lineOrVisitId,
                                                                      @Path("projectTaskId") int projectTaskId,@Body ResearchScaleSaveBean input
    );


    /**
     * 附件
     * @return
     */
    @GET("sr/projectTask/attachment/{sampleId}/{projectId}/{type}/{lineOrVisitId}/{projectTaskId}")
    Observable<BaseDataResponse<ResearchAccessoryDetailGetBean>> getResearchAttachment(@Path("sampleId") int sampleId,
                                                                                                @Path("projectId") int projectId, @Path("type") int typeid,
                                                                                                @Path("lineOrVisitId") int lineOrVisitId,
                                                                                                @Path("projectTaskId") int projectTaskId
    );

    /**
     * 保存录入任务
     * @param parts
     * @param sampleId
     * @param projectId
     * @param researchTaskTrackId
     * @param attachmentTaskItemId
     * @return
     */
    @Multipart
    @POST("sr/projectTask/attachment/{sampleId}/{projectId}/{researchTaskTrackId}/{attachmentTaskItemId}")
    Observable<BaseDataResponse<List<ResearchAccessoryFilesGetBean>>> uploadResearchAttachment(@Part() List<MultipartBody.Part> parts, @Path("sampleId") int sampleId,
                                                                                                @Path("projectId") int projectId, @Path("researchTaskTrackId") int researchTaskTrackId,
                                                                                                @Path("attachmentTaskItemId") int attachmentTaskItemId
    );

    /**
     * 删除附件
     * @param sampleAttachmentId
     * @return
     */
    @DELETE("sr/projectTask/attachment/{sampleAttachmentId}")
    Observable<BaseDataResponse<Object>> deleteResearchAttachment(@Path("sampleAttachmentId") int sampleAttachmentId);

    /**
     * 查询未完成项目数
     * @return
     */
    @GET("sr/waitingFillTaskNum")
    Observable<BaseDataResponse<ResearchUnDoJobNumberGetBean>> getResearchUnDoJobNumber();

    /**
     * 绑定样本
     * @param code
     * @return
     */
    @POST("sr/bindSample")
    Observable<BaseDataResponse<Object>> bindSample(@Query("code") String code);
}
