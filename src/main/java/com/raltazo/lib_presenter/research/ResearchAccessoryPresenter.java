/*
 * Loads an accessory detail for ids supplied by the view, then uploads files to its records or
 * deletes them. loadDetail should succeed first, because it stores the track id that every upload
 * sends, and that field holds 0 until then. For fileType 1, submitFiles compresses each image with
 * Luban, collects the renamed results in one subscriber, and uploads them in a single request once
 * every compression has reported back; other types upload the raw paths. Each network call goes
 * through addSubscription with a callback that shows and hides the view's progress bar and sends
 * error text to T.
 */
package com.raltazo.lib_presenter.research;

import com.raltazo.lib_model.ResearchRepository;
import com.raltazo.lib_model.activityBean.research.ResearchAccessoryActivityBean;
import com.raltazo.lib_model.activityBean.research.ResearchAccessoryFileActivityBean;
import com.raltazo.lib_model.http.bean.researchAccessory.ResearchAccessoryDetailGetBean;
import com.raltazo.lib_model.http.bean.researchAccessory.ResearchAccessoryFilesGetBean;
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

public class ResearchAccessoryPresenter extends BasePresenter<ResearchAccessoryPresenter.ResearchAccessoryView> {
    /**
     * The getters are read at the moment loadDetail or uploadFiles runs, so they must return the
     * current ids at that time, not just the ids from when the screen opened.
     */
    public interface ResearchAccessoryView extends IBaseView {
        void showDetail(List<ResearchAccessoryActivityBean> detailInfos);

        /**
         * recordId is the value given to submitFiles, passed back unchanged. The list may be empty
         * but is never null.
         */
        void onFilesUploaded(int recordId, List<ResearchAccessoryFileActivityBean> savedFiles);

        void onFileDeleted(int fileId);

        int getSampleId();

        int getProjectId();

        int getType();

        int getLineOrVisitId();

        int getProjectTaskId();
    }

    ResearchRepository model = new ResearchRepository();
    /**
     * Written by loadDetail on success and sent with every upload; it stays 0 if no detail has
     * loaded yet.
     */
    int researchTaskTrackId;

    public ResearchAccessoryPresenter() {
    }

    /**
     * Queries the detail with five ids taken from the view at call time.
     */
    public void loadDetail() {
        addSubscription(model.getAccessoryDetail(mvpView.getSampleId(), mvpView.getProjectId(), mvpView.getType(), mvpView.getLineOrVisitId(), mvpView.getProjectTaskId()),
                new HttpCallback<ResearchAccessoryDetailGetBean>() {
                    @Override
                    public void onStart() {
                        mvpView.showProgressBar("获取任务详情", "");
                    }

                    @Override
                    public void onSuccess(ResearchAccessoryDetailGetBean response) {
                        // Stored before the view gets the detail, so any upload started from
                        // showDetail already sends this track id.
                        researchTaskTrackId = response.getResearchTaskTrackId();
                        mvpView.hideProgressBar();
                        mvpView.showDetail(response.getActivityBean());
                    }

                    @Override
                    public void onFailure(int errCode, String errMsg) {
                        mvpView.hideProgressBar();
                        mvpView.T(errMsg);
                        // After the error text, resultOK is called, so a failed load ends with
                        // that view call rather than leaving an empty detail on screen.
                        mvpView.resultOK();
                    }
                });
    }

    // Finished compressions, used to detect when every image has been handled
    int successCount = 0;
    /**
     * Counts compressions that reported an error. Its sum with successCount is compared to
     * filePaths.size() to decide when the stream completes.
     */
    int failCount = 0;

