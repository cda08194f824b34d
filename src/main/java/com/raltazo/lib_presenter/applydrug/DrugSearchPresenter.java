/*
 * Runs drug lookups for a search screen: a keyword search that returns a list, and detail fetches
 * by drug id or by barcode. Each call is registered with addSubscription and an HttpCallback that
 * shows a progress dialog in onStart and hides it on success and on failure. List results are
 * converted into SearchDrugBean items, and detail results into a single DrugDetailBean passed to
 * showDrugDetail. Unlike the apply presenters, failures here are handled in onFailure instead of
 * onError.
 */
package com.raltazo.lib_presenter.applydrug;

import com.raltazo.lib_model.activityBean.applyDrug.DrugDetailBean;
import com.raltazo.lib_model.activityBean.applyDrug.SearchDrugBean;
import com.raltazo.lib_model.http.bean.applyDrug.drugDetailGetBean;
import com.raltazo.lib_model.http.bean.applyDrug.drugListGetBean;
import com.raltazo.lib_model.DrugApplyApi;
import com.calvetor.baselibrary.http.HttpCallback;
import com.calvetor.baselibrary.mvp.BasePresenter;
import com.calvetor.baselibrary.mvp.IBaseView;

import java.util.ArrayList;
import java.util.List;

public class DrugSearchPresenter extends BasePresenter<DrugSearchPresenter.DrugSearchView> {

    DrugApplyApi drugApi = new DrugApplyApi();

    public interface DrugSearchView extends IBaseView {
        void showSearchResults(List<SearchDrugBean> drugs);

        void showDrugDetail(DrugDetailBean detail);
    }

    public DrugSearchPresenter() {
    }

    /**
     * 搜索药品
     */
    public void searchDrugs(String keywords) {
        // Only the keywords vary between searches; the two numeric arguments are fixed for every
        // call.
        addSubscription(drugApi.searchDrugs(keywords, 1, 100), new HttpCallback<List<drugListGetBean>>() {
            @Override
            public void onStart() {
                mvpView.showProgressBar("搜索药品中", "");
            }

            @Override
            public void onSuccess(List<drugListGetBean> dtos) {
                mvpView.hideProgressBar();
                // Success always yields a non-null list, empty when nothing matched, whereas
                // failure passes null, so the view can tell an empty search from a failed one.
                List<SearchDrugBean> drugs = new ArrayList<>();
                if (dtos != null && dtos.size() != 0) {
                    for (drugListGetBean dto : dtos) {
                        drugs.add(dto.getActivityBean());
                    }
                }
                mvpView.showSearchResults(drugs);
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.hideProgressBar();
                mvpView.T(msg);
                mvpView.showSearchResults(null);
            }
        });
    }

    /**
     * 获取药品详情
     */
    public void loadDrugDetail(int drugInfoId) {
        addSubscription(drugApi.getDrugDetail(drugInfoId), new HttpCallback<drugDetailGetBean>() {
            @Override
            public void onStart() {
                mvpView.showProgressBar("获取药品详情", "");
            }

            @Override
            public void onSuccess(drugDetailGetBean bean) {
                mvpView.hideProgressBar();
                // A successful response with no body is reported as a failure message and
                // showDrugDetail is not called.
                if (bean != null) {
                    DrugDetailBean activityBean = bean.getActivityBean();
                    mvpView.showDrugDetail(activityBean);
                } else {
                    mvpView.T("获取药品详情失败!");
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.hideProgressBar();
                mvpView.T(msg);
            }
        });
    }

    /**
     * 条形码查询药品
     */
    public void loadDrugDetailByCode(String barcode) {
        // Same flow as loadDrugDetail, but the lookup is keyed by the barcode string instead of a
        // numeric drug id.
        addSubscription(drugApi.getDrugDetailByCode(barcode), new HttpCallback<drugDetailGetBean>() {
            @Override
            public void onStart() {
                mvpView.showProgressBar("获取药品详情", "");
            }

            @Override
            public void onSuccess(drugDetailGetBean bean) {
                mvpView.hideProgressBar();
                if (bean != null) {
                    DrugDetailBean activityBean = bean.getActivityBean();
                    mvpView.showDrugDetail(activityBean);
                } else {
                    mvpView.T("获取药品详情失败！");
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.hideProgressBar();
                mvpView.T(msg);
            }
        });
    }
}
