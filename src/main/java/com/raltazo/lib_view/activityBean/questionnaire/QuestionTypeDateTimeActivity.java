/*
 * Renders a date and/or time answer for a questionnaire question and turns it into a stored
 * timestamp. The question type decides which rows show: only the date row, only the time row, or
 * both. The picker dialogs write into five int fields, where -1 means "not chosen", and
 * showDate/showTime draw those fields as text or as a placeholder. vefifyAnswer checks the parts
 * the type needs and builds recordDateAnswer from them, filling any unset part from the current
 * time. setAnswerList and getAnswerValue format that timestamp for display and for saving.
 * convertAnswer goes the other way, parsing a saved value back into the fields.
 */
package com.raltazo.lib_view.activityBean.questionnaire;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import com.raltazo.lib_model.Constants;
import com.raltazo.lib_model.activityBean.questionnaire.IQuestionActivityAddAnswerCallback;
import com.raltazo.lib_model.activityBean.questionnaire.IQuestionActivitySummitCallback;
import com.raltazo.lib_model.activityBean.questionnaire.IQuestionTypeActivity;
import com.raltazo.lib_model.activityBean.questionnaire.QuestionnaireItemQuestion;
import com.raltazo.lib_model.activityBean.questionnaire.QuestionnaireItemQuestionType;
import com.raltazo.lib_view.R;
import com.calvetor.baselibrary.view2.SimpleViewHolder;

import java.util.Calendar;

public class QuestionTypeDateTimeActivity extends QuestionTypeBaseClass implements IQuestionTypeActivity{
    public QuestionTypeDateTimeActivity(Activity activity, QuestionnaireItemQuestion questionItem){
        super(activity,questionItem);
    }

    TextView tvDate, tvTime;

    /**
     * -1 marks a part that is not chosen. monthOfYear is zero-based like Calendar.MONTH (0 =
     * January), which is also what DatePickerDialog takes and returns.
     */
    int year = -1, monthOfYear = -1, dayOfMonth = -1, hourOfDay = -1, minute = -1;


    @Override
    public int answerWidgetLayoutId() {
        return R.layout.list_item_questionnaire_answer_date_time;
    }

