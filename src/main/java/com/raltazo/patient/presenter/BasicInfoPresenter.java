package com.raltazo.patient.presenter;

import com.raltazo.lib_model.MedicalCardPersonRepository;
import com.raltazo.lib_model.activityBean.medicalCardPreson.MedicalCardPersonBasicInfoBean;
import com.raltazo.lib_model.http.bean.medicalCardPerson.GetMedicalCardPersonBasicInfoReturnBean;
import com.calvetor.baselibrary.http.HttpCallback;
import com.calvetor.baselibrary.mvp.BasePresenter;
import com.calvetor.baselibrary.mvp.IBaseView;

public class BasicInfoPresenter extends BasePresenter<BasicInfoPresenter.BasicInfoView> {
    MedicalCardPersonRepository cardPersonModel = new MedicalCardPersonRepository();

    /**
     * id is final so the callback can capture it.
     */
    public void loadBasicInfo(final int id) {
        addSubscription(cardPersonModel.getMedicalCardPersonBasicInfo(id), new HttpCallback<GetMedicalCardPersonBasicInfoReturnBean>() {
            @Override
            public void onStart() {
                mvpView.showProgressBar("获取就诊人基本信息", "");
            }

            @Override
            public void onSuccess(GetMedicalCardPersonBasicInfoReturnBean bean) {
                mvpView.hideProgressBar();
                MedicalCardPersonBasicInfoBean myCardPersonBasicInfo = bean.getActivityBean();
                // The requested id overwrites whatever id the converted bean holds, so the view
                // always gets the id it asked for.
                myCardPersonBasicInfo.setId(id);
                mvpView.showBasicInfo(myCardPersonBasicInfo);
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.hideProgressBar();
                mvpView.T(msg);
            }
        });
    }

    /**
     * onBasicInfoSaved is called only on success; on failure the view gets only the server
     * message.
     */
    public void saveBasicInfo(MedicalCardPersonBasicInfoBean basicInfoBean) {
        addSubscription(cardPersonModel.saveMedicalCardPersonBasicInfo(basicInfoBean), new HttpCallback<Object>(){
            @Override
            public void onStart() {
                mvpView.showProgressBar("保存就诊人资料","");
            }

            @Override
            public void onSuccess(Object result) {
                mvpView.hideProgressBar();
                mvpView.T("保存就诊人资料成功");
                // Called after the progress bar is hidden and the message shown.
                mvpView.onBasicInfoSaved();
            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.hideProgressBar();
                mvpView.T(msg);
            }
        });
    }

    /**
     * 卡人基本信息Activity
     */
    public interface BasicInfoView extends IBaseView {
        void showBasicInfo(MedicalCardPersonBasicInfoBean bean);

        void onBasicInfoSaved();
    }
}
