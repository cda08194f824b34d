/*
 * Drives the seed data's reservation list (lay_jzzb) into the registration form, the
 * visit-preparation screen, attachments and medication requests. After each step it checks what is
 * shown and what the server stored. Server tables come back as JSON arrays from
 * Host.server().table and are searched by stored and counted by count. The system properties
 * gallery.dir, speech.text and camera.image feed pictures, spoken text and a camera image to the
 * app. They are set before the screens that read them open and cleared after every test so they
 * don't reach the next one. Files for them live in a TemporaryFolder that JUnit removes after each
 * test.
 */
package com.raltazo.patient.jobs;

import static com.raltazo.patient.jobs.RecordsTest.color;
import static com.raltazo.patient.jobs.RecordsTest.top;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.common.BitMatrix;
import com.raltazo.patient.host.Host;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;

/** Visit preparation, attachments and medication requests on the seed's reservations. */
@RunWith(RobolectricTestRunner.class)
public class VisitPrepTest {
    /**
     * Package prefix of the shared screens whose class names top() is compared with.
     */
    static final String LIB = "com.raltazo.lib_view.";

    /**
     * JUnit creates a new folder for each test and deletes it afterwards.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @BeforeClass
    public static void server() {
        Host.startServer();
    }

    @After
    public void clearDevices() {
        System.clearProperty("gallery.dir");
        System.clearProperty("speech.text");
        System.clearProperty("camera.image");
    }

    /** The server's row of a table whose field has this value. */
    static JsonObject stored(String table, String field, String value) {
        // Parses the whole table on every call and returns the first match. getAsString lets a
        // numeric id such as 501 match the string "501". Returns null when no row matches or the
        // field is missing.
        for (JsonElement e : JsonParser.parseString(Host.server().table(table)).getAsJsonArray()) {
            JsonObject o = e.getAsJsonObject();
            if (o.has(field) && value.equals(o.get(field).getAsString())) return o;
        }
        return null;
    }

    static int count(String table) {
        return JsonParser.parseString(Host.server().table(table)).getAsJsonArray().size();
    }

    static String text(Host host, String id) {
        return ((TextView) host.find(id)).getText().toString();
    }

    static int visibility(Host host, String id) {
        // Looks up the id by name among the app package's resources and finds the view in the top
        // activity.
        return host.top().findViewById(host.top().getResources().getIdentifier(id, "id", "com.raltazo.patient")).getVisibility();
    }

    /**
     * Which screen opens depends on the row. In the seed, row 1 (未开始) opens the registration form,
     * and the tests use rows 0 and 2 for the preparation screen.
     */
    static Host preparation(int row) {
        Host host = Demo.signedIn();
        host.tap("lay_jzzb");
        host.row("lv1", row);
        return host;
    }

