package com.lorvito.home.model;

import com.lorvito.library.widget.advrecyclerview.expandable.ExpandableDataProvider;

/**
 * A group of the disc tag picker (the tag type); its children are BlueRaySelectTagChild.
 */
public class BlueRaySelectTagGroup extends ExpandableDataProvider.GroupData {
    public long groupId;
    public String name;

    @Override
    public long getGroupId() {
        return groupId;
    }

    public void setGroupId(long groupId) {
        this.groupId = groupId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
