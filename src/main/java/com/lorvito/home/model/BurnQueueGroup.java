/*
 * A group header of the burn queue list that holds a groupId and a status text. getBurnProgress
 * and setBurnProgress read and write burnStatus, and toString prints both the groupId field and
 * burnStatus.
 */
package com.lorvito.home.model;

import com.lorvito.library.widget.advrecyclerview.expandable.ExpandableDataProvider;

public class BurnQueueGroup extends ExpandableDataProvider.GroupData{
    @Override
    public long getGroupId() {
        return 0;
    }
    public long groupId;

    public String burnStatus;

    public String getBurnProgress() {
        return burnStatus;
    }

    public void setBurnProgress(String burnStatus) {
        this.burnStatus = burnStatus;
    }

    public void setGroupId(long groupId) {
        this.groupId = groupId;
    }


    @Override
    public String toString() {
        return "BurnQueueGroup{" +
                "groupId=" + groupId +
                ", burnStatus='" + burnStatus + '\'' +
                '}';
    }
}
