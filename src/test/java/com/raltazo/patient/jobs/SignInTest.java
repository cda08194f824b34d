package com.raltazo.patient.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.raltazo.patient.host.Host;
import com.raltazo.patient.view.Splash;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J1: a user signs in with the seed's demo account from the launcher. */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {
    @BeforeClass
    public static void server() {
        Host.startServer();
    }

    @Test
    public void passwordLoginOpensTheMainScreen() {
        Host host = new Host();
        Host.server().reset();
        host.launch(Splash.class);
        assertEquals("com.raltazo.lib_view.customerLogin.Login", host.top().getClass().getName());
        host.dialogButton(2);
        host.type("et_phonenumber", "13800000000");
        host.type("et_password", "123456");
        host.tap("btn_login");
        assertEquals("com.raltazo.patient.view.main.MainActivity", host.top().getClass().getName());
        assertTrue(host.screen(), host.screen().contains("首页"));
    }
}
