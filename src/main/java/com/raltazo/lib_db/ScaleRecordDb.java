/*
 * Defines a LiteOrm entity recording which choice was picked at a given index for the item named
 * by otherId; only the choice can change after construction.
 */
package com.raltazo.lib_db;

import com.litesuits.orm.db.annotation.Column;
import com.litesuits.orm.db.annotation.PrimaryKey;
import com.litesuits.orm.db.annotation.Table;
import com.litesuits.orm.db.enums.AssignType;

@Table("ScaleRecordDb")
public class ScaleRecordDb {

    @PrimaryKey(AssignType.AUTO_INCREMENT)
    int id;
    String otherId;

    /**
     * The column is named scaleIndex because INDEX is an SQL keyword and cannot serve as a plain
     * column name.
     */
    @Column("scaleIndex")
    int index;

    int choice;

    public ScaleRecordDb(String otherId, int index, int choice) {
        this.otherId = otherId;
        this.index = index;
        this.choice = choice;
    }

    public int getIndex() {
        return index;
    }

    public int getChoice() {
        return choice;
    }

    public void setChoice(int choice) {
        this.choice = choice;
    }
}
