/*
 * Holds the date header of the WeChat backup list, carrying the group's date text and its selected
 * and backed-up flags.
 */
package com.lorvito.fileshare.model;

import com.lorvito.library.widget.advrecyclerview.expandable.ExpandableDataProvider;

/**
 * 微信备份时间
 */
public class WeChatFileGroupBean extends ExpandableDataProvider.GroupData {
    public String dateTaken;
    /**
     * Kept as an int here but widened to long by getGroupId.
     */
    public int groupId;

    public boolean isSelected;
    public boolean isBackedUp; //是否备份过

    @Override
    public long getGroupId() {
        return groupId;
    }

    public boolean isBackedUp() {
        return isBackedUp;
    }

    public String getDateTaken() {
        return dateTaken;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setBackedUp(boolean backedUp) {
        isBackedUp = backedUp;
    }

    public void setDateTaken(String dateTaken) {
        this.dateTaken = dateTaken;
    }


    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    /**
     * Unlike the child bean's setSelected, this only stores the flag and notifies no one.
     */
    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
