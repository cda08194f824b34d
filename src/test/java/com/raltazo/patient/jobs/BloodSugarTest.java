/*
 * Drives the blood-sugar diary end to end under Robolectric. It opens the health-management screen
 * by class name and moves into the diary, where it checks the empty first slot and the title's
 * date picker. It then records a reading by hand on the ruler with a note, saves it, and expects
 * that reading back on the diary screen's left value field.
 */
package com.raltazo.patient.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.raltazo.patient.host.Host;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The blood-sugar diary, opened by name; a slot's hand entry is kept in LiteOrm and shown on the day. */
@RunWith(RobolectricTestRunner.class)
public class BloodSugarTest {
    @BeforeClass
    public static void server() {
        Host.startServer();
    }

    @Test
    public void handEntryIsKeptAndShownOnTheDay() {
        Host host = new Host();
        host.launch(new Intent().setClassName(RuntimeEnvironment.getApplication(), "com.raltazo.patient.view.healthyManagement.HealthyMain"));
        assertTrue(host.screen().contains("健康管理中心"));
        host.tap("lay_blood_suger");
        String s = host.screen();
        assertTrue(s, s.contains("早餐前") && s.contains("未测量"));
        host.tap("incude_title_tv_title");
        assertEquals("DatePickerDialog", host.dialog().getClass().getSimpleName());
        host.back();

        host.tap("lay_left");
        assertEquals("BloodSugerRecordByHand", host.top().getClass().getSimpleName());
        s = host.screen();
        assertTrue(s, s.contains("手动记录") && s.contains("早餐后") && s.contains("凌晨2~3点"));
        // The reading field is empty until the ruler is moved.
        assertEquals("", ((android.widget.TextView) host.find("tv_choice_value")).getText().toString());
        // The drag runs from 0.5 to 0.2 of the ruler's extent, so the exact reading is not fixed;
        // the test only requires it to exceed 3.5 and reuses whatever text it produced.
        host.drag("rule_view", 0.5f, 0.2f);
        String value = ((android.widget.TextView) host.find("tv_choice_value")).getText().toString();
        assertTrue(value, Float.parseFloat(value) > 3.5f);
        host.type("editText", "饭前");
        host.tap("btn_save");
        assertTrue(host.newToasts().contains("保存成功"));
        host.back();
        assertEquals("BloodSugerRecord", host.top().getClass().getSimpleName());
        // The expected fragment is built from the chosen reading, quoted with its unit and
        // followed by the view id in brackets, the form the screen dump gives for this field.
        assertTrue(host.screen(), host.screen().contains("\"" + value + "mmol/L\" [tv_left_value]"));
    }
}
