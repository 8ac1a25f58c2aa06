/*
 * Holds one Samba share status, with a name, an on/off switch, a guest flag and an account, read
 * through plain accessors. The JSON key "switch" is a Java keyword and cannot be a field name, so
 * @SerializedName maps it onto switchX for Gson.
 */
package com.lorvito.home.api.model;

import com.google.gson.annotations.SerializedName;

public class SambaStatusInfo {

    public String name;
    @SerializedName("switch")
    public boolean switchX;
    public boolean guest;
    public String account;

    public String getAccount() {
        return account;
    }

    public String getName() {
        return name;
    }

    public boolean isGuest() {
        return guest;
    }

    public boolean isSwitchX() {
        return switchX;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setGuest(boolean guest) {
        this.guest = guest;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSwitchX(boolean switchX) {
        this.switchX = switchX;
    }

    /**
     * Prints all four fields, with name and account in single quotes; either one prints as 'null'
     * when unset.
     */
    @Override
    public String toString() {
        return "SambaStatusInfo{" +
                "name='" + name + '\'' +
                ", switchX=" + switchX +
                ", guest=" + guest +
                ", account='" + account + '\'' +
                '}';
    }
}
