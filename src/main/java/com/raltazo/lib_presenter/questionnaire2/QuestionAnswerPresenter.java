/*
 * Runs a chat-style questionnaire for one record. It rebuilds past answers from the server as
 * MedicalRecordQuestion items, submits text or option answers, and moves to whatever item the
 * server names next. Each successful answer calls showNextItem with the server's next type and
 * indices. showNextItem stores recordId, which the answer methods read, so it has to run before
 * any answer is sent. Two flags are shared across calls: regenerateQuestionnaire (set by
 * regenerateQuestion) makes the next showNextItem reload the whole record instead of showing a new
 * item, and answerPending decides whether showFinished is sent. Picked images can also be
 * compressed in the background.
 */
package com.raltazo.lib_presenter.questionnaire2;

import com.raltazo.lib_model.Constants;
import com.raltazo.lib_model.activityBean.medicalCardPreson.MedicalRecordQuestion;
import com.raltazo.lib_model.activityBean.questionnaire.QuestionAnswerBean;
import com.raltazo.lib_model.activityBean.questionnaire.QuestionDetail;
import com.raltazo.lib_model.activityBean.questionnaire.QuestionOptionBean;
import com.raltazo.lib_model.activityBean.scale.ScaleListBean;
import com.raltazo.lib_model.http.bean.questionnaire.NextQuestionGetBean;
import com.raltazo.lib_model.http.bean.questionnaire.QuestionAnswerRecordOutBean;
import com.raltazo.lib_model.QuestionnaireRepository;
import com.calvetor.baselibrary.http.HttpCallback;
import com.calvetor.baselibrary.mvp.BasePresenter;
import com.calvetor.baselibrary.mvp.IBaseView;
import com.calvetor.baselibrary.util.LogUtils;
import com.calvetor.baselibrary.util.FileUtils;
import com.google.gson.Gson;
import com.google.gson.internal.LinkedTreeMap;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class QuestionAnswerPresenter extends BasePresenter<QuestionAnswerPresenter.QuestionAnswerView> {

    /**
     * Written only by showNextItem and read by both answer methods, so it stays null until
     * showNextItem has run once.
     */
    private String recordId;
    /**
     * Each request observable it returns is handed to addSubscription together with an
     * HttpCallback.
     */
    QuestionnaireRepository questionService = new QuestionnaireRepository();
    /**
     * Read and cleared only by showNextItem.
     */
    boolean regenerateQuestionnaire = false;//用于标记用户是否正在重新生成问卷,false:否,true:是
    /**
     * Cleared when a type 1 or type 2 item arrives in showNextItem, and never set back to true
     * here.
     */
    private boolean answerPending = true;//用于标记是否还未开始回答问卷,true:还未开始,false:已开始回答

    /**
     * showQuestion gets every new item. A reply is sent up to three times with the same date and
     * content, differing only in answerComplete: 1 when the request starts, then 2 or 3.
     */
    public interface QuestionAnswerView extends IBaseView {

        void showQuestion(MedicalRecordQuestion medicalRecordQuestion);

        void showLoading();

        void showFinished();

        void showAnswer(MedicalRecordQuestion medicalRecordQuestion);

        void showRecords(List<MedicalRecordQuestion> recordQuestions);

        void showNextItem(int type, int groupIndex, int questionIndex, String scaleId, String scaleName);

        void showIdle();
    }

    /**
     * Each non-null path is compressed by Luban at THIRD_GEAR on an io thread. Null entries are
     * skipped, and compression errors are forwarded to the subscriber as onError.
     */
    public void compressImages(List<String> images) {
        Observable.create(new Observable.OnSubscribe<File>() {
            @Override
            public void call(Subscriber<? super File> subscriber) {
                for (int i = 0; i < images.size(); i++) {
                    String path = images.get(i);
                    if (path != null) {
                        LogUtils.logInfo("原来大小" + FileUtils.getFileSizeInUnit(path, FileUtils.UNIT_KB));
                        // The loop only launches each compression, and results come back through
                        // the listener. For each one, the size before compression is logged first.
                        Luban.get(mvpView.getmContext()).load(new File(path)).putGear(Luban.THIRD_GEAR).setCompressListener(new OnCompressListener() {
                            @Override
                            public void onStart() {
                                LogUtils.logInfo("压缩开始");
                            }

                            @Override
                            public void onSuccess(File file) {
                                // The emitted File is the compressed path with ".jpg" appended,
                                // the same name used as the rename target; for example cache/abc
                                // becomes cache/abc.jpg.
                                file.renameTo(new File(file.getPath() + ".jpg"));
                                subscriber.onNext(new File(file.getPath() + ".jpg"));
                            }

                            @Override
                            public void onError(Throwable e) {
                                LogUtils.logInfo("压缩失败");
                                subscriber.onError(e);
                            }
                        }).launch();
                    }
                }
                // Signalled as soon as the loop has launched every compression.
                subscriber.onCompleted();
            }
        })
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(() -> {
                    LogUtils.logInfo("开始转换");
                    mvpView.showProgressBar("开始压缩图片", "");
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<File>() {
                    // Created lazily on the first onNext, so it stays null if no file is emitted.
                    List<File> files;

                    @Override
                    public void onCompleted() {
                        // Hides the progress bar shown in doOnSubscribe.
                        mvpView.hideProgressBar();
                        LogUtils.logInfo("完成");
                    }

                    @Override
                    public void onError(Throwable throwable) {
                    }

                    @Override
                    public void onNext(File file) {
                        addFile(file);
                    }

                    private void addFile(File file) {
                        LogUtils.logInfo("转换好" + file.getPath());
                        LogUtils.logInfo("现在大小" + FileUtils.getFileSizeInUnit(file.getPath(), FileUtils.UNIT_KB));
                        if (files == null) {
                            files = new ArrayList<>();
                        }
                        files.add(file);
                    }
                });
    }

    /**
     * Answers are paired with templates by list position. Each pair whose reply can be rebuilt
     * adds a question item (qoa 1) and then a reply item (qoa 2), both dated from the answer time.
     * Scale items are appended after all pairs, and the list is passed to showRecords even when it
     * is empty. This method takes recordId as a parameter and does not store it in the field.
     */
    public void loadAnswerRecords(String recordId, String message) {
        addSubscription(questionService.getQuestionAnswerRecord(recordId), new HttpCallback<QuestionAnswerRecordOutBean>() {
            @Override
            public void onRequestStart() {
                mvpView.showProgressBar(message, "");
            }

            @Override
            public void onSuccess(QuestionAnswerRecordOutBean result) {
                mvpView.hideProgressBar();
                MedicalRecordQuestion question;
                List<MedicalRecordQuestion> answerRecords = new ArrayList<>();
                if (result.getQuestionAnswerList() != null && result.getQuestionAnswerList().size() > 0) {
                    for (int i = 0; i < result.getQuestionAnswerList().size(); i++) {
                        QuestionAnswerBean questionAnswerBean = result.getQuestionAnswerList().get(i);
                        // An answer with no template at the same index is skipped; with 3 answers
                        // and 2 templates, the third is dropped.
                        if (result.getQuestionTemplateList() != null && result.getQuestionTemplateList().size() > i) {
                            // The answer's group and question indices are written onto the
                            // template object, and that object is used for both items of the pair.
                            QuestionDetail questionDetail = result.getQuestionTemplateList().get(i)
                                    .setGroupIndex(questionAnswerBean.getGroupIndex())
                                    .setQuestionIndex(questionAnswerBean.getQuestionIndex());
                            question = new MedicalRecordQuestion.Builder()
                                    .date(Constants.dateFromSeconds(questionAnswerBean.getAnswerTime()))
                                    .qoa(1)
                                    .questionDetail(questionDetail).build();

                            MedicalRecordQuestion reply = null;
                            // Only styles 1, 2 and 3 produce a reply. Any other style leaves reply
                            // null, so the pair is not added.
                            switch (questionDetail.getEntryStyle()) {
                                case 1:
                                    reply = new MedicalRecordQuestion.Builder()
                                            .qoa(2)
                                            .date(Constants.dateFromSeconds(questionAnswerBean.getAnswerTime()))
                                            .questionDetail(questionDetail)
                                            .textAnswer(questionAnswerBean.getAnswer().toString())
                                            .answerComplete(2).build();
                                    break;
                                case 2:
                                case 3:
                                    Gson gson = new Gson();
                                    TypeToken<List<QuestionOptionBean>> typeToken = new TypeToken<List<QuestionOptionBean>>() {
                                    };
                                    Type type = typeToken.getType();
                                    List<QuestionOptionBean> options = null;
                                    // If the answer is not a List, the cast throws before options
                                    // is created, so options stays null and no reply is built. A
                                    // failure on a later element leaves options holding the items
                                    // parsed so far.
                                    try {
                                        // 回答中的选项被解析为 LinkedTreeMap,逐个转换为选项对象
                                        List list = (List) questionAnswerBean.getAnswer();
                                        options = new ArrayList<>();
                                        for (int j = 0; j < list.size(); j++) {
                                            options.add(new QuestionOptionBean.Builder().code(
                                                    (String) ((LinkedTreeMap) list.get(j)).get("code"))
                                                    .text((String) ((LinkedTreeMap) list.get(j)).get("text")).build());
                                        }
                                    } catch (Exception e) {
                                        LogUtils.logInfo("gson解析出错" + e.toString());
                                    }
                                    if (options != null) {
                                        List<Integer> selectAnswer = new ArrayList<>();
                                        // Selected indices are positions in the template's
                                        // options, in template order. With template codes [A,B,C]
                                        // and answered codes [C,A], selectAnswer becomes [0,2]. A
                                        // null code on either side never matches.
                                        for (int j = 0; j < questionDetail.getOptions().size(); j++) {
                                            boolean isExist = false;
                                            for (int k = 0; k < options.size(); k++) {
                                                if (questionDetail.getOptions().get(j).getCode() != null && options.get(k).getCode() != null) {
                                                    if (questionDetail.getOptions().get(j).getCode().equals(options.get(k).getCode())) {
                                                        isExist = true;
                                                        break;
                                                    }
                                                }
                                            }
                                            if (isExist) {
                                                selectAnswer.add(j);
                                            }
                                        }

                                        reply = new MedicalRecordQuestion.Builder()
                                                .qoa(2)
                                                .date(Constants.dateFromSeconds(questionAnswerBean.getAnswerTime()))
                                                .questionDetail(questionDetail)
                                                .selectAnswer(selectAnswer)
                                                .answerComplete(2)
                                                .build();
                                    }
                                    break;
                            }
                            // Question and reply are added together or not at all, so the list
                            // keeps alternating question and reply.
                            if (reply != null) {
                                answerRecords.add(question);
                                answerRecords.add(reply);
                            }
                        }
                    }
                }
                if (result.getScaleList() != null && result.getScaleList().size() > 0) {
                    for (int i = 0; i < result.getScaleList().size(); i++) {
                        ScaleListBean scaleListBean = result.getScaleList().get(i);
                        // Scale items carry no date and are marked answerComplete 2, and only the
                        // scale id, name and log id are copied.
                        question = new MedicalRecordQuestion.Builder()
                                .date(null)
                                .qoa(4)
                                .answerComplete(2)
                                .scaleItem(new ScaleListBean.Builder().scaleId(scaleListBean.getScaleId()).scaleName(scaleListBean.getScaleName())
                                        .scaleLogId(scaleListBean.getScaleLogId()).build())
                                .build();

                        answerRecords.add(question);
                    }

                }
                mvpView.showRecords(answerRecords);
            }

            @Override
            public void onFailure(int code, String msg) {
                // On failure only a toast is shown; showRecords is not called.
                mvpView.hideProgressBar();
                mvpView.T(msg);
            }

        });
    }

    /**
     * The view always receives the raw next-item data first. Types 0, 1 and 2 are then handled,
     * and any other type does nothing more.
     */
    public void showNextItem(String recordId, int type, int groupIndex, int questionIndex, String id, String name) {
        this.recordId = recordId;
        mvpView.showNextItem(type, groupIndex, questionIndex, id, name);
        // When a regeneration was requested, the flag is cleared and the whole record is reloaded.
        // The method returns early, so no new item is built for this call.
        if (regenerateQuestionnaire) {
            regenerateQuestionnaire = false;
            loadAnswerRecords(this.recordId, "重新生成问卷");
            return;
        }
        // Captured at call time and used for type 0, type 2 and the type 1 failure item. The type
        // 1 success item takes a fresh time when the response arrives.
        Calendar calendar = Calendar.getInstance();
        MedicalRecordQuestion question;
        switch (type) {
            case 0:
                question = new MedicalRecordQuestion.Builder()
                        .date(calendar.getTime())
                        .qoa(5).build();
                mvpView.showQuestion(question);
                //已开始回答过问卷时才显示回答结束状态
                if (!answerPending) {
                    mvpView.showFinished();
                }
                break;
            case 1:
                // Cleared before the request, so a later type 0 will show the finished state even
                // if this fetch fails.
                answerPending = false;
                addSubscription(questionService.getQuestionDetail(recordId, groupIndex, questionIndex), new HttpCallback<QuestionDetail>() {
                    @Override
                    public void onRequestStart() {
                        mvpView.showLoading();
                    }

                    @Override
                    public void onSuccess(QuestionDetail result) {
                        Calendar calendar1 = Calendar.getInstance();
                        MedicalRecordQuestion question = new MedicalRecordQuestion.Builder()
                                .date(calendar1.getTime())
                                .qoa(1)
                                .questionDetail(result).build();
                        mvpView.showQuestion(question);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // A failed fetch falls back to the same qoa 5 item as type 0, but without
                        // calling showFinished.
                        MedicalRecordQuestion question = new MedicalRecordQuestion.Builder()
                                .date(calendar.getTime())
                                .qoa(5).build();
                        mvpView.showQuestion(question);
                    }
                });
                break;
            case 2:
                answerPending = false;
                // The scale item is marked answerComplete 1 here, where rebuilt records use 2, and
                // it carries only the id and name passed in.
                question = new MedicalRecordQuestion.Builder()
                        .date(calendar.getTime())
                        .qoa(4)
                        .answerComplete(1)
                        .scaleItem(new ScaleListBean.Builder().scaleId(id).scaleName(name).build())
                        .build();

                mvpView.showQuestion(question);
                break;
        }
    }

    /**
     * Only sets the flag and shows the given item. The reload happens at the next showNextItem,
     * which normally follows the next successful answer.
     */
    public void regenerateQuestion(MedicalRecordQuestion recordQuestion) {
        regenerateQuestionnaire = true;
        mvpView.showQuestion(recordQuestion);
    }

    /**
     * Rejects null or empty text with a toast. The timestamp is taken once, so all three versions
     * of the reply share it. Only success moves on to the next item; failure leaves the reply
     * marked 3.
     */
    public void answerTextQuestion(MedicalRecordQuestion question, String answer) {
        if (answer == null || answer.equals("")) {
            mvpView.T("请输入回答!");
            return;
        }
        Calendar calendar = Calendar.getInstance();
        QuestionDetail questionDetail = question.getQuestionDetail();
        // Uses the recordId field from the last showNextItem, not anything stored on the question.
        addSubscription(questionService.answerQuestion(recordId, questionDetail.getGroupIndex(), questionDetail.getQuestionIndex(), answer), new HttpCallback<NextQuestionGetBean>() {

            @Override
            public void onRequestStart() {
                LogUtils.logInfo("开始回答问题");
                MedicalRecordQuestion recordQuestion = new MedicalRecordQuestion.Builder()
                        .qoa(2)
                        .date(calendar.getTime())
                        .questionDetail(questionDetail)
                        .textAnswer(answer)
                        .answerComplete(1).build();
                mvpView.showQuestion(recordQuestion);
            }

            @Override
            public void onSuccess(NextQuestionGetBean result) {
                MedicalRecordQuestion recordQuestion = new MedicalRecordQuestion.Builder()
                        .qoa(2)
                        .date(calendar.getTime())
                        .questionDetail(questionDetail)
                        .textAnswer(answer)
                        .answerComplete(2).build();
                mvpView.showQuestion(recordQuestion);
                // The next item is requested only after the updated reply has been shown.
                showNextItem(recordId, result.getNextQuestionType(), result.getGroupIndex(), result.getQuestionIndex(), result.getScaleId(), result.getScaleName());
            }

            @Override
            public void onFailure(int code, String msg) {
                MedicalRecordQuestion recordQuestion = new MedicalRecordQuestion.Builder()
                        .qoa(2)
                        .date(calendar.getTime())
                        .questionDetail(questionDetail)
                        .textAnswer(answer)
                        .answerComplete(3).build();
                mvpView.showQuestion(recordQuestion);
            }

        });
    }

    /**
     * answer holds indices into the question's options. The payload depends on the entry style; a
     * style other than 2 or 3 sends null. The reply goes through the same 1, 2 and 3 status
     * sequence as text answers.
     */
    public void answerOptionQuestion(MedicalRecordQuestion question, List<Integer> answer) {
        if (answer == null || answer.size() == 0) {
            mvpView.T("请选择选项!");
            return;
        }
        Calendar calendar = Calendar.getInstance();
        QuestionDetail questionDetail = question.getQuestionDetail();
        Object o = null;
        switch (questionDetail.getEntryStyle()) {
            case 2:
                // Single choice sends only the first index as one option object; for [1,3], option
                // 1 is sent.
                o = questionDetail.getOptions().get((int) answer.get(0));
                break;
            case 3:
                // Multiple choice sends a list in the order the indices were given; [2,0] sends
                // options 2 then 0.
                List<QuestionOptionBean> options = new ArrayList<>();
                for (int i = 0; i < answer.size(); i++) {
                    options.add(questionDetail.getOptions().get(answer.get(i)));
                }
                o = options;

                break;
        }
        addSubscription(questionService.answerQuestion(recordId, questionDetail.getGroupIndex(), questionDetail.getQuestionIndex(), o), new HttpCallback<NextQuestionGetBean>() {

            @Override
            public void onRequestStart() {
                MedicalRecordQuestion recordQuestion = new MedicalRecordQuestion.Builder()
                        .qoa(2)
                        .date(calendar.getTime())
                        .questionDetail(questionDetail)
                        .selectAnswer(answer)
                        .answerComplete(1).build();
                mvpView.showQuestion(recordQuestion);
            }

            @Override
            public void onSuccess(NextQuestionGetBean result) {
                MedicalRecordQuestion recordQuestion = new MedicalRecordQuestion.Builder()
                        .qoa(2)
                        .date(calendar.getTime())
                        .questionDetail(questionDetail)
                        .selectAnswer(answer)
                        .answerComplete(2).build();
                mvpView.showQuestion(recordQuestion);
                // As with text answers, the next item is shown only on success.
                showNextItem(recordId, result.getNextQuestionType(), result.getGroupIndex(), result.getQuestionIndex(), result.getScaleId(), result.getScaleName());
            }

            @Override
            public void onFailure(int code, String msg) {
                MedicalRecordQuestion recordQuestion = new MedicalRecordQuestion.Builder()
                        .qoa(2)
                        .date(calendar.getTime())
                        .questionDetail(questionDetail)
                        .selectAnswer(answer)
                        .answerComplete(3).build();
                mvpView.showQuestion(recordQuestion);
            }

        });
    }
}
