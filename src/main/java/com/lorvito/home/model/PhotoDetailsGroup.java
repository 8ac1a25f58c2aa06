package com.lorvito.home.model;

import com.lorvito.library.widget.advrecyclerview.expandable.ExpandableDataProvider;

/**
 * A date group of a photo details list (person, site, album backup, casting): the day the photos
 * were taken, whether the whole group is selected and whether its check box is shown.
 */
public class PhotoDetailsGroup extends ExpandableDataProvider.GroupData {
    public long groupId;
    public String photoTime;
    public boolean selected;
    public boolean showCheckbox;

    @Override
    public long getGroupId() {
        return groupId;
    }

    public void setGroupId(long groupId) {
        this.groupId = groupId;
    }

    public String getPhotoTime() {
        return photoTime;
    }

    public void setPhotoTime(String photoTime) {
        this.photoTime = photoTime;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isShowCheckbox() {
        return showCheckbox;
    }

    public void setShowCheckbox(boolean showCheckbox) {
        this.showCheckbox = showCheckbox;
    }
}
