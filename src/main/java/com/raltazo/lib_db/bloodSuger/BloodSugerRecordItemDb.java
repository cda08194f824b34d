/*
 * Declares an empty class with no fields, methods or table annotation.
 */
package com.raltazo.lib_db.bloodSuger;

public class BloodSugerRecordItemDb {

}
