/*
 * Thin Rx wrappers over the backup service held by ApiManager for research-project data: projects
 * for a doctor and department, sample groups and samples within a project, and visit lines and
 * interview jobs for one sample. Each method passes its arguments through unchanged and returns
 * the service's Observable, with no caching or result mapping kept here.
 */
package com.raltazo.lib_model;

import com.raltazo.lib_model.http.ApiManager;
import com.raltazo.lib_model.http.bean.doctorResearch.DoctorResearchResearchInterviewJobListGetBean;
import com.raltazo.lib_model.http.bean.doctorResearch.DoctorResearchResearchProjectListGetBean;
import com.raltazo.lib_model.http.bean.doctorResearch.DoctorResearchResearchSampleGroupListGetBean;
import com.raltazo.lib_model.http.bean.doctorResearch.DoctorResearchResearchSampleListGetBean;
import com.raltazo.lib_model.http.bean.research.ResearchProjectVisitLineGetBean;
import com.calvetor.baselibrary.bean.BaseDataResponse;

import java.util.List;

import rx.Observable;

public class DoctorResearchApi {
    public Observable<BaseDataResponse<List<DoctorResearchResearchProjectListGetBean>>> getResearchProjects(int doctorId, int departmentId) {
        return ApiManager.getInstance().getBackupService().getProjects(  doctorId,  departmentId);
    }

    public Observable<BaseDataResponse<List<DoctorResearchResearchSampleGroupListGetBean>>> getSampleGroups(int projectId) {
        return ApiManager.getInstance().getBackupService().getSampleGroups(projectId);
    }

    /**
     * patientName and the paging pair go to the service as given. No null, range or page-base
     * checks happen here.
     */
    public Observable<BaseDataResponse<List<DoctorResearchResearchSampleListGetBean>>> getSamples(int projectId, int groupId, String patientName, int pageIndex, int pageSize) {
        return ApiManager.getInstance().getBackupService().getSamples(projectId,  groupId,  patientName,  pageIndex,  pageSize);
    }

    public Observable<BaseDataResponse<List<ResearchProjectVisitLineGetBean>>> getProjectVisitLines(int projectId, int sampleId) {
        return ApiManager.getInstance().getBackupService().getVisitLines(  projectId,  sampleId);
    }
    /**
     * Paged like getSamples: pageIndex and pageSize are forwarded unchecked.
     */
    public Observable<BaseDataResponse<List<DoctorResearchResearchInterviewJobListGetBean>>> getInterviewJobs( int projectId,  int sampleId,  int pageIndex,  int pageSize) {
        return ApiManager.getInstance().getBackupService().getInterviewJobs(  projectId,   sampleId,   pageIndex,   pageSize);
    }
}
