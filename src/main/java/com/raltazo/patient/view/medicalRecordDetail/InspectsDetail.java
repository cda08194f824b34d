/*
 * Shows one lab test. The four header fields come straight from the intent extras that newIntent
 * sets, so they appear before any load finishes. The presenter fetches the result items using only
 * the id and delivers them to showInspectDetail. showInspectDetail fills the ListView with one row
 * per item: name, reference range and result. Each row's colours and the marker appended to the
 * result depend on the item's abnormal code.
 */
package com.raltazo.patient.view.medicalRecordDetail;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import cn.iwgang.simplifyspan.SimplifySpanBuild;
import cn.iwgang.simplifyspan.unit.SpecialTextUnit;

import com.raltazo.lib_model.activityBean.medicalRecord.MedicalRecordDetailInspectDetailActivityBean;
import com.raltazo.lib_model.activityBean.medicalRecord.MedicalRecordDetailInspectDetailItemActivityBean;
import com.raltazo.lib_view.TitleBarHelper;
import com.raltazo.patient.R;
import com.raltazo.patient.presenter.InspectDetailPresenter;
import com.calvetor.baselibrary.BaseActivity;
import com.calvetor.baselibrary.view2.CommonAdapter;
import com.calvetor.baselibrary.view2.SimpleViewHolder;

public class InspectsDetail extends BaseActivity<InspectDetailPresenter> implements InspectDetailPresenter.InspectDetailView {

    /**
     * newIntent writes these four keys and initView reads them. A caller that bypasses newIntent
     * leaves the matching fields null.
     */
    static final String EXTRA_INSPECT_ID = "ExtraInspectId";
    static final String EXTRA_INSPECT_NAME = "ExtraInspectName";
    static final String EXTRA_INSPECT_CJ_TIME = "ExtraInspectCjTime";
    static final String EXTRA_INSPECT_BG_TIME = "ExtraInspectBgTime";

    @BindView(R.id.tv_check_id)
    TextView tvCheckId;
    @BindView(R.id.tv_check_name)
    TextView tvCheckName;
    @BindView(R.id.tv_cj_time)
    TextView tvCjTime;
    @BindView(R.id.tv_bg_time)
    TextView tvBgTime;

    @BindView(R.id.lv1)
    ListView lv1;

    /**
     * Any argument may be null. It is then read back as null, and TextView.setText shows null as
     * empty text.
     */
    public static Intent newIntent(Context context, String inspectId, String inspectName, String inspectCjTime, String inspectBgTime) {
        Intent intent = new Intent();
        intent.setClass(context, InspectsDetail.class);
        intent.putExtra(EXTRA_INSPECT_ID, inspectId);
        intent.putExtra(EXTRA_INSPECT_NAME, inspectName);
        intent.putExtra(EXTRA_INSPECT_CJ_TIME, inspectCjTime);
        intent.putExtra(EXTRA_INSPECT_BG_TIME, inspectBgTime);
        return intent;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_inspects_detail;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        new TitleBarHelper.TitleBar(this)
                .setTitle("检验详情");
        String inspectId = getIntent().getStringExtra(EXTRA_INSPECT_ID);
        String inspectName = getIntent().getStringExtra(EXTRA_INSPECT_NAME);
        String inspectCjTime = getIntent().getStringExtra(EXTRA_INSPECT_CJ_TIME);
        String inspectBgTime = getIntent().getStringExtra(EXTRA_INSPECT_BG_TIME);
        // The header shows whatever the caller passed, not data from the presenter's result.
        tvCheckId.setText(inspectId);
        tvCheckName.setText(inspectName);
        tvCjTime.setText(inspectCjTime);
        tvBgTime.setText(inspectBgTime);
        // Only the id reaches the presenter, and the item list arrives later through
        // showInspectDetail.
        presenter.loadInspectDetail(inspectId);
    }

