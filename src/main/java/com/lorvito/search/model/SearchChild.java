/*
 * Holds one child row of an expandable search result list, filled from JSON by Gson or by one of
 * the constructors, and exposes the same data through IPhoto so image-loading code can read it.
 * Both photo path and compressed path come from url, the title comes from name, while URI and
 * local path are always null and time is an empty string.
 */
package com.lorvito.search.model;

import android.net.Uri;

import com.lorvito.imageload.model.IPhoto;
import com.lorvito.library.widget.advrecyclerview.expandable.ExpandableDataProvider;

import com.google.gson.annotations.SerializedName;

/**
 * 组list的每一类数据的每一条
 *
 */

public class SearchChild extends ExpandableDataProvider.ChildData implements IPhoto {
    /**
     * Gson reads the JSON key photoPath into url, so renaming the field leaves the wire format
     * unchanged.
     */
    @SerializedName("photoPath")
    /** 子条目对应图片 */
    public String url;
    /**
     * The JSON key title fills name, which getTitle returns.
     */
    @SerializedName("title")
    /** 子条目对应名称 */
    public String name;
    /** 子条目对应的faceId */
    public String faceId;
    /** 子条目每张照片的fileId */
    public String fileId;
    /** 子条目的id */
    public long childId;
    /** 对应子条目类型的类别*/
    public int type;
    /** 对应子条目被上次查阅记录的时间*/
    public long lastLookAt;

    public SearchChild() {
    }

    /**
     * Leaves url, faceId, type and lastLookAt at their defaults (null or 0), so getPhotoPath
     * returns null for such a child.
     */
    public SearchChild(String name, String fileId, long childId) {
        this.name = name;
        this.fileId = fileId;
        this.childId = childId;
    }

    public SearchChild(String url, String name, String faceId, String fileId, long childId) {
        this.url = url;
        this.name = name;
        this.faceId = faceId;
        this.fileId = fileId;
        this.childId = childId;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getFaceId() {
        return faceId;
    }

    public void setFaceId(String faceId) {
        this.faceId = faceId;
    }

    public String getFileId() {
        return fileId;
    }

    public void setFileId(String fileId) {
        this.fileId = fileId;
    }

    @Override
    public long getChildId() {
        return childId;
    }

    public void setChildId(long childId) {
        this.childId = childId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public long getLastLookAt() {
        return lastLookAt;
    }

    public void setLastLookAt(long lastLookAt) {
        this.lastLookAt = lastLookAt;
    }

    @Override
    public String getPhotoPath() {
        return url;
    }

    /**
     * Returns the same value as getPhotoPath; no separate compressed path is kept.
     */
    @Override
    public String getPhotoCompress() {
        return url;
    }

    @Override
    public Uri getPhotoUri() {
        return null;
    }

    @Override
    public String getPhotoLocalPath() {
        return null;
    }

    @Override
    public String getTitle() {
        return getName();
    }

    /**
     * Always empty; lastLookAt is not formatted here.
     */
    @Override
    public String getTime() {
        return "";
    }
}
