package com.lorvito.library.widget.advrecyclerview.expandable;

import android.databinding.BaseObservable;

import java.util.ArrayList;
import java.util.List;

/**
 * Data behind an expandable list: an ordered list of groups, each holding its own ordered list of
 * children. Positions are the group's index and the child's index inside its group.
 */
public class ExpandableDataProvider<GT extends ExpandableDataProvider.GroupData, CT extends ExpandableDataProvider.ChildData> {

    /**
     * One group row; its id is the stable id of the group in the list.
     */
    public static abstract class GroupData {
        public abstract long getGroupId();
    }

    /**
     * One child row; its id is the stable id of the child in the list. Observable, so a row's
     * binding follows changes of its @Bindable properties.
     */
    public static abstract class ChildData extends BaseObservable {
        public abstract long getChildId();
    }

    private final List<GT> groups = new ArrayList<>();
    private final List<List<CT>> children = new ArrayList<>();
    /**
     * Every item of every group in group order, as the owner hands it to a pager over the whole
     * list (e.g. the photo viewer); the owner sets it whenever it refills the groups.
     */
    private List totalList = new ArrayList();

    public List getTotalList() {
        return totalList;
    }

    public void setTotalList(List totalList) {
        this.totalList = totalList;
    }

    public int getGroupCount() {
        return groups.size();
    }

    public int getChildCount(int groupPosition) {
        return children.get(groupPosition).size();
    }

    public GT getGroupItem(int groupPosition) {
        return groups.get(groupPosition);
    }

    public CT getChildItem(int groupPosition, int childPosition) {
        return children.get(groupPosition).get(childPosition);
    }

    /**
     * The group's own child list (changes to it change the group).
     */
    public List<CT> getChildItems(int groupPosition) {
        return children.get(groupPosition);
    }

    /**
     * Every child of every group, group by group, in a new list.
     */
    public List<CT> getAllChildItems() {
        List<CT> all = new ArrayList<>();
        for (List<CT> list : children) {
            all.addAll(list);
        }
        return all;
    }

    /**
     * Inserts a group, with no children yet, at groupPosition.
     */
    public void addGroupItem(int groupPosition, GT group) {
        groups.add(groupPosition, group);
        children.add(groupPosition, new ArrayList<CT>());
    }

    public void addChildItem(int groupPosition, int childPosition, CT child) {
        children.get(groupPosition).add(childPosition, child);
    }

    /**
     * Appends the children after the group's existing ones.
     */
    public void addChildItem(int groupPosition, List<CT> items) {
        children.get(groupPosition).addAll(items);
    }

    /**
     * Inserts the children at childPosition, keeping their order.
     */
    public void addChildItem(int groupPosition, int childPosition, List<CT> items) {
        children.get(groupPosition).addAll(childPosition, items);
    }

    public void removeGroupItem(int groupPosition) {
        groups.remove(groupPosition);
        children.remove(groupPosition);
    }

    public void removeChildItem(int groupPosition, int childPosition) {
        children.get(groupPosition).remove(childPosition);
    }

    /**
     * Removes the given children (the run starting at childPosition) from the group.
     */
    public void removeChildItem(int groupPosition, int childPosition, List<CT> items) {
        children.get(groupPosition).removeAll(items);
    }

    public void clearChildren(int groupPosition) {
        children.get(groupPosition).clear();
    }

    /**
     * Removes every group with its children.
     */
    public void clear() {
        groups.clear();
        children.clear();
    }
}
