/*
 * A group header for an expandable list. getGroupId hands the expandable data provider the stored
 * groupId, and typeName and more are text values set and read through plain accessors.
 */
package com.lorvito.home.model;

import com.lorvito.library.widget.advrecyclerview.expandable.ExpandableDataProvider;

public class AlbumGroup extends ExpandableDataProvider.GroupData {
    public long groupId;
    public String typeName;
    public String more;

    @Override
    public long getGroupId() {
        return this.groupId;
    }

    public String getMore() {
        return more;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setGroupId(long groupId) {
        this.groupId = groupId;
    }

    public void setMore(String more) {
        this.more = more;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }
}
