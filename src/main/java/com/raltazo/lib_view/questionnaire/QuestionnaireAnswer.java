/*
 * Runs a questionnaire as a growing list in which answered questions stay visible and only the
 * newest row can be answered. initView reads the intent extras, builds the adapter and asks the
 * presenter for the history. The presenter answers through the QuestionnaireView callbacks, which
 * update the shared items list and the reAnswering and canFinish flags. Entries are bound by type:
 * question rows show their answer records plus, on the last row only, the input widget and submit
 * controls; scale rows open a scale screen; an end row calls resultOK. initUrls must run before
 * the presenter reads the endpoint formats.
 */
package com.raltazo.lib_view.questionnaire;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.raltazo.lib_model.activityBean.questionnaire.IQuestionActivityAddAnswerCallback;
import com.raltazo.lib_model.activityBean.questionnaire.IQuestionTypeActivity;
import com.raltazo.lib_model.activityBean.questionnaire.QuestionnaireItem;
import com.raltazo.lib_model.activityBean.questionnaire.QuestionnaireItemQuestion;
import com.raltazo.lib_model.activityBean.questionnaire.QuestionnaireItemQuestionType;
import com.raltazo.lib_model.activityBean.questionnaire.QuestionnaireItemType;
import com.raltazo.lib_model.http.ApiManager;
import com.raltazo.lib_presenter.questionnaire.QuestionnairePresenter;
import com.raltazo.lib_view.Navigator;
import com.raltazo.lib_view.R;
import com.raltazo.lib_view.TitleBarHelper;
import com.raltazo.lib_view.activityBean.questionnaire.QuestionCommonFun;
import com.raltazo.lib_view.scale.CommonScale;
import com.calvetor.baselibrary.BaseActivity;
import com.calvetor.baselibrary.bean.BaseDataResponse;
import com.calvetor.baselibrary.cache.ViewHelper;
import com.calvetor.baselibrary.util.LogUtils;
import com.calvetor.baselibrary.view.LinearLayoutForListView;
import com.calvetor.baselibrary.view2.BaseViewHolder;
import com.calvetor.baselibrary.view2.CommonAdapter;
import com.calvetor.baselibrary.view2.MultiItemRecyclerAdapter;
import com.calvetor.baselibrary.view2.MultiItemTypeSupport;
import com.calvetor.baselibrary.view2.SimpleViewHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;

