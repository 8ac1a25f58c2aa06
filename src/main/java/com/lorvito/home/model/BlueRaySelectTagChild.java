/*
 * A selectable tag row in an expandable list, with a child id for the list, a title, a tag id, a
 * tag type and two flags. Each constructor fills a different subset of fields, and the rest keep
 * Java defaults of 0, null or false.
 */
package com.lorvito.home.model;

import com.lorvito.library.widget.advrecyclerview.expandable.ExpandableDataProvider;

public class BlueRaySelectTagChild extends ExpandableDataProvider.ChildData {
    public long childId;
    public String title;
    public long tagId;
    public int tagType;
    public boolean userCustom;
    public boolean selected;

    public BlueRaySelectTagChild() {

    }

    /**
     * Sets only the id and title; tagId and tagType stay 0 and both flags stay false.
     */
    public BlueRaySelectTagChild(long childId, String title) {
        this.childId = childId;
        this.title = title;
    }

    /**
     * Leaves tagId at 0 and selected at false.
     */
    public BlueRaySelectTagChild(long childId, String title, int tagType, boolean userCustom) {
        this.childId = childId;
        this.title = title;
        this.tagType = tagType;
        this.userCustom = userCustom;
    }

    /**
     * Leaves userCustom at false.
     */
    public BlueRaySelectTagChild(long childId, String title, long tagId, int tagType, boolean selected) {
        this.childId = childId;
        this.title = title;
        this.tagId = tagId;
        this.tagType = tagType;
        this.selected = selected;
    }

    public long getTagId() {
        return tagId;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /**
     * Takes an int that widens into the long tagId, so a tagId beyond int range can only come from
     * the constructor or the public field.
     */
    public void setTagId(int tagId) {
        this.tagId = tagId;
    }

    public int getTagType() {
        return tagType;
    }

    public boolean isUserCustom() {
        return userCustom;
    }

    public void setChildId(long childId) {
        this.childId = childId;
    }

    public void setTagType(int tagType) {
        this.tagType = tagType;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUserCustom(boolean userCustom) {
        this.userCustom = userCustom;
    }

    @Override
    public long getChildId() {
        return childId;
    }

    public String getTitle() {
        return title;
    }
}
