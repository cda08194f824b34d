package com.raltazo.patient.presenter;

import com.raltazo.lib_model.MedicalCardPersonRepository;
import com.raltazo.lib_model.activityBean.medicalCardPreson.MedicalCardListBean;
import com.raltazo.lib_model.http.bean.medicalCardPerson.MedicalCardPersonListReturnBean;
import com.calvetor.baselibrary.http.HttpCallback;
import com.calvetor.baselibrary.mvp.BasePresenter;
import com.calvetor.baselibrary.mvp.IBaseView;

import java.util.ArrayList;
import java.util.List;

public class CardPersonListPresenter extends BasePresenter<CardPersonListPresenter.CardPersonListView> {

    MedicalCardPersonRepository cardPersonModel = new MedicalCardPersonRepository();

    /**
     * page and pageSize go straight to the repository.
     */
    public void loadCardPersonList(int page, int pageSize) {
        addSubscription(cardPersonModel.listMedicalCardPersons(page, pageSize),
                new HttpCallback<List<MedicalCardPersonListReturnBean>>() {
                    @Override
                    public void onStart() {
                        mvpView.showProgressBar("获取就诊人列表", "");
                    }

                    @Override
                    public void onSuccess(List<MedicalCardPersonListReturnBean> medicalCardPersonListReturnBeanList) {
                        mvpView.hideProgressBar();

                        // Null and empty both go to showEmptyView, so showCardPersonList only ever
                        // receives a non-empty list.
                        if (medicalCardPersonListReturnBeanList == null || medicalCardPersonListReturnBeanList.size() == 0) {
                            mvpView.showEmptyView();
                        } else {
                            List<MedicalCardListBean> myCardPersonList = new ArrayList<>();
                            for (MedicalCardPersonListReturnBean bean : medicalCardPersonListReturnBeanList) {
                                // Items are converted one by one in server order.
                                myCardPersonList.add(bean.getActivityBean());
                            }
                            mvpView.showCardPersonList(myCardPersonList);
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // On failure neither view method is called, so the view keeps whatever it
                        // showed before.
                        mvpView.hideProgressBar();
                        mvpView.T(msg);
                    }
                });
    }

    /**
     * 就诊卡列表Activity
     */
    public interface CardPersonListView extends IBaseView {
        /**
         * 显示就诊人列表
         * @param list 就诊人列表
         */
        void showCardPersonList(List<MedicalCardListBean> list);

        void showEmptyView();
    }

}
