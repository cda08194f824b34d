/*
 * Shows a doctor's follow-up messages to one patient as a paged chat list. The doctor and patient
 * come from intent extras, and loadRecords asks the presenter for one page at a time.
 * showChatRecords fills chatRecords, the list that backs the adapter, keeping only records that
 * hasChatLayout accepts, and sends read marks for unread text messages. Sticky EventBus events add
 * pushed messages at the head of the list and update read states in place. Tapping a scale card
 * opens one of two scale screens, and tapping a questionnaire card marks it read and loads it; the
 * questionnaire then comes back through showQuestion.
 */
package com.raltazo.lib_view.followUp;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.raltazo.lib_model.Constants;
import com.raltazo.lib_model.activityBean.bus.MessageRead;
import com.raltazo.lib_model.activityBean.followUp.ChatQuestionnaireBean;
import com.raltazo.lib_model.activityBean.followUp.ChatRecordBean;
import com.raltazo.lib_model.activityBean.followUp.ChatScaleBean;
import com.raltazo.lib_model.activityBean.followUp.ChatTextBean;
import com.raltazo.lib_model.activityBean.medicalCardPreson.MedicalRecordListBean;
import com.raltazo.lib_model.http.bean.followUp.MessageGetBean;
import com.raltazo.lib_presenter.d.ChatQuestionnairePresenter;
import com.raltazo.lib_view.Navigator;
import com.raltazo.lib_view.R;
import com.raltazo.lib_view.TitleBarHelper;
import com.raltazo.lib_view.questionnaire.QuestionnaireAnswer;
import com.calvetor.baselibrary.BaseActivity;
import com.calvetor.baselibrary.view2.BaseViewHolder;
import com.calvetor.baselibrary.view2.MultiItemRecyclerAdapter;
import com.calvetor.baselibrary.view2.MultiItemTypeSupport;
import com.calvetor.baselibrary.util.LogUtils;
import com.calvetor.baselibrary.view.ChatRecyclerView;
import com.calvetor.baselibrary.view.SmartTextCallback;
import com.calvetor.baselibrary.view.SmartTextView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FollowUpByChat1 extends BaseActivity<ChatQuestionnairePresenter> implements ChatQuestionnairePresenter.ChatQuestionnaireView {

    @BindView(com.raltazo.patient.R.id.lv1)
    ChatRecyclerView lv1;

    static String extraDoctorImageUrlKey = "ExtraDoctorImageUrl";
    static String extraDoctorNameKey = "ExtraDoctorName";
    static String extraDoctorIdKey = "ExtraDocktrId";
    static String extraPatientIdKey = "ExtraJzrId";

    /**
     * Builds an explicit intent carrying the doctor's image URL, name, id and the patient id. The
     * doctor id is an int extra that initView reads with a default of 0.
     */
    public static Intent newIntent(Context context, String doctorImageUrl, String doctorName, int doctorId, String patientId) {
        Intent intent = new Intent();
        intent.setClass(context, FollowUpByChat1.class);
        intent.putExtra(extraDoctorImageUrlKey, doctorImageUrl);
        intent.putExtra(extraDoctorNameKey, doctorName);
        intent.putExtra(extraDoctorIdKey, doctorId);
        intent.putExtra(extraPatientIdKey, patientId);
        return intent;
    }

    /**
     * The adapter holds this same chatRecords list, so every change to chatRecords must be
     * followed by notifyDataSetChanged to reach the screen.
     */
    MultiItemRecyclerAdapter<ChatRecordBean> chatAdapter;
    List<ChatRecordBean> chatRecords;
    /**
     * pageIndex starts at 1 and is raised by load-more. pageSize is both the request size and the
     * test for whether another page exists.
     */
    int pageIndex = 1;
    int pageSize = 20;

    @Override
    public int getLayoutId2() {
        return R.layout.activity_follow_up_by_chat1;
    }

    String doctorName;
    String doctorImageUrl;
    int doctorId;
    String patientId;


    @Override
    public void initView(Bundle savedInstanceState) {
        doctorName = getIntent().getStringExtra(extraDoctorNameKey);
        doctorImageUrl = getIntent().getStringExtra(extraDoctorImageUrlKey);
        doctorId = getIntent().getIntExtra(extraDoctorIdKey, 0);
        patientId = getIntent().getStringExtra(extraPatientIdKey);

        // The title bar back button and the hardware back key both go through exitPage.
        new TitleBarHelper.TitleBar(this).setTitle(doctorName).setBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exitPage();
            }
        });
        // The adapter and chatRecords must exist before loadRecords, because showChatRecords
        // writes into that list.
        initAdapter();

        loadRecords();

    }

    private void initAdapter() {
        chatRecords = new ArrayList<>();
        chatAdapter = new MultiItemRecyclerAdapter<ChatRecordBean>(getmContext(), chatRecords, new MultiItemTypeSupport<ChatRecordBean>() {
            @Override
            public int getLayoutId(int itemType) {
                if (itemType == 1) {
                    return R.layout.list_item_followup_chat_scale;//量表
                } else if (itemType == 2) {
                    return R.layout.list_item_chat_question;//问题
                } else if (itemType == 3) {
                    return R.layout.list_item_followup_chat_question;//问卷
                } else {
                    return 0;
                }
            }

            @Override
            public int getItemViewType(int position, ChatRecordBean chatRecord) {
                if (chatRecord.getDirection() == 2 && chatRecord.getMsgType() == 11) {
                    return 1;
                } else if (chatRecord.getDirection() == 2 && chatRecord.getMsgType() == 12) {
                    return 2;
                } else if (chatRecord.getDirection() == 2 && chatRecord.getMsgType() == 10) {
                    return 3;
                } else {
                    return 4;
                }

            }
        }) {
            @Override
            public void convert(BaseViewHolder holder, final ChatRecordBean bean, int position) {
                // Each case casts getData() to the bean class matching the record's message type.
                switch (getItemViewType(position)) {
                    case 1://量表
                        final ChatScaleBean scaleBean = (ChatScaleBean) bean.getData();
                        holder.setText2(R.id.tv_scale_info, String.format(getResources().getString(R.string.chat_scale_info), scaleBean.getScaleName()));
                        holder.setText2(R.id.tv_scale_name, scaleBean.getScaleName())
                                .setText2(R.id.tv_date, Constants.formatDate(bean.getTime()));
                        LinearLayout scaleBtn = holder.getView(R.id.lay_scale);
                        scaleBtn.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The name check is case-sensitive for the two spellings shown: a
                                // name containing "PSQI" or "psqi" opens the PSQI screen. A mixed
                                // case such as "Psqi" goes to the general scale screen. Neither
                                // branch marks the message read here; both scale screens do that
                                // in showScale.
                                if (scaleBean.getScaleName().contains("PSQI") || scaleBean.getScaleName().contains("psqi")) {
                                    Navigator.startFollowScalePsqi(activity, scaleBean.getMsgId(), scaleBean.getScaleName());
                                } else {
                                    Navigator.startFollowScale(activity, scaleBean.getMsgId(),scaleBean.getScaleName());
                                }
                            }
                        });
                        CircleImageView iv = holder.getView(R.id.iv_head);
                        loadImageFromUrl(doctorImageUrl, iv);
                        LinearLayout layState = holder.getView(R.id.lay_state);
                        // A record counts as read only when isRead is 1; any other value is shown
                        // as unread. The state row is disabled once read, and the iv_wjj marker is
                        // visible only while unread.
                        layState.setEnabled(bean.getIsRead() != 1);
                        TextView tvState = holder.getView(R.id.tv_state);
                        tvState.setText(bean.getIsRead() == 1 ? "已读" : "未读");
                        tvState.setTextAppearance(appContext, bean.getIsRead() == 1 ? R.style.textview_26px_666666 : R.style.textview_26px_F4F4F4);
                        holder.setVisible(R.id.iv_wjj, bean.getIsRead() == 1 ? false : true);
                        break;
                    case 2://问题
                        final ChatTextBean textBean = (ChatTextBean) bean.getData();
                        holder.setText2(R.id.tv_date, Constants.formatDate(bean.getTime()));
                        SmartTextView textViewContent = holder.getView(R.id.tv_question);
                        // URL detection is turned on, and of the callbacks below only webUrlClick
                        // acts, opening the tapped link in a browser. Hashtag, mention, email and
                        // phone taps do nothing.
                        textViewContent.setDetectWebUrls(true);
                        textViewContent.setText(textBean.getMsg());
                        textViewContent.setUrlColorCode("#5C8D4E");
                        textViewContent.setSmartTextCallback(new SmartTextCallback() {
                            @Override
                            public void hashTagClick(String s) {

                            }

                            @Override
                            public void mentionClick(String s) {

                            }

                            @Override
                            public void emailClick(String s) {

                            }

                            @Override
                            public void phoneNumberClick(String s) {

                            }

                            @Override
                            public void webUrlClick(String s) {
                                Navigator.openBrowser(activity, s);
                            }
                        });
                        CircleImageView iv1 = holder.getView(R.id.iv_head);
                        loadImageFromUrl(doctorImageUrl, iv1);
                        break;
                    case 3://问卷
                        final ChatQuestionnaireBean questionnaireBean = (ChatQuestionnaireBean) bean.getData();
                        holder.setText2(R.id.tv_scale_info, String.format(getResources().getString(R.string.chat_question_info), questionnaireBean.getName()));
                        holder.setText2(R.id.tv_scale_name, questionnaireBean.getName())
                                .setText2(R.id.tv_date, Constants.formatDate(bean.getTime()));
                        LinearLayout questionbBtn = holder.getView(R.id.lay_scale);
                        questionbBtn.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The message is marked read both through Constants and through
                                // the presenter before the questionnaire is requested by message
                                // id (as a string), follow-up id and name.
                                Constants.markMessageRead(bean.getMsgId());
                                presenter.markRead(bean.getMsgId());
                                presenter.loadQuestionnaire(String.valueOf(bean.getMsgId()), questionnaireBean.getFollowUpId(), questionnaireBean.getName());
                            }
                        });
                        CircleImageView ivq = holder.getView(R.id.iv_head);
                        loadImageFromUrl(doctorImageUrl, ivq);
                        LinearLayout layStateq = holder.getView(R.id.lay_state);
                        layStateq.setEnabled(bean.getIsRead() != 1);
                        TextView tvStateq = holder.getView(R.id.tv_state);
                        tvStateq.setText(bean.getIsRead() == 1 ? "已读" : "未读");
                        tvStateq.setTextAppearance(appContext, bean.getIsRead() == 1 ? R.style.textview_26px_666666 : R.style.textview_26px_F4F4F4);
                        holder.setVisible(R.id.iv_wjj, bean.getIsRead() != 1);
                        break;
                    default:
                        break;
                }

            }

        };
        // Pull-to-refresh does nothing. Load-more advances pageIndex first, so the request asks
        // for the next page, e.g. page 2 after the first load.
        lv1.setPullLoadMoreListener(new ChatRecyclerView.PullLoadMoreListener() {
            @Override
            public void onRefresh() {

            }

            @Override
            public void onLoadMore() {
                pageIndex++;
                loadRecords();
            }
        }).setLinearLayoutVerRv();
        lv1.setAdapter(chatAdapter);
    }

    private void loadRecords() {
        // Requests the page given by the current pageIndex for this doctor and patient.
        presenter.loadMessages(doctorId, patientId, pageIndex, pageSize);
    }

    @Override
    public void showChatRecords(List<ChatRecordBean> records) {
        // More pages are assumed only when a full page came back: 20 records keep load-more on,
        // while 13 turn it off.
        lv1.setPullLoadMoreCompleted().setHasMore(records.size() == pageSize);
        // Page 1 replaces the list; later pages are appended after the existing records.
        if (pageIndex == 1) {
            chatRecords.clear();
        }
        List<Integer> unreadIds = new ArrayList<>();
        for (ChatRecordBean bean : records) {
            // Unread text messages (isRead 0, type 12) are collected before the layout filter, so
            // they are marked read even if hasChatLayout would drop them. An empty id list is
            // still passed to markRead.
            if (bean.getIsRead() == 0 && bean.getMsgType() == 12) {
                unreadIds.add(bean.getMsgId());
            }
            if (hasChatLayout(bean)) {
                this.chatRecords.add(bean);
            }
        }
        chatAdapter.notifyDataSetChanged();
        if (pageIndex == 1) {
            // Position 0 is where onMessageEvent inserts new pushes, and the first page scrolls
            // there.
            lv1.getmRecyclerView().scrollToPosition(0);
        }
        presenter.markRead(unreadIds);
    }

    /**
     * Scans from the end for an unread scale (type 11, isRead 0) and returns its index. It also
     * returns 0 when none is found, so 0 cannot tell "none" apart from "first record".
     */
    private int findLastUnreadIndex() {
        for (int i = chatRecords.size() - 1; i >= 0; i--) {
            if (chatRecords.get(i).getMsgType() == 11 && chatRecords.get(i).getIsRead() == 0) {
                return i;
            }
        }
        return 0;
    }

    /**
     * The filter for records that get a row: direction 2 and message type 10, 11 or 12. For
     * example, direction 1 with type 12 is left out.
     */
    private boolean hasChatLayout(ChatRecordBean record) {
        return record.getDirection() == 2
                && (record.getMsgType() == 10 || record.getMsgType() == 11 || record.getMsgType() == 12);
    }

    /**
     * Delivered on the main thread, including a sticky push posted before subscription. Removing
     * the sticky event keeps it from being delivered again to later subscribers.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onMessageEvent(final MessageGetBean event) {
        EventBus.getDefault().removeStickyEvent(event);
        logDebug("在聊天页面获得了一个推送消息");
        // Only pushes whose doctor id and patient id match this conversation are used; others are
        // ignored.
        if (event.getDoctor().getId() == doctorId
                && event.getPatient().getPatientId().equals(patientId)) {
            logDebug("是当前会话的推送消息");
            if (hasChatLayout(event.getActivityBean())) {
                chatRecords.add(0, event.getActivityBean());
            }
            chatAdapter.notifyDataSetChanged();
            // A pushed text message is marked read right away because it arrives while this chat
            // is on screen.
            if (event.getType() == 12) {
                presenter.markRead(event.getId());
            }

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onMessageEvent(final MessageRead event) {
        EventBus.getDefault().removeStickyEvent(event);
        logDebug("在聊天页面获得了一个消息已读");
        for (int i = 0; i < chatRecords.size(); i++) {
            if (chatRecords.get(i).getMsgId() == event.getMsgId() && chatRecords.get(i).getIsRead() != event.getState()) {
                LogUtils.logInfo("将" + i + "设置为已读");
                chatRecords.get(i).setIsRead(event.getState());
                chatAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onBackPressed() {
        exitPage();
    }

    /**
     * Closing the page is just finish(); both back paths share this method.
     */
    private void exitPage() {
        finish();
    }

    /**
     * Treats a scale as unread only when isRead is exactly 0, a stricter test than the adapter's
     * "not 1".
     */
    private boolean hasUnreadScale() {
        for (int i = 0; i < chatRecords.size(); i++) {
            if (chatRecords.get(i).getMsgType() == 11 && chatRecords.get(i).getIsRead() == 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void showQuestion(MedicalRecordListBean recordListBean) {
        Navigator.startEditMedicalRecord(activity, 1, recordListBean, 2);
    }

    @Override
    public void showQuestion(String json) {
        // The URL set is switched to COMMON before navigation, so the answer screen starts with
        // that set configured.
        QuestionnaireAnswer.initUrls(QuestionnaireAnswer.urlType.COMMON);
        Navigator.startQuestionnaireAnswer(activity, 0, json, null);
    }
}
