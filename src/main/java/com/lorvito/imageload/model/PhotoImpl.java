package com.lorvito.imageload.model;

import android.net.Uri;
import android.text.TextUtils;

/**
 * Photo model for the photo viewer: remote path, compressed path, local path, title and time.
 * The Uri is the local file when there is one, else the remote path.
 */
public class PhotoImpl implements IPhoto {
    public String photoPath;
    public String photoCompress;
    public String photoLocalPath;
    public String title;
    public String time;

    @Override
    public Uri getPhotoUri() {
        if (!TextUtils.isEmpty(photoLocalPath)) {
            return Uri.parse("file://" + photoLocalPath);
        }
        return TextUtils.isEmpty(photoPath) ? null : Uri.parse(photoPath);
    }

    @Override
    public String getPhotoLocalPath() {
        return photoLocalPath;
    }

    public void setPhotoLocalPath(String photoLocalPath) {
        this.photoLocalPath = photoLocalPath;
    }

    @Override
    public String getPhotoPath() {
        return photoPath;
    }

    public void setPhotoPath(String photoPath) {
        this.photoPath = photoPath;
    }

    @Override
    public String getPhotoCompress() {
        return photoCompress;
    }

    public void setPhotoCompress(String photoCompress) {
        this.photoCompress = photoCompress;
    }

    @Override
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
