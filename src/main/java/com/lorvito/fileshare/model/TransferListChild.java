/*
 * Holds one row of the transfer list, shown as a child under a TransferListGroup in an expandable
 * list, for a download, an upload or a USB-to-cloud backup as marked by type. The fields are
 * public and filled either directly, through Gson for the three annotated fields, or through the
 * setters. As an IPhoto, the row offers url as both its photo path and its compressed photo, so
 * the image loader shows whatever url holds. setDownloadThumb and setUploadThumb fill url from the
 * file's MIME type: a drawable resource URI for icons, or a server preview URL or local file URI
 * for images.
 */
package com.lorvito.fileshare.model;

import com.facebook.common.util.UriUtil;

import android.net.Uri;
import android.text.TextUtils;

import app.net.ServerConfig;

import app.util.CommonUtils;

import app.utils.AppUtils;

import com.lorvito.fileshare.R;
import com.lorvito.basebusinesslogic.api.model.MimeTypeUtil;
import com.lorvito.imageload.model.IPhoto;
import com.lorvito.library.widget.advrecyclerview.expandable.ExpandableDataProvider;
import com.lorvito.utils.FileUtils;


import com.lorvito.nextcloud.utils.FileTypeUtil;

import com.google.gson.annotations.SerializedName;

/**
 * 传输列表子项.
 * {@link TransferListGroup}
 */
public class TransferListChild extends ExpandableDataProvider.ChildData implements IPhoto {
    /**
     * 下载.
     */
    public final static int DOWNLOAD = 0;
    /**
     * 上传.
     */
    public final static int UPLOAD = 1;
    /**
     * usb备份到云端.
     */
    public final static int UPLOAD_USB_2_CLOUD = 2;

    /**
     * 下载任务id.
     */
    public String downloadTasksId;
    /**
     * 下载文件名.
     */
    public String downloadFileUrl;
    /**
     * 下载文件路径.
     */
    public String downloadFilePath;
    /**
     * 下载文件类型.
     */
    public String downloadFileType;
    /**
     * 传输列表id.
     */
    public long childId;
    /**
     * Kept as a free-form string; nothing in this class reads it apart from its getter.
     */
    public String transferStatus;
    /**
     * 缩略图路径.
     */
    @SerializedName("photoPath")
    public String url;
    /**
     * 缩略图名字.
     */
    @SerializedName("title")
    public String name;
    /**
     * 缩略图本地路径.
     */
    @SerializedName("photoLocalPath")
    public String photoLocalPath;
    /**
     * Filled by the five-argument constructor; the IPhoto getTime below does not use photoTime.
     */
    public String photoSize;
    public String photoTime;

    /**
     * 进度.
     */
    public String progress;

    /**
     * 是否勾选.
     */
    public boolean isCheck;
    /**
     * 类型.
     * {@link #DOWNLOAD}}
     * {@link #UPLOAD}}
     * {@link #UPLOAD_USB_2_CLOUD}}
     */
    public int type;
    /**
     * 速度.
     */
    public String speed;
    /**
     * 是否暂停.
     */
    public boolean isPause;

    /**
     * 百分比.
     */
    public int percentage;

    /**
     * 上一次进度刷新的瞬时时间戳
     */
    public long lastLookAt;

    /**
     * 结束状态
     */
    public int endCause;

    /**
     * The queue fields and taskId are only stored and returned here, with no checks on their
     * values.
     */
    public String queueId;
    public long queueSize;
    public int taskId;


    /**
     * Leaves type at 0, which equals DOWNLOAD, and every reference field null until set.
     */
    public TransferListChild() {
    }

    /**
     * Sets only the display and progress fields, so type stays 0 (DOWNLOAD) unless setType is
     * called later.
     */
    public TransferListChild(String url, String name, long childId, String progress, String speed, boolean isPause) {
        this.url = url;
        this.name = name;
        this.childId = childId;
        this.progress = progress;
        this.speed = speed;
        this.isPause = isPause;
    }

