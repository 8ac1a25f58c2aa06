package com.lorvito.fileshare.model.fileupload;

import android.databinding.Bindable;
import android.databinding.Observable;
import android.databinding.PropertyChangeRegistry;
import android.net.Uri;

import com.lorvito.library.widget.advrecyclerview.expandable.ExpandableDataProvider;

/**
 * One photo or video of the phone in the photo/video picker: its name, the day it was taken,
 * its display Uri (photoUri, or the older String path), the file's own path (originPath), size,
 * the media id and the selection state. Observable, so a row binding can watch it.
 */
public class PhotoChildBean extends ExpandableDataProvider.ChildData implements Observable {
    private transient PropertyChangeRegistry callbacks;
    public int id;
    public int childId;
    public String photoName;
    public String dateTaken;
    public String path;
    public Uri photoUri;
    public String originPath;
    public long fileSize;
    public boolean isVideo;
    public boolean isSelected;

    /**
     * The int childId is widened to long for the expandable list.
     */
    @Override
    public long getChildId() {
        return childId;
    }

    public void setChildId(int childId) {
        this.childId = childId;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getPhotoName() {
        return photoName;
    }

    public void setPhotoName(String photoName) {
        this.photoName = photoName;
    }

    public String getDateTaken() {
        return dateTaken;
    }

    public void setDateTaken(String dateTaken) {
        this.dateTaken = dateTaken;
    }

    public String getPhotoPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public Uri getPhotoUri() {
        return photoUri;
    }

    public void setPhotoUri(Uri photoUri) {
        this.photoUri = photoUri;
    }

    public String getOriginPath() {
        return originPath;
    }

    public void setOriginPath(String originPath) {
        this.originPath = originPath;
    }

    public long getFileSize() {
        return fileSize;
    }

    public void setFileSize(long fileSize) {
        this.fileSize = fileSize;
    }

    @Bindable
    public boolean isVideo() {
        return isVideo;
    }

    public void setVideo(boolean video) {
        isVideo = video;
    }

    @Bindable
    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
        PropertyChangeRegistry registry;
        synchronized (this) {
            registry = callbacks;
        }
        if (registry != null) {
            // 0 tells the bindings that every property of this bean may have changed.
            registry.notifyCallbacks(this, 0, null);
        }
    }

    @Override
    public synchronized void addOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
        if (callbacks == null) {
            callbacks = new PropertyChangeRegistry();
        }
        callbacks.add(callback);
    }

    @Override
    public synchronized void removeOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
        if (callbacks != null) {
            callbacks.remove(callback);
        }
    }
}
