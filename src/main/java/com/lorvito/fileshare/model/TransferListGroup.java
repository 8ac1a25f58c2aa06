/*
 * Holds the header row of the transfer list, under which TransferListChild rows are grouped; it
 * carries a name, a tips string and a flag for the stop-all button.
 */
package com.lorvito.fileshare.model;

import com.lorvito.library.widget.advrecyclerview.expandable.ExpandableDataProvider;

/**
 * 传输列表父项.
 * {@link TransferListChild}
 */
public class TransferListGroup extends ExpandableDataProvider.GroupData {
    /**
     * Returned by getGroupId for the expandable list to tell groups apart.
     */
    public long groupId;
    public String name;
    public String tips;

    /**
     * 全部停止按钮显示状态.
     */
    public boolean showStop;

    @Override
    public long getGroupId() {
        return groupId;
    }

    public String getName() {
        return name;
    }

    public boolean getShowStop() {
        return showStop;
    }

    public String getTips() {
        return tips;
    }

    public void setGroupId(long groupId) {
        this.groupId = groupId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setShowStop(boolean showStop) {
        this.showStop = showStop;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }
}
