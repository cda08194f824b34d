/*
 * Lets the user answer a numeric question by dragging a SeekBar across the field's min to max
 * range, with the current value shown between min and max labels. The bar counts from zero, so the
 * answer is always progress plus min. tempProgress keeps the position when widgetCreateView runs
 * again. vefifyAnswer turns the bar position into value, convertAnswer truncates value to the
 * Integer recordValue, and setAnswerList shows recordValue, so these must run in that order for an
 * answer to appear.
 */
package com.raltazo.lib_view.activityBean.questionnaire;

import android.app.Activity;
import android.widget.SeekBar;
import android.widget.TextView;

import com.raltazo.lib_model.activityBean.questionnaire.IQuestionActivityAddAnswerCallback;
import com.raltazo.lib_model.activityBean.questionnaire.IQuestionActivitySummitCallback;
import com.raltazo.lib_model.activityBean.questionnaire.IQuestionTypeActivity;
import com.raltazo.lib_model.activityBean.questionnaire.QuestionnaireItemQuestion;
import com.raltazo.lib_view.R;
import com.calvetor.baselibrary.view2.SimpleViewHolder;
import com.calvetor.baselibrary.util.NumberFormatUtils;

//滑动条控件
public class QuestionTypeSliderActivity extends QuestionTypeBaseClass implements IQuestionTypeActivity {


    SeekBar sb;
    TextView tvNow;

    /**
     * This is the last position the listener reported, and widgetCreateView restores it so the bar
     * keeps its place when the view is rebuilt.
     */
    int tempProgress = 0;//暂存填写结果


    public QuestionTypeSliderActivity(Activity activity, QuestionnaireItemQuestion questionnaireItemQuestion) {
        super(activity, questionnaireItemQuestion);
    }

    @Override
    public String typeName() {
        return "滑动条";
    }

    @Override
    public int answerWidgetLayoutId() {
        return R.layout.list_item_questionnaire_slider;
    }

    @Override
    public void widgetCreateView(SimpleViewHolder holder) {
        QuestionCommonFun.setUnit(holder, questionItem);
        sb = (SeekBar) holder.getView(R.id.seekBar);
        // The bar counts from 0, so its max is the width of the range: min 10 and max 50 give 0 to
        // 40, and the int cast drops any fraction of that width.
        sb.setMax((int) (questionItem.valueField.max - questionItem.valueField.min));
        sb.setOnSeekBarChangeListener(
                new SeekBar.OnSeekBarChangeListener() {
                    @Override
                    public void onProgressChanged(SeekBar seekBar, int progress,
                                                  boolean fromUser) {
                        tempProgress = progress;
                        // Shifts progress back into the field's range for display, so progress 15
                        // with min 10 shows 25, formatted to decimalPlaces.
                        tvNow.setText(NumberFormatUtils.formatDecimal(sb.getProgress() + questionItem.valueField.min, questionItem.valueField.decimalPlaces));
                    }

                    @Override
                    public void onStartTrackingTouch(SeekBar seekBar) {

                    }

                    @Override
                    public void onStopTrackingTouch(SeekBar seekBar) {

                    }
                });
        sb.setProgress(tempProgress);
        TextView tvMin = (TextView) holder.getView(R.id.tv_min);
        TextView tvMax = (TextView) holder.getView(R.id.tv_max);
        tvNow = (TextView) holder.getView(R.id.tv_now);
        tvMin.setText(NumberFormatUtils.formatDecimal(questionItem.valueField.min, questionItem.valueField.decimalPlaces));
        tvMax.setText(NumberFormatUtils.formatDecimal(questionItem.valueField.max, questionItem.valueField.decimalPlaces));
        tvNow.setText(NumberFormatUtils.formatDecimal(questionItem.valueField.min + tempProgress, questionItem.valueField.decimalPlaces));

    }

    @Override
    public void addNewAnswer(IQuestionActivityAddAnswerCallback callback) {

    }

    @Override
    public void reAnswer(int pos) {

    }

    @Override
    public void deleteAnswer(int pos) {

    }

    @Override
    public void setAnswerList() {
        super.setAnswerList();
        if (recordValue != null) {
            questionItem.answerList.add(QuestionCommonFun.getShowString(questionItem, String.valueOf(recordValue)));
        }
    }


    /**
     * 验证回答
     */
    @Override
    public void vefifyAnswer(IQuestionActivitySummitCallback callback) {
        // Uses the same offset as the display, but min is cut to an int first, so min 10.5 with
        // progress 3 gives 13.
        value = sb.getProgress() + questionItem.valueField.min.intValue();
        callback.onSuccess();
    }

    //用于清空控件里的内容
    @Override
    public void emptyWidget() {
        // Moving the bar back to 0 puts it at min, and when the position changes the listener also
        // resets tempProgress.
        sb.setProgress(0);
    }

    /**
     * 答案转换一下保存
     */
    @Override
    public void convertAnswer() {
        try {
            // Parsing through double accepts both "25" and "25.0", and the cast then drops any
            // fraction. A null or unparsable value ends in the catch and clears recordValue, so
            // setAnswerList adds nothing.
            recordValue = (int) Double.parseDouble(value.toString());
        } catch (Exception e) {
            recordValue = null;
        }
    }

    /**
     * This stays null until convertAnswer succeeds.
     */
    Integer recordValue = null;
}
