/*
 * Lets the user fill in or view a questionnaire scale and, after submission, returns the next
 * question to the caller. newIntent and initView share the extra keys. initView builds one
 * ScaleViewer first, then asks the presenter for either the blank scale (editable) or a stored
 * record (read-only). Results arrive through showScale, showRecord, showUnansweredQuestion and
 * showNextQuestion, and each of them uses that single scaleView.
 */
package com.raltazo.lib_view.scale;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.raltazo.lib_db.ScaleRecordDb;
import com.raltazo.lib_model.activityBean.scale.ScaleBean;
import com.raltazo.lib_model.http.bean.questionnaire.NextQuestionGetBean;
import com.raltazo.lib_presenter.scale.ScaleRecordPresenter;
import com.raltazo.lib_view.TitleBarHelper;
import com.raltazo.patient.R;
import com.calvetor.baselibrary.BaseActivity;

import java.util.List;

public class EditScale extends BaseActivity<ScaleRecordPresenter> implements ScaleRecordPresenter.ScaleRecordView {

    /**
     * Public so callers can read extraReturnNextQuestion from the result intent. The values equal
     * those in EditScale_psqi, so the two screens read the same extras.
     */
    public static final String extraQuestionTempletaId = "ExtraQuestionTempletaId";
    public static final String extraScaleNo = "ExtraScaleNo";
    public static final String extraReturnNextQuestion = "ExtraReturnNextQuestion";
    public static final String extraCanEdit = "ExtraCanEdit";
    public static final String extraScaleLogNo = "ExtraScaleLogNo";

    String questionTempletaId;
    String scaleNo;
    String scaleLogNo;
    @BindView(R.id.lv1)
    RecyclerView lv1;
    @BindView(R.id.tv_scale_name)
    TextView tvScaleName;
    ScaleViewer scaleView;
    boolean canEdit;

    public static Intent newIntent(Context mContext, String questionTempletaId, String scaleNo, String scaleLogNo, boolean canEdit) {
        Intent intent = new Intent();
        intent.setClass(mContext, EditScale.class);
        intent.putExtra(EditScale.extraScaleNo, scaleNo);
        intent.putExtra(EditScale.extraQuestionTempletaId, questionTempletaId);
        // A null log number is stored as "", so when the screen is started through newIntent,
        // initView never reads null for it.
        intent.putExtra(EditScale.extraScaleLogNo,scaleLogNo==null?"":scaleLogNo);
        intent.putExtra(EditScale.extraCanEdit, canEdit);
        return intent;
    }

    @Override
    public int getLayoutId2() {
        return com.raltazo.lib_view.R.layout.activity_edit_scale;
    }

    @Override
    public void initView(Bundle savedInstanceState) {

        new TitleBarHelper.TitleBar(this)
                .setTitle("量表");

        scaleNo = getIntent().getStringExtra(EditScale.extraScaleNo);
        questionTempletaId = getIntent().getStringExtra(EditScale.extraQuestionTempletaId);
        scaleLogNo = getIntent().getStringExtra(EditScale.extraScaleLogNo);
        // Defaults to true, so an intent without this extra opens in edit mode.
        canEdit = getIntent().getBooleanExtra(EditScale.extraCanEdit,true);

        // Built before any load request, so the show callbacks find scaleView already set. Each
        // picked answer goes to saveProgress with the template id and scale number.
        scaleView = new ScaleViewer(this, lv1, tvScaleName,canEdit, new ScaleViewer.ChoiceListener() {
            @Override
            public void onChoiceChanged(int questionIndex, int optionIndex) {

                presenter.saveProgress(questionTempletaId, scaleNo, questionIndex, optionIndex);
            }
        });

        if (canEdit) {

            new TitleBarHelper.TitleBar(this)
                    .setSaveText("提交")
                    .setSaveListener(new View.OnClickListener() {
                                         @Override
                                         public void onClick(View v) {
                                             // Submits whatever choices the viewer holds at click
                                             // time. Finding unanswered questions and moving to
                                             // the next question are left to the presenter's
                                             // callbacks.
                                             presenter.saveScale(scaleView.getChoices());
                                         }
                                     }
                    );

            presenter.loadScale(questionTempletaId, scaleNo);

        } else {

            // read-only: load the stored answers
            presenter.loadRecord(questionTempletaId, scaleLogNo);

        }

    }

    @Override
    public void showScale(ScaleBean disableOptions, List<ScaleRecordDb> dbCollections) {

        scaleView.bind(disableOptions, dbCollections);
    }

    @Override
    public void showRecord(int[] choice) {
        // Applies the stored answers loaded by loadRecord in read-only mode.
        scaleView.setChoices(choice);
    }

    @Override
    public void showUnansweredQuestion(int index) {
        scaleView.scrollTo(index);
    }

    @Override
    public void showNextQuestion(NextQuestionGetBean next) {
        // Packs next under extraReturnNextQuestion, sets RESULT_OK and finishes, so the starting
        // activity receives it in onActivityResult. putExtra accepts the bean only as a Parcelable
        // or Serializable.
        Intent intent = new Intent();
        intent.putExtra(extraReturnNextQuestion,next);
        setResult(RESULT_OK,intent);
        finish();
    }
}
