/*
 * Loads one scale record for the ids carried in the Intent and shows it in an editor chosen by the
 * scale's name. The presenter answers through showScale, where null choices mean a new record. In
 * that case the screen gets a save button and editable rows; otherwise the stored choices are
 * shown. Every change of choice is logged locally against projectTaskId, and showRecordCount
 * scrolls the active view to the given count.
 */
package com.raltazo.lib_view.questionnaire;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.raltazo.lib_db.ScaleRecordDb;
import com.raltazo.lib_model.activityBean.scale.ScaleBean;
import com.raltazo.lib_presenter.contract.ScaleContract;
import com.raltazo.lib_presenter.questionnaire.ScalePresenter;
import com.raltazo.lib_view.TitleBarHelper;
import com.raltazo.lib_view.scale.ScaleEditor;
import com.raltazo.lib_view.scale.ScaleViewer;
import com.raltazo.patient.R;
import com.calvetor.baselibrary.BaseActivity;

import java.util.List;

@Deprecated
public class QuestionnaireScale extends BaseActivity<ScalePresenter> implements ScaleContract.ScaleView {
    @BindView(R.id.lv1)
    RecyclerView lv1;
    @BindView(R.id.tv_scale_name)
    TextView tvScaleName;

    /**
     * Extra keys shared by newIntent and initView; they are static but not final.
     */
    static String extraSampleId = "ExtraSampleId";
    static String extraProjectId = "ExtraProjectId";
    static String extraType = "ExtraType";
    static String extraLineId = "ExtraLineId";
    static String extraProjectTaskId = "ExtraProjectTaskId";

    int sampleId;
    int projectId;
    int type;
    int lineId;
    int projectTaskId;

    ScaleViewer scaleView;
    ScaleEditor psqiView;

    public static Intent newIntent(Context context, int sampleId, int projectId, int type, int lineId, int projectTaskId) {
        Intent intent = new Intent();
        intent.setClass(context, QuestionnaireScale.class);
        intent.putExtra(extraSampleId, sampleId);
        intent.putExtra(extraProjectId, projectId);
        intent.putExtra(extraType, type);
        intent.putExtra(extraLineId, lineId);
        intent.putExtra(extraProjectTaskId, projectTaskId);
        return intent;
    }

    @Override
    public int getLayoutId2() {
        return com.raltazo.lib_view.R.layout.activity_edit_scale;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Any missing extra defaults to 0.
        sampleId = getIntent().getIntExtra(extraSampleId, 0);
        projectId = getIntent().getIntExtra(extraProjectId, 0);
        type = getIntent().getIntExtra(extraType, 0);
        lineId = getIntent().getIntExtra(extraLineId, 0);
        projectTaskId = getIntent().getIntExtra(extraProjectTaskId, 0);
        // Only the title is set here; the save button is added later in showScale, and only in add
        // mode.
        new TitleBarHelper.TitleBar(this).setTitle("量表");


        // The presenter replies through showScale and showRecordCount.
        presenter.loadScaleRecord(sampleId, projectId, type, lineId, projectTaskId);
    }


    @Override
    public void showScale(ScaleBean scaleBean, int[] choices, List<ScaleRecordDb> records) {
        // Null choices mean no stored answers, so the screen opens for adding.
        boolean addMode = choices == null;
        // A second TitleBar on this activity adds the save action, so a stored record opened for
        // viewing has no save.
        if (addMode) new TitleBarHelper.TitleBar(this).setSaveText("保存").setSaveListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // After one showScale call only one of the two views is set, so only that view's
                // choices are saved.
                if (scaleView != null)
                    presenter.saveScaleRecord(projectId, sampleId, type, lineId, projectTaskId, scaleView.getChoices());
                if (psqiView != null)
                    presenter.saveScaleRecord(projectId, sampleId, type, lineId, projectTaskId, psqiView.getChoices());
            }
        });

        // Only an exact "psqi" or "PSQI" in the name selects ScaleEditor; a name like "Psqi" goes
        // to ScaleViewer.
        if (scaleBean.getName().contains("psqi") || scaleBean.getName().contains("PSQI")) {
            psqiView = new ScaleEditor(this, lv1, tvScaleName, addMode, new ScaleEditor.ChoiceListener() {
                @Override
                public void onChoiceChanged(int index, int choice) {
                    // Each single change is logged with its item index and choice, separate from
                    // the full save.
                    presenter.saveLocalItemLog(projectTaskId, index, choice);
                }
            });
            // Stored choices are applied before bind so the rows appear with them.
            if (!addMode)
                psqiView.setChoices(choices);
            psqiView.bind(scaleBean, records);
        } else {
            // Same setup as the ScaleEditor branch, using ScaleViewer and its own ChoiceListener.
            scaleView = new ScaleViewer(this, lv1, tvScaleName, addMode, new ScaleViewer.ChoiceListener() {
                @Override
                public void onChoiceChanged(int index, int choice) {
                    presenter.saveLocalItemLog(projectTaskId, index, choice);
                }
            });
            if (!addMode)
                scaleView.setChoices(choices);
            scaleView.bind(scaleBean, records);

        }
    }

    @Override
    public void showRecordCount(int choiceCount) {
        // Whichever view exists scrolls to the reported choice count.
        if (scaleView != null)
            scaleView.scrollTo(choiceCount);
        if (psqiView != null)
            psqiView.scrollTo(choiceCount);
    }

    @Override
    public void showScaleId(int scaleId) {
        // Required by ScalePresenter.ScaleView; the presenter never calls it.
    }

}
