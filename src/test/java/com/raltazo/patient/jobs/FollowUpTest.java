/*
 * Covers follow-up conversations from the care tab: the list with its unread badges, the chat
 * screen with its paging and push handling, and the chat questionnaire with text, chips, scales
 * and list pickers. Each test starts signed in on a reset store through followUps. Some tests add
 * message rows straight to the server before opening a chat, which shapes what the chat loads.
 * message reads a row back from the server's messages table as JSON, which is how the read flags
 * are checked.
 */
package com.raltazo.patient.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.raltazo.patient.host.Host;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import cn.jpush.android.api.JPushInterface;

/** Follow-up conversations and the chat-style questionnaire they open. */
@RunWith(RobolectricTestRunner.class)
public class FollowUpTest {
    @BeforeClass
    public static void server() {
        Host.startServer();
    }

    /** Signed in, on the 关怀 tab. */
    static Host followUps() {
        Host host = Demo.signedIn();
        host.tap("lay_sz");
        return host;
    }

    static String top(Host host) {
        return host.top().getClass().getSimpleName();
    }

    /**
     * Walks the tree depth-first and adds each view whose id name equals id, in visit order. A
     * view that is not VISIBLE is skipped together with all its children, so hidden subtrees add
     * nothing.
     */
    static void collect(View v, String id, List<View> out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (id.equals(Host.idName(v))) out.add(v);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), id, out);
    }

    /**
     * Parses the whole messages table as a JSON array on each call and returns the first row with
     * this id as JSON text, or null when no row matches. The callers also pass that text as the
     * failure message.
     */
    static String message(Host host, int id) {
        for (com.google.gson.JsonElement e : com.google.gson.JsonParser.parseString(Host.server().table("messages")).getAsJsonArray()) {
            if (e.getAsJsonObject().get("id").getAsInt() == id) return e.toString();
        }
        return null;
    }

    @Test
    public void listShowsUnreadBadgesAndTheChatMarksTextRead() {
        Host host = followUps();
        String s = host.screen();
        // Each row shows its unread count before the name; the two counts of 2 add up to the 4 on
        // the tab.
        assertTrue(s, s.contains("row 0: \"2\" \"王建国\"") && s.contains("row 1: \"2\" \"陈静\""));
        assertTrue(s, s.contains("\"4\"\n\"关怀\""));
        host.row("listview", 1);
        assertEquals("FollowUpByChat1", top(host));
        s = host.screen();
        assertTrue(s, s.contains("\"陈静\" [incude_title_tv_title]") && s.contains("请按时服用二甲双胍") && s.contains("焦虑自评量表(SAS简版)\" \"未读\""));
        // Opening the chat marks message 704 read on the server, while 705 stays unread, matching
        // the 未读 label on the scale entry.
        assertTrue(message(host, 704), message(host, 704).contains("\"isRead\":1"));
        assertTrue(message(host, 705), message(host, 705).contains("\"isRead\":0"));
    }

    /** The patient's own message (direction 1) has no row of its own and does not stop the chat opening. */
    @Test
    public void chatOpensWithThePatientsOwnMessage() {
        Host host = followUps();
        // The row is added after sign-in but before the row tap, so the chat's load includes it.
        Host.server().addRow("messages", "{\"id\":810,\"patientId\":\"P0001\",\"doctorId\":11,\"type\":12,\"message\":{\"value\":\"好的\"},\"createTime\":"
                + System.currentTimeMillis() + ",\"direction\":1,\"isRead\":1,\"loc\":0}");
        host.row("listview", 0);
        assertEquals("FollowUpByChat1", top(host));
        assertEquals(4, ((RecyclerView) host.find("recycler_view")).getAdapter().getItemCount());
    }

    @Test
    public void chatPagesOlderMessagesAndShowsAPushForItself() {
        Host host = followUps();
        // Twenty read doctor messages dated 10 to 29 days back (i = 0 gives now minus 10 days, i =
        // 19 gives now minus 29 days). With them the chat holds 24 messages: the first load shows
        // 20, and scrolling up must fetch the other 4.
        for (int i = 0; i < 20; i++) {
            Host.server().addRow("messages", "{\"id\":" + (800 + i) + ",\"patientId\":\"P0001\",\"doctorId\":11,\"type\":12,\"message\":{\"value\":\"第" + i
                    + "条\"},\"createTime\":" + (System.currentTimeMillis() - 86400000L * (10 + i)) + ",\"direction\":2,\"isRead\":1,\"loc\":0}");
        }
        host.row("listview", 0);
        RecyclerView rv = (RecyclerView) host.find("recycler_view");
        assertEquals(20, rv.getAdapter().getItemCount());
        // Scrolls up at most five times and stops as soon as the count moves off 20, so a slow
        // page load gets more chances without an endless loop.
        for (int i = 0; i < 5 && rv.getAdapter().getItemCount() == 20; i++) {
            rv.scrollBy(0, -3000); // the user scrolls up to older messages
            host.settle();
        }
        assertEquals(24, rv.getAdapter().getItemCount());

        // The row is added before the push so that its msgId is one the server knows; HomeTest
        // shows that a push for an unknown id is dropped.
        Host.server().addRow("messages", "{\"id\":850,\"patientId\":\"P0001\",\"doctorId\":11,\"type\":12,\"message\":{\"value\":\"请明早空腹复查\"},"
                + "\"createTime\":" + System.currentTimeMillis() + ",\"direction\":2,\"isRead\":0,\"loc\":0}");
        JPushInterface.deliverMessage(RuntimeEnvironment.getApplication(), "1", "王建国", "请明早空腹复查", "{\"msgId\":850}");
        host.settle();
        assertEquals(25, rv.getAdapter().getItemCount());
        rv.scrollToPosition(0);
        host.settle();
        assertTrue(host.screen(), host.screen().contains("row 0: \"" ) && host.screen().contains("请明早空腹复查"));
        // Receiving the push while the chat is open also marks the message read on the server.
        assertTrue(message(host, 850), message(host, 850).contains("\"isRead\":1"));
    }

    @Test
    public void chatQuestionnaireTakesTextChipsAndAScaleToTheEnd() {
        Host host = followUps();
        host.row("listview", 0);
        // Taps the lay_scale child of the first chat row, which opens the questionnaire.
        host.row("recycler_view", 0, "lay_scale");
        assertEquals("EditMedicalRecordByChat", top(host));
        assertTrue(host.screen(), host.screen().contains("免责声明"));
        host.dialogButton(1);

        host.back();
        // Leaving mid-questionnaire raises a warning; the second button keeps the user in the
        // questionnaire, where the steps below go on answering.
        assertTrue(host.screen(), host.screen().contains("您的问卷还未完成"));
        host.dialogButton(2);

        // The property is set before the mic tap, and the voice input fills the answer with it, as
        // the screen check below confirms.
        System.setProperty("speech.text", "150/95");
        host.tap("iv_mic");
        host.tap("btn_send_wb");
        String s = host.screen();
        assertTrue(s, s.contains("\"150/95\"") && s.contains("1:每天按时 2:偶尔漏服 3:经常漏服"));

        host.longTap("tv_question");
        host.tap("lay_reanswer");
        host.type("et_answer", "140/90");
        host.tap("btn_send_wb");
        s = host.screen();
        // The old answer must be gone and the new one shown, and the dump's closing tap line, with
        // lv1 rows and btn_send_xz, shows that the choice question is next.
        assertTrue(s, s.contains("\"140/90\"") && !s.contains("\"150/95\"") && s.endsWith("tap: include_title_lay_back row:lv1 btn_send_xz\n"));

        host.tap("btn_send_xz");
        // Sending with nothing picked is refused with a toast.
        assertTrue(host.newToasts().contains("请选择选项!"));
        host.tap("item_tv1#1");
        host.tap("btn_send_xz");
        // Options 0 and 2 are picked on the next question and sent as one comma-joined answer.
        host.tap("item_tv1#0");
        host.tap("item_tv1#2");
        host.tap("btn_send_xz");
        s = host.screen();
        assertTrue(s, s.contains("\"偶尔漏服\"") && s.contains("\"头晕,失眠\"") && s.contains("请填写量表：匹兹堡睡眠质量指数(PSQI)"));

        host.longTap("tv_question");
        host.tap("lay_reanswer");
        List<String> toasts = host.newToasts();
        // Once a scale has been pushed, earlier questions can no longer be re-answered.
        assertTrue(toasts.toString(), toasts.contains("已经推送量表，不可重新回答问卷"));

        host.tap("lay_scale");
        assertEquals("EditScale_psqi", top(host));
        host.dialogButton(1);
        QuestionnaireTest.fillPsqi(host);
        host.tap("include_title_tv_save");
        assertEquals("EditMedicalRecordByChat", top(host));

        host.tap("item_tv1#0"); // more than ten options: a chip opens the whole list
        assertEquals("SingleChoiceByList", top(host));
        host.row("lv1", 2);
        assertTrue(host.screen(), host.screen().contains("\"缬沙坦\""));
        host.tap("btn_more_option");
        assertEquals("MulitpleChoiceByList2", top(host));
        host.tap("include_title_tv_save"); // nothing checked: nothing is sent
        host.tap("btn_more_option");
        // Rows 3 and 1 are checked in that order, yet the answer lists codes 2 and 4 in row order,
        // as the screen and the exec log below show.
        host.row("lv1", 3, "checkBox");
        host.row("lv1", 1, "checkBox");
        host.tap("include_title_tv_save");
        s = host.screen();
        assertTrue(s, s.contains("\"尿常规,肾功能\"") && s.contains("还有什么想告诉医生的?"));
        String log = Host.server().table("execLogs");
        // The exec log must hold the single choice at index 4 with code 3, and the multiple choice
        // as code and text pairs.
        assertTrue(log, log.contains("{\"index\":4,\"value\":{\"code\":\"3\"") && log.contains("[{\"code\":\"2\",\"text\":\"尿常规\"},{\"code\":\"4\""));
        host.type("et_answer", "无");
        host.tap("btn_send_wb");
        s = host.screen();
        assertTrue(s, s.contains("问题已经全部回答完毕"));
        host.back();
        // The closing message itself is the tap target that leads back to the chat.
        host.tap("问题已经全部回答完毕，感谢您的配合！点击这里返回。");
        assertEquals("FollowUpByChat1", top(host));
        host.row("recycler_view", 0, "lay_scale");
        ((RecyclerView) host.find("lv1")).scrollToPosition(3); // reopened: the single choices are read back in their place
        host.settle();
        s = host.screen();
        ((RecyclerView) host.find("lv1")).scrollToPosition(7);
        host.settle();
        // The two answers are checked in separate dumps: s was taken at position 3, the current
        // screen at position 7.
        assertTrue(s + host.screen(), s.contains("\"偶尔漏服\"") && host.screen().contains("\"缬沙坦\""));
    }
}
