/*
 * Holds one cloud device record bound to a user through userId, for persistence, Java
 * serialization, data binding and swipeable list rows. Values enter through the full constructor
 * or the setters and leave through the getters and toString. The isPinned flag is separate from
 * the other fields: it is read and written only through the SwipeableItem methods, and neither the
 * full constructor nor toString covers it.
 */
package com.lorvito.database.model;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.lorvito.commonmodel.advrecyclerview.SwipeableItem;

import java.io.Serializable;

public class CloudDevice extends BaseObservable implements Serializable, SwipeableItem {

    /**
     * A fixed serialVersionUID keeps previously serialized instances readable after the class
     * changes, as long as the fields stay compatible.
     */
    public static final long serialVersionUID = 2340206902177062364L;
    public static final String DEVICE_NRTA = "1020";
    public static final String DEVICE_CMCC_BLUERAY = "200010";
    public static final String DEVICE_CMCC = "20";
    /**
     * Boxed Long so that the id can stay null until one is assigned; the no-argument constructor
     * leaves it null.
     */
    public Long id;
    public String userId;
    public String name;
    public String deviceMac;
    public String urlAddr;
    /**
     * The flags channelType, isActive, isOnline and isCurrentUsed are stored as plain ints, and
     * this class never turns them into booleans or checks their range.
     */
    public int channelType;
    public int isActive;
    public String mac;
    public String deviceType;
    public String deviceName;
    public int isOnline;
    public int isCurrentUsed;
    /**
     * Defaults to false, and the full constructor does not set it, so every newly built instance
     * starts unpinned.
     */
    public boolean isPinned;
    public int role;

    /**
     * These are integer codes 1 through 4 of the same type as channelType, but nothing in this
     * class checks that channelType holds one of them.
     */
    public static final int CHANNEL_AME_OFFICIAL = 1;
    public static final int CHANNEL_CMCC = 2;
    public static final int CHANNEL_TELECOM = 3;
    public static final int CHANNEL_NRTA = 4;

    /**
     * Every field keeps its Java default: references are null, ints are 0 and isPinned is false.
     */
    public CloudDevice() {
        super();
    }

    /**
     * Assigns every field except isPinned, in the same order the fields are declared.
     */
    public CloudDevice(Long id, String userId, String name, String deviceMac, String urlAddr,
                       int channelType, int isActive, String mac, String deviceType, String deviceName,
                       int isOnline, int isCurrentUsed, int role) {
        this.id = id;
        this.userId = userId;
        this.name = name;
        this.deviceMac = deviceMac;
        this.urlAddr = urlAddr;
        this.channelType = channelType;
        this.isActive = isActive;
        this.mac = mac;
        this.deviceType = deviceType;
        this.deviceName = deviceName;
        this.isOnline = isOnline;
        this.isCurrentUsed = isCurrentUsed;
        this.role = role;
    }

    public int getChannelType() {
        return channelType;
    }

    public String getDeviceMac() {
        return deviceMac;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public Long getId() {
        return id;
    }

    public int getIsActive() {
        return isActive;
    }

    public int getIsCurrentUsed() {
        return isCurrentUsed;
    }

    public int getIsOnline() {
        return isOnline;
    }

    public String getMac() {
        return mac;
    }

    @Bindable
    public String getName() {
        return name;
    }

    public int getRole() {
        return role;
    }

    public String getUrlAddr() {
        return urlAddr;
    }

    public String getUserId() {
        return userId;
    }

    public void setChannelType(int channelType) {
        this.channelType = channelType;
    }

    public void setDeviceMac(String deviceMac) {
        this.deviceMac = deviceMac;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setIsActive(int isActive) {
        this.isActive = isActive;
    }

    public void setIsCurrentUsed(int isCurrentUsed) {
        this.isCurrentUsed = isCurrentUsed;
    }

    public void setIsOnline(int isOnline) {
        this.isOnline = isOnline;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRole(int role) {
        this.role = role;
    }

    public void setUrlAddr(String urlAddr) {
        this.urlAddr = urlAddr;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * This pinned state exists only in this field; the SwipeableItem interface reads and writes
     * it, and it is not part of toString.
     */
    @Override
    public boolean isPinned() {
        return isPinned;
    }

    @Override
    public void setPinned(boolean pinned) {
        isPinned = pinned;
    }

    /**
     * Quotes string fields in single quotes and prints nulls as null, so a device named Box with a
     * null mac shows name='Box' and mac='null'.
     */
    @Override
    public String toString() {
        return "CloudDevice{" +
                "id=" + id +
                ", userId='" + userId + '\'' +
                ", name='" + name + '\'' +
                ", deviceMac='" + deviceMac + '\'' +
                ", urlAddr='" + urlAddr + '\'' +
                ", channelType=" + channelType +
                ", isActive=" + isActive +
                ", mac='" + mac + '\'' +
                ", deviceType='" + deviceType + '\'' +
                ", deviceName='" + deviceName + '\'' +
                ", isOnline=" + isOnline +
                ", isCurrentUsed=" + isCurrentUsed +
                ", role=" + role +
                '}';
    }
}
