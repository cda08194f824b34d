/*
 * Lists medication orders with a name, a usage line and a reminder icon. The icon is shown only
 * when Constants.findReminderOption finds an option for the item's frequency code. Tapping the
 * icon opens the reminder detail with that item's order id, medicine id, name, warning and
 * frequency code. Tapping the row does nothing. setData must come before initView, as in the other
 * record tabs.
 */
package com.raltazo.patient.view.medicalRecordDetail;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.raltazo.lib_model.Constants;
import com.raltazo.lib_model.activityBean.medicalRecord.MedicalRecordDetailMedicineListActivityList;
import com.raltazo.patient.Navigator;
import com.raltazo.patient.R;
import com.calvetor.baselibrary.BaseSupportFragment;
import android.support.v7.widget.DividerItemDecoration;
import com.calvetor.baselibrary.view2.BaseRecyclerAdapter;
import com.calvetor.baselibrary.view2.BaseViewHolder;

import java.util.List;

public class FraMedicine extends BaseSupportFragment {

    @BindView(R.id.lv1)
    RecyclerView lv1;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;

    List<MedicalRecordDetailMedicineListActivityList> data;
    BaseRecyclerAdapter<MedicalRecordDetailMedicineListActivityList> adapter;

    @Override
    public int getLayoutId() {
        return R.layout.fra_medical_record_detail_4;
    }

    /**
     * Only stores the reference. Rows already built do not change if this is called later.
     */
    public void setData(List<MedicalRecordDetailMedicineListActivityList> data) {
        this.data = data;
    }

    @Override
    public void initView(View view, @Nullable Bundle savedInstanceState) {
        // Both null and empty input show tvNoData and skip building the adapter.
        if (data == null || data.size() == 0) {
            tvNoData.setVisibility(View.VISIBLE);
        } else {
            initAdapter();
        }
    }

    private void initAdapter() {
        adapter = new BaseRecyclerAdapter<MedicalRecordDetailMedicineListActivityList>(appContext, data, R.layout.list_item_medical_record_pharmacy) {
            @Override
            public void convert(BaseViewHolder holder, final MedicalRecordDetailMedicineListActivityList item, int position) {
                // The five fields are joined with single spaces, so values "A", "B", "C", "D", "E"
                // give "A B C D E". A null field prints as "null" through Java string
                // concatenation.
                holder.setText2(R.id.tv_medicine_name, item.getName())
                        .setText2(R.id.tv_use, item.getUseage() + " " + item.getFrequency()
                                + " " + item.getDoseage() + " " + item.getSum() + " " + item.getLc());
                ImageView imageView = (ImageView) holder.getView(R.id.iv_add_apply_drug);
                // INVISIBLE rather than GONE keeps the icon's space, so rows stay aligned whether
                // or not a reminder option exists.
                imageView.setVisibility(Constants.findReminderOption(appContext, item.getFrequenceCode())==null? View.INVISIBLE:View.VISIBLE);
                // Set on every bind, and setOnClickListener replaces the previous listener. The
                // captured final item therefore always belongs to the row currently shown.
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Navigator.openMedicationReminderDetailByParams(
                                activity, item.getOrderItemId(), item.getMedicineId(), item.getName(), item.getWarning(), item.getFrequenceCode());
                    }
                });
            }
        };
        LinearLayoutManager manager = new LinearLayoutManager(appContext);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        lv1.setLayoutManager(manager);
        lv1.setAdapter(adapter);
        lv1.addItemDecoration(new DividerItemDecoration(
                getActivity(), 1));
    }
}
