/*
 * Holds one uploaded attachment of a research task item and converts it on its own into a file
 * activity bean. The content and thumbnail URLs come from sampleAttachmentId, and the upload time
 * comes from createDate through Constants.formatDateOrEmpty.
 */
package com.raltazo.lib_model.http.bean.researchAccessory;

import com.raltazo.lib_model.Constants;
import com.raltazo.lib_model.activityBean.research.ResearchAccessoryFileActivityBean;
import com.raltazo.lib_model.http.bean.IBasicReturnBean;

public class ResearchAccessoryFilesGetBean implements IBasicReturnBean<ResearchAccessoryFileActivityBean> {
    int sampleAttachmentId;
    int taskItemId;
    String taskItemName;
    String fileName;
    long createDate;

    public int getSampleAttachmentId() {
        return sampleAttachmentId;
    }

    public int getTaskItemId() {
        return taskItemId;
    }

    public String getTaskItemName() {
        return taskItemName;
    }

    public String getFileName() {
        return fileName;
    }

    @Override
    public ResearchAccessoryFileActivityBean getActivityBean() {
        // When converted on its own, the file type is fixed at 0; ResearchAccessoryDetailGetBean
        // builds the same bean itself with the item's type, 1 or 2.
        return new ResearchAccessoryFileActivityBean
                .Builder()
                .fileJobId(taskItemId)
                .fileId(sampleAttachmentId)
                .fileName(fileName)
                .fileUrl(Constants.attachmentContentUrl(sampleAttachmentId))
                .fileThumbUrl(Constants.attachmentThumbUrl(sampleAttachmentId))
                .fileType(0)
                .uploadTime(Constants.formatDateOrEmpty(createDate))
                .build();
    }
}
