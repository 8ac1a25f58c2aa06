/*
 * Keeps one local entry's data in public fields with plain getters and setters. It extends
 * BaseObservable so that a binding layout can read the @Bindable getters: name, icon Uri or
 * Drawable, selection, and the derived time-and-size text. The three constructors each set a
 * subset of fields, and every other field keeps its Java default (0, false or null) until a setter
 * runs. getTimeAndSize is the only computed value and formats time and size through CommonUtils.
 */
package com.lorvito.fileshare.model.fileupload;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import app.util.CommonUtils;

/**
 * One file or folder on the phone in the local-file pickers: name, path, time, size, its icon
 * (a Uri in imgPath or a Drawable), selection state, and the flags of the virtual "back" row
 * (backVirtual, backRootDirectory, lastDirectoryName).
 */
public class BaseLocalFileBean extends BaseObservable {
    /**
     * Stays 0 unless setId is called, because no constructor sets it.
     */
    public int id;
    public String name;
    public String path;
    /**
     * A value of 0 combined with a non-positive size blanks the text from getTimeAndSize.
     */
    public long time;
    /**
     * Negative means getTimeAndSize shows the date alone. 0 still gets a size suffix when time is
     * nonzero.
     */
    public long size;
    /**
     * Either icon source may stay null. This class never chooses between imgPath and
     * fileIconDrawable.
     */
    public Uri imgPath;
    public Drawable fileIconDrawable;
    public boolean isDirectory;
    public boolean isImage;
    public boolean isSelected;
    public boolean isBackVirtual;
    public boolean isBackRootDirectory;
    public String lastDirectoryName;

    public BaseLocalFileBean() {
    }

    /**
     * time and size stay 0 here, so getTimeAndSize returns "" for entries built this way.
     */
    public BaseLocalFileBean(String name, String path, Uri imgPath) {
        this.name = name;
        this.path = path;
        this.imgPath = imgPath;
    }

    /**
     * Passing a negative size makes the entry show only its formatted date.
     */
    public BaseLocalFileBean(String name, String path, long time, long size) {
        this.name = name;
        this.path = path;
        this.time = time;
        this.size = size;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    @Bindable
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    @Bindable
    public Uri getImgPath() {
        return imgPath;
    }

    public void setImgPath(Uri imgPath) {
        this.imgPath = imgPath;
    }

    @Bindable
    public Drawable getFileIconDrawable() {
        return fileIconDrawable;
    }

    public void setFileIconDrawable(Drawable fileIconDrawable) {
        this.fileIconDrawable = fileIconDrawable;
    }

    /**
     * "yyyy-MM-dd HH:mm:ss size"; a folder (size below 0) shows only its time, and a row with
     * neither time nor size (the back row, storage roots) shows nothing.
     */
    @Bindable
    public String getTimeAndSize() {
        // Both parts of the test matter. time 0 with size 2048 still formats the date for time 0
        // plus the size, while time 0 with size -1 or 0 gives "".
        if (time == 0 && size <= 0) {
            return "";
        }
        String date = CommonUtils.formatDate(time, "yyyy-MM-dd HH:mm:ss");
        // Reached only when time is nonzero or size is positive. Size 0 with a nonzero time falls
        // through and gets a size suffix.
        if (size < 0) {
            return date;
        }
        // Joins the date and the formatted size with one space.
        return date + " " + CommonUtils.formatFileSize(size);
    }

    public boolean isDirectory() {
        return isDirectory;
    }

    public void setDirectory(boolean directory) {
        isDirectory = directory;
    }

    public boolean isImage() {
        return isImage;
    }

    public void setImage(boolean image) {
        isImage = image;
    }

    /**
     * Data binding exposes this is-prefixed getter as the property selected.
     */
    @Bindable
    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public boolean isBackVirtual() {
        return isBackVirtual;
    }

    public void setBackVirtual(boolean backVirtual) {
        isBackVirtual = backVirtual;
    }

    public boolean isBackRootDirectory() {
        return isBackRootDirectory;
    }

    public void setBackRootDirectory(boolean backRootDirectory) {
        isBackRootDirectory = backRootDirectory;
    }

    public String getLastDirectoryName() {
        return lastDirectoryName;
    }

    public void setLastDirectoryName(String lastDirectoryName) {
        this.lastDirectoryName = lastDirectoryName;
    }
}
