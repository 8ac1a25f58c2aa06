/*
 * Holds a device status snapshot: storage quota and use, version strings, network settings,
 * traffic and disk figures, memory and CPU values, and feature flags. It extends BaseObservable so
 * data binding can observe it, and nine getters are marked @Bindable, which gives them property
 * ids in the generated BR class. Most other getters turn raw strings into display text by
 * replacing null or empty with an empty string, appending units, or parsing numbers before
 * formatting them with FormatUtils. Setters only assign fields and raise no change notification.
 */
package com.lorvito.nextcloud.api.model;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.text.TextUtils;

import java.io.Serializable;

import util.FormatUtils;

/**
 * Implements Serializable with no serialVersionUID, so the id is computed from the class shape and
 * any change to the fields alters it.
 */
public class DeviceStatusResp extends BaseObservable implements Serializable {
    /**
     * quota and used are longs returned unchanged, unlike the disk strings further down, which
     * their getters format.
     */
    public long quota;
    public long used;
    //当前版本
    public String version;
    public String deviceId;
    /**
     * 分享是否开启
     */
    public boolean share_v2;
    public String rendezvous_address;
    public String rendezvous_address2;
    public String cpu_idle;
    public boolean encryption_enabled;
    public String new_admins;
    public String old_admins;

    /**
     * 上下行数据量，名称作解释  x:数字   Bps:byte/s 字节
     */
    public String writex_Bps;
    /**
     * readx_Bps is read by getReadx_Bps as a whole-number string; a decimal or other text makes
     * Long.parseLong throw.
     */
    public String readx_Bps;

    /**
     * 硬盘读写字节
     */
    public String read_kBps;
    public String write_kBps;
    public String hdd_type;

    /**
     * 内存占用率 百分比
     */
    public String memory_usage;

    public String wifiname;
    public String dns1;
    public String dns2;
    public String gateway;
    public String ipaddr;
    public String mask;

    public String memory_all;

    public String latest_version;

    public String hdd_temperature;
    public String hdd_status;
    /**
     * hdd_total and hdd_used are integer strings that getHddUsage scales to bytes, while their own
     * getters return them raw and only turn null into an empty string.
     */
    public String hdd_total;
    public String hdd_used;

    public boolean usb_v2;
    /**
     * 判断是否连接wifi
     */
    public boolean iswifi;

    public String hdd_avail;
    public String hdd_running_time_hour;


    @Bindable
    public String getMask() {
        return mask;
    }

    @Bindable
    public String getIpaddr() {
        return ipaddr;
    }

    @Bindable
    public String getWifiname() {
        return wifiname;
    }

    @Bindable
    public String getDns1() {
        return dns1;
    }

    @Bindable
    public String getDns2() {
        return dns2;
    }

    @Bindable
    public String getGateway() {
        return gateway;
    }

    @Bindable
    public boolean isIswifi() {
        return iswifi;
    }

    @Bindable
    public boolean isShare_v2() {
        return share_v2;
    }

    @Bindable
    public boolean isUsb_v2() {
        return usb_v2;
    }

    public String getHdd_avail() {
        return hdd_avail;
    }

    public String getHdd_running_time_hour() {
        // Appends an h to a non-empty value, so "12" gives "12h"; null or empty gives "" with no
        // unit.
        return TextUtils.isEmpty(hdd_running_time_hour) ? "" : hdd_running_time_hour+"h";
    }

    public long getQuota() {
        return quota;
    }

    public long getUsed() {
        return used;
    }

    public String getLatest_version() {
        // Falls back to getVersion when latest_version is null or empty, and that getter falls
        // back to "", so with neither set the result is "".
        return TextUtils.isEmpty(latest_version) ? getVersion() : latest_version;
    }

    public String getHdd_temperature() {
        return TextUtils.isEmpty(hdd_temperature) ? "" : hdd_temperature;
    }

    public String getHdd_status() {
        return TextUtils.isEmpty(hdd_status) ? "" : hdd_status;
    }

    public String getHdd_total() {
        return TextUtils.isEmpty(hdd_total) ? "" : hdd_total;
    }

    public String getHdd_used() {
        return TextUtils.isEmpty(hdd_used) ? "" : hdd_used;
    }

    public String getHdd_type() {
        return hdd_type;
    }

    public String getMemory_all() {
        return TextUtils.isEmpty(memory_all) ? "" : memory_all;
    }

    public String getWritex_Bps() {
        // A non-empty value must be a whole number of bytes: Long.parseLong throws
        // NumberFormatException on "1.5" or "10%", and the formatted size gets a /s suffix.
        return TextUtils.isEmpty(writex_Bps) ? "" : FormatUtils.formatFileSize(Long.parseLong(writex_Bps)) + "/s";
    }

    public String getReadx_Bps() {
        return TextUtils.isEmpty(readx_Bps) ? "" : FormatUtils.formatFileSize(Long.parseLong(readx_Bps)) + "/s";
    }

    public String getDeviceId() {
        return TextUtils.isEmpty(deviceId) ? "" : deviceId;
    }

    public String getVersion() {
        return TextUtils.isEmpty(version) ? "" : version;
    }

    public String getRendezvous_address() {
        return rendezvous_address;
    }

    public String getRendezvous_address2() {
        return rendezvous_address2;
    }

