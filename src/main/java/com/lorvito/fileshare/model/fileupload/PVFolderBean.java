/*
 * Holds one folder's summary for a data-binding list: its path, a cover image Uri, a display name,
 * an item count, and flags for selection and video, plus a size. It extends BaseObservable and
 * marks most getters @Bindable. Every setter only assigns its field and none calls
 * notifyPropertyChanged. The fields are also public, so callers can change them directly.
 */
package com.lorvito.fileshare.model.fileupload;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.net.Uri;

public class PVFolderBean extends BaseObservable {
    public boolean isSelected;
    public String dirPath;
    public Uri coverPath;
    public String dirName;
    public int count;
    public boolean isVideo;
    public long size;

    public PVFolderBean() {
    }

    /**
     * Sets four fields. isSelected, isVideo and size keep their Java defaults of false, false and
     * 0.
     */
    public PVFolderBean(String dirPath, Uri coverPath, String dirName, int count) {
        this.dirPath = dirPath;
        this.coverPath = coverPath;
        this.dirName = dirName;
        this.count = count;
    }

    @Bindable
    public int getCount() {
        return count;
    }

    @Bindable
    public Uri getCoverPath() {
        return coverPath;
    }

    @Bindable
    public String getDirName() {
        return dirName;
    }

    @Bindable
    public String getDirPath() {
        return dirPath;
    }

    public long getSize() {
        return size;
    }

    @Bindable
    public boolean isSelected() {
        return isSelected;
    }

    @Bindable
    public boolean isVideo() {
        return isVideo;
    }

    public void setCount(int count) {
        this.count = count;
    }

    @Bindable
    public void setCoverPath(Uri coverPath) {
        this.coverPath = coverPath;
    }

    public void setDirName(String dirName) {
        this.dirName = dirName;
    }

    public void setDirPath(String dirPath) {
        this.dirPath = dirPath;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public void setVideo(boolean video) {
        isVideo = video;
    }

    /**
     * Prints only dirPath, coverPath, dirName and count, and leaves out isSelected, isVideo and
     * size. A null field prints as the text null.
     */
    @Override
    public String toString() {
        return "PVFolderBean{" +
                "dirPath='" + dirPath + '\'' +
                ", coverPath='" + coverPath + '\'' +
                ", dirName='" + dirName + '\'' +
                ", count=" + count +
                '}';
    }
}
