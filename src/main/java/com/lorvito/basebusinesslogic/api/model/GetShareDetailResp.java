/*
 * Models one share entry and its files for Android data binding: getters marked @Bindable get
 * generated BR ids, and the nested FileBean list supplies each file's size, folder flag and
 * thumbnail. Setters only assign fields and never call notifyPropertyChanged, so a change made
 * after binding reaches bound views only when something notifies them or rebinds. Two getters
 * build values instead of returning a field: getSharerAvatar prefixes the server base URL, and
 * FileBean.getThumbnail picks an icon by mimetype.
 */
package com.lorvito.basebusinesslogic.api.model;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.text.TextUtils;

import app.net.ServerConfig;

import app.util.CommonUtils;

import com.lorvito.nextcloud.utils.FileTypeUtil;

import com.facebook.common.util.UriUtil;

import com.lorvito.basebusinesslogic.R;

import java.util.List;

public class GetShareDetailResp extends BaseObservable {

    public String fileid;
    public String sharer;
    public int status;
    /**
     * multiple_file starts as false before any setter call.
     */
    public boolean multiple_file = false;
    public List<FileBean> file;
    public String filename;
    public String shareId;
    public String shareTime;
    public String size;
    public String sharerAvatar;
    public boolean isCheck;
    public boolean isFolder;
    public String fileInDate;

    @Bindable
    public String getFileid() {
        return fileid;
    }

    public void setFileid(String fileid) {
        this.fileid = fileid;
    }

    @Bindable
    public String getSharer() {
        return sharer;
    }

    public void setSharer(String sharer) {
        this.sharer = sharer;
    }

    @Bindable
    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    @Bindable
    public boolean isMultiple_file() {
        return multiple_file;
    }

    public void setMultiple_file(boolean multiple_file) {
        this.multiple_file = multiple_file;
    }

    @Bindable
    public List<FileBean> getFile() {
        return file;
    }

    public void setFile(List<FileBean> file) {
        this.file = file;
    }

    @Bindable
    public String getFilename() {
        return filename;
    }

    public void setFilename(String filename) {
        this.filename = filename;
    }

    @Bindable
    public String getShareId() {
        return shareId;
    }

    public void setShareId(String shareId) {
        this.shareId = shareId;
    }

    @Bindable
    public String getShareTime() {
        return shareTime;
    }

    public void setShareTime(String shareTime) {
        this.shareTime = shareTime;
    }

    @Bindable
    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    @Bindable
    public String getSharerAvatar() {
        // Concatenates ServerConfig.DEFAULT_URL with the stored path, so a null sharerAvatar
        // yields the base URL followed by the text null.
        return ServerConfig.DEFAULT_URL + sharerAvatar;
    }

    public void setSharerAvatar(String sharerAvatar) {
        this.sharerAvatar = sharerAvatar;
    }

    public boolean isCheck() {
        return isCheck;
    }

    @Bindable
    public boolean isIsFolder() {
        return isFolder;
    }

    public void setIsFolder(boolean isFolder) {
        this.isFolder = isFolder;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public void setFileInDate(String fileInDate) {
        this.fileInDate = fileInDate;
    }

    /**
     * One shared file. Like the outer class it extends BaseObservable, and its helper methods read
     * mimetype through getMimetype.
     */
    public static class FileBean extends BaseObservable {

        public String fileid;
        public String mimetype;
        public String name;
        public String size;
        public String time;
        public String thumbs;
        public boolean deleted;

        @Bindable
        public String getFileid() {
            return fileid;
        }

        public void setFileid(String fileid) {
            this.fileid = fileid;
        }

        @Bindable
        public String getMimetype() {
            return mimetype;
        }

        public void setMimetype(String mimetype) {
            this.mimetype = mimetype;
        }

        @Bindable
        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        @Bindable
        public String getSize() {
            // A null or empty size yields an empty string. A non-numeric size throws
            // NumberFormatException.
            if (TextUtils.isEmpty(size)) {
                return "";
            }
            return CommonUtils.formatFileSize(Long.parseLong(size));
        }

        public void setSize(String size) {
            this.size = size;
        }

        @Bindable
        public String getTime() {
            return time;
        }

        public boolean isFolder() {
            String mimetype = getMimetype();
            // True only for the exact string folder. A null, empty or any other value, including a
            // differently cased one, gives false.
            return !TextUtils.isEmpty(mimetype) && "folder".equals(mimetype);
        }

        public void setTime(String time) {
            this.time = time;
        }

        @Bindable
        public String getThumbnail() {
            // Each check compares the whole mimetype exactly, in the order folder, video, image.
            // The folder and video branches return a URI to a bundled drawable.
            if ("folder".equals(getMimetype())) {
                return UriUtil.getUriForResourceId(R.drawable.ic_file_dirs).toString();
            } else if ("video".equals(getMimetype())) {
                return UriUtil.getUriForResourceId(R.drawable.ic_file_video).toString();
            } else {
                if ("image".equals(getMimetype())) {
                    // For image, the server base URL is prefixed to thumbs. A value such as
                    // image/png does not match this check and goes to FileTypeUtil instead.
                    return ServerConfig.DEFAULT_URL + thumbs;
                }
                // Every other mimetype, null included, is passed to
                // FileTypeUtil.getFileIconWithDrawable with an empty second argument.
                return FileTypeUtil.getFileIconWithDrawable(getMimetype(), "");
            }
        }

        /**
         * Writes thumbs, which getThumbnail reads only in the image branch.
         */
        public void setThumbnail(String thumbnail) {
            this.thumbs = thumbnail;
        }

        @Bindable
        public boolean isDeleted() {
            return deleted;
        }

        public void setDeleted(boolean deleted) {
            this.deleted = deleted;
        }
    }
}
