/*
 * Exercises the doctor-side sign-in screens against the fake server. openLogin gives each test a
 * reset store with Login on top. getCode requests a code, expects the success toast and types the
 * code the server last recorded for that number. token reads the login token through the
 * repository the screens use, so an empty or non-empty result shows whether a login went through.
 * The tests cover registering and then logging in, the password checks in their order, a wrong and
 * then a right SMS code, and a password change by code.
 */
package com.raltazo.patient.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.raltazo.patient.jobs.SignInTest.assertTop;
import static com.raltazo.patient.jobs.SignInTest.passwordLogin;

import android.widget.TextView;

import com.raltazo.lib_model.LegacyLoginRepository;
import com.raltazo.lib_view.doctorLogin.ChangePassword;
import com.raltazo.lib_view.doctorLogin.Login;
import com.raltazo.lib_view.doctorLogin.Register;
import com.raltazo.patient.host.Host;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * The doctor-side Login (password and SMS tabs), Register and ChangePassword, opened by name as nothing in the
 * app opens them. They sign in under nurse/users/; a login then passes only for a number among the super phones
 * (seed: 13900000000 and 13900000001; 13700000000 is a nurse account without that permission).
 */
@RunWith(RobolectricTestRunner.class)
public class DoctorAccountTest {
    @BeforeClass
    public static void server() {
        Host.startServer();
    }

    static Host openLogin() {
        // Demo.host resets the server store, so an account registered or a password changed by
        // another test does not carry over.
        Host host = Demo.host();
        host.launch(Login.class);
        assertTop(host, Login.class);
        return host;
    }

    static void getCode(Host host, String mobile) {
        host.tap("btn_getVerifyCode");
        assertTrue(host.newToasts().contains("获取验证码成功，请等待短信"));
        // The code comes from the server's record for this number rather than being guessed, so it
        // must be read after the tap that sent it.
        host.type("et_verifyCode", Host.server().lastSmsCode(mobile));
    }

    /** The token a login stored, as the doctor-side screens keep it ("" when none). */
    static String token(Host host) {
        return new LegacyLoginRepository().getLoginToken(host.top());
    }

    @Test
    public void registerThenSignInWithTheNewAccount() {
        String mobile = "13900000001";
        Host host = openLogin();
        host.tap("去注册");
        assertTop(host, Register.class);
        host.type("et_phoneNumber", mobile);
        getCode(host, mobile);
        host.type("et_password", "999999");
        host.tap("btn_register");
        // Comparing the whole list also proves that no other toast appeared.
        assertEquals(List.of("注册成功"), host.newToasts());

        assertTop(host, Login.class);
        assertEquals(mobile, ((TextView) host.find("et_phonenumber")).getText().toString());
        // After registering, the number is filled on Login but no token is stored yet; the login
        // below is what creates one.
        assertEquals("", token(host));
        host.tap("btn_login");
        assertEquals(List.of(), host.newToasts());
        assertTrue(token(host).length() > 0);
    }

    @Test
    public void passwordLoginChecksTheFieldsAndThePermission() {
        Host host = openLogin();
        // An empty form is tried first; with the next three attempts this gives the four toasts
        // checked below, one per attempt and in this order.
        host.tap("btn_login");
        passwordLogin(host, "13900000000", "");
        passwordLogin(host, "13900000000", "1");
        // A right password for an account outside the permitted set fails on permission, not on
        // the credentials.
        passwordLogin(host, "13700000000", "123456");
        assertEquals(List.of("请填写手机号", "请填写密码", "账号或密码错误", "您权限不够"), host.newToasts());

        passwordLogin(host, "13900000000", "123456");
        assertEquals(List.of(), host.newToasts());
        assertTrue(token(host).length() > 0);
    }

    @Test
    public void smsCodeLogin() {
        Host host = openLogin();
        host.tap("btn_verifycode");
        host.type("et_phonenumber", "13900000000");
        // Picks a code that differs from whatever the server last sent this number, so the attempt
        // is surely wrong even though no code has been requested.
        host.type("et_verifyCode", "000000".equals(Host.server().lastSmsCode("13900000000")) ? "111111" : "000000");
        host.tap("btn_login");
        assertEquals(List.of("验证码错误"), host.newToasts());
        getCode(host, "13900000000");
        // Once a code is requested, the button shows a seconds countdown in place of its label.
        assertTrue(((TextView) host.find("btn_getVerifyCode")).getText().toString().matches("\\d+秒后重新获取"));
        host.tap("btn_login");
        assertEquals(List.of(), host.newToasts());
        assertTrue(token(host).length() > 0);
    }

    @Test
    public void changePasswordBySmsCode() {
        Host host = openLogin();
        host.tap("tv_changePassword");
        assertTop(host, ChangePassword.class);
        host.type("et_phonenumber", "13900000000");
        getCode(host, "13900000000");
        host.type("et_newPassword", "888888");
        host.tap("btn_save");
        assertEquals(List.of("密码修改成功"), host.newToasts());

        assertTop(host, Login.class);
        // The old password is refused once the change is saved.
        passwordLogin(host, "13900000000", "123456");
        assertEquals(List.of("账号或密码错误"), host.newToasts());
        passwordLogin(host, "13900000000", "888888");
        assertEquals(List.of(), host.newToasts());
        assertTrue(token(host).length() > 0);
    }
}
