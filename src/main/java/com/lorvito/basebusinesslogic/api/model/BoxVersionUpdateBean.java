/*
 * Holds a current and a latest version string plus an upgrade flag; the flag is stored as given
 * and is never derived here by comparing the two strings.
 */
package com.lorvito.basebusinesslogic.api.model;

// 盒子版本更新信息对象
public class BoxVersionUpdateBean {
    public String current;// 当前版本号
    public String latest;// 最新版本号
    public boolean upgrade;// 是否需要更新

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
