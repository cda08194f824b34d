/*
 * Maps a reminder both ways between ReminderDetailActivityBean and a transport form.
 * createBeanFromActivityBean fills every field from the activity bean, converting each
 * ReminderTimeBean into a ReminderFrequenceRuleHttpBean, dates into epoch milliseconds and the
 * ring and vibrate flags into a ReminderStyleHttpBean. getActivityBean reverses this, turning
 * milliseconds back into Date objects and rule beans back into time beans. Names shift along the
 * way: medicineId and drugId, frequence and frquencyCode, warning and zysx.
 */
package com.raltazo.lib_model.http.bean.medicalReminder;

import com.raltazo.lib_model.activityBean.medicalReminder.ReminderDetailActivityBean;
import com.raltazo.lib_model.activityBean.medicalReminder.ReminderTimeBean;
import com.raltazo.lib_model.http.bean.IBasicReturnBean;
import com.raltazo.lib_model.http.bean.IBasicSaveBean;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ReminderDetailHttpBean implements IBasicReturnBean<ReminderDetailActivityBean>,IBasicSaveBean<ReminderDetailActivityBean>{

    int id;
    int orderItemId;
    int medicineId;
    String medicineName;
    String frequence;
    /**
     * Null until set; getActivityBean treats null as an empty rule list.
     */
    List<ReminderFrequenceRuleHttpBean> frequenceRule;
    /**
     * Boxed so a missing end date can be held as null; otherwise epoch milliseconds from
     * Date.getTime.
     */
    Long deadline;
    ReminderStyleHttpBean remindStyle;
    String warning;
    /**
     * Epoch milliseconds or null, handled the same way as deadline in both directions.
     */
    Long lastUpdateTime;

    @Override
    public void createBeanFromActivityBean(ReminderDetailActivityBean activityBean) {
        // Always assigned to frequenceRule, so after this call the list is non-null and is empty
        // only when the activity bean has no options.
        List<ReminderFrequenceRuleHttpBean> ruleHttpBeans =new ArrayList<>();
        if (activityBean.getFrquencyOptions()!=null) {
            for (ReminderTimeBean rule:activityBean.getFrquencyOptions()) {
                ReminderFrequenceRuleHttpBean ruleHttpBean = new ReminderFrequenceRuleHttpBean();
                ruleHttpBean.createBeanFromActivityBean(rule);
                ruleHttpBeans.add(ruleHttpBean);
            }
        }
        this.id=activityBean.getId();
        this.orderItemId=activityBean.getOrderItemId();
        this.medicineId=activityBean.getDrugId();
        this.medicineName=activityBean.getDrugName();
        this.frequence=activityBean.getFrquencyCode();
        this.frequenceRule=ruleHttpBeans;
        // A null end date stays null instead of reaching getTime.
        this.deadline=activityBean.getEndDate()==null ? null : activityBean.getEndDate().getTime();
        // Always builds a new style from the two flags, replacing any earlier one.
        this.remindStyle=new ReminderStyleHttpBean(activityBean.isRing(),activityBean.isVibrate());
        this.warning=activityBean.getZysx();
        // Same null handling as the deadline: a missing update time stays null.
        this.lastUpdateTime = activityBean.getLastUpdateTime()==null ? null : activityBean.getLastUpdateTime().getTime();
    }

    @Override
    public ReminderDetailActivityBean getActivityBean() {
        // Created even when frequenceRule is null, so the activity bean always receives a list.
        List<ReminderTimeBean> frquencyOptions=new ArrayList<>();
        if (frequenceRule!=null) {
            for (ReminderFrequenceRuleHttpBean rule:frequenceRule) {
                frquencyOptions.add(rule.getActivityBean());
            }
        }
        // remindStyle must be set before this call because its values are read directly; each flag
        // is true only when it equals 1, so ring 1 and vibrate 0 give ring on and vibrate off.
        return new ReminderDetailActivityBean.Builder()
                .id(id)
                .orderItemId(orderItemId)
                .drugId(medicineId)
                .drugName(medicineName)
                .endDate(deadline != null ? (new Date(deadline)) : null)
                .ring(remindStyle.getRing()==1)
                .vibrate(remindStyle.getVibrate()==1)
                .frquencyCode(frequence)
                .frquencyOptions(frquencyOptions)
                .zysx(warning)
                .lastUpdateTime(lastUpdateTime != null ? new Date(lastUpdateTime) : null)
                .build();
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getOrderItemId() {
        return orderItemId;
    }

    public void setOrderItemId(int orderItemId) {
        this.orderItemId = orderItemId;
    }

    public int getMedicineId() {
        return medicineId;
    }

    public void setMedicineId(int medicineId) {
        this.medicineId = medicineId;
    }

    public String getMedicineName() {
        return medicineName;
    }

    public void setMedicineName(String medicineName) {
        this.medicineName = medicineName;
    }

    public String getFrequence() {
        return frequence;
    }

    public void setFrequence(String frequence) {
        this.frequence = frequence;
    }

    public List<ReminderFrequenceRuleHttpBean> getFrequenceRule() {
        return frequenceRule;
    }

    public void setFrequenceRule(List<ReminderFrequenceRuleHttpBean> frequenceRule) {
        this.frequenceRule = frequenceRule;
    }

    /**
     * Unboxes deadline, so the field must hold a value when this is called.
     */
    public long getDeadline() {
        return deadline;
    }

    /**
     * Takes a primitive, so this setter cannot set the deadline back to null.
     */
    public void setDeadline(long deadline) {
        this.deadline = deadline;
    }

    public ReminderStyleHttpBean getRemindStyle() {
        return remindStyle;
    }

    public void setRemindStyle(ReminderStyleHttpBean remindStyle) {
        this.remindStyle = remindStyle;
    }

    public String getWarning() {
        return warning;
    }

    public void setWarning(String warning) {
        this.warning = warning;
    }
}
