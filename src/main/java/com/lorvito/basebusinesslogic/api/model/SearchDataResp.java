/*
 * Represents a file found by search and serves both as a Gson-filled server record and, through
 * IDetailPhoto, as a photo for a detail view, with @Bindable getters for list display. Two id
 * fields coexist, fileId and fileid; getFileId prefers fileId and falls back to fileid, and the
 * thumbnail, preview and conversion code all go through it. The no-argument setPhoto* methods
 * derive photo fields from mimetype, file_url and the id using ServerConfig.DEFAULT_URL, so they
 * only produce values after those fields are filled. convertFilesResource copies the same data
 * into a FilesResource with a nested Propstat and Prop.
 */
package com.lorvito.basebusinesslogic.api.model;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.net.Uri;
import android.text.TextUtils;

import app.net.ServerConfig;

import app.util.CommonUtils;

import com.lorvito.basebusinesslogic.R;
import com.lorvito.imageload.model.IDetailPhoto;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

import com.lorvito.nextcloud.utils.FileTypeUtil;

import com.google.gson.annotations.SerializedName;

import com.facebook.common.util.UriUtil;

public class SearchDataResp extends BaseObservable implements IDetailPhoto {
    public String fileid;

    @SerializedName("photoName")
    public String photoName;

    @SerializedName("photoPath")
    public String photoPath;

    @SerializedName("photoLocalPath")
    public String photoLocalPath;

    @SerializedName("photoThumb")
    public String photoThumb;


    /**
     * Filled by setPhotoCompress() for images, or directly by its one-argument setter.
     */
    public String photoCompress;
    public String fileId;
    public String name;
    public String compressed;
    public String file_url;


    public String path;
    public String mtime;
    public String mmt;
    public String size;
    public boolean readonly;
    public String thumbs;
    public String owned;
    public boolean can_download;
    public String storage;
    public String mimetype;
    public String etag;
    public int favorite;
    public int permission;
    /**
     * Selection flags for list UI; their setters only assign the field and never call
     * notifyPropertyChanged.
     */
    public boolean isSelected;
    public boolean isSelectedHandler;

    public SearchDataResp(String photoPath, String photoName, String photoThumb, String fileid) {
        this.photoPath = photoPath;
        this.photoName = photoName;
        this.photoThumb = photoThumb;
        this.fileid = fileid;
    }

    public SearchDataResp(String photoPath, String photoName, String photoThumb, String fileId, String fileUrl, String fileName) {
        this.photoPath = photoPath;
        this.photoName = photoName;
        this.photoThumb = photoThumb;
        this.fileId = fileId;
        this.file_url = fileUrl;
        this.name = fileName;
    }

    /**
     * Null or empty owned counts as not owned; any other text except exactly "false" counts as
     * owned, so "true" or "1" both give true.
     */
    public boolean isOwned() {
        if (TextUtils.isEmpty(getOwned())) {
            return false;
        }
        return !"false".equals(getOwned());
    }

    /**
     * Returns fileId when it is non-empty, otherwise fileid, which may itself be null.
     */
    @Override
    public String getFileId() {
        if (!TextUtils.isEmpty(fileId)) {
            return fileId;
        } else {
            return fileid;
        }
    }

    public String getCompressed() {
        return compressed;
    }

    public void setCompressed(String compressed) {
        this.compressed = compressed;
    }

    public String getFile_url() {
        return file_url;
    }

    public void setFile_url(String file_url) {
        this.file_url = file_url;
    }

    public boolean isReadonly() {
        return readonly;
    }

    /**
     * Returns the same readonly flag as isReadonly.
     */
    public boolean isOnlyReadNoContainOwner() {
        return readonly;
    }

    public void setReadonly(boolean readonly) {
        this.readonly = readonly;
    }

