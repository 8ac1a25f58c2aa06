/*
 * Describes one file row for data binding: icon, name, type, creation time and size, plus flags
 * for selected, collected and a selected-handler state. The constructor fills the five descriptive
 * values, and the three flags start false. Getters carry @Bindable for binding expressions.
 * getTimeAndSize joins the formatted time and size into one display string.
 */
package com.lorvito.file.model;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import app.util.CommonUtils;

public class FileItemDataBean extends BaseObservable {
    /**
     * 文件图标
     */
    public String fileIcon;
    /**
     * 文件名称
     */
    public String fileName;

    /**
     * 文件类型
     */
    public String fileType;

    public long createTime;
    public long fileSize;

    /**
     * 是否选中
     */
    public boolean isSelected;
    /**
     * 是否收藏文件
     */
    public boolean isCollected;

    public boolean isSelectedHandler;

    /**
     * Sets only the five descriptive fields; isSelected, isCollected and isSelectedHandler keep
     * their default false until a setter or direct write changes them.
     */
    public FileItemDataBean(String fileIcon, String fileName, String fileType, long createTime, long fileSize) {
        this.fileIcon = fileIcon;
        this.fileName = fileName;
        this.fileType = fileType;
        this.createTime = createTime;
        this.fileSize = fileSize;
    }

    @Bindable
    public String getFileIcon() {
        return fileIcon;
    }

    public void setFileIcon(String fileIcon) {
        this.fileIcon = fileIcon;
    }

    @Bindable
    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    @Bindable
    public String getFileType() {
        return fileType;
    }
    @Bindable
    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    @Bindable
    public long getFileSize() {
        return fileSize;
    }

    public void setFileSize(long fileSize) {
        this.fileSize = fileSize;
    }

    @Bindable
    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    @Bindable
    public boolean isSelectedHandler() {
        return isSelectedHandler;
    }

    public void setSelectedHandler(boolean selectedHandler) {
        isSelectedHandler = selectedHandler;
    }

    @Bindable
    public boolean isCollected() {
        return isCollected;
    }

    public void setCollected(boolean collected) {
        isCollected = collected;
    }

    /**
     * Formats createTime with the pattern yyyy-MM-dd HH:mm:ss, then adds one space and the size
     * text from CommonUtils.formatFileSize. Both values are read at call time, so the string
     * follows later setter changes.
     */
    public String getTimeAndSize() {
        return CommonUtils.formatDate(this.createTime, "yyyy-MM-dd HH:mm:ss") + " " + CommonUtils.formatFileSize(this.fileSize);
    }
}
