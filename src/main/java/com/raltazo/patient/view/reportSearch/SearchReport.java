/*
 * Lets the user either open a single report by its number or search a date range. initView sets
 * startDate to 30 days before today and shows both dates. Each date row opens a picker that writes
 * into its DateChoiceBean in place and refreshes its label. The two search buttons pass the
 * number, or the two beans, to the presenter. The presenter calls back openReport to go to check
 * detail, or openDateRange to go to ReportSearchList.
 */
package com.raltazo.patient.view.reportSearch;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.raltazo.lib_model.Constants;
import com.raltazo.lib_model.activityBean.searchReport.DateChoiceBean;
import com.raltazo.lib_view.TitleBarHelper;
import com.raltazo.patient.Navigator;
import com.raltazo.patient.R;
import com.raltazo.patient.presenter.SearchReportPresenter;
import com.calvetor.baselibrary.BaseActivity;

import java.util.Calendar;

public class SearchReport extends BaseActivity<SearchReportPresenter> implements SearchReportPresenter.SearchReportView {
    @BindView(R.id.et_dh)
    EditText etDh;
    @BindView(R.id.tv_start_date)
    TextView tvStartDate;
    @BindView(R.id.tv_end_date)
    TextView tvEndDate;
    /**
     * The pickers, the label updaters and validateDateRange all use these two beans, and the
     * pickers change them in place rather than replacing them.
     */
    DateChoiceBean startDate = new DateChoiceBean();
    DateChoiceBean endDate = new DateChoiceBean();

    public static Intent createIntent(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, SearchReport.class);
        return intent;
    }

    @Override
    public int getLayoutId2() {
        return R.layout.activity_search_report;
    }

    /**
     * 初始化view和工具类及适配器等数据
     */
    @Override
    public void initView(Bundle savedInstanceState) {
        TitleBarHelper.TitleBar titleBar = new TitleBarHelper.TitleBar(this);
        titleBar.setTitle("报告查询");
        // Calendar.add carries across month ends; on the 10th, for example, subtracting 30 days
        // lands on the 11th of the previous month when that month has 31 days.
        final Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, -30);//减30天
        startDate = new DateChoiceBean(calendar);
        // Both labels are filled here because the pickers refresh a label only after a date is
        // picked.
        updateStartDateText();
        updateEndDateText();
    }


    @OnClick({R.id.btn_search, R.id.lay_start_date, R.id.lay_end_date, R.id.btn_search2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_search:
                // The typed number is passed untrimmed, possibly empty; whether openReport follows
                // is up to the presenter.
                presenter.openReport(etDh.getText().toString());
                break;
            case R.id.lay_start_date:
                // The picker opens on the stored start date, and its callback gives a zero-based
                // month, as Calendar does, which goes straight into the bean.
                final DatePickerDialog dlg = new DatePickerDialog(
                        activity, 3,
                        new DatePickerDialog.OnDateSetListener() {
                            @Override
                            public void onDateSet(DatePicker view,
                                                  int year, int monthOfYear, int dayOfMonth) {
                                // Updating the existing bean means the next validateDateRange call
                                // sees the picked date.
                                startDate.setYear(year)
                                        .setMonthOfYear(monthOfYear)
                                        .setDayOfMonth(dayOfMonth);
                                updateStartDateText();
                            }
                        }, startDate.getYear(), startDate.getMonthOfYear(),
                        startDate.getDayOfMonth());
                dlg.show();
                break;
            case R.id.lay_end_date:
                final DatePickerDialog dlg2 = new DatePickerDialog(
                        activity, 3,
                        new DatePickerDialog.OnDateSetListener() {
                            @Override
                            public void onDateSet(DatePicker view,
                                                  int year, int monthOfYear, int dayOfMonth) {
                                endDate.setYear(year)
                                        .setMonthOfYear(monthOfYear)
                                        .setDayOfMonth(dayOfMonth);
                                updateEndDateText();
                            }
                        }, endDate.getYear(), endDate.getMonthOfYear(),
                        endDate.getDayOfMonth());
                dlg2.show();
                break;
            case R.id.btn_search2:
                // The beans themselves are passed, not the label text, and no check here compares
                // start with end.
                presenter.validateDateRange(startDate, endDate);
                break;
        }
    }


    private void updateStartDateText() {
        // The label is built from the bean's Calendar, so it shows the same date that
        // validateDateRange receives.
        tvStartDate.setText(Constants.formatDate(startDate.getCalendar().getTime()));
    }

    private void updateEndDateText() {
        tvEndDate.setText(Constants.formatDate(endDate.getCalendar().getTime()));
    }

    @Override
    public void openReport(String reportNo) {
        Navigator.openCheckDetail(activity, reportNo);
    }

    @Override
    public void onReportFound(String reportNo) {
    }


    @Override
    public void openDateRange(String startDate, String endDate) {
        // The date strings come from the presenter and are passed unchanged to ReportSearchList.
        Navigator.openReportSearchList(activity, startDate, endDate);
    }
}
