/*
 * Medical-record list fragment that loads pages of records through its presenter, filtered by the
 * search-box text. It shows them in a pull-to-refresh list whose items open a detail screen.
 * Pull-to-refresh, search actions and reload restart at page 1, while load-more advances pageIndex
 * before asking for the next page. The presenter answers through showRecordList, which uses
 * pageIndex to replace or append, and through setLoading for the refresh indicator. The search
 * header is hidden on setup, yet its handlers are still attached.
 */
package com.raltazo.patient.view.main;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.raltazo.lib_model.activityBean.medicalRecord.FraMedicalRecordListBean;
import com.raltazo.lib_view.TitleBarHelper;
import com.raltazo.patient.R;
import com.raltazo.patient.Navigator;
import com.raltazo.patient.presenter.RecordListPresenter;
import com.calvetor.baselibrary.BaseFragment;
import com.calvetor.baselibrary.util.LogUtils;
import com.calvetor.baselibrary.view2.BaseRecyclerAdapter;
import com.calvetor.baselibrary.view2.BaseViewHolder;
import com.calvetor.baselibrary.view2.OnItemClickListener;
import com.calvetor.baselibrary.view.PullLoadMoreRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 病历页
 */


public class FraMedicalRecord extends BaseFragment<RecordListPresenter> implements RecordListPresenter.RecordListView{
    @BindView(R.id.tv_no_data)
    TextView tvNoData;
    @BindView(R.id.lay_search_head)
    LinearLayout laySearchHead;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.iv_search_image)
    ImageView ivSearchImage;
    @BindView(R.id.pull_load_more_view1)
    PullLoadMoreRecyclerView lv1;
    BaseRecyclerAdapter<FraMedicalRecordListBean> adapter;
    /**
     * Backing list shared with the adapter; it is cleared and refilled in place, so the adapter
     * shows changes after notifyDataSetChanged.
     */
    List<FraMedicalRecordListBean> records;
    //分页
    int pageIndex = 1, pageSize = 20;
    /**
     * False until initList has attached the adapter and listeners, so loadRecords before that does
     * nothing.
     */
    boolean listReady = false;


    @Override
    public int getLayoutId() {
        return R.layout.fra_medical_record;
    }

    @Override
    public void initView(View view, @Nullable Bundle savedInstanceState) {
        TitleBarHelper.TitleBar titleBar = new TitleBarHelper.TitleBar(view);
        titleBar.setTitle("病历").hideBack();
        laySearchHead.setVisibility(View.GONE);
        initSearch();
        // initList must run before loadRecords, or listReady is still false and the first page is
        // never requested.
        initList();
        pageIndex = 1;
        loadRecords();
    }

    public void reload() {
        pageIndex = 1;
        loadRecords();
    }

    public void loadRecords() {
        if (listReady) {
            // The current search text is sent with every request, so paging keeps a filter only
            // while the text stays unchanged.
            presenter.loadRecordList(pageIndex, pageSize,etSearch.getText().toString());
        }
    }

    private void initSearch() {
        etSearch.setHint("");
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    hideKeyboard();
                    pageIndex = 1;
                    loadRecords();
                }
                // Returning false leaves the editor's default handling of the action in place.
                return false;
            }
        });
        ivSearchImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideKeyboard();
                pageIndex = 1;
                loadRecords();
            }
        });
    }

    private void initList() {
        records = new ArrayList<>();
        adapter=new BaseRecyclerAdapter<FraMedicalRecordListBean>(getmContext(), records, R.layout.list_item_fra_medical_record) {
            @Override
            public void convert(BaseViewHolder h, FraMedicalRecordListBean item, int position) {
                h.setText2(R.id.tv_zd,item.getDiagnose())
                        .setText2(R.id.tv_date,item.getDate())
                        .setText2(R.id.tv_doctor_name, item.getDoctorName())
                        .setText2(R.id.tv_doctor_title, item.getDoctorTitle())
                        .setText2(R.id.tv_hospital_name, item.getHosptialName())
                        .setText2(R.id.tv_dept_name, item.getDeptName())
                        .setText2(R.id.tv_jzr_name,item.getJzrName());
            }
        };
        //条目点击事件
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                LogUtils.logError("点击了"+position);
                // position indexes records directly, which matches because the adapter renders
                // this same list.
                Navigator.openMedicalRecordDetail(activity,records.get(position).getId(),records.get(position).getHospitalCard());
            }
        });

        lv1.setAdapter(adapter);
        lv1.setLinearLayoutVer().setPullLoadMoreListener(new PullLoadMoreRecyclerView.PullLoadMoreListener() {
            @Override
            public void onRefresh() {
                pageIndex = 1;
                loadRecords();
            }

            @Override
            public void onLoadMore() {
                // pageIndex moves forward before the request, so showRecordList sees a page above
                // 1 and appends.
                pageIndex++;
                loadRecords();
            }
        });

        listReady=true;
    }

    @Override
    public void showRecordList(List<FraMedicalRecordListBean> records1) {
        // A full page signals more data. With pageSize 20, a reply of 20 enables load-more and a
        // reply of 7 disables it; a null reply counts as none.
        lv1.setPullLoadMoreCompleted().setHasMore(records1 != null && records1.size() == pageSize);
        // The empty label shows only when this reply is empty and either it is page 1 or nothing
        // was loaded before. An empty page 3 after 40 rows keeps the label hidden.
        tvNoData.setVisibility((pageIndex == 1 || records.isEmpty()) && (records1 == null || records1.size() == 0) ? View.VISIBLE : View.GONE);
        // Page 1 replaces the list and later pages append, so a refresh or new search never mixes
        // with old rows.
        if (pageIndex == 1) {
            records.clear();
        }
        if (records1 != null) {
            for (FraMedicalRecordListBean item : records1) {
                records.add(item);
            }
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void setLoading(boolean loading) {
        lv1.setRefreshing(loading);
    }
}
