/*
 * Runs an interactive session: it launches the splash screen, then reads commands from standard
 * input one line at a time and passes each to the one shared Host. After every handled command it
 * prints the current screen. A failing command prints its exception and cause chain, and the loop
 * goes on with the next line. The doctor-side login callback is installed before the first launch.
 * The session ends on "quit" or at the end of input.
 */
package com.raltazo.patient.host;

import android.content.Intent;

import com.raltazo.patient.view.Splash;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.BufferedReader;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

/**
 * The interactive session that {@link Start} runs inside Robolectric: launches Splash, then takes
 * a user's commands line by line from standard input. Its name does not end with Test, so
 * surefire leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
public class HostSession {
    /**
     * Printed once at the start and again for any unknown command.
     */
    static final String HELP = "commands: tap <id|text>, type <id> <text...>, enter <id> (the keyboard's action key), row <listId> <pos> [id in the row], long <id|text>, back,"
            + " wait [ms], dialog <button text|1|2|3>, date <yyyy-mm-dd>, time <HH:mm> (in the date or time dialog), open <fully.qualified.Activity> [Key=value ...],"
            + " touch <id> <x%>, drag <id> <from x%> <to x%>, pick <spinnerId> <pos|text>, push <msgId> <title> <text> [extras JSON], notification <n>,"
            + " screen, help, quit; an id may be <id>#<n>, the n-th view with that id (from 0)";

    @Test
    public void run() throws Exception {
        // Writes to the process's standard output descriptor directly rather than through
        // System.out, with autoflush, so each printed line appears at once in UTF-8.
        PrintStream out = new PrintStream(new FileOutputStream(FileDescriptor.out), true, "UTF-8");
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        // With no console, as when commands are piped from a file, each command is echoed before
        // its result so the transcript reads in order.
        boolean echo = System.console() == null;
        Host host = new Host();
        // the doctor app's part: it hands the doctor-side Login its callback
        com.raltazo.lib_view.doctorLogin.Login.setLoginCallback((self, msgId) -> {
            host.notes.add("the doctor side signed in (msgId " + msgId + ")");
            self.finish();
        });
        out.println(HELP);
        host.launch(Splash.class);
        out.print(host.screen());
        // readLine returns null at the end of input, which ends the session as quit does.
        for (String line; (line = in.readLine()) != null; ) {
            line = line.trim();
            // Blank lines and lines starting with "#" are skipped, and so is printing the screen
            // after them.
            if (line.isEmpty() || line.startsWith("#")) continue;
            if (echo) out.println("> " + line);
            // At most three parts, so the third keeps its spaces: "type name Jo Smith" gives a[1]
            // "name" and a[2] "Jo Smith".
            String[] a = line.split("\\s+", 3);
            // A missing argument stays null; commands that need it then throw, and the catch below
            // reports it.
            String arg = a.length > 1 ? a[1] : null;
            try {
                switch (a[0]) {
                    case "tap": host.tap(arg); break;
                    case "long": host.longTap(arg); break;
                    case "type": host.type(arg, a.length > 2 ? a[2] : ""); break;
                    case "row":
                        // "row list 3 title" gives position 3 and the view id "title" inside the
                        // row; without a position a[2] does not exist and the command fails.
                        String[] r = a[2].split("\\s+");
                        host.row(arg, Integer.parseInt(r[0]), r.length > 1 ? r[1] : null);
                        break;
                    case "enter": host.enter(arg); break;
                    case "back": host.back(); break;
                    // With no argument the wait lasts 1000 ms.
                    case "wait": host.waitFor(arg == null ? 1000 : Long.parseLong(arg)); break;
                    case "dialog":
                        // Takes the whole rest of the line, so button text may hold spaces; a
                        // single digit 1, 2 or 3 picks a button by number instead.
                        String b = line.substring(a[0].length()).trim();
                        if (b.matches("[123]")) host.dialogButton(Integer.parseInt(b));
                        else host.dialogButton(b);
                        break;
                    case "open": {
                        // FLAG_ACTIVITY_NEW_TASK is what Android requires when an activity is
                        // started from outside another activity.
                        Intent intent = new Intent().setClassName(host.app, arg).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        for (String e : a.length > 2 ? a[2].split("\\s+") : new String[0]) { // extras Key=value, a number as an int
                            String[] kv = e.split("=", 2);
                            // "Id=42" becomes the int extra 42 and "Name=x" a string; an entry
                            // without "=" or a number too big for an int throws here.
                            if (kv[1].matches("-?\\d+")) intent.putExtra(kv[0], Integer.parseInt(kv[1]));
                            else intent.putExtra(kv[0], kv[1]);
                        }
                        host.launch(intent);
                        break;
                    }
                    case "date": {
                        String[] d = arg.split("-");
                        ((android.app.DatePickerDialog) host.dialog()).updateDate(Integer.parseInt(d[0]), Integer.parseInt(d[1]) - 1, Integer.parseInt(d[2]));
                        break;
                    }
                    case "time": {
                        String[] t = arg.split(":");
                        ((android.app.TimePickerDialog) host.dialog()).updateTime(Integer.parseInt(t[0]), Integer.parseInt(t[1]));
                        break;
                    }
                    // share turns "70%" or "70" into 0.7 of the view's width.
                    case "touch": host.touch(arg, share(a[2])); break;
                    case "drag": {
                        String[] x = a[2].split("\\s+");
                        host.drag(arg, share(x[0]), share(x[1]));
                        break;
                    }
                    case "pick": host.pick(arg, a[2]); break;
                    case "push": {
                        // For a[2] "Hi Some text {...}" the title is "Hi"; the text ends where "
                        // {" first occurs, and the extras start at the brace itself.
                        String[] p = a[2].split("\\s+", 2); // title, then the text and the extras ({...}) if given
                        int brace = p[1].indexOf(" {");
                        host.push(arg, p[0], brace < 0 ? p[1] : p[1].substring(0, brace), brace < 0 ? null : p[1].substring(brace + 1));
                        break;
                    }
                    case "notification": host.openNotification(Integer.parseInt(arg)); break;
                    // Only settles; the screen is printed below, as after every command.
                    case "screen": host.settle(); break;
                    // Returns from the test, so JUnit reports the session as passed.
                    case "quit": return;
                    // Skips printing the screen, since nothing was done.
                    default: out.println(HELP); continue;
                }
            } catch (Exception e) {
                out.println("error: " + e);
                for (Throwable c = e.getCause(); c != null; c = c.getCause()) out.println("  caused by: " + c);
                // Lets pending work finish so the screen printed next shows the state after the
                // failure.
                host.settle();
            }
            out.print(host.screen());
        }
    }

    /** "70" or "70%" as 0.7. */
    static float share(String percent) {
        // "70%" loses its sign and gives 70 / 100 = 0.7; nothing limits the range, so "150" gives
        // 1.5.
        return Float.parseFloat(percent.replace("%", "")) / 100;
    }
}
