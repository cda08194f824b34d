/*
 * Shows the interviews (visit lines) of one research project for one sample and opens an
 * interview's job list when it is tapped. newIntent stores the two ids, and initView reads them
 * back (0 if absent), builds the list and asks the presenter for the project detail. The reply
 * arrives in showVisitLines, which refills the list and shows or hides the no-data message.
 * Opening an interview forwards that row's name, id and type together with this screen's sample
 * and project ids.
 */
package com.raltazo.patient.view.research;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.raltazo.lib_model.activityBean.research.ResearchProjectInterviewListActivityBean;
import com.raltazo.lib_view.TitleBarHelper;
import com.raltazo.patient.Navigator;
import com.raltazo.patient.R;
import com.raltazo.patient.presenter.ResearchProjectDetailPresenter;
import com.calvetor.baselibrary.BaseActivity;
import com.calvetor.baselibrary.view2.BaseRecyclerAdapter;
import com.calvetor.baselibrary.view2.BaseViewHolder;
import com.calvetor.baselibrary.view2.OnItemClickListener;
import com.calvetor.baselibrary.view.RecyclerViewWithNoData;

import java.util.ArrayList;
import java.util.List;

public class ResearchProjectDetail extends BaseActivity<ResearchProjectDetailPresenter> implements ResearchProjectDetailPresenter.ResearchProjectDetailView {
    public static String projectIdKey = "KEY_projectId";
    public static String sampleIdKey = "KEY_sampleId";

    @BindView(R.id.lv1)
    RecyclerViewWithNoData lv1;
    @BindView(R.id.tv_un_interview_item_number)
    TextView tvUnInterviewItemNumber;
    @BindView(R.id.tv_un_interview_todo_item_number)
    TextView tvUnInterviewTodoItemNumber;

    /**
     * Backing list of interviewAdapter; showVisitLines clears and refills this same instance
     * instead of replacing it.
     */
    List<ResearchProjectInterviewListActivityBean> interviewList;
    BaseRecyclerAdapter<ResearchProjectInterviewListActivityBean> interviewAdapter;
    /**
     * Read once from the intent in initView and reused for loading and for opening interviews.
     */
    int projectId,sampleId;

    public static Intent newIntent(Context packageContext, int projectId, int sampleId) {
        Intent intent = new Intent();
        intent.setClass(packageContext, ResearchProjectDetail.class);
        intent.putExtra(projectIdKey, projectId);
        intent.putExtra(sampleIdKey, sampleId);
        return intent;
    }

    @Override
    public int getLayoutId2() {
        return R.layout.activity_research_project_detail;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        projectId = getIntent().getIntExtra(projectIdKey,0);
        sampleId = getIntent().getIntExtra(sampleIdKey,0);
        new TitleBarHelper.TitleBar(this)
                .setTitle("科研项目详情");
        initList();
        loadInterviews();
    }

    private void loadInterviews(){
        presenter.loadProjectDetail(projectId,sampleId);
    }


    @OnClick(R.id.lay_un_interview)
    public void onViewClicked() {
    }

    private void initList(){
        interviewList = new ArrayList<>();
        lv1.setLinearLayoutVer();
        // Counts are turned into text with String.valueOf before they are shown.
        interviewAdapter = new BaseRecyclerAdapter<ResearchProjectInterviewListActivityBean>(activity, interviewList, R.layout.list_item_research_interview) {
            @Override
            public void convert(BaseViewHolder holder, ResearchProjectInterviewListActivityBean item, int position) {
                holder.setText2(R.id.tv_interview_name,item.getInterviewName())
                .setText2(R.id.tv_from_date,item.getFromDate())
                .setText2(R.id.tv_to_date,item.getToDate())
                .setText2(R.id.tv_item_number,String.valueOf(item.getAllItemNumber()))
                .setText2(R.id.tv_todo_item_number,String.valueOf(item.getTodoItemNumber()));
            }
        };
        interviewAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                openInterview(position);
            }
        });
        lv1.setAdapter(interviewAdapter);
    }

    @Override
    public void showVisitLines(List<ResearchProjectInterviewListActivityBean> visitLines) {
        // The list is cleared first, so a null reply leaves it empty and shows the no-data
        // message.
        interviewList.clear();
        if (visitLines!=null){
            for (ResearchProjectInterviewListActivityBean line : visitLines){
                interviewList.add(line);
            }
        }
        if (interviewList ==null||interviewList.size()==0){
            lv1.showNoData("没有访视列表");
        } else {
            lv1.hideNoData();
        }
        interviewAdapter.notifyDataSetChanged();
    }

    private void openInterview(int position) {
        // The interview id, name and type come from the tapped row, while the sample and project
        // ids come from this screen's intent.
        Navigator.openResearchInterviewList(activity, 1, interviewList.get(position).getInterviewName(), interviewList.get(position).getInterviewId(),sampleId, projectId,interviewList.get(position).getType());
    }
}