    /**
     * 判断是否启动加密
     */
    public boolean isEncryption_enabled() {
        return encryption_enabled;
    }

    public String getHddUsage() {
        // hdd_total and hdd_used are scaled by 1024 * 1024 before formatting, so "500" becomes
        // 524288000 bytes. Both must be integer strings. Their getters turn null into "", and a
        // missing value gives "".
        if (TextUtils.isEmpty(getHdd_total()) || TextUtils.isEmpty(getHdd_used())) {
            return "";
        }
        long hddTotal = Long.parseLong(getHdd_total()) * 1024 * 1024;
        long hddUsed = Long.parseLong(getHdd_used()) * 1024 * 1024;
        // Both figures go through the same FormatUtils.formatFileSize call, and the result puts
        // used first, then total, joined by a slash.
        String total = FormatUtils.formatFileSize(hddTotal);
        String used = FormatUtils.formatFileSize(hddUsed);
        return used + "/" + total;

    }

    public int getMemory_usage() {
        if (TextUtils.isEmpty(memory_usage)) {
            return 0;
        }
        double m = 0;
        try {
            // Strips every percent sign before parsing, so "63.7%" gives 63.7, which the int cast
            // truncates to 63; text that still fails to parse leaves m at its starting 0.
            m = Double.parseDouble(memory_usage.replace("%", ""));
        } catch (Throwable e) {
            e.getMessage();
        }
        return (int) m;

    }

    public int getCpu_idle() {
        // Uses the same stripping and truncation as getMemory_usage, so "12.9%" gives 12 and null
        // or empty gives 0. There is no catch here: text that is not a number after stripping
        // makes Double.valueOf throw NumberFormatException.
        return (int) Double.valueOf(
                TextUtils.isEmpty(cpu_idle) ? "0" : cpu_idle.replace("%", "")).doubleValue();
    }

    /**
     * The kBps pair is returned raw, unlike the Bps pair above, which is parsed and formatted.
     */
    public String getRead_kBps() {
        return read_kBps;
    }

    public String getWrite_kBps() {
        return write_kBps;
    }

    public String getNew_admins() {
        return new_admins;
    }

    public String getOld_admins() {
        return old_admins;
    }




    /**
     * Setters store raw values, and all parsing and formatting happen in the getters on each call,
     * so a bad string only fails when its getter runs.
     */
    public void setUsb_v2(boolean usb_v2) {
        this.usb_v2 = usb_v2;
    }

    public void setQuota(long quota) {
        this.quota = quota;
    }

    public void setShare_v2(boolean share_v2) {
        this.share_v2 = share_v2;
    }

    public void setUsed(long used) {
        this.used = used;
    }

    public void setLatest_version(String latest_version) {
        this.latest_version = latest_version;
    }

    public void setRead_kBps(String read_kBps) {
        this.read_kBps = read_kBps;
    }

    public void setWrite_kBps(String write_kBps) {
        this.write_kBps = write_kBps;
    }

    public void setIswifi(boolean iswifi) {
        this.iswifi = iswifi;
    }

    public void setHdd_avail(String hdd_avail) {
        this.hdd_avail = hdd_avail;
    }

    public void setHdd_running_time_hour(String hdd_running_time_hour) {
        this.hdd_running_time_hour = hdd_running_time_hour;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setHdd_type(String hdd_type) {
        this.hdd_type = hdd_type;
    }

    public void setVersion(String version) {
        this.version = version;
    }


    public void setEncryption_enabled(boolean encryption_enabled) {
        this.encryption_enabled = encryption_enabled;
    }

    public void setNew_admins(String new_admins) {
        this.new_admins = new_admins;
    }

    public void setOld_admins(String old_admins) {
        this.old_admins = old_admins;
    }

    public void setWifiname(String wifiname) {
        this.wifiname = wifiname;
    }

    public void setDns1(String dns1) {
        this.dns1 = dns1;
    }

    public void setDns2(String dns2) {
        this.dns2 = dns2;
    }

    public void setGateway(String gateway) {
        this.gateway = gateway;
    }

    public void setCpu_idle(String cpu_idle) {
        this.cpu_idle = cpu_idle;
    }

    public void setRendezvous_address(String rendezvous_address) {
        this.rendezvous_address = rendezvous_address;
    }

    public void setRendezvous_address2(String rendezvous_address2) {
        this.rendezvous_address2 = rendezvous_address2;
    }

    public void setIpaddr(String ipaddr) {
        this.ipaddr = ipaddr;
    }

    public void setMask(String mask) {
        this.mask = mask;
    }

    public void setWritex_Bps(String writex_Bps) {
        this.writex_Bps = writex_Bps;
    }

    public void setReadx_Bps(String readx_Bps) {
        this.readx_Bps = readx_Bps;
    }

    public void setHdd_temperature(String hdd_temperature) {
        this.hdd_temperature = hdd_temperature;
    }

    public void setHdd_status(String hdd_status) {
        this.hdd_status = hdd_status;
    }

    public void setHdd_total(String hdd_total) {
        this.hdd_total = hdd_total;
    }

    public void setHdd_used(String hdd_used) {
        this.hdd_used = hdd_used;
    }

    public void setMemory_usage(String memory_usage) {
        this.memory_usage = memory_usage;
    }

    public void setMemory_all(String memory_all) {
        this.memory_all = memory_all;
    }

}
