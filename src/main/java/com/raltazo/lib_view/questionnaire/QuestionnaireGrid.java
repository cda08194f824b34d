/*
 * Shows a screen of grid rows, each with a numbered label and a nested list of question widgets
 * built by QuestionCommonFun from that row's items. The rows and the confirm/cancel listener do
 * not travel in the Intent: they sit in static fields that setItems and setListener fill. Those
 * calls must come before initView runs, because initView reads both fields when it builds the
 * adapter and the title bar. The title bar's save button closes the screen and reports confirm,
 * and its back button closes it and reports cancel.
 */
package com.raltazo.lib_view.questionnaire;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import com.raltazo.lib_model.activityBean.questionnaire.QuestionnaireItemGridActivityBean;
import com.raltazo.lib_view.activityBean.questionnaire.QuestionCommonFun;
import com.raltazo.lib_view.TitleBarHelper;
import com.raltazo.patient.R;
import com.calvetor.baselibrary.BaseActivity;
import com.calvetor.baselibrary.view2.CommonAdapter;
import com.calvetor.baselibrary.view2.SimpleViewHolder;
import com.calvetor.baselibrary.view.LinearLayoutForListView;

import java.util.List;

public class QuestionnaireGrid extends BaseActivity {
    @BindView(R.id.lv_widget)
    LinearLayoutForListView lvWidget;
    CommonAdapter<QuestionnaireItemGridActivityBean> adapter;
    /**
     * Static, so every instance shares it and the last value set wins.
     */
    static List<QuestionnaireItemGridActivityBean> items;
    /**
     * Shared like items; the title bar handlers read it at click time, not when the screen opens.
     */
    static ConfirmListener listener;

    public static Intent newIntent(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, QuestionnaireGrid.class);
        return intent;
    }

    @Override
    public int getLayoutId2() {
        return com.raltazo.lib_view.R.layout.activity_questionnaire_grid;
    }

    public static void setItems(List<QuestionnaireItemGridActivityBean> value) {
        items = value;
    }

    public static void setListener(ConfirmListener value) {
        listener = value;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        new TitleBarHelper.TitleBar(activity).setTitle("表格")
                .setSaveText("确定").setSaveListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The finish request comes first and the listener then runs within the same click,
                // while this activity is still alive.
                finish();
                listener.onConfirm();
            }
        }).setBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back button takes the same finish-then-notify path as confirm but reports
                // onCancel.
                finish();
                listener.onCancel();
            }
        });
        // The adapter is built over the static items list at this moment, so rows set after
        // initView are not shown.
        adapter = new CommonAdapter<QuestionnaireItemGridActivityBean>(activity, items, com.raltazo.lib_view.R.layout.list_item_grid_items1) {
            @Override
            public void convert(SimpleViewHolder holder, QuestionnaireItemGridActivityBean item, int position) {
                bindRow(holder, item, position);
            }

            public void bindRow(SimpleViewHolder holder, QuestionnaireItemGridActivityBean item, int position) {
                // The row label uses a 1-based number, so position 2 is labelled row 3, with a
                // suffix added only when item.optional is true.
                holder.setText3(com.raltazo.lib_view.R.id.tv_bt1, "第" + (position + 1) + "行" + (item.optional ? "(可选)" : ""));
                LinearLayoutForListView lvGridRow = (LinearLayoutForListView) holder.getView(com.raltazo.lib_view.R.id.lv_grid_row);
                // Each row gets its own nested adapter over item.items, rebuilt every time this
                // row is bound.
                lvGridRow.setAdapter(QuestionCommonFun.getQuestionnaireItemQuestionAdapter(QuestionnaireGrid.this.activity, item.items));
            }
        };
        lvWidget.setAdapter(adapter);
    }

    public interface ConfirmListener {
        void onConfirm();

        void onCancel();
    }
}