public class QuestionnaireAnswer extends BaseActivity<QuestionnairePresenter> implements
        QuestionnairePresenter.QuestionnaireView {

    /**
     * Chooses which base prefix initUrls puts in front of the four endpoint formats; COMMON uses
     * the default prefix.
     */
    public enum urlType {
        COMMON,
        RESERVATION,
        RESEARCH
    }

    /**
     * Notified when an END row is bound; registered through setResultCallback.
     */
    public interface OnFinishListener {
        public void onFinish();
    }

    /**
     * This listener is static, so it is shared by every instance, and it runs once per screen when
     * an END row is first bound.
     */
    public static OnFinishListener finishListener;

    /**
     * Endpoint formats filled by initUrls, each with a %s slot; they stay null until initUrls has
     * run, so the getters below return null before that.
     */
    public static String answerUrl;
    public static String nextUrl;
    public static String reAnswerUrl;
    public static String historyUrl;
    /**
     * Intent extra keys shared by createIntent and initView; changing one side alone loses the
     * value.
     */
    static String logIdKey = "KEY_logid";
    static String titleKey = "KEY_title";
    String title;
    String logId;
    /**
     * Prefix chosen by initUrls; it is static, so the last call sets the formats for every
     * instance.
     */
    static String baseUrl = "";
    /**
     * Request code used when a scale row starts the scale screen.
     */
    static int requestCode = 1;
    /**
     * Rows shown by the adapter in display order; null entries are bound with the loading layout
     * and skipped by convert.
     */
    List<QuestionnaireItem> items;
    MultiItemRecyclerAdapter<QuestionnaireItem> adapter;
    /**
     * Set by the re-answer button and cleared by onAnswerSubmitted; while set, submissions reach
     * the presenter flagged as re-answers and the re-answer button stays hidden.
     */
    boolean reAnswering = false;
    /**
     * Set once the presenter reports the end; from then on back navigation calls resultOK instead
     * of finish, and the re-answer button is hidden.
     */
    boolean canFinish = false;
    boolean finishNotified = false;
    String pendingAnswer = "";

    /**
     * Starts this screen for the given log id with a title; initView falls back to a default title
     * when it is null or empty.
     */
    public static Intent createIntent(Context context, String logId, String title) {
        Intent i = new Intent();
        i.setClass(context, QuestionnaireAnswer.class);
        i.putExtra(logIdKey, logId);
        i.putExtra(titleKey, title);
        return i;
    }

    /**
     * Replaces the static listener for all later screens; passing null stops the notification,
     * since the END branch checks for null.
     */
    public static void setResultCallback(OnFinishListener listener) {
        finishListener = listener;
    }

    /**
     * Same as the other createIntent but with no title extra, so initView reads null and shows the
     * default title.
     */
    public static Intent createIntent(Context context, String logId) {
        Intent i = new Intent();
        i.setClass(context, QuestionnaireAnswer.class);
        i.putExtra(logIdKey, logId);
        return i;
    }

    @BindView(com.raltazo.patient.R.id.lv1)
    RecyclerView lv1;

    @Override
    public int getLayoutId2() {
        return R.layout.activity_questionnaire_answer;
    }


    /**
     * Sets the static base prefix for the chosen backend and rebuilds all four formats from it.
     * For example, RESERVATION gives emrV2BaseUrl + "clinic/questionnaire/exec/%s/next" as the
     * next format.
     */
    public static void initUrls(QuestionnaireAnswer.urlType type) {
        switch (type) {

            case RESERVATION:
                baseUrl = ApiManager.emrV2BaseUrl + "clinic/";
                break;
            case RESEARCH:
                baseUrl = ApiManager.v2Url;
                break;
            case COMMON:
            default:
                baseUrl = ApiManager.emrV2BaseUrl;
                break;
        }
        nextUrl = baseUrl + "questionnaire/exec/%s/next";
        answerUrl = baseUrl + "questionnaire/exec/%s/answer";
        reAnswerUrl = baseUrl + "questionnaire/exec/%s/reanswer";
        historyUrl = baseUrl + "questionnaire/exec/%s/history";
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // A missing title extra gives null here, which the title bar below treats like an empty
        // title.
        title = getIntent().getStringExtra(titleKey);
        logId = getIntent().getStringExtra(logIdKey);
        // Null or empty titles show the default questionnaire title. The back arrow follows the
        // same rule as onBackPressed: resultOK once the end has been reached, plain finish before.
        new TitleBarHelper.TitleBar(this)
                .setTitle(title == null || title.equals("") ? "问卷" : title)
                .setBackListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (canFinish) {
                            resultOK();
                        } else {
                            finish();
                        }
                    }
                });

        // The adapter and items list must exist before loading starts, because the presenter
        // callbacks clear and append to items and notify the adapter.
        initAdapter();
        presenter.loadQuestionnaireItems(logId);
    }

    private void resetState() {
    }

    // A trailing null entry is the loading placeholder, so the last real item sits one position earlier.
    private boolean isLastPosition(int i) {
        boolean b_1;
        // Expects a non-empty list. Example: with four entries ending in null, index 2 is last (2
        // + 2 == 4); with three real entries, index 2 is also last (2 + 1 == 3).
        if (items.get(items.size() - 1) == null) {
            b_1 = i + 2 == items.size();
        } else {
            b_1 = i + 1 == items.size();
        }
        return b_1;
    }

    private void initAdapter() {
        items = new ArrayList<>();
        resetState();
        // One adapter serves all row kinds; the view type codes from resolveItemType must match
        // the cases in getLayoutId.
        adapter = new MultiItemRecyclerAdapter<QuestionnaireItem>(this, items, new MultiItemTypeSupport() {
            @Override
            public int getItemViewType(int i, Object o) {
                return resolveItemType(i, (QuestionnaireItem) o);
            }

            @Override
            public int getLayoutId(int viewType) {
                int layoutRes = -1;
                switch (viewType) {
                    case -1:
                        layoutRes = R.layout.list_item_questionnaire_loading;
                        break;
                    case 1:
                        layoutRes = R.layout.list_item_questionnaire_answer;
                        break;
                    case 2:
                        layoutRes = R.layout.list_item_questionnair_scale;
                        break;
                    case 3:
                        layoutRes = R.layout.list_item_questionnaire_end;
                        break;
                }
                return layoutRes;
            }

            public int resolveItemType(int i, QuestionnaireItem item) {
                // Null items get -1, the loading row; a type outside the three handled cases keeps
                // 0.
                int itemType = 0;
                if (item == null) {
                    itemType = -1;
                } else {
                    switch (item.type) {
                        case QUESTION:
                            itemType = 1;
                            break;
                        case SCALE:
                            itemType = 2;
                            break;
                        case END:
                            itemType = 3;
                            break;
                    }
                }
                return itemType;
            }
        }) {
            @Override
            public void convert(BaseViewHolder holder, QuestionnaireItem item, int position) {
                // Loading rows have nothing to fill, so every binding below runs only for real
                // items.
                if (getItemViewType(position) != -1) {

                    if (item.type == QuestionnaireItemType.QUESTION) {
                        // The type label reads [typeName], or [typeName-多值] for multi-value
                        // questions.
                        String title = "[" + item.question.activityHandleBean.typeName();
                        title = item.question.isMultiValue() ? title + "-多值" : title;
                        title = title + "]";
                        holder.setText2(R.id.tv_q_type, title);
                        String str = item.title;
                        // Tips are appended in parentheses only when present, and the decimal hint
                        // only for DIGIT questions with a nonzero decimalPlaces; a DIGIT question
                        // with decimalPlaces 2 gets (可精确2位小数) after its title.
                        str += item.question.tips == null || item.question.tips.equals("") ? "" : "(提示:" + item.question.tips + ")";
                        str += item.question.valueField.decimalPlaces == 0 || item.question.questionType != QuestionnaireItemQuestionType.DIGIT ? "" : "(可精确" + item.question.valueField.decimalPlaces + "位小数)";
                        holder.setText2(R.id.tv_q_title, str);


                        LinearLayoutForListView listView = holder.getView(R.id.lv_answer);
                        LinearLayoutForListView answerWidget = holder.getView(R.id.lv_answer_widget);
                        LinearLayout layout = holder.getView(R.id.lay_submit);
                        Button button = holder.getView(R.id.btn_sumbit);
                        Button btnAddNew = holder.getView(R.id.btn_add_new);
                        Button btnResetAnswer = holder.getView(R.id.btn_re_answer);

                        // Only the newest question shows the submit controls, so earlier rows are
                        // read-only.
                        layout.setVisibility(isLastPosition(position) ? View.VISIBLE : View.GONE);

                        // The re-answer button sits on the row just before the last real row, and
                        // appears only while the questionnaire is unfinished and no re-answer is
                        // in progress.
                        btnResetAnswer.setVisibility(!canFinish && !reAnswering && isLastPosition(position + 1) ? View.VISIBLE : View.GONE);


                        btnResetAnswer.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                // Reopens the entry at size - 2: its stored answer is cleared, a
                                // fresh handler is built before setAnswerList runs on that
                                // handler, its record list is re-attached, and the last entry is
                                // dropped so the reopened entry becomes the last row with its
                                // submit controls again. reAnswering makes the next submit go to
                                // the presenter as a re-answer.
                                reAnswering = true;
                                items.get(items.size() - 2).question.originAnswer = null;
                                items.get(items.size() - 2).question.activityHandleBean = QuestionCommonFun.getActivityHandler(activity, items.get(items.size() - 2).question);
                                items.get(items.size() - 2).question.activityHandleBean.setAnswerList();
                                items.get(items.size() - 2).question.layAnswer.setAdapter(items.get(items.size() - 2).question.answerRecordAdapter);
                                items.remove(items.size() - 1);
                                adapter.notifyDataSetChanged();
                            }
                        });


                        button.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                LogUtils.logError("点击了");
                                // Passes this row's position so the result callbacks can address
                                // the same entry.
                                submitAnswer(position, item);
                            }
                        });
                        ViewHelper.applyToViews(button);


                        btnAddNew.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Errors from adding another value are shown as a toast; the list
                                // still scrolls down afterwards.
                                item.question.addNewAnswer(new IQuestionActivityAddAnswerCallback() {
                                    @Override
                                    public void onError(String msg) {
                                        showToast(msg);
                                    }
                                });
                                scrollToBottom();
                            }
                        });

                        // The add button is shown only for multi-value questions.
                        btnAddNew.setVisibility(item.question.isMultiValue() ? View.VISIBLE : View.GONE);

                        item.question.setAnswerList();

                        // The record adapter is created once per question and cached on it, so
                        // rebinding the row reuses the same adapter over the same answerList.
                        if (item.question.answerRecordAdapter == null) {
                            item.question.answerRecordAdapter = new CommonAdapter(activity, item.question.answerList, R.layout.list_item_questionnaire_answer_record) {
                                @Override
                                public void convert(SimpleViewHolder holder, Object o, int position1) {
                                    bindAnswerRecord(holder, (String) o, position1);
                                }

                                public void bindAnswerRecord(SimpleViewHolder holder, String o, int position1) {
                                    holder.setText3(R.id.tv_answer_record, o);

                                    TextView tvReAnswer = holder.getView(R.id.tv_re_answer);
                                    tvReAnswer.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            item.question.reAnswer(position1);
                                        }
                                    });
                                    TextView tvDelete = holder.getView(R.id.tv_delete);
                                    tvDelete.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            item.question.deleteAnswer(position1);
                                        }
                                    });

                                    // Edit and delete links follow the outer row's position, so
                                    // they show only on records of the newest question; their
                                    // click handlers pass the record's own index.
                                    tvReAnswer.setVisibility(isLastPosition(position) ? View.VISIBLE : View.GONE);
                                    tvDelete.setVisibility(isLastPosition(position) ? View.VISIBLE : View.GONE);
                                }
                            };
                        }
                        // Rows are recycled, so on every bind the question is handed the list view
                        // of the row it is currently bound to.
                        item.question.setLayAnswer(listView);


                        listView.setAdapter(item.question.answerRecordAdapter);
                        // The input widget is built only for the last row: its adapter is made
                        // once from a one-question group and cached on the question, while other
                        // rows get a null adapter and show just their recorded answers.
                        answerWidget.setVisibility(isLastPosition(position) ? View.VISIBLE : View.GONE);
                        if (isLastPosition(position)) {
                            if (item.question.widgetAdapter == null) {
                                List<QuestionnaireItemQuestion> group = new ArrayList<>();
                                group.add(item.question);
                                item.question.widgetAdapter = QuestionCommonFun.getQuestionnaireItemQuestionAdapter(activity, group);
                                answerWidget.setAdapter(item.question.widgetAdapter);
                            } else {
                                answerWidget.setAdapter(item.question.widgetAdapter);
                            }
                        } else {
                            answerWidget.setAdapter((CommonAdapter)null);
                        }


                    } else if (item.type == QuestionnaireItemType.SCALE) {
                        // The info line, formatted from chat_scale_info, and the name line both
                        // take the scale's title.
                        holder.setText2(R.id.tv_scale_info, String.format(getResources().getString(R.string.chat_scale_info), item.scale.getTitle()));
                        holder.setText2(R.id.tv_scale_name, item.scale.getTitle());
                        LinearLayout layout = holder.getView(R.id.lay_scale);
                        layout.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Opens the scale screen with ApiManager.emrV2BaseUrl and request
                                // code 1; header indexes are posted through the presenter for this
                                // screen's logId, and the submitted body goes to applyScaleLogId
                                // with this row's position and item.
                                Navigator.startCommonScale(activity, requestCode, ApiManager.emrV2BaseUrl, item.scale.getScaleId(), item.scale.getScaleLogId(), false, new CommonScale.CommonScaleApi() {
                                    @Override
                                    public Observable<BaseDataResponse<Object>> requestScale(String url, int[] selectedIndex) {
                                        return ((QuestionnairePresenter) presenter).submitHeaderIndexes(logId, selectedIndex);
                                    }

                                    @Override
                                    public void submitScale(Object body) {
                                        presenter.applyScaleLogId(position, item, body);
                                    }
                                });
                            }
                        });


                        boolean enabled = false;

                        // A scale counts as done once it has a non-empty scaleLogId; that one flag
                        // drives the enabled state, the status text and style, and whether the
                        // iv_wjj icon shows.
                        enabled = !(item.scale.getScaleLogId() == null || item.scale.getScaleLogId().equals(""));


                        LinearLayout layState = holder.getView(R.id.lay_state);
                        layState.setEnabled(enabled);
                        TextView tvStateName = holder.getView(R.id.tv_state);
                        tvStateName.setText(enabled ? "已读" : "未读");

                        tvStateName.setTextAppearance(appContext, enabled ? R.style.textview_26px_F4F4F4 : R.style.textview_26px_666666);

                        holder.setVisible(R.id.iv_wjj, !enabled);

                    } else if (item.type == QuestionnaireItemType.END) {
                        // The END row can be bound several times, but the listener fires only once.
                        if (finishListener != null && !finishNotified) {
                            finishNotified = true;
                            finishListener.onFinish();
                        }
                        // Tapping the end row calls resultOK, the same exit that back navigation
                        // takes once canFinish is set.
                        LinearLayout layout = holder.getView(R.id.lay_end);
                        layout.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                resultOK();
                            }
                        });
                    }


                }
            }


        };
        // Rows stack top to bottom in items order.
        LinearLayoutManager manager = new LinearLayoutManager(appContext);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        lv1.setLayoutManager(manager);
        lv1.setAdapter(adapter);
    }

    /**
     * Fills an optional tv_label view and skips layouts that lack it; a null or empty label hides
     * the view. Example: label Weight on an optional question shows Weight(可选):.
     */
    public static void bindLabel(SimpleViewHolder holder, QuestionnaireItemQuestion question) {
        TextView tvLabel = holder.getView(R.id.tv_label);
        if (tvLabel != null) {
            if (question.labelString != null && !question.labelString.equals("")) {
                tvLabel.setText(question.labelString + (question.optinal ? "(可选)" : "") + ":");
                tvLabel.setVisibility(View.VISIBLE);
            } else {
                tvLabel.setVisibility(View.GONE);
            }
        }
    }

    /**
     * reAnswering tells the presenter whether this is a first answer or an update.
     */
    private void submitAnswer(int position, QuestionnaireItem item) {
        hideKeyboard();
        presenter.submitAnswer(logId, position, item, reAnswering);
    }

    @Override
    public void showQuestionItems(List<QuestionnaireItem> newItems) {
        items.clear();
        if (newItems != null) {
            for (QuestionnaireItem newItem : newItems) {
                items.add(newItem);
            }
        }
        resetState();
        adapter.notifyDataSetChanged();
        presenter.loadNextQuestion(logId);
    }

    @Override
    public void showQuestionItem(QuestionnaireItem item) {
        if (items.size() != 0) {
            items.add(item);
        } else {
            items.add(item);
            resetState();
        }
        adapter.notifyDataSetChanged();
        scrollToBottom();
    }

    private void scrollToBottom() {
        // The scroll waits 500 ms on the main thread, giving the list time to lay out the rows
        // just added.
        Observable.timer(500L, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .map(new Func1<Long, Object>() {
                    @Override
                    public Object call(Long aLong) {
                        scrollToLastItem(aLong);
                        return null;
                    }
                }).subscribe();
    }


    void scrollToLastItem(long aLong) {
        // Any exception is swallowed, so a failed scroll, for example on an empty list where the
        // target is -1, does not crash the screen.
        try {
            lv1.scrollToPosition(items.size() - 1);
        } catch (Exception ignore) {
        }
    }


    @Override
    public void onAnswerSubmitted(int position, QuestionnaireItem item) {
        reAnswering = false;
        items.set(position, item);
        presenter.loadNextQuestion(logId);
    }

    @Override
    public void onAnswerSubmitFailed(int position, QuestionnaireItem item) {
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showLoadingMessage(String msg) {
        showProgressBar("", msg);
    }

    @Override
    public void hideLoading() {
        hideProgressBar();
    }

    @Override
    public void onQuestionnaireEnd() {
        canFinish = true;
    }

    @Override
    public IQuestionTypeActivity buildQuestionHandle(QuestionnaireItemQuestion bean) {
        return QuestionCommonFun.getActivityHandler(activity, bean);
    }

    @Override
    public String getNextUrlFormat() {
        return nextUrl;
    }

    @Override
    public String getSaveUrlFormat() {
        return answerUrl;
    }

    @Override
    public String getUpdateUrlFormat() {
        return reAnswerUrl;
    }

    @Override
    public String getListUrlFormat() {
        return historyUrl;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        if (canFinish) {
            resultOK();
        } else {
            super.onBackPressed();
        }
    }

}
