/*
 * Asks for three pieces of visit information before preparation. initView reads the reservation
 * and encounter ids and has QuestionnairePresenter2 load the options, which return through
 * showOptions as three lists with a default preselected in each. Tapping a row opens a popup list
 * that changes that row's selection and label. The title bar's next action confirms the first two
 * choices and submits all three option ids. showSubmitResult then opens DiagnosisPrepare with the
 * returned first-visit flag and questionnaire log id and finishes this screen.
 */
package com.raltazo.lib_view.registration;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.raltazo.lib_model.activityBean.registration.ReplenishOptionActivityBean;
import com.raltazo.lib_presenter.questionnaire2.QuestionnairePresenter2;
import com.raltazo.lib_view.R;
import com.raltazo.lib_view.TitleBarHelper;
import com.raltazo.lib_view.Navigator;
import com.calvetor.baselibrary.BaseActivity;
import com.calvetor.baselibrary.view2.CommonAdapter;
import com.calvetor.baselibrary.view2.SimpleViewHolder;
import com.calvetor.baselibrary.view.PopListViewChoice;

import java.util.List;

public class ReplenishRegistrationInfo extends BaseActivity<QuestionnairePresenter2> implements QuestionnairePresenter2.QuestionnaireView {
    /**
     * Same key strings as DiagnosisPrepare uses for these two extras.
     */
    public static String EXTRA_RESERVATION_ID = "ExtraReservationId";
    public static String EXTRA_ENCOUNTER_ID = "ExtraEncounterId";
    @BindView(R.id.tv_q1)
    TextView tvQ1;
    @BindView(R.id.tv_q2)
    TextView tvQ2;
    @BindView(com.raltazo.patient.R.id.tv_q3)
    TextView tvQ3;

    /**
     * Null until showOptions runs; showOptionPopup does nothing for a row whose list is still
     * null.
     */
    List<ReplenishOptionActivityBean> q1Options, q2Options, q3Options;
    /**
     * Null when the matching list was null or empty; submission then sends an empty string for
     * that id.
     */
    ReplenishOptionActivityBean selectedQ1, selectedQ2, selectedQ3;
    private long reservationId, encounterId;
    /**
     * Each popup is created on its row's first tap and reused afterwards.
     */
    PopListViewChoice q1Popup, q2Popup, q3Popup;

    public static Intent createIntent(Context context, long reservationId, long encounterId) {
        Intent intent = new Intent();
        intent.setClass(context, ReplenishRegistrationInfo.class);
        intent.putExtra(EXTRA_RESERVATION_ID, reservationId);
        intent.putExtra(EXTRA_ENCOUNTER_ID, encounterId);
        return intent;
    }

