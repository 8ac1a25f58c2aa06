/*
 * Describes one attached USB storage device, read from JSON where mtime and name map to time and
 * usbName, and passed between Android components as a Parcelable. Sizes are stored as received and
 * scaled by 1024 only in getAvailable and getUsed. isSelected carries list selection state along
 * with the device data.
 */
package com.lorvito.basebusinesslogic.api.model;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * usb device信息
 */
public class USBDeviceInfo extends BaseObservable implements Parcelable {
    /**
     * Raw count as received; read it through getAvailable, which scales it, so 2048 becomes
     * 2097152.
     */
    public long available;
    public String href;
    public String id;

    @SerializedName("mtime")
    public String time;

    @SerializedName("name")
    public String usbName;
    public boolean readonly;
    public boolean isSelected;
    public long used;

    @Bindable
    public long getAvailable() {

        // 上位获取的usb字节数是kb
        return available * 1024;
    }

    public void setAvailable(long available) {
        this.available = available;
    }

    public String getHref() {
        return href;
    }

    public void setHref(String href) {
        this.href = href;
    }

    @Bindable
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    @Bindable
    public String getTime() {
        return time;
    }

    public void setTime(String mtime) {
        this.time = mtime;
    }

    @Bindable
    public String getUsbName() {
        return usbName;
    }

    public void setUsbName(String name) {
        this.usbName = name;
    }

    public boolean isReadonly() {
        return readonly;
    }

    public void setReadonly(boolean readonly) {
        this.readonly = readonly;
    }

    @Bindable
    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    /**
     * Scaled by 1024 like getAvailable, so a stored 500 reads as 512000. setUsed stores its
     * argument unscaled, so passing a getUsed result back multiplies it again.
     */
    @Bindable
    public long getUsed() {
        return used * 1024;
    }

    public void setUsed(long used) {
        this.used = used;
    }

    public USBDeviceInfo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the raw unscaled fields, so sizes survive a round trip unchanged. The order id, href,
     * time, usbName, readonly, isSelected, used, available must match the Parcel constructor
     * exactly, or values land in the wrong fields.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.href);
        dest.writeString(this.time);
        dest.writeString(this.usbName);
        dest.writeByte(this.readonly ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isSelected ? (byte) 1 : (byte) 0);
        dest.writeLong(this.used);
        dest.writeLong(this.available);
    }

    public USBDeviceInfo(Parcel in) {
        this.id = in.readString();
        this.href = in.readString();
        this.time = in.readString();
        this.usbName = in.readString();
        this.readonly = in.readByte() != 0;
        this.isSelected = in.readByte() != 0;
        this.used = in.readLong();
        this.available = in.readLong();
    }

    public static final Creator<USBDeviceInfo> CREATOR = new Creator<USBDeviceInfo>() {
        @Override
        public USBDeviceInfo createFromParcel(Parcel source) {
            return new USBDeviceInfo(source);
        }

        @Override
        public USBDeviceInfo[] newArray(int size) {
            return new USBDeviceInfo[size];
        }
    };
}
