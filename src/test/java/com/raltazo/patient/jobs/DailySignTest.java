/*
 * Checks the daily check-in. It signs in and moves to the personal tab, then touches the first
 * rating bar; the new score must reach the server's dailySigns table straight away, and reopening
 * the screen must show the same rating.
 */
package com.raltazo.patient.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;


import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.raltazo.patient.host.Host;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The day's self-ratings; a change is saved at once and read back. */
@RunWith(RobolectricTestRunner.class)
public class DailySignTest {
    @BeforeClass
    public static void server() {
        Host.startServer();
    }

    @Test
    public void ratingIsSavedAtOnceAndReadBack() {
        Host host = Demo.signedIn();
        host.tap("tv_gr");
        host.tap("lay_daily_sign");
        String s = host.screen();
        assertTrue(s, s.contains("每日打卡") && s.contains("今日心情") && s.contains("焦虑程度"));
        host.touch("ratingBar1", 0.7f); // 3.5 stars: score 2
        // Pending work is settled before the server table is read, so the save has had its chance
        // to run.
        host.settle();
        assertTrue(Host.server().table("dailySigns"), Host.server().table("dailySigns").contains("\"score\":2"));
        host.back();
        if (host.dialog() != null) host.back(); // the home screen's questionnaire reminder
        host.tap("lay_daily_sign");
        // A delta of 0 demands exactly 3.5 back, not a near value.
        assertEquals(3.5f, ((SimpleRatingBar) host.find("ratingBar1")).getRating(), 0f);
    }
}
