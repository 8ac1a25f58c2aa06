/*
 * Holds a day drawable id, a night drawable id and a title id for one share entry. The
 * two-argument constructor leaves the night id at 0.
 */
package com.lorvito.thirdloginshare;

public class ShareItem {
    private int dayResId;
    private int nightResId;
    /**
     * An int resource id, not text.
     */
    private int title;

    public ShareItem(int dayResId, int nightResId, int title) {
        this.dayResId = dayResId;
        this.nightResId = nightResId;
        this.title = title;
    }

    /**
     * nightResId is not set, so getNightResId returns 0 for items built this way.
     */
    public ShareItem(int dayResId, int title) {
        this.dayResId = dayResId;
        this.title = title;
    }

    public int getDayResId() {
        return dayResId;
    }

    public void setDayResId(int dayResId) {
        this.dayResId = dayResId;
    }

    public int getNightResId() {
        return nightResId;
    }

    public void setNightResId(int nightResId) {
        this.nightResId = nightResId;
    }

    public int getTitle() {
        return title;
    }

    public void setTitle(int title) {
        this.title = title;
    }
}
