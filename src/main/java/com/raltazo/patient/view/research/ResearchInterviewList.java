/*
 * Shows the jobs of one research interview and sends a tap on each job to the screen that fills it
 * in. newIntent packs the interview name, the interview, sample and project ids and a type into
 * the intent. initView reads them back (ints default to 0), sets the title, builds the list and
 * asks the presenter for tasks, which come back through showTasks. Tapping a questionnaire or
 * scale job asks the presenter for its URL, which returns through showQuestionnaire or
 * showScaleDetail. Other job types open the attachment screen directly. Any result returned to
 * this activity reloads the task list so job statuses stay current.
 */
package com.raltazo.patient.view.research;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.raltazo.lib_model.activityBean.research.ResearchProjectInterviewJobListActivityBean;
import com.raltazo.lib_model.http.ApiManager;
import com.raltazo.lib_presenter.research.ResearchProjectPresenter;
import com.raltazo.lib_view.Navigator;
import com.raltazo.lib_view.TitleBarHelper;
import com.raltazo.lib_view.questionnaire.QuestionnaireAnswer;
import com.raltazo.lib_view.scale.CommonScale;
import com.raltazo.patient.R;
import com.calvetor.baselibrary.BaseActivity;
import com.calvetor.baselibrary.view2.BaseRecyclerAdapter;
import com.calvetor.baselibrary.view2.BaseViewHolder;
import com.calvetor.baselibrary.view2.OnItemClickListener;
import com.calvetor.baselibrary.bean.BaseDataResponse;
import com.calvetor.baselibrary.view.RecyclerViewWithNoData;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

public class ResearchInterviewList extends BaseActivity<ResearchProjectPresenter> implements ResearchProjectPresenter.ResearchProjectView {
    /**
     * Extra keys shared by newIntent and initView, so a key renamed on one side loses that value
     * on the other.
     */
    public static String interviewNameKey = "KEY_interviewName";
    public static String interviewIdKey = "KEY_interviewId";
    public static String sampleIdKey = "KEY_sampleId";
    public static String projectIdKey = "KEY_projectId";
    public static String typeKey = "KEY_type";

    /**
     * Request codes given to the questionnaire and scale screens; onActivityResult does not tell
     * them apart and reloads for either.
     */
    private static int questionnaireRequestCode = 1;
    private static int scaleRequestCode = 2;

    @BindView(R.id.lv1)
    RecyclerViewWithNoData lv1;


    /**
     * Backing list owned by jobAdapter; showTasks refills this same instance in place, so it must
     * not be reassigned after initJobList.
     */
    List<ResearchProjectInterviewJobListActivityBean> jobList;
    BaseRecyclerAdapter<ResearchProjectInterviewJobListActivityBean> jobAdapter;

    private String interviewName;
    private int interviewId;
    private int sampleId;
    private int projectId;
    private int type;

    /**
     * Every presenter call on this screen takes sample, project, type and interview together, so
     * all of them must be supplied here.
     */
    public static Intent newIntent(Context packageContext, String interviewName, int interviewId, int sampleId, int projectId,int type) {
        Intent intent = new Intent();
        intent.setClass(packageContext, ResearchInterviewList.class);
        intent.putExtra(interviewNameKey, interviewName);
        intent.putExtra(interviewIdKey, interviewId);
        intent.putExtra(sampleIdKey, sampleId);
        intent.putExtra(projectIdKey, projectId);
        intent.putExtra(typeKey, type);
        return intent;
    }

    @Override
    public int getLayoutId2() {
        return R.layout.activity_research_interview_list;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        interviewName = getIntent().getStringExtra(interviewNameKey);
        interviewId = getIntent().getIntExtra(interviewIdKey, 0);
        sampleId = getIntent().getIntExtra(sampleIdKey,0);
        projectId = getIntent().getIntExtra(projectIdKey, 0);
        type = getIntent().getIntExtra(typeKey, 0);
        new TitleBarHelper.TitleBar(this)
                .setTitle(interviewName);
        initJobList();
        loadJobs();
    }

    private void loadJobs() {
        // The presenter takes the ids in the order sample, project, type, interview, which differs
        // from newIntent's interview-first order.
        presenter.loadTasks(sampleId, projectId, type, interviewId);
    }

