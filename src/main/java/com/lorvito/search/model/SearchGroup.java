package com.lorvito.search.model;

import com.lorvito.library.widget.advrecyclerview.expandable.ExpandableDataProvider;

import java.util.List;

/**
 * A group of the search categories (persons or places): its title, its id in the expandable list,
 * the place entries shown inside it and whether it is expanded.
 */
public class SearchGroup extends ExpandableDataProvider.GroupData {
    public String name;
    public long groupId;
    public List<SearchChild> citys;
    public boolean expand;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getGroupId() {
        return groupId;
    }

    public void setGroupId(long groupId) {
        this.groupId = groupId;
    }

    public List<SearchChild> getCitys() {
        return citys;
    }

    public void setCitys(List<SearchChild> citys) {
        this.citys = citys;
    }

    public boolean isExpand() {
        return expand;
    }

    public void setExpand(boolean expand) {
        this.expand = expand;
    }
}