    /**
     * A null or empty list stops with a toast before any work starts. fileType 1 is treated as
     * images and compressed before upload; every other type is uploaded as given.
     */
    public void submitFiles(final int recordId, final int fileType, final List<String> filePaths) {
        if (filePaths == null || filePaths.size() == 0) {
            mvpView.T("未选择文件");
            return;
        }
        if (fileType == 1) {
            // The observable emits one File per successful compression and completes once every
            // listener callback has fired.
            Observable.create(new Observable.OnSubscribe() {
                @Override
                public void call(Object o) {
                    compressImages((Subscriber) o);

                }

                void compressImages(final Subscriber<? super File> subscriber) {
                    // Both counters are presenter fields shared by every call, so they are reset
                    // before each batch starts counting.
                    successCount = 0;
                    failCount = 0;
                    for (int i = 0; i < filePaths.size(); i++) {
                        final String path = filePaths.get(i);
                        if (path != null) {
                            LogUtils.logInfo("原来大小" + FileUtils.getFileSizeInUnit(path, FileUtils.UNIT_KB));
                            // Each image is compressed at THIRD_GEAR. The results arrive later
                            // through the listener, not as return values of this loop.
                            Luban.get(mvpView.getmContext())
                                    .load(new File(path))
                                    .putGear(Luban.THIRD_GEAR)
                                    .setCompressListener(new OnCompressListener() {
                                        @Override
                                        public void onStart() {
                                            LogUtils.logInfo("压缩开始");
                                        }

                                        @Override
                                        public void onSuccess(File file) {
                                            LogUtils.logInfo("成功了1个" + file.getPath());
                                            successCount++;
                                            // The output is renamed with a ".jpg" suffix, and a
                                            // File for the suffixed path is emitted. For example,
                                            // an output at "/cache/abc" is emitted as
                                            // "/cache/abc.jpg".
                                            file.renameTo(new File(file.getPath() + ".jpg"));
                                            subscriber.onNext(new File(file.getPath() + ".jpg"));
                                            // Example: with three paths where one fails, two
                                            // successes and one error bring the sum to 3.
                                            // Whichever callback arrives last then calls
                                            // onCompleted.
                                            if (successCount + failCount == filePaths.size()) {
                                                LogUtils.logInfo("完成了111111");
                                                subscriber.onCompleted();
                                            }
                                        }

                                        @Override
                                        public void onError(Throwable e) {
                                            // A failure only counts toward completion and never
                                            // calls subscriber.onError, so one bad image does not
                                            // stop the others from being uploaded.
                                            failCount++;
                                            LogUtils.logInfo("压缩失败");
                                            if (successCount + failCount == filePaths.size()) {
                                                subscriber.onCompleted();
                                            }
                                        }
                                    }).launch();
                        }
                    }
                }
            })
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe(new Action0() {
                        @Override
                        public void call() {
                            LogUtils.logInfo("开始转换");
                            mvpView.showProgressBar("开始压缩图片", "");

                        }
                    })
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber() {
                        // Collects the emitted files. It stays null when no compression succeeded.
                        List<File> compressedFiles;

                        @Override
                        public void onCompleted() {
                            mvpView.hideProgressBar();
                            // When every compression failed, no upload is made and the user gets
                            // the failure toast.
                            if (compressedFiles == null || compressedFiles.size() == 0) {
                                mvpView.T("压缩图片失败!");
                                return;
                            }
                            mvpView.hideProgressBar();
                            // All compressed files go in one upload request, tied to the same
                            // record and file type.
                            uploadFiles(fileType, recordId, compressedFiles);

                        }

                        @Override
                        public void onError(Throwable e) {
                            LogUtils.logInfo("出现错误" + e.toString());
                            mvpView.hideProgressBar();
                            mvpView.T("压缩图片失败!");

                        }

                        void onCompressed(File file) {
                            LogUtils.logInfo("转换好" + file.getPath());
                            LogUtils.logInfo("现在大小" + FileUtils.getFileSizeInUnit(file.getPath(), FileUtils.UNIT_KB));

                            if (compressedFiles == null) {
                                compressedFiles = new ArrayList<>();
                            }
                            compressedFiles.add(file);

                        }

                        @Override
                        public void onNext(Object o) {
                            onCompressed((File) o);

                        }
                    });
        } else {
            // Non-image types skip compression: each path is wrapped in a File as it is.
            List<File> fileList = new ArrayList<>();
            for (String path : filePaths) {
                fileList.add(new File(path));
            }
            uploadFiles(fileType, recordId, fileList);
        }


    }

    /**
     * Uploads with the view's sample and project ids, the track id saved by loadDetail and the given
     * record id. On success each server bean becomes a view bean. A null response yields an empty
     * list, so the view is always called with a list.
     */
    private void uploadFiles(final int fileType, final int recordId, List<File> filePaths) {
        addSubscription(model.uploadAccessoryFiles(fileType,
                filePaths, mvpView.getSampleId(), mvpView.getProjectId(), researchTaskTrackId, recordId),
                new HttpCallback<List<ResearchAccessoryFilesGetBean>>() {
                    @Override
                    public void onStart() {
                        mvpView.showProgressBar("开始上传文件", "");
                    }

                    @Override
                    public void onSuccess(List<ResearchAccessoryFilesGetBean> response) {
                        mvpView.hideProgressBar();
                        List<ResearchAccessoryFileActivityBean> activityBeans = new ArrayList<>();
                        if (response != null) {
                            for (ResearchAccessoryFilesGetBean bean : response) {
                                activityBeans.add(bean.getActivityBean());
                            }
                        }
                        mvpView.onFilesUploaded(recordId, activityBeans);
                    }

                    @Override
                    public void onFailure(int errCode, String errMsg) {
                        mvpView.hideProgressBar();

                        mvpView.T(errMsg);
                    }

                });
    }

    /**
     * Deletes one file on the server. On success, the view is told the same fileId so it can drop
     * that entry.
     */
    public void deleteFile(final int fileId) {

        addSubscription(model.deleteAccessory(fileId),
                new HttpCallback<Object>() {
                    @Override
                    public void onStart() {
                        mvpView.showProgressBar("开始删除文件", "");
                    }

                    @Override
                    public void onSuccess(Object response) {
                        mvpView.hideProgressBar();
                        mvpView.onFileDeleted(fileId);
                    }

                    @Override
                    public void onFailure(int errCode, String errMsg) {
                        mvpView.hideProgressBar();
                        mvpView.T(errMsg);
                    }

                });
    }


}
