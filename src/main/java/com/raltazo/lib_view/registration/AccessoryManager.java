/*
 * Shows four fixed attachment categories for one encounter, each with a grid of uploaded photos
 * plus an add cell, and lets the user add or delete photos. initView reads the encounter id,
 * builds the sections and asks the presenter to load photos. The presenter answers through
 * showPhotoGroup and onPhotoDeleted, each routed by a 1-based type to sections.get(type - 1).
 * Picking images starts the selector with the section type as the request code, and
 * onActivityResult hands the selected paths to the presenter to compress and upload. Deletion asks
 * for confirmation, and a photo leaves its grid only through onPhotoDeleted.
 */
package com.raltazo.lib_view.registration;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.raltazo.lib_model.activityBean.PhotosBean;
import com.raltazo.lib_presenter.questionnaire2.AccessoryPhotoPresenter;
import com.raltazo.lib_view.Navigator;
import com.raltazo.lib_view.TitleBarHelper;
import com.raltazo.patient.R;
import com.calvetor.baselibrary.BaseActivity;
import com.calvetor.baselibrary.view2.BaseViewHolder;
import com.calvetor.baselibrary.view2.CommonAdapter;
import com.calvetor.baselibrary.view2.MultiItemRecyclerAdapter;
import com.calvetor.baselibrary.view2.MultiItemTypeSupport;
import com.calvetor.baselibrary.view2.SimpleViewHolder;
import com.calvetor.baselibrary.util.LogUtils;
import com.calvetor.baselibrary.view.LinearLayoutForListView;

import java.util.ArrayList;
import java.util.List;

import me.nereo.multi_image_selector.MultiImageSelector;

public class AccessoryManager extends BaseActivity<AccessoryPhotoPresenter> implements AccessoryPhotoPresenter.AccessoryPhotoView {
    /**
     * Number of grid columns. The cell sizing in convert also divides by 5, so both values must
     * change together.
     */
    static final int SPAN_COUNT = 5;
    @BindView(R.id.layoutForListView)
    LinearLayoutForListView layoutForListView;
    /**
     * Order matters: index i holds the section whose type is i + 1, and showPhotoGroup and
     * onPhotoDeleted rely on that.
     */
    List<AccessorySection> sections;
    int encounterId;
    static String extraEncounterIdKey = "ExtraEncounterId";
    private AccessorySection imagingSection, labSection, historySection, otherSection;

    public static Intent newIntent(Context context, int encounterId) {
        Intent intent = new Intent();
        intent.setClass(context, AccessoryManager.class);
        intent.putExtra(extraEncounterIdKey, encounterId);
        return intent;
    }

    @Override
    public int getLayoutId2() {
        return com.raltazo.lib_view.R.layout.activity_accessory_manager;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Falls back to 0 when the Intent lacks the extra.
        encounterId = getIntent().getIntExtra(extraEncounterIdKey, 0);
        new TitleBarHelper.TitleBar(this)
                .setTitle("上传附件");
        setupSections();
        presenter.loadAccessoryPhotos(encounterId);
    }

    private void setupSections() {
        // Types 1 to 4 must match both the list positions below and the type values the presenter
        // passes back.
        imagingSection = new AccessorySection(1, "上传影像报告", "如:X光照片、CT扫描、核磁等");
        labSection = new AccessorySection(2, "上传检验报告单", "如:血常规、尿常规等化验报告");
        historySection = new AccessorySection(3, "上传过往病历", "将过往医生手写或打印的纸质病历拍照上传");
        otherSection = new AccessorySection(4, "上传其他附件", "");
        sections = new ArrayList<>();
        sections.add(imagingSection);
        sections.add(labSection);
        sections.add(historySection);
        sections.add(otherSection);
        CommonAdapter<AccessorySection> adapter = new CommonAdapter<AccessorySection>(getmContext(), sections, com.raltazo.lib_view.R.layout.list_item_accessory_manager) {
            @Override
            public void convert(SimpleViewHolder holder, AccessorySection item, int position) {
                bindSection(holder, item, position);
            }

            public void bindSection(SimpleViewHolder holder, AccessorySection section, int position) {
                LogUtils.logInfo("adapter" + position);
                holder.setText3(com.raltazo.lib_view.R.id.tv_title, section.title);
                TextView tvSubhead = (TextView) holder.getView(com.raltazo.lib_view.R.id.tv_subhead);
                tvSubhead.setText(section.subtitle);
                // An empty subtitle hides the subtitle row; only the fourth section has one.
                tvSubhead.setVisibility(section.subtitle.equals("") ? View.GONE : View.VISIBLE);
                RecyclerView rv = (RecyclerView) holder.getView(com.raltazo.lib_view.R.id.lv_photos);
                // Each section brings its own photo adapter, so adding or removing photos only
                // requires notifying that adapter, not rebinding the outer list.
                rv.setLayoutManager(new GridLayoutManager(AccessoryManager.this.getmContext(), SPAN_COUNT));
                rv.setAdapter(section.photoAdapter);
            }
        };
        layoutForListView.setAdapter(adapter);
    }

    @Override
    public void showPhotoGroup(List<PhotosBean> photos, int type) {
        // type is 1-based; for example, type 3 goes to the third section at index 2.
        sections.get(type - 1).addPhotos(photos);
    }

    /**
     * Holds one category's photo list and the grid adapter over it. The list keeps a single null
     * at its end, which is drawn as the add cell, and addPhotos restores that null after
     * appending.
     */
    class AccessorySection {
        int type;
        String title, subtitle;
        MultiItemRecyclerAdapter<PhotosBean> photoAdapter;
        List<PhotosBean> photos;