    @Override
    public int getLayoutId2() {
        return R.layout.activity_replenish_registration_info;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        new TitleBarHelper.TitleBar(this).setTitle("补充就诊信息").setSaveText("下一步")
                .setSaveListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The confirmation shows only the first two choices; the third is still
                        // submitted.
                        new android.app.AlertDialog.Builder(activity).
                                setTitle("提示")
                                .setMessage("门诊类型:" + (selectedQ1 != null ? selectedQ1.getWord() : "") + "\r\n选择医生:" + (selectedQ2 != null ? selectedQ2.getWord() : ""))
                                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        // Missing selections are sent as empty strings, so
                                        // submitOptions always receives three ids.
                                        presenter.submitOptions(reservationId, selectedQ1 != null ? selectedQ1.getId() : "", selectedQ2 != null ? selectedQ2.getId() : "", selectedQ3 != null ? selectedQ3.getId() : "");
                                    }
                                }).setNegativeButton("错误", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        }).show();
                    }
                });
        // Safe to read after the listener is set up, since the listener only uses these values
        // when pressed.
        reservationId = getIntent().getLongExtra(EXTRA_RESERVATION_ID, 0);
        encounterId = getIntent().getLongExtra(EXTRA_ENCOUNTER_ID, 0);
        // The presenter answers through showOptions.
        presenter.loadOptions(reservationId);
    }

    @OnClick(R.id.lay_q1)
    public void onLayQ1Clicked() {
        showOptionPopup(1);
    }

    @OnClick(R.id.lay_q2)
    public void onLayQ2Clicked() {
        showOptionPopup(2);
    }

    @OnClick(R.id.lay_q3)
    public void onLayQ3Clicked() {
        showOptionPopup(3);
    }

    @Override
    public void showOptions(List<ReplenishOptionActivityBean> q1List, List<ReplenishOptionActivityBean> q2List, List<ReplenishOptionActivityBean> q3List) {
        q1Options = q1List;
        q2Options = q2List;
        q3Options = q3List;
        selectedQ1 = findDefaultOption(q1List);
        selectedQ2 = findDefaultOption(q2List);
        selectedQ3 = findDefaultOption(q3List);
        refreshQ1();
        refreshQ2();
        refreshQ3();
    }

    @Override
    public void showSubmitResult(int firstVisitFlag, String questionnaireLogId) {
        // Finishing here removes this screen from the back stack, so returning leads past it.
        Navigator.startDiagnosisPrepare(activity, 0, reservationId, firstVisitFlag, questionnaireLogId, encounterId);
        finish();
    }

    private void refreshQ1() {
        tvQ1.setText(selectedQ1 != null ? selectedQ1.getWord() : "");
    }

    private void refreshQ2() {
        tvQ2.setText(selectedQ2 != null ? selectedQ2.getWord() : "");
    }

    private void refreshQ3() {
        tvQ3.setText(selectedQ3 != null ? selectedQ3.getWord() : "");
    }

    // The option flagged as default, else the first one; null for an empty list
    ReplenishOptionActivityBean findDefaultOption(List<ReplenishOptionActivityBean> list) {
        if (list == null || list.size() == 0) return null;
        ReplenishOptionActivityBean defaultOption = null;
        // Takes the first item with isdefault 1: for flags [0, 1, 1] index 1 is chosen; for [0, 0]
        // none match and index 0 is used below.
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getIsdefault() == 1) {
                defaultOption = list.get(i);
                break;
            }
        }
        if (defaultOption == null) defaultOption = list.get(0);
        return defaultOption;
    }

    /**
     * One row per option, showing its word.
     */
    private CommonAdapter<ReplenishOptionActivityBean> optionAdapter(List<ReplenishOptionActivityBean> options) {
        // Each row uses the no-select text item layout and shows the option's word.
        return new CommonAdapter<ReplenishOptionActivityBean>(appContext, options, R.layout.list_item_textview_noselect) {
            @Override
            public void convert(SimpleViewHolder holder, ReplenishOptionActivityBean item, int position) {
                bindItem(holder, item, position);
            }

            public void bindItem(SimpleViewHolder holder, ReplenishOptionActivityBean bean, int position) {
                holder.setText3(R.id.textView1, bean.getWord());
            }
        };
    }

    /**
     * Values 1 to 3 pick the row; any other value, or a null list for that row, shows nothing.
     */
    void showOptionPopup(int option) {
        switch (option) {
            case 1:
                if (q1Options == null) break;
                // An adapter is built on every call, but only the one built when the popup is
                // first created reaches it.
                CommonAdapter<ReplenishOptionActivityBean> adapter1 = optionAdapter(q1Options);
                if (q1Popup == null) {
                    q1Popup = new PopListViewChoice(activity, adapter1, new PopListViewChoice.OnItemClick() {
                        @Override
                        public void onItemClick(int position) {
                            // The position indexes q1Options as it is when the row is clicked.
                            selectedQ1 = q1Options.get(position);
                            refreshQ1();
                        }
                    });
                }
                // The popup is anchored to the row's label.
                q1Popup.showPopupWindow(tvQ1);
                break;
            case 2:
                if (q2Options == null) break;
                CommonAdapter<ReplenishOptionActivityBean> adapter2 = optionAdapter(q2Options);
                if (q2Popup == null) {
                    q2Popup = new PopListViewChoice(activity, adapter2, new PopListViewChoice.OnItemClick() {
                        @Override
                        public void onItemClick(int position) {
                            selectedQ2 = q2Options.get(position);
                            refreshQ2();
                        }
                    });
                }
                q2Popup.showPopupWindow(tvQ2);
                break;
            case 3:
                if (q3Options == null) break;
                CommonAdapter<ReplenishOptionActivityBean> adapter3 = optionAdapter(q3Options);
                if (q3Popup == null) {
                    q3Popup = new PopListViewChoice(activity, adapter3, new PopListViewChoice.OnItemClick() {
                        @Override
                        public void onItemClick(int position) {
                            selectedQ3 = q3Options.get(position);
                            refreshQ3();
                        }
                    });
                }
                q3Popup.showPopupWindow(tvQ3);
                break;

        }
    }
}
