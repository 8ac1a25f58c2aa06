/*
 * Describes a cloud storage account entry and is Serializable, so it can be passed whole. It holds
 * display name and icons, bind state, type, token, account and two disk sizes. Disk sizes are kept
 * as strings. The Long getters parse them and fall back to 0 on bad input. The Format getters
 * scale the parsed number by 1024 * 1024 and then hand it to CommonUtils.formatFileSize.
 * getUsedSizeLong subtracts one parsed size from the other.
 */
package com.lorvito.home.api.model;

import app.util.CommonUtils;

import java.io.Serializable;

public class CloudSync implements Serializable {
    public String iconCircle;
    public String name;
    public String icon;
    public String diskSize;
    public String freeDiskSize;
    public int isBind;
    public String type;
    public String token;
    public String account;

    public String getAccount() {
        return account;
    }

    public String getDiskSize() {
        return diskSize;
    }

    public String getDiskSizeFormat() {
        // The multiplication is done in long arithmetic, so a stored "2" becomes 2,097,152 before
        // formatting. An unparsable size formats as 0.
        return CommonUtils.formatFileSize(getDiskSizeLong() * 1024 * 1024);
    }

    /**
     * Long.parseLong throws NumberFormatException for null, empty or non-numeric text. All of
     * those cases print the stack trace and return 0.
     */
    public long getDiskSizeLong() {
        long size = 0L;
        try {
            size = Long.parseLong(diskSize);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return size;
    }

    public String getFreeDiskSize() {
        return freeDiskSize;
    }

    public String getFreeDiskSizeFormat() {
        return CommonUtils.formatFileSize(getFreeDiskSizeLong() * 1024 * 1024);
    }

    /**
     * Uses the same fallback as getDiskSizeLong: null or non-numeric text yields 0.
     */
    public long getFreeDiskSizeLong() {
        long freeTemp = 0L;
        try {
            freeTemp = Long.parseLong(freeDiskSize);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return freeTemp;
    }

    public String getIcon() {
        return icon;
    }

    public String getIconCircle() {
        return iconCircle;
    }

    public int getIsBind() {
        return isBind;
    }

    public String getName() {
        return name;
    }

    public String getToken() {
        return token;
    }

    public String getType() {
        return type;
    }

    /**
     * Computes total minus free from the two parsers, and the result can be negative. For example,
     * total "abc" and free "5" parse to 0 and 5, giving -5.
     */
    public long getUsedSizeLong() {
        return getDiskSizeLong() - getFreeDiskSizeLong();
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setDiskSize(String diskSize) {
        this.diskSize = diskSize;
    }

    public void setFreeDiskSize(String freeDiskSize) {
        this.freeDiskSize = freeDiskSize;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setIconCircle(String iconCircle) {
        this.iconCircle = iconCircle;
    }

    public void setIsBind(int isBind) {
        this.isBind = isBind;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public String toString() {
        // Lists all nine fields in declaration order.
        return "CloudSync{" +
                "iconCircle='" + iconCircle + '\'' +
                ", name='" + name + '\'' +
                ", icon='" + icon + '\'' +
                ", diskSize='" + diskSize + '\'' +
                ", freeDiskSize='" + freeDiskSize + '\'' +
                ", isBind=" + isBind +
                ", type='" + type + '\'' +
                ", token='" + token + '\'' +
                ", account='" + account + '\'' +
                '}';
    }
}
