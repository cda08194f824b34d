/*
 * Robolectric tests for the questionnaire engine and its rating scales, opened from the
 * reservation flow, from a follow-up chat and by a research intent. Each test answers one question
 * at a time and taps 提交 to move on, checks the validation toasts, then reads the screen dump and
 * the server's execLogs or taskStates tables to see what was recorded. The screen helpers top,
 * followUps, message and collect come from FollowUpTest. fillPsqi is shared by two tests and
 * expects the scale's opening dialog to be dismissed already.
 */
package com.raltazo.patient.jobs;

import static com.raltazo.patient.jobs.FollowUpTest.followUps;
import static com.raltazo.patient.jobs.FollowUpTest.message;
import static com.raltazo.patient.jobs.FollowUpTest.top;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.RadioButton;
import android.widget.SeekBar;

import com.raltazo.lib_view.questionnaire.QuestionnaireAnswer;
import com.raltazo.patient.host.Host;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.robolectric.Shadows.shadowOf;

/** The questionnaire engine and the rating scales. */
@RunWith(RobolectricTestRunner.class)
public class QuestionnaireTest {
    @BeforeClass
    public static void server() {
        Host.startServer();
    }

    /** Answers the PSQI items: times for items 1, 3 and 4, a duration on the number keyboard for item 2, the first option after. */
    static void fillPsqi(Host host) {
        // Rows are zero-based, so row 0 is item 1: its time picker is confirmed with
        // dialogButton(1).
        host.row("lv1", 0, "lay_question_back");
        host.dialogButton(1);
        host.row("lv1", 1, "lay_question_back");
        // On the number keyboard, lay_3 then lay_0 enter 30 before lay_ok confirms it.
        host.tap("lay_3");
        host.tap("lay_0");
        host.tap("lay_ok");
        host.row("lv1", 2, "lay_question_back");
        host.dialogButton(1);
        host.row("lv1", 3, "lay_question_back");
        host.dialogButton(1);
        // Rows 4 to 6 (items 5 to 7) each take their first option, rb1.
        for (int i = 4; i < 7; i++) host.row("lv1", i, "rb1");
    }

    @Test
    public void reservationQuestionnaireAnswersScaleAndEnds() {
        // The reservation path: a tab, the third entry, then its questionnaire button.
        Host host = Demo.signedIn();
        host.tap("lay_jzzb");
        host.row("lv1", 2);
        host.tap("lay_questionnaire");
        assertEquals("QuestionnaireAnswer", top(host));
        ((RecyclerView) host.find("lv1")).scrollToPosition(0); // the history's first answer, above the one with 重新回答
        host.settle();
        String s = host.screen();
        assertTrue(s, s.contains("\"[单行文本]\" \"请描述您的主要不适(主诉)\" \"入睡困难两周\"") && s.contains("\"[多选]\" \"是否伴有以下症状?\""));

        // The multiple-choice question takes 头痛, and the next 提交 moves on to a numeric question
        // that is still empty.
        host.tap("头痛");
        host.tap("提交");
        host.tap("提交");
        assertTrue(host.newToasts().contains("请输入回答"));
        // 50 is above the question's limit, which the toast gives as 43.0.
        host.type("et1", "50");
        host.tap("提交");
        assertTrue(host.newToasts().contains("回答必须小于43.0"));
        host.type("et1", "36.5");
        host.tap("提交");
        // 重新回答 reopens the answered question; 36.8 then replaces 36.5, and the log check at the
        // end proves only 36.8 was kept.
        host.tap("重新回答");
        host.type("et1", "36.8");
        host.tap("提交");
        host.tap("提交");
        // A date question refuses a submit before a date is picked.
        assertTrue(host.newToasts().contains("请选择日期"));
        host.tap("lay_choice_date");
        host.dialogButton(1);
        host.tap("提交");
        host.tap("提交");
        s = host.screen();
        // The temperature is shown with its ℃ unit, and the scale item shows as unread until it is
        // filled in.
        assertTrue(s, s.contains("\"36.8℃\"") && s.contains("焦虑自评量表(SAS简版)\" \"未读\""));

        host.tap("lay_scale");
        assertEquals("CommonScale", top(host));
        // dialogButton(1) dismisses the scale's opening dialog before any item can be answered.
        host.dialogButton(1);
        host.tap("保存");
        // Saving an empty scale names the first unanswered item.
        assertTrue(host.newToasts().contains("请回答第1个问题"));
        for (int i = 0; i < 5; i++) host.row("lv1", i, "rb1");
        host.tap("保存");
        assertEquals("QuestionnaireAnswer", top(host));
        s = host.screen();
        // Filling the scale marks it read and completes the questionnaire, which offers lay_end.
        assertTrue(s, s.contains("焦虑自评量表(SAS简版)\" \"已读\"") && s.contains("问卷已完成"));
        host.tap("lay_end");
        assertEquals("DiagnosisPrepare", top(host));
        String logs = Host.server().table("execLogs");
        assertTrue(logs, logs.contains("\"value\":\"36.8\"") && !logs.contains("\"value\":\"36.5\""));
    }

