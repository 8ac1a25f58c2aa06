package com.lorvito.basebusinesslogic.api.model;

import app.utils.AppUtils;

public class UserBindDeviceResp {
    public String mac;
    public int channelType;
    public String deviceType;
    /**
     * An int flag, not a boolean; any value is kept as received.
     */
    public int isActive;

    public String getMac() {
        return mac;
    }

    public int getChannelType() {
        return channelType;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public int getIsActive() {
        return isActive;
    }

    public void setChannelType(int channelType) {
        this.channelType = channelType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public void setIsActive(int isActive) {
        this.isActive = isActive;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    /**
     * Builds mac, channelType, deviceType and isActive into one line. The closing quote for each
     * string value and the next field label are handed to AppUtils.appendStringCharString together with that
     * value.
     */
    @Override
    public String toString() {
        StringBuilder sb = AppUtils.newStringBuilder("UserBindDeviceResp{mac='");
        AppUtils.appendStringCharString(sb, mac, '\'', ", channelType=");
        sb.append(channelType);
        sb.append(", deviceType='");
        AppUtils.appendStringCharString(sb, deviceType, '\'', ", isActive=");
        sb.append(isActive).append('}');
        return sb.toString();
    }
}
