/*
 * Holds one attached file record: a job id, a file id, a name, download and thumbnail URLs, a
 * numeric file type and an upload time. An instance can be created through Builder.build() and
 * then changed field by field through public setters. Unlike the neighbouring beans, it is
 * therefore not fixed after construction.
 */
package com.raltazo.lib_model.activityBean.research;

public class ResearchAccessoryFileActivityBean {

    /**
     * fileId : 文件id
     * fileName : 文件名称
     * fileType : 文件类型
     * fileUrl : 文件下载地址
     * fileThumbUrl : 文件缩略图下载地址
     * uploadTime : 上传时间
     */

    int fileJobId;
    /**
     * fileJobId and fileId are both ints, so a value never set through the Builder or a setter
     * reads as 0.
     */
    int fileId;
    String fileName;
    String fileUrl;
    String fileThumbUrl;
    /**
     * fileType is an int code, and any value passed in is stored unchecked. Nothing in this class
     * maps it to a kind of file.
     */
    int fileType;
    /**
     * uploadTime is kept as the text given, with no parsing.
     */
    String uploadTime;

    /**
     * Each setter overwrites a single field on an existing instance. Instances can be shared, for
     * example when held in the files list of ResearchAccessoryActivityBean, so every holder of the
     * same reference sees a change.
     */
    public void setFileJobId(int fileJobId) {
        this.fileJobId = fileJobId;
    }

    public void setFileId(int fileId) {
        this.fileId = fileId;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public void setFileThumbUrl(String fileThumbUrl) {
        this.fileThumbUrl = fileThumbUrl;
    }

    public void setFileType(int fileType) {
        this.fileType = fileType;
    }

    public void setUploadTime(String uploadTime) {
        this.uploadTime = uploadTime;
    }

    public int getFileJobId() {
        return fileJobId;
    }

    public int getFileId() {
        return fileId;
    }

    public String getFileName() {
        return fileName;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public String getFileThumbUrl() {
        return fileThumbUrl;
    }

    public int getFileType() {
        return fileType;
    }

    public String getUploadTime() {
        return uploadTime;
    }

    private ResearchAccessoryFileActivityBean(Builder builder) {
        fileJobId = builder.fileJobId;
        fileId = builder.fileId;
        fileName = builder.fileName;
        fileUrl = builder.fileUrl;
        fileThumbUrl = builder.fileThumbUrl;
        fileType = builder.fileType;
        uploadTime = builder.uploadTime;
    }

    public static final class Builder {
        private int fileJobId;
        private int fileId;
        private String fileName;
        private String fileUrl;
        private String fileThumbUrl;
        private int fileType;
        private String uploadTime;

        public Builder() {
        }

        public Builder fileJobId(int val) {
            fileJobId = val;
            return this;
        }


        public Builder fileId(int val) {
            fileId = val;
            return this;
        }

        public Builder fileName(String val) {
            fileName = val;
            return this;
        }

        public Builder fileUrl(String val) {
            fileUrl = val;
            return this;
        }

        public Builder fileThumbUrl(String val) {
            fileThumbUrl = val;
            return this;
        }

        public Builder fileType(int val) {
            fileType = val;
            return this;
        }

        public Builder uploadTime(String val) {
            uploadTime = val;
            return this;
        }

        public ResearchAccessoryFileActivityBean build() {
            return new ResearchAccessoryFileActivityBean(this);
        }
    }
}
