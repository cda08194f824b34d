package com.raltazo.patient.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.raltazo.patient.host.Host;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J21: the day's self-ratings; a change is saved at once and read back. */
@RunWith(RobolectricTestRunner.class)
public class DailySignTest {
    @BeforeClass
    public static void server() {
        Host.startServer();
    }

    /** A finger lifted at this share of the bar's width. */
    static void touch(View v, float share) {
        long t = SystemClock.uptimeMillis();
        float x = v.getPaddingLeft() + share * (v.getWidth() - v.getPaddingLeft() - v.getPaddingRight());
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 5, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, 5, 0));
    }

    @Test
    public void ratingIsSavedAtOnceAndReadBack() {
        Host host = Demo.signedIn();
        host.tap("tv_gr");
        host.tap("lay_daily_sign");
        String s = host.screen();
        assertTrue(s, s.contains("每日打卡") && s.contains("今日心情") && s.contains("焦虑程度"));
        touch(host.find("ratingBar1"), 0.7f); // 3.5 stars: score 2
        host.settle();
        assertTrue(Host.server().table("dailySigns"), Host.server().table("dailySigns").contains("\"score\":2"));
        host.back();
        if (host.dialog() != null) host.back(); // the home screen's questionnaire reminder
        host.tap("lay_daily_sign");
        assertEquals(3.5f, ((SimpleRatingBar) host.find("ratingBar1")).getRating(), 0f);
    }
}
