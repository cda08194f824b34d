/*
 * LiteOrm table row for one blood-sugar reading. The id is assigned by the database on insert, and
 * the other fields are plain stored values with getters and setters.
 */
package com.raltazo.lib_db.bloodSuger;

import com.litesuits.orm.db.annotation.PrimaryKey;
import com.litesuits.orm.db.annotation.Table;
import com.litesuits.orm.db.enums.AssignType;

/**
 * 血糖记录: one value per day (recordDate) and meal-time slot (recordType).
 */
@Table("BloodSugerRecordDb")
public class BloodSugerRecordDb {
    /**
     * Filled in by LiteOrm on insert; no getter or setter exposes it.
     */
    @PrimaryKey(AssignType.AUTO_INCREMENT)
    private int id;
    String recordDate;//记录日期
    int recordType;//时段,Constants.buildMealTimes() 的下标
    String recordDateTime;//记录时间
    /**
     * Kept as text, so numeric comparison or range checks need parsing first.
     */
    String value;
    String remark;

    public String getRecordDate() {
        return recordDate;
    }

    public void setRecordDate(String recordDate) {
        this.recordDate = recordDate;
    }

    public int getRecordType() {
        return recordType;
    }

    public void setRecordType(int recordType) {
        this.recordType = recordType;
    }

    public String getRecordDateTime() {
        return recordDateTime;
    }

    public void setRecordDateTime(String recordDateTime) {
        this.recordDateTime = recordDateTime;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
