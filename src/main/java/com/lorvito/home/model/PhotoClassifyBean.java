/*
 * A photo item that implements IPhoto and is observable for data binding, filled partly by the
 * constructor and partly by Gson. The constructor sets photoUrl, fileId and waterMarkName. Gson
 * maps the JSON keys photoLocalPath, title and photoPath onto photoLocalPath, photoName and
 * photoUrl. The IPhoto methods answer from these fields, and photoUrl serves as both the path and
 * the compressed source.
 */
package com.lorvito.home.model;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.net.Uri;

import com.lorvito.imageload.model.IPhoto;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class PhotoClassifyBean extends BaseObservable implements IPhoto, Serializable {

    public static final long serialVersionUID = -284256061314400152L;

    public String defaultName;

    @SerializedName( "photoLocalPath")
    public String photoLocalPath;

    /**
     * The JSON key title fills photoName, which both getTitle and getPhotoName return.
     */
    @SerializedName("title")
    public String photoName;

    /**
     * The JSON key photoPath fills the same field the constructor takes as photoUrl.
     */
    @SerializedName(value = "photoPath")
    public String photoUrl;

    public int fileId;

    public String waterMarkName;

    public boolean isCheck;
    public boolean isShowCB = false;//默认是不显示CB的

    public PhotoClassifyBean(String photoUrl, int fileId, String waterMarkName) {
        this.photoUrl = photoUrl;
        this.fileId = fileId;
        this.waterMarkName = waterMarkName;
    }

    @Bindable
    public String getPhotoUrl() {
        return photoUrl;
    }

    public void setPhotoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
    }

    @Bindable
    public boolean isShowCB() {
        return isShowCB;
    }

    public void setShowCB(boolean showCB) {
        isShowCB = showCB;
    }

    @Bindable
    public int getFileId() {
        return fileId;
    }

    public void setFileId(int fileId) {
        this.fileId = fileId;
    }

    @Bindable
    public String getWaterMarkName() {
        return waterMarkName;
    }

    public void setWaterMarkName(String waterMarkName) {
        this.waterMarkName = waterMarkName;
    }

    @Bindable
    public String getPhotoName() {
        return photoName;
    }

    @Bindable
    public boolean isCheck() {
        return isCheck;
    }

    /**
     * Returns the same photoUrl as getPhotoPath, so no separate compressed variant is held.
     */
    @Override
    public String getPhotoCompress() {
        return photoUrl;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public void setPhotoName(String photoName) {
        this.photoName = photoName;
    }

    @Override
    public String getPhotoPath() {
        return photoUrl;
    }

    @Override
    public String getPhotoLocalPath() {
        return photoLocalPath;
    }

    /**
     * Always null, because this bean carries no Uri and only the path strings locate the image.
     */
    @Override
    public Uri getPhotoUri() {
        return null;
    }

    @Override
    public String getTime() {
        return "null";
    }

    @Override
    public String getTitle() {
        return photoName;
    }

    /**
     * Shows only photoUrl and photoName, each in single quotes.
     */
    @Override
    public String toString() {
        return "PhotoClassifyBean{" +
                "photoUrl='" + photoUrl + '\'' +
                ", photoName='" + photoName + '\'' +
                '}';
    }
}
