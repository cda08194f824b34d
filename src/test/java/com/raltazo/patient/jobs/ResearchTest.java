/*
 * Robolectric tests for research projects, signed in as the demo account: binding a project by
 * invite code or scanned QR, moving from project to visit to task list, scale and questionnaire
 * tasks being marked filled, and a task's attachments. Camera, gallery and file picker input is
 * supplied through system properties that point at files in a per-test TemporaryFolder, and each
 * property is cleared in finally. The host field is set by openResearchList, or directly in the
 * empty-list test, before any helper uses it.
 */
package com.raltazo.patient.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.common.BitMatrix;
import com.raltazo.patient.host.Host;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;

/** Research projects, visits and tasks; a task's attachments. */
@RunWith(RobolectricTestRunner.class)
public class ResearchTest {
    @BeforeClass
    public static void server() {
        Host.startServer();
    }

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * JUnit creates a new instance for each test, so each test has its own host.
     */
    Host host;

    /** Signs in with the demo account and opens the research list from the home screen. */
    void openResearchList() {
        host = Demo.signedIn();
        host.tap("lay_gh");
        assertEquals("com.raltazo.patient.view.research.ResearchList", host.top().getClass().getName());
    }

    String top() {
        // The simple class name, unlike the full names compared in the other tests.
        return host.top().getClass().getSimpleName();
    }

    @Test
    public void bindProjectThenOpenItsVisitAndTasks() {
        openResearchList();
        assertTrue(host.screen().contains("高血压患者生活方式干预研究"));
        host.tap("添加");
        host.type("et_code", "DM2024");
        host.type("et_sample_code", "S-01");
        // A valid project code plus a sample code binds the project, with a toast and a new list
        // entry.
        host.tap("btn_confirm");
        String s = host.screen();
        assertTrue(s, s.contains("toast: 绑定成功") && s.contains("2型糖尿病饮食管理研究"));
        // The newly bound project is row 1, after the seeded one.
        host.row("lv1", 1);
        assertEquals("ResearchProjectDetail", top());
        assertTrue(host.screen().contains("入组访视"));
        host.row("lv1", 0);
        assertEquals("ResearchInterviewList", top());
        s = host.screen();
        assertTrue(s, s.contains("入组问卷") && s.contains("血糖记录上传") && s.contains("待填"));
    }

