/*
 * A folder row in an expandable list. The constructor sets the list id returned by getChildId and
 * the folder name, while id and isSelected start at 0 and false and are set later. The @Bindable
 * getters expose the name, id and selection to data-binding layouts. The setters only store values
 * and send no change notification.
 */
package com.lorvito.home.model;

import android.databinding.Bindable;

import com.lorvito.library.widget.advrecyclerview.expandable.ExpandableDataProvider;

public class CloudAutoBackupChild extends ExpandableDataProvider.ChildData {
    public long childId;
    public String childFolderName;
    public int id;
    public boolean isSelected;

    public CloudAutoBackupChild(long childId, String childFolderName) {
        this.childId = childId;
        this.childFolderName = childFolderName;
    }

    @Override
    public long getChildId() {
        return this.childId;
    }

    @Bindable
    public String getChildFolderName() {
        return this.childFolderName;
    }

    @Bindable
    public int getId() {
        return id;
    }

    @Bindable
    public boolean isSelected() {
        return isSelected;
    }

    public void setChildFolderName(String childFolderName) {
        this.childFolderName = childFolderName;
    }

    public void setChildId(long childId) {
        this.childId = childId;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
