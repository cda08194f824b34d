/*
 * Lists examination records as rows. Each row's status text sets its colour and decides whether a
 * tap opens the detail screen. The owner passes the list through setData before the view is built.
 * initView then either reveals the empty-state text or builds the adapter, the vertical layout
 * manager and the divider. The adapter and the click handler read the same list, so a tapped
 * position maps to the row it shows.
 */
package com.raltazo.patient.view.medicalRecordDetail;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.raltazo.lib_model.activityBean.medicalRecord.MedicalRecordDetailCheckListActivityBean;
import com.raltazo.patient.Navigator;
import com.raltazo.patient.R;
import com.calvetor.baselibrary.BaseSupportFragment;
import android.support.v7.widget.DividerItemDecoration;
import com.calvetor.baselibrary.view2.BaseRecyclerAdapter;
import com.calvetor.baselibrary.view2.BaseViewHolder;
import com.calvetor.baselibrary.view2.OnItemClickListener;

import java.util.List;

public class FraCheck extends BaseSupportFragment {

    @BindView(R.id.lv1)
    RecyclerView lv1;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;

    /**
     * Held by reference and given to the adapter, so it should not change while it is on screen.
     */
    List<MedicalRecordDetailCheckListActivityBean> data;
    BaseRecyclerAdapter<MedicalRecordDetailCheckListActivityBean> adapter;

    @Override
    public int getLayoutId() {
        return R.layout.fra_medical_record_detail_2;
    }

    /**
     * Must be called before initView. A later call replaces the field but does not refresh rows
     * already shown.
     */
    public void setData(List<MedicalRecordDetailCheckListActivityBean> data) {
        this.data = data;
    }

    @Override
    public void initView(View view, @Nullable Bundle savedInstanceState) {
        // Null and empty lists are handled alike. tvNoData is only ever made visible here, so its
        // starting visibility comes from the layout.
        if (data == null || data.size() == 0) {
            tvNoData.setVisibility(View.VISIBLE);
        } else {
            initAdapter();
        }
    }

    private void initAdapter() {
        adapter = new BaseRecyclerAdapter<MedicalRecordDetailCheckListActivityBean>(appContext, data, R.layout.list_item_medical_record_examine) {
            @Override
            public void convert(BaseViewHolder holder, MedicalRecordDetailCheckListActivityBean item, int position) {
                // getStatue must not return null, because equals is called on it next.
                holder.setText2(R.id.tv_examine_name, item.getRecordName())
                        .setText2(R.id.tv_examine_result, item.getStatue())
                ;
                TextView textView = (TextView) holder.getView(R.id.tv_examine_result);
                // Both branches set a colour because rows are recycled. Without that, a row reused
                // from a "未出结果" item would keep #D72727.
                if (item.getStatue().equals("未出结果"))
                    textView.setTextColor(Color.parseColor("#D72727"));
                else
                    textView.setTextColor(Color.parseColor("#35A442"));
            }
        };
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Only the status "已出结果" opens the detail. Any other status ignores the tap.
                if (data.get(position).getStatue().equals("已出结果"))
                    Navigator.openCheckDetail(activity, data.get(position).getRecordId());
            }
        });
        LinearLayoutManager manager = new LinearLayoutManager(appContext);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        lv1.setLayoutManager(manager);
        lv1.setAdapter(adapter);
        // The 1 equals DividerItemDecoration.VERTICAL, which matches the vertical layout manager.
        lv1.addItemDecoration(new DividerItemDecoration(
                getActivity(), 1));
    }
}
