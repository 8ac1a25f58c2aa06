/*
 * Holds one file row in the duplicate-check list: its name, creation time, source, size, URL and
 * selection state, plus a pre-built text string for the row. The id passed to the constructor goes
 * into the inherited childId, so getChildId returns it to the expandable list.
 */
package com.lorvito.user.model;

import android.databinding.Bindable;

import java.io.Serializable;

public class FileDuplicateChild extends BaseFileDuplicateChild implements Serializable {

    public String name;

    public long createTime;

    public String from;

    public long capacity;

    public String fileUrl;

    public boolean isSelected;

    public String subChildToString;

    public String getSubChildToString() {
        return subChildToString;
    }

    public void setSubChildToString(String subChildToString) {
        this.subChildToString = subChildToString;
    }

    @Bindable
    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;

    }

    public String getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    /**
     * This is the only constructor, with no no-arg form, so every instance is built with all
     * fields. The isChecked argument becomes isSelected.
     */
    public FileDuplicateChild(long childId, String name, long createTime, String from, long capacity, String fileUrl, boolean isChecked, String subChildToString) {
        this.childId = childId;
        this.name = name;
        this.createTime = createTime;
        this.from = from;
        this.capacity = capacity;
        this.fileUrl = fileUrl;
        this.isSelected = isChecked;
        this.subChildToString = subChildToString;
    }

    @Bindable
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Bindable
    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    @Bindable
    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    @Bindable
    public long getCapacity() {
        return capacity;
    }

    public void setCapacity(long capacity) {
        this.capacity = capacity;
    }
}