    static void save(Bitmap b, File f) throws Exception {
        try (FileOutputStream out = new FileOutputStream(f)) {
            // PNG is lossless, so the quality argument has no effect on the saved file.
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    @Test
    public void registrationIsCompletedThenPrepared() {
        Host host = Demo.signedIn();
        host.tap("lay_jzzb");
        String s = host.screen();
        assertTrue(s, s.contains("row 0: \"张秀英\" \"普通门诊\" \"已完成\""));
        assertTrue(s, s.contains("row 1: \"张伟\" \"专家门诊\" \"未开始\""));
        assertTrue(s, s.contains("row 2: \"张伟\" \"普通门诊\" \"未完成\""));
        // The state colour follows the state: 已完成 is green #35A442 and 未开始 is red #ED3232.
        assertEquals(Color.parseColor("#35A442"), color(host, "lv1", 0, "tv_state"));
        assertEquals(Color.parseColor("#ED3232"), color(host, "lv1", 1, "tv_state"));

        host.row("lv1", 1);
        assertEquals(LIB + "registration.ReplenishRegistrationInfo", top(host));
        assertEquals("初诊", text(host, "tv_q1"));
        assertEquals("王建国", text(host, "tv_q2"));
        assertEquals("高血压", text(host, "tv_q3"));
        // Row 1 of each list turns 初诊 into 复诊 and the doctor into 李敏, as the confirm dialog shows.
        host.tap("lay_q1");
        host.row("lv1", 1);
        host.tap("lay_q2");
        host.row("lv1", 1);
        host.tap("下一步");
        assertEquals("门诊类型:复诊\r\n选择医生:李敏", text(host, "message"));
        host.dialogButton("确定");
        assertEquals(LIB + "registration.DiagnosisPrepare", top(host));
        // Reservation 501 is the one behind row 1. It now holds type 2 and doctor 12, and the
        // untouched disease 高血压 stays I10.
        JsonObject res = stored("reservations", "id", "501");
        assertEquals("2", res.get("treatmentType").getAsString());
        assertEquals("12", res.get("doctor").getAsString());
        assertEquals("I10", res.get("disease").getAsString());
        // A follow-up visit (复诊) gets the medication-request row; the first-visit test expects it
        // gone.
        assertEquals(View.VISIBLE, visibility(host, "lay_apply_pharmacy"));
        assertEquals("已上传0张", text(host, "tv_uploaded_photo_number"));

        host.tap("lay_questionnaire");
        assertEquals(LIB + "questionnaire.QuestionnaireAnswer", top(host));
        host.back();
        host.back();
        // Once prepared, the row's state changes from 未开始 to 未完成.
        assertTrue(host.screen(), host.screen().contains("row 1: \"张伟\" \"专家门诊\" \"未完成\""));
    }

    /** The third question, the disease, is chosen like the other two. */
    @Test
    public void diseaseIsChosenBeforePreparation() {
        Host host = preparation(1);
        host.tap("lay_q3");
        host.row("lv1", 1);
        assertEquals("2型糖尿病", text(host, "tv_q3"));
        host.tap("下一步");
        host.dialogButton("确定");
        // Picking 2型糖尿病 stores code E11 in place of I10.
        assertEquals("E11", stored("reservations", "id", "501").get("disease").getAsString());
    }

    /** "错误" keeps the form; a first visit (初诊, the default) has no medication-request row. */
    @Test
    public void firstVisitHasNoMedicationRequests() {
        Host host = preparation(1);
        host.tap("下一步");
        host.dialogButton("错误");
        assertEquals(LIB + "registration.ReplenishRegistrationInfo", top(host));
        // Answering "错误" leaves fillStatus at 1.
        assertEquals(1, stored("reservations", "id", "501").get("fillStatus").getAsInt());
        host.tap("下一步");
        host.dialogButton("确定");
        assertEquals(LIB + "registration.DiagnosisPrepare", top(host));
        assertEquals(View.GONE, visibility(host, "lay_apply_pharmacy"));
    }

    @Test
    public void noDoctorOnTheScheduleClosesTheForm() {
        Host host = Demo.signedIn();
        // Removing the 心内科 doctors before the list opens makes row 1's form refuse to open, so
        // that reservation's department must be 心内科.
        Host.server().removeRows("doctors", "deptName", "心内科");
        host.tap("lay_jzzb");
        host.row("lv1", 1);
        assertTrue(host.newToasts().contains("医生未排班，请稍后再试"));
        assertEquals("com.raltazo.patient.view.registration.RegistrationList", top(host));
    }

    @Test
    public void photosAreUploadedShownAndDeleted() throws Exception {
        File gallery = tmp.newFolder("gallery");
        save(Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888), new File(gallery, "a.png"));
        save(Bitmap.createBitmap(30, 40, Bitmap.Config.ARGB_8888), new File(gallery, "b.png"));
        // Set before the app opens the picker, which then offers the two PNGs from this folder.
        System.setProperty("gallery.dir", gallery.getPath());
        Host host = preparation(0);
        host.tap("lay_accessory");
        assertEquals(LIB + "registration.AccessoryManager", top(host));
        String s = host.screen();
        assertTrue(s, s.contains("\"上传影像报告\"") && s.contains("\"上传检验报告单\"") && s.contains("\"上传过往病历\"") && s.contains("\"上传其他附件\""));

        // One add in row 1 uploads both gallery pictures as two attachments of group 2.
        host.row("layoutForListView", 1, "iv_add");
        assertEquals("上传完成", host.toast());
        assertEquals(2, count("attachments"));
        JsonObject photo = stored("attachments", "encounterId", "1103");
        assertEquals(2, photo.get("group").getAsInt());
        // With two photos, row 1 shows no add cell.
        assertTrue(host.screen(), host.screen().contains("row 1: \"上传检验报告单\" \"如:血常规、尿常规等化验报告\" [lay_out] [iv_photo] [iv_delete] [lay_out] [iv_photo] [iv_delete]"));

        host.row("layoutForListView", 1, "iv_photo");
        assertEquals(LIB + "common.ShowPhotoMulitple", top(host));
        // The multi-photo viewer opens on picture 1 of 2.
        assertEquals("1", text(host, "tv_photo_choice_index"));
        assertEquals("2", text(host, "tv_photo_number"));
        host.back();

        host.row("layoutForListView", 1, "iv_delete");
        assertTrue(host.screen(), host.screen().contains("\"删除确认\""));
        host.dialogButton("取消");
        // Cancelling the confirm dialog deletes nothing on the server.
        assertEquals(2, count("attachments"));
        host.row("layoutForListView", 1, "iv_delete");
        host.dialogButton("确定");
        assertEquals(1, count("attachments"));
        host.row("layoutForListView", 1, "iv_photo");
        // With one photo left, the single-photo viewer opens instead.
        assertEquals(LIB + "common.ShowPhotoSingle", top(host));
        host.back();
        host.row("layoutForListView", 0, "iv_add");
        // The trailing newline ends the dump line, so row 1 now has one photo and an add cell, and
        // row 0's upload did not touch it.
        assertTrue(host.screen(), host.screen().contains("row 1: \"上传检验报告单\" \"如:血常规、尿常规等化验报告\" [lay_out] [iv_photo] [iv_delete] [lay_out] [iv_add]\n"));
        host.back();
        // 2 uploaded, minus 1 deleted, plus the 2 that row 0 added gives 3.
        assertEquals("已上传3张", text(host, "tv_uploaded_photo_number"));
    }

    @Test
    public void medicationRequestIsAddedEditedAndDeleted() {
        Host host = preparation(2);
        // Seed reservation row 2 already has one request, 右佐匹克隆片.
        assertEquals("已申请1种药品", text(host, "tv_drug_apply_number"));
        host.tap("lay_apply_pharmacy");
        assertTrue(host.screen(), host.screen().contains("row 0: \"右佐匹克隆片\" \"剂量：\" \"3.0\" \"mg\" \"  频次：\" \"每晚一次\" \"  天数：\" \"14天\""));
        host.tap("添加");
        host.type("et_search", "阿");
        host.enter("et_search");
        assertTrue(host.screen(), host.screen().contains("row 1: \"阿卡波糖片\""));
        // Row 1 of the results for "阿" is 阿卡波糖片, stored as medicineId 306.
        host.row("lv1", 1);
        assertEquals(LIB + "applyDrug.ApplyDrugDetail", top(host));
        assertEquals("新增用药申请", text(host, "incude_title_tv_title"));
        host.tap("lay_doze");
        assertTrue(host.screen(), host.screen().contains("row 3: \"1.5mg\""));
        host.row("lv_hot_word", 3);
        host.tap("lay_frequency");
        // Frequency row 1 is 每日四次 and is stored as 4. Day row 2 is 3天 and is stored as 3.
        host.row("lv1", 1);
        host.tap("lay_day");
        host.row("lv1", 2);
        assertEquals("每日四次", text(host, "tv_frequency"));
        assertEquals("3天", text(host, "tv_day"));
        host.tap("保存");
        assertEquals(LIB + "applyDrug.ApplyDrugList", top(host));
        JsonObject apply = stored("drugApplies", "medicineId", "306");
        // The chosen dose 1.5mg is stored without its unit.
        assertEquals("1.5", apply.get("dose").getAsString());
        assertEquals(4, apply.get("frequence").getAsInt());
        assertEquals(3, apply.get("treatmentDays").getAsInt());
        host.back();
        assertEquals("已申请2种药品", text(host, "tv_drug_apply_number"));

        host.tap("lay_apply_pharmacy");
        // The new request is now row 1, and opening it gives the edit title.
        host.row("lv1", 1);
        assertEquals("编辑用药申请", text(host, "incude_title_tv_title"));
        host.tap("lay_day");
        // Day row 4 stores 5 days, and editing adds no row.
        host.row("lv1", 4);
        host.tap("保存");
        assertEquals(5, stored("drugApplies", "medicineId", "306").get("treatmentDays").getAsInt());
        assertEquals(2, count("drugApplies"));

        host.row("lv1", 0, "iv_delete");
        host.dialogButton("取消");
        assertEquals(2, count("drugApplies"));
        host.row("lv1", 0, "iv_delete");
        host.dialogButton("确定");
        // Row 0 was the seed's request, medicineId 304; deleting it leaves one row.
        assertEquals(null, stored("drugApplies", "medicineId", "304"));
        assertTrue(host.screen(), host.screen().contains("list [lv1] of 1"));
    }

    /** The voice and scanner find drugs too; a dose above the drug's maximum is refused and capped. */
    @Test
    public void voiceScanAndDoseAboveMaximum() throws Exception {
        System.setProperty("speech.text", "阿卡波糖");
        // Draws an EAN-13 code pixel by pixel as a black-and-white bitmap. Scanning it must open
        // the detail screen for 二甲双胍片.
        BitMatrix m = new MultiFormatWriter().encode("6901234500035", BarcodeFormat.EAN_13, 300, 120);
        Bitmap code = Bitmap.createBitmap(m.getWidth(), m.getHeight(), Bitmap.Config.ARGB_8888);
        for (int x = 0; x < m.getWidth(); x++) {
            for (int y = 0; y < m.getHeight(); y++) code.setPixel(x, y, m.get(x, y) ? Color.BLACK : Color.WHITE);
        }
        File image = tmp.newFile("code.png");
        save(code, image);
        // The camera image must be set before the scanner screen opens.
        System.setProperty("camera.image", image.getPath());

        Host host = preparation(2);
        host.tap("lay_apply_pharmacy");
        host.tap("添加");
        host.tap("iv_mic");
        assertEquals("阿卡波糖", text(host, "et_search"));
        host.row("lv1", 0);
        assertEquals("阿卡波糖片", text(host, "tv_drug_name"));
        host.tap("lay_doze");
        host.tap("lay_point");
        host.tap("lay_5");
        host.tap("lay_point"); // a second point is ignored
        // The keypad shows a leading zero, so ". 5" reads 0.5.
        assertEquals("0.5", text(host, "tv_dose"));
        // Three deletes clear the three characters of "0.5".
        for (int i = 0; i < 3; i++) host.tap("lay_delete");
        host.tap("lay_1");
        host.tap("lay_0");
        host.tap("lay_0");
        assertEquals("100.0", text(host, "tv_dose"));
        // Another 1 would make 1001, above the 100.0 maximum, so it is refused and the dose stays
        // 100.0.
        host.tap("lay_1");
        assertEquals("单次剂量不可以大于100.0", host.toast());
        assertEquals("100.0", text(host, "tv_dose"));
        host.back();
        host.back();

        host.tap("iv_barcode");
        assertEquals(LIB + "applyDrug.ApplyDrugDetail", top(host));
        assertEquals("二甲双胍片", text(host, "tv_drug_name"));
    }
}
