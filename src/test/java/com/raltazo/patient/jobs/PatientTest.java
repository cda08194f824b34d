/*
 * Robolectric tests that drive the patient screens through a Host against a local server, checking
 * both the screen and the rows the server keeps in its persons table. The server is started once
 * per class, so all tests share it and read or seed its tables directly. registerAndSignIn builds
 * a fresh account with no patient, using the SMS code the server recorded. The tests then fill in
 * the onboarding form or skip it, or they use the seeded account from HomeTest.signIn to edit,
 * delete and page through patients. person, shown, recycler and addPerson are the lookups and
 * seeding those tests need.
 */
package com.raltazo.patient.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.raltazo.patient.host.Host;
import com.raltazo.patient.view.Splash;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** Add a patient (with the first-time basic info) and manage patients. */
@RunWith(RobolectricTestRunner.class)
public class PatientTest {
    /**
     * The number is used for the new account, for the patient's phone field and for the owner
     * check after saving; the server's last SMS code is looked up by it.
     */
    static final String MOBILE = "13700000001";

    @BeforeClass
    public static void server() {
        Host.startServer();
    }

    /**
     * Parses the persons table as a JSON array and returns the first row whose name matches
     * exactly, or null when none does; the delete test relies on that null. A row without a name
     * field would fail at getAsString.
     */
    static JsonObject person(String name) {
        for (JsonElement e : JsonParser.parseString(Host.server().table("persons")).getAsJsonArray()) {
            if (name.equals(e.getAsJsonObject().get("name").getAsString())) return e.getAsJsonObject();
        }
        return null;
    }

    static String shown(Host host, String id) {
        // The id must name a TextView, or the cast fails.
        return ((android.widget.TextView) host.find(id)).getText().toString();
    }

    /** A new account, registered from the first-open dialog and signed in: it has no patient yet. */
    static Host registerAndSignIn() {
        Host host = Demo.host();
        // Registration starts from the dialog that Splash shows on first open.
        host.launch(Splash.class);
        host.dialogButton("去注册");
        host.type("et_phoneNumber", MOBILE);
        host.tap("btn_getVerifyCode");
        // The code exists only after btn_getVerifyCode asked the server for it, so that tap must
        // come first.
        host.type("et_verifyCode", Host.server().lastSmsCode(MOBILE));
        host.type("et_password", "654321");
        host.tap("btn_register");
        // Signing in right after registering is what lands both onboarding tests on the
        // new-patient form.
        host.tap("btn_login");
        return host;
    }

