/*
 * Merges examination and lab test entries into one list of ReportSearchListBean, tagging
 * examinations with type 1 and lab tests with type 2, then sorts the list by the parsed date. It
 * reads the package-private fields of CheckListGetBean and InspectListGetBean directly and also
 * calls their status and date helpers.
 */
package com.raltazo.lib_model.http.bean.medicalRecord;

import com.raltazo.lib_model.activityBean.ReportSearchListBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class MedicalRecordSearchGetBean {
    List<CheckListGetBean> examinations;

    List<InspectListGetBean> assays;

    public List<ReportSearchListBean> getActivityBean() {
        List<ReportSearchListBean> list = new ArrayList<>();
        // Either source list may be null. A null list adds nothing, and if both are null the
        // result is an empty list.
        if(examinations != null) {
            for (CheckListGetBean checkListGetBean : examinations) {
                list.add(new ReportSearchListBean.Builder()
                        .type(1)
                        .reportNo(checkListGetBean.checkId)
                        .reportDate(checkListGetBean.checkTime)
                        .reportDate1(checkListGetBean.getCheckTime())
                        .deptName(checkListGetBean.deptName)
                        .state(checkListGetBean.getStatue())
                        .reportName(checkListGetBean.checkName)
                        .build());
            }
        }
        if(assays != null){
            for (InspectListGetBean inspectListGetBean : assays){
                // Only lab entries set bgTime, taken from the collection time.
                list.add(new ReportSearchListBean.Builder()
                        .type(2)
                        .reportNo(inspectListGetBean.assayId)
                        .reportDate(inspectListGetBean.assayTime)
                        .reportDate1(inspectListGetBean.getInspectTime())
                        .deptName(inspectListGetBean.deptName)
                        .state(inspectListGetBean.getStatue())
                        .reportName(inspectListGetBean.assayName)
                        .bgTime(inspectListGetBean.recTime)
                        .build());
            }
        }

        // Collections.sort is stable, so entries with equal dates keep insertion order,
        // examinations ahead of lab tests.
        if (list.size() != 0) {
            Collections.sort(list, new ComparatorReport());
        }
        return list;
    }
    /**
     * Orders entries ascending in the natural compareTo order of getReportDate1(). The equal
     * branch returns 0, as compareTo itself would. Elements must be ReportSearchListBean, or the
     * casts throw ClassCastException.
     */
    class ComparatorReport implements Comparator {

        @Override
        public int compare(Object object1, Object object2) {// 实现接口中的方法
            ReportSearchListBean p1 = (ReportSearchListBean) object1; // 强制转换
            ReportSearchListBean p2 = (ReportSearchListBean) object2;
            if (p1.getReportDate1().compareTo(p2.getReportDate1())==0){
                return 0;
            }
            return p1.getReportDate1().compareTo(p2.getReportDate1());
        }

    }
}
