/*
 * Top-level queue response holding per-doctor queues and a list of patients not present, each
 * converted into a display list. getDoctorTitleActivityBeans groups doctors by job title, in order
 * of the first appearance of each title. getPatientUnArriveListActivityBeans converts each absent
 * patient and sorts the rows ascending by index. A null list in either case gives an empty result.
 */
package com.raltazo.lib_model.http.bean.lineUp;

import com.raltazo.lib_model.activityBean.lineUp.DoctorInfoActivityBean;
import com.raltazo.lib_model.activityBean.lineUp.DoctorTitleActivityBean;
import com.raltazo.lib_model.activityBean.lineUp.PatientUnArriveListActivityBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class ListArrivalGetBean {
    List<DoctorInfoGetBean> doctorQueueList;
    List<UnArrivePatientGetBean> noShowList;

    public List<DoctorTitleActivityBean> getDoctorTitleActivityBeans() {
        List<DoctorTitleActivityBean> doctorTitleActivityBeans = new ArrayList<>();
        if (doctorQueueList != null) {
            for (DoctorInfoGetBean bean : doctorQueueList) {
                // Linear scan of the groups built so far, with a null title matching only a null
                // title. Titles A, B, A give two groups: A with the first and third doctors, and B
                // with the second.
                int index = -1;
                for (int i = 0; i < doctorTitleActivityBeans.size(); i++)
                    if (doctorTitleActivityBeans.get(i).getTitleName() == null
                            ? bean.getJobTitle() == null
                            : doctorTitleActivityBeans.get(i).getTitleName().equals(bean.getJobTitle()))
                        index = i;
                // A new group is created only when no title matched, so each title has exactly one
                // group.
                if (index == -1) {
                    List<DoctorInfoActivityBean> doctors = new ArrayList<>();
                    doctors.add(bean.getDoctorTitleActivityBean());
                    doctorTitleActivityBeans.add(new DoctorTitleActivityBean.Builder()
                            .titleName(bean.getJobTitle())
                            .doctors(doctors)
                            .build());
                } else {
                    // Works only if getDoctors() returns a list that accepts add.
                    doctorTitleActivityBeans.get(index).getDoctors().add(bean.getDoctorTitleActivityBean());
                }
            }
        }
        return doctorTitleActivityBeans;
    }

    public List<PatientUnArriveListActivityBean> getPatientUnArriveListActivityBeans() {
        List<PatientUnArriveListActivityBean> patientUnArriveListActivityBeans = new ArrayList<>();
        if (noShowList != null) {
            for (UnArrivePatientGetBean bean : noShowList)
                patientUnArriveListActivityBeans.add(bean.getPatientUnArriveListActivityBean());
            // index holds seqNo from UnArrivePatientGetBean; the sort is stable, so equal values
            // keep their noShowList order.
            Collections.sort(patientUnArriveListActivityBeans, new PatientCompartor());
        }
        return patientUnArriveListActivityBeans;
    }

    class PatientCompartor implements Comparator {

        @Override
        public int compare(Object o, Object o1) {
            PatientUnArriveListActivityBean t1 = (PatientUnArriveListActivityBean) o;
            PatientUnArriveListActivityBean t2 = (PatientUnArriveListActivityBean) o1;
            // Ascending by index using comparisons rather than subtraction; for example 5 against
            // 2 returns 1.
            return t1.getIndex() > t2.getIndex() ? 1 : (t1.getIndex() < t2.getIndex() ? -1 : 0);
        }
    }
}
