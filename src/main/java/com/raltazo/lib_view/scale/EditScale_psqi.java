/*
 * Lets the user fill in or view a scale through a ScaleEditor and, after submission, returns the
 * next question to the caller. initView reads the extras written by newIntent, builds the editor,
 * then asks the presenter for either the blank scale (editable) or a stored record (read-only).
 * Results arrive through showScale, showRecord, showUnansweredQuestion and showNextQuestion, all
 * of which act on the one psqiScaleView.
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

public class EditScale_psqi extends BaseActivity<ScaleRecordPresenter> implements ScaleRecordPresenter.ScaleRecordView {

    /**
     * Same key values as EditScale, so an intent built by either newIntent carries extras this
     * class reads.
     */
    public static final String extraQuestionTempletaId = "ExtraQuestionTempletaId";
    public static final String extraScaleNo = "ExtraScaleNo";
    public static final String extraReturnNextQuestion = "ExtraReturnNextQuestion";
    public static final String extraCanEdit = "ExtraCanEdit";
    public static final String extraScaleLogNo = "ExtraScaleLogNo";
    @BindView(R.id.lv1)
    RecyclerView lv1;
    @BindView(R.id.tv_scale_name)
    TextView tvScaleName;
    String questionTempletaId;
    String scaleNo;
    String scaleLogNo;
    ScaleEditor psqiScaleView;
    boolean canEdit;

    public static Intent newIntent(Context mContext, String questionTempletaId, String scaleNo, String scaleLogNo, boolean canEdit) {
        Intent intent = new Intent();
        intent.setClass(mContext, EditScale_psqi.class);
        intent.putExtra(EditScale_psqi.extraScaleNo, scaleNo);
        intent.putExtra(EditScale_psqi.extraQuestionTempletaId, questionTempletaId);
        // A null log number becomes "", so the read-only load never receives null when the screen
        // is started through newIntent.
        intent.putExtra(EditScale_psqi.extraScaleLogNo, scaleLogNo==null?"":scaleLogNo);
        intent.putExtra(EditScale_psqi.extraCanEdit, canEdit);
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

        scaleNo = getIntent().getStringExtra(EditScale_psqi.extraScaleNo);
        questionTempletaId = getIntent().getStringExtra(EditScale_psqi.extraQuestionTempletaId);
        scaleLogNo = getIntent().getStringExtra(EditScale_psqi.extraScaleLogNo);
        // A missing extra means editable, since the default is true.
        canEdit = getIntent().getBooleanExtra(EditScale_psqi.extraCanEdit, true);

        // Created before loading so every show callback finds the editor set. Each picked answer
        // goes straight to saveProgress with the template id and scale number.
        psqiScaleView = new ScaleEditor(this, lv1, tvScaleName, canEdit, new ScaleEditor.ChoiceListener() {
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

                                             // Reads the editor's choices field directly, not
                                             // through a getter, and submits whatever array it
                                             // holds when the button is pressed.
                                             presenter.saveScale(psqiScaleView.choices);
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
        psqiScaleView.bind(disableOptions, dbCollections);

    }

    @Override
    public void showRecord(int[] choice) {
        // Sets the stored answers returned for the read-only record load.
        psqiScaleView.setChoices(choice);

    }

    @Override
    public void showUnansweredQuestion(int index) {

        // Scrolls the editor to the question index the presenter reports.
        psqiScaleView.scrollTo(index);
    }

    @Override
    public void showNextQuestion(NextQuestionGetBean next) {
        // Returns next to the caller under extraReturnNextQuestion with RESULT_OK, then closes.
        // The bean must be Parcelable or Serializable for putExtra.
        Intent intent = new Intent();
        intent.putExtra(extraReturnNextQuestion, next);
        setResult(RESULT_OK, intent);
        finish();
    }
}
