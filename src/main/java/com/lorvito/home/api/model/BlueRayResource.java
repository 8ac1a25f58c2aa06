/*
 * Represents one entry in a disc's file listing and passes it between Android components as a
 * Parcelable. Each entry has a file name, a long time, a mime type, and two flags for hiding its
 * top and bottom lines. getFileIcon picks a local drawable URI from the mime type. writeToParcel,
 * the Parcel constructor and readFromParcel share one order: name, time, mime type, then the two
 * flags.
 */
package com.lorvito.home.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorvito.home.R;

import com.facebook.common.util.UriUtil;

public class BlueRayResource implements Parcelable {
    public String fileName;
    public long fileTime;
    public String mimeType;
    public boolean hideTopLine;
    public boolean hideBottomLine;

    public BlueRayResource() {
    }

    public BlueRayResource(Parcel in) {
        fileName = in.readString();
        fileTime = in.readLong();
        mimeType = in.readString();
        // Each flag travels as one byte, written as 1 or 0 by writeToParcel; any nonzero byte
        // reads back as true.
        hideTopLine = in.readByte() != 0;
        hideBottomLine = in.readByte() != 0;
    }

    public String getFileName() {
        return fileName;
    }

    public long getFileTime() {
        return fileTime;
    }

    public String getMimeType() {
        return mimeType;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setFileTime(long fileTime) {
        this.fileTime = fileTime;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    public boolean isHideTopLine() {
        return hideTopLine;
    }

    public void setHideTopLine(boolean hideTopLine) {
        this.hideTopLine = hideTopLine;
    }

    public boolean isHideBottomLine() {
        return hideBottomLine;
    }

    public void setHideBottomLine(boolean hideBottomLine) {
        this.hideBottomLine = hideBottomLine;
    }

    /**
     * Only the exact string "folder" selects the directory drawable; any other mime type,
     * including null, gets the file drawable. The drawable id is turned into a resource URI string
     * by UriUtil.
     */
    public String getFileIcon() {
        return "folder".equals(mimeType) ? UriUtil.getUriForResourceId(R.drawable.ic_home_blue_ray_dir).toString() :
                UriUtil.getUriForResourceId(R.drawable.ic_home_blue_ray_file).toString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(fileName);
        dest.writeLong(fileTime);
        dest.writeString(mimeType);
        dest.writeByte(hideTopLine ? (byte) 1 : (byte) 0);
        dest.writeByte(hideBottomLine ? (byte) 1 : (byte) 0);
    }

    /**
     * Must read fields in the same order that writeToParcel writes them.
     */
    public void readFromParcel(Parcel source) {
        fileName = source.readString();
        fileTime = source.readLong();
        mimeType = source.readString();
        hideTopLine = source.readByte() != 0;
        hideBottomLine = source.readByte() != 0;
    }

    public static final Parcelable.Creator<BlueRayResource> CREATOR = new Parcelable.Creator<BlueRayResource>() {
        @Override
        public BlueRayResource createFromParcel(Parcel source) {
            return new BlueRayResource(source);
        }

        @Override
        public BlueRayResource[] newArray(int size) {
            return new BlueRayResource[size];
        }
    };
}
