/*
 * Shows the patient's registrations in a pull-to-refresh, load-more list, fetched through the
 * presenter 20 at a time. pageIndex is shared state: refresh and returning from another screen
 * reset it to 1, load-more increments it, and loadData requests whatever page it holds.
 * showRegistrations either replaces the items (page 1) or appends to them, and uses the page size
 * to decide whether more pages exist. Tapping a row picks one of two follow-up screens by the
 * row's status.
 */
package com.raltazo.patient.view.registration;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.raltazo.lib_model.activityBean.registration.RegistrationListActivityBean;
import com.raltazo.lib_view.TitleBarHelper;
import com.raltazo.lib_view.questionnaire.QuestionnaireAnswer;
import com.raltazo.patient.R;
import com.raltazo.patient.Navigator;
import com.raltazo.patient.presenter.RegistrationListPresenter;
import com.calvetor.baselibrary.BaseActivity;
import com.calvetor.baselibrary.view2.BaseRecyclerAdapter;
import com.calvetor.baselibrary.view2.BaseViewHolder;
import com.calvetor.baselibrary.view2.OnItemClickListener;
import com.calvetor.baselibrary.view.PullLoadMoreRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 挂号
 */
public class RegistrationList extends BaseActivity<RegistrationListPresenter> implements RegistrationListPresenter.RegistrationListView {
    public static Intent newIntent(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, RegistrationList.class);
        return intent;
    }

    List<RegistrationListActivityBean> items;
    BaseRecyclerAdapter<RegistrationListActivityBean> adapter;

    @Override
    public int getLayoutId2() {
        return R.layout.activity_registration_list;
    }

    @BindView(R.id.lv1)
    PullLoadMoreRecyclerView listview;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;

    @Override
    public void initView(Bundle savedInstanceState) {
        new TitleBarHelper.TitleBar(this)
                .setTitle("挂号列表")
        ;
        // The adapter and listeners must exist before the first load, because showRegistrations
        // writes into items and notifies adapter.
        setupList();
        loadData();
    }

    /**
     * Pages are counted from 1, and page 1 means the list is rebuilt from scratch.
     */
    int pageIndex = 1;
    int pageSize = 20;

    void setupList() {
        items = new ArrayList<>();
        adapter = new BaseRecyclerAdapter<RegistrationListActivityBean>(getmContext(), items, R.layout.list_item_registration_list) {
            @Override
            public void convert(BaseViewHolder holder, RegistrationListActivityBean data, int position) {
                holder.setText(R.id.tv_patient_name, data.getPatientName())
                        .setText(R.id.tv_registration_type, data.getRegistrationType())
                        .setText(R.id.tv_date, data.getCreateTime())
                        .setText(R.id.tv_dept_name, data.getDeptName());
                TextView tvType = holder.getView(R.id.tv_registration_type);
                // The type label is hidden when the type is null or empty.
                tvType.setVisibility(data.getRegistrationType() == null || data.getRegistrationType().equals("") ? View.GONE : View.VISIBLE);
                int code = data.getStatue();
                TextView tvState = holder.getView(R.id.tv_state);
                // Codes 1 and 2 get the red unfinished labels, 3 gets the green finished label,
                // and any other value gets the unknown-status label.
                switch (code) {
                    case 1: {
                        tvState.setText("未开始");
                        tvState.setTextColor(Color.parseColor("#ED3232"));
                    }
                    break;
                    case 2: {
                        tvState.setText("未完成");
                        tvState.setTextColor(Color.parseColor("#ED3232"));
                    }
                    break;
                    case 3: {
                        tvState.setText("已完成");
                        tvState.setTextColor(Color.parseColor("#35A442"));
                    }
                    break;
                    default: {
                        tvState.setText("状态未知");
                        tvState.setTextColor(Color.parseColor("#ED3232"));
                    }
                }
            }
        };
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Questionnaire URLs are set to the reservation type before either screen opens.
                QuestionnaireAnswer.initUrls(QuestionnaireAnswer.urlType.RESERVATION);
                // Status 1 opens the supplementary registration screen; every other status opens
                // the diagnosis preparation screen, which also receives the first-visit flag.
                if (items.get(position).getStatue() == 1)
                    Navigator.openReplenishRegistration(activity, 1, items.get(position).getReservationId(), items.get(position).getEncounterId());
                else
                    Navigator.openDiagnosisPrepare(activity, 2, items.get(position).getReservationId(), items.get(position).getFirstVisitFlag(), items.get(position).getEncounterId());
            }
        });
        listview.setLinearLayoutVer()
                .setAdapter(adapter)
                .setPullLoadMoreListener(new PullLoadMoreRecyclerView.PullLoadMoreListener() {
                    @Override
                    public void onRefresh() {
                        pageIndex = 1;
                        loadData();
                    }

                    @Override
                    public void onLoadMore() {
                        // pageIndex advances before the request, so showRegistrations sees the
                        // page it is receiving.
                        pageIndex++;
                        loadData();
                    }
                });
    }

    void loadData() {
        presenter.loadRegistrations(pageIndex, pageSize);
    }

    @Override
    public void showRegistrations(List<RegistrationListActivityBean> list) {
        // More pages are assumed only when a full page came back: with pageSize 20, 20 rows enable
        // load-more, while 7 rows or a null list disable it.
        listview.setPullLoadMoreCompleted().setHasMore(list != null && list.size() == pageSize);
        // Only the first page clears old items and updates the no-data text; later pages just
        // append, so an empty later page keeps what is already shown.
        if (pageIndex == 1) {
            items.clear();
            tvNoData.setVisibility(list == null || list.size() == 0 ? View.VISIBLE : View.GONE);
        }
        if (list != null)
            for (RegistrationListActivityBean r : list) {
                items.add(r);
            }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showLoading(boolean ble) {
        // Forwards the presenter's loading flag to the list's refresh indicator.
        listview.setRefreshing(ble);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        pageIndex = 1;
        loadData();
    }

}
