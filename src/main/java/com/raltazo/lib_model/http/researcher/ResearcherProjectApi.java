package com.raltazo.lib_model.http.researcher;

import com.raltazo.lib_model.http.bean.doctorResearch.DoctorResearchResearchInterviewJobListGetBean;
import com.raltazo.lib_model.http.bean.doctorResearch.DoctorResearchResearchProjectListGetBean;
import com.raltazo.lib_model.http.bean.doctorResearch.DoctorResearchResearchSampleGroupListGetBean;
import com.raltazo.lib_model.http.bean.doctorResearch.DoctorResearchResearchSampleListGetBean;
import com.raltazo.lib_model.http.bean.research.ResearchProjectVisitLineGetBean;
import com.calvetor.baselibrary.bean.BaseDataResponse;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

/**
 * 项目
 */
public interface ResearcherProjectApi
{
    /**
     * 分页获取项目
     * @param pageNo 页码
     * @param pageSize 数量
     * @return 项目列表
     */
    @GET("sr/researcher/project/page")
    Observable<BaseDataResponse<List<DoctorResearchResearchProjectListGetBean>>> getProjects(
            @Query("pageNo") int pageNo,
            @Query("pageSize") int pageSize);

    /**
     * 根据项目获取样本分组
     * @param projectId 项目id
     * @return 样本分组列表
     */
    @GET("sr/researcher/project/{projectId}/groups")
    Observable<BaseDataResponse<List<DoctorResearchResearchSampleGroupListGetBean>>> getSampleGroups(
            @Path("projectId") int projectId);

    /**
     * 根据项目id和样本分组id获取样本
     * @param groupId 样本分组id
     * @param projectId 项目id
     * @param pageNo 页码
     * @param pageSize 数量
     * @param query 搜寻关键词
     * @return 样本列表
     */
    @GET("sr/researcher/samples/{projectId}/{groupId}")
    Observable<BaseDataResponse<List<DoctorResearchResearchSampleListGetBean>>> getSamples(
            @Path("projectId") int projectId,
            @Path("groupId") int groupId,
            @Query("q") String query,
            @Query("pageNo") int pageNo,
            @Query("pageSize") int pageSize);

    /**
     * 根据样本id, 项目id获取访视线
     * @param sampleId 样本id
     * @param projectId 项目id
     * @return 访视线列表
     */
    @GET("sr/researcher/visitLines/{sampleId}/{projectId}")
    Observable<BaseDataResponse<List<ResearchProjectVisitLineGetBean>>> getVisitLines(
            @Path("projectId") int projectId,
            @Path("sampleId") int sampleId);

    /**
     * 根据样本id, 项目id, 类型和访视线/访视id获取调研任务
     * @param sampleId 样本ID
     * @param projectId 项目ID
     * @param touchType 类型
     * @param visitLineId 访视线/访视id
     * @return 调研任务列表
     */
    @GET("sr/researcher/visitTasks/{sampleId}/{projectId}/{type}/{lineOrVisitId}")
    Observable<BaseDataResponse<List<DoctorResearchResearchInterviewJobListGetBean>>> getInterviewJobs(
            @Path("projectId") int projectId,
            @Path("sampleId") int sampleId,
            @Path("type") int touchType,
            @Path("lineOrVisitId") int visitLineId);
}