    @Test
    public void newAccountAddsAPatientWithBasicInfo() {
        Host host = registerAndSignIn();
        // no patients yet: the onboarding form, with its skip row
        assertEquals("com.raltazo.patient.view.medicalCard.NewMedicalCardPerson", host.top().getClass().getName());
        assertTrue(host.screen().contains("[btn_no_add]"));

        // Drains the toasts seen so far, so that each check in the loop sees only the toast from
        // its own save tap.
        host.newToasts();
        // Each entry holds a field id, the value to type and the toast expected while that field
        // is still empty; the order is the order in which the form reports missing fields.
        String[][] fields = {{"et_name", "李雷", "请填写姓名!"}, {"et_id", "110101199001011234", "请填写身份证号!"},
                {"et_medical_card", "H200001", "请填写诊疗卡号!"}, {"et_phone", MOBILE, "请填写手机号!"}};
        // First pass: saving with everything empty gives "请填写姓名!", then the name is typed; the
        // second pass gives the ID toast; after four passes all fields are filled.
        for (String[] f : fields) {
            host.tap("include_title_lay_save");
            assertEquals(List.of(f[2]), host.newToasts());
            host.type(f[0], f[1]);
        }
        host.tap("rb_tr");
        // Pressing enter in the last field submits the form and opens the first-time basic info
        // screen, which already shows the typed name.
        host.enter("et_phone");
        assertEquals("com.raltazo.patient.view.medicalCard.EditMedicalCardPersonBasicInfoFirstTimeAdd", host.top().getClass().getName());
        assertEquals("李雷", shown(host, "tv_name"));
        assertEquals("男", shown(host, "tv_sex"));
        assertEquals("未选择", shown(host, "tv_native"));

        // The native-place picker takes two levels; the second tap on row 0 picks a leaf, and the
        // label joins both names.
        host.tap("lay_native");
        host.row("lv1", 0); // 北京市
        host.row("lv1", 0); // 东城区, a leaf
        assertEquals("北京市东城区", shown(host, "tv_native"));
        host.tap("lay_marital_statue");
        // Typing pinyin initials narrows the marital list to one row.
        host.type("et_search", "yh"); // pinyin initials
        assertTrue(host.screen().contains("list [lv1] of 1"));
        host.row("lv1", 0);
        assertEquals("已婚", shown(host, "tv_marital_statue"));
        host.tap("lay_nation");
        host.type("et_search", "回");
        host.row("lv1", 0);
        host.tap("lay_education");
        host.row("lv1", 6);
        host.tap("lay_job");
        host.type("et_search", "xs");
        host.row("lv1", 0);
        host.tap("lay_belief");
        host.row("lv1", 0);
        host.tap("lay_allergen");
        // Allergens are ticked through each row's checkBox, and the title save button closes the
        // picker with the names joined by commas.
        host.row("lv1", 3, "checkBox");
        host.row("lv1", 1, "checkBox");
        host.tap("include_title_lay_save");
        assertEquals("头孢类抗生素,链霉素", shown(host, "tv_allergen"));
        String rows = host.screen();
        assertTrue(rows, rows.contains("\"回族\"") && rows.contains("\"本科\"") && rows.contains("\"学生\"") && rows.contains("\"无宗教信仰\""));
        // The row already exists from the first form, but its basic info stays empty until the
        // screen's own save.
        assertEquals("nothing is stored before save", null, person("李雷").get("maritalStatus"));

        // This second save writes the basic info and opens the main screen.
        host.tap("include_title_lay_save");
        assertEquals("com.raltazo.patient.view.main.MainActivity", host.top().getClass().getName());
        JsonObject p = person("李雷");
        assertEquals(MOBILE, p.get("owner").getAsString());
        // Choices are stored as numeric codes, not as the shown text.
        assertEquals(9, p.get("relationship").getAsInt());
        assertEquals("H200001", p.get("hospitalCard").getAsString());
        assertEquals(110101, p.get("nativePlace").getAsInt());
        assertEquals(2, p.get("maritalStatus").getAsInt());
        assertEquals(8, p.get("career").getAsInt());
        // Allergies are stored as an array of objects with a name each, in the order shown on
        // screen.
        assertEquals("[{\"name\":\"头孢类抗生素\"},{\"name\":\"链霉素\"}]", p.get("allergies").toString());
        // with a patient the personal tab offers reminders and the daily check-in
        host.tap("lay_gr");
        assertTrue(host.screen().contains("用药提醒"));
    }

    @Test
    public void skippingLeavesThePersonalTabWithoutRemindersAndCheckIn() {
        Host host = registerAndSignIn();
        // btn_no_add skips the onboarding form and goes straight to the main screen.
        host.tap("btn_no_add");
        assertEquals("com.raltazo.patient.view.main.MainActivity", host.top().getClass().getName());
        host.tap("lay_gr");
        String me = host.screen();
        assertTrue(me, me.contains("就诊人管理") && me.contains("设置"));
        assertFalse(me, me.contains("用药提醒") || me.contains("每日打卡"));
        // the manager then offers only the add row
        host.tap("lay_jzrgl");
        // The leading space makes the match land on the id as its own token in the screen text.
        assertTrue(host.screen().contains(" lay_new_medical_card_person"));
        host.tap("lay_new_medical_card_person");
        assertEquals("com.raltazo.patient.view.medicalCard.NewMedicalCardPerson", host.top().getClass().getName());
        assertFalse("no skip row outside the onboarding", host.screen().contains("btn_no_add"));
    }

