/*
 * Holds one doctor's queue as two lists of DoctorArriveLineListActivityBean entries, arrive and
 * see, along with the doctor's id, name and title, all set once through the nested Builder. The
 * arrive list is the only one the bean changes itself: reduceArrivePatient removes an entry from
 * it, and getDesString reads the sizes of both lists to build a summary.
 */
package com.raltazo.lib_model.activityBean.lineUp;

import java.util.List;

public class DoctorArriveActivityBean {
    //医生ID
    int doctorId;
    //医生名称
    String doctorName;
    //标题
    String title;
    //已报到
    List<DoctorArriveLineListActivityBean> arrive;
    //已看
    List<DoctorArriveLineListActivityBean> see;

    /**
     * 从已报到中删除指定序号的病人
     */
    public void reduceArrivePatient(int xh) {
        // Stops at the first entry whose xh equals the argument and removes it with remove(int),
        // so by position, not by object. Later entries with the same xh stay, and with no match
        // the list is left as it is. Without the break, the element shifted into position i would
        // be skipped on the next pass.
        for (int i = 0; i < arrive.size(); i++) {
            if (arrive.get(i).getXh() == xh) {
                arrive.remove(i);
                break;
            }
        }
    }


    public String getDesString() {
        // A null list counts as zero, so a bean built without arrive or see still gives a string.
        // For example, 3 arrived and 5 seen gives 共计8剩余3: the total counts both lists and the
        // remainder counts only arrive.
        int arriveSize = arrive != null ? arrive.size() : 0;
        int seeSize = see != null ? see.size() : 0;
        return "共计" + (arriveSize + seeSize) + "剩余" + arriveSize;
    }

    public int getDoctorId() {
        return doctorId;
    }

    public String getDoctorName() {
        return doctorName;
    }


    public String getTitle() {
        return title;
    }

    public List<DoctorArriveLineListActivityBean> getArrive() {
        return arrive;
    }

    public List<DoctorArriveLineListActivityBean> getSee() {
        return see;
    }

    /**
     * The lists are kept as the same references the builder was given, so later edits by the
     * caller show up in this bean.
     */
    private DoctorArriveActivityBean(Builder builder) {
        doctorId = builder.doctorId;
        doctorName = builder.doctorName;
        title = builder.title;
        arrive = builder.arrive;
        see = builder.see;
    }


    public static final class Builder {
        private int doctorId;
        private String doctorName;
        private String title;
        private List<DoctorArriveLineListActivityBean> arrive;
        private List<DoctorArriveLineListActivityBean> see;

        public Builder() {
        }

        public Builder doctorId(int val) {
            doctorId = val;
            return this;
        }

        public Builder doctorName(String val) {
            doctorName = val;
            return this;
        }

        public Builder title(String val) {
            title = val;
            return this;
        }

        public Builder arrive(List<DoctorArriveLineListActivityBean> val) {
            arrive = val;
            return this;
        }

        public Builder see(List<DoctorArriveLineListActivityBean> val) {
            see = val;
            return this;
        }

        public DoctorArriveActivityBean build() {
            return new DoctorArriveActivityBean(this);
        }
    }
}
