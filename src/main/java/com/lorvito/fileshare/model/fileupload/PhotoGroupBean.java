package com.lorvito.fileshare.model.fileupload;

import com.lorvito.library.widget.advrecyclerview.expandable.ExpandableDataProvider;

/**
 * One date group of the photo/video picker: the day the photos were taken and whether the whole
 * group is selected.
 */
public class PhotoGroupBean extends ExpandableDataProvider.GroupData {
    public String dateTaken;
    public int groupId;
    public boolean isSelected;

    /**
     * The int groupId is widened to long for the expandable list.
     */
    @Override
    public long getGroupId() {
        return groupId;
    }

    public String getDateTaken() {
        return dateTaken;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setDateTaken(String dateTaken) {
        this.dateTaken = dateTaken;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
