/*
 * Runs a medical-record questionnaire as a chat: questions, answers, scale cards, a typing
 * placeholder and an end marker are rows in one RecyclerView backed by the shared questions list.
 * The presenter drives the flow through the QuestionAnswerView callbacks, and recordBean holds the
 * position of the next item, which requestQuestion sends back to the presenter. After each change
 * to the list, updateAnswerArea decides whether the input area is shown and which input layout it
 * uses, based on the last row. Choice lists, scale editors and the photo picker open as other
 * screens whose results come back through onActivityResult, and the activity finishes by returning
 * recordBean to its caller.
 */
package com.raltazo.lib_view.registration;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.SparseBooleanArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import cn.iwgang.simplifyspan.SimplifySpanBuild;
import cn.iwgang.simplifyspan.unit.SpecialTextUnit;

import com.raltazo.lib_model.Constants;
import com.raltazo.lib_model.activityBean.HotWord;
import com.raltazo.lib_model.activityBean.medicalCardPreson.MedicalRecordListBean;
import com.raltazo.lib_model.activityBean.medicalCardPreson.MedicalRecordQuestion;
import com.raltazo.lib_model.activityBean.questionnaire.QuestionDetail;
import com.raltazo.lib_model.activityBean.questionnaire.QuestionOptionBean;
import com.raltazo.lib_model.http.bean.questionnaire.NextQuestionGetBean;
import com.raltazo.lib_presenter.questionnaire2.QuestionAnswerPresenter;
import com.raltazo.lib_view.Navigator;
import com.raltazo.lib_view.R;
import com.raltazo.lib_view.R2;
import com.raltazo.lib_view.TitleBarHelper;
import com.raltazo.lib_view.common.MulitpleChoiceByList2;
import com.raltazo.lib_view.common.SingleChoiceByList;
import com.calvetor.baselibrary.BaseActivity;
import com.calvetor.baselibrary.util.LogUtils;
import com.calvetor.baselibrary.view2.BaseViewHolder;
import com.calvetor.baselibrary.view2.MultiItemRecyclerAdapter;
import com.calvetor.baselibrary.view2.MultiItemTypeSupport;
import com.calvetor.baselibrary.view2.SelectableListAdapter;
import com.calvetor.baselibrary.view2.SimpleViewHolder;
import com.calvetor.xunfei.OnGetVoiceText;
import com.calvetor.xunfei.Util;
import com.hhl.library.FlowTagLayout;
import com.hhl.library.OnTagClickListener;
import com.iflytek.cloud.InitListener;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;

/**
 * 描述:病历问卷编辑(以聊天方式)
 */
public class EditMedicalRecordByChat extends BaseActivity<QuestionAnswerPresenter> implements QuestionAnswerPresenter.QuestionAnswerView {

    /**
     * Intent extra key for the MedicalRecordListBean; the same key is used when finishWithResult
     * returns the updated bean.
     */
    public static final String extraMedicalRecordList = "ExtraMedicalRecordList";
    /**
     * Intent extra key for the visit type int; initView sets the title for 0, 1 and 2 and sets no
     * title bar for any other value.
     */
    public static String extraFirstVisitFlag  = "ExtraFirstVisitFlag" ;//是否初诊


    @BindView(R2.id.activity_edit_medical_record_by_chat)
    LinearLayout activityRoot;
    @BindView(R2.id.lv1)
    RecyclerView lv1;
    @BindView(R2.id.lay_answer_area)
    LinearLayout layAnswerArea;
    @BindView(R2.id.tag_question_option)
    FlowTagLayout tagQuestionOption;
    @BindView(R2.id.btn_more_option)
    Button btnMoreOption;
    @BindView(R2.id.tag_question_option1)
    FlowTagLayout tagQuestionOption1;
    @BindView(R2.id.lay_xz1)
    LinearLayout layXz1;
    @BindView(R2.id.lay_xz)
    LinearLayout layXz;
    @BindView(R2.id.lv_photo)
    RecyclerView lvPhoto;
    @BindView(R2.id.lay_photo)
    LinearLayout layPhoto;
    @BindView(R2.id.et_answer)
    EditText etAnswer;
    @BindView(R2.id.lay_wb)
    LinearLayout layWb;
    @BindString(R.string.exemption_title)
    String exemptionTitleString;
    @BindString(R.string.exemption_content)
    String exemptionContentString;
    @BindString(R.string.chat_no_more_question)
    String ChatNoMoreQuestionString;

    /**
     * Request codes for onActivityResult, together with requestPhotos below; the four values 1 to
     * 4 are distinct so its switch can tell the results apart.
     */
    final int requestSingleChoice = 1;
    final int requestMultiChoice = 2;
    final int requestNextQuestion = 3;

