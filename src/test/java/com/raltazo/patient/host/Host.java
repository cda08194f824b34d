package com.raltazo.patient.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.service.notification.StatusBarNotification;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AbsSeekBar;
import android.widget.AdapterView;
import android.widget.Checkable;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.calvetor.baselibrary.view.LinearLayoutForListView;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.raltazo.lib_model.http.ApiManager;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import cn.jpush.android.api.JPushInterface;
import rx.plugins.RxJavaHooks;
import server.HospitalServer;

/**
 * The host's part of Android for the app under Robolectric, shared by {@link Start} and the tests:
 * it starts the activities the app asks for, returns their results to the one that asked, and lets
 * a user (or a test) look at the screen and act on it by view id name.
 */
public class Host {
    static final long QUIET_MS = 600, STEP_MS = 50, TIMEOUT_MS = 20000;
    /** Background (RxJava) actions running right now. */
    static final AtomicInteger BUSY = new AtomicInteger();

    /** One activity of the stack, with the request that started it and the results waiting for it. */
    static class Entry {
        final ActivityController<? extends Activity> controller;
        final Activity activity;
        final Intent intent;
        final int requestCode;
        final Entry caller;
        boolean stopped;
        final List<Object[]> results = new ArrayList<>();

        Entry(ActivityController<? extends Activity> c, Intent intent, int requestCode, Entry caller) {
            this.controller = c;
            this.activity = c.get();
            this.intent = intent;
            this.requestCode = requestCode;
            this.caller = caller;
        }
    }

    final Application app = RuntimeEnvironment.getApplication();
    final List<Entry> stack = new ArrayList<>();
    final List<String> notes = new ArrayList<>();
    int toastsSeen;
    boolean timedOut;

    public Host() {
        startServer();
        freshApiManager(app);
        RxJavaHooks.setOnScheduleAction(a -> () -> {
            BUSY.incrementAndGet();
            try {
                a.call();
            } finally {
                BUSY.decrementAndGet();
            }
        });
    }

    /**
     * Robolectric gives each test a new Application while the app's statics live on as in one process: ApiManager's
     * OkHttp clients read the sign-in token through the Application they were built on. As a new process would,
     * rebuild them on this Application and drop the services made on the old ones.
     */
    static void freshApiManager(Application app) {
        try {
            for (java.lang.reflect.Field f : ApiManager.class.getDeclaredFields()) {
                if (java.lang.reflect.Modifier.isStatic(f.getModifiers())
                        && (f.getType() == okhttp3.OkHttpClient.class || f.getType().isInterface())) {
                    f.setAccessible(true);
                    f.set(null, null);
                }
            }
            java.lang.reflect.Method ensure = ApiManager.class.getDeclaredMethod("ensureClients", Context.class);
            ensure.setAccessible(true);
            ensure.invoke(ApiManager.getInstance(), app);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    static HospitalServer server;

    /** Starts the server replacement once per JVM and points the app's URL settings at it. */
    public static void startServer() {
        synchronized (System.getProperties()) {
            if (System.getProperty("emr.base.url") != null) return;
            try {
                server = HospitalServer.start(0);
            } catch (java.io.IOException e) {
                throw new IllegalStateException("server replacement did not start", e);
            }
            System.setProperty("research.root.url", server.researchRootUrl());
            System.setProperty("emr.base.url", server.emrBaseUrl());
        }
    }

    /** The server replacement when this class loader started it (in tests), else null. */
    public static HospitalServer server() {
        return server;
    }

    // ---- activities ----

    public Activity launch(Class<? extends Activity> cls) {
        return launch(new Intent(app, cls));
    }

    public Activity launch(Intent intent) {
        start(intent, -1, topEntry());
        settle();
        return top();
    }

    Entry topEntry() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1);
    }

    /** The activity on top of the stack, or null. */
    public Activity top() {
        return stack.isEmpty() ? null : topEntry().activity;
    }

