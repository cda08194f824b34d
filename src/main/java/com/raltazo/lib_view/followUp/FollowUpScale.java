/*
 * Shows one non-PSQI scale tied to a chat message, using ScaleViewer instead of ScaleEditor. It
 * follows the same flow as the PSQI screen: the message id from the intent drives loadScaleDetail,
 * and showScale picks editable or read-only mode from whether choices is null. Here tvScaleName is
 * handed to ScaleViewer and is not filled from the intent in initView. The static showResult flag
 * is shared by all instances.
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
import com.raltazo.lib_view.scale.ScaleViewer;
import com.calvetor.baselibrary.BaseActivity;

import java.util.List;

public class FollowUpScale extends BaseActivity<ScalePresenter> implements ScalePresenter.ScaleView {

    @BindView(com.raltazo.patient.R.id.lv1)
    RecyclerView lv1;

    @BindView(com.raltazo.patient.R.id.tv_scale_name)
    TextView tvScaleName;

    static String extraScaleNameKey="ExtraScaleName";
    static String extraMsgIdKey="ExtraMsgId";
    static boolean showResult = false;

    /**
     * Static, so the setting carries over to later instances; it is consulted only when showScale
     * builds the title bar.
     */
    public static void setShowResult(boolean showResult) {
        FollowUpScale.showResult = showResult;
    }

    /**
     * Explicit intent carrying the message id as an int and the scale name as a string, under the
     * keys initView reads.
     */
    public static Intent newIntent(Context context, int msgId, String scaleName) {
            Intent intent = new Intent();
            intent.setClass(context, FollowUpScale.class);
            intent.putExtra(extraScaleNameKey, scaleName);
            intent.putExtra(extraMsgIdKey,msgId);
            return intent;
    }

    int msgId;
    String scaleName;

    ScaleViewer scaleView;

    @Override
    public int getLayoutId2() {
        return R.layout.activity_follow_up_scale;
    }

    @Override
    public void initView(Bundle savedInstanceState) {

        // A missing message id extra becomes 0, which is then passed to loadScaleDetail.
        msgId = getIntent().getIntExtra(extraMsgIdKey,0);
        scaleName = getIntent().getStringExtra(extraScaleNameKey);
        TitleBarHelper.TitleBar titleBar = new TitleBarHelper.TitleBar(this);
        titleBar.setTitle("量表");

        presenter.loadScaleDetail(msgId);

    }

    @Override
    public void showScale(ScaleBean scaleBean, int[] choices, List<ScaleRecordDb> scaleStatistic, final String details) {
        // The message is marked read whenever the scale is shown, answered or not.
        Constants.markMessageRead(msgId);

        // For example, a previously answered scale arrives with a non-null choices array, making
        // editable false. It then gets the optional result button and its stored choices.
        boolean scaleAnswered=choices!=null;
        boolean editable=! scaleAnswered;

        if(!editable){
            if(showResult){
                TitleBarHelper.TitleBar titleBar = new TitleBarHelper.TitleBar(this);
                titleBar.setSaveText("结果").setSaveListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        new AlertDialog.Builder(activity)
                                .setTitle("结果")
                                .setMessage(details)
                                .setPositiveButton("确定",null)
                                .show();
                    }
                });
            }
        }else {
            TitleBarHelper.TitleBar titleBar = new TitleBarHelper.TitleBar(this);
            titleBar.setSaveText("保存").setSaveListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The choices are taken from scaleView when save is tapped, not when this
                    // listener is built.
                    presenter.saveScale(msgId,scaleView.getChoices());
                }
            });

        }
        // Each choice change is sent to saveItemAnswer at once, apart from the full save on the
        // title bar.
        scaleView = new ScaleViewer(this, lv1 ,tvScaleName ,editable, new ScaleViewer.ChoiceListener() {
            @Override
            public void onChoiceChanged(int itemPosition, int selectedChoice) {
                presenter.saveItemAnswer(msgId,itemPosition,selectedChoice);
            }
        });

        if(!editable) {
            scaleView.setChoices(choices);
        }

        scaleView.bind(scaleBean, scaleStatistic);
    }

    @Override
    public void showUnansweredItem(int position) {
        scaleView.scrollTo(position);
    }
}
