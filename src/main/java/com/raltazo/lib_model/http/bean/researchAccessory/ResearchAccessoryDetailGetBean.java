/*
 * Turns a research task's accessory detail response into one activity bean per task item, each
 * holding that item's uploaded files. getActivityBean walks taskItemList and, for each item, calls
 * getUploadFiles, which picks the entries of attachmentList whose taskItemId equals the item id.
 * The item's numeric type is computed once and given to each of its files. A null list on either
 * side gives an empty list, not an error.
 */
package com.raltazo.lib_model.http.bean.researchAccessory;

import com.raltazo.lib_model.Constants;
import com.raltazo.lib_model.activityBean.research.ResearchAccessoryActivityBean;
import com.raltazo.lib_model.activityBean.research.ResearchAccessoryFileActivityBean;
import com.raltazo.lib_model.http.bean.IBasicReturnBean;

import java.util.ArrayList;
import java.util.List;

public class ResearchAccessoryDetailGetBean implements IBasicReturnBean<List<ResearchAccessoryActivityBean>> {
    int researchTaskTrackId;
    List<ResearchAccessoryListGetBean> taskItemList;
    List<ResearchAccessoryFilesGetBean> attachmentList;

    public int getResearchTaskTrackId() {
        return researchTaskTrackId;
    }

    public List<ResearchAccessoryListGetBean> getTaskItemList() {
        return taskItemList;
    }

    public List<ResearchAccessoryFilesGetBean> getAttachmentList() {
        return attachmentList;
    }

    @Override
    public List<ResearchAccessoryActivityBean> getActivityBean() {
        List<ResearchAccessoryActivityBean> tmpList = new ArrayList<>();
        if (taskItemList != null) {
            // A null type on an item throws NullPointerException at the image check; any other
            // value, including "Image", gives type 2.
            for (ResearchAccessoryListGetBean researchAccessoryListGetBean : taskItemList) {
                // 1 = image item, 2 = other file item
                int type = researchAccessoryListGetBean.getType().equals("image") ? 1 : 2;
                // canMulit is true only when multiFlag is exactly 1; 0 or 2 both give false.
                tmpList.add(new ResearchAccessoryActivityBean
                        .Builder()
                        .id(researchAccessoryListGetBean.getId())
                        .title(researchAccessoryListGetBean.getName())
                        .type(type)
                        .canMulit(researchAccessoryListGetBean.getMultiFlag() == 1)
                        .files(getUploadFiles(researchAccessoryListGetBean.getId(), type))
                        .build());
            }
        }
        return tmpList;
    }

    /**
     * Matching is by equal ids. With items 5 (image) and 6 (other) and attachments for items 5, 5,
     * 6 and 9, item 5 gets two files of type 1 and item 6 gets one of type 2. The attachment for 9
     * appears under no item. Each call rescans the whole attachment list.
     */
    private List<ResearchAccessoryFileActivityBean> getUploadFiles(int taskItemId, int type) {
        List<ResearchAccessoryFileActivityBean> tmpList = new ArrayList<>();
        if (attachmentList != null) {
            for (ResearchAccessoryFilesGetBean researchAccessoryFilesGetBean : attachmentList) {
                if (researchAccessoryFilesGetBean.getTaskItemId() == taskItemId) {
                    tmpList.add(new ResearchAccessoryFileActivityBean
                            .Builder()
                            .fileJobId(researchAccessoryFilesGetBean.getTaskItemId())
                            .fileId(researchAccessoryFilesGetBean.getSampleAttachmentId())
                            .fileName(researchAccessoryFilesGetBean.getFileName())
                            .fileUrl(Constants.attachmentContentUrl(researchAccessoryFilesGetBean.getSampleAttachmentId()))
                            .fileThumbUrl(Constants.attachmentThumbUrl(researchAccessoryFilesGetBean.getSampleAttachmentId()))
                            .fileType(type)
                            .uploadTime(Constants.formatDateOrEmpty(researchAccessoryFilesGetBean.createDate))
                            .build());
                }

            }
        }
        return tmpList;
    }
}