    @Override
    public void showInspectDetail(MedicalRecordDetailInspectDetailActivityBean data) {
        // The raw CommonAdapter passes each element as Object. getItems must hold only item beans,
        // or the cast in convert throws ClassCastException.
        CommonAdapter adapter = new CommonAdapter(appContext, data.getItems(), R.layout.list_item_inspects_item) {

            @Override
            public void convert(SimpleViewHolder holder, Object item, int position) {
                bindInspectItem(holder, (MedicalRecordDetailInspectDetailItemActivityBean) item, position);
            }

            // Every branch sets all three colours and the result text because ListView reuses row
            // views, and an omitted setting would keep the previous row's look. Only the "L" test
            // upper-cases first, so "l" and "L" both take the first branch while "h", "p" and "w"
            // fall to the last. getAbnormal must not return null.
            public void bindInspectItem(SimpleViewHolder holder, MedicalRecordDetailInspectDetailItemActivityBean item, int position) {
                TextView tvName = (TextView) holder.getView(R.id.tv_name);
                TextView tvRange = (TextView) holder.getView(R.id.tv_range);
                TextView tvResult = (TextView) holder.getView(R.id.tv_result);
                tvName.setText(item.getItemName());
                tvRange.setText(item.getRefRange());
                if (item.getAbnormal().toUpperCase().equals("L")) {
                    tvName.setTextColor(Color.parseColor("#333333"));
                    tvRange.setTextColor(Color.parseColor("#333333"));
                    tvResult.setTextColor(Color.parseColor("#333333"));
                    // Appends a separately coloured marker after the result. For example, result
                    // "3.1" with code "L" shows "3.1↓", where only the arrow is #71D0CD and the
                    // number stays #333333.
                    SimplifySpanBuild simplifySpanBuild = new SimplifySpanBuild(mContext, tvResult, item.getResult());
                    simplifySpanBuild.appendSpecialUnit(new SpecialTextUnit("↓")
                            .setSpecialTextColor(Color.parseColor("#71D0CD")));
                    tvResult.setText(simplifySpanBuild.build());
                } else if (item.getAbnormal().equals("H")) {
                    tvName.setTextColor(Color.parseColor("#333333"));
                    tvRange.setTextColor(Color.parseColor("#333333"));
                    tvResult.setTextColor(Color.parseColor("#333333"));
                    SimplifySpanBuild simplifySpanBuild = new SimplifySpanBuild(mContext, tvResult, item.getResult());
                    simplifySpanBuild.appendSpecialUnit(new SpecialTextUnit("↑")
                            .setSpecialTextColor(Color.parseColor("#D72727")));
                    tvResult.setText(simplifySpanBuild.build());
                } else if (item.getAbnormal().equals("P")) {
                    tvName.setTextColor(Color.parseColor("#333333"));
                    tvRange.setTextColor(Color.parseColor("#333333"));
                    tvResult.setTextColor(Color.parseColor("#333333"));
                    SimplifySpanBuild simplifySpanBuild = new SimplifySpanBuild(mContext, tvResult, item.getResult());
                    // This is the full-width plus character, not an ASCII '+'.
                    simplifySpanBuild.appendSpecialUnit(new SpecialTextUnit("＋")
                            .setSpecialTextColor(Color.parseColor("#D72727")));
                    tvResult.setText(simplifySpanBuild.build());
                } else if (item.getAbnormal().equals("W")) {
                    // "W" colours the whole row #D72727 and appends no marker.
                    tvName.setTextColor(Color.parseColor("#D72727"));
                    tvRange.setTextColor(Color.parseColor("#D72727"));
                    tvResult.setTextColor(Color.parseColor("#D72727"));
                    tvResult.setText(item.getResult());
                } else {
                    // Any code not matched above shows the plain result in #333333.
                    tvName.setTextColor(Color.parseColor("#333333"));
                    tvRange.setTextColor(Color.parseColor("#333333"));
                    tvResult.setTextColor(Color.parseColor("#333333"));
                    tvResult.setText(item.getResult());
                }
            }
        };
        // Each call installs a new adapter, replacing any list shown before.
        lv1.setAdapter(adapter);
    }
}
