/*
 * Process-wide holder of device and environment values. init stores the Application and device id,
 * and each getter fills its field from AndroidUtils or the CacheManager shared preferences on
 * first use, then reuses it. The coordinate setters write through to shared preferences, so a
 * later process can restore the last values. getVersionName and getChannel pass the stored
 * Application, so they depend on init having run first.
 */
package com.lorvito.statistics;

import android.app.Application;
import android.text.TextUtils;

import com.lorvito.aptapi.cacheable.Cacheable;
import app.cache.CacheManager;
import com.lorvito.utils.AndroidUtils;

public class StatisticsManager {

    private static StatisticsManager sInstance;
    private Application mAppContext;

    /**
     * 唯一设备ID
     */
    private String deviceId;

    /**
     * 网络操作等...
     */
    private String macAddr;
    /**
     * 接口调用..
     */
    private String ip4;
    /**
     * Marks that the lookup was attempted, so an empty or null result is kept and the lookup is
     * not repeated on every call.
     */
    private boolean hasGetIp4;
    private String ip6;
    private boolean hasGetIp6;
    private String versionName, channel;
    private String phoneName;
    private int timeZone;
    private double lng;
    private double lnt;
    /**
     * A stored or default 0 cannot be told apart from "not loaded", so these flags limit the
     * preference read to one attempt per coordinate.
     */
    private boolean hasGetLng, hasGetLnt;


    private StatisticsManager() {

    }

    /**
     * Double-checked creation: only the first caller builds the instance, and init must still be
     * called separately to supply the Application and id.
     */
    public static StatisticsManager getsInstance() {
        if (sInstance == null) {
            synchronized (StatisticsManager.class) {
                if (sInstance == null) {
                    sInstance = new StatisticsManager();
                }
            }
        }
        return sInstance;
    }

    /**
     * Calling init again replaces both values; the getters never check for null, so they rely on
     * this having been called.
     */
    public void init(Application application, String id) {
        this.mAppContext = application;
        this.deviceId = id;

    }

    public Application getAppContext() {
        return mAppContext;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public double getLng() {
        // 0 means "not loaded yet". If a stored value is read once and is 0, hasGetLng stops
        // further reads.
        if (lng == 0 && !hasGetLng) {
            lng = CacheManager.getInstance().getDouble(Cacheable.CACHETYPE.SHARE_PREFS, "lng");
            hasGetLng = true;
        }

        return lng;
    }

    public void setLng(double lng) {
        this.lng = lng;
        // Write-through: the field and the preference are updated together, so getLng returns this
        // value in this process and after a restart.
        CacheManager.getInstance().putDouble(Cacheable.CACHETYPE.SHARE_PREFS, "lng", lng);

    }

    public double getLnt() {
        if (lnt == 0 && !hasGetLnt) {
            lnt = CacheManager.getInstance().getDouble(Cacheable.CACHETYPE.SHARE_PREFS, "lnt");
            hasGetLnt = true;
        }
        return lnt;
    }

    public void setLnt(double lnt) {
        this.lnt = lnt;
        CacheManager.getInstance().putDouble(Cacheable.CACHETYPE.SHARE_PREFS, "lnt", lnt);

    }

    public String getIp4() {
        // Both conditions must hold, so a failed lookup is not retried even though ip4 stays
        // empty.
        if (TextUtils.isEmpty(ip4) && !hasGetIp4) {
            ip4 = AndroidUtils.getIpv4();
            hasGetIp4 = true;
        }
        return ip4;
    }

    public String getIp6() {
        if (TextUtils.isEmpty(ip6) && !hasGetIp6) {
            ip6 = AndroidUtils.getLocalIpV6();
            hasGetIp6 = true;
        }
        return ip6;
    }

    public String getVersionName() {
        // There is no attempt flag here, unlike the IP getters, so an empty result triggers the
        // lookup again on every call.
        if (TextUtils.isEmpty(versionName)) {
            versionName = AndroidUtils.getVersionName(getAppContext());
        }
        return versionName;
    }

    /**
     * 渠道
     *
     * @return
     */
    public String getChannel() {
        if (TextUtils.isEmpty(channel)) {
            channel = AndroidUtils.getChannel(getAppContext());
        }
        return channel;
    }

    /**
     * mac 地址
     *
     * @return
     */
    public String getMacAddr() {
        if (TextUtils.isEmpty(macAddr)) {
            macAddr = AndroidUtils.getMacAddr();
        }
        return macAddr;
    }

    /**
     * 手机类型
     *
     * @return
     */
    public String getPhoneName() {
        if (TextUtils.isEmpty(phoneName)) {
            // Spaces are removed from the name, e.g. "A B 1" becomes "AB1".
            phoneName = AndroidUtils.getPhoneName().replace(" ", "");
        }
        return phoneName;
    }

    /**
     * 时区
     *
     * @return
     */
    public int getTimeZone() {
        // 0 is the "unset" sentinel, so a zone value of 0 is looked up again on every call.
        if (timeZone == 0) {
            timeZone = AndroidUtils.getTimeZone();
        }
        return timeZone;
    }
}
