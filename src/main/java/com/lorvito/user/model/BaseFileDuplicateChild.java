/*
 * Base child row for the duplicate-check expandable list; it stores the id that the list provider
 * reads through getChildId.
 */
package com.lorvito.user.model;

import com.lorvito.library.widget.advrecyclerview.expandable.ExpandableDataProvider;

/**
 * 查重
 */
public class BaseFileDuplicateChild extends ExpandableDataProvider.ChildData {

    public long childId;

    @Override
    public long getChildId() {
        return childId;
    }

    public void setChildId(long childId) {
        this.childId = childId;
    }
}
