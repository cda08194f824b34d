/*
 * Lists the research projects the user has joined, page by page, and lets the user join another by
 * typing codes or scanning one. initView sets up the title-bar add button and the pull-to-refresh
 * list, then asks the presenter for page 1. Results come back through showProjects, which replaces
 * the list on page 1 and appends on later pages. The add popup sends the typed codes, or a scanned
 * code returned through onActivityResult, to presenter.bindProject. onBindSuccess then closes the
 * popup and reloads from page 1, and tapping a project opens its detail screen.
 */
package com.raltazo.patient.view.research;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;

import com.raltazo.lib_model.activityBean.research.ResearchProjectListActivityBean;
import com.raltazo.lib_view.Navigator;
import com.raltazo.lib_view.TitleBarHelper;
import com.raltazo.patient.R;
import com.raltazo.patient.presenter.ResearchProjectPresenter;
import com.calvetor.baselibrary.BaseActivity;
import com.calvetor.baselibrary.view2.BasePopupWindow;
import com.calvetor.baselibrary.view2.BaseRecyclerAdapter;
import com.calvetor.baselibrary.view2.BaseViewHolder;
import com.calvetor.baselibrary.view2.OnItemClickListener;
import com.calvetor.baselibrary.view2.SimpleViewHolder;
import com.calvetor.baselibrary.view.PullLoadMoreRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class ResearchList extends BaseActivity<ResearchProjectPresenter> implements ResearchProjectPresenter.ResearchProjectView {

    @BindView(R.id.lv1)
    PullLoadMoreRecyclerView lv1;

    List<ResearchProjectListActivityBean> projectList;
    BaseRecyclerAdapter<ResearchProjectListActivityBean> projectAdapter;
    /**
     * Rebuilt on each tap of the add button. onBindSuccess and onActivityResult dismiss it and
     * expect it to have been created by then.
     */
    BasePopupWindow addDialog;

    final int scanRequestCode = 1001;

    /**
     * page is the 1-based page last requested. Refresh resets it to 1 and load-more increments it
     * before loadPage runs, so showProjects knows which page its data belongs to.
     */
    int page = 1;
    int pageSize = 20;

    public static Intent newIntent(Context packageContext) {
        Intent intent = new Intent();
        intent.setClass(packageContext, ResearchList.class);
        return intent;
    }

    @Override
    public int getLayoutId2() {
        return R.layout.activity_research_list;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        new TitleBarHelper.TitleBar(this)
                .setTitle("科研列表")
                .setSaveText("添加")
                .setSaveListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showAddDialog();
                    }
                });
        initList();
        //load
        presenter.loadResearchProjects(page, pageSize);
    }

    private void showAddDialog() {
        addDialog = new BasePopupWindow(activity, R.layout.pop_research_add_sample) {
            @Override
            public void bindViews(SimpleViewHolder holder) {
                final EditText etCode = (EditText) holder.getView(R.id.et_code);
                final EditText etSampleCode = (EditText) holder.getView(R.id.et_sample_code);
                ImageView iv = (ImageView) holder.getView(R.id.iv_qrcode);
                Button btnCancel = (Button) holder.getView(R.id.btn_cancel);
                Button btnConfirm = (Button) holder.getView(R.id.btn_confirm);
                btnCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        addDialog.dismissPopup();
                    }
                });
                btnConfirm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Both codes are sent exactly as typed, with no trimming or empty check at
                        // this point.
                        presenter.bindProject(etCode.getText().toString(), etSampleCode.getText().toString());
                    }
                });
                iv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openScan();
                    }
                });
            }
        };
        // The popup is shown anchored to the list view.
        addDialog.toggle(lv1);
    }

    @Override
    public void onBindSuccess() {
        addDialog.dismissPopup();
        // Going back to page 1 makes showProjects clear the old rows, so the new project appears
        // in a fresh list.
        page = 1;
        loadPage();
    }


    private void openScan(){
        Navigator.startScan(activity,scanRequestCode);
    }

    private void initList() {
        projectList = new ArrayList<>();
        projectAdapter = new BaseRecyclerAdapter<ResearchProjectListActivityBean>(activity, projectList, R.layout.list_item_research_project) {
            @Override
            public void convert(BaseViewHolder holder, ResearchProjectListActivityBean item, int position) {
                holder.setText2(R.id.tv_project_name, item.getProjectName())
                        .setText2(R.id.tv_join_date, item.getJoinGroupDate())
                        .setText2(R.id.tv_statue, item.getStatue())
                        .setText2(R.id.tv_todo_num, String.valueOf(item.getUnDoJobNumber()));
            }
        };
        lv1.setLinearLayoutVer();
        projectAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                openProject(position);
            }
        });
        lv1.setPullLoadMoreListener(new PullLoadMoreRecyclerView.PullLoadMoreListener() {
            @Override
            public void onRefresh() {
                page = 1;
                loadPage();
            }

            @Override
            public void onLoadMore() {
                page++;
                loadPage();
            }
        });
        lv1.setAdapter(projectAdapter);
    }

    public void loadPage() {
        // Only a first-page load turns on the refreshing indicator.
        if (page == 1) {
            lv1.setRefreshing(true);
        }
        presenter.loadResearchProjects(page, pageSize);
    }

    @Override
    public void showProjects(List<ResearchProjectListActivityBean> projects) {
        // A full page means more may follow. With pageSize 20, a reply of 20 items keeps load-more
        // enabled, while 19 items or null disables it.
        lv1.setPullLoadMoreCompleted().setHasMore(projects != null && projects.size() == pageSize);
        if (page == 1) {
            projectList.clear();
        }
        if (projects != null) {
            for (ResearchProjectListActivityBean project : projects) {
                projectList.add(project);
            }
        }
        // The empty message depends on the whole accumulated list, so an empty later page does not
        // hide rows already shown.
        if (projectList.size()==0){
            lv1.showNoData("没有加入任何科研项目，可以点击右上角按钮进行添加");
        } else {
            lv1.hideNoData();
        }
        projectAdapter.notifyDataSetChanged();
    }

    private void openProject(int position) {
        // Passes the tapped row's project and sample ids, which ResearchProjectDetail reads back
        // from its intent.
        com.raltazo.patient.Navigator.openResearchProjectDetail(activity, 1, projectList.get(position).getProjectId(),projectList.get(position).getSampleId());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == scanRequestCode && resultCode == Activity.RESULT_OK){
            // The popup is closed before binding. The scanned code is read from the "ExtraCode"
            // extra and sent with an empty sample code.
            addDialog.dismissPopup();
            String code = data.getStringExtra("ExtraCode");
            presenter.bindProject(code,"");
        }
    }
}
