/*
 * A selectable device entry holding IP text, MAC text and a check flag, all given to the
 * constructor. It extends BaseObservable for data binding and implements Serializable. The bound
 * check flag is read through getIsCheck. The setters only store values without calling
 * notifyPropertyChanged, so a bound view shows a change only when its binding is re-evaluated.
 */
package com.lorvito.home.model;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import java.io.Serializable;

public class DeviceSelectInfo extends BaseObservable implements Serializable {

    public static final long serialVersionUID = 6425565590929497621L;

    public String deviceIp;
    public String deviceMac;

    public boolean isCheck;

    public DeviceSelectInfo(String deviceIp, String deviceMac, boolean isCheck) {
        this.deviceIp = deviceIp;
        this.deviceMac = deviceMac;
        this.isCheck = isCheck;
    }

    @Bindable
    public boolean getIsCheck() {
        return isCheck;
    }

    public void setIsCheck(boolean isCheck) {
        this.isCheck = isCheck;
    }

    @Bindable
    public String getDeviceIp() {
        return deviceIp;
    }

    public void setDeviceIp(String deviceIp) {
        this.deviceIp = deviceIp;
    }

    @Bindable
    public String getDeviceMac() {
        return deviceMac;
    }


    public void setDeviceMac(String deviceMac) {
        this.deviceMac = deviceMac;
    }
}
