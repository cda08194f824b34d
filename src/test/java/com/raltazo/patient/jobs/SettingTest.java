/*
 * Walks the settings screen after a demo sign-in, driving the UI through Host and checking the
 * login token in LoginPreferences along the way. It opens About, which must show the app name and
 * the build's version name, then opens and leaves change-password. The push switch must stop and
 * restart JPush, and no message gets through while it is stopped. Logging out must land on Login
 * and leave the stored token empty.
 */
package com.raltazo.patient.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.raltazo.lib_model.LoginPreferences;
import com.raltazo.patient.BuildConfig;
import com.raltazo.patient.host.Host;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.jpush.android.api.JPushInterface;

/** Settings (FraMe1's settings row) and About. */
@RunWith(RobolectricTestRunner.class)
public class SettingTest {
    /**
     * Runs once before this class's only test, so the sign-in below has a server to talk to.
     */
    @BeforeClass
    public static void server() {
        Host.startServer();
    }

    @Test
    public void aboutPushSwitchAndLogout() {
        Host host = HomeTest.signIn();
        Context app = RuntimeEnvironment.getApplication();
        assertTrue(new LoginPreferences().getLoginToken(app).length() > 0);
        host.back();
        host.tap("lay_gr");
        host.tap("lay_setting");
        assertEquals("com.raltazo.patient.view.set.Setting", host.top().getClass().getName());

        host.tap("lay_about");
        String about = host.screen();
        // The whole screen dump is the failure message, so a mismatch shows what About displayed.
        // The version is read from BuildConfig, so the test follows the built version.
        assertTrue(about, about.contains("\"患者端\" [tv_app_name]") && about.contains("\"版本 " + BuildConfig.VERSION_NAME + "\" [tv_version]"));
        host.back();
        host.tap("lay_change_password");
        assertEquals("com.raltazo.lib_view.customerLogin.ChangePassword", host.top().getClass().getName());
        host.back();

        // push off: the push service delivers nothing; on again: it delivers
        assertTrue(((android.widget.Switch) host.find("switch_push")).isChecked());
        host.tap("switch_push");
        assertTrue(JPushInterface.isPushStopped(app));
        // deliverMessage reports whether the message reached the app; with push stopped it must
        // not.
        assertFalse(JPushInterface.deliverMessage(app, "703", "关怀", "新消息", "{\"msgId\":703}"));
        host.tap("switch_push");
        assertFalse(JPushInterface.isPushStopped(app));

        host.tap("btn_logout");
        assertEquals("com.raltazo.lib_view.customerLogin.Login", host.top().getClass().getName());
        // This is the token that was non-empty at the start; logging out must clear it, not merely
        // leave the screen.
        assertEquals("", new LoginPreferences().getLoginToken(app));
    }
}