    /**
     * Sets the size and time strings instead of progress and speed, and also leaves type at 0
     * (DOWNLOAD).
     */
    public TransferListChild(String url, String name, long childId, String photoSize, String photoTime) {
        this.url = url;
        this.name = name;
        this.childId = childId;
        this.photoSize = photoSize;
        this.photoTime = photoTime;
    }

    @Override
    public long getChildId() {
        return childId;
    }

    public String getDownloadFilePath() {
        return downloadFilePath;
    }

    public String getDownloadFileType() {
        return downloadFileType;
    }

    public String getDownloadFileUrl() {
        return downloadFileUrl;
    }

    public String getDownloadTasksId() {
        return downloadTasksId;
    }

    public int getEndCause() {
        return endCause;
    }

    public long getLastLookAt() {
        return lastLookAt;
    }

    public String getName() {
        return name;
    }

    public int getPercentage() {
        return percentage;
    }

    /**
     * Returns the same url as getPhotoPath, so the loader gets no separate compressed image.
     */
    @Override
    public String getPhotoCompress() {
        return url;
    }

    /**
     * Always null, so image loading must go through getPhotoPath or getPhotoLocalPath.
     */
    @Override
    public Uri getPhotoUri() {
        return null;
    }

    @Override
    public String getPhotoPath() {
        return url;
    }

    @Override
    public String getPhotoLocalPath() {
        return photoLocalPath;
    }

    public String getPhotoSize() {
        return photoSize;
    }

    public String getPhotoTime() {
        return photoTime;
    }

    public String getProgress() {
        return progress;
    }

    public String getQueueId() {
        return queueId;
    }

    public long getQueueSize() {
        return queueSize;
    }

    public String getSpeed() {
        return speed;
    }

    public int getTaskId() {
        return taskId;
    }

    /**
     * Always empty, even when photoTime is set.
     */
    @Override
    public String getTime() {
        return "";
    }

    /**
     * Delegates to getName, so the title follows the Gson "title" field.
     */
    @Override
    public String getTitle() {
        return getName();
    }


    public String getTransferStatus() {
        return transferStatus;
    }

