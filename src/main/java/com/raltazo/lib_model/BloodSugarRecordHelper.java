/*
 * Reads and writes blood sugar readings in the local database through MyDB.appDb, one reading per
 * day and meal-time slot. loadRecords returns one bean per slot from Constants.buildMealTimes and
 * fills in whatever is stored for that day. saveRecord updates or inserts the row for one day and
 * slot. Both key rows on the same formatted date string and an integer slot index, so the two must
 * stay in step.
 */
package com.raltazo.lib_model;

import com.raltazo.lib_db.bloodSuger.BloodSugerRecordDb;
import com.raltazo.lib_model.activityBean.bloodSugerRecord.BloodSugerRecordActivityBean;
import com.raltazo.lib_model.db.MyDB;
import com.litesuits.orm.db.assit.QueryBuilder;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class BloodSugarRecordHelper {

    public List<BloodSugerRecordActivityBean> loadRecords(final Date date) {
        // Formats with Constants.formatDate, the same call saveRecord uses for recordDate, so a
        // saved row is found again by date.
        return loadRecords(Constants.formatDate(date));
    }

    public List<BloodSugerRecordActivityBean> loadRecords(final String dateStr) {
        List<BloodSugerRecordActivityBean> bloodSugerRecordActivityBeans = new ArrayList<>();
        List<String> types = Constants.buildMealTimes();
        for (int i = 0; i < types.size(); i++) {
            bloodSugerRecordActivityBeans.add(new BloodSugerRecordActivityBean.Builder().recordIndex(i).timeType(types.get(i)).build());
        }
        List<BloodSugerRecordDb> db = MyDB.appDb.query(new QueryBuilder<>(BloodSugerRecordDb.class)
                .whereEquals("recordDate", dateStr));
        if (db != null && db.size() != 0) {
            // the record type is the index of the matching time slot
            for (int i = 0; i < db.size(); i++) {
                // recordType must lie between 0 and the slot count minus one, or get throws
                // IndexOutOfBoundsException. For example, with four slots a row of type 2 fills
                // the third bean, and a second row of type 2 overwrites it.
                bloodSugerRecordActivityBeans.get(db.get(i).getRecordType()).setValue(db.get(i).getValue());
                bloodSugerRecordActivityBeans.get(db.get(i).getRecordType()).setUpdateDateTime(db.get(i).getRecordDateTime());
                bloodSugerRecordActivityBeans.get(db.get(i).getRecordType()).setRemark(db.get(i).getRemark());
            }
        }
        return bloodSugerRecordActivityBeans;
    }

    public void saveRecord(final Date date, final String value, final String remark, final int type) {
        List<BloodSugerRecordDb> db = MyDB.appDb.query(new QueryBuilder<>(BloodSugerRecordDb.class)
                .whereEquals("recordDate", Constants.formatDate(date))
                .whereAppendAnd()
                .whereEquals("recordType", type));
        // Only the first match for this day and slot is updated. Its date and type already match,
        // so only the time, value and remark change.
        if (db != null && db.size() > 0) {
            BloodSugerRecordDb record = db.get(0);
            record.setRecordDateTime(Constants.formatDateTime(date));
            record.setValue(value);
            record.setRemark(remark);
            MyDB.appDb.save(record);
        } else {
            BloodSugerRecordDb record = new BloodSugerRecordDb();
            record.setRemark(remark);
            record.setValue(value);
            record.setRecordDateTime(Constants.formatDateTime(date));
            record.setRecordDate(Constants.formatDate(date));
            record.setRecordType(type);
            MyDB.appDb.save(record);
        }
    }


}
