package com.lorvito.basebusinesslogic.api.model;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.text.TextUtils;

import app.net.ServerConfig;

import app.util.CommonUtils;

import app.utils.AppUtils;

import com.lorvito.nextcloud.utils.FileTypeUtil;

/**
 * 单个分类文档-图片-种子-之类 的文件item
 */
public class SingleTypeFileItemDataBean extends BaseObservable {
    /**
     * Overwritten by every getFileIcon call, so a value from the constructor or setFileIcon lasts
     * only until the next read.
     */
    public String fileIcon;

    public String name;
    public long mtime;
    public long size;

    public String path;
    public String localPath;

    public int favorite;
    public String file_url;
    public String fileid;
    public String etag;
    public String compressed;

    public String thumbs;

    public String mimetype;// 文件类型
    public String owned;
    public boolean can_download;//是否可下载

    public boolean isSelected; // 选择 全选
    public boolean readonly;
    public boolean isSelectedHandler; // 是否选择

    public SingleTypeFileItemDataBean(String fileIcon, String name, String mimetype, long mtime, long fileSize) {
        this.fileIcon = fileIcon;
        this.name = name;
        this.mimetype = mimetype;
        this.mtime = mtime;
        this.size = fileSize;
    }

    /**
     * The drawable icon is computed first as the fallback and then replaced for image and video.
     * An image prefers the user's local copy over the server thumbnail, while a video always uses
     * the thumbnail under ServerConfig.DEFAULT_URL.
     */
    @Bindable
    public String getFileIcon() {
        // 根据文件类型 设置本地icon
        fileIcon = FileTypeUtil.getFileIconWithDrawable(mimetype, path);

        // 图片类型说明是网络图片, fileIcon更新为url
        if ("image".equals(mimetype)) {

            // 使用用户本地指定的路径
            fileIcon = TextUtils.isEmpty(getLocalPath()) ? ServerConfig.DEFAULT_URL + thumbs : getLocalPath();
        }

        // 视频类型, 取缩略图
        if ("video".equals(mimetype)) {
            fileIcon = ServerConfig.DEFAULT_URL + thumbs;
        }

        return fileIcon;
    }

    public void setFileIcon(String fileIcon) {
        this.fileIcon = fileIcon;
    }

    @Bindable
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * mtime is held in seconds and multiplied by 1000 to get milliseconds, so 1700000000 becomes
     * 1700000000000 before formatting. The date and the formatted size are joined by one space.
     */
    public String getTimeAndSize() {
        return CommonUtils.formatDate(mtime * 1000, "yyyy-MM-dd HH:mm:ss") + " " + CommonUtils.formatFileSize(size);
    }

    public void setMimetype(String mimetype) {
        this.mimetype = mimetype;
    }

    @Bindable
    public String getMimetype() {
        return mimetype;
    }

    @Bindable
    public long getSize() {
        return size;
    }

    @Bindable
    public long getMtime() {
        return mtime;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public void setMtime(long mtime) {
        this.mtime = mtime;
    }

    @Bindable
    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }

    public String getLocalPath() {

        if (TextUtils.isEmpty(localPath)) {
            return localPath;
        } else {
            if (!localPath.startsWith("file://")) {
                return AppUtils.newStringBuilder("file://").append(CommonUtils.encodePath(localPath)).toString();
            }
        }

        return localPath;
    }

    @Bindable
    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    @Bindable
    public boolean isReadonly() {
        return readonly;
    }

    public void setReadonly(boolean readonly) {
        this.readonly = readonly;
    }

    @Bindable
    public String getFile_url() {
        return file_url;
    }

    public void setFile_url(String file_url) {
        this.file_url = file_url;
    }

    @Bindable
    public String getFileid() {
        return fileid;
    }

    public void setFileid(String fileid) {
        this.fileid = fileid;
    }

    public String getThumbs() {
        return thumbs;
    }

    public void setThumbs(String thumbs) {
        this.thumbs = thumbs;
    }

    @Bindable
    public String getOwned() {
        return owned;
    }

    public void setOwned(String owned) {
        this.owned = owned;
    }

    @Bindable
    public boolean isSelectedHandler() {
        return isSelectedHandler;
    }

    public void setSelectedHandler(boolean selectedHandler) {
        isSelectedHandler = selectedHandler;
    }

    /**
     * Only a null or empty owned, or the exact lowercase string false, counts as not owned; any
     * other text, including 0 or False, yields true.
     */
    public boolean isOwned() {
        if (TextUtils.isEmpty(getOwned())) {
            return false;
        } else {
            return !"false".equals(getOwned());
        }
    }

    @Bindable
    public int getFavorite() {
        return favorite;
    }

    public void setFavorite(int favorite) {
        this.favorite = favorite;
    }

    public String getEtag() {
        return etag;
    }

    public void setEtag(String etag) {
        this.etag = etag;
    }

    @Bindable
    public String getCompressed() {
        return compressed;
    }

    public void setCompressed(String compressed) {
        this.compressed = compressed;
    }

    @Bindable
    public boolean isCan_download() {
        return can_download;
    }

    public void setCan_download(boolean can_download) {
        this.can_download = can_download;
    }
}
