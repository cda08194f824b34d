/*
 * Checks report lookup input and hands it to the view. openReport needs a report number that
 * checkValueNull accepts. validateDateRange builds two calendars from the chosen dates and puts
 * them in order. It rejects gaps of more than 2677400 seconds, and otherwise passes the earlier
 * date as the begin date and the later one as the end date, both formatted with
 * Constants.formatDate.
 */
package com.raltazo.patient.presenter;

import com.raltazo.lib_model.Constants;
import com.raltazo.lib_model.activityBean.searchReport.DateChoiceBean;
import com.calvetor.baselibrary.mvp.BasePresenter;
import com.calvetor.baselibrary.mvp.IBaseView;

import java.util.Calendar;

public class SearchReportPresenter extends BasePresenter<SearchReportPresenter.SearchReportView> {

    public interface SearchReportView extends IBaseView{
        void onReportFound(String reportNumber);

        void openReport(String reportNumber);

        void openDateRange(String begin, String end);
    }


    public void openReport(String reportNumber) {
        // When checkValueNull rejects the number, only the prompt is shown and the view's
        // openReport is not called.
        if (checkValueNull(reportNumber)) {
            mvpView.T("请输入报告单号");
        } else {
            mvpView.openReport(reportNumber);
        }
    }

    public void validateDateRange(DateChoiceBean beginDateChoiceBean, DateChoiceBean endDateChoiceBean) {



        Calendar smallTime= Calendar.getInstance();
        // Calendar.set(year, month, day) keeps the current time of day, so the gap between the two
        // dates is whole days. Months are passed straight to Calendar, which counts January as 0.
        smallTime.set(beginDateChoiceBean.getYear(),beginDateChoiceBean.getMonthOfYear(),beginDateChoiceBean.getDayOfMonth());

        Calendar largeTime= Calendar.getInstance();
        largeTime.set(endDateChoiceBean.getYear(),endDateChoiceBean.getMonthOfYear(),endDateChoiceBean.getDayOfMonth());

        // When begin is later than end, the else branch swaps them so the earlier date is still
        // sent as the begin date. Equal dates also go to the else branch and pass.
        if(smallTime.before(largeTime)){
            long micros=largeTime.getTimeInMillis() - smallTime.getTimeInMillis();
            // After dividing by 1000 the value is in seconds. A 30-day gap is 2,592,000 and
            // passes, while a 31-day gap is 2,678,400 and is rejected.
            micros=micros/1000;
            if(micros>2677400L){
                mvpView.T("时间间隔要小于三十天");
            }else {
                mvpView.openDateRange(
                        Constants.formatDate(smallTime.getTime()),
                        Constants.formatDate(largeTime.getTime())
                );
            }
        }else{
            long micros=smallTime.getTimeInMillis() -largeTime.getTimeInMillis() ;
            micros=micros/1000;
            // The same limit as the first branch applies here, so the order in which the dates
            // were picked does not change the result.
            if(micros>2677400L){
                mvpView.T("时间间隔要小于三十天");
            }else {
                mvpView.openDateRange(
                        Constants.formatDate(largeTime.getTime()),
                        Constants.formatDate(smallTime.getTime())
                );
            }
        }
    }
}
