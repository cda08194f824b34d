/*
 * Shows the attachment groups of a research sample and lets the user add, open and delete files in
 * each group. createIntent packs five ids into the launch Intent, and initView reads them back and
 * asks the presenter to load. showDetail renders each group with its own nested RecyclerView,
 * whose adapter is cached on the group bean. The add icon records the group in currentBeanId and
 * opens an image selector or the system file chooser. onActivityResult submits the chosen paths
 * for that group. onFilesUploaded and onFileDeleted change the in-memory file lists and refresh
 * the cached adapters.
 */
package com.raltazo.lib_view.research;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.raltazo.lib_model.activityBean.research.ResearchAccessoryActivityBean;
import com.raltazo.lib_model.activityBean.research.ResearchAccessoryFileActivityBean;
import com.raltazo.lib_presenter.research.ResearchAccessoryPresenter;
import com.raltazo.lib_view.TitleBarHelper;
import com.raltazo.lib_view.Navigator;
import com.raltazo.patient.R;
import com.calvetor.baselibrary.BaseActivity;
import com.calvetor.baselibrary.view2.BaseRecyclerAdapter;
import com.calvetor.baselibrary.view2.BaseViewHolder;
import com.calvetor.baselibrary.view2.CommonAdapter;
import com.calvetor.baselibrary.view2.SimpleViewHolder;
import com.calvetor.baselibrary.util.FileUtils;
import com.calvetor.baselibrary.view.LinearLayoutForListView;

import java.util.ArrayList;
import java.util.List;

import me.nereo.multi_image_selector.MultiImageSelector;

public class ResearchAccessory extends BaseActivity<ResearchAccessoryPresenter> implements ResearchAccessoryPresenter.ResearchAccessoryView{
    /**
     * Intent extra keys shared by createIntent and initView; both must use the same names or the
     * ids read back as 0.
     */
    static String EXTRA_SAMPLE_ID = "ExtraSampleId";
    static String EXTRA_PROJECT_ID = "ExtraProjectId";
    static String EXTRA_TYPE = "ExtraType";
    static String EXTRA_LINE_OR_VISIT_ID = "ExtraLineOrVisitId";
    static String EXTRA_PROJECT_TASK_ID = "ExtraProjectTaskId";

    /**
     * The image selector is given MAX_FILE_COUNT as its selection count.
     */
    static final int MAX_FILE_COUNT = 5;

    @BindView(R.id.layoutForListView)
    LinearLayoutForListView layoutForListView;


    /**
     * Each id stays 0 until initView runs, and stays 0 if the launching Intent lacks that extra.
     */
    int sampleId = 0;
    int projectId = 0;
    int type = 0;
    int lineOrVisitId = 0;
    int projectTaskId = 0;

    /**
     * Request codes that onActivityResult uses to tell an image selector result apart from a file
     * chooser result.
     */
    int REQUEST_SELECT_IMAGE = 1001;
    int REQUEST_PICK_FILE = 1002;

    /**
     * Set by showDetail; onFilesUploaded and onFileDeleted iterate it, so they depend on
     * showDetail having run first.
     */
    List<ResearchAccessoryActivityBean> accessoryList;

    // id of the accessory group that the current pick/upload belongs to
    int currentBeanId = 0;

    /**
     * Every id is stored under its key constant, and initView reads it back with getIntExtra.
     */
    public static Intent createIntent(Context context, int sampleId, int projectId, int type, int lineOrVisitId, int projectTaskId) {
        Intent intent = new Intent();
        intent.setClass(context, ResearchAccessory.class);
        intent.putExtra(EXTRA_SAMPLE_ID, sampleId);
        intent.putExtra(EXTRA_PROJECT_ID, projectId);
        intent.putExtra(EXTRA_TYPE, type);
        intent.putExtra(EXTRA_LINE_OR_VISIT_ID, lineOrVisitId);
        intent.putExtra(EXTRA_PROJECT_TASK_ID, projectTaskId);
        return intent;
    }

    @Override
    public int getLayoutId() {
        return com.raltazo.lib_view.R.layout.activity_research_accessory;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        new TitleBarHelper.TitleBar(activity).setTitle("附件上传");
        // getIntExtra falls back to 0 for any missing extra, the same as the field defaults.
        sampleId = getIntent().getIntExtra(EXTRA_SAMPLE_ID, 0);
        projectId = getIntent().getIntExtra(EXTRA_PROJECT_ID, 0);
        type = getIntent().getIntExtra(EXTRA_TYPE, 0);

        lineOrVisitId = getIntent().getIntExtra(EXTRA_LINE_OR_VISIT_ID, 0);
        projectTaskId = getIntent().getIntExtra(EXTRA_PROJECT_TASK_ID, 0);

        // Loading starts only after all five ids are stored, so the getters already return the
        // launch values.
        presenter.loadDetail();
    }