    /**
     * Progress record from the caller: template log id, state (non-zero once finished), and the
     * question type, group and question index of the next item; it is updated in place and
     * returned when the activity finishes.
     */
    MedicalRecordListBean recordBean;
    /**
     * Backing list of chatAdapter; code here edits it directly and then calls
     * notifyDataSetChanged, so list and adapter must stay the same instance.
     */
    List<MedicalRecordQuestion> questions;//历史问句
    MultiItemRecyclerAdapter<MedicalRecordQuestion> chatAdapter;//历史问句
    SelectableListAdapter<String> optionTagAdapter;
    SelectableListAdapter<QuestionOptionBean> optionAdapter;
    /**
     * Question the input area is answering; showQuestion clears it and showAnswerView sets it
     * again when the last row is a question.
     */
    MedicalRecordQuestion currentQuestion;

    final int requestPhotos = 4;
    MultiItemRecyclerAdapter<String> photoAdapter;
    /**
     * When filled, the last element is a null slot; onActivityResult removes it and adds it again
     * after the newly picked paths.
     */
    List<String> photoPaths;

    PopupWindow reanswerPopup;
    /**
     * Question chosen by the last long press; the reused popup's listener reads this field, not a
     * captured parameter.
     */
    MedicalRecordQuestion pendingQuestion;
    int visitType ;

    /**
     * Builds the launch intent with the record bean as a Parcelable and the visit type int, both
     * read back in initView.
     */
    public static Intent createIntent(Context context, MedicalRecordListBean medicalRecordList, int visitType) {
        Intent intent = new Intent();
        intent.setClass(context, EditMedicalRecordByChat.class);
        intent.putExtra(extraMedicalRecordList, medicalRecordList);
        intent.putExtra(extraFirstVisitFlag,visitType)  ;
        return intent;
    }

    @Override
    public int getLayoutId2() {
        return R.layout.activity_edit_medical_record_by_chat;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // The answer click listener and the chat adapter must exist before any presenter callback
        // adds rows.
        initEmpty();
        setupAnswerClick();
        initChatAdapter();
        recordBean = getIntent().getParcelableExtra(extraMedicalRecordList);
        visitType = getIntent().getIntExtra(extraFirstVisitFlag, 0) ;
        // Title by visit type: 0 is the follow-up questionnaire, 1 the first-visit questionnaire,
        // 2 a plain questionnaire; the back arrow's confirm-exit listener is only attached in
        // these three cases.
        switch (visitType ){
            case 0:
                showDialog("复诊问卷");
                break;
            case 1:
                showDialog("首诊问卷");
                break;
            case 2:
                showDialog("问卷");
                break;
        }
        if (recordBean != null) {
            // A record with state 0, question type 1 and both indexes 0 has not started: ask for
            // the first question and show the exemption notice; otherwise load the saved history,
            // and showRecords then asks for the next item.
            if (recordBean.getState() == 0 && recordBean.getQuestionType() == 1 && recordBean.getGroupIndex() == 0 && recordBean.getQuestionIndex() == 0) {
                requestQuestion();
                showIdle();
            } else {
                presenter.loadAnswerRecords(recordBean.getQuestionTemplateLogId(), "获取历史记录");
            }
        }
    }

