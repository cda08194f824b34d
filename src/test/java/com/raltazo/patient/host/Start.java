package com.raltazo.patient.host;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/**
 * The start command: runs the app under Robolectric with the server replacement on this machine
 * and takes a user's actions from standard input (see {@link HostSession}).
 */
public class Start {
    public static void main(String[] args) {
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        // Binding the app's own services (OpenUDID) creates them, as Android does.
        System.setProperty("robolectric.bindRealServices", "true");
        Host.startServer();
        Result result = new JUnitCore().run(HostSession.class);
        for (Failure f : result.getFailures()) System.err.println(f.getTrace());
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