    /**
     * Builds a FilesResource from href (file_url), name, mtime, id, size and mimetype; the name is
     * the raw field, not the value derived by getName.
     */
    public FilesResource convertFilesResource() {
        FilesResource filesResource = new FilesResource();
        filesResource.setHref(file_url);
        filesResource.setFileName(name);
        FilesResource.Propstat propstat = new FilesResource.Propstat();
        FilesResource.Propstat.Prop prop = new FilesResource.Propstat.Prop();
        try {
            // Long.parseLong throws NumberFormatException for null or non-numeric mtime, so in
            // those cases the FilesResource mtime is simply left unset.
            filesResource.setMtime(Long.parseLong(mtime));
        } catch (NumberFormatException e) {
        }
        // Uses getFileId(), so a value held only in fileId is copied as well.
        prop.setFileid(getFileId());
        prop.setFileUrl(file_url);
        prop.setSize(size);
        prop.setGetContentType(mimetype);
        propstat.setProp(prop);
        filesResource.setPropstat(propstat);
        return filesResource;
    }

    @Bindable
    public String getMtime() {
        return mtime;
    }

    public void setMtime(String mtime) {
        this.mtime = mtime;
    }

    public String getMmt() {
        return mmt;
    }

    public void setMmt(String mmt) {
        this.mmt = mmt;
    }

    @Bindable
    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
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

    public boolean isCan_download() {
        return can_download;
    }

    public void setCan_download(boolean can_download) {
        this.can_download = can_download;
    }

    public String getStorage() {
        return storage;
    }

    public void setStorage(String storage) {
        this.storage = storage;
    }

    public String getMimetype() {
        return mimetype;
    }

    public void setMimetype(String mimetype) {
        this.mimetype = mimetype;
    }

    public String getEtag() {
        return etag;
    }

    public void setEtag(String etag) {
        this.etag = etag;
    }

    public int getFavorite() {
        return favorite;
    }

    public void setFavorite(int favorite) {
        this.favorite = favorite;
    }

    public int getPermission() {
        return permission;
    }

    public void setPermission(int permission) {
        this.permission = permission;
    }

    /**
     * True only for the exact string "folder"; the empty check is already covered by the equals
     * test.
     */
    public boolean isFolder() {
        String mimetype = getMimetype();
        return !TextUtils.isEmpty(mimetype) && "folder".equals(mimetype);
    }

