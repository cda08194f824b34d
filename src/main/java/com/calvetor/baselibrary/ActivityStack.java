package com.calvetor.baselibrary;

import android.app.Activity;
import android.content.Context;

import java.util.Stack;

/**
 * The open activities, in the order they were created. BaseActivity adds and removes itself;
 * exitApp finishes them all.
 */
public class ActivityStack {

    private static ActivityStack instance;

    private final Stack<Activity> activities = new Stack<>();

    public static synchronized ActivityStack getInstance() {
        if (instance == null) {
            instance = new ActivityStack();
        }
        return instance;
    }

    public void add(Activity activity) {
        activities.add(activity);
    }

    public void remove(Activity activity) {
        activities.remove(activity);
    }

    /**
     * 退出应用：关闭所有打开的Activity
     */
    public void exitApp(Context context) {
        while (!activities.isEmpty()) {
            Activity activity = activities.pop();
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }
}
