/*
 * Shows a paged list of doctor follow-up conversations. loadFollowUps asks the presenter for page
 * pageIndex of 20 items, and the presenter answers through showFollowUps. showFollowUps replaces
 * the list on page 1, appends to it on later pages, posts the total unread count as the app badge
 * and refreshes the adapter. Pull-to-refresh, reload, any activity result and an incoming message
 * event all restart at page 1, while load-more asks for the next page. listReady blocks requests
 * until setupList has attached the adapter.
 */
package com.raltazo.patient.view.main;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.raltazo.lib_model.Constants;
import com.raltazo.lib_model.activityBean.followUp.FraFollowUpBean;
import com.raltazo.lib_model.http.bean.followUp.MessageGetBean;
import com.raltazo.lib_presenter.d.FollowUpListPresenter;
import com.raltazo.lib_view.TitleBarHelper;
import com.raltazo.patient.R;
import com.raltazo.patient.Navigator;
import com.calvetor.baselibrary.BaseFragment;
import com.calvetor.baselibrary.view.PullLoadMoreRecyclerView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import q.rorbin.badgeview.Badge;
import q.rorbin.badgeview.QBadgeView;

public class FraFollowUp extends BaseFragment<FollowUpListPresenter> implements FollowUpListPresenter.FollowUpListView {


    @BindView(R.id.listview)
    PullLoadMoreRecyclerView listview;
    @BindView(R.id.tv_no_followup)
    TextView tvNoFoloowUp;

    List<FraFollowUpBean> followUps;
    FollowUpAdapter adapter;

    /**
     * Pages are numbered from 1, and page 1 means replace rather than append.
     */
    int pageIndex = 1;
    int pageSize = 20;

    /**
     * Stays false until setupList runs, so a reload or message event that arrives earlier does
     * nothing.
     */
    boolean listReady = false;

    @Override
    public int getLayoutId() {
        return R.layout.fra_follow_up;
    }

    @Override
    public void initView(View view, @Nullable Bundle savedInstanceState) {
        new TitleBarHelper.TitleBar(view).setTitle("关怀").hideBack();
        setupList();
        loadFollowUps();
    }

    public void reload(){
        pageIndex = 1;
        loadFollowUps();
    }

    private void loadFollowUps() {
        if (listReady) {
            presenter.loadFollowUps(pageIndex, pageSize);
        }
    }

    @Override
    public void showFollowUps(List<FraFollowUpBean> list) {
        // More pages are offered only after a full page: 20 items allows load-more, 7 ends it.
        listview.setPullLoadMoreCompleted().setHasMore(list != null && list.size() == pageSize);
        if (pageIndex == 1) {
            followUps.clear();
            // The empty label depends only on the first page's result.
            tvNoFoloowUp.setVisibility(list == null || list.size() == 0 ? View.VISIBLE : View.GONE);
        }
        int count = 0;
        if (list != null && list.size() != 0) {
            for (FraFollowUpBean bean : list) {
                followUps.add(bean);
            }
            // Sums unread counts over every item loaded so far, not just the new page: 3 on page 1
            // plus 2 on page 2 posts 5. If a page comes back empty, count stays 0 and 0 is posted.
            for (int i = 0; i < followUps.size(); i++) {
                int unReads = followUps.get(i).getUnReadMessageCount();
                count = count + unReads;
            }
        }
        Constants.postBadgeNumber(count);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showLoading(boolean b) {
        listview.setRefreshing(b);
    }

    /**
     * The list is created only once and then reused, because the adapter reads this same list.
     */
    private void setupList() {
        if (followUps == null)
            followUps = new ArrayList<>();
        adapter = new FollowUpAdapter();
        listview.setLinearLayoutVer()
                .setAdapter(adapter)
                .setPullLoadMoreListener(new PullLoadMoreRecyclerView.PullLoadMoreListener() {
                    @Override
                    public void onRefresh() {
                        pageIndex = 1;
                        loadFollowUps();
                    }

                    @Override
                    public void onLoadMore() {
                        // The counter is raised before the request, so showFollowUps treats the
                        // result as an appended page.
                        pageIndex++;
                        loadFollowUps();
                    }
                });
        listReady = true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        pageIndex = 1;
        loadFollowUps();
    }

    private void openDoctor(int index) {
        // Passes the fixed value 1 and the tapped item's image, name, doctor id and jzr id.
        Navigator.openLibraryPage(
                FraFollowUp.this,
                1,
                followUps.get(index).getDoctorImageUrl(),
                followUps.get(index).getDoctorName(),
                followUps.get(index).getDoctorId(),
                followUps.get(index).getJzrId()
        );
    }

    class FollowUpAdapter extends RecyclerView.Adapter<FollowUpAdapter.FollowUpViewHolder> {
        @Override
        public FollowUpViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new FollowUpViewHolder(LayoutInflater.from(appContext).inflate(R.layout.list_item_fra_follow_up, parent, false));
        }

        @Override
        public void onBindViewHolder(FollowUpViewHolder holder, final int position) {
            // Each row reads followUps directly, so the list and the adapter must change together,
            // with notifyDataSetChanged called afterwards.
            loadImage(followUps.get(position).getDoctorImageUrl(), holder.headImage);

            holder.doctorName.setText(followUps.get(position).getDoctorName());
            holder.doctorTitle.setText(followUps.get(position).getDoctorTitle());
            holder.lastMessageDate.setText(followUps.get(position).getLastMessageDate());
            holder.hospitalName.setText(followUps.get(position).getHospitalName());
            holder.deptName.setText(followUps.get(position).getDeptName());
            holder.lastMessage.setText(followUps.get(position).getLastMessageText());
            holder.jzrName.setText(followUps.get(position).getJzrName());
            holder.unreadBadge.setBadgeNumber(followUps.get(position).getUnReadMessageCount());
            holder.rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Uses the position captured when the row was bound.
                    openDoctor(position);
                }
            });
        }

        @Override
        public int getItemCount() {
            return followUps.size();
        }

        class FollowUpViewHolder extends RecyclerView.ViewHolder {

            View rootView;
            CircleImageView headImage;
            TextView doctorName;
            TextView doctorTitle;
            TextView lastMessageDate;

            TextView hospitalName;
            TextView deptName;
            TextView lastMessage;
            TextView jzrName;
            Badge unreadBadge;

            public FollowUpViewHolder(View view) {
                super(view);
                rootView = view;
                headImage = (CircleImageView) view.findViewById(R.id.iv_head);
                doctorName = (TextView) view.findViewById(R.id.tv_doctor_name);
                doctorTitle = (TextView) view.findViewById(R.id.tv_doctor_title);
                lastMessageDate = (TextView) view.findViewById(R.id.tv_last_message_date);
                hospitalName = (TextView) view.findViewById(R.id.tv_hospital_name);
                deptName = (TextView) view.findViewById(R.id.tv_dept_name);
                lastMessage = (TextView) view.findViewById(R.id.tv_last_message);
                jzrName = (TextView) view.findViewById(R.id.tv_jzr_name);
                // Each holder makes its own badge and attaches it to the row's image area.
                unreadBadge = new QBadgeView(appContext).bindTarget(view.findViewById(R.id.lay_img));
            }
        }
    }

    /**
     * Because sticky is true, the last posted message is delivered again when this subscriber
     * registers, and the list then reloads from page 1 on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN,sticky = true)
    public void onMessageEvent(MessageGetBean messageGetBean){
        log("在随访打开状态获取了一个推送消息");
        pageIndex = 1;
        loadFollowUps();
    }

}
