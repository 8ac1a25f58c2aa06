/*
 * Holds one WeChat backup file row for an expandable list, and is also a data-binding Observable.
 * Listeners registered through addOnPropertyChangedCallback are notified only by setSelected; the
 * other setters change fields without any notification. getImgPath, getDateTaken and
 * getTimeAndSize work out display values from type, time and size.
 */
package com.lorvito.fileshare.model;

import android.databinding.Bindable;
import android.databinding.Observable;
import android.databinding.PropertyChangeRegistry;
import android.text.TextUtils;

import app.util.CommonUtils;

import com.lorvito.library.widget.advrecyclerview.expandable.ExpandableDataProvider;

import com.lorvito.nextcloud.utils.FileTypeUtil;

/**
 * 微信备份文件
 */
public class WeChatFileChildBean extends ExpandableDataProvider.ChildData implements Observable {

    /**
     * Created on the first listener registration; transient keeps it out of serialization.
     */
    private transient PropertyChangeRegistry mCallbacks;

    public int id;
    public String name; // 显示名称
    public String imgPath; // 显示图片路径
    public String type;

    public String path;
    public long time;
    public long size;

    public boolean isImage;
    public boolean isSelected;
    public boolean isBackedUp; //是否备份过

    public int childId;

    public WeChatFileChildBean() {}

    @Override
    public void addOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
        synchronized (this) {
            if (mCallbacks == null) {
                mCallbacks = new PropertyChangeRegistry();
            }
        }
        mCallbacks.add(callback);
    }

    @Override
    public void removeOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
        // With no registry yet, nothing was ever added, so the method returns without touching
        // anything.
        synchronized (this) {
            if (mCallbacks == null) {
                return;
            }
        }
        mCallbacks.remove(callback);
    }

    public WeChatFileChildBean(String name, String imgPath, String type,
                               boolean isBackedUp, int childId) {
        this.name = name;
        this.imgPath = imgPath;
        this.isBackedUp = isBackedUp;
        this.childId = childId;
        this.type = type;
    }

    /**
     * This constructor leaves type null, so getImgPath returns imgPath as is.
     */
    public WeChatFileChildBean(String name, String path, long time, long size) {
        this.name = name;
        this.path = path;
        this.time = time;
        this.size = size;
    }

    @Override
    public long getChildId() {
        return childId;
    }

    public String getDateTaken() {
        return CommonUtils.formatDate(time, "yyyy-MM-dd");
    }

    public int getId() {
        return id;
    }

    @Bindable
    public String getImgPath() {
        // Returns imgPath for empty, "image" or "video" types; any other type gets an icon from
        // FileTypeUtil, using the type and an empty name.
        if (TextUtils.isEmpty(getType()) || "image".equals(getType()) ||
                "video".equals(getType())) {
            return imgPath;
        }
        return FileTypeUtil.getFileIconWithDrawable(getType(), "");
    }

    @Bindable
    public String getName() {
        return name;
    }

    @Bindable
    public String getPath() {
        return path;
    }

    @Bindable
    public long getSize() {
        return size;
    }

    @Bindable
    public long getTime() {
        return time;
    }

    /**
     * Returns "" only when both time and size are 0; if just one of them is 0, both parts are
     * still formatted and joined with a space.
     */
    public String getTimeAndSize() {
        if (time == 0 && size == 0) {
            return "";
        }
        return CommonUtils.formatDate(time, "yyyy-MM-dd HH:mm:ss") + " "
                + CommonUtils.formatFileSize(size);
    }

    @Bindable
    public String getType() {
        return type;
    }

    @Bindable
    public boolean isBackedUp() {
        return isBackedUp;
    }

    @Bindable
    public boolean isImage() {
        return isImage;
    }

    @Bindable
    public boolean isSelected() {
        return isSelected;
    }

    public void setBackedUp(boolean backedUp) {
        isBackedUp = backedUp;
    }

    public void setChildId(int childId) {
        this.childId = childId;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImage(boolean image) {
        isImage = image;
    }

    public void setImgPath(String imgPath) {
        this.imgPath = imgPath;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPath(String path) {
        this.path = path;
    }

    /**
     * Field id 0 tells data binding that every property changed, so each bound view of this bean
     * refreshes.
     */
    public void setSelected(boolean selected) {
        isSelected = selected;
        if (mCallbacks != null) {
            mCallbacks.notifyCallbacks(this, 0, null);
        }
    }
    
    public void setSize(long size) {
        this.size = size;
    }
    
    public void setTime(long time) {
        this.time = time;
    }

    public void setType(String type) {
        this.type = type;
    }
}
