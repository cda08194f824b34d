/*
 * Tests medication reminders, added from the personal tab or from a prescription, and the dose
 * check-in. signIn resets the store and can drop the demo account's reminders. It runs setup steps
 * that add server rows, then signs in and closes the reminder dialog. addReminder writes a
 * reminder row straight to the server with one rule per hour and minute pair, and hourMin turns an
 * instant into local hour and minute. Times are built from the current clock, so the alarm and
 * check-in tests follow the real time of the run.
 */
package com.raltazo.patient.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.app.TimePickerDialog;
import android.content.Context;
import android.view.View;

import com.raltazo.patient.host.Host;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Calendar;

/** Medication reminders (list, add, edit, delete, alarms, from a prescription); the dose check-in. */
@RunWith(RobolectricTestRunner.class)
public class MedicationReminderTest {
    /**
     * One minute and one day in milliseconds, used for deadlines and for the wait before the
     * alarm.
     */
    static final long MIN = 60_000L, DAY = 24 * 60 * MIN;

    @BeforeClass
    public static void server() {
        Host.startServer();
    }

    Host host;

    /**
     * The reset comes first, then the removal and the setup rows, and only then the sign-in, so
     * the app sees the prepared rows from its first load.
     */
    void signIn(boolean withoutReminders, Runnable... setup) {
        host = Demo.host();
        if (withoutReminders) Host.server().removeRows("reminders", "owner", "13800000000");
        for (Runnable r : setup) r.run();
        Demo.closeReminder(Demo.signIn(host));
    }

    void openList() {
        host.tap("tv_gr");
        host.tap("lay_medication_remind");
        assertEquals("MedicationRemiderList", host.top().getClass().getSimpleName());
    }

    /** A reminder of the demo account with these "hour:min" times, ending in 10 days. */
    static void addReminder(int id, String name, int[]... times) {
        StringBuilder rules = new StringBuilder();
        for (int[] t : times) {
            // Rules are comma-joined with no leading comma; for {8,0} and {20,30} this gives
            // {"hour":8,"min":0,"dayInterval":1},{"hour":20,"min":30,"dayInterval":1}.
            rules.append(rules.length() == 0 ? "" : ",").append("{\"hour\":").append(t[0]).append(",\"min\":").append(t[1]).append(",\"dayInterval\":1}");
        }
        long now = System.currentTimeMillis();
        // The deadline is ten days ahead, which the list later shows as 还需用药10天.
        Host.server().addRow("reminders", "{\"id\":" + id + ",\"owner\":\"13800000000\",\"orderItemId\":0,\"medicineId\":301,\"medicineName\":\"" + name
                + "\",\"frequence\":\"bid\",\"frequenceRule\":[" + rules + "],\"deadline\":" + (now + 10 * DAY)
                + ",\"remindStyle\":{\"ring\":1,\"vibrate\":1},\"warning\":\"\",\"lastUpdateTime\":" + now + "}");
    }