    /**
     * When name is empty, URL-decodes file_url as UTF-8, takes its last path segment through
     * File.getName and caches it in name, so "/files/a%20b.jpg" yields "a b.jpg"; with both empty
     * it returns "" and leaves name unchanged.
     */
    @Bindable
    public String getName() {
        if (TextUtils.isEmpty(name)) {
            if (!TextUtils.isEmpty(file_url)) {
                File file = null;
                try {
                    file = new File(URLDecoder.decode(file_url, "UTF-8"));
                    name = file.getName();
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            } else {
                return "";
            }
        }
        return name;
    }

    public void setName(String name) {
        this.name = name;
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

    public String getFileid() {
        return fileid;
    }

    public void setFileid(String fileid) {
        this.fileid = fileid;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    /**
     * Needs both size and mtime non-null; mtime is read as seconds and multiplied by 1000 before
     * formatting, and an empty value becomes "", so size "" with mtime "" gives a single space. A
     * non-numeric, non-empty value throws NumberFormatException.
     */
    @Bindable
    public String getTimeAndSize() {
        String timeAndSize = "";
        if (getSize() != null && getMtime() != null) {
            String fileTime = !TextUtils.isEmpty(getMtime()) ? CommonUtils.formatDate(Long.parseLong(getMtime()) * 1000L, "yyyy-MM-dd HH:mm:ss") : "";

            String fileTotalSize = !TextUtils.isEmpty(getSize()) ? CommonUtils.formatFileSize(Long.parseLong(getSize())) : "";

            timeAndSize = fileTime + " " + fileTotalSize;

        }
        return timeAndSize;
    }

    @Override
    public String getTime() {
        // Null or empty is mapped to "". Any other value is parsed as seconds and multiplied by 1000.
        if (TextUtils.isEmpty(getMtime())) {
            return "";
        } else {
            return CommonUtils.formatDate(Long.parseLong(getMtime()) * 1000, "yyyy-MM-dd HH:mm:ss");
        }
    }

    /**
     * A null or empty thumbs is returned as it is; a non-empty one is overwritten according to
     * mimetype, and the stored field keeps the new value for later calls.
     */
    @Bindable
    public String getThumbs() {
        if (TextUtils.isEmpty(thumbs)) {
            return thumbs;
        } else {
            // Called only to fill name from file_url when name is empty; the return value is
            // unused.
            getName();
            if ("folder".equals(getMimetype())) {
                thumbs = UriUtil.getUriForResourceId(R.drawable.ic_file_dirs).toString();
            } else if ("video".equals(getMimetype())) {
                // Videos and images without a local path share the same preview.php URL built from
                // getFileId and pic_type=1.
                thumbs = ServerConfig.DEFAULT_URL + "/preview.php?fileId=" + getFileId() + "&pic_type=1";
            } else if ("image".equals(getMimetype())) {
                if (!TextUtils.isEmpty(getPhotoLocalPath())) {
                    thumbs = getPhotoLocalPath();
                } else {
                    thumbs = ServerConfig.DEFAULT_URL + "/preview.php?fileId=" + getFileId() + "&pic_type=1";
                }

            } else {
                // Any other mimetype, including null, gets an icon from FileTypeUtil.
                thumbs = FileTypeUtil.getFileIconWithDrawable(getMimetype(), "");
            }
            return thumbs;
        }
    }

    /**
     * Writes both fileid and fileId, so getFileId returns the new value.
     */
    public void setFileId(String fileid) {
        this.fileid = fileid;
        this.fileId = fileid;
    }

    /**
     * Uses getName, so an empty name is first filled from file_url.
     */
    public void setPhotoName() {
        photoName = getName();
    }

    public void setPhotoName(String photoName) {
        this.photoName = photoName;
    }

    /**
     * Only changes photoPath for mimetype "image"; DEFAULT_URL and file_url are joined with no
     * separator added.
     */
    public void setPhotoPath() {
        if ("image".equals(getMimetype())) {
            photoPath = ServerConfig.DEFAULT_URL + file_url;
        }
    }

    public void setPhotoPath(String photoPath) {
        this.photoPath = photoPath;
    }

    /**
     * Same URL shape as the image branch of getThumbs; photoThumb is unchanged for non-image
     * types.
     */
    public void setPhotoThumb() {
        if ("image".equals(getMimetype())) {
            photoThumb = ServerConfig.DEFAULT_URL + "/preview.php?fileId=" + getFileId() + "&pic_type=" + 1;
        }
    }

    public void setPhotoThumb(String photoThumb) {
        this.photoThumb = photoThumb;
    }

    /**
     * Differs from setPhotoThumb only in using pic_type=2.
     */
    public void setPhotoCompress() {
        if ("image".equals(getMimetype())) {
            photoCompress = ServerConfig.DEFAULT_URL + "/preview.php?fileId=" + getFileId() + "&pic_type=" + 2;
        }
    }

    public void setPhotoCompress(String photoCompress) {
        this.photoCompress = photoCompress;
    }

    /**
     * Copies the value resolved by getFileId into fileId, so an id held only in fileid is copied
     * into fileId.
     */
    public void setPhotoFileId() {
        fileId = getFileId();
    }

    @Override
    public Uri getPhotoUri() {
        return null;
    }

    @Override
    public String getPhotoPath() {
        return photoPath;
    }

    @Override
    public String getPhotoLocalPath() {
        if (TextUtils.isEmpty(photoLocalPath)) {
            return photoLocalPath;
        } else {
            return photoLocalPath.startsWith("file://") ? photoLocalPath : "file://" + CommonUtils.encodePath(photoLocalPath);
        }
    }

    /**
     * Returns the raw name field, so unlike getName it does not derive a name from file_url.
     */
    @Override
    public String getTitle() {
        return name;
    }

    public String getPhotoName() {
        return photoName;
    }

    @Override
    public String getPhotoCompress() {
        return photoCompress;
    }

    public String getPhotoThumb() {
        return photoThumb;
    }

    public boolean hasDownloadPermissionOnShareMoment() {
        return can_download;
    }

    public void setLocalPath(String photoLocalPath) {
        this.photoLocalPath = photoLocalPath;
    }

    /**
     * Empty or non-numeric size gives 0, so "12KB" yields 0 and "2048" yields 2048.
     */
    public long getSizeFormatLong() {
        if (TextUtils.isEmpty(size)) {
            return 0;
        } else {
            try {
                return Long.parseLong(size);
            } catch (NumberFormatException e) {
                e.printStackTrace();
                return 0;
            }
        }
    }
}