    @Override
    public void widgetCreateView(SimpleViewHolder viewHolder) {
        LinearLayout layDate, layTime;
        layDate = (LinearLayout) viewHolder.getView(R.id.lay_choice_date);
        layTime = (LinearLayout) viewHolder.getView(R.id.lay_choice_time);

        tvDate = (TextView) viewHolder.getView(R.id.tv_date);
        tvTime = (TextView) viewHolder.getView(R.id.tv_time);

        // TIME hides the date row and DATE hides the time row; any other type, such as DATETIME,
        // shows both rows.
        layDate.setVisibility(questionItem.questionType == QuestionnaireItemQuestionType.TIME ?
                View.GONE : View.VISIBLE);
        layTime.setVisibility(questionItem.questionType == QuestionnaireItemQuestionType.DATE ?
                View.GONE : View.VISIBLE);

        layDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showChoiceDate();

            }
        });
        layTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showChoiceTime();
            }
        });
        // If convertAnswer ran before the views existed, the fields already hold the loaded
        // values, so this first draw shows them.
        showDate();
        showTime();
    }

    private void showChoiceDate() {
        // The first opening defaults to today's date. Later openings start from the date the user
        // last picked.
        if(year == -1){
            Calendar c = Calendar.getInstance();
            year = c.get(Calendar.YEAR);
            monthOfYear = c.get(Calendar.MONTH);
            dayOfMonth = c.get(Calendar.DAY_OF_MONTH);
        }

        DatePickerDialog datePickerDialog = new DatePickerDialog(mActivity, DatePickerDialog.THEME_HOLO_LIGHT, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int day) {
                QuestionTypeDateTimeActivity.this.year = year;
                QuestionTypeDateTimeActivity.this.monthOfYear = month;
                QuestionTypeDateTimeActivity.this.dayOfMonth = day;
                showDate();
            }
        }, year, monthOfYear, dayOfMonth);
        // Cancelling resets all three date parts to -1, so an earlier choice is dropped and the
        // placeholder comes back.
        datePickerDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
                year = monthOfYear = dayOfMonth = -1;
                showDate();
            }
        });
        datePickerDialog.show();
    }

    private void showChoiceTime() {

        if(hourOfDay == -1){
            Calendar c = Calendar.getInstance();
            hourOfDay = c.get(Calendar.HOUR_OF_DAY);
            minute = c.get(Calendar.MINUTE);
        }
        // The final true selects the 24-hour view; as with the date picker, the first opening
        // defaults to the current hour and minute.
        TimePickerDialog timePickerDialog = new TimePickerDialog(mActivity, TimePickerDialog.THEME_HOLO_LIGHT, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker view, int hour, int min) {
                hourOfDay = hour;
                minute = min;
                showTime();
            }
        }, hourOfDay, minute, true);
        timePickerDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
                hourOfDay = minute = -1;
                showTime();
            }
        });
        timePickerDialog.show();
    }

    private void showDate(){
        if (year == -1) {
            tvDate.setText("点选日期");
        }else {

            // set(y, m, d) keeps the current time of day, but only the date part is formatted, so
            // that time never shows.
            Calendar c = Calendar.getInstance();
            c.set(year,monthOfYear,dayOfMonth);
            tvDate.setText(Constants.formatDate(c.getTime().getTime()));
        }
    }

    private void showTime(){
        //点选时间
        if (hourOfDay == -1) {
            tvTime.setText("点选时间");
        }else {

            // Puts the chosen hour and minute on today's date; only the time of day is formatted.
            Calendar c = Calendar.getInstance();
            c.set(Calendar.HOUR_OF_DAY,hourOfDay);
            c.set(Calendar.MINUTE,minute);
            tvTime.setText(Constants.formatTimeOfDay(c.getTime().getTime()));
        }
    }


    /**
     * Writes to tvDate and tvTime, so it can run only after widgetCreateView.
     */
    private void clearWidget(){
        year = -1;
        monthOfYear = -1;
        dayOfMonth = -1;
        hourOfDay = -1;
        minute = -1;
        showDate();
        showTime();
    }


    /*时间类控件无动态其他后操作*/
    @Override
    public void addNewAnswer(IQuestionActivityAddAnswerCallback callback) {
    }

    @Override
    public void reAnswer(int selected) {

    }

    @Override
    public void deleteAnswer(int position) {

    }

    @Override
    public void setAnswerList() {
        super.setAnswerList();
        // recordDateAnswer is only set by a successful vefifyAnswer or by convertAnswer, so
        // nothing is added before one of these.
        if(recordDateAnswer != null){

            questionItem.answerList.add(
                    QuestionCommonFun.getShowString(questionItem,getTimeString(recordDateAnswer)));
        }
    }

    /**
     * Chooses the formatter by question type; any type other than DATE, TIME and DATETIME gives an
     * empty string.
     */
    private String getTimeString(long time){
        switch (questionItem.questionType){
            case DATE:
                return Constants.formatDate(time);
            case TIME:
                return Constants.formatTimeOfDay(time);
            case DATETIME:
                return Constants.formatDateOrEmpty(time);

            default:
                return "";
        }
    }

    /**
     * Any part still at -1 takes the current value. Example: a TIME answer of 9 and 30 gives
     * today's date at 09:30. Seconds and milliseconds are not set, so they come from the moment of
     * the call.
     */
    private long getThisDate() {
        Calendar curCalendar = Calendar.getInstance();

        Calendar thisCalendar = Calendar.getInstance();

        int curYear = curCalendar.get(Calendar.YEAR);
        int curMon = curCalendar.get(Calendar.MONTH);
        int curDay = curCalendar.get(Calendar.DAY_OF_MONTH);
        int curHour = curCalendar.get(Calendar.HOUR_OF_DAY);
        int curMinute = curCalendar.get(Calendar.MINUTE);

        thisCalendar.set(year == -1 ? curYear : year,
                monthOfYear == -1 ? curMon : monthOfYear,
                dayOfMonth == -1 ? curDay : dayOfMonth,
                hourOfDay == -1 ? curHour : hourOfDay,
                minute == -1 ? curMinute : minute);
        return thisCalendar.getTime().getTime();
    }


    /**
     * Null until vefifyAnswer succeeds or convertAnswer parses a value.
     */
    Long recordDateAnswer;

    /**
     * Each type checks only the parts it shows. For DATETIME the date is checked first, so if
     * neither part is chosen the date error is reported. Each success stores the combined
     * timestamp before calling onSuccess.
     */
    @Override
    public void vefifyAnswer(IQuestionActivitySummitCallback callback) {
        switch (questionItem.questionType){
            case DATE:
                if(year == -1){
                    callback.onError("请选择日期");
                }else{
                    recordDateAnswer = getThisDate();
                    callback.onSuccess();
                }
                break;
            case TIME:
                if(hourOfDay == -1){
                    callback.onError("请选择时间");
                }else{
                    recordDateAnswer = getThisDate();
                    callback.onSuccess();
                }
                break;
            case DATETIME:
                if(year == -1){
                    callback.onError("请选择日期");
                }else{
                    if(hourOfDay == -1){
                        callback.onError("请选择时间");
                    }else{
                        recordDateAnswer = getThisDate();
                        callback.onSuccess();
                    }
                }
                break;
        }

    }

    @Override
    public String typeName() {
        // Stays empty for any type other than the three handled below.
        String typeName ="";
        switch (questionItem.questionType){
            case DATE:
                typeName = "日期";
                break;
            case TIME:
                typeName = "时间";
                break;
            case DATETIME:
                typeName = "日期时间";
                break;
        }

        return typeName;
    }

    @Override
    public void emptyWidget() {
        clearWidget ();
    }

    @Override
    public void convertAnswer() {
        // If parsing fails (a null result), the fields are left unchanged. Only the parts the type
        // shows are loaded, so a TIME answer keeps its date at -1, which is what vefifyAnswer and
        // getThisDate expect.
        if(value != null) {
            recordDateAnswer = Constants.parseTimestamp(value.toString(),questionItem.valueField.dateFormat);
            if(recordDateAnswer != null){
                Calendar c = Calendar.getInstance();
                c.setTimeInMillis(recordDateAnswer);
                if(questionItem.questionType != QuestionnaireItemQuestionType.TIME){
                    year = c.get(Calendar.YEAR);
                    monthOfYear = c.get(Calendar.MONTH);
                    dayOfMonth = c.get(Calendar.DAY_OF_MONTH);
                }
                if(questionItem.questionType != QuestionnaireItemQuestionType.DATE){
                    hourOfDay = c.get(Calendar.HOUR_OF_DAY);
                    minute = c.get(Calendar.MINUTE);
                }
                // The views may not exist yet; in that case widgetCreateView draws the loaded
                // values later.
                if(tvDate != null){
                    showDate();
                    showTime();
                }
            }
        }
    }

    @Override
    public Object getAnswerValue() {
        // Replaces the base value with the timestamp formatted by the question's own pattern, then
        // lets the base class return it.
        value = Constants.formatDateTimeWithPattern(recordDateAnswer,questionItem.valueField.dateFormat);
        return super.getAnswerValue();
    }
}
