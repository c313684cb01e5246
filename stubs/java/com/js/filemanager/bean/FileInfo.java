/**
 * Stand-in for the file-manager module's beans (not in the tree): one file row of the file
 * picker list (item type 1, CONTENT), with its check and photo flags.
 */
package com.js.filemanager.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class FileInfo implements MultiItemEntity {

    /** Item type of a file row in ExpandableItemAdapter (CONTENT). */
    public static final int ITEM_TYPE = 1;

    private String fileName;
    private String filePath;
    private long fileSize;
    private String time;
    private boolean isCheck;
    public boolean isPhoto;

    public FileInfo() {
    }

    public FileInfo(String fileName, String filePath, long fileSize, String time, boolean isPhoto) {
        this.fileName = fileName;
        this.filePath = filePath;
        this.fileSize = fileSize;
        this.time = time;
        this.isPhoto = isPhoto;
    }

    @Override
    public int getItemType() {
        return ITEM_TYPE;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public long getFileSize() {
        return fileSize;
    }

    public void setFileSize(long fileSize) {
        this.fileSize = fileSize;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public boolean getIsCheck() {
        return isCheck;
    }

    public void setIsCheck(boolean isCheck) {
        this.isCheck = isCheck;
    }

    public boolean getIsPhoto() {
        return isPhoto;
    }

    public void setIsPhoto(boolean isPhoto) {
        this.isPhoto = isPhoto;
    }
}
