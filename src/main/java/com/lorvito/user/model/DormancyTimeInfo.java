package com.lorvito.user.model;

/**
 * One choice of the sleep settings dialogs: an idle time or a week day, with its label and
 * whether it is ticked.
 */
public class DormancyTimeInfo {
    public int id;
    public String time;
    public boolean selected;

    public DormancyTimeInfo(int id, String time, boolean selected) {
        this.id = id;
        this.time = time;
        this.selected = selected;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
