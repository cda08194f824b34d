/*
 * Robolectric tests for the medical-record list, a record's detail tabs (checks, 检验 lab tests, 用药
 * medication) and report search by number or by date range, run against the seeded 2024 records.
 * Most checks read the screen dump's rows. Text colours are read from the row views themselves
 * through inRow, which uses listIn to find the actual list inside a wrapper. pick fills date
 * fields through the DatePickerDialog, and top compares full class names against the DETAIL
 * package.
 */
package com.raltazo.patient.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.TextView;

import com.raltazo.patient.host.Host;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** My medical records and report look-up, against the seed's records of 2024. */
@RunWith(RobolectricTestRunner.class)
public class RecordsTest {
    /**
     * The package prefix of the record detail screens.
     */
    static final String DETAIL = "com.raltazo.patient.view.medicalRecordDetail.";

    @BeforeClass
    public static void server() {
        Host.startServer();
    }

    static String top(Host host) {
        return host.top().getClass().getName();
    }

    /** The view with this id name in row pos of a list (a RecyclerView, possibly wrapped, or a ListView). */
    static View inRow(Host host, String list, int pos, String id) {
        View v = listIn(host.find(list));
        View row = v instanceof RecyclerView ? ((RecyclerView) v).findViewHolderForAdapterPosition(pos).itemView
                : ((AbsListView) v).getChildAt(pos - ((AbsListView) v).getFirstVisiblePosition());
        return row.findViewById(row.getResources().getIdentifier(id, "id", "com.raltazo.patient"));
    }

