/*
 * A folder group header in an expandable list. The constructor sets the groupId returned to the
 * data provider and the folder name, while id and isSelected start at 0 and false until their
 * setters run. The @Bindable getters expose these to layouts. The setters only assign fields and
 * notify nothing.
 */
package com.lorvito.home.model;

import android.databinding.Bindable;

import com.lorvito.library.widget.advrecyclerview.expandable.ExpandableDataProvider;

public class CloudAutoBackupGroup extends ExpandableDataProvider.GroupData {
    public long groupId;
    public String groupFolderName;
    public int id;
    public boolean isSelected;

    public CloudAutoBackupGroup(long groupId, String groupFolderName) {
        this.groupId = groupId;
        this.groupFolderName = groupFolderName;
    }

    @Bindable
    public String getGroupFolderName() {
        return this.groupFolderName;
    }

    @Override
    public long getGroupId() {
        return this.groupId;
    }

    @Bindable
    public int getId() {
        return id;
    }
    @Bindable
    public boolean isSelected() {
        return isSelected;
    }

    public void setGroupFolderName(String groupFolderName) {
        this.groupFolderName = groupFolderName;
    }

    public void setGroupId(long groupId) {
        this.groupId = groupId;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
