/*
 * Loads a scale from a caller-given URL. The user can answer it when no stored choices come back;
 * otherwise it is read-only, with an optional result dialog. Two static fields set before launch
 * configure it: showResult goes to the presenter in initView and also decides the result button,
 * and dataSource is the host's CommonScaleApi, used for the save request and for passing on the
 * save outcome. Through the ScaleDetailView methods the screen receives the loaded scale, the
 * index to scroll to and the save outcome, and it supplies the save request.
 */
package com.raltazo.lib_view.scale;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.raltazo.lib_db.ScaleRecordDb;
import com.raltazo.lib_model.activityBean.scale.ScaleBean;
import com.raltazo.lib_presenter.scale.ScaleDetailPresenter;
import com.raltazo.lib_view.TitleBarHelper;
import com.raltazo.patient.R;
import com.calvetor.baselibrary.BaseActivity;
import com.calvetor.baselibrary.bean.BaseDataResponse;

import java.util.List;

import rx.Observable;

public class CommonScale extends BaseActivity<ScaleDetailPresenter> implements ScaleDetailPresenter.ScaleDetailView {


    static String extraScaleId = "ExtraScaleId";
    static String extraScaleLogId = "ExtraScaleLogId";
    static String extraScaleUrl = "ExtraScaleUrl";
    /**
     * Static, so a value set through setShowResult applies to every later CommonScale until it is
     * changed. It must be set before initView runs to affect the load.
     */
    static boolean showResult = false;

    // supplied by the host app to perform the requests
    static CommonScaleApi dataSource;
    @BindView(R.id.lv1)
    RecyclerView lv1;
    @BindView(R.id.tv_scale_name)
    TextView tvScaleName;
    ScaleViewer scaleView;
    ScaleEditor psqiScaleView;
    String scaleId;
    String scaleLogId;
    String scaleUrl;

    public static Intent newIntent(Context mContext, String scaleId, String scaleLogId, String scaleUrl) {
        Intent intent = new Intent();
        intent.setClass(mContext, CommonScale.class);
        intent.putExtra(CommonScale.extraScaleId, scaleId);
        intent.putExtra(CommonScale.extraScaleLogId, scaleLogId);
        intent.putExtra(CommonScale.extraScaleUrl, scaleUrl);
        return intent;
    }

    @Override
    public int getLayoutId2() {
        return com.raltazo.lib_view.R.layout.activity_edit_scale;
    }

    public static void setShowResult(boolean show) {
        showResult = show;
    }

    /**
     * Must be called before a save reaches saveScaleRequest or showSaveResult, since both
     * dereference dataSource. The static field is shared by all instances and keeps the api object
     * after the activity finishes.
     */
    public static void setDataSource(CommonScaleApi api) {
        dataSource = api;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // getStringExtra returns null for a missing extra, and these nulls are passed on to the
        // presenter unchanged.
        scaleId = getIntent().getStringExtra(CommonScale.extraScaleId);
        scaleLogId = getIntent().getStringExtra(CommonScale.extraScaleLogId);
        scaleUrl = getIntent().getStringExtra(CommonScale.extraScaleUrl);

        new TitleBarHelper.TitleBar(this)
                .setTitle("量表");

        presenter.loadScaleDetail(scaleUrl, scaleId, scaleLogId, showResult);
    }

    @Override
    public void showScaleDetail(ScaleBean disableOptions, int[] choice, List<ScaleRecordDb> dbCollections, String message) {

        // without stored choices the scale is editable and can be saved
        boolean canEdit = choice == null;

        if (canEdit) {

            new TitleBarHelper.TitleBar(this)
                    .setSaveText("保存")
                    .setSaveListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (scaleView != null) {
                                presenter.saveScale(scaleUrl, scaleId, scaleView.getChoices());
                            }

                            if (psqiScaleView != null) {
                                presenter.saveScale(scaleUrl, scaleId, psqiScaleView.getChoices());
                            }
                        }
                    });
        } else if (showResult) {


            new TitleBarHelper.TitleBar(this)
                    .setSaveText("结果")
                    .setSaveListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            new AlertDialog.Builder(activity)
                                    .setTitle("结果")
                                    .setMessage(message)
                                    .setPositiveButton("确定", null)
                                    .show();
                        }
                    });
        }
        // PSQI scales use their own view
        if (disableOptions.getName().contains("psqi") || disableOptions.getName().contains("PSQI")) {

            psqiScaleView = new ScaleEditor(this, lv1, tvScaleName, canEdit, new ScaleEditor.ChoiceListener() {
                @Override
                public void onChoiceChanged(int questionIndex, int optionIndex) {

                    // Each answer is sent to saveProgress with the scale id as soon as it is
                    // picked, separately from the save button's full submission.
                    presenter.saveProgress(scaleId, questionIndex, optionIndex);
                }
            });
            // The stored choices go onto the helper before bind, the same order as in the other
            // branch.
            if (!canEdit) {
                psqiScaleView.setChoices(choice);
            }
            psqiScaleView.bind(disableOptions, dbCollections);


        } else {

            scaleView = new ScaleViewer(this, lv1, tvScaleName, canEdit, new ScaleViewer.ChoiceListener() {
                        @Override
                        public void onChoiceChanged(int questionIndex, int optionIndex) {

                            presenter.saveProgress(scaleId, questionIndex, optionIndex);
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
    public void showUnansweredQuestion(int index) {

        if (scaleView != null) {
            scaleView.scrollTo(index);
        }
        if (psqiScaleView != null) {
            psqiScaleView.scrollTo(index);
        }
    }

    @Override
    public Observable<BaseDataResponse<Object>> saveScaleRequest(String scaleUrl, int[] optionIds) {
        return dataSource.requestScale(scaleUrl, optionIds);
    }

    @Override
    public void showSaveResult(Object scaleProgress) {

        dataSource.submitScale(scaleProgress);
    }


    /**
     * Contract the host implements. requestScale performs the save for a URL and option ids and
     * returns an rx Observable, and submitScale receives the outcome object.
     */
    public interface CommonScaleApi {

        Observable<BaseDataResponse<Object>> requestScale(String url, int[] optionIds);

        void submitScale(Object scale);
    }

}