    /**
     * Sets up the title bar so its back arrow goes through the same exit confirmation as the back
     * key.
     */
    void showDialog(String title){
        TitleBarHelper.TitleBar titleBar = new TitleBarHelper.TitleBar(this);
        titleBar.setTitle(title).setBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                confirmExit();
            }
        });
    }

    private void initEmpty() {
    }

    private void setupAnswerClick() {
        etAnswer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LogUtils.logError("点击了键盘");
            }
        });
    }

    private void initChatAdapter() {
        questions = new ArrayList<>();
        final int[] ids = new int[]{R.id.lay_question, R.id.tv_question};
        // Each row's view type is its qoa value, and getLayoutId maps that value to a layout.
        chatAdapter = new MultiItemRecyclerAdapter<MedicalRecordQuestion>(getmContext(), questions, new MultiItemTypeSupport() {
            @Override
            public int getItemViewType(int position, Object o) {
                return questionViewType(position, (MedicalRecordQuestion) o);
            }

            @Override
            public int getLayoutId(int itemType) {
                // qoa 1 and 5 share the question bubble layout, 2 uses the answer layout, 3 the
                // typing placeholder and 4 the scale card; any other value leaves id at 0.
                int id = 0;
                switch (itemType) {
                    //收到的消息
                    case 1:
                        id = R.layout.list_item_chat_question;
                        break;
                    //发出的消息,用已读的格式显示
                    case 2:
                        id = R.layout.list_item_chat_answer;
                        break;
                    //等待应答
                    case 3:
                        id = R.layout.list_item_chat_question_loading;
                        break;
                    case 4:
                        id = R.layout.list_item_chat_scale;
                        break;
                    //结束问卷回答
                    case 5:
                        id = R.layout.list_item_chat_question;
                        break;
                }
                return id;
            }

            public int questionViewType(int position, MedicalRecordQuestion msg) {
                return msg.getQoa();
            }
        }) {
            @Override
            public void convert(BaseViewHolder holder, final MedicalRecordQuestion item, int i) {
                switch (item.getQoa()) {
                    case 1://问句
                        TextView textView = holder.getView(R.id.tv_question);
                        SimplifySpanBuild spanBuild = new SimplifySpanBuild(appContext, textView);
                        QuestionDetail detail = item.getQuestionDetail();
                        // Entry style 1 is free text and shows only the title; styles 2 and 3 are
                        // choice questions and also list their options.
                        switch (item.getQuestionDetail().getEntryStyle()) {
                            //文本问答
                            case 1:
                                spanBuild.appendNormalText(detail.getQuestionTitle());
                                break;
                            //单选
                            case 2:
                            case 3:
                                spanBuild.appendNormalText(detail.getQuestionTitle());
                                if (detail.getOptions() == null || detail.getOptions().size() == 0) {
                                    break;
                                }
                                for (int ii = 0; ii < item.getQuestionDetail().getOptions().size(); ii++) {
                                    if (ii > 9) {
                                        break;
                                    }
                                    spanBuild.appendNormalText("\n");
                                    spanBuild.appendSpecialUnit(new SpecialTextUnit((ii + 1) + ":" + item.getQuestionDetail().getOptions().get(ii).getText()).setSpecialTextColor(Color.parseColor("#71D0CD")));
                                }
                                if (item.getQuestionDetail().getOptions().size() > 10) {
                                    spanBuild.appendNormalText("\n");
                                    spanBuild.appendSpecialUnit(new SpecialTextUnit(".....").setSpecialTextColor(Color.parseColor("#71D0CD")));
                                }
                                break;
                        }
                        textView.setText(spanBuild.build());
                        holder.setText2(R.id.tv_date, Constants.formatTimeOfDay(item.getDate()));
                        CircleImageView ivHead = holder.getView(R.id.iv_head);
                        loadImageFromUrl(recordBean.getDoctorAvatar(), ivHead);
                        LinearLayout layQuestion = holder.getView(R.id.lay_question);
                        // Stores the adapter position so the long-press listener can look the
                        // question up in the shared list when it runs, since the view may be
                        // rebound later.
                        layQuestion.setTag(i);
                        layQuestion.setOnLongClickListener(new View.OnLongClickListener() {
                            @Override
                            public boolean onLongClick(View view) {
                                int index = (Integer) view.getTag();
                                LogUtils.logInfo("长按了重新问这个问题");
                                MedicalRecordQuestion question = questions.get(index);
                                showReanswerPopup(question);
                                // Returning false leaves the long press unconsumed.
                                return false;
                            }
                        });
                        break;
                    case 2:
                        //发出的消息
                        String answer = "";
                        QuestionDetail questionDetail = item.getQuestionDetail();
                        ProgressBar pb = holder.getView(R.id.pb1);
                        // answerComplete 1 shows the progress bar on the answer bubble, 2 and 3
                        // hide it, and other values leave the bar as it was.
                        switch (item.getAnswerComplete()) {
                            case 1:
                                pb.setVisibility(View.VISIBLE);
                                break;
                            case 2:
                            case 3:
                                pb.setVisibility(View.INVISIBLE);
                                break;
                        }
                        switch (questionDetail.getEntryStyle()) {
                            case 1:
                                answer = item.getTextAnswer();
                                break;
                            case 2:
                            case 3:
                                if (item.getSelectAnswer() == null || item.getSelectAnswer().size() == 0) {
                                    answer = "";
                                    break;
                                }
                                // Turns the selected option indexes into their texts joined by
                                // commas, e.g. selections [0, 2] over options A, B, C give "A,C";
                                // an out-of-range index ends the loop and keeps the text built so
                                // far.
                                try {
                                    for (int ii = 0; ii < item.getSelectAnswer().size(); ii++) {
                                        if (ii == 0) {
                                            answer = questionDetail.getOptions().get(item.getSelectAnswer().get(ii)).getText();
                                        } else {
                                            answer = answer + "," + questionDetail.getOptions().get(item.getSelectAnswer().get(ii)).getText();
                                        }
                                    }
                                } catch (Exception e) {
                                }
                                break;
                        }

                        holder.setText2(R.id.tv_answer, answer).setText2(R.id.tv_date, Constants.formatTimeOfDay(item.getDate()));
                        break;
                    case 3:
                        //等待应答
                        ImageView ivWriting = holder.getView(R.id.iv_writing);
                        // Starts the frame animation of the typing indicator each time the
                        // placeholder is bound.
                        AnimationDrawable animationDrawable = (AnimationDrawable) ivWriting.getDrawable();
                        animationDrawable.start();
                        CircleImageView ivHead3 = holder.getView(R.id.iv_head);
                        loadImageFromUrl(recordBean.getDoctorAvatar(), ivHead3);
                        break;
                    case 4:
                        //量表
                        String date = Constants.formatTimeOfDay(item.getDate());
                        holder.setText2(R.id.tv_scale_info, String.format(getResources().getString(R.string.chat_scale_info), item.getScaleItem().getScaleName()));
                        holder.setText2(R.id.tv_scale_name, item.getScaleItem().getScaleName()).setText2(R.id.tv_date, date);
                        // The date row is hidden when the formatted date is an empty string.
                        holder.setVisible(R.id.lay_date, !date.equals(""));
                        LinearLayout layScale = holder.getView(R.id.lay_scale);
                        layScale.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                //保存的状态进入再编辑界面
                                if (item.getAnswerComplete() == 1) {
                                    // Scale names containing "psqi" in either of these two casings
                                    // open the PSQI editor, and all others the general scale
                                    // editor; answerComplete 1 passes true as the last argument
                                    // and any other state passes false.
                                    if (item.getScaleItem().getScaleName().contains("psqi") || item.getScaleItem().getScaleName().contains("PSQI")) {
                                        Navigator.startEditPsqiScale(activity, requestNextQuestion,
                                                recordBean.getQuestionTemplateLogId(), item.getScaleItem().getScaleId(), item.getScaleItem().getScaleLogId(), true);
                                    } else {
                                        //生成的量表进入再编辑界面
                                        Navigator.startEditScale(activity, requestNextQuestion,
                                                recordBean.getQuestionTemplateLogId(), item.getScaleItem().getScaleId(), item.getScaleItem().getScaleLogId(), true);
                                    }
                                } else {
                                    if (item.getScaleItem().getScaleName().contains("psqi") || item.getScaleItem().getScaleName().contains("PSQI")) {
                                        Navigator.startEditPsqiScale(activity, requestNextQuestion,
                                                recordBean.getQuestionTemplateLogId(), item.getScaleItem().getScaleId(), item.getScaleItem().getScaleLogId(), false);
                                    } else {
                                        //生成的量表进入再编辑界面
                                        Navigator.startEditScale(activity, requestNextQuestion,
                                                recordBean.getQuestionTemplateLogId(), item.getScaleItem().getScaleId(), item.getScaleItem().getScaleLogId(), false);
                                    }
                                }
                            }
                        });
                        CircleImageView ivHead4 = holder.getView(R.id.lay_gr);
                        loadImageFromUrl(recordBean.getDoctorAvatar(), ivHead4);
                        break;
                    //问卷结束
                    case 5:
                        // End-of-questionnaire row: it reuses the question bubble with a fixed
                        // text, and tapping it calls resultOK.
                        holder.setVisible(R.id.lay_date, false);
                        holder.setText2(R.id.tv_question, getResources().getString(R.string.chat_no_more_question))
                                .setText2(R.id.tv_date, Constants.formatTimeOfDay(item.getDate()));
                        CircleImageView ivHead5 = holder.getView(R.id.iv_head);
                        loadImageFromUrl(recordBean.getDoctorAvatar(), ivHead5);
                        LinearLayout layQuestion2 = holder.getView(R.id.lay_question);
                        layQuestion2.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                resultOK();
                            }
                        });
                        break;
                }
            }
        };
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(appContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // Stacking from the end keeps the newest rows at the bottom, as in a chat.
        linearLayoutManager.setStackFromEnd(true);
        lv1.setLayoutManager(linearLayoutManager);
        lv1.setAdapter(chatAdapter);
        layAnswerArea.setVisibility(View.VISIBLE);
        // Run once here while the list is still empty, which hides the answer area until a
        // question arrives.
        updateAnswerArea();
    }

    /**
     * Shows the answer area only when the list is not empty and its last row is a question (qoa
     * 1), then builds the input for that question; a trailing answer, placeholder, scale card or
     * end row hides the area.
     */
    void updateAnswerArea() {
        //判断是否显示回答区域
        if (chatAdapter.getItems().size() != 0 && (chatAdapter.getItems().size() == 0 || chatAdapter.getItems().get(chatAdapter.getItems().size() - 1).getQoa() == 1)) {
            //显示回答区域
            layAnswerArea.setVisibility(View.VISIBLE);
            showAnswerView(chatAdapter.getItems().get(chatAdapter.getItems().size() - 1));
        } else {
            //隐藏回答区域
            layAnswerArea.setVisibility(View.GONE);
        }
        scrollToBottom();
    }

    /**
     * Waits 500 ms on the main thread before scrolling to the last row, which gives the rows just
     * added time to be laid out; exceptions from the scroll are swallowed.
     */
    void scrollToBottom() {
        Observable.timer(500, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread()).map(new Func1<Long, Object>() {
            @Override
            public Object call(Long aLong) {
                try {
                    lv1.scrollToPosition(chatAdapter.getItemCount() - 1);
                } catch (Exception e) {
                }
                return null;
            }
        }).subscribe();
    }

    void showAnswerView(MedicalRecordQuestion question) {
        LogUtils.logInfo("创建回答view" + question.getQuestionDetail().getQuestionTitle());
        currentQuestion = question;
        // Entry style 1 shows the text input; styles 2 and 3 show option tags; any other style
        // leaves the current layout as it is.
        switch (currentQuestion.getQuestionDetail().getEntryStyle()) {
            //文本输入方式
            case 1:
                showTextAnswerLayout();
                break;
            //单选
            case 2:
            case 3:
                // With more than ten options the compact row shows tags numbered 1 to 3 only, and
                // tapping a tag or the row presses the more-options button, which opens the full
                // choice screen.
                if (question.getQuestionDetail().getOptions().size() > 10) {
                    showMultiChoiceLayout();
                    List<String> vs = new ArrayList<>();
                    for (int ii = 0; ii < 3; ii++) {
                        vs.add(question.getQuestionDetail().getOptions().get(ii).getText());
                    }
                    optionTagAdapter = new SelectableListAdapter<String>(getmContext(), vs, R.layout.item_flowtag_single_no_check) {
                        @Override
                        public void convert(SimpleViewHolder holder, String item, int i) {
                            TextView textView = holder.getView(R.id.item_tv1);
                            textView.setText(i + 1 + "");
                        }
                    };
                    // Checked mode 0 on the compact row, whose tags only redirect to the full
                    // list.
                    tagQuestionOption1.setTagCheckedMode(0);
                    tagQuestionOption1.setAdapter(optionTagAdapter);
                    tagQuestionOption1.setOnTagClickListener(new OnTagClickListener() {
                        @Override
                        public void onItemClick(FlowTagLayout parent, View view, int position) {
                            LogUtils.logError("setOnTagClickListener");
                            btnMoreOption.performClick();
                        }
                    });
                    tagQuestionOption1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            LogUtils.logError("setOnClickListener");
                            btnMoreOption.performClick();
                        }
                    });
                    optionTagAdapter.notifyDataSetChanged();
                } else {
                    showSingleChoiceLayout();
                    // With ten options or fewer there is one tag per option, labelled with its
                    // 1-based number to match the numbered lines in the question bubble.
                    optionAdapter = new SelectableListAdapter<QuestionOptionBean>(getmContext(), currentQuestion.getQuestionDetail().getOptions(), R.layout.item_flowtag_single_check) {
                        @Override
                        public void convert(SimpleViewHolder holder, QuestionOptionBean item, int i) {
                            TextView textView = holder.getView(R.id.item_tv1);
                            textView.setText(i + 1 + "");
                        }
                    };
                    // Checked mode 1 for entry style 2 and mode 2 for entry style 3; sendAnswer
                    // later reads the checked positions from this layout.
                    tagQuestionOption.setTagCheckedMode(currentQuestion.getQuestionDetail().getEntryStyle() == 2 ? 1 : 2);
                    tagQuestionOption.setAdapter(optionAdapter);
                    optionAdapter.notifyDataSetChanged();
                }
                break;
        }
    }

    /**
     * The following three methods each show one input layout and hide the other three: text input
     * (layWb), tag choice (layXz) or compact choice (layXz1), with the photo area hidden in all of
     * them.
     */
    void showTextAnswerLayout() {
        layWb.setVisibility(View.VISIBLE);
        layXz.setVisibility(View.GONE);
        layXz1.setVisibility(View.GONE);
        layPhoto.setVisibility(View.GONE);
    }

    void showSingleChoiceLayout() {
        layWb.setVisibility(View.GONE);
        layXz.setVisibility(View.VISIBLE);
        layXz1.setVisibility(View.GONE);
        layPhoto.setVisibility(View.GONE);
    }

    void showMultiChoiceLayout() {
        layWb.setVisibility(View.GONE);
        layXz.setVisibility(View.GONE);
        layXz1.setVisibility(View.VISIBLE);
        layPhoto.setVisibility(View.GONE);
    }

    @OnClick(R2.id.btn_send_xz)
    public void onBtnSendXzClicked() {
        sendAnswer();
    }

    @OnClick(R2.id.btn_send_wb)
    public void onBtnSendWbClicked() {
        sendAnswer();
    }

    /**
     * Sends the current answer to the presenter: typed text for style 1, checked tag positions for
     * styles 2 and 3; nothing is sent while no question is current.
     */
    private void sendAnswer() {
        //收回键盘
        hideIme(layAnswerArea);
        if (currentQuestion != null) {
            switch (currentQuestion.getQuestionDetail().getEntryStyle()) {
                case 1:
                    String answers = etAnswer.getText().toString();
                    presenter.answerTextQuestion(currentQuestion, answers);
                    // Clears the input after handing the text over, so the next text question
                    // starts empty.
                    etAnswer.setText("");
                    break;
                case 2:
                case 3:
                    SparseBooleanArray checks = tagQuestionOption.getmCheckedTagArray();
                    List<Integer> indexes = new ArrayList<>();
                    // Collects the positions whose checked flag is true, e.g. checks at 0 and 2
                    // give the index list [0, 2].
                    for (int i = 0; i < checks.size(); i++) {
                        if (checks.get(i)) {
                            indexes.add(i);
                        }
                    }
                    ((QuestionAnswerPresenter) presenter).answerOptionQuestion(currentQuestion, indexes);
                    break;
            }
        }
    }

    @OnClick(R2.id.iv_mic)
    public void onIvMicClicked() {
        // Starts voice input; recognized text is appended to what is already typed, and init and
        // error callbacks are ignored.
        Util.speech1(appContext, new InitListener() {
            @Override
            public void onInit(int i) {
            }
        }, new OnGetVoiceText() {
            @Override
            public void onResult(String msg) {
                etAnswer.setText(etAnswer.getText().toString() + msg);
            }

            @Override
            public void onError(String err) {
            }
        });
    }

    @OnClick(R2.id.btn_more_option)
    public void onBtnMoreOptionClicked() {
        showOptionDialog();
    }

    @OnClick(R2.id.lay_xz1)
    public void onLayXz1Clicked() {
        showOptionDialog();
    }

    /**
     * Builds one HotWord per option with its index as id, so the ids returned by the choice
     * screens are the option indexes the presenter expects.
     */
    private void showOptionDialog() {
        List<HotWord> options = new ArrayList<>();
        for (int i = 0; i < currentQuestion.getQuestionDetail().getOptions().size(); i++) {
            options.add(new HotWord.Builder().id(i).word(currentQuestion.getQuestionDetail().getOptions().get(i).getText()).build());
        }
        // Style 2 opens the single-choice screen and style 3 the multiple-choice screen, each with
        // its own request code; other styles open nothing.
        switch (currentQuestion.getQuestionDetail().getEntryStyle()) {
            case 2:
                Navigator.startSingleChoice(activity, requestSingleChoice, currentQuestion.getQuestionDetail().getQuestionTitle(), options);
                break;
            case 3:
                Navigator.startMultipleChoice(activity, requestMultiChoice, currentQuestion.getQuestionDetail().getQuestionTitle(), options);
                break;
        }
    }

    @OnClick(R2.id.btn_send_photo)
    public void onBtnSendPhotoClicked() {
        LogUtils.logInfo("发送图片");
        // Logs each chosen path before handing the whole list to the presenter for compression.
        if (photoPaths != null) {
            for (int i = 0; i < photoPaths.size(); i++) {
                LogUtils.logInfo("图片地址" + photoPaths.get(i));
            }
        }
        ((QuestionAnswerPresenter) presenter).compressImages(photoPaths);
    }

    /**
     * Appends a qoa 3 typing placeholder at the end; showQuestion replaces it when the next
     * question, scale or end row arrives.
     */
    void addWaitingItem() {
        chatAdapter.addItem(new MedicalRecordQuestion.Builder().qoa(3).build(), questions.size());
        scrollToBottom();
    }

    void reset() {

    }

    /**
     * The presenter's loading state appears as the typing placeholder row in the chat.
     */
    @Override
    public void showLoading() {
        addWaitingItem();
    }

    @Override
    public void showQuestion(MedicalRecordQuestion question) {
        // Cleared first so no stale question stays current; updateAnswerArea sets it again when
        // the new last row is a question.
        currentQuestion = null;
        switch (question.getQoa()) {
            case 1:
            case 4:
                // Questions and scale cards replace a trailing placeholder, e.g. [Q1, waiting]
                // plus Q2 gives [Q1, Q2]; without a placeholder they are appended.
                if (questions.size() >= 1 && questions.get(questions.size() - 1).getQoa() == 3) {
                    questions.set(questions.size() - 1, question);
                    chatAdapter.notifyDataSetChanged();
                } else {
                    chatAdapter.addItem(question, questions.size());
                }
                break;
            case 2:
                // An answer replaces a trailing answer row, so a later update of the same answer
                // changes its bubble in place instead of adding a second one.
                if (questions.size() >= 1 && questions.get(questions.size() - 1).getQoa() == 2) {
                    questions.set(questions.size() - 1, question);
                    chatAdapter.notifyDataSetChanged();
                } else {
                    chatAdapter.addItem(question, questions.size());
                }
                break;
            case 3:
                chatAdapter.addItem(question, questions.size());
                break;
            // The end row also replaces a trailing placeholder, and state 1 marks the record
            // finished, which confirmExit and the re-answer popup check.
            case 5:
                if (questions.size() >= 1 && questions.get(questions.size() - 1).getQoa() == 3) {
                    questions.set(questions.size() - 1, question);
                    chatAdapter.notifyDataSetChanged();
                } else {
                    chatAdapter.addItem(question, questions.size());
                }
                recordBean.setState(1);
                break;
        }
        updateAnswerArea();
    }

    @Override
    public void showAnswer(MedicalRecordQuestion answer) {
    }

    @Override
    public void showRecords(List<MedicalRecordQuestion> entries) {
        // Replaces the chat with the saved history, then asks for the item at the position stored
        // in recordBean to continue from there.
        questions.clear();
        for (MedicalRecordQuestion question : entries) {
            questions.add(question);
        }
        chatAdapter.notifyDataSetChanged();
        requestQuestion();
    }

    @Override
    public void showNextItem(int nextQuestionType, int groupIndex, int questionIndex, String scaleId, String scaleName) {
        // Stores the next item's position on recordBean, so requestQuestion and the bean returned
        // on exit carry it.
        recordBean.setQuestionType(nextQuestionType).setGroupIndex(groupIndex).setQuestionIndex(questionIndex).setScaleId(scaleId).setScaleName(scaleName);
    }

    @Override
    public void showFinished() {
        // Tells the user no questions remain; confirming calls resultOK.
        new AlertDialog.Builder(activity).setTitle("提示").setMessage(ChatNoMoreQuestionString).setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                resultOK();
            }
        }).show();
    }

    @Override
    public void showIdle() {
        // Exemption notice, shown when a questionnaire starts fresh; its button only closes the
        // dialog.
        new AlertDialog.Builder(activity).setTitle(exemptionTitleString).setMessage(exemptionContentString).setPositiveButton("确定", null).show();
    }

    /**
     * Asks the presenter for the item at the position currently stored in recordBean.
     */
    void requestQuestion() {
        presenter.showNextItem(recordBean.getQuestionTemplateLogId(), recordBean.getQuestionType(), recordBean.getGroupIndex(), recordBean.getQuestionIndex(), recordBean.getScaleId(), recordBean.getScaleName());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // The single-choice screen returns one HotWord whose id is the option index, sent as a
            // one-element list.
            case requestSingleChoice:
                if (resultCode == RESULT_OK) {
                    HotWord hotWord = data.getParcelableExtra(SingleChoiceByList.EXTRA_OPTION_SELECT);
                    List<Integer> selects = new ArrayList<>();
                    selects.add(hotWord.getId());
                    ((QuestionAnswerPresenter) presenter).answerOptionQuestion(currentQuestion, selects);
                }
                break;
            case requestMultiChoice:
                if (resultCode == RESULT_OK) {
                    // Each returned HotWord id is an option index, e.g. picks with ids 1 and 4
                    // give [1, 4].
                    List<HotWord> hotWords = data.getParcelableArrayListExtra(MulitpleChoiceByList2.selectedExtra);
                    List<Integer> selects = new ArrayList<>();
                    for (int i = 0; i < hotWords.size(); i++) {
                        selects.add(hotWords.get(i).getId());
                    }
                    ((QuestionAnswerPresenter) presenter).answerOptionQuestion(currentQuestion, selects);
                }
                break;
            case requestNextQuestion:
                if (resultCode == RESULT_OK) {
                    NextQuestionGetBean nextQuestionGet = data.getParcelableExtra("ExtraReturnNextQuestion");
                    // Marks the last row, the scale card that was edited, as complete (2) and
                    // stores the saved scale log id; if that row has no scale item the exception
                    // is swallowed, and the chat is refreshed anyway.
                    try {
                        questions.get(questions.size() - 1).setAnswerComplete(2).getScaleItem().setScaleLogId(nextQuestionGet.getSaveScaleLogId());
                    } catch (Exception e) {
                    }
                    chatAdapter.notifyDataSetChanged();
                    // Continues the questionnaire from the position returned by the scale editor
                    // instead of the one stored in recordBean.
                    presenter.showNextItem(recordBean.getQuestionTemplateLogId(), nextQuestionGet.getNextQuestionType(), nextQuestionGet.getGroupIndex(), nextQuestionGet.getQuestionIndex(), nextQuestionGet.getScaleId(), nextQuestionGet.getScaleName());
                }
                break;
            case requestPhotos:
                if (resultCode == RESULT_OK) {
                    ArrayList<String> images = data.getStringArrayListExtra("select_result");
                    LogUtils.logInfo("选择了" + images.size() + "个图片");
                    // Keeps the null slot last: [a, null] with picks b and c becomes [a, b, c,
                    // null].
                    photoPaths.remove(photoPaths.size() - 1);
                    for (int i = 0; i < images.size(); i++) {
                        photoPaths.add(images.get(i));
                    }
                    photoPaths.add(null);
                    photoAdapter.notifyDataSetChanged();
                }
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // The back key first closes an open re-answer popup and only otherwise asks whether to
        // leave.
        if (reanswerPopup != null && reanswerPopup.isShowing()) {
            reanswerPopup.dismiss();
        } else {
            confirmExit() ;
        }
    }

    private void showReanswerPopup(final MedicalRecordQuestion question) {
        pendingQuestion = question;
        // The full-screen popup (-1 is MATCH_PARENT) and its listeners are created on first use
        // and reused afterwards, which is why the question is passed through pendingQuestion.
        if (reanswerPopup == null) {
            LayoutInflater mLayoutInflater = (LayoutInflater) this.getSystemService(LAYOUT_INFLATER_SERVICE);
            View contentView = mLayoutInflater.inflate(R.layout.pop_reanswer, null);
            reanswerPopup = new PopupWindow(contentView, -1, -1);
            reanswerPopup.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            RelativeLayout layBack = (RelativeLayout) contentView.findViewById(R.id.lay_back);
            LinearLayout layReanswer = (LinearLayout) contentView.findViewById(R.id.lay_reanswer);

            layBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    reanswerPopup.dismiss();
                }
            });
            layReanswer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    LogUtils.logInfo("重新回答111111111111111111111");
                    reanswerPopup.dismiss();
                    // Re-answering is refused once the record's question type is 2 (a scale has
                    // already been pushed) or once the state is non-zero (questionnaire
                    // completed); otherwise the presenter regenerates from the chosen question.
                    if (recordBean.getQuestionType() == 2) {
                        showToast("已经推送量表，不可重新回答问卷");
                        return;
                    }
                    if (recordBean.getState() != 0) {
                        showToast("已完成问卷无法重新回答!");
                        return;
                    }

                    presenter.regenerateQuestion(pendingQuestion);
                }
            });
        }
        reanswerPopup.showAtLocation(lv1, Gravity.CENTER, 0, 0);
    }

    private void initEmptyBack() {
    }

    /**
     * A finished record leaves at once; an unfinished one asks first, where one button exits and
     * the other only closes the dialog so answering can continue.
     */
    private void confirmExit() {
        if (recordBean.getState() != 0) {
            finishWithResult();
        } else {
            new AlertDialog.Builder(activity).setTitle("提示").setMessage("您的问卷还未完成，请完成先完成问卷！").setPositiveButton("确定退出", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    finishWithResult();
                }
            }).setNegativeButton("继续回答", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                }
            }).show();
        }
    }

    /**
     * Returns recordBean, with its current state and next position, to the caller under the same
     * extra key it was launched with.
     */
    private void finishWithResult() {
        Intent data = new Intent();
        data.putExtra(extraMedicalRecordList, recordBean);
        setResult(RESULT_OK, data);
        finish();
    }
}
