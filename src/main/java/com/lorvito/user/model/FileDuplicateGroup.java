package com.lorvito.user.model;

import com.lorvito.library.widget.advrecyclerview.expandable.ExpandableDataProvider;

/**
 * 查重分组: one file category of the duplicate-file list (pictures, videos, documents ...) with the
 * total size of its duplicates and whether its rows are shown.
 */
public class FileDuplicateGroup extends ExpandableDataProvider.GroupData {

    public long groupId;
    public String category;
    public long capacity;
    public boolean expand;

    /**
     * Expandable list group id, the group's position when the list was built.
     */
    @Override
    public long getGroupId() {
        return groupId;
    }

    public void setGroupId(long groupId) {
        this.groupId = groupId;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public long getCapacity() {
        return capacity;
    }

    public void setCapacity(long capacity) {
        this.capacity = capacity;
    }

    public boolean isExpand() {
        return expand;
    }

    public void setExpand(boolean expand) {
        this.expand = expand;
    }
}
