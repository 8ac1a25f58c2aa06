/*
 * Holds one file entry for data-bound list rows: fields are filled through the constructor or
 * setters, and the @Bindable getters expose them to layout bindings. Some values are derived each
 * time they are read rather than stored. The icon is recomputed from mimetype, path and thumbs,
 * the time-and-size text from mtime and size, and ownership from the owned string. Setters only
 * assign fields and raise no change notification, so bound views pick up new values only when
 * their bindings are re-evaluated.
 */
package com.lorvito.nextcloud.api.model;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.text.TextUtils;

import com.lorvito.nextcloud.api.R;

import k1.BaseUrlHolder;

import k3.FormatUtils;

import l4.DrawableUriHelper;

import q2.FileIconResolver;

public class SingleTypeFileItemDataBean extends BaseObservable {
    public String compressed;
    /**
     * Kept as text rather than a boolean; isOwned turns it into true or false.
     */
    public String owned;
    public int favorite;
    public String name;
    public long mtime;
    public String mimetype;
    public long size;
    public String fileid;
    public boolean can_download;
    public String path;
    public String thumbs;
    public String file_url;
    /**
     * Overwritten on every getFileIcon call, so a value passed to the constructor or setFileIcon
     * lasts only until the icon is next read.
     */
    public String fileIcon;
    public boolean isSelected;
    public boolean isSelectedHandler;
    public boolean readonly;

    public SingleTypeFileItemDataBean(String fileIcon, String name, String mimetype, long mtime, long size) {
        this.fileIcon = fileIcon;
        this.name = name;
        this.mimetype = mimetype;
        this.mtime = mtime;
        this.size = size;
    }

    @Bindable
    public String getCompressed() {
        return this.compressed;
    }

    @Bindable
    public int getFavorite() {
        return this.favorite;
    }

    @Bindable
    public String getFileIcon() {
        // Starts from the resolver's icon for mimetype and path, and the two checks below may
        // replace it. They compare the whole string, so a mimetype such as "image/png" keeps the
        // resolver result.
        fileIcon = FileIconResolver.resolve(mimetype, path);
        if ("image".equals(mimetype)) {
            // Image rows show a remote thumbnail: the base URL is joined directly with thumbs with
            // no separator added, so thumbs must carry its own leading slash where one is needed.
            fileIcon = BaseUrlHolder.baseUrl + thumbs;
        }
        if ("video".equals(mimetype)) {
            fileIcon = DrawableUriHelper.getUri(R.drawable.ic_file_video).toString();
        }
        return fileIcon;
    }

    @Bindable
    public String getFile_url() {
        return this.file_url;
    }

    @Bindable
    public String getFileid() {
        return this.fileid;
    }

    @Bindable
    public String getMimetype() {
        return this.mimetype;
    }

    @Bindable
    public long getMtime() {
        return this.mtime;
    }

    @Bindable
    public String getName() {
        return this.name;
    }

    @Bindable
    public String getOwned() {
        return this.owned;
    }

    @Bindable
    public String getPath() {
        return this.path;
    }

    @Bindable
    public long getSize() {
        return this.size;
    }

    public String getThumbs() {
        return this.thumbs;
    }

    public String getTimeAndSize() {
        // mtime is multiplied by 1000 before formatting, so a stored 5 reaches the formatter as
        // 5000. Date and size are joined by one space.
        return FormatUtils.formatDate(mtime * 1000, "yyyy-MM-dd HH:mm:ss")
                + " " + FormatUtils.formatSize(size);
    }

    @Bindable
    public boolean isCan_download() {
        return this.can_download;
    }

    public boolean isOwned() {
        // A null or empty owned string counts as not owned.
        if (TextUtils.isEmpty(getOwned())) {
            return false;
        }
        // Only the exact text "false" gives false. Any other non-empty text, such as "no" or
        // "False", counts as owned, because equals is case-sensitive.
        return getOwned().equals("false") ? false : true;
    }

    @Bindable
    public boolean isReadonly() {
        return readonly;
    }

    @Bindable
    public boolean isSelected() {
        return this.isSelected;
    }

    @Bindable
    public boolean isSelectedHandler() {
        return isSelectedHandler;
    }

    public void setCan_download(boolean can_download) {
        this.can_download = can_download;
    }

    public void setCompressed(String compressed) {
        this.compressed = compressed;
    }

    public void setFavorite(int favorite) {
        this.favorite = favorite;
    }

    public void setFileIcon(String fileIcon) {
        this.fileIcon = fileIcon;
    }

    public void setFile_url(String file_url) {
        this.file_url = file_url;
    }

    public void setFileid(String fileid) {
        this.fileid = fileid;
    }

    public void setMimetype(String mimetype) {
        this.mimetype = mimetype;
    }

    public void setMtime(long mtime) {
        this.mtime = mtime;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOwned(String owned) {
        this.owned = owned;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setReadonly(boolean readonly) {
        this.readonly = readonly;
    }

    public void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    public void setSelectedHandler(boolean selectedHandler) {
        isSelectedHandler = selectedHandler;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public void setThumbs(String thumbs) {
        this.thumbs = thumbs;
    }
}