    static int[] hourMin(long at) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(at);
        // HOUR_OF_DAY is 0 to 23 in the default time zone; for example, 21:45 gives {21, 45}.
        return new int[]{c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE)};
    }

    @Test
    public void addReminderStoresItAndPostsTheAlarmWhenItsTimeComes() {
        signIn(true);
        openList();
        // With the account's reminders removed, the list shows its empty label.
        assertTrue(host.screen().contains("暂无"));
        host.tap("添加");
        // Saving before a medicine is chosen is refused with a toast.
        host.tap("保存");
        assertTrue(host.newToasts().contains("请选择药品"));
        host.tap("lay_medication_name");
        host.type("et_search", "阿托");
        host.enter("et_search");
        host.row("lv1", 0);
        host.tap("lay_medication_frequency");
        host.row("lv1", 1);
        assertTrue(host.screen().contains("\"08:00(每天)\""));
        // Two minutes ahead, so the alarm is due within the three-minute wait below; Calendar
        // wraps past midnight, so 23:59 gives 00:01.
        int[] soon = hourMin(System.currentTimeMillis() + 2 * MIN);
        host.row("lv_frquency", 0);
        ((TimePickerDialog) host.dialog()).updateTime(soon[0], soon[1]);
        host.dialogButton(1);
        String time = String.format("%02d:%02d(每天)", soon[0], soon[1]);
        assertTrue(host.screen().contains(time));
        host.tap("lay_remind_stop_date");
        // Leaving the stop date undecided is why the stored row must carry no deadline field.
        host.dialogButton("待定");
        // One tap on the switch makes the stored style hold vibrate 0.
        host.tap("sw_vibrate");
        host.tap("保存");
        String s = host.screen();
        assertTrue(s, s.contains("阿托伐他汀钙片") && s.contains(time) && s.contains("20:00(每天)"));
        String stored = Host.server().table("reminders");
        assertTrue(stored, stored.contains("阿托伐他汀钙片") && stored.contains("\"vibrate\":0") && !stored.contains("deadline"));

        NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(0, shadowOf(nm).getAllNotifications().size());
        // Three minutes takes the clock past the chosen time, and exactly one notification must
        // then have been posted.
        host.waitFor(3 * MIN);
        assertEquals(1, shadowOf(nm).getAllNotifications().size());
    }

    @Test
    public void editShowsPrecautionsAndDeleteAsksFirst() {
        // Keeps the seeded reminders; the first row is 二甲双胍片 with 20 days left.
        signIn(false);
        openList();
        assertTrue(host.screen().contains("二甲双胍片\" \"(还需用药20天)"));
        host.row("lv1", 0, "tv_zysx");
        assertTrue(host.screen().contains("餐中服用"));
        host.dialogButton(1);

        host.row("lv1", 0, "lay_back");
        assertTrue(host.screen().contains("每日三次"));
        host.tap("lay_medication_frequency");
        // Picking the first frequency replaces the three daily times with a single 08:00, as the
        // row text below shows.
        host.row("lv1", 0);
        host.tap("保存");
        String s = host.screen();
        assertTrue(s, s.contains("二甲双胍片\" \"(还需用药20天)\" \"›\" \"08:00(每天)\" \"打卡\" \"注意事项"));

        host.row("lv1", 0, "lay_detele");
        assertTrue(host.screen().contains("是否确认删除该条用药提醒？"));
        // Cancelling keeps the server row; only confirming removes it, both on screen and on the
        // server.
        host.dialogButton("取消");
        assertTrue(Host.server().table("reminders").contains("二甲双胍片"));
        host.row("lv1", 0, "lay_detele");
        host.dialogButton("确认");
        assertFalse(host.screen().contains("二甲双胍片"));
        assertFalse(Host.server().table("reminders").contains("二甲双胍片"));
    }

    @Test
    public void reminderFromAPrescription() {
        signIn(true);
        host.tap("tv_jz");
        host.row("pull_load_more_view1", 0);
        host.tap("用药");
        // Adding from the prescription fills in the medicine, frequency and times, and 12:00 must
        // appear in the stored rules.
        host.row("lv1", 0, "iv_add_apply_drug");
        String s = host.screen();
        assertTrue(s, s.contains("二甲双胍片") && s.contains("每日三次") && s.contains("12:00(每天)"));
        host.tap("保存");
        assertEquals("MedicalRecordDetail2", host.top().getClass().getSimpleName());
        String stored = Host.server().table("reminders");
        assertTrue(stored, stored.contains("二甲双胍片") && stored.contains("\"hour\":12"));
    }

    @Test
    public void checkInWorksOnlyWithinAnHourOfTheTime() {
        long now = System.currentTimeMillis();
        // three hours away (on today's clock, also across midnight), and now
        signIn(true, () -> addReminder(901, "复方丹参片", hourMin(now + 3 * 60 * MIN), hourMin(now)));
        openList();
        host.row("lv_time", 0, "btn_dk");
        // A refused check-in records nothing: the reminderChecks table stays an empty array.
        assertEquals("[只能在提醒时间前后一小时内打卡！]", host.newToasts().toString());
        assertEquals("[]", Host.server().table("reminderChecks"));

        host.row("lv_time", 1, "btn_dk");
        assertEquals("[打卡成功!]", host.newToasts().toString());
        View mark = host.find("tv_ydk");
        assertEquals(View.VISIBLE, mark.getVisibility());
        int[] t = hourMin(now);
        // The stored check names the rule's own hour and minute, taken from the same now that
        // built the rule.
        assertTrue(Host.server().table("reminderChecks").contains("\"hour\":" + t[0] + ",\"min\":" + t[1]));

        host.back();
        if (host.dialog() != null) host.back(); // the home screen's questionnaire reminder
        openList();
        String s = host.screen();
        assertTrue(s, s.contains("(还需用药10天)"));
        // Only the first slot is followed by 打卡; the checked second slot runs straight into 注意事项,
        // so the check-in survived the reload.
        assertTrue(s, s.matches("(?s).*\\(每天\\)\" \"打卡\" \"\\d\\d:\\d\\d\\(每天\\)\" \"注意事项.*"));
    }

    @Test
    public void checkInTheServerRefusesIsNotMarkedDone() {
        signIn(true, () -> addReminder(902, "复方丹参片", hourMin(System.currentTimeMillis())));
        openList();
        Host.server().removeRows("reminders", "id", "902"); // removed on another device meanwhile
        host.row("lv_time", 0, "btn_dk");
        assertEquals("[提醒不存在]", host.newToasts().toString());
        // A refused check-in leaves the button visible; a successful one shows the done mark
        // instead.
        assertEquals(View.VISIBLE, host.find("btn_dk").getVisibility());
    }
}