    @Test
    public void chatQuestionnaireNeedsNoPresetUrlsAndShowsEveryWidget() {
        // Setting the research URLs first shows that the chat questionnaire does not depend on
        // URLs that another screen set before it.
        QuestionnaireAnswer.initUrls(QuestionnaireAnswer.urlType.RESEARCH); // left over from another screen
        Host host = followUps();
        host.row("listview", 0);
        host.row("recycler_view", 3, "lay_scale");
        assertEquals("QuestionnaireAnswer", top(host));
        host.pick("spinner", "5");
        host.tap("提交");
        SeekBar bar = (SeekBar) host.find("seekBar");
        // The seek bar's listener is called by hand, as a drag would call it, and setProgress
        // keeps the bar's own value in step; the log later holds 30 as a number.
        shadowOf(bar).getOnSeekBarChangeListener().onProgressChanged(bar, 30, true);
        bar.setProgress(30);
        host.tap("提交");
        host.type("et1", "高血压");
        // 再添加一条 adds a second input, named et1#1 here, and submitting with it empty gives the
        // toast.
        host.tap("再添加一条");
        host.tap("提交");
        assertTrue(host.newToasts().contains("请输入回答"));
        host.type("et1#1", "糖尿病");
        host.tap("提交");
        // A time question, then a question that needs both a date and a time.
        host.tap("lay_choice_time");
        host.dialogButton(1);
        host.tap("提交");
        host.tap("lay_choice_date");
        host.dialogButton(1);
        host.tap("lay_choice_time");
        host.dialogButton(1);
        host.tap("提交");
        host.pick("spinner", "1");
        host.tap("提交");
        // The remote cascade is walked through three levels before submitting.
        host.tap("lay_cascade_info");
        assertEquals("QuestionnaireRemoteCascade", top(host));
        host.row("lv1", 0);
        host.row("lv1", 0);
        host.row("lv1", 1);
        host.tap("提交");
        // The search question finds its answer through et_search and the search icon.
        host.tap("lay_search_item");
        host.type("et_search", "高");
        host.tap("iv_search_image");
        host.row("lv1", 0);
        host.tap("提交");
        // A lone "." is refused, and the toast is prefixed with the row, as in this grid
        // question's other errors.
        host.type("et1", ".");
        host.tap("提交");
        assertEquals("[第1行:请输入回答]", host.newToasts().toString());
        host.type("et1", "5.6");
        host.tap("提交");
        ((android.support.v7.widget.RecyclerView) host.find("lv1")).scrollToPosition(8); // the grid's recorded answer shows its cell values
        host.settle();
        assertTrue(host.screen(), host.screen().contains("\"日期|血糖(mmol/L)") && host.screen().contains(" |5.6mmol/L"));
        // Height and weight are two fields that are shown joined as "170cm,65.5kg".
        host.type("et1", "170");
        host.type("et1#1", "65.5");
        host.tap("提交");
        host.type("et1", "13900001111");
        host.tap("提交");
        String s = host.screen();
        assertTrue(s, s.contains("\"170cm,65.5kg\"") && s.contains("请填写量表：匹兹堡睡眠质量指数(PSQI)\" \"匹兹堡睡眠质量指数(PSQI)\" \"未读\""));
        ((RecyclerView) host.find("lv1")).scrollToPosition(7); // above the row with 重新回答
        host.settle();
        assertTrue(host.screen(), host.screen().contains("\"[搜索文本]\" \"目前确诊的主要疾病\" \"原发性高血压\""));
        ((RecyclerView) host.find("lv1")).scrollToPosition(11);
        host.settle();
        String log = Host.server().table("execLogs");
        // Every answer must reach execLogs: the spinner value as the string "5" and the seek bar
        // value as the number 30.
        for (String v : new String[]{"\"value\":\"5\"", "\"value\":30}", "糖尿病", "上海市", "海淀区"}) assertTrue(v + " in " + log, log.contains(v));

        host.tap("lay_scale");
        host.dialogButton(1);
        // The PSQI scale reached from the chat's last item completes the questionnaire once it is
        // saved.
        fillPsqi(host);
        host.tap("保存");
        s = host.screen();
        assertTrue(s, s.contains("\"已读\"") && s.contains("问卷已完成"));
    }

