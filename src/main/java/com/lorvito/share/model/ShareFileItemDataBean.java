/*
 * Holds one shared file's display data for Android data binding: the constructor fills every field
 * except the two selection flags, which start false, and the @Bindable getters expose the fields
 * to layouts. The setters only assign fields and never call notifyPropertyChanged, so a bound view
 * shows a new value only when its binding is evaluated again. getTimeSizeAndWhoUpload combines the
 * uploader, creation time and size into one localized line.
 */
package com.lorvito.share.model;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import app.util.CommonUtils;

import com.lorvito.library.BaseApplication;
import com.lorvito.share.R;

public class ShareFileItemDataBean extends BaseObservable {
    /**
     * 文件图标
     */
    public String fileIcon;

    /**
     * 文件名
     */
    public String fileName;

    /**
     * 文件类型
     */
    public String fileType;

    /**
     * 创建时间
     */
    public long createTime;

    /**
     * 文件大小
     */
    public long fileSize;

    /**
     * 是否是自己的分享文件
     */
    public boolean isMineShare;

    /**
     * 分享文件的用户名字
     */
    public String whoUploadName;

    public int permissions;

    /**
     * Not set by the constructor, so every new item starts unselected; the same holds for
     * isSelectedHandler.
     */
    public boolean isSelected;

    public boolean isSelectedHandler;

    /**
     * Argument order differs from field order: fileSize comes last, after permissions, so callers
     * must pass the size as the eighth argument.
     */
    public ShareFileItemDataBean(String fileIcon, String fileName, String fileType,
                                 long createTime, boolean isMineShare, String whoUploadName,
                                 int permissions, long fileSize) {
        this.fileIcon = fileIcon;
        this.fileName = fileName;
        this.fileType = fileType;
        this.createTime = createTime;
        this.isMineShare = isMineShare;
        this.whoUploadName = whoUploadName;
        this.permissions = permissions;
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

    @Bindable
    public long getCreateTime() {
        return createTime;
    }

    @Bindable
    public boolean isMineShare() {
        return isMineShare;
    }

    @Bindable
    public String getWhoUploadName() {
        return whoUploadName;
    }

    public String getTimeSizeAndWhoUpload() {
        String whoUpload = isMineShare ? BaseApplication.instance.getString(R.string.share_home_item_file_is_me) : whoUploadName;
        String timeStr = CommonUtils.formatDate(createTime, "yyyy-MM-dd HH:mm");
        String fileSizeStr = CommonUtils.formatFileSize(fileSize);
        return BaseApplication.instance.getString(R.string.share_home_item_who_upload_during_when_and_file_size, whoUpload, timeStr, fileSizeStr);
    }

    public void setPermissions(int permissions) {
        this.permissions = permissions;
    }

    public void setWhoUploadName(String whoUploadName) {
        this.whoUploadName = whoUploadName;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setMineShare(boolean mineShare) {
        isMineShare = mineShare;
    }

    @Bindable
    public int getPermissions() {
        return permissions;
    }

    @Bindable
    public boolean isSelectedHandler() {
        return isSelectedHandler;
    }

    public void setSelectedHandler(boolean selectedHandler) {
        isSelectedHandler = selectedHandler;
    }

    @Bindable
    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    @Bindable
    public String getFileType() {
        return fileType;
    }

    public void setFileSize(long fileSize) {
        this.fileSize = fileSize;
    }

    @Bindable
    public long getFileSize() {
        return fileSize;
    }
}