    CommonAdapter<ResearchAccessoryActivityBean> adapter;

    @Override
    public void showDetail(List<ResearchAccessoryActivityBean> list) {
        this.accessoryList = list;
        // Each call replaces accessoryList and builds a new outer adapter, one row per attachment
        // group.
        adapter = new CommonAdapter<ResearchAccessoryActivityBean>(appContext, accessoryList, com.raltazo.lib_view.R.layout.list_item_research_accessory) {
            @Override
            public void convert(SimpleViewHolder holder, ResearchAccessoryActivityBean bean, int position) {
                bindItem(holder, bean, position);
            }


            // The bean is captured as final so the add icon's listener picks files for this row's
            // group even after other rows are bound.
            public void bindItem(SimpleViewHolder holder, final ResearchAccessoryActivityBean bean, int position) {
                final TextView tv_title = (TextView) holder.getView(com.raltazo.lib_view.R.id.tv_title);
                RecyclerView lv_accessory = (RecyclerView) holder.getView(com.raltazo.lib_view.R.id.lv_accessory);
                final ImageView iv_add = (ImageView) holder.getView(com.raltazo.lib_view.R.id.iv_add);

                tv_title.setText(bean.getTitle());

                // Sets up this group's nested file list, reusing the adapter cached on the bean
                // when one already exists.
                bindFileList(bean, lv_accessory);
                iv_add.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        pickFile(bean);
                    }
                });
            }


        };

        layoutForListView.setAdapter(adapter);
    }

    @Override
    public void onFilesUploaded(int id, List<ResearchAccessoryFileActivityBean> newFiles) {
        // id is a group id. The first group with that id gets each new file appended, and then its
        // cached adapter is notified. If no group matches, nothing changes. The group's adapter
        // must already be set, which bindFileList does when the row is first bound.
        for (ResearchAccessoryActivityBean bean : accessoryList) {
                if (bean.getId() == id) {
                     for (ResearchAccessoryFileActivityBean file : newFiles) {
                         // The file takes the group's type so that convert picks the icon; for
                         // example, a type-1 group makes its files load thumbnails from their URL.
                         file.setFileType(bean.getType());
                         bean.getFiles().add(file);
                     }
                    bean.getAdapter().notifyDataSetChanged();
                     break;
               }
        }
    }

    @Override
    public void onFileDeleted(int id) {
        // id here is a file id, not a group id. Every group is scanned, and groups whose file list
        // is null are skipped.
        for (ResearchAccessoryActivityBean bean : accessoryList) {
            if(bean.getFiles() != null){
                for(int i = 0;i<bean.getFiles().size();i++){
                    if(bean.getFiles().get(i).getFileId() == id){
                        bean.getFiles().remove(i);
                        bean.getAdapter().notifyDataSetChanged();
                        // This break leaves only the inner loop, so each group loses at most one
                        // file with this id, and the scan goes on to the next group. Stopping
                        // right after remove(i) also keeps the index from skipping the shifted
                        // element.
                        break;
                    }
                }
            }
        }
    }

    @Override
    public int getSampleId() {
        return sampleId;
    }

    @Override
    public int getProjectId() {
        return projectId;
    }

    @Override
    public int getType() {
        return type;
    }

    @Override
    public int getLineOrVisitId() {
        return lineOrVisitId;
    }

    @Override
    public int getProjectTaskId() {
        return projectTaskId;
    }


    private void pickFile(ResearchAccessoryActivityBean bean) {
        // Stored before any picker opens, because the result comes back later in onActivityResult
        // with no group attached.
        currentBeanId = bean.getId();
        // A multi-file group can always add. A single-file group can add only while its file list
        // is null or empty; with one file present, the limit toast is shown instead.
        if (bean.isCanMulit() || (!bean.isCanMulit() && (bean.getFiles() == null || bean.getFiles().size() == 0))) {
            // Type 1 groups use the image selector with the camera option; any other type goes
            // through the generic content chooser.
            if (bean.getType() == 1) {
                MultiImageSelector m = MultiImageSelector.create(getmContext())
                        .showCamera(true)
                        .count(MAX_FILE_COUNT);
                // The group's multi flag picks between multi and single selection mode.
                if (bean.isCanMulit()) {
                    m.multi();
                } else {
                    m.single();
                }
                // The result arrives in this activity's onActivityResult under
                // REQUEST_SELECT_IMAGE.
                m.start(activity, REQUEST_SELECT_IMAGE);
            } else {
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.setType("*/*");//无类型限制
                // CATEGORY_OPENABLE limits the chooser to content that can be opened as a stream.
                intent.addCategory(Intent.CATEGORY_OPENABLE);

                try {
                    // If no app can handle the chooser, ActivityNotFoundException is caught and a
                    // toast is shown instead of crashing.
                    startActivityForResult(Intent.createChooser(intent, "选择文件"), REQUEST_PICK_FILE);
                } catch (android.content.ActivityNotFoundException ex) {
                    T("未找到文件管理类APP");
                }
            }

        } else {
            T("可上传数量达到上限！");
        }
    }

    /**
     * A vertical layout manager is set on every bind, but the file adapter is built only once per
     * group and then stored on the bean. Later binds, onFilesUploaded and onFileDeleted all use
     * that same stored adapter. Those callbacks change bean.getFiles() and then notify it.
     */
    private void bindFileList(ResearchAccessoryActivityBean bean, RecyclerView lv_accessory) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(appContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        lv_accessory.setLayoutManager(layoutManager);

        if (bean.getAdapter() == null) {
            BaseRecyclerAdapter<ResearchAccessoryFileActivityBean> fileAdapter = new BaseRecyclerAdapter<ResearchAccessoryFileActivityBean>(appContext, bean.getFiles(), com.raltazo.lib_view.R.layout.list_item_research_files) {
                @Override
                public void convert(BaseViewHolder holder, final ResearchAccessoryFileActivityBean item, int position) {
                    ImageView iv_file_icon = (ImageView) holder.getView(com.raltazo.lib_view.R.id.iv_file_icon);
                    TextView tv_filename = (TextView) holder.getView(com.raltazo.lib_view.R.id.tv_filename);
                    TextView tv_upload_time = (TextView) holder.getView(com.raltazo.lib_view.R.id.tv_upload_time);
                    ImageView iv_delete = (ImageView) holder.getView(com.raltazo.lib_view.R.id.iv_delete);

                    // A file type of 1 marks an image, which shows its thumbnail URL; any other
                    // type shows the generic attachment icon.
                    if (item.getFileType() == 1) {
                        loadImageFromUrl(item.getFileThumbUrl(), iv_file_icon);
                    } else {
                        iv_file_icon.setImageResource(com.raltazo.lib_view.R.drawable.ic_attach_file);
                    }

                    tv_filename.setText(item.getFileName());
                    tv_upload_time.setText(item.getUploadTime());

                    iv_delete.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            // Deletion needs confirmation. The confirm button only asks the
                            // presenter to delete by file id; the row disappears later, when
                            // onFileDeleted removes it from the list.
                            new AlertDialog.Builder(activity)
                                    .setTitle("提示")
                                    .setMessage("是否确认删除" + item.getFileName())
                                    .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialogInterface, int i) {
                                            presenter.deleteFile(item.getFileId());
                                        }
                                    })
                                    .setNegativeButton("取消", null)
                                    .create().show();

                        }
                    });

                    iv_file_icon.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Tapping an image opens its URL through Navigator.openBrowser. Other
                            // files are sent to ACTION_VIEW with the URL, and any exception, such
                            // as no handler app, is turned into a toast.
                            if (item.getFileType() == 1) {
                                Navigator.openBrowser(activity, item.getFileUrl());
                            } else {
                                try {
                                    Uri uri = Uri.parse(item.getFileUrl());
                                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                                    startActivity(intent);
                                } catch (Exception e) {
                                    T("下载文件失败，请安装浏览器app");
                                }
                            }
                        }
                    });
                }
            };


            bean.setAdapter(fileAdapter);


            // Both branches attach the adapter stored on the bean, so the view always shows the
            // shared instance.
            lv_accessory.setAdapter(bean.getAdapter());
        } else {
            lv_accessory.setAdapter(bean.getAdapter());
        }
    }



    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The super call runs first so the base activity's own result handling is kept.
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled selection does nothing. On success, the path list from the selector's
        // "select_result" extra is submitted as type 1 for the group recorded in currentBeanId.
        if (requestCode == REQUEST_SELECT_IMAGE && resultCode == Activity.RESULT_OK) {
            List<String> files = data.getStringArrayListExtra("select_result");
            presenter.submitFiles(currentBeanId,1, files);
        }

        // The chooser returns a content Uri, which is turned into a file path. That single path is
        // submitted as type 2 for the recorded group.
        if (requestCode == REQUEST_PICK_FILE) {
            if (resultCode == Activity.RESULT_OK) {
                Uri uri = data.getData();
                String path = null;
                try {
                    path = FileUtils.getPathFromUri(this, uri);
                } catch (Exception e) {
                    // A failed lookup is mapped to an empty path, so it reaches the same not-found
                    // toast as a null path.
                    path = "";
                }
                if (path != null && !path.equals("")) {
                    List<String> files = new ArrayList<String>();
                    files.add(path);
                    presenter.submitFiles(currentBeanId,2, files);
                }
                else{
                    T("未找到文件！");
                }
            }
        }
    }

}