    /**
     * Returns v itself when it is a list or is not a ViewGroup; otherwise it returns the first
     * list found depth first among the children, skipping any leaves that are not lists, or null
     * when there is none.
     */
    static View listIn(View v) {
        if (v instanceof RecyclerView || v instanceof AbsListView || !(v instanceof ViewGroup)) return v;
        for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            View l = listIn(((ViewGroup) v).getChildAt(i));
            if (l instanceof RecyclerView || l instanceof AbsListView) return l;
        }
        return null;
    }

    static int color(Host host, String list, int pos, String id) {
        return ((TextView) inRow(host, list, pos, id)).getCurrentTextColor();
    }

    @Test
    public void recordOpensItsTabsAndReports() {
        Host host = Demo.signedIn();
        host.tap("tv_jz");
        String list = host.screen();
        assertTrue(list, list.contains("row 0: \"2型糖尿病\" \"2024-04-02\" \"张秀英\""));
        assertTrue(list, list.contains("row 2: \"原发性高血压\" \"2024-03-05\" \"张伟\" \"王建国\""));

        // Row 2 is the 2024-03-05 hypertension visit, which opens MedicalRecordDetail2.
        host.row("pull_load_more_view1", 2);
        assertEquals(DETAIL + "MedicalRecordDetail2", top(host));
        String s = host.screen();
        for (String t : new String[]{"\"张伟\" [tv_name]", "\"男\" [tv_sex]", "\"原发性高血压\" [tv_zd]", "\"心内科\" [tv_ks]",
                "\"MZ202403050012\" [tv_djh]", "\"青霉素\" [tv_gms]", "row 0: \"心电图\" \"已出结果\""}) {
            assertTrue(s, s.contains(t));
        }
        // A check with a result is coloured green, #35A442.
        assertEquals(Color.parseColor("#35A442"), color(host, "lv1", 0, "tv_examine_result"));
        host.row("lv1", 0);
        assertEquals(DETAIL + "CheckDetail", top(host));
        s = host.screen();
        assertTrue(s, s.contains("\"E5001\" [tv_check_id]") && s.contains("\"定期复查。\" [tv_advice]"));
        host.back();

        host.tap("检验");
        host.row("lv1", 0);
        assertEquals(DETAIL + "InspectsDetail", top(host));
        s = host.screen();
        assertTrue(s, s.contains("\"A6001\" [tv_check_id]") && s.contains("\"血脂四项\" [tv_check_name]"));
        // Out-of-range lab values carry an arrow: ↑ above the range, ↓ below it.
        assertTrue(s, s.contains("row 0: \"总胆固醇\" \"2.80-5.20 mmol/L\" \"6.12↑\""));
        assertTrue(s, s.contains("row 1: \"甘油三酯\" \"0.56-1.70 mmol/L\" \"1.45\""));
        assertTrue(s, s.contains("row 3: \"高密度脂蛋白\" \"1.04-1.55 mmol/L\" \"0.86↓\""));
        host.back();

        host.tap("用药");
        s = host.screen();
        assertTrue(s, s.contains("row 0: \"苯磺酸氨氯地平片\" \"口服 每日一次 5mg 28片 28天\" [iv_add_apply_drug]"));
        // The add icon on a drug row opens a reminder detail filled in from that drug.
        host.row("lv1", 0, "iv_add_apply_drug");
        assertEquals("com.raltazo.patient.view.medicalReminder.MedicationRemiderDetail", top(host));
        s = host.screen();
        assertTrue(s, s.contains("\"苯磺酸氨氯地平片\" [tv_medication_name]") && s.contains("\"每日一次\" [tv_medication_frequency]"));
    }

    /** A pending lab test is red and opens nothing; flags P and W; an unknown frequency code offers no reminder. */
    @Test
    public void pendingResultsFlagsAndUnknownFrequencies() {
        Host host = Demo.signedIn();
        host.tap("tv_jz");
        host.row("pull_load_more_view1", 1);
        host.tap("检验");
        // The pending lab test reads 未出结果 in red, and tapping it leaves the record detail on top.
        assertEquals("未出结果", ((TextView) inRow(host, "lv1", 0, "tv_examine_result")).getText().toString());
        assertEquals(Color.parseColor("#D72727"), color(host, "lv1", 0, "tv_examine_result"));
        host.row("lv1", 0);
        assertEquals(DETAIL + "MedicalRecordDetail2", top(host));
        host.tap("用药");
        assertEquals(View.VISIBLE, inRow(host, "lv1", 0, "iv_add_apply_drug").getVisibility());
        // The second drug's icon is hidden, not removed, so the row keeps its layout.
        assertEquals(View.INVISIBLE, inRow(host, "lv1", 1, "iv_add_apply_drug").getVisibility());
        host.back();
        Demo.closeReminder(host);

        host.row("pull_load_more_view1", 0);
        host.tap("检验");
        host.row("lv1", 0);
        String s = host.screen();
        assertTrue(s, s.contains("row 1: \"尿糖\" \"阴性\" \"2+＋\""));
        assertTrue(s, s.contains("row 2: \"空腹血糖\" \"3.9-6.1 mmol/L\" \"22.4\""));
        // An abnormal item's name is red, while a normal one keeps #333333.
        assertEquals(Color.parseColor("#D72727"), color(host, "lv1", 2, "tv_name"));
        assertEquals(Color.parseColor("#333333"), color(host, "lv1", 1, "tv_name"));
    }

    @Test
    public void noRecordsShowsNoDataText() {
        Host host = Demo.signedIn();
        // Removing the records of both seeded cards leaves the list empty, which shows tv_no_data.
        Host.server().removeRows("records", "hospitalCard", "H100001");
        Host.server().removeRows("records", "hospitalCard", "H100002");
        host.tap("tv_jz");
        assertEquals(View.VISIBLE, host.find("tv_no_data").getVisibility());
        assertTrue(host.screen(), host.screen().contains("list [pull_load_more_view1] of 0"));
    }

    static void pick(Host host, String field, int year, int month, int day) {
        host.tap(field);
        ((DatePickerDialog) host.dialog()).updateDate(year, month - 1, day);
        host.dialogButton(1);
    }

    @Test
    public void reportByNumber() {
        Host host = Demo.signedIn();
        host.tap("lay_bgcx");
        host.tap("btn_search");
        // Searching with no number only shows a toast and stays on the search screen.
        assertEquals("请输入报告单号", host.toast());
        assertEquals("com.raltazo.patient.view.reportSearch.SearchReport", top(host));
        host.type("et_dh", "E5002");
        host.tap("btn_search");
        assertEquals(DETAIL + "CheckDetail", top(host));
        String s = host.screen();
        assertTrue(s, s.contains("\"头颅CT平扫\" [tv_check_name]") && s.contains("\"未见明显异常。\" [tv_advice]"));
    }

    @Test
    public void reportsByDateRange() {
        Host host = Demo.signedIn();
        host.tap("lay_bgcx");
        // reversed dates are swapped
        pick(host, "lay_start_date", 2024, 3, 25);
        pick(host, "lay_end_date", 2024, 3, 1);
        // The start field keeps the date picked, even though the end date is earlier.
        assertEquals("2024-03-25", ((TextView) host.find("tv_start_date")).getText().toString());
        host.tap("btn_search2");
        assertEquals("com.raltazo.patient.view.reportSearch.ReportSearchList", top(host));
        String s = host.screen();
        // The range returns four reports; a pending one is red and a finished one green.
        assertTrue(s, s.contains("list [lv1] of 4"));
        assertTrue(s, s.contains("row 0: \"血脂四项\" \"已出结果\" \"A6001\" \"检验科\" \"2024-03-05 09:50:00\""));
        assertTrue(s, s.contains("row 2: \"甲状腺功能\" \"未出结果\" \"A6002\""));
        assertEquals(Color.parseColor("#D72727"), color(host, "lv1", 2, "tv_state"));
        assertEquals(Color.parseColor("#35A442"), color(host, "lv1", 1, "tv_state"));
        host.row("lv1", 2);
        // A pending report opens nothing.
        assertEquals("com.raltazo.patient.view.reportSearch.ReportSearchList", top(host));
        host.row("lv1", 0);
        assertEquals(DETAIL + "InspectsDetail", top(host));
        assertTrue(host.screen(), host.screen().contains("\"6.12↑\""));
        host.back();
        host.row("lv1", 1);
        assertEquals(DETAIL + "CheckDetail", top(host));
        assertTrue(host.screen(), host.screen().contains("\"E5001\" [tv_check_id]"));
    }

    /** A gap of thirty days passes, thirty-one days shows the toast. */
    @Test
    public void rangeOfMoreThanThirtyDaysIsRefused() {
        Host host = Demo.signedIn();
        host.tap("lay_bgcx");
        pick(host, "lay_start_date", 2024, 3, 1);
        // March has 31 days, so 1 March to 1 April is 31 days apart and is refused, while 1 March
        // to 31 March is 30 days and passes.
        pick(host, "lay_end_date", 2024, 4, 1);
        host.tap("btn_search2");
        assertEquals("时间间隔要小于三十天", host.toast());
        assertEquals("com.raltazo.patient.view.reportSearch.SearchReport", top(host));
        pick(host, "lay_end_date", 2024, 3, 31);
        host.tap("btn_search2");
        assertEquals("com.raltazo.patient.view.reportSearch.ReportSearchList", top(host));
    }
}
