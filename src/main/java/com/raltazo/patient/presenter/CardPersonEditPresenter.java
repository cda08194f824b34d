package com.raltazo.patient.presenter;

import com.raltazo.lib_model.MedicalCardPersonRepository;
import com.raltazo.lib_model.activityBean.medicalCardPreson.MedicalCardPersonBasicInfoBean;
import com.raltazo.lib_model.http.bean.medicalCardPerson.AllergenBean;
import com.raltazo.lib_model.http.bean.medicalCardPerson.GetMedicalCardPersonBasicInfoReturnBean;
import com.calvetor.baselibrary.http.HttpCallback;
import com.calvetor.baselibrary.mvp.BasePresenter;
import com.calvetor.baselibrary.mvp.IBaseView;
import com.calvetor.baselibrary.util.LogUtils;

import java.util.List;

public class CardPersonEditPresenter extends BasePresenter<CardPersonEditPresenter.CardPersonEditView> {
    MedicalCardPersonRepository cardPersonModel = new MedicalCardPersonRepository();

    /**
     * Same steps as BasicInfoPresenter.loadBasicInfo, including stamping the requested id onto the
     * bean; keep the two in step.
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
     * Runs in the background: no progress bar, and success is only logged. On failure the user
     * sees a fixed message, not the server's.
     */
    public void updateUserInfo(int bloodId, int allergenId, int pretreatmentId, List<AllergenBean> allergenBeanList) {
        addSubscription(cardPersonModel.saveMedicalCardPersonOne(bloodId, allergenId, pretreatmentId, allergenBeanList),

                new HttpCallback<Object>() {
                    @Override
                    public void onStart() {
                        // The three ids are joined with no separator, e.g. 1, 2 and 3 log as
                        // "123".
                        LogUtils.logInfo("修改用户资料" + bloodId + allergenId + pretreatmentId);
                    }

                    @Override
                    public void onSuccess(Object result) {
                        LogUtils.logInfo("保存成功");
                    }

                    @Override
                    public void onFailure(int apiId, String msg) {
                        LogUtils.logError(msg);
                        mvpView.T("保存失败，请稍后再试");
                    }


                        });
    }


    /**
     * Deletes one card person and resets the stored selection and count.
     */
    public void deletePerson(int id) {
        addSubscription(cardPersonModel.deleteMedicalCardPerson(id), new HttpCallback<Object>() {
            @Override
            public void onStart() {
                mvpView.showProgressBar("删除就诊人", "");
            }

            @Override
            public void onSuccess(Object result) {
                // The stored card person id goes back to 0 before resultOK() is called.
                cardPersonModel.saveMedicalCardPersonId(mvpView.getmContext(), 0);
                mvpView.hideProgressBar();
                mvpView.T("删除就诊人成功");
                mvpView.resultOK();
                // The stored person count is reset after resultOK(). SwitchPresenter reads this
                // count, and 0 turns its switch off and disables it.
                cardPersonModel.saveMedicalCardPersonNumber(mvpView.getmContext(),0);

            }

            @Override
            public void onFailure(int code, String msg) {
                mvpView.hideProgressBar();
                mvpView.T(msg);
            }
        });
    }

    /**
     * 卡片编辑Activity
     */
    public interface CardPersonEditView extends IBaseView {
        void showBasicInfo(MedicalCardPersonBasicInfoBean bean);
    }
}
