package com.lorvito.home.model;

import com.lorvito.library.widget.advrecyclerview.expandable.ExpandableDataProvider;

/**
 * A group of the home page's recent files (pictures, videos, other files) or of the burn queue:
 * only its title.
 */
public class MediaGroup extends ExpandableDataProvider.GroupData {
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