    private void initJobList() {
        jobList = new ArrayList<>();
        // convert maps job type 1, 2 and 3 to their own labels; any other value gets the
        // unknown-category label instead of failing.
        jobAdapter = new BaseRecyclerAdapter<ResearchProjectInterviewJobListActivityBean>(activity, jobList, R.layout.list_item_research_interview_job) {
            @Override
            public void convert(BaseViewHolder holder, ResearchProjectInterviewJobListActivityBean item, int position) {
                TextView tvJobType = (TextView) holder.getView(R.id.tv_job_type);
                switch (item.getType()) {
                    case 1:
                        tvJobType.setText("问卷");
                        break;
                    case 2:
                        tvJobType.setText("量表");
                        break;
                    case 3:
                        tvJobType.setText("附件");
                        break;
                    default:
                        tvJobType.setText("未知类别");
                        break;
                }
                holder.setText2(R.id.tv_job_date, item.getDate())
                        .setText2(R.id.tv_job_name, item.getJobName());
                TextView tvJobStatue = (TextView) holder.getView(R.id.tv_job_statue);
                // Status 0 (to fill) and 1 (filled) each get their own text and color; any other
                // value falls back to an unknown label.
                switch (item.getStatue()) {
                    case 0:
                        tvJobStatue.setText("待填");
                        tvJobStatue.setTextColor(Color.parseColor("#D21010"));
                        break;
                    case 1:
                        tvJobStatue.setText("已填");
                        tvJobStatue.setTextColor(Color.parseColor("#71D0CC"));
                        break;
                    default:
                        tvJobStatue.setText("未知");
                        tvJobStatue.setTextColor(Color.parseColor("#666666"));
                        break;
                }
            }
        };
        jobAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // position indexes jobList directly, which matches the rows because the adapter
                // renders this same list.
                ResearchProjectInterviewJobListActivityBean job = jobList.get(position);
                switch (job.getType()){
                    case 1:
                        // Questionnaire jobs keep their id in the jobId field because the finish
                        // callback in showQuestionnaire reads it later to mark that job done. A
                        // second questionnaire tap before that callback replaces the id.
                        jobId = job.getJobId();
                        presenter.loadQuestionnaire(sampleId,projectId,type,interviewId,jobId);
                        break;
                    case 2:
                        // Scale jobs pass the id straight through, and it comes back as a
                        // parameter of showScaleDetail, so the field is not used here.
                        presenter.loadScaleDetail(sampleId,projectId,type,interviewId,job.getJobId());
                        break;
                    default:
                        // Type 3 and any unrecognised type both open the attachment screen with no
                        // presenter round trip.
                        Navigator.startResearchAccessory(activity,sampleId,projectId,type,interviewId,job.getJobId());
                        break;
                }
            }
        });
        lv1.setLinearLayoutVer().setAdapter(jobAdapter);
    }

    @Override
    public void showTasks(List<ResearchProjectInterviewJobListActivityBean> tasks) {
        // Replaces rather than appends, so a null task list leaves the screen empty.
        jobList.clear();
        if (tasks != null) {
            for (ResearchProjectInterviewJobListActivityBean task : tasks) {
                jobList.add(task);
            }
        }
        jobAdapter.notifyDataSetChanged();
    }

    int jobId = 0;

    @Override
    public void showQuestionnaire(String qUrl) {
        // The research URL set is selected on QuestionnaireAnswer before each opening.
        QuestionnaireAnswer.initUrls(QuestionnaireAnswer.urlType.RESEARCH);
        com.raltazo.patient.Navigator.openQuestionnaire(activity, questionnaireRequestCode, qUrl, new QuestionnaireAnswer.OnFinishListener() {
            @Override
            public void onFinish() {
                // Uses the jobId field set at tap time, together with this screen's ids from the
                // intent.
                presenter.markQuestionnaireDone(sampleId,projectId,type,interviewId,jobId);
            }
        });
    }

    @Override
    public void showScaleDetail(final int projectId,final int sampleId,final int type,final int interviewId, final int jobId, String sUrl, String token) {
        // The scale opens against ApiManager.v2Url with the given URL and token. Answers are saved
        // through the presenter's observable, built from this method's parameters, which shadow
        // the fields of the same name.
        Navigator.startCommonScale(activity, scaleRequestCode, ApiManager.v2Url, sUrl, token, false, new CommonScale.CommonScaleApi() {
            @Override
            public Observable<BaseDataResponse<Object>> requestScale(String url, int[] answers) {
                return presenter.createSaveObservable(sampleId,projectId,type,interviewId,jobId,answers);
            }

            @Override
            public void submitScale(Object submitId) {

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads after every returned result, whatever the request or result code, so a cancelled
        // fill also refreshes the statuses.
        loadJobs();
    }
}