    @Test
    public void followUpScalesKeepDraftsSubmitAndTurnReadOnly() {
        Host host = followUps();
        host.row("listview", 1);
        host.row("recycler_view", 0, "lay_scale");
        assertEquals("FollowUpScale", top(host));
        // Two items are answered and the screen is left without saving, so only a draft exists.
        host.dialogButton(1);
        host.row("lv1", 0, "rb1");
        host.row("lv1", 1, "rb1");
        host.back();
        host.row("recycler_view", 0, "lay_scale");
        host.dialogButton(1);
        ((RecyclerView) host.find("lv1")).scrollToPosition(0); // it reopens at the first unanswered item
        host.settle();
        String s = host.screen();
        assertTrue(s, s.contains("row 0: \"1.我觉得比平常容易紧张和着急\" (x) \"没有或很少时间\" ( ) \"小部分时间\"") && s.contains("row 1: \"2.我无缘无故地感到害怕\" (x) \"没有或很少时间\""));
        for (int i = 2; i < 5; i++) host.row("lv1", i, "rb1");
        // Submitting returns to the chat and sets isRead on message 705.
        host.tap("include_title_tv_save");
        assertEquals("FollowUpByChat1", top(host));
        assertTrue(message(host, 705), message(host, 705).contains("\"isRead\":1"));
        host.row("recycler_view", 0, "lay_scale");
        // A submitted scale reopens without its opening dialog and without the save button, unless
        // a result is shown instead.
        assertEquals(null, host.dialog());
        assertTrue(host.screen(), !host.screen().contains("include_title_tv_save") || host.screen().contains("结果"));
        host.back();
        host.back();
        // A dialog may still be open after the two back presses; closing it keeps the next row tap
        // on the chat list.
        if (host.dialog() != null) host.back();

        host.row("listview", 0);
        host.row("recycler_view", 1, "lay_scale");
        // The PSQI scale has its own screen in follow-up; saving it marks message 702 read.
        assertEquals("FollowScale_psqi", top(host));
        host.dialogButton(1);
        fillPsqi(host);
        host.tap("include_title_tv_save");
        assertEquals("FollowUpByChat1", top(host));
        assertTrue(message(host, 702), message(host, 702).contains("\"isRead\":1"));
    }

    @Test
    public void researchScaleOpenedByNameSavesAndAnsweredScalesShowTheirAnswers() {
        Host host = Demo.signedIn();
        Intent open = new Intent().putExtra("ExtraSampleId", 21).putExtra("ExtraProjectId", 1).putExtra("ExtraType", 1)
                .putExtra("ExtraLineId", 12).putExtra("ExtraProjectTaskId", 121);
        host.launch(new Intent(open).setClassName(host.top(), "com.raltazo.lib_view.researchScale.ResearchScale"));
        assertEquals("ResearchScale", top(host));
        host.dialogButton(1);
        java.util.List<android.view.View> options = new java.util.ArrayList<>();
        // collect gathers every rb1 view in row 1, so index 2 is that item's third option.
        FollowUpTest.collect(((RecyclerView) host.find("lv1")).findViewHolderForAdapterPosition(1).itemView, "rb1", options);
        options.get(2).performClick();
        for (int i : new int[]{0, 2, 3, 4}) host.row("lv1", i, "rb1");
        host.tap("保存");
        assertEquals("MainActivity", top(host));
        String states = Host.server().table("taskStates");
        // Saving the scale marks task 121 complete on the server.
        assertTrue(states, states.contains("\"taskId\":121,\"complete\":true"));

        host.launch(new Intent(open).setClassName(host.top(), "com.raltazo.lib_view.questionnaire.QuestionnaireScale"));
        assertEquals("QuestionnaireScale", top(host));
        ((RecyclerView) host.find("lv1")).scrollToPosition(1);
        host.settle();
        String s = host.screen();
        // The questionnaire view of the same scale has no 保存, and row 1 shows the third option
        // chosen earlier.
        assertTrue(s, !s.contains("保存") && s.contains("row 1: \"2.我无缘无故地感到害怕\" ( ) \"没有或很少时间\" ( ) \"小部分时间\" (x) \"相当多时间\""));
    }
}
