/*
 * Lists the drug applications recorded for one encounter and lets the user add, edit or delete
 * them. initView sets up the title bar, reads the encounter id, builds the list and asks the
 * presenter to load. The presenter answers through showApplies, onDeleted and setLoading. Tapping
 * a row opens ApplyDrugDetail in edit mode, and the delete icon asks for confirmation before
 * calling presenter.deleteApply. An OK result from either the add flow or the edit flow reloads
 * the whole list.
 */
package com.raltazo.lib_view.applyDrug;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.raltazo.lib_model.Constants;
import com.raltazo.lib_model.activityBean.applyDrug.DrugDetailBean;
import com.raltazo.lib_presenter.applydrug.DrugApplyListPresenter;
import com.raltazo.lib_view.Navigator;
import com.raltazo.lib_view.R;
import com.raltazo.lib_view.R2;
import com.raltazo.lib_view.TitleBarHelper;
import com.calvetor.baselibrary.BaseActivity;
import com.calvetor.baselibrary.view2.BaseRecyclerAdapter;
import com.calvetor.baselibrary.view2.BaseViewHolder;
import com.calvetor.baselibrary.view2.OnItemClickListener;
import com.calvetor.baselibrary.view.PullLoadMoreRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class ApplyDrugList extends BaseActivity<DrugApplyListPresenter> implements DrugApplyListPresenter.DrugApplyListView {
    @BindView(R2.id.tv_no_data) TextView tvNoData;
    @BindView(R2.id.lv1) PullLoadMoreRecyclerView lv1;

    /**
     * Owned by this activity and given to the adapter by reference, so clearing and adding in
     * place keeps the adapter in step without assigning a new list.
     */
    List<DrugDetailBean> drugs;
    BaseRecyclerAdapter<DrugDetailBean> drugAdapter;

    /**
     * Request codes that onActivityResult uses to recognise a returning add flow or edit flow.
     */
    final int requestAdd = 1001;
    final int requestEdit = 1002;

    int encounterId = 0;
    /**
     * Has the same string value as ApplyDrugDetail.keyEncounterId.
     */
    public static String keyEncounterId = "KEY_ENCOUNTER_ID";

    public static Intent createIntent(Context context, int encounterId) {
        Intent intent = new Intent();
        intent.setClass(context, ApplyDrugList.class);
        intent.putExtra(keyEncounterId, encounterId);
        return intent;
    }

    @Override
    public int getLayoutId2() {
        return R.layout.activity_apply_drug_list;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // The click handler reads encounterId when it runs, so it sees the value that is assigned
        // from the Intent a few lines later.
        new TitleBarHelper.TitleBar(this).setTitle("用药请求").setSaveText("添加").setSaveListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Navigator.startSearchDrugForResult(activity, requestAdd, encounterId);
            }
        });

        encounterId = getIntent().getIntExtra(keyEncounterId, 0);
        initList();

        presenter.loadApplies(encounterId);
    }

    private void initList() {
        drugs = new ArrayList<>();
        drugAdapter = new BaseRecyclerAdapter<DrugDetailBean>(appContext, drugs, R.layout.list_item_applydrug) {
            @Override
            public void convert(BaseViewHolder holder, DrugDetailBean detail, final int position) {
                holder.setText2(R.id.tv_drug_name, detail.getDrugName())
                        .setText2(R.id.tv_dose, detail.getUserInputDoze() + "")
                        .setText2(R.id.tv_dose_unit, detail.getDozeUnit())
                        .setText2(R.id.tv_frequency, detail.getUserSelectFrequency() != null ? detail.getUserSelectFrequency().getFrequencyText() : "")
                        .setText2(R.id.tv_day, Constants.findDrugDayText(appContext, detail.getUserSelectDay()));
                ImageView ivDel = (ImageView) holder.getView(R.id.iv_delete);
                // The listener is set again on every bind and captures the position that was
                // bound.
                ivDel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        confirmDelete(position);
                    }
                });
            }
        };
        drugAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                openEdit(position);
            }
        });
        // Pull-to-refresh reloads the full list; load-more does nothing, since setHasMore(false)
        // turns paging off.
        lv1.setPullLoadMoreListener(new PullLoadMoreRecyclerView.PullLoadMoreListener() {
            @Override
            public void onRefresh() {
                presenter.loadApplies(encounterId);
            }

            @Override
            public void onLoadMore() {

            }
        });
        lv1.setLinearLayoutVer().setHasMore(false);
        lv1.setAdapter(drugAdapter);
    }

    // 删除提示
    private void confirmDelete(final int position) {
        new AlertDialog.Builder(getmContext()).setMessage("是否删除用药申请")
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                    }
                }).setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // The item at the captured position is deleted by its applyId; the list itself
                // changes only when onDeleted reports back.
                presenter.deleteApply(drugs.get(position).getApplyId());
            }
        }).show();
    }

    // 打开编辑用药界面
    private void openEdit(int position) {
        // Passes the selected bean with edit set to true, so the detail screen saves with
        // updateApply.
        Navigator.startApplyDrugDetail(activity, requestEdit, encounterId, drugs.get(position), true);
    }

    // 展示已申请列表
    @Override
    public void showApplies(List<DrugDetailBean> applies) {
        // Stops the refresh indicator before the list is rebuilt.
        lv1.setPullLoadMoreCompleted();
        drugs.clear();
        // A null or empty result leaves the list empty and shows the no-data label.
        if (applies != null && applies.size() != 0) {
            for (DrugDetailBean apply : applies)
                drugs.add(apply);
        }
        tvNoData.setVisibility((applies == null || applies.size() == 0) ? View.VISIBLE : View.GONE);
        drugAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDeleted(int applyId) {
        // Scans the local list for entries whose applyId matches the deleted id and removes them,
        // with no reload from the presenter.
        for (int i = 0; i < drugs.size(); i++) {
            if (drugs.get(i).getApplyId() == applyId) {
                drugs.remove(i);
            }
        }
        // The no-data label appears once the last entry has been removed.
        tvNoData.setVisibility((drugs == null || drugs.size() == 0) ? View.VISIBLE : View.GONE);
        drugAdapter.notifyDataSetChanged();
    }

    @Override
    public void setLoading(boolean isLoading) {
        // Mirrors the presenter's loading state on the pull-to-refresh indicator.
        lv1.setRefreshing(isLoading);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK triggers a reload, so a cancelled add or edit leaves the list as it is.
        if (requestCode == requestAdd && resultCode == RESULT_OK) {
            presenter.loadApplies(encounterId);
        }
        if (requestCode == requestEdit && resultCode == RESULT_OK) {
            presenter.loadApplies(encounterId);
        }
    }
}
