/*
 * Shows one research scale for a sample in a project task: the user can answer it when no stored
 * choices come back, and otherwise sees it read-only. newIntent packs five int ids into extras,
 * and initView reads them back into fields and asks the presenter to load the record. The
 * presenter's results arrive through showScale and showRecordCount. showScale picks one of two
 * view helpers by the scale's name, and the save button and the choice listener send the same ids
 * back to the presenter.
 */
package com.raltazo.lib_view.researchScale;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.raltazo.lib_db.ScaleRecordDb;
import com.raltazo.lib_model.activityBean.scale.ScaleBean;
import com.raltazo.lib_presenter.research.ScalePresenter;
import com.raltazo.lib_view.TitleBarHelper;
import com.raltazo.lib_view.scale.ScaleEditor;
import com.raltazo.lib_view.scale.ScaleViewer;
import com.raltazo.patient.R;
import com.calvetor.baselibrary.BaseActivity;

import java.util.List;

public class ResearchScale extends BaseActivity<ScalePresenter> implements ScalePresenter.ScaleView {

    /**
     * Keys shared by newIntent and initView. A value written under a different key reads back as
     * the default 0.
     */
    static String extraSampleId = "ExtraSampleId";
    static String extraProjectId = "ExtraProjectId";
    static String extraType = "ExtraType";
    static String extraLineId = "ExtraLineId";
    static String extraProjectTaskId = "ExtraProjectTaskId";
    @BindView(R.id.lv1)
    RecyclerView lv1;
    @BindView(R.id.tv_scale_name)
    TextView tvScaleName;

    int sampleId;
    int projectId;
    int type;
    int lineId;
    int projectTaskId;

    ScaleViewer scaleView;
    ScaleEditor psqiScaleView;

    public static Intent newIntent(Context mContext, int sampleId, int projectId, int type, int lineId, int projectTaskId) {
        Intent intent = new Intent();
        intent.setClass(mContext, ResearchScale.class);
        intent.putExtra(ResearchScale.extraSampleId, sampleId);
        intent.putExtra(ResearchScale.extraProjectId, projectId);
        intent.putExtra(ResearchScale.extraType, type);
        intent.putExtra(ResearchScale.extraLineId, lineId);
        intent.putExtra(ResearchScale.extraProjectTaskId, projectTaskId);
        return intent;
    }

    @Override
    public int getLayoutId2() {
        return com.raltazo.lib_view.R.layout.activity_edit_scale;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Each missing extra reads as 0, so an intent not built by newIntent loads with zero ids.
        sampleId = getIntent().getIntExtra(ResearchScale.extraSampleId, 0);
        projectId = getIntent().getIntExtra(ResearchScale.extraProjectId, 0);
        type = getIntent().getIntExtra(ResearchScale.extraType, 0);
        lineId = getIntent().getIntExtra(ResearchScale.extraLineId, 0);
        projectTaskId = getIntent().getIntExtra(ResearchScale.extraProjectTaskId, 0);

        new TitleBarHelper.TitleBar(this)
                .setTitle("量表");

        presenter.loadScaleRecord(sampleId, projectId, type, lineId, projectTaskId);
    }

    @Override
    public void showScale(ScaleBean disableOptions, int[] choice, List<ScaleRecordDb> dbCollections) {

        // without stored choices the scale is editable and can be saved
        boolean canEdit = choice == null;


        if (canEdit) {

            new TitleBarHelper.TitleBar(this)
                    .setSaveText("保存")
                    .setSaveListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Whichever helper showScale built is non-null, and that helper's
                            // choices are what gets saved, together with the ids held in fields.
                            if (scaleView != null) {
                                presenter.saveScaleRecord(projectId, sampleId, type, lineId, projectTaskId, scaleView.getChoices());
                            }

                            if (psqiScaleView != null) {
                                presenter.saveScaleRecord(projectId, sampleId, type, lineId, projectTaskId, psqiScaleView.getChoices());
                            }
                        }
                    });
        }

        // PSQI scales use their own view
        if (disableOptions.getName().contains("psqi") || disableOptions.getName().contains("PSQI")) {

            psqiScaleView = new ScaleEditor(this, lv1, tvScaleName, canEdit, new ScaleEditor.ChoiceListener() {
                @Override
                public void onChoiceChanged(int option, int selected) {

                    // Each change reports the task id with the option and selected index to the
                    // presenter's deleteScaleRecord.
                    presenter.deleteScaleRecord(projectTaskId, option, selected);
                }
            });
            // In read-only mode the stored choices are set before bind, so they are already on the
            // helper when bind receives the scale and records.
            if (!canEdit) {
                psqiScaleView.setChoices(choice);
            }
            psqiScaleView.bind(disableOptions, dbCollections);


        } else {

            scaleView = new ScaleViewer(this, lv1, tvScaleName, canEdit, new ScaleViewer.ChoiceListener() {
                        @Override
                        public void onChoiceChanged(int option, int selected) {

                            presenter.deleteScaleRecord(projectTaskId, option, selected);
                        }
                    }
            );
            if (!canEdit) {
                scaleView.setChoices(choice);
            }
            scaleView.bind(disableOptions, dbCollections);
        }
    }

    @Override
    public void showRecordCount(int count) {

        if (scaleView != null) {
            scaleView.scrollTo(count);
        }
        if (psqiScaleView != null) {

            psqiScaleView.scrollTo(count);
        }
    }
}
