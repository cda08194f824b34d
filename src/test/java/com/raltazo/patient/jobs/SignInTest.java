/*
 * Covers sign-in on fresh and repeat starts, field checks on the password and SMS-code forms,
 * registration and password change, all against the test server. Its static helpers build the
 * usual steps: openLogin launches Splash and answers the first-open dialog, passwordLogin fills
 * and submits the form, and getCode requests an SMS code and types what the server recorded for
 * that number. host.newToasts() returns only the toasts shown since its previous call, so each
 * list compared below is the output of the taps just before it. Server state is read or reset
 * through Host.server(), and several tests depend on reset() making stored tokens invalid.
 */
package com.raltazo.patient.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.text.InputType;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.raltazo.lib_view.customerLogin.ChangePassword;
import com.raltazo.lib_view.customerLogin.Login;
import com.raltazo.lib_view.customerLogin.Register;
import com.raltazo.patient.host.Host;
import com.raltazo.patient.view.Splash;
import com.raltazo.patient.view.main.MainActivity;
import com.raltazo.patient.view.medicalCard.NewMedicalCardPerson;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** Sign in and stay signed in, register, change the password by SMS code. */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {
    /**
     * Starts the server before any test in the class runs.
     */
    @BeforeClass
    public static void server() {
        Host.startServer();
    }

    /** Splash on a fresh install: Login, with the first-open dialog answered "有账号". */
    static Host openLogin() {
        Host host = Demo.host();
        host.launch(Splash.class);
        // Checking Login first means a failure here points at Splash, not at the dialog.
        assertTop(host, Login.class);
        host.dialogButton("有账号");
        return host;
    }

    static void assertTop(Host host, Class<?> screen) {
        // The screen dump is the failure message. The comparison is on the exact class, so a
        // subclass of the expected screen would fail.
        assertEquals(host.screen(), screen, host.top().getClass());
    }

    /**
     * Only fills and submits; callers check the outcome themselves, by the top screen or by the
     * toasts.
     */
    static void passwordLogin(Host host, String mobile, String password) {
        host.type("et_phonenumber", mobile);
        host.type("et_password", password);
        host.tap("btn_login");
    }

    static String text(Host host, String id) {
        // Buttons and EditTexts are TextViews too, so this also reads the countdown label on the
        // get-code button.
        return ((TextView) host.find(id)).getText().toString();
    }

    /** Types the code the server replacement sent to mobile, after tapping "get code". */
    static void getCode(Host host, String mobile) {
        // The phone field must already hold a number; with it empty the app only toasts "手机号不可为空".
        host.tap("btn_getVerifyCode");
        assertTrue(host.newToasts().contains("获取验证码成功，请等待短信"));
        host.type("et_verifyCode", Host.server().lastSmsCode(mobile));
    }

    @Test
    public void passwordLoginOpensTheMainScreenAndStaysSignedIn() {
        Host host = openLogin();
        passwordLogin(host, Demo.MOBILE, Demo.PASSWORD);
        assertTop(host, MainActivity.class);
        assertTrue(host.screen(), host.screen().contains("首页"));

        // the next start signs in again with the stored token
        Host again = new Host();
        again.launch(Splash.class);
        assertTop(again, MainActivity.class);

        // a token the server no longer knows leads to Login, the remembered login filled in
        Host.server().reset();
        Host third = new Host();
        third.launch(Splash.class);
        assertTop(third, Login.class);
        // openLogin already answered the first-open dialog once, so it must not come back.
        assertNull("the first-open dialog shows only once", third.dialog());
        assertEquals(Demo.MOBILE, text(third, "et_phonenumber"));
        assertEquals("123456", text(third, "et_password"));
    }

    @Test
    public void passwordFormChecksItsFieldsAndTheRememberBox() {
        Host host = openLogin();
        host.tap("btn_login");
        host.type("et_phonenumber", Demo.MOBILE);
        host.tap("btn_login");
        host.type("et_password", "654321");
        host.tap("btn_login");
        // Each tap adds one toast. Nothing typed gives the phone prompt, a phone alone gives the
        // password prompt, and the wrong password 654321 gives the account error.
        assertEquals(List.of("请填写手机号", "请填写密码", "账号或密码错误"), host.newToasts());
        assertTop(host, Login.class);

        EditText password = (EditText) host.find("et_password");
        host.tap("cb_password_show");
        // Masking with TYPE_MASK_VARIATION drops the class bits (TYPE_CLASS_TEXT), so only the
        // visible-or-hidden variation is compared.
        assertEquals(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD, password.getInputType() & InputType.TYPE_MASK_VARIATION);
        host.tap("cb_password_show");
        assertEquals(InputType.TYPE_TEXT_VARIATION_PASSWORD, password.getInputType() & InputType.TYPE_MASK_VARIATION);

        // This tap unchecks the box, which starts checked (the first test gets its password
        // refilled). The next start therefore fills only the number.
        host.tap("cb_rememberPassword");
        passwordLogin(host, Demo.MOBILE, Demo.PASSWORD);
        assertTop(host, MainActivity.class);
        Host.server().reset();
        Host again = new Host();
        again.launch(Splash.class);
        assertEquals(Demo.MOBILE, text(again, "et_phonenumber"));
        assertEquals("", text(again, "et_password"));
        assertFalse(((CheckBox) again.find("cb_rememberPassword")).isChecked());
    }

    @Test
    public void smsCodeLoginWithTheCountdown() {
        Host host = openLogin();
        // Switches the form to SMS-code login.
        host.tap("btn_verifycode");
        host.tap("btn_getVerifyCode");
        assertEquals(List.of("手机号不可为空"), host.newToasts());
        host.type("et_phonenumber", Demo.MOBILE);
        host.tap("btn_login");
        assertEquals(List.of("请填写验证码"), host.newToasts());
        host.tap("btn_getVerifyCode");
        // Advancing one second puts the countdown label ("N秒后重新获取") on the button.
        host.waitFor(1000);
        assertTrue(text(host, "btn_getVerifyCode"), text(host, "btn_getVerifyCode").matches("\\d+秒后重新获取"));
        // The typed code always differs from the one sent: if the server sent 000000 the test
        // types 111111, otherwise 000000.
        host.type("et_verifyCode", "000000".equals(Host.server().lastSmsCode(Demo.MOBILE)) ? "111111" : "000000");
        host.tap("btn_login");
        assertTrue(host.newToasts().contains("验证码错误"));
        // After 31 s in all, the countdown is over and the button reads "获取验证码" again.
        host.waitFor(30000);
        assertEquals("获取验证码", text(host, "btn_getVerifyCode"));

        // The code sent before the countdown is still accepted after it ends.
        host.type("et_verifyCode", Host.server().lastSmsCode(Demo.MOBILE));
        host.tap("btn_login");
        assertTop(host, MainActivity.class);
    }

    @Test
    public void anExpiredSessionReturnsToLogin() {
        Host host = openLogin();
        passwordLogin(host, Demo.MOBILE, Demo.PASSWORD);
        assertTop(host, MainActivity.class);
        host.back(); // the reminder dialog
        Host.server().reset(); // the server forgets every token: the next call gets HTTP 401
        // Any screen that calls the server would do; the 401 on this call is what sends the app to
        // Login.
        host.tap("tv_jz");
        assertTop(host, Login.class);
    }

    @Test
    public void theFirstOpenOffersToRegister() {
        // Unlike openLogin, the first-open dialog is left unanswered here.
        Host host = Demo.host();
        host.launch(Splash.class);
        assertTrue(host.screen().contains("没有账号？需要跳转注册吗？"));
        host.dialogButton("去注册");
        assertTop(host, Register.class);
    }

    @Test
    public void registerThenSignInWithTheNewAccount() {
        String mobile = "13911112222";
        Host host = openLogin();
        // tap accepts a visible label as well as a view id.
        host.tap("去注册");
        assertTop(host, Register.class);
        host.tap("btn_register");
        assertEquals(List.of("手机号不可为空"), host.newToasts());
        // The Register layout spells this id et_phoneNumber, unlike et_phonenumber on Login.
        host.type("et_phoneNumber", mobile);
        getCode(host, mobile);
        host.type("et_password", "654321");
        host.enter("et_password"); // Done on the keyboard registers
        assertEquals(List.of("注册成功"), host.newToasts());

        assertTop(host, Login.class);
        assertEquals(mobile, text(host, "et_phonenumber"));
        // Login succeeds without a password being typed, so registering fills in the password as
        // well as the number.
        host.tap("btn_login");
        // a new account has no patient yet: the new-patient screen opens
        assertTop(host, NewMedicalCardPerson.class);
    }

    @Test
    public void registerRefusesAWrongCodeAndATakenNumber() {
        Host host = openLogin();
        host.tap("去注册");
        host.type("et_phoneNumber", "13911113333");
        host.tap("btn_register");
        host.type("et_verifyCode", "123");
        host.tap("btn_register");
        host.type("et_password", "654321");
        host.tap("btn_register");
        host.type("et_phoneNumber", Demo.MOBILE);
        host.tap("btn_register");
        // One toast per tap: with only a number the code is missing, with the code "123" the
        // password is missing, then the code is wrong (none was requested), and finally the taken
        // number is reported even though the wrong code is still typed.
        assertEquals(List.of("验证码不可为空", "密码不可为空", "验证码错误", "该手机号已注册"), host.newToasts());
        assertTop(host, Register.class);
    }

    @Test
    public void changePasswordBySmsCode() {
        Host host = openLogin();
        host.tap("tv_changePassword");
        assertTop(host, ChangePassword.class);
        host.type("et_phonenumber", Demo.MOBILE);
        host.type("et_verifyCode", "000000".equals(Host.server().lastSmsCode(Demo.MOBILE)) ? "111111" : "000000");
        host.type("et_newPassword", "777777");
        host.tap("btn_save");
        // No code has been requested yet, so whatever is typed is rejected.
        assertEquals(List.of("验证码错误"), host.newToasts());
        getCode(host, Demo.MOBILE);
        host.type("et_newPassword", "");
        host.tap("btn_save");
        host.type("et_newPassword", "777777");
        host.tap("btn_save");
        // An empty new password is refused before the change is accepted.
        assertEquals(List.of("密码不可为空", "密码修改成功"), host.newToasts());

        assertTop(host, Login.class);
        passwordLogin(host, Demo.MOBILE, Demo.PASSWORD);
        // The old password stops working once the change is saved.
        assertEquals(List.of("账号或密码错误"), host.newToasts());
        passwordLogin(host, Demo.MOBILE, "777777");
        assertTop(host, MainActivity.class);
    }
}