    @Test
    public void managerEditsAtOnceAndDeletes() {
        // Uses the seeded account, which already has two patients, instead of a new one.
        Host host = HomeTest.signIn();
        host.back();
        host.tap("lay_gr");
        host.tap("lay_jzrgl");
        String list = host.screen();
        // The two seeded patients are listed with their card and relationship text.
        assertTrue(list, list.contains("row 0: \"张伟\" \"H100001\" \"本人\"") && list.contains("row 1: \"张秀英\" \"H100002\" \"他人\""));
        host.row("lv1", 1);
        assertEquals("com.raltazo.patient.view.medicalCard.EditMedicalCardPerson", host.top().getClass().getName());
        assertEquals("110101195207226828", shown(host, "tv_card_id"));
        assertEquals("女", shown(host, "tv_sex"));
        host.tap("lay_marital_statue");
        host.row("lv1", 3);
        assertEquals("丧偶", shown(host, "tv_marital_statue"));
        // The picked code, 4, differs from the row index, 3; it is written without any save tap.
        assertEquals("saved at once", 4, person("张秀英").get("maritalStatus").getAsInt());

        host.tap("btn_delete_medical_card_person");
        // Cancelling the confirmation keeps the row on the server.
        host.dialogButton("取消");
        assertTrue(person("张秀英") != null);
        host.tap("btn_delete_medical_card_person");
        // Confirming deletes the row and returns to the manager with one patient left.
        host.dialogButton("确定");
        assertEquals("com.raltazo.patient.view.medicalCard.ManagerMedicalCardPerson", host.top().getClass().getName());
        assertTrue(person("张秀英") == null);
        assertTrue(host.screen().contains("list [lv1] of 1"));
    }

    @Test
    public void managerPagesWithPullToRefreshAndLoadMore() {
        Host host = HomeTest.signIn();
        // Adds 20 rows before the list opens, so the server holds 22 patients for this account.
        for (int i = 0; i < 20; i++) addPerson(i);
        host.back();
        host.tap("lay_gr");
        host.tap("lay_jzrgl");
        // The first page shows 20 of the 22.
        assertTrue(host.screen().contains("list [lv1] of 20"));
        RecyclerView rv = recycler(host.find("lv1"));
        // Scrolling far past the end triggers the next page; settle lets it load, giving 20 + 2 =
        // 22.
        rv.scrollBy(0, 100000); // fling to the end
        host.settle();
        assertEquals(22, rv.getAdapter().getItemCount());

        // A 23rd row is added on the server while the list is open.
        addPerson(20);
        rv.scrollToPosition(0);
        host.settle();
        // a pull ends in the list's refresh (the swipe layout's animation does not run without drawing)
        ((com.calvetor.baselibrary.view.PullLoadMoreRecyclerView) host.find("lv1")).refresh();
        host.settle();
        assertEquals("a refresh starts again from the first page", 20, rv.getAdapter().getItemCount());
        rv.scrollBy(0, 100000);
        host.settle();
        // After the refresh reset the list to 20 rows, a second load-more brings the three rows
        // that remain, for 23 in all.
        assertEquals(23, rv.getAdapter().getItemCount());
    }

    /**
     * Searches depth first for the first RecyclerView in v and returns null if there is none; lv1
     * is a wrapper that holds the RecyclerView inside it.
     */
    static RecyclerView recycler(View v) {
        if (v instanceof RecyclerView) return (RecyclerView) v;
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                RecyclerView r = recycler(((android.view.ViewGroup) v).getChildAt(i));
                if (r != null) return r;
            }
        }
        return null;
    }

    /**
     * Each i gives distinct values: i = 20 yields id 520, patientId Q20, card K20 and the name
     * 病人20. Every row has the same owner, relationship 9 and an empty allergy list.
     */
    static void addPerson(int i) {
        Host.server().addRow("persons", "{\"id\":" + (500 + i) + ",\"owner\":\"13800000000\",\"patientId\":\"Q" + i
                + "\",\"hospitalCard\":\"K" + i + "\",\"name\":\"病人" + i + "\",\"relationship\":9,\"idType\":\"1\","
                + "\"idNo\":\"110101199001011234\",\"telephone\":\"13900000000\",\"isDefault\":false,\"createTime\":0,"
                + "\"status\":1,\"hospitalName\":\"示例医院\",\"hospitalId\":1,\"allergies\":[]}");
    }
}