        public AccessorySection(int type, String title, String subtitle) {
            this.type = type;
            this.title = title;
            this.subtitle = subtitle;
            photos = new ArrayList<>();
            // A trailing null entry is shown as the "add photo" cell
            photos.add(null);
            // View type 0 is the null add cell and 1 is a real photo, decided only by whether the
            // item is null.
            photoAdapter = new MultiItemRecyclerAdapter<PhotosBean>(getmContext(), photos, new MultiItemTypeSupport() {
                @Override
                public int getItemViewType(int position, Object item) {
                    return viewTypeFor(position, (PhotosBean) item);
                }

                @Override
                public int getLayoutId(int viewType) {
                    return viewType == 0 ? com.raltazo.lib_view.R.layout.list_item_choice_image_add : com.raltazo.lib_view.R.layout.list_item_choice_image_show;
                }

                public int viewTypeFor(int position, PhotosBean item) {
                    return item == null ? 0 : 1;
                }
            }) {
                @Override
                public void convert(BaseViewHolder holder, PhotosBean item, int position) {
                    RelativeLayout layOut = (RelativeLayout) holder.getView(com.raltazo.lib_view.R.id.lay_out);
                    // Cells are sized to a fifth of the outer list's width, so 1000 px gives 200
                    // by 200 cells. Before layout the width is 0, and the layout's own size is
                    // kept.
                    if (layoutForListView.getWidth() != 0) {
                        layOut.setLayoutParams(new RelativeLayout.LayoutParams(
                                layoutForListView.getWidth() / 5,
                                layoutForListView.getWidth() / 5));
                    }
                    int viewType = getItemViewType(position);
                    if (viewType == 0) {
                        ImageView ivAdd = (ImageView) holder.getView(com.raltazo.lib_view.R.id.iv_add);
                        ivAdd.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                LogUtils.logInfo("点击增加图片");
                                // The section type doubles as the request code
                                MultiImageSelector.create(AccessoryManager.this.getmContext())
                                        .showCamera(true)
                                        .count(6)
                                        .multi()
                                        .start(AccessoryManager.this.getmActivity(), type);
                            }
                        });

                    } else if (viewType == 1) {
                        ImageView ivPhoto = (ImageView) holder.getView(com.raltazo.lib_view.R.id.iv_photo);
                        loadImageFromUrl(item.getUrl(), ivPhoto);
                        ivPhoto.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // A size of 2 or less means one photo plus the add cell, so the
                                // single viewer is enough. Otherwise every non-null URL is
                                // collected in order, and position works as an index into urls
                                // because the only null is last.
                                if (photos.size() <= 2) {
                                    Navigator.startShowPhotoSingle(activity, item.getUrl());
                                } else {
                                    List<String> urls = new ArrayList<>();
                                    for (int i = 0; i < photos.size(); i++)
                                        if (photos.get(i) != null)
                                            urls.add(photos.get(i).getUrl());
                                    Navigator.startShowPhotoMultiple(activity, urls, position);
                                }
                            }
                        });
                        ImageView ivDelete = (ImageView) holder.getView(com.raltazo.lib_view.R.id.iv_delete);
                        ivDelete.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                LogUtils.logInfo("点击了删除");
                                // Nothing is removed here; removal waits for the dialog and the
                                // presenter's callback.
                                confirmDelete(item);
                            }
                        });
                    }
                }
            };
        }

        /**
         * Drops the trailing add cell, appends the new photos, then re-adds the cell so it stays
         * last. For example, [A, null] plus [B, C] becomes [A, B, C, null].
         */
        public void addPhotos(List<PhotosBean> additionalContent) {
            if (photos.get(photos.size() - 1) == null)
                photos.remove(photos.size() - 1);
            for (PhotosBean photosBean : additionalContent)
                photos.add(photosBean);
            photos.add(null);
            photoAdapter.notifyDataSetChanged();
        }

        /**
         * Matches by picture id and skips the null add cell. Only the first match is removed, and
         * an unknown id leaves the list and the adapter untouched.
         */
        public void removePhoto(int id) {
            for (int i = 0; i < photos.size(); i++)
                if (photos.get(i) != null && photos.get(i).getPicId() == id) {
                    photos.remove(i);
                    photoAdapter.notifyDataSetChanged();
                    return;
                }
        }
    }

    @Override
    public void onPhotoDeleted(int type, int id) {
        sections.get(type - 1).removePhoto(id);
    }

    private void confirmDelete(PhotosBean item) {
        new AlertDialog.Builder(this)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        LogUtils.logInfo("点击了确定");
                        // The type and id come from the photo itself, so onPhotoDeleted can later
                        // find both the section and the entry.
                        presenter.deletePhoto(encounterId, item.getType(), item.getPicId());
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        LogUtils.logInfo("点击了取消");
                    }
                })
                .setTitle("删除确认")
                .setMessage("是否真的要删除这张图片?")
                .show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks are ignored. The request code is the section type given to the selector,
        // and upload runs only when it equals a section's type, so unrelated results do nothing.
        if (resultCode == RESULT_OK) {
            ArrayList<String> oldPathList = data.getStringArrayListExtra("select_result");
            for (int i = 0; i < sections.size(); i++)
                if (sections.get(i).type == requestCode) {
                    ((AccessoryPhotoPresenter) presenter)
                            .compressAndUpload(encounterId, requestCode, oldPathList);
                }
        }
    }
}
