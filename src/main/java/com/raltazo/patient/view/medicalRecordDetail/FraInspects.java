/*
 * Lists lab tests as rows. The same status text sets each row's result colour and decides whether
 * a tap opens the detail. The owner must call setData before the view is built. initView either
 * reveals the empty-state text or wires the adapter, the vertical layout manager and the divider.
 * A tap passes the test's id, name and both times to the detail screen, which shows them as its
 * header straight away.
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

import com.raltazo.lib_model.activityBean.medicalRecord.MedicalRecordDetailInspectListActivityBean;
import com.raltazo.patient.Navigator;
import com.raltazo.patient.R;
import com.calvetor.baselibrary.BaseSupportFragment;
import android.support.v7.widget.DividerItemDecoration;
import com.calvetor.baselibrary.view2.BaseRecyclerAdapter;
import com.calvetor.baselibrary.view2.BaseViewHolder;
import com.calvetor.baselibrary.view2.OnItemClickListener;

import java.util.List;

public class FraInspects extends BaseSupportFragment {
    @BindView(R.id.lv1)
    RecyclerView lv1;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;

    /**
     * Shared by the adapter and the click handler, so positions in both refer to the same element.
     */
    List<MedicalRecordDetailInspectListActivityBean> data;
    BaseRecyclerAdapter<MedicalRecordDetailInspectListActivityBean> adapter;

    @Override
    public int getLayoutId() {
        return R.layout.fra_medical_record_detail_3;
    }

    /**
     * Only stores the reference. Calling it after initView does not update the rows.
     */
    public void setData(List<MedicalRecordDetailInspectListActivityBean> data) {
        this.data = data;
    }

    @Override
    public void initView(View view, @Nullable Bundle savedInstanceState) {
        // A null list and an empty list both show tvNoData. The visible state is never reverted
        // here.
        if (data == null || data.size() == 0) {
            tvNoData.setVisibility(View.VISIBLE);
        } else {
            initAdapter();
        }
    }

    private void initAdapter() {
        adapter = new BaseRecyclerAdapter<MedicalRecordDetailInspectListActivityBean>(appContext, data, R.layout.list_item_medical_record_examine) {
            @Override
            public void convert(BaseViewHolder holder, MedicalRecordDetailInspectListActivityBean item, int position) {
                // getStatue must not be null, since the equals call below would then throw.
                holder.setText2(R.id.tv_examine_name, item.getInspectName())
                        .setText2(R.id.tv_examine_result, item.getStatue());
                TextView textView = (TextView) holder.getView(R.id.tv_examine_result);
                // Each branch sets a colour because recycled rows would otherwise keep the
                // previous item's colour.
                if (item.getStatue().equals("未出结果")) {
                    textView.setTextColor(Color.parseColor("#D72727"));
                } else {
                    textView.setTextColor(Color.parseColor("#35A442"));
                }
            }
        };
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Only "已出结果" opens the detail. "未出结果" and any other status leave the tap
                // unhandled.
                if (data.get(position).getStatue().equals("已出结果"))
                    Navigator.openInspectsDetail(activity, data.get(position).getInspectId(), data.get(position).getInspectName()
                            , data.get(position).getCjTime(), data.get(position).getBgTime());
            }
        });
        LinearLayoutManager manager = new LinearLayoutManager(appContext);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        lv1.setLayoutManager(manager);
        lv1.setAdapter(adapter);
        // 1 is DividerItemDecoration.VERTICAL, matching the layout manager's orientation.
        lv1.addItemDecoration(new DividerItemDecoration(
                getActivity(), 1));
    }
}
