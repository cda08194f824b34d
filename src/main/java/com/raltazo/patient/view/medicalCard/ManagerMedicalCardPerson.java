/*
 * Lists the user's patient cards page by page in a pull-to-refresh list and opens add or edit
 * screens from it. initView builds the adapter first, then requests page 0 through the presenter,
 * which answers with showCardPersonList or showEmptyView. The shared state is pageIndex, which
 * refresh, load-more and returning from the add or edit screens reset or advance before every
 * loadData call. The add row and the list are shown one at a time, depending on whether data
 * arrived.
 */
package com.raltazo.patient.view.medicalCard;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.raltazo.lib_model.activityBean.medicalCardPreson.MedicalCardListBean;
import com.raltazo.lib_view.TitleBarHelper;
import com.raltazo.patient.R;
import com.raltazo.patient.Navigator;
import com.raltazo.patient.presenter.CardPersonListPresenter;
import com.calvetor.baselibrary.BaseActivity;
import com.calvetor.baselibrary.view2.BaseRecyclerAdapter;
import com.calvetor.baselibrary.view2.OnItemClickListener;
import com.calvetor.baselibrary.view2.BaseViewHolder;
import com.calvetor.baselibrary.view.PullLoadMoreRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class ManagerMedicalCardPerson extends BaseActivity<CardPersonListPresenter> implements CardPersonListPresenter.CardPersonListView {
  @BindView(R.id.lay_new_medical_card_person)
  LinearLayout layNewMedicalCardPerson;
  @BindView(R.id.lv1)
  PullLoadMoreRecyclerView lv1;


  /**
   * Callers start this screen with this intent; it carries no extras.
   */
  public static Intent newIntent(Context context) {
    Intent intent = new Intent();
    intent.setClass(context, ManagerMedicalCardPerson.class);
    return intent;
  }

  /**
   * Request codes that onActivityResult uses to tell a return from the add screen apart from a
   * return from the edit screen.
   */
  final int requestAdd = 1;
  final int requestDetail = 2;

  @Override
  public int getLayoutId2() {
    return R.layout.activity_manager_medical_card_person;
  }

  @Override
  public void initView(Bundle savedInstanceState) {
    new TitleBarHelper.TitleBar(this).setTitle("就诊人管理");
    showLoading();
    // The adapter and medicalCards must exist before loadData, because the result callback writes
    // into both.
    initAdapter();
    pageIndex = 0;
    loadData();
  }

  @OnClick(R.id.lay_new_medical_card_person)
  public void onClick() {
    Navigator.openNewMedicalCardForResult(activity, requestAdd, false, false);
  }

  List<MedicalCardListBean> medicalCards;
  BaseRecyclerAdapter<MedicalCardListBean> adapter;
  int pageIndex = 0;
  int pageSize = 20;

  private void initAdapter() {
    medicalCards = new ArrayList<>();
    adapter = new BaseRecyclerAdapter<MedicalCardListBean>(getmContext(), medicalCards, R.layout.list_item_manager_medical_card_person) {
      @Override
      public void convert(BaseViewHolder holder, MedicalCardListBean medicalCardListBean, int position) {
        // A card whose getIsBr() is 0 gets the first label; any other value gets the second.
        holder.setText(R.id.tv_name, medicalCardListBean.getName())
          .setText(R.id.tv_medical_card_id, medicalCardListBean.getMedicalCardId())
          .setText(R.id.tv_isbr, medicalCardListBean.getIsBr() == 0 ? "本人" : "他人");

      }
    };
    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(appContext);
    linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
    lv1.setLinearLayoutVer();
    lv1.setPullLoadMoreListener(new PullLoadMoreRecyclerView.PullLoadMoreListener() {
      @Override
      public void onRefresh() {
        // Refresh starts again from page 0 so showCardPersonList replaces the list instead of
        // appending.
        pageIndex = 0;
        loadData();
      }

      @Override
      public void onLoadMore() {
        // Load-more asks for the next page; with pageSize 20, the third load requests pageIndex 2.
        pageIndex++;
        loadData();
      }
    });
    lv1.setAdapter(adapter);

    adapter.setOnItemClickListener(new OnItemClickListener() {
      @Override
      public void onItemClick(View itemView, int position) {
        // The position indexes medicalCards directly, so the list must stay in step with what the
        // adapter shows.
        Navigator.openEditMedicalCard(activity, requestDetail, medicalCards.get(position).getId());
      }
    });

  }

  private void loadData() {
    presenter.loadCardPersonList(pageIndex, pageSize);
  }


  @Override
  public void showCardPersonList(List<MedicalCardListBean> medicalCardListBeans) {

    showContent();
    // Page 0 replaces everything; later pages append, so after pages 0 and 1 of 20 each the list
    // holds 40 cards.
    if (pageIndex == 0) {
      medicalCards.clear();
    }
    for (MedicalCardListBean bean : medicalCardListBeans) {
      medicalCards.add(bean);
    }
    lv1.setPullLoadMoreCompleted();
    // A full page implies more may follow: 20 returned keeps load-more on, 7 turns it off. With
    // exactly 20 cards in total, one more load returns an empty page.
    lv1.setHasMore(medicalCardListBeans.size() == pageSize);
    adapter.notifyDataSetChanged();
  }


  @Override
  public void showEmptyView() {
    showEmptyLayout();
  }

  private void showLoading() {
    layNewMedicalCardPerson.setVisibility(View.GONE);
    lv1.setVisibility(View.GONE);
  }

  private void showContent() {
    layNewMedicalCardPerson.setVisibility(View.GONE);
    lv1.setVisibility(View.VISIBLE);

  }

  /**
   * The add row is visible only in the empty state; in the content and loading states it is
   * hidden.
   */
  private void showEmptyLayout() {
    layNewMedicalCardPerson.setVisibility(View.VISIBLE);
    lv1.setVisibility(View.GONE);
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (requestCode == requestAdd && resultCode == RESULT_OK) {
      pageIndex = 0;
      loadData();
    } else if (requestCode == requestDetail) {
      pageIndex = 0;
      loadData();
    }
  }
}