    @Test
    public void bindRefusesWrongCodeAndScanBindsTheScannedCode() throws Exception {
        openResearchList();
        host.tap("添加");
        host.type("et_code", "NOPE");
        host.tap("btn_confirm");
        assertTrue(host.newToasts().contains("邀请码无效"));
        // After the refusal the binding popup is still open, so the scan button in it can be
        // tapped next.
        assertTrue(host.popup() != null);

        File qr = tmp.newFile("code.png");
        // Encodes DM2024 as a 240x240 QR matrix and paints it pixel by pixel, black or white, into
        // a bitmap that is saved as PNG.
        BitMatrix m = new MultiFormatWriter().encode("DM2024", BarcodeFormat.QR_CODE, 240, 240);
        Bitmap b = Bitmap.createBitmap(240, 240, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 240; x++) for (int y = 0; y < 240; y++) b.setPixel(x, y, m.get(x, y) ? Color.BLACK : Color.WHITE);
        try (FileOutputStream out = new FileOutputStream(qr)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Cleared in finally so that a failed tap does not leave the camera image set for later
        // tests.
        System.setProperty("camera.image", qr.getPath());
        try {
            host.tap("iv_qrcode");
        } finally {
            System.clearProperty("camera.image");
        }
        // Scanning binds the code and goes back to the list, which now shows the project.
        assertEquals("ResearchList", top());
        assertTrue(host.screen().contains("2型糖尿病饮食管理研究"));
    }

    @Test
    public void noProjectShowsTheEmptyText() {
        host = Demo.host();
        // Deletes the demo account's samples before signing in, so the research list has no
        // project.
        Host.server().removeRows("samples", "owner", Demo.MOBILE);
        Demo.closeReminder(Demo.signIn(host));
        host.tap("lay_gh");
        assertTrue(host.screen().contains("没有加入任何科研项目，可以点击右上角按钮进行添加"));
    }

    @Test
    public void scaleTaskSavesAndTheTaskListShowsItFilled() {
        openResearchList();
        host.row("lv1", 0);
        // (?s) lets .* span lines, and [^\n]* keeps the counts on the first visit's line: 2 items,
        // 2 to do.
        assertTrue(host.screen(), host.screen().matches("(?s).*第1次随访[^\n]*项目数：\" \"2\" \"   待办：\" \"2\".*"));
        host.row("lv1", 1);
        host.row("lv1", 0);
        assertEquals("CommonScale", top());
        host.dialogButton(1);
        for (int i = 0; i < 5; i++) host.row("lv1", i, "rb1");
        host.tap("保存");
        assertEquals("ResearchInterviewList", top());
        // Only the scale task turns to 已填; the questionnaire task stays 待填.
        assertTrue(host.screen().matches("(?s).*焦虑评估\" \"已填.*随访问卷\" \"待填.*"));
        assertTrue(Host.server().table("taskStates").contains("\"complete\":true"));
    }

    @Test
    public void questionnaireTaskIsMarkedDoneWhenFinished() {
        openResearchList();
        Host.server().removeRows("questionnaires", "id", "q-follow");
        // Replaces the q-follow questionnaire with a single text question of at most 20
        // characters, so one submit finishes it.
        Host.server().addRow("questionnaires", "{\"id\":\"q-follow\",\"name\":\"随访\",\"items\":[{\"type\":\"question\",\"title\":\"近一周血压最高是多少?\","
                + "\"question\":{\"entryStyle\":\"text\",\"multivalue\":false,\"valueProperty\":{\"maxLength\":20}}}]}");
        host.row("lv1", 0);
        host.row("lv1", 1);
        host.row("lv1", 1);
        assertEquals("QuestionnaireAnswer", top());
        host.type("et1", "140/90");
        host.tap("提交");
        host.tap("lay_end");
        assertEquals("ResearchInterviewList", top());
        assertTrue(host.screen(), host.screen().contains("随访问卷\" \"已填"));
    }

    @Test
    public void attachmentsUploadOpenAndDelete() throws Exception {
        openResearchList();
        // A gallery folder holding one 40x30 PNG and a document that starts with a PDF header.
        File gallery = tmp.newFolder("gallery");
        Bitmap b = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(new File(gallery, "ecg.png"))) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        File doc = tmp.newFile("report.pdf");
        Files.write(doc.toPath(), "%PDF-1.4 report".getBytes());
        host.row("lv1", 0);
        host.row("lv1", 0);
        host.row("lv1", 2);
        assertEquals("ResearchAccessory", top());
        System.setProperty("gallery.dir", gallery.getPath());
        System.setProperty("file.pick", doc.getPath());
        try {
            // Row 0 is the image group and row 1 the file group; the third tap goes over the image
            // group's limit and gives the toast.
            host.row("layoutForListView", 0, "iv_add");
            host.row("layoutForListView", 1, "iv_add");
            // the image group takes one file only
            host.row("layoutForListView", 0, "iv_add");
        } finally {
            System.clearProperty("gallery.dir");
            System.clearProperty("file.pick");
        }
        String s = host.screen();
        assertTrue(s, s.contains("toast: 可上传数量达到上限！") && s.contains("\"report.pdf\""));
        String files = Host.server().table("researchFiles");
        // The server keeps both uploads, the image under its group's title.
        assertTrue(files, files.contains("心电图报告") && files.contains("report.pdf"));

        host.row("layoutForListView", 1, "iv_file_icon");
        // Tapping the file icon fires a VIEW intent for a URL on the local server.
        assertTrue(host.screen().contains("act=android.intent.action.VIEW dat=http://127.0.0.1"));

        host.row("layoutForListView", 1, "iv_delete");
        s = host.screen();
        // Deleting asks for confirmation, naming the file, and confirming removes it from the
        // screen and from the server.
        assertTrue(s, s.contains("是否确认删除report.pdf"));
        host.dialogButton("确认");
        assertFalse(host.screen().contains("report.pdf"));
        assertFalse(Host.server().table("researchFiles").contains("report.pdf"));
        host.back();
        // With the file gone, the task shows 待填 again.
        assertTrue(host.screen().contains("检查资料上传\" \"待填"));
    }
}
