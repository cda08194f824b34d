/*
 * Loads a record's accessory photos, compresses and uploads new ones, and deletes single photos,
 * reporting each step to an AccessoryPhotoView. Both the first load and each upload response go
 * through dispatchPhotosByGroup, which splits photos into groups 1 to 4 and hands each group to
 * the view. Uploading has two stages: an Rx Observable compresses every non-null path with Luban
 * and emits the files it produces. Only when that stream completes with at least one file does a
 * second request upload them. The success and failure counters are fields, and each compression
 * run resets them when it starts.
 */
package com.raltazo.lib_presenter.questionnaire2;

import com.raltazo.lib_model.AccessoryPhotoService;
import com.raltazo.lib_model.activityBean.PhotosBean;
import com.raltazo.lib_model.http.bean.accessory.AccessoryPhotoGetBean;
import com.calvetor.baselibrary.http.HttpCallback;
import com.calvetor.baselibrary.mvp.BasePresenter;
import com.calvetor.baselibrary.mvp.IBaseView;
import com.calvetor.baselibrary.util.FileUtils;
import com.calvetor.baselibrary.util.LogUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class AccessoryPhotoPresenter extends BasePresenter<AccessoryPhotoPresenter.AccessoryPhotoView> {
    /**
     * Each presenter instance builds its own service, which supplies the request observables for
     * loading, uploading and deleting photos.
     */
    AccessoryPhotoService accessoryModel = new AccessoryPhotoService();

    /**
     * Fetches every photo of record id. The progress bar opened in onStart is closed on both
     * success and error, and on error the server message goes to the view's T.
     */
    public void loadAccessoryPhotos(int id) {
        addSubscription(accessoryModel.fetchAccessoryPhotos(id), new HttpCallback<List<AccessoryPhotoGetBean>>() {
            @Override
            public void onStart() {
                mvpView.showProgressBar("获取附件记录", "");
            }

            @Override
            public void onSuccess(List<AccessoryPhotoGetBean> res) {
                mvpView.hideProgressBar();
                dispatchPhotosByGroup(res);
            }

            @Override
            public void onError(int errorCode, String message) {
                mvpView.hideProgressBar();
                mvpView.T(message);
            }
        });
    }

    /**
     * A null response changes nothing on screen. Otherwise showPhotoGroup is called for all four
     * groups, even empty ones, and each group view appends what it is given. Response
     * order is kept within a group, and groups outside 1–4 are dropped.
     */
    private void dispatchPhotosByGroup(List<AccessoryPhotoGetBean> res) {
        if (res != null) {
            List<PhotosBean> groupPhoto1 = new ArrayList<>();
            List<PhotosBean> groupPhoto2 = new ArrayList<>();
            List<PhotosBean> groupPhoto3 = new ArrayList<>();
            List<PhotosBean> groupPhoto4 = new ArrayList<>();
            for (int i = 0; i < res.size(); i++) {
                AccessoryPhotoGetBean photoBean = res.get(i);
                // The bean is converted before its group is checked, so photos from groups outside
                // 1 to 4 are converted too and then discarded.
                PhotosBean e = photoBean.getActivityBean();
                switch (photoBean.getGroup()) {
                    case 1:
                        groupPhoto1.add(e);
                        break;
                    case 2:
                        groupPhoto2.add(e);
                        break;
                    case 3:
                        groupPhoto3.add(e);
                        break;
                    case 4:
                        groupPhoto4.add(e);
                        break;
                }
            }
            mvpView.showPhotoGroup(groupPhoto1, 1);
            mvpView.showPhotoGroup(groupPhoto2, 2);
            mvpView.showPhotoGroup(groupPhoto3, 3);
            mvpView.showPhotoGroup(groupPhoto4, 4);
        }
    }

    /**
     * Compresses the images at pathList and uploads them to the given group of record recordId. A
     * null path counts as a failure: with three paths of which one is null, failureCount starts at
     * 1, and the stream completes after the other two compression callbacks, once successCount +
     * failureCount reaches 3. An empty list, or one holding only null paths, completes at once
     * with no files, which ends in the compression-failure message and no upload.
     */
    public void compressAndUpload(int recordId, int group, List<String> pathList) {
        Observable.create(new Observable.OnSubscribe<File>() {
            @Override
            public void call(Subscriber<? super File> subscriber) {
                successCount = 0;
                failureCount = 0;
                for (String p : pathList) {
                    if (p == null) failureCount += 1;
                }
                // Without this early exit no compression callback would ever fire, so the
                // completion checks inside them would never run and the stream would never
                // complete.
                if (failureCount == pathList.size()) {
                    subscriber.onCompleted();
                    return;
                }
                for (int i = 0; i < pathList.size(); i++) {
                    String path = pathList.get(i);
                    if (path != null) {
                        LogUtils.logInfo("原来大小" + FileUtils.getFileSizeInUnit(path, FileUtils.UNIT_KB));
                        // Each image is compressed with Luban's THIRD_GEAR setting. Completion is
                        // decided in the listener callbacks, each of which counts its image once,
                        // rather than after this loop.
                        Luban.get(mvpView.getmContext())
                                .load(new File(path))
                                .putGear(Luban.THIRD_GEAR)
                                .setCompressListener(new OnCompressListener() {
                                    public void onStart() {
                                        LogUtils.logInfo("压缩开始");
                                    }

                                    public void onSuccess(File file) {
                                        LogUtils.logInfo("成功了1个" + file.getPath());
                                        successCount += 1;
                                        // The compressed file is renamed to its own path plus
                                        // ".jpg", and a File for that new path is emitted.
                                        file.renameTo(new File(file.getPath() + ".jpg"));
                                        subscriber.onNext(new File(file.getPath() + ".jpg"));
                                        // complete once every image has been handled
                                        if (successCount + failureCount == pathList.size()) {
                                            LogUtils.logInfo("完成了111111");
                                            subscriber.onCompleted();
                                        }
                                    }

                                    public void onError(Throwable e) {
                                        failureCount += 1;
                                        LogUtils.logInfo("压缩失败");
                                        if (successCount + failureCount == pathList.size()) {
                                            subscriber.onCompleted();
                                        }
                                    }
                                })
                                .launch();
                    }
                }
            }
        })
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Action0() {
                    // Runs when the chain is subscribed, before any compression, so the progress
                    // bar stays up for the whole run. The Observable body itself runs on the io
                    // scheduler, because in RxJava 1 the subscribeOn nearest the source decides
                    // where it runs.
                    @Override
                    public void call() {
                        LogUtils.logInfo("开始转换");
                        mvpView.showProgressBar("开始压缩图片", "");
                    }
                })
                // runs doOnSubscribe on the main thread
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<File>() {
                    // Created on the first emitted file, so it stays null when no image
                    // compressed. onCompleted relies on that to choose between the failure message
                    // and the upload.
                    List<File> compressedFiles;

                    @Override
                    public void onNext(File file) {
                        collectCompressed(file);
                    }

                    @Override
                    public void onCompleted() {
                        mvpView.hideProgressBar();
                        // If, for example, all three paths fail compression, onNext is never
                        // called and the list stays null, so the failure message is shown and the
                        // upload is skipped.
                        if (compressedFiles == null || compressedFiles.size() == 0) {
                            mvpView.T("压缩图片失败!");
                        } else {
                            // The upload response holds the photos just uploaded, which are
                            // appended to their groups.
                            addSubscription(accessoryModel.uploadAccessoryPhotos(recordId, group, compressedFiles)
                                    , new HttpCallback<List<AccessoryPhotoGetBean>>() {
                                        @Override
                                        public void onStart() {
                                            mvpView.showProgressBar("开始上传图片", "");
                                        }

                                        @Override
                                        public void onSuccess(List<AccessoryPhotoGetBean> res) {
                                            mvpView.hideProgressBar();
                                            mvpView.T("上传完成");
                                            dispatchPhotosByGroup(res);
                                        }

                                        @Override
                                        public void onError(int errorCode, String message) {
                                            mvpView.hideProgressBar();
                                            mvpView.T(message);
                                        }
                                    });
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Closes the progress bar shown in doOnSubscribe and tells the user.
                        LogUtils.logInfo("出现错误" + e.toString());
                        mvpView.hideProgressBar();
                        mvpView.T("压缩图片失败!");
                    }

                    // Logs the compressed path and size, then appends the file in emission order,
                    // which is the order in which compressions succeed.
                    public void collectCompressed(File file) {
                        LogUtils.logInfo("转换好" + file.getPath());
                        LogUtils.logInfo("现在大小" + FileUtils.getFileSizeInUnit(file.getPath(), FileUtils.UNIT_KB));
                        if (compressedFiles == null)
                            compressedFiles = new ArrayList<>();
                        compressedFiles.add(file);
                    }
                });
    }

    /**
     * Used only by compressAndUpload: reset when a run starts, incremented in the Luban callbacks,
     * and compared with pathList.size() to decide when the stream completes.
     */
    int successCount = 0;
    int failureCount = 0;

    /**
     * Deletes the photo whose server id is id. On success the view's onPhotoDeleted receives pos
     * and id. On error only the server message is passed to T, and onPhotoDeleted is not called.
     */
    public void deletePhoto(int index, int pos, int id) {
        addSubscription(accessoryModel.deleteAccessoryPhoto(id)
                , new HttpCallback<Object>() {
                    @Override
                    public void onStart() {
                        mvpView.showProgressBar("删除图片中", "");
                    }

                    @Override
                    public void onSuccess(Object res) {
                        mvpView.hideProgressBar();
                        mvpView.T("删除图片成功");
                        mvpView.onPhotoDeleted(pos,id);
                    }

                    @Override
                    public void onError(int errorCode, String message) {
                        mvpView.hideProgressBar();
                        mvpView.T(message);
                    }
                });
    }

    /**
     * showPhotoGroup receives one group's photos together with its number, 1 to 4. onPhotoDeleted
     * receives the position and id that were given to deletePhoto.
     */
    public interface AccessoryPhotoView extends IBaseView {
        void showPhotoGroup(List<PhotosBean> group, int index);


        void onPhotoDeleted(int pos,int id);
    }
}
