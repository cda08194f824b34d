/*
 * Shows one PSQI scale tied to a chat message, using ScaleEditor for the form. initView reads the
 * message id and scale name from the launch intent and asks the presenter for the scale. showScale
 * then draws the scale in one of two modes: an editable form with a save action, or a read-only
 * form whose title bar may offer a result dialog. The static showResult flag is shared by every
 * instance and is read only inside showScale.
 */
package com.raltazo.lib_view.followUp;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.raltazo.lib_db.ScaleRecordDb;
import com.raltazo.lib_model.Constants;
import com.raltazo.lib_model.activityBean.scale.ScaleBean;
import com.raltazo.lib_presenter.d.ScalePresenter;
import com.raltazo.lib_view.R;
import com.raltazo.lib_view.TitleBarHelper;
import com.raltazo.lib_view.scale.ScaleEditor;
import com.calvetor.baselibrary.BaseActivity;

import java.util.List;

public class FollowScale_psqi extends BaseActivity<ScalePresenter> implements ScalePresenter.ScaleView {

    @BindView(com.raltazo.patient.R.id.lv1)
    RecyclerView lv1;

    @BindView(com.raltazo.patient.R.id.tv_scale_name)
    TextView tvScaleName;

    static String extraScaleNameKey="ExtraScaleName";
    static String extraMsgIdKey="ExtraMsgId";
    static boolean showResult = false;

    /**
     * Builds an explicit intent for this activity. The message id goes in as an int extra, and
     * initView falls back to 0 when it is absent.
     */
    public static Intent newIntent(Context context, int msgId, String scaleName) {
        Intent intent = new Intent();
        intent.setClass(context, FollowScale_psqi.class);
        intent.putExtra(extraScaleNameKey, scaleName);
        intent.putExtra(extraMsgIdKey,msgId);
        return intent;
    }

    /**
     * Because the flag is static, a value set here holds for every later instance until changed.
     * It only affects title bars built by showScale after the call.
     */
    public static void setShowResult(boolean showResult) {
        FollowScale_psqi.showResult = showResult;
    }

    int msgId;
    String scaleName;

    ScaleEditor scaleView;

    @Override
    public int getLayoutId2() {
        return R.layout.activity_scale_psqi;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        msgId = getIntent().getIntExtra(extraMsgIdKey,0);
        scaleName = getIntent().getStringExtra(extraScaleNameKey);
        TitleBarHelper.TitleBar titleBar = new TitleBarHelper.TitleBar(this);
        titleBar.setTitle("量表");
        tvScaleName.setText(scaleName);

        presenter.loadScaleDetail(msgId);

    }

    @Override
    public void showScale(ScaleBean scaleBean, int[] choices, List<ScaleRecordDb> scaleStatistic, final String details) {
        // The message is marked read as soon as the scale is displayed, whether it was answered or
        // not.
        Constants.markMessageRead(msgId);

        boolean scaleAnswered = choices != null;
        boolean editable = !scaleAnswered;

        if (!editable) {
            if (showResult) {
                TitleBarHelper.TitleBar titleBar = new TitleBarHelper.TitleBar(this);
                // The result button appears only for an answered scale while showResult is true,
                // and it opens a dialog showing the details string.
                titleBar.setSaveText("结果").setSaveListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        new AlertDialog.Builder(activity)
                                .setTitle("结果")
                                .setMessage(details)
                                .setPositiveButton("确定", null)
                                .show();
                    }
                });
            }
        } else {
            TitleBarHelper.TitleBar titleBar = new TitleBarHelper.TitleBar(this);
            titleBar.setSaveText("保存").setSaveListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // scaleView is read at click time, not when the listener is built, so the
                    // editor created below is the one whose choices are saved.
                    presenter.saveScale(msgId, scaleView.getChoices());
                }
            });

        }
        // Each single choice change goes to saveItemAnswer right away, separately from the
        // whole-scale save on the title bar.
        scaleView = new ScaleEditor(this, lv1, tvScaleName,editable, new ScaleEditor.ChoiceListener() {
            @Override
            public void onChoiceChanged(int itemPosition, int selectedChoice) {
                presenter.saveItemAnswer(msgId, itemPosition, selectedChoice);
            }
        });

        if (!editable) {
            scaleView.setChoices(choices);
        }

        scaleView.bind(scaleBean, scaleStatistic);
    }

    @Override
    public void showUnansweredItem(int position) {
        scaleView.scrollTo(position);
    }
}
