/*
 * Shows the reports found between a start and an end date that arrive through the launching
 * Intent. createIntent packs the two dates. initView reads them back, builds the adapter over
 * reportList, and asks the presenter to search. The presenter answers through showSearchResults,
 * which clears and refills that same reportList instance before notifying the adapter. The row
 * click handler looks up rows by position in reportList, so the list and the adapter must change
 * together.
 */
package com.raltazo.patient.view.reportSearch;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.raltazo.lib_model.activityBean.ReportSearchListBean;
import com.raltazo.lib_view.TitleBarHelper;
import com.raltazo.patient.Navigator;
import com.raltazo.patient.R;
import com.raltazo.patient.presenter.ReportSearchPresenter;
import com.calvetor.baselibrary.BaseActivity;
import com.calvetor.baselibrary.view2.BaseRecyclerAdapter;
import com.calvetor.baselibrary.view2.BaseViewHolder;
import com.calvetor.baselibrary.view2.OnItemClickListener;
import com.calvetor.baselibrary.view.PullLoadMoreRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class ReportSearchList extends BaseActivity<ReportSearchPresenter> implements ReportSearchPresenter.ReportSearchView {
    @BindView(R.id.lv1)
    PullLoadMoreRecyclerView lv1;
    BaseRecyclerAdapter<ReportSearchListBean> adapter;
    List<ReportSearchListBean> reportList;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;
    String startDate;
    String endDate;
    /**
     * These keys are shared by createIntent and initView, so renaming one breaks the handoff; a
     * missing extra reads back as null and reaches the presenter as a null date.
     */
    static final String EXTRA_START_DATE_KEY = "ExtraStartDate";
    static final String EXTRA_END_DATE_KEY = "ExtraEndDate";

    /**
     * Neither string is checked or reformatted; each travels unchanged through initView and
     * loadData into searchMedicalRecord.
     */
    public static Intent createIntent(Context context, String startTime, String endTime) {
        Intent intent = new Intent();
        intent.setClass(context, ReportSearchList.class);
        intent.putExtra(EXTRA_START_DATE_KEY, startTime);
        intent.putExtra(EXTRA_END_DATE_KEY, endTime);
        return intent;
    }

    @Override
    public int getLayoutId2() {
        return R.layout.activity_report_search_list;
    }

    /**
     * 初始化view和工具类及适配器等数据
     */
    @Override
    public void initView(Bundle savedInstanceState) {
        TitleBarHelper.TitleBar titleBar = new TitleBarHelper.TitleBar(this);
        titleBar.setTitle("报告查询");
        // The dates must be read before loadData runs, or the search gets nulls.
        startDate = getIntent().getStringExtra(EXTRA_START_DATE_KEY);
        endDate = getIntent().getStringExtra(EXTRA_END_DATE_KEY);
        // initAdapter has to come before loadData, because showSearchResults uses lv1's listener
        // setup, reportList and adapter, which stay unset until initAdapter has run.
        initAdapter();
        loadData();
    }

    void initAdapter() {
        reportList = new ArrayList<>();
        adapter = new BaseRecyclerAdapter<ReportSearchListBean>(getmContext(), reportList, R.layout.list_item_report_search_list) {
            @Override
            public void convert(BaseViewHolder holder, ReportSearchListBean data, int position) {
                LinearLayout linearLayout = holder.getView(R.id.lay_dot);
                TextView tvState = holder.getView(R.id.tv_state);
                holder.setText2(R.id.tv_report_name, data.getReportName())
                        .setText2(R.id.tv_report_no, data.getReportNo())
                        .setText2(R.id.tv_dept_name, data.getDeptName())
                        .setText2(R.id.tv_date, data.getReportDate())
                        .setText2(R.id.tv_state, data.getState())
                ;
                // A null state throws here. Rows whose state equals this exact literal get the red
                // dot and #D72727 text; every other state gets the green dot and #35A442 text.
                if (data.getState().equals("未出结果")) {
                    linearLayout.setBackgroundDrawable(getResources().getDrawable(R.drawable.dot_d72727));
                    tvState.setTextColor(Color.parseColor("#D72727"));
                } else {
                    linearLayout.setBackgroundDrawable(getResources().getDrawable(R.drawable.dot_40bc7a));
                    tvState.setTextColor(Color.parseColor("#35A442"));
                }
            }
        };
        // Only rows whose state equals this second literal respond. Type 1 opens check detail with
        // the report number; type 2 opens inspection detail with number, name, date and bgTime;
        // any other type or state does nothing.
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (reportList.get(position).getState().equals("已出结果")) {
                    switch (reportList.get(position).getType()) {
                        case 1:
                            Navigator.openCheckDetail(activity, reportList.get(position).getReportNo());
                            break;
                        case 2:
                            Navigator.openInspectsDetail(activity, reportList.get(position).getReportNo(),
                                    reportList.get(position).getReportName(),
                                    reportList.get(position).getReportDate(),
                                    reportList.get(position).getBgTime()
                            );
                            break;
                    }
                }
            }
        });
        // Pull-to-refresh only stops the spinner without searching again, and load-more is empty
        // because showSearchResults turns paging off.
        lv1.setLinearLayoutVer()
                .setAdapter(adapter)
                .setPullLoadMoreListener(new PullLoadMoreRecyclerView.PullLoadMoreListener() {
                    @Override
                    public void onRefresh() {
                        lv1.setPullLoadMoreCompleted();
                    }

                    @Override
                    public void onLoadMore() {
                    }
                });
    }

    /**
     * 加载报告查询数据
     */
    private void loadData() {
        // The result comes back through showSearchResults rather than as a return value.
        presenter.searchMedicalRecord(startDate, endDate);
    }


    @Override
    public void showSearchResults(List<ReportSearchListBean> reportList) {
        // This ends any pull in progress and disables load-more, so the list never asks for a
        // further page.
        lv1.setPullLoadMoreCompleted()
                .setHasMore(false);
        // The parameter shadows the field, so this.reportList is the adapter's list. It is cleared
        // even when the new result is null, so a null result empties the screen.
        this.reportList.clear();
        if (reportList != null) {
            for (ReportSearchListBean bean : reportList) {
                this.reportList.add(bean);
            }
        }
        // This tests the parameter, not the field: a null or empty result shows tv_no_data, and
        // three items hide it.
        tvNoData.setVisibility(reportList == null || reportList.size() == 0 ? View.VISIBLE : View.GONE);
        adapter.notifyDataSetChanged();
    }
}
