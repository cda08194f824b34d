// Stand-in for LiteOrm's AssignType (com.litesuits.orm), written for this project: how a primary key gets its value.
package com.litesuits.orm.db.enums;

public enum AssignType {
    /** The database assigns the key when a row is inserted. */
    AUTO_INCREMENT
}
