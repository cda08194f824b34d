/*
 * Adds patient records and switches the active patient through MedicalCardPersonRepository. Both
 * public methods check name, ID number, card number and phone in that order and stop at the first
 * one that is null or empty. addMedicalCardPerson makes one save call and passes the new id to the
 * view. switchMedicalCardPerson loads the list for arguments (1, 20), sends a delete for each
 * entry, then sends the save. Requests run on the io scheduler and UI callbacks on the main
 * thread. The save is subscribed right after the deletes without waiting for their results.
 */
package com.raltazo.patient.presenter;

import com.raltazo.lib_model.MedicalCardPersonRepository;
import com.raltazo.lib_model.http.bean.medicalCardPerson.MedicalCardPersonListReturnBean;
import com.raltazo.lib_model.http.bean.medicalCardPerson.MedicalCardPersonSaveReturnBean;
import com.calvetor.baselibrary.bean.BaseDataResponse;
import com.calvetor.baselibrary.http.HttpCallback;
import com.calvetor.baselibrary.mvp.BasePresenter;
import com.calvetor.baselibrary.mvp.IBaseView;
import com.calvetor.baselibrary.util.LogUtils;

import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MedicalCardPersonPresenter extends BasePresenter<MedicalCardPersonPresenter.MedicalCardPersonView>{

    /**
     * onPersonSaved gets the id taken from the server's save response.
     */
    public interface MedicalCardPersonView extends IBaseView {
        void onPersonSaved(int id);
    }

    /**
     * One repository instance is shared by the add, list, delete and save requests.
     */
    MedicalCardPersonRepository model = new MedicalCardPersonRepository();

    /**
     * The id is passed unchanged to saveMedicalCardPerson along with the four checked fields.
     */
    public void addMedicalCardPerson(int id, String name, String idNo, String medicalCardNo, String phone) {
        // Only the first missing field is reported. With both name and phone empty, only the name
        // message is shown.
        if (name == null || name.equals("")) {
            mvpView.T("请填写姓名!");
        } else if (idNo == null || idNo.equals("")) {
            mvpView.T("请填写身份证号!");
        } else if (medicalCardNo == null || medicalCardNo.equals("")) {
            mvpView.T("请填写诊疗卡号!");
        } else if (phone == null || phone.equals("")) {
            mvpView.T("请填写手机号!");
        } else {
            // The save runs only after all four fields pass the checks above.
            addSubscription(model.saveMedicalCardPerson(id, name, idNo, medicalCardNo, phone),
                    new HttpCallback<MedicalCardPersonSaveReturnBean>() {
                        @Override
                        public void onComplete() {
                            mvpView.showProgressBar("新增就诊人", "");
                        }

                        @Override
                        public void onSuccess(MedicalCardPersonSaveReturnBean response) {
                            mvpView.hideProgressBar();
                            mvpView.T("新增就诊人成功");
                            // The view gets the id before the local person count is written below.
                            mvpView.onPersonSaved(response.getId());
                            //将是否新增了就诊人信息记录
                            model.saveMedicalCardPersonNumber(mvpView.getmContext(),1);
                        }

                        @Override
                        public void onError(int code, String error) {
                            mvpView.hideProgressBar();
                            mvpView.T(error);
                        }
                    });


        }
    }

    //切换就诊人
    public void switchMedicalCardPerson(final int id, final String name, final String idNo, final String medicalCardNo, final String phone){
        // The same checks as in addMedicalCardPerson run here, so the list is loaded and deleted
        // only when the new person's data is complete.
        if (name == null || name.equals("")) {
            mvpView.T("请填写姓名!");
        } else if (idNo == null || idNo.equals("")) {
            mvpView.T("请填写身份证号!");
        } else if (medicalCardNo == null || medicalCardNo.equals("")) {
            mvpView.T("请填写诊疗卡号!");
        } else if (phone == null || phone.equals("")) {
            mvpView.T("请填写手机号!");
        } else {
        //判断就诊人列表是否为空
        model.listMedicalCardPersons(1, 20).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber() {
            // The raw Subscriber hands onNext an Object, which is cast to BaseDataResponse before
            // the list is processed.
            @Override
            public void onNext(Object o) {
                BaseDataResponse response = (BaseDataResponse) o;
                onPersonListLoaded(response);
            }

            @Override
            public void onStart() {
                super.onStart();
                // This progress bar stays up through the deletes and is hidden only by a list
                // error or by the save's onError or onNext.
                mvpView.showProgressBar("切换就诊人", "");
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // A failure to load the list stops the switch: nothing is deleted and nothing is
                // saved.
                mvpView.hideProgressBar();

                mvpView.T(e.toString());
            }

            // Only the persons returned by the (1, 20) list call are deleted here.
            public void onPersonListLoaded(BaseDataResponse<List<MedicalCardPersonListReturnBean>> response) {
                List<MedicalCardPersonListReturnBean> medicalCardPersonList = response.getData();
                // A null or empty list skips the deletes and goes straight to the save below.
                if (medicalCardPersonList != null && medicalCardPersonList.size() != 0) {
                    for (int i = 0; i < medicalCardPersonList.size(); i++) {
                        //遍历将所有的就诊人删除
                        model.deleteMedicalCardPerson(medicalCardPersonList.get(i).getId()).subscribeOn(Schedulers.io()).subscribe(new Subscriber<BaseDataResponse<Object>>() {
                            // The delete results are only logged. They have no observeOn, and a
                            // failed delete does not stop the save.
                            @Override
                            public void onCompleted() {
                                LogUtils.logError("onCompleted");
                            }

                            @Override
                            public void onError(Throwable e) {
                                LogUtils.logError("onError" + e.toString());
                            }

                            @Override
                            public void onNext(BaseDataResponse<Object> response) {
                                LogUtils.logError("onNext");
                            }

                            @Override
                            public void onStart() {
                                super.onStart();
                                LogUtils.logError("onStart");
                            }
                        });
                    }

                }
                //新增就诊人
                model.saveMedicalCardPerson(id,name,
                        idNo,medicalCardNo,phone).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<BaseDataResponse<MedicalCardPersonSaveReturnBean>>() {
                    @Override
                    public void onCompleted() {
                        // Hiding the progress bar and reporting the result happen in onNext and
                        // onError, so onCompleted only logs.
                        LogUtils.logError("onCompleted+1");
                    }

                    @Override
                    public void onError(Throwable e) {
                        mvpView.hideProgressBar();
                        // An error message containing "500" becomes a server-busy message. Any
                        // other error shows e.toString() as it is.
                        if (e.getMessage() != null && e.getMessage().contains("500")) {
                            mvpView.T("服务器繁忙");
                        } else {
                            mvpView.T(e.toString());
                        }

                    }
                    @Override
                    public void onNext(BaseDataResponse<MedicalCardPersonSaveReturnBean> medicalCardPersonSaveReturnBeanBaseDataResponse) {
                        // A response code of 0 counts as success. Any other code shows the
                        // server's getMsg text.
                        if (medicalCardPersonSaveReturnBeanBaseDataResponse != null &&
                                medicalCardPersonSaveReturnBeanBaseDataResponse.getCode() == 0) {
                            mvpView.hideProgressBar();
                            mvpView.T("新增就诊人成功");
                            // Unlike addMedicalCardPerson, this path ends with resultOK and does
                            // not pass the new person's id to the view.
                            mvpView.resultOK();
                        } else {
                            mvpView.hideProgressBar();
                            mvpView.T(medicalCardPersonSaveReturnBeanBaseDataResponse.getMsg());
                        }
                    }
                });
            }
        });
        }
    }
}
