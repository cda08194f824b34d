/*
 * Tests the main shell after a password sign-in: the questionnaire reminder, tab titles, tile
 * targets, badge counts, the double-back exit and push messages. signIn also asserts that
 * MainActivity is on top. badges walks the visible view tree of the top window and collects each
 * badge's text in visit order. backHome returns from a tile's screen and closes the reminder that
 * the home screen raises each time it comes back. The push test delivers messages through the
 * JPush entry point, then checks the local PushManager store, the server's devices table and
 * Robolectric's notification shadow.
 */
package com.raltazo.patient.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.raltazo.lib_db.PushInfoDb;
import com.raltazo.patient.host.Host;
import com.raltazo.patient.push2.PushManager;
import com.raltazo.patient.view.Splash;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import cn.jpush.android.api.JPushInterface;
import q.rorbin.badgeview.QBadgeView;

/** The home shell (tabs, tiles, badges, exit) and push messages. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    /**
     * This is compared against getClass().getName(), so it must be the fully qualified name.
     */
    static final String MAIN = "com.raltazo.patient.view.main.MainActivity";

    @BeforeClass
    public static void server() {
        Host.startServer();
    }

    static Host signIn() {
        Host host = Demo.signIn(Demo.host());
        assertEquals(MAIN, host.top().getClass().getName());
        return host;
    }

    static String title(Host host) {
        return ((TextView) host.find("incude_title_tv_title")).getText().toString();
    }

    /** The numbers the visible badges show, in screen order. */
    static List<String> badges(Host host) {
        List<String> out = new ArrayList<>();
        // The walk starts at the decor view, so every visible badge in the window counts.
        collect(host.top().getWindow().getDecorView(), out);
        return out;
    }

    static void collect(View v, List<String> out) {
        // An invisible view ends the walk of its subtree, so hidden badges are left out.
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof QBadgeView) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
        }
    }

    /** Back to the home screen from a tile's screen; the unfilled-questionnaire reminder shows again there. */
    static void backHome(Host host) {
        host.back();
        assertEquals(MAIN, host.top().getClass().getName());
        // The reminder's presence is asserted before backing out of it, so a missing reminder
        // fails here instead of the back press leaving home.
        assertNotNull(host.dialog());
        host.back();
    }

    @Test
    public void tabsTilesAndBadgesFollowTheServer() {
        Host host = signIn();
        // two unfilled visit questionnaires: the reminder leads to the visit list
        assertTrue(host.screen().contains("您还有2个问卷需要填写，请点击填写"));
        host.dialogButton(1);
        assertEquals("com.raltazo.patient.view.registration.RegistrationList", host.top().getClass().getName());
        backHome(host);
        // visit tile 2, research tile 5 (tasks not done), 首页 tab 2; 关怀 counts once its list has loaded
        assertEquals(List.of("2", "5", "2"), badges(host));

        // The result is discarded only to drop the toasts gathered so far, so each tap below is
        // checked against its own toast alone.
        host.newToasts();
        // Each of these three tiles must show the single not-open toast and leave MainActivity on
        // top.
        for (String closed : new String[]{"lay_hzzx", "lay_jcyy", "lay_jf"}) {
            host.tap(closed);
            assertEquals(List.of("暂未开放"), host.newToasts());
            assertEquals(MAIN, host.top().getClass().getName());
        }
        host.tap("lay_jzzb");
        assertEquals("com.raltazo.patient.view.registration.RegistrationList", host.top().getClass().getName());
        backHome(host);
        host.tap("lay_bgcx");
        assertEquals("com.raltazo.patient.view.reportSearch.SearchReport", host.top().getClass().getName());
        backHome(host);
        host.tap("lay_gh");
        assertEquals("com.raltazo.patient.view.research.ResearchList", host.top().getClass().getName());
        backHome(host);

        host.tap("lay_jz");
        assertEquals("病历", title(host));
        // On the reset store, the record tab's list holds 3 entries and the care tab's list holds
        // 2.
        assertTrue(host.screen().contains("list [pull_load_more_view1] of 3"));
        host.tap("lay_sz");
        assertEquals("关怀", title(host));
        assertTrue(host.screen().contains("list [listview] of 2"));
        // 2 + 2 unread follow-up messages on the 关怀 tab
        assertTrue(badges(host).contains("4"));
        host.tap("lay_gr");
        assertEquals("个人", title(host));
        String me = host.screen();
        assertTrue(me, me.contains("用药提醒") && me.contains("每日打卡") && me.contains("设置"));
        host.tap("lay_sy");
        assertEquals("首页", title(host));
    }

    @Test
    public void backTwiceWithinTwoSecondsExits() throws InterruptedException {
        Host host = signIn();
        // The first back only closes the sign-in reminder; its toasts are dropped, so the next
        // press's warning is counted alone.
        host.back();
        host.newToasts();
        host.back();
        assertEquals(List.of("再按一次后退键退出程序"), host.newToasts());
        Thread.sleep(2100); // the presenter reads the wall clock
        host.back();
        assertEquals("a second press after 2 s only warns again", List.of("再按一次后退键退出程序"), host.newToasts());
        assertEquals(MAIN, host.top().getClass().getName());
        // A press within 2 s of that warning finishes the activity, leaving no top activity.
        host.back();
        assertNull(host.top());
    }

    @Test
    public void pushMessageIsKeptNotifiedAndOpensTheFollowUpTab() {
        Host host = signIn();
        Context app = RuntimeEnvironment.getApplication();
        // the main screen bound this installation's push registration id on start
        String devices = Host.server().table("devices");
        // The row must carry both this installation's JPush registration id and the demo account's
        // number as owner.
        assertTrue(devices, devices.contains("\"pushId\":\"" + JPushInterface.getRegistrationID(app) + "\"")
                && devices.contains("\"owner\":\"13800000000\""));
        // Closes the reminder; asserting that no dialog remains means the later dialog check can
        // only pass if the push raised a new one.
        host.back();
        assertNull(host.dialog());
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);

        // a message the server does not know is dropped: nothing kept, nothing shown
        JPushInterface.deliverMessage(host.top(), "999", "关怀", "新消息", "{\"msgId\":999}");
        host.settle();
        // Neither the local push store nor the notification manager got anything from message 999.
        assertNull(new PushManager().getPushInfoByMsgId(999));
        assertEquals(0, shadowOf(nm).getAllNotifications().size());

        // follow-up questionnaire 703
        assertTrue(JPushInterface.deliverMessage(host.top(), "703", "关怀", "您有一份新的随访问卷", "{\"msgId\":703}"));
        host.settle();
        PushInfoDb kept = new PushManager().getPushInfoByMsgId(703);
        assertNotNull(kept);
        assertEquals(10, kept.getMsgType());
        // the open home screen was told: it reloaded its counts and shows the reminder again
        assertNotNull(host.dialog());
        host.back();
        // Message 999 posted nothing earlier, so exactly one notification, the one for 703, must
        // be there, titled with the message text.
        List<Notification> shown = shadowOf(nm).getAllNotifications();
        assertEquals(1, shown.size());
        assertEquals("您有一份新的随访问卷", shown.get(0).extras.getString(Notification.EXTRA_TITLE));

        host.openNotification(0);
        assertEquals(MAIN, host.top().getClass().getName());
        // The reminder may or may not show on this return, so it is closed only when present.
        if (host.dialog() != null) host.back();
        assertEquals("关怀", title(host));
        assertTrue(host.screen().contains("list [listview] of 2"));
        // Opening the notification must lead to the care tab without passing through Splash.
        assertFalse(host.screen().contains("Splash"));
    }
}