    /** Runs the main looper and waits for background work until nothing changes for a while. */
    public void settle() {
        long end = System.currentTimeMillis() + TIMEOUT_MS;
        String last = null;
        long quiet = 0;
        timedOut = false;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(STEP_MS));
            if (top() != null) computeScrolls(top().getWindow().getDecorView());
            boolean changed = hostStep();
            String sig = describe(false);
            if (changed || BUSY.get() > 0 || !sig.equals(last)) {
                quiet = 0;
                last = sig;
            } else if ((quiet += STEP_MS) >= QUIET_MS) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                timedOut = true;
                return;
            }
            sleep(15);
        }
    }

    /** Lets ms of the app's clock pass, then settles. */
    public void waitFor(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
        settle();
    }

    /** Does what the activity manager would: drops finished activities, starts asked-for ones. */
    boolean hostStep() {
        boolean changed = false;
        for (int i = stack.size() - 1; i >= 0; i--) {
            Entry e = stack.get(i);
            if (e.activity.isFinishing() || e.activity.isDestroyed()) {
                stack.remove(i);
                if (e.requestCode >= 0 && e.caller != null) {
                    ShadowActivity s = shadowOf(e.activity);
                    e.caller.results.add(new Object[]{e.intent, s.getResultCode(), s.getResultIntent(), e.requestCode});
                }
                close(e);
                changed = true;
            }
        }
        Intent intent;
        while ((intent = shadowOf(app).getNextStartedActivity()) != null) {
            int requestCode = -1;
            Entry caller = topEntry();
            if (caller != null) {
                ShadowActivity.IntentForResult r;
                while ((r = shadowOf(caller.activity).getNextStartedActivityForResult()) != null) {
                    if (r.intent == intent) {
                        requestCode = r.requestCode;
                        targets.put(intent, targetOf(intent));
                        break;
                    }
                }
            }
            start(intent, requestCode, caller);
            changed = true;
        }
        Entry t = topEntry();
        if (t != null && t.stopped) {
            t.controller.restart();
            for (Object[] r : t.results) {
                shadowOf(t.activity).internalCallDispatchActivityResult(targets.remove(r[0]), (Integer) r[3], (Integer) r[1], (Intent) r[2]);
            }
            t.results.clear();
            t.controller.resume().postResume().windowFocusChanged(true);
            t.stopped = false;
            changed = true;
        }
        return changed;
    }

    /** The fragment (its who) that asked for each started intent's result; null for the activity itself. */
    final Map<Intent, String> targets = new IdentityHashMap<>();

    /**
     * Read at the start, since Robolectric keys it by the intent's filter: a later start of the same screen (a picker
     * opening its next level) would replace it, and the result would miss the fragment.
     */
    static String targetOf(Intent intent) {
        try {
            Object si = Shadow.extract(((android.app.ActivityThread) RuntimeEnvironment.getActivityThread()).getInstrumentation());
            java.lang.reflect.Method m = Class.forName("org.robolectric.shadows.ShadowInstrumentation")
                    .getDeclaredMethod("getTargetAndRequestCodeForIntent", Intent.class);
            m.setAccessible(true);
            Object tr = m.invoke(si, intent);
            java.lang.reflect.Field f = tr.getClass().getDeclaredField("target");
            f.setAccessible(true);
            return (String) f.get(tr);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }

    void start(Intent intent, int requestCode, Entry caller) {
        ComponentName cn = intent.getComponent();
        if (cn == null) {
            ResolveInfo ri = app.getPackageManager().resolveActivity(intent, 0);
            if (ri != null) cn = new ComponentName(ri.activityInfo.packageName, ri.activityInfo.name);
        }
        Class<? extends Activity> cls = null;
        try {
            if (cn != null) cls = Class.forName(cn.getClassName(), true, Host.class.getClassLoader()).asSubclass(Activity.class);
        } catch (ClassNotFoundException | ClassCastException e) {
            // reported below
        }
        Intent picked = Intent.ACTION_CHOOSER.equals(intent.getAction()) ? intent.getParcelableExtra(Intent.EXTRA_INTENT) : intent;
        if (cls == null && picked != null && Intent.ACTION_GET_CONTENT.equals(picked.getAction())
                && System.getProperty("file.pick") != null && requestCode >= 0 && caller != null) {
            // the system's document picker: returns the file the setting file.pick names
            Intent data = new Intent().setData(android.net.Uri.fromFile(new java.io.File(System.getProperty("file.pick"))));
            if (caller.stopped) caller.results.add(new Object[]{intent, Activity.RESULT_OK, data});
            else shadowOf(caller.activity).receiveResult(intent, Activity.RESULT_OK, data);
            return;
        }
        if (cls == null) {
            notes.add("no activity handles " + intent);
            if (requestCode >= 0 && caller != null) caller.results.add(new Object[]{intent, Activity.RESULT_CANCELED, null, requestCode});
            return;
        }
        int f = intent.getFlags();
        if ((f & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0 && (f & Intent.FLAG_ACTIVITY_NEW_TASK) != 0) {
            while (!stack.isEmpty()) close(stack.remove(stack.size() - 1));
        } else if ((f & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0) {
            int i = stack.size() - 1;
            while (i >= 0 && stack.get(i).activity.getClass() != cls) i--;
            if (i >= 0) {
                while (stack.size() > i + 1) close(stack.remove(stack.size() - 1));
                if ((f & Intent.FLAG_ACTIVITY_SINGLE_TOP) != 0) {
                    topEntry().controller.newIntent(intent);
                    return;
                }
                close(stack.remove(i));
            }
        }
        Entry below = topEntry();
        if (below != null && !below.stopped) below.controller.pause().windowFocusChanged(false);
        stack.add(new Entry(Robolectric.buildActivity(cls, intent).setup().windowFocusChanged(true), intent, requestCode, caller));
        if (below != null && !below.stopped) {
            below.controller.stop();
            below.stopped = true;
        }
    }

    void close(Entry e) {
        if (!e.stopped) e.controller.pause().stop();
        e.stopped = true;
        if (!e.activity.isDestroyed()) e.controller.destroy();
    }

    // ---- windows and views ----

    static Activity owner(Context c) {
        while (c instanceof ContextWrapper && !(c instanceof Activity)) c = ((ContextWrapper) c).getBaseContext();
        return c instanceof Activity ? (Activity) c : null;
    }

    /** The dialogs shown over the top activity and not dismissed, latest last. */
    public List<Dialog> dialogs() {
        List<Dialog> shown = new ArrayList<>();
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && owner(d.getContext()) == top() && !shown.contains(d)) shown.add(d);
        }
        return shown;
    }

    public Dialog dialog() {
        List<Dialog> d = dialogs();
        return d.isEmpty() ? null : d.get(d.size() - 1);
    }

    public PopupWindow popup() {
        PopupWindow p = shadowOf(app).getLatestPopupWindow();
        return p != null && p.isShowing() && p.getContentView() != null
                && owner(p.getContentView().getContext()) == top() ? p : null;
    }

    /** Visits the visible views under root (only the shown page of a ViewPager); visit returns false to skip children. */
    static void walk(View v, Predicate<View> visit) {
        if (v.getVisibility() != View.VISIBLE || !visit.test(v) || !(v instanceof ViewGroup)) return;
        ViewGroup g = (ViewGroup) v;
        for (int i = 0; i < g.getChildCount(); i++) {
            View c = g.getChildAt(i);
            if (g instanceof ViewPager && g.getWidth() > 0
                    && (c.getRight() <= g.getScrollX() || c.getLeft() >= g.getScrollX() + g.getWidth())) continue;
            walk(c, visit);
        }
    }

    public static String idName(View v) {
        int id = v.getId();
        if (id == View.NO_ID || (id >>> 24) == 0) return null;
        try {
            return v.getResources().getResourceEntryName(id);
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** The first visible view under root that matches, or null. */
    static View firstIn(View root, Predicate<View> p) {
        View[] found = {null};
        walk(root, v -> {
            if (found[0] == null && p.test(v)) found[0] = v;
            return found[0] == null;
        });
        return found[0];
    }

    /** The n-th (from 0) matching view of the popup, then the activity; the latest dialog takes all touches. */
    View nth(Predicate<View> p, int n) {
        List<View> found = new ArrayList<>();
        Predicate<View> collect = v -> {
            if (p.test(v)) found.add(v);
            return true;
        };
        Dialog d = dialog();
        if (d != null) walk(d.getWindow().getDecorView(), collect);
        else {
            if (popup() != null) walk(popup().getContentView(), collect);
            if (top() != null) walk(top().getWindow().getDecorView(), collect);
        }
        return n < found.size() ? found.get(n) : null;
    }

    static final Pattern NTH = Pattern.compile("(.+)#(\\d+)");

    /**
     * The visible view with this id name (or, failing that, showing exactly this text); name#n is the n-th such view
     * (from 0) where several share it.
     */
    public View find(String name) {
        Matcher m = NTH.matcher(name);
        String idName = m.matches() ? m.group(1) : name;
        int n = m.matches() ? Integer.parseInt(m.group(2)) : 0;
        View v = nth(x -> idName.equals(idName(x)), n);
        Predicate<View> text = x -> x instanceof TextView && idName.equals(String.valueOf(((TextView) x).getText()));
        if (v == null) v = nth(text.and(x -> clickable(x).isClickable() || clickable(x).hasOnClickListeners()), n);
        if (v == null) v = nth(text, n);
        if (v == null) throw new IllegalArgumentException("no visible view " + name + (dialog() != null ? " in the dialog" : ""));
        return v;
    }

    static View clickable(View v) {
        for (View x = v; x != null; x = x.getParent() instanceof View ? (View) x.getParent() : null) {
            if (x.isClickable() || x.hasOnClickListeners()) return x;
        }
        return v;
    }

    // ---- actions ----

    public void tap(String idName) {
        clickable(find(idName)).performClick();
        settle();
    }

    public void longTap(String idName) {
        View v = find(idName);
        while (!v.isLongClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performLongClick();
        settle();
    }

    public void type(String idName, String text) {
        View v = find(idName);
        v.requestFocus();
        ((TextView) v).setText(text);
        if (v instanceof EditText) ((EditText) v).setSelection(text.length());
        settle();
    }

    /** The keyboard's action key (Done, Search, ...) in an edit box: its editor action, else Enter. */
    public void enter(String idName) {
        TextView v = (TextView) find(idName);
        v.requestFocus();
        int action = v.getImeOptions() & EditorInfo.IME_MASK_ACTION;
        v.onEditorAction(action == EditorInfo.IME_ACTION_UNSPECIFIED ? EditorInfo.IME_ACTION_DONE : action);
        settle();
    }

    public void row(String listIdName, int position) {
        row(listIdName, position, null);
    }

    /** Taps row position of a list, or the view with id name inner in that row when inner is not null. */
    public void row(String listIdName, int position, String inner) {
        View list = find(listIdName);
        list = firstIn(list, Host::isList);
        if (list == null) throw new IllegalArgumentException(listIdName + " is not a list");
        View rowView;
        if (list instanceof RecyclerView) {
            RecyclerView rv = (RecyclerView) list;
            RecyclerView.ViewHolder h = rv.findViewHolderForAdapterPosition(position);
            if (h == null) {
                rv.scrollToPosition(position);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                h = rv.findViewHolderForAdapterPosition(position);
            }
            if (h == null) throw new IllegalArgumentException("no row " + position + " in " + listIdName);
            rowView = h.itemView;
        } else if (list instanceof AdapterView) {
            AdapterView<?> av = (AdapterView<?>) list;
            rowView = av.getChildAt(position - av.getFirstVisiblePosition());
            if (rowView == null && av instanceof ListView && position < av.getCount()) {
                ((ListView) av).setSelection(position); // scrolls the row into the list
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                rowView = av.getChildAt(position - av.getFirstVisiblePosition());
            }
        } else {
            rowView = ((ViewGroup) list).getChildAt(position);
        }
        if (rowView == null) throw new IllegalArgumentException("no row " + position + " in " + listIdName);
        if (inner != null) {
            View c = firstIn(rowView, v -> inner.equals(idName(v)));
            if (c == null) throw new IllegalArgumentException("no " + inner + " in row " + position);
            clickable(c).performClick();
        } else if (list instanceof AdapterView) {
            AdapterView<?> av = (AdapterView<?>) list;
            av.performItemClick(rowView, position, av.getAdapter().getItemId(position));
        } else {
            rowClick(rowView).performClick();
        }
        settle();
    }

    /** A touch (down and up) at x (a share of the view's width, 0..1), halfway down the view. */
    public void touch(String idName, float x) {
        View v = find(idName);
        motion(v, MotionEvent.ACTION_DOWN, x);
        motion(v, MotionEvent.ACTION_UP, x);
        settle();
    }

    /** A drag across the view from one share of its width to another, in small moves. */
    public void drag(String idName, float from, float to) {
        View v = find(idName);
        motion(v, MotionEvent.ACTION_DOWN, from);
        for (int i = 1; i <= 10; i++) motion(v, MotionEvent.ACTION_MOVE, from + (to - from) * i / 10);
        motion(v, MotionEvent.ACTION_UP, to);
        settle();
    }

    static void motion(View v, int action, float x) {
        long now = SystemClock.uptimeMillis();
        MotionEvent e = MotionEvent.obtain(now, now, action, x * v.getWidth(), v.getHeight() / 2f, 0);
        v.dispatchTouchEvent(e);
        e.recycle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
    }

    /** Picks an item of a spinner by position, or by the text it shows, as its dropdown does. */
    public void pick(String idName, String item) {
        Spinner sp = (Spinner) find(idName);
        int pos = item.matches("\\d+") ? Integer.parseInt(item) : -1;
        for (int i = 0; pos < 0 && i < sp.getCount(); i++) {
            if (item.equals(String.valueOf(sp.getItemAtPosition(i)))
                    || ('"' + item + '"').equals(rowText(sp.getAdapter().getDropDownView(i, null, sp)))) pos = i;
        }
        if (pos < 0 || pos >= sp.getCount()) throw new IllegalArgumentException("no item " + item + " in " + idName);
        sp.setSelection(pos);
        settle();
    }

    // ---- the push service and the notification shade ----

    /** Delivers a push as the push service does when one arrives from the server. */
    public void push(String msgId, String title, String text, String extras) {
        if (!JPushInterface.deliverMessage(app, msgId, title, text, extras == null ? "{\"msgId\":" + msgId + "}" : extras)) {
            notes.add("push is stopped: nothing delivered");
        }
        settle();
    }

    /** The notifications the app has posted and that are not opened, oldest first. */
    public List<StatusBarNotification> notifications() {
        List<StatusBarNotification> list = new ArrayList<>();
        for (StatusBarNotification n : notificationManager().getActiveNotifications()) {
            if (!opened.contains(n.getNotification())) list.add(n);
        }
        list.sort((a, b) -> Long.compare(a.getPostTime(), b.getPostTime()));
        return list;
    }

    final Set<Notification> opened = java.util.Collections.newSetFromMap(new IdentityHashMap<>());

    /** Taps the n-th listed notification, as the shade does: sends its content intent. */
    public void openNotification(int n) {
        StatusBarNotification sbn = notifications().get(n);
        Notification notification = sbn.getNotification();
        opened.add(notification);
        if ((notification.flags & Notification.FLAG_AUTO_CANCEL) != 0) notificationManager().cancel(sbn.getTag(), sbn.getId());
        PendingIntent pi = notification.contentIntent;
        if (pi == null) return;
        if (pi.isActivity()) launch(shadowOf(pi).getSavedIntent());
        else {
            try {
                pi.send();
            } catch (PendingIntent.CanceledException e) {
                notes.add("the notification's intent was cancelled");
            }
            settle();
        }
    }

    NotificationManager notificationManager() {
        return (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /** The row itself when it takes taps, else the first visible view in it that does. */
    static View rowClick(View row) {
        if (row.isClickable() || row.hasOnClickListeners()) return row;
        View c = firstIn(row, View::hasOnClickListeners);
        return c != null ? c : row;
    }

    static boolean isList(View v) {
        return v instanceof RecyclerView || v instanceof AdapterView || v instanceof LinearLayoutForListView;
    }

    /** Back: cancels the latest dialog or popup, else goes to the top activity. */
    public void back() {
        Dialog d = dialog();
        PopupWindow p = popup();
        if (d != null) d.onBackPressed();
        else if (p != null) p.dismiss();
        else if (top() != null) top().onBackPressed();
        settle();
    }

    /** which: 1 positive, 2 negative, 3 neutral (the AlertDialog buttons button1..3). */
    public void dialogButton(int which) {
        dialogButton("button" + which);
    }

    /** Taps a view of the latest dialog by id name or text. */
    public void dialogButton(String idOrText) {
        Dialog d = dialog();
        if (d == null) throw new IllegalStateException("no dialog shown");
        View v = firstIn(d.getWindow().getDecorView(), x -> idOrText.equals(idName(x))
                || x instanceof TextView && idOrText.equals(String.valueOf(((TextView) x).getText())));
        if (v == null) throw new IllegalArgumentException("no " + idOrText + " in the dialog");
        clickable(v).performClick();
        settle();
    }

    /** Texts of the toasts shown since the last call. */
    public List<String> newToasts() {
        List<Toast> all = shadowOf(app).getShownToasts();
        List<String> texts = new ArrayList<>();
        for (; toastsSeen < all.size(); toastsSeen++) {
            Toast t = all.get(toastsSeen);
            Object text = null;
            try {
                Object s = Shadow.extract(t);
                java.lang.reflect.Field f = s.getClass().getDeclaredField("text");
                f.setAccessible(true);
                text = f.get(s);
            } catch (ReflectiveOperationException e) {
                // a custom view: read its texts
            }
            if (text == null && t.getView() != null) text = rowText(t.getView());
            texts.add(String.valueOf(text));
        }
        return texts;
    }

    /** The latest toast's text, or null. */
    public String toast() {
        List<Toast> all = shadowOf(app).getShownToasts();
        return all.isEmpty() ? null : org.robolectric.shadows.ShadowToast.getTextOfLatestToast();
    }

    // ---- the screen as text ----

    public String screen() {
        StringBuilder b = new StringBuilder(describe(true));
        for (String t : newToasts()) b.append("toast: ").append(t).append('\n');
        List<StatusBarNotification> ns = notifications();
        for (int i = 0; i < ns.size(); i++) {
            Notification n = ns.get(i).getNotification();
            b.append("notification ").append(i).append(": ").append(n.extras.getCharSequence(Notification.EXTRA_TITLE))
                    .append(" | ").append(n.extras.getCharSequence(Notification.EXTRA_TEXT)).append('\n');
        }
        for (String n : notes) b.append("host: ").append(n).append('\n');
        notes.clear();
        if (timedOut) b.append("host: still busy after ").append(TIMEOUT_MS / 1000).append(" s\n");
        return b.toString();
    }

    String describe(boolean full) {
        StringBuilder b = new StringBuilder();
        if (top() == null) return "== no activity ==\n";
        b.append("== ").append(top().getClass().getName()).append(" ==\n");
        List<Dialog> ds = dialogs();
        PopupWindow p = popup();
        Set<String> taps = new LinkedHashSet<>(), edits = new LinkedHashSet<>();
        Set<String> none = new LinkedHashSet<>(); // a dialog takes all touches: list only its ids
        describe(top().getWindow().getDecorView(), b, ds.isEmpty() ? taps : none, ds.isEmpty() ? edits : none);
        if (p != null) {
            b.append("-- popup --\n");
            describe(p.getContentView(), b, ds.isEmpty() ? taps : none, ds.isEmpty() ? edits : none);
        }
        for (Dialog d : ds) {
            b.append("-- dialog").append(d.getClass() == Dialog.class ? "" : " " + d.getClass().getSimpleName()).append(" --\n");
            boolean latest = d == ds.get(ds.size() - 1);
            describe(d.getWindow().getDecorView(), b, latest ? taps : none, latest ? edits : none);
        }
        if (full) {
            if (!taps.isEmpty()) b.append("tap: ").append(String.join(" ", taps)).append('\n');
            if (!edits.isEmpty()) b.append("type: ").append(String.join(" ", edits)).append('\n');
        }
        return b.toString();
    }

    void describe(View root, StringBuilder b, Set<String> taps, Set<String> edits) {
        walk(root, v -> {
            String id = idName(v);
            if (v instanceof Spinner) {
                b.append(spinnerText((Spinner) v)).append('\n');
                if (id != null) taps.add("pick:" + id);
                return false;
            }
            if (state(v) != null) {
                b.append(state(v)).append(" [").append(id).append("]\n");
                if (id != null) taps.add(id);
                return false;
            }
            if (isList(v)) {
                ViewGroup g = (ViewGroup) v;
                for (View p = v; id == null && p.getParent() instanceof View; ) id = idName(p = (View) p.getParent());
                b.append("list [").append(id).append("]");
                if (v instanceof RecyclerView && ((RecyclerView) v).getAdapter() != null) {
                    b.append(" of ").append(((RecyclerView) v).getAdapter().getItemCount());
                } else if (v instanceof AdapterView && ((AdapterView<?>) v).getAdapter() != null) {
                    b.append(" of ").append(((AdapterView<?>) v).getAdapter().getCount());
                }
                b.append('\n');
                if (id != null) taps.add("row:" + id);
                for (int i = 0; i < g.getChildCount(); i++) {
                    View c = g.getChildAt(i);
                    if (c.getVisibility() != View.VISIBLE) continue;
                    int pos = v instanceof RecyclerView ? ((RecyclerView) v).getChildAdapterPosition(c)
                            : v instanceof AdapterView ? ((AdapterView<?>) v).getFirstVisiblePosition() + i : i;
                    b.append("  row ").append(pos).append(": ").append(rowText(c)).append('\n');
                }
                return false;
            }
            if (v instanceof EditText) {
                EditText e = (EditText) v;
                b.append("edit [").append(id).append("] \"").append(e.getText()).append('"');
                if (e.getText().length() == 0 && e.getHint() != null) b.append(" (").append(e.getHint()).append(')');
                b.append('\n');
                if (id != null) edits.add(id);
                return false;
            }
            boolean tappable = v.isClickable() || v.hasOnClickListeners();
            if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
                if (v instanceof CompoundButton) b.append(((CompoundButton) v).isChecked() ? "(x) " : "( ) ");
                b.append('"').append(((TextView) v).getText().toString().replace('\n', ' ')).append('"');
                if (id != null) b.append(" [").append(id).append(']');
                if (tappable) b.append(" *");
                b.append('\n');
            }
            if (tappable && id != null) taps.add(id);
            return true;
        });
    }

    /** The texts (a check box or radio with its state) and tappable ids inside one list row, on one line. */
    String rowText(View row) {
        List<String> parts = new ArrayList<>();
        walk(row, v -> {
            String id = idName(v);
            if (v instanceof Spinner) {
                parts.add(spinnerText((Spinner) v));
                return false;
            }
            if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
                String check = v instanceof CompoundButton ? (((CompoundButton) v).isChecked() ? "(x) " : "( ) ") : "";
                parts.add(check + '"' + ((TextView) v).getText().toString().replace('\n', ' ') + '"');
            } else if (state(v) != null) {
                parts.add(state(v) + (id != null ? " [" + id + "]" : ""));
            } else if (v != row && id != null && (v.hasOnClickListeners() || v instanceof EditText)) {
                parts.add("[" + id + "]");
            }
            return true;
        });
        return String.join(" ", parts);
    }

    /** A spinner's items, the selected one marked (x); only the selected one where there are many. */
    String spinnerText(Spinner sp) {
        StringBuilder b = new StringBuilder("spinner [").append(idName(sp)).append("] of ").append(sp.getCount()).append(':');
        for (int i = 0; i < sp.getCount(); i++) {
            if (sp.getCount() <= 12 || i == sp.getSelectedItemPosition()) {
                b.append(i == sp.getSelectedItemPosition() ? " (x) " : " ( ) ").append(rowText(sp.getAdapter().getDropDownView(i, null, sp)));
            }
        }
        return b.toString();
    }

    /** What a rating bar, a seek bar or a checkable view without text is set to; null for other views. */
    static String state(View v) {
        if (v instanceof SimpleRatingBar) return "rating " + ((SimpleRatingBar) v).getRating();
        if (v instanceof AbsSeekBar) return "progress " + ((AbsSeekBar) v).getProgress() + "/" + ((AbsSeekBar) v).getMax();
        if (v instanceof Checkable && !(v instanceof TextView && ((TextView) v).getText().length() > 0)) {
            return ((Checkable) v).isChecked() ? "(x) on" : "( ) off";
        }
        return null;
    }

    /** Moves scrolling views (a ViewPager's page change) on as a frame's drawing would; nothing draws here. */
    static void computeScrolls(View v) {
        v.computeScroll();
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) computeScrolls(g.getChildAt(i));
        }
    }

    static void sleep(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
