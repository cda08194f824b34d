/*
 * Holds one doctor's queue data with the list of patient entries and derives two views from it.
 * getDoctorTitleActivityBean counts all entries and those with encounterChecked 0 for a summary.
 * getDoctorArriveActivityBean splits the entries by that same flag into two row lists, each sorted
 * ascending by queue number through the inner comparator. Both handle a null arrivals list but
 * trim doctorName, so the name must be non-null.
 */
package com.raltazo.lib_model.http.bean.lineUp;

import com.raltazo.lib_model.activityBean.lineUp.DoctorArriveActivityBean;
import com.raltazo.lib_model.activityBean.lineUp.DoctorArriveLineListActivityBean;
import com.raltazo.lib_model.activityBean.lineUp.DoctorInfoActivityBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class DoctorInfoGetBean {
    int doctorId;
    String doctorName;
    String jobTitle;
    int quantity;
    String departmentNames;
    List<ArrivePatientGetBean> arrivals;

    public int getDoctorId() {
        return doctorId;
    }

    public String getDoctorName() {
        return doctorName;
    }

    public String getJobTitle() {
        return jobTitle;
    }

    public int getQuantity() {
        return quantity;
    }

    public String getDepartmentNames() {
        return departmentNames;
    }

    public List<ArrivePatientGetBean> getArrivals() {
        return arrivals;
    }

    public DoctorInfoActivityBean getDoctorTitleActivityBean() {
        // For example, entries with flags 0, 1, 0 give an all count of 3 and a remaining count of
        // 2.
        int allPatientNum = arrivals != null ? arrivals.size() : 0;
        int lastPatientNum = 0;
        if (arrivals != null) {
            for (ArrivePatientGetBean bean : arrivals) {
                if (bean.getEncounterChecked() == 0)
                    lastPatientNum++;
            }
        }
        return new DoctorInfoActivityBean.Builder()
                .doctorId(doctorId)
                .doctorName(doctorName.trim())
                .allPatientNumber(allPatientNum)
                .lastPatientNumber(lastPatientNum)
                .maxCount(quantity)
                .build();
    }

    public DoctorArriveActivityBean getDoctorArriveActivityBean() {
        List<DoctorArriveLineListActivityBean> arrive = new ArrayList<>();
        List<DoctorArriveLineListActivityBean> see = new ArrayList<>();
        if (arrivals != null) {
            for (ArrivePatientGetBean bean : arrivals)
                if (bean.getEncounterChecked() == 0) {
                    arrive.add(bean.getDoctorArriveLineActivityBean());
                } else {
                    see.add(bean.getDoctorArriveLineActivityBean());
                }
            // Collections.sort is stable, so rows with equal xh keep their order from arrivals.
            Collections.sort(arrive, new DoctorArriveLineListActivityBeanCompartor());
            Collections.sort(see, new DoctorArriveLineListActivityBeanCompartor());

        }
        return new DoctorArriveActivityBean.Builder()
                .doctorId(doctorId)
                .doctorName(doctorName.trim())
                .title(jobTitle)
                .arrive(arrive)
                .see(see)
                .build();
    }

    /**
     * Raw Comparator over DoctorArriveLineListActivityBean, ordering ascending by getXh, which
     * holds numInQue; any other element type throws ClassCastException.
     */
    class DoctorArriveLineListActivityBeanCompartor implements Comparator {

        @Override
        public int compare(Object o, Object o1) {
            DoctorArriveLineListActivityBean t1 = (DoctorArriveLineListActivityBean) o;
            DoctorArriveLineListActivityBean t2 = (DoctorArriveLineListActivityBean) o1;
            // Compares with > and < instead of subtraction, so extreme values cannot overflow; for
            // example xh 3 against 7 returns -1.
            return t1.getXh() > t2.getXh() ? 1 : (t1.getXh() < t2.getXh() ? -1 : 0);
        }
    }
}
