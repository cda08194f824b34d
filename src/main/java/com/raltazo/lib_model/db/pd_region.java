/*
 * Maps the pd_region table for LiteOrm, one row per region that points to its parent by both
 * parent id and parent code and carries a grade number; every column has a plain getter and
 * setter.
 */
package com.raltazo.lib_model.db;

import com.litesuits.orm.db.annotation.PrimaryKey;
import com.litesuits.orm.db.annotation.Table;
import com.litesuits.orm.db.enums.AssignType;

/**
 * 省市县区表
 */
@Table("pd_region")
public class pd_region {

    /**
     * The key comes from AUTO_INCREMENT, so new rows get their id from the database on insert.
     */
    @PrimaryKey(AssignType.AUTO_INCREMENT)
    private int region_id;
    /**
     * The parent is stored twice, as this code and as region_parent_id below; nothing shown keeps
     * the two in agreement.
     */
    private int region_parent_code;
    private String region_full_name;
    private int region_grade;
    private int region_parent_id;

    public int getRegion_id() {
        return region_id;
    }

    public void setRegion_id(int region_id) {
        this.region_id = region_id;
    }

    public String getRegion_full_name() {
        return region_full_name;
    }

    public void setRegion_full_name(String region_full_name) {
        this.region_full_name = region_full_name;
    }


    public int getRegion_parent_code() {
        return region_parent_code;
    }

    public void setRegion_parent_code(int region_parent_code) {
        this.region_parent_code = region_parent_code;
    }

    public int getRegion_grade() {
        return region_grade;
    }

    public void setRegion_grade(int region_grade) {
        this.region_grade = region_grade;
    }

    public int getRegion_parent_id() {
        return region_parent_id;
    }

    public void setRegion_parent_id(int region_parent_id) {
        this.region_parent_id = region_parent_id;
    }
}