    public int getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public boolean isPause() {
        return isPause;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public void setChildId(long childId) {
        this.childId = childId;
    }

    public void setDownloadFilePath(String downloadFilePath) {
        this.downloadFilePath = downloadFilePath;
    }

    public void setDownloadFileType(String downloadFileType) {
        this.downloadFileType = downloadFileType;
    }

    public void setDownloadFileUrl(String downloadFileUrl) {
        this.downloadFileUrl = downloadFileUrl;
    }

    public void setDownloadTasksId(String downloadTasksId) {
        this.downloadTasksId = downloadTasksId;
    }

    /**
     * Replaces url with a thumbnail for a downloaded file: name is cut to its file name and
     * extension, and the extension is mapped to a MIME type that picks the branch. isSpecialImage
     * forces the generic image icon even when a preview id is given.
     */
    public void setDownloadThumb(String name, String thumb, boolean isSpecialImage) {
        String fileName = FileUtils.getFileName(name);
        String fileExtension = FileUtils.getFileExtension(fileName);
        String mimeType = MimeTypeUtil.getMimeTypeFromPath(fileExtension);
        // With no known MIME type, the icon comes from FileTypeUtil, using the file name rather
        // than the extension.
        if (TextUtils.isEmpty(mimeType)) {
            url = FileTypeUtil.getFileIconWithDrawable(mimeType, fileName);
            return;
        }
        if (MimeTypeUtil.isVideo(mimeType)) {
            url = UriUtil.getUriForResourceId(R.drawable.ic_file_video).toString();
        } else if (MimeTypeUtil.isImage(mimeType)) {
            // GIFs, special images and images with no thumb id all get the generic image icon
            // instead of a server preview.
            if (TextUtils.isEmpty(thumb) || isSpecialImage || FileUtils.isGif(fileExtension)) {
                url = UriUtil.getUriForResourceId(R.drawable.ic_file_image).toString();
            } else {
                // For example, thumb "42" gives DEFAULT_URL + "/preview.php?fileId=42&pic_type=1".
                url = ServerConfig.DEFAULT_URL + "/" + "preview.php?fileId=" + thumb + "&pic_type=1";
            }
        } else if (MimeTypeUtil.isAudio(mimeType)) {
            url = UriUtil.getUriForResourceId(R.drawable.ic_file_audio).toString();
        } else {
            // Any other type gets the icon id that MimeTypeUtil chooses from both the MIME type
            // and the extension.
            int fileIconRId = MimeTypeUtil.getFileTypeIconId(mimeType, fileExtension);
            url = UriUtil.getUriForResourceId(fileIconRId).toString();
        }
    }

    public void setEndCause(int endCause) {
        this.endCause = endCause;
    }

    public void setLastLookAt(long lastLookAt) {
        this.lastLookAt = lastLookAt;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPause(boolean pause) {
        isPause = pause;
    }

    public void setPercentage(int percentage) {
        this.percentage = percentage;
    }

    public void setPhotoSize(String photoSize) {
        this.photoSize = photoSize;
    }

    public void setPhotoTime(String photoTime) {
        this.photoTime = photoTime;
    }

    public void setProgress(String progress) {
        this.progress = progress;
    }

    public void setQueueId(String queueId) {
        this.queueId = queueId;
    }

    public void setQueueSize(long queueSize) {
        this.queueSize = queueSize;
    }

    public void setSpeed(String speed) {
        this.speed = speed;
    }

    public void setTaskId(int taskId) {
        this.taskId = taskId;
    }

    public void setTransferStatus(String transferStatus) {
        this.transferStatus = transferStatus;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Replaces url with a thumbnail for an uploaded file, where id names the file or its server
     * id. Every branch reassigns path, and path is then copied into url at the end.
     */
    public void setUploadThumb(String path, String id) {
        String fileExtension = FileUtils.getFileExtension(path);
        // A path with no extension is shown with the folder icon before any MIME lookup happens.
        if (TextUtils.isEmpty(fileExtension)) {
            url = UriUtil.getUriForResourceId(R.drawable.ic_file_dirs).toString();
            return;
        }

        String mimeType = MimeTypeUtil.getMimeTypeFromPath(fileExtension);
        if (TextUtils.isEmpty(mimeType)) {
            // Unlike setDownloadThumb, this passes id rather than a file name to FileTypeUtil.
            url = FileTypeUtil.getFileIconWithDrawable(mimeType, id);
            return;
        }

        int fileIconRId;
        if (MimeTypeUtil.isVideo(mimeType)) {
            fileIconRId = R.drawable.ic_file_video;
            path = UriUtil.getUriForResourceId(fileIconRId).toString();
        } else if (MimeTypeUtil.isImage(mimeType)) {
            if (path.equals(id)) {
                if (!path.startsWith("file://")) {
                    path = AppUtils.newBuilder("file://").append(CommonUtils.encodePath(id)).toString();
                }
            } else if (!path.startsWith("http")) {
                path = AppUtils.appendTwoStrings(new StringBuilder(), ServerConfig.DEFAULT_URL, path);
            } else {
                path = new StringBuilder().append(ServerConfig.DEFAULT_URL).append("/preview.php?fileId=").append(id).append("&pic_type=1").toString();
            }
        } else {
            if (MimeTypeUtil.isAudio(mimeType)) {
                fileIconRId = R.drawable.ic_file_audio;
            } else if (MimeTypeUtil.isFolder(mimeType)) {
                fileIconRId = R.drawable.ic_file_dirs;
            } else {
                fileIconRId = MimeTypeUtil.getFileTypeIconId(mimeType, fileExtension);
            }
            path = UriUtil.getUriForResourceId(fileIconRId).toString();
        }
        url = path;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
