/*
 * One disc entry in a burn queue, used as a child row of an expandable list. The first constructor
 * describes an entry by size, time and success. The second describes it by a progress text and an
 * int progress. Whatever a constructor does not set stays null, 0 or false. isCheck holds the
 * row's check state and starts false.
 */
package com.lorvito.home.model;

import com.lorvito.library.widget.advrecyclerview.expandable.ExpandableDataProvider;

public class BurnQueueChild extends ExpandableDataProvider.ChildData {
    public boolean isCheck = false;
    public String cdName;

    public String cdSize;
    public String cdTime;
    public boolean burnSuccess;

    /**
     * progress and burnProgress are separate fields, so setting one leaves the other unchanged.
     */
    public int progress;
    public String burnProgress;

    public String session_id;

    /**
     * A fixed value: if instances of this class are serialized, changing it makes earlier
     * serialized copies unreadable.
     */
    public static final long serialVersionUID = -6770290290204287397L;

    public long childId;

    public BurnQueueChild(String cdName, String cdSize, String cdTime, String session_id, boolean burnSuccess) {
        this.cdName = cdName;
        this.cdSize = cdSize;
        this.cdTime = cdTime;
        this.session_id = session_id;
        this.burnSuccess = burnSuccess;
    }

    public BurnQueueChild(String cdName, String burnProgress, String session_id, int progress) {
        this.cdName = cdName;
        this.burnProgress = burnProgress;
        this.session_id = session_id;
        this.progress = progress;
    }

    public boolean isBurnSuccess() {
        return burnSuccess;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public String getBurnProgress() {
        return burnProgress;
    }

    public String getCdName() {
        return cdName;
    }

    public String getCdSize() {
        return cdSize;
    }

    public String getCdTime() {
        return cdTime;
    }

    public int getProgress() {
        return progress;
    }

    public String getSession_id() {
        return session_id;
    }

    public void setBurnSuccess(boolean burnSuccess) {
        this.burnSuccess = burnSuccess;
    }

    public void setSession_id(String session_id) {
        this.session_id = session_id;
    }

    public void setBurnProgress(String burnProgress) {
        this.burnProgress = burnProgress;
    }

    public void setCdName(String cdName) {
        this.cdName = cdName;
    }

    public void setCdSize(String cdSize) {
        this.cdSize = cdSize;
    }

    public void setCdTime(String cdTime) {
        this.cdTime = cdTime;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public void setChildId(long childId) {
        this.childId = childId;
    }

    @Override
    public long getChildId() {
        return 0;
    }

    /**
     * Prints only cdName, cdSize, cdTime and burnProgress, under the label BurnQueueInfo.
     * session_id, progress, childId and both flags are left out.
     */
    @Override
    public String toString() {
        return "BurnQueueInfo{" +
                "cdName='" + cdName + '\'' +
                ", cdSize='" + cdSize + '\'' +
                ", cdTime='" + cdTime + '\'' +
                ", burnProgress='" + burnProgress + '\'' +
                '}';
    }
}
