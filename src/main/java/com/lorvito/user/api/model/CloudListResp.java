/*
 * Carries one network-disk entry from the API response: an int bind flag and a string disk key,
 * read and written through plain getters and setters.
 */
package com.lorvito.user.api.model;

/**
 * 网盘列表
 */
public class CloudListResp {

    /**
     * 绑定标识
     */
    public int isBind;

    /**
     * 网盘标识
     */
    public String netdiskKey;

    public int getIsBind() {
        return isBind;
    }

    public String getNetdiskKey() {
        return netdiskKey;
    }

    public void setIsBind(int isBind) {
        this.isBind = isBind;
    }

    public void setNetdiskKey(String netdiskKey) {
        this.netdiskKey = netdiskKey;
    }
}
