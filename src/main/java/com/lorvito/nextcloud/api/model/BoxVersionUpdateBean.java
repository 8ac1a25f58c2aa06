/*
 * Carries a current and a latest version string plus an upgrade flag, each open both as a public
 * field and through getters and setters that only read or assign it.
 */
package com.lorvito.nextcloud.api.model;

public class BoxVersionUpdateBean {

    public String current;
    public String latest;
    public boolean upgrade;

    public String getCurrent() {
        return current;
    }

    public String getLatest() {
        return latest;
    }

    public boolean isUpgrade() {
        return upgrade;
    }

    public void setCurrent(String current) {
        this.current = current;
    }

    public void setLatest(String latest) {
        this.latest = latest;
    }

    public void setUpgrade(boolean upgrade) {
        this.upgrade = upgrade;
    }

}
