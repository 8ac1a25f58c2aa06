/*
 * Holds one share row for the share lists as an observable data-binding item. notifyChange tells
 * every binding of the item that all its properties changed, so one notifying setter redraws every
 * field. The setters for fileName, size, share_time, fileInDate and fileIcon only store the value.
 * A value they change shows only after a notifying setter runs or the row is bound again. Because
 * identity rests on id alone, a copy that carries only the id can find, replace or remove a share
 * in a list.
 */
package com.lorvito.basebusinesslogic.api.model;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

/**
 * One share in "shared by me" (share/byme) or "shared with me" (share/tome). Setters the list
 * shows (check, status, expired, thumbs) notify the bound item, which rebinds the whole row.
 * Two shares are equal when their ids are equal.
 */
public class MyShareInfo extends BaseObservable {

    public String id;
    public String download_url;
    public String fileName;
    public String mimetype;
    public String size;
    public boolean multiple_file;
    public String share_time;
    public String fileInDate;
    public boolean isExpired;
    public int status;
    public String thumbs;
    public String fileIcon;
    /**
     * transient leaves this out of Java serialization; it is selection state on screen only and
     * starts false.
     */
    public transient boolean check;

    public MyShareInfo() {
    }

    /**
     * Leaves every other field at its default (null, false or 0), which is still enough for equals
     * because it compares ids only.
     */
    public MyShareInfo(String id, String download_url) {
        this.id = id;
        this.download_url = download_url;
    }

    public MyShareInfo(String id, String download_url, String fileName, String mimetype, String size, boolean multiple_file) {
        this.id = id;
        this.download_url = download_url;
        this.fileName = fileName;
        this.mimetype = mimetype;
        this.size = size;
        this.multiple_file = multiple_file;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDownload_url() {
        return download_url;
    }

    public void setDownload_url(String download_url) {
        this.download_url = download_url;
    }

    @Bindable
    public String getFileName() {
        return fileName;
    }

    /**
     * Does not notify, so a name changed after binding reaches the row only on the next
     * notifyChange.
     */
    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getMimetype() {
        return mimetype;
    }

    public void setMimetype(String mimetype) {
        this.mimetype = mimetype;
    }

    @Bindable
    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public boolean isMultiple_file() {
        return multiple_file;
    }

    public void setMultiple_file(boolean multiple_file) {
        this.multiple_file = multiple_file;
    }

    @Bindable
    public String getShare_time() {
        return share_time;
    }

    public void setShare_time(String share_time) {
        this.share_time = share_time;
    }

    @Bindable
    public String getFileInDate() {
        return fileInDate;
    }

    public void setFileInDate(String fileInDate) {
        this.fileInDate = fileInDate;
    }

    /**
     * Named getIsExpired rather than isIsExpired, so the bound property name is isExpired.
     */
    @Bindable
    public boolean getIsExpired() {
        return isExpired;
    }

    public void setIsExpired(boolean isExpired) {
        this.isExpired = isExpired;
        notifyChange();
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
        notifyChange();
    }

    @Bindable
    public String getThumbs() {
        return thumbs;
    }

    public void setThumbs(String thumbs) {
        this.thumbs = thumbs;
        notifyChange();
    }

    @Bindable
    public String getFileIcon() {
        return fileIcon;
    }

    public void setFileIcon(String fileIcon) {
        this.fileIcon = fileIcon;
    }

    @Bindable
    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
        notifyChange();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // instanceof also accepts subclasses of MyShareInfo.
        if (!(o instanceof MyShareInfo)) {
            return false;
        }
        MyShareInfo other = (MyShareInfo) o;
        // Two shares whose ids are both null are equal. No other field affects the result, so
        // shares with different names or flags still match.
        return id == null ? other.id == null : id.equals(other.id);
    }

    @Override
    public int hashCode() {
        // Follows the same id-only rule as equals, with 0 for a null id, so hash sets and maps
        // agree with equals.
        return id == null ? 0 : id.hashCode();
    }
}
