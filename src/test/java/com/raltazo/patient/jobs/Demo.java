package com.raltazo.patient.jobs;

import com.raltazo.patient.host.Host;
import com.raltazo.patient.view.Splash;

/** The seed's demo patient account, and the way most jobs begin: Splash, "有账号", the password login. */
final class Demo {
    static final String MOBILE = "13800000000", PASSWORD = "123456";

    private Demo() {
    }

    /** A host over a fresh store, as the seed ships it. */
    static Host host() {
        Host host = new Host();
        Host.server().reset();
        return host;
    }

    /** Launches the app and signs the demo account in with its password. */
    static Host signIn(Host host) {
        host.launch(Splash.class);
        host.dialogButton("有账号");
        host.type("et_phonenumber", MOBILE);
        host.type("et_password", PASSWORD);
        host.tap("btn_login");
        return host;
    }

    /** The main screen asks "您还有N个问卷需要填写" each time it shows: closes it once it is there. */
    static void closeReminder(Host host) {
        for (int i = 0; i < 20 && host.dialog() == null; i++) host.waitFor(100);
        if (host.dialog() != null) host.back();
    }

    /** Signed in on a fresh store, on the main screen with its reminder closed. */
    static Host signedIn() {
        Host host = signIn(host());
        closeReminder(host);
        return host;
    }
}
