/*
 * Holds one device status snapshot: memory, disk, throughput, network settings, version, quota and
 * feature flags, plus a nested UpgradeBean whose versionX Gson maps from the key "version". Raw
 * values stay as stored, and many getters reshape them for display: they map null or empty text to
 * "", turn percent strings into ints, turn MB and byte counts into text through
 * CommonUtils.formatFileSize, and fall back from latest_version to version. It extends
 * BaseObservable so data-binding layouts can read the @Bindable network fields and flags.
 */
package com.lorvito.basebusinesslogic.api.model;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.text.TextUtils;

import app.util.CommonUtils;
import app.utils.AppUtils;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class DeviceStatusResp extends BaseObservable implements Serializable {

    public String memory_all;
    /**
     * Percent text such as "45.7%"; getMemory_usage strips the '%' and returns the whole part.
     */
    public String memory_usage;
    /**
     * hdd_total and hdd_used feed getHddUsage; they may carry a fractional part, which that method
     * drops.
     */
    public String hdd_total;
    public String hdd_used;
    public String hdd_avail;
    public String hdd_temperature;
    public String hdd_running_time_hour;
    public String read_kBps;
    public String write_kBps;
    /**
     * Percent text read as an int by getCpu_idle.
     */
    public String cpu_idle;
    /**
     * readx_Bps and writex_Bps must be whole-number byte counts, since their getters pass them to
     * Long.parseLong.
     */
    public String readx_Bps;
    public String writex_Bps;
    public String version;
    public boolean iswifi;
    public String latest_version;
    public String wifiname;
    public long quota;
    public long used;
    public int member_type;
    public String deviceId;
    public boolean share_v2;
    public boolean encryption_enabled;
    public boolean usb_v2;
    public String hdd_status;
    public String hdd_type;
    public UpgradeBean upgrade;
    public long allusers_used;
    public String new_admins;
    public String old_admins;
    public String rendezvous_address;
    public String rendezvous_address2;
    public String ipaddr;
    public String gateway;
    public String mask;
    public String dns1;
    public String dns2;
    public String led;

    public long getAllusers_used() {
        return allusers_used;
    }

    /**
     * Strips every '%' and truncates: "12.5%" gives 12.5 and then 12. Empty or null gives 0, but
     * other non-numeric text throws NumberFormatException because there is no try block here.
     */
    public int getCpu_idle() {
        if (TextUtils.isEmpty(cpu_idle)) {
            return 0;
        }
        return Double.valueOf(cpu_idle.replace("%", "")).intValue();
    }

    /**
     * Never returns null: null and "" both come back as "", so callers can compare without a null
     * check.
     */
    public String getDeviceId() {
        if (TextUtils.isEmpty(deviceId)) {
            return "";
        }
        return deviceId;
    }

    @Bindable
    public String getDns1() {
        return dns1;
    }

    @Bindable
    public String getDns2() {
        return dns2;
    }

    public boolean isEncryption_enabled() {
        return encryption_enabled;
    }

    @Bindable
    public String getGateway() {
        return gateway;
    }

    // Sizes are reported in MB; formatted as "used/total"
    public String getHddUsage() {
        // Both getters map null to "", so contains below never sees null. An empty value gives
        // "" instead of reaching parseLong.
        String hddAll = getHdd_total();
        String hddUsed = getHdd_used();

        // Keeps only the text before the first '.', dropping the fraction rather than rounding:
        // "1907729.8" becomes "1907729".
        if (hddAll.contains(".")) {
            hddAll = hddAll.substring(0, hddAll.indexOf("."));
        }
        if (hddUsed.contains(".")) {
            hddUsed = hddUsed.substring(0, hddUsed.indexOf("."));
        }
        // The check comes after truncation, so a value emptied by dropping the fraction, such as
        // ".5", also returns "" here.
        if (TextUtils.isEmpty(hddAll) || TextUtils.isEmpty(hddUsed)) {
            return "";
        }

        // Multiplying by 1024 twice turns MB into bytes in long arithmetic: 1024 MB gives
        // 1073741824 bytes. Non-numeric text such as "12GB" makes parseLong throw
        // NumberFormatException, which this method does not catch.
        long longTotalSize = Long.parseLong(hddAll) * 1024 * 1024;
        long longUseSize = Long.parseLong(hddUsed) * 1024 * 1024;

        String totalSize = CommonUtils.formatFileSize(longTotalSize);
        String useSize = CommonUtils.formatFileSize(longUseSize);
        // Puts the used size first: hdd_used "1024" with hdd_total "2048" passes
        // formatFileSize(1073741824), "/" and formatFileSize(2147483648) to AppUtils.concat3 in
        // that order.
        return AppUtils.concat3(useSize, "/", totalSize);
    }

    public String getHdd_avail() {
        return hdd_avail;
    }

    /**
     * Empty or null gives "" with no suffix; otherwise the hour text and "h" go to
     * AppUtils.concat, so "1200" is shown with an h suffix.
     */
    public String getHdd_running_time_hour() {
        if (TextUtils.isEmpty(hdd_running_time_hour)) {
            return "";
        }

        return AppUtils.concat(new StringBuilder(), hdd_running_time_hour, "h");
    }

    /**
     * Like getHdd_temperature, getHdd_total, getHdd_used, getMemory_all and getVersion, this maps
     * null to "" and returns other text unchanged.
     */
    public String getHdd_status() {
        if (TextUtils.isEmpty(hdd_status)) {
            return "";
        }
        return hdd_status;
    }

    public String getHdd_temperature() {
        if (TextUtils.isEmpty(hdd_temperature)) {
            return "";
        }
        return hdd_temperature;
    }

    public String getHdd_total() {
        if (TextUtils.isEmpty(hdd_total)) {
            return "";
        }
        return hdd_total;
    }

    /**
     * Unlike the neighbouring hdd getters, returns hdd_type as stored, so it can be null.
     */
    public String getHdd_type() {
        return hdd_type;
    }

    public String getHdd_used() {
        if (TextUtils.isEmpty(hdd_used)) {
            return "";
        }
        return hdd_used;
    }

    @Bindable
    public String getIpaddr() {
        return ipaddr;
    }

    /**
     * Falls back to getVersion when latest_version is empty, so with no latest version the two
     * getters agree; if both are empty the result is "".
     */
    public String getLatest_version() {
        if (TextUtils.isEmpty(latest_version)) {
            return getVersion();
        }
        return latest_version;
    }

    public String getLed() {
        return led;
    }

    @Bindable
    public String getMask() {
        return mask;
    }

    public int getMember_type() {
        return member_type;
    }

    public String getMemory_all() {
        if (TextUtils.isEmpty(memory_all)) {
            return "";
        }
        return memory_all;
    }

    /**
     * Parses after removing '%' and casts, which truncates toward zero: "45.7%" gives 45. Any
     * parse failure is caught and leaves percent at 0, so this getter returns 0 for bad text
     * instead of throwing, unlike getCpu_idle.
     */
    public int getMemory_usage() {
        if (TextUtils.isEmpty(memory_usage)) {
            return 0;
        }
        double percent = 0;
        try {
            percent = Double.parseDouble(memory_usage.replace("%", ""));
        } catch (Throwable ex) {
            ex.getMessage();
        }
        return (int) percent;
    }

    public String getNew_admins() {
        return new_admins;
    }

    public String getOld_admins() {
        return old_admins;
    }

    public long getQuota() {
        return quota;
    }

    public String getRead_kBps() {
        return read_kBps;
    }

    public String getReadx_Bps() {
        if (TextUtils.isEmpty(readx_Bps)) {
            return "";
        }
        // Parses a byte count and appends "/s" to the formatted size; a decimal such as "1536.0"
        // makes Long.parseLong throw, and empty or null gives "" before any parsing.
        return CommonUtils.formatFileSize(Long.parseLong(readx_Bps)) + "/s";
    }

    public String getRendezvous_address() {
        return rendezvous_address;
    }

    public String getRendezvous_address2() {
        return rendezvous_address2;
    }

    public UpgradeBean getUpgrade() {
        return upgrade;
    }

    public long getUsed() {
        return used;
    }

    public String getVersion() {
        if (TextUtils.isEmpty(version)) {
            return "";
        }
        return version;
    }

    @Bindable
    public String getWifiname() {
        return wifiname;
    }

    public String getWrite_kBps() {
        return write_kBps;
    }

    /**
     * Same rule as getReadx_Bps, applied to writex_Bps.
     */
    public String getWritex_Bps() {
        if (TextUtils.isEmpty(writex_Bps)) {
            return "";
        }
        return CommonUtils.formatFileSize(Long.parseLong(writex_Bps)) + "/s";
    }

    /**
     * Primitive flags default to false when the source omitted them.
     */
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

    public void setAllusers_used(long allusers_used) {
        this.allusers_used = allusers_used;
    }

    public void setCpu_idle(String cpu_idle) {
        this.cpu_idle = cpu_idle;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setDns1(String dns1) {
        this.dns1 = dns1;
    }

    public void setDns2(String dns2) {
        this.dns2 = dns2;
    }

    public void setEncryption_enabled(boolean encryption_enabled) {
        this.encryption_enabled = encryption_enabled;
    }

    public void setGateway(String gateway) {
        this.gateway = gateway;
    }

    public void setHdd_avail(String hdd_avail) {
        this.hdd_avail = hdd_avail;
    }

    public void setHdd_running_time_hour(String hdd_running_time_hour) {
        this.hdd_running_time_hour = hdd_running_time_hour;
    }

    public void setHdd_status(String hdd_status) {
        this.hdd_status = hdd_status;
    }

    public void setHdd_temperature(String hdd_temperature) {
        this.hdd_temperature = hdd_temperature;
    }

    public void setHdd_total(String hdd_total) {
        this.hdd_total = hdd_total;
    }

    public void setHdd_type(String hdd_type) {
        this.hdd_type = hdd_type;
    }

    public void setHdd_used(String hdd_used) {
        this.hdd_used = hdd_used;
    }

    public void setIpaddr(String ipaddr) {
        this.ipaddr = ipaddr;
    }

    public void setIswifi(boolean iswifi) {
        this.iswifi = iswifi;
    }

    public void setLatest_version(String latest_version) {
        this.latest_version = latest_version;
    }

    public void setLed(String led) {
        this.led = led;
    }

    public void setMask(String mask) {
        this.mask = mask;
    }

    public void setMember_type(int member_type) {
        this.member_type = member_type;
    }

    public void setMemory_all(String memory_all) {
        this.memory_all = memory_all;
    }

    public void setMemory_usage(String memory_usage) {
        this.memory_usage = memory_usage;
    }

    public void setNew_admins(String new_admins) {
        this.new_admins = new_admins;
    }

    public void setOld_admins(String old_admins) {
        this.old_admins = old_admins;
    }

    public void setQuota(long quota) {
        this.quota = quota;
    }

    public void setRead_kBps(String read_kBps) {
        this.read_kBps = read_kBps;
    }

    public void setReadx_Bps(String readx_Bps) {
        this.readx_Bps = readx_Bps;
    }

    public void setRendezvous_address(String rendezvous_address) {
        this.rendezvous_address = rendezvous_address;
    }

    public void setRendezvous_address2(String rendezvous_address2) {
        this.rendezvous_address2 = rendezvous_address2;
    }

    public void setShare_v2(boolean share_v2) {
        this.share_v2 = share_v2;
    }

    public void setUpgrade(UpgradeBean upgrade) {
        this.upgrade = upgrade;
    }

    public void setUsb_v2(boolean usb_v2) {
        this.usb_v2 = usb_v2;
    }

    public void setUsed(long used) {
        this.used = used;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setWifiname(String wifiname) {
        this.wifiname = wifiname;
    }

    public void setWrite_kBps(String write_kBps) {
        this.write_kBps = write_kBps;
    }

    public void setWritex_Bps(String writex_Bps) {
        this.writex_Bps = writex_Bps;
    }

    /**
     * Upgrade details nested in the status; the outer upgrade field is null when no such object
     * was set.
     */
    public static class UpgradeBean {

        public String release_notes;
        @SerializedName("version")
        public String versionX;
        /**
         * An int passed through unchanged; zero when unset.
         */
        public int notice_type;

        public int getNotice_type() {
            return notice_type;
        }

        public String getRelease_notes() {
            return release_notes;
        }

        public String getVersionX() {
            return versionX;
        }

        public void setNotice_type(int notice_type) {
            this.notice_type = notice_type;
        }

        public void setRelease_notes(String release_notes) {
            this.release_notes = release_notes;
        }

        public void setVersionX(String versionX) {
            this.versionX = versionX;
        }
    }
}
