/*
 * Holds one statistics record of user, device, network, location, page and timing data, meant for
 * JSON exchange through Gson. Several fields are renamed on the wire by @SerializedName while the
 * rest keep their Java names. Getters and setters pass values straight through with no validation.
 * The no-arg constructor keeps the field defaults, whereas the full constructor replaces every
 * field, platform included.
 */
package com.lorvito.database.model;

import com.google.gson.annotations.SerializedName;

public class Statistics {
    /**
     * Boxed so it can be null, unlike the primitive fields below, which start at 0 or 0.0 when
     * unset.
     */
    public Long id;

    public String userId;

    /**
     * Gson reads and writes this field under the key sPage rather than sourcePage; the other
     * annotated fields follow the same rule, e.g. appVersion travels as appV and deviceId as
     * mobileSn.
     */
    @SerializedName("sPage")
    public String sourcePage;

    public String ipv4;

    public String ipv6;

    /**
     * Coordinates are stored as given with no range check; an unset value stays 0.0, which looks
     * the same as a real zero.
     */
    public double lnt;

    public double lng;

    public String mac;

    @SerializedName("appV")
    public String appVersion;

    /**
     * The default of 2 holds only after the no-arg constructor; the full constructor overwrites it
     * with whatever is passed, including 0.
     */
    public int platform = 2;

    @SerializedName("mobileSn")
    public String deviceId;

    @SerializedName("page")
    public String pageName;

    public String channelId;

    @SerializedName("model")
    public String mobileModel;

    public int pageLevel;

    /**
     * Travels as tZone in JSON and is held as a whole int, so no unit or fractional offset is
     * enforced here.
     */
    @SerializedName("tZone")
    public int timeZone;

    public String params;

    /**
     * createTime and updateTime are longs that default to 0, while reqTime below is a String with
     * no format enforced.
     */
    public long createTime;

    public long updateTime;

    public String reqTime;

    /**
     * Leaves object fields null and numbers 0 except platform, which its initializer sets to 2;
     * Gson uses a no-arg constructor when one exists, so fields missing from the JSON keep these
     * defaults.
     */
    public Statistics() {
    }

    /**
     * Assigns each argument straight to its field in declaration order; lnt comes before lng, and
     * platform is taken from the argument, so passing 0 drops the default of 2.
     */
    public Statistics(Long id, String userId, String sourcePage, String ipv4, String ipv6, double lnt, double lng,
                      String mac, String appVersion, int platform, String deviceId, String pageName, String channelId,
                      String mobileModel, int pageLevel, int timeZone, String params, long createTime, long updateTime,
                      String reqTime) {
        this.id = id;
        this.userId = userId;
        this.sourcePage = sourcePage;
        this.ipv4 = ipv4;
        this.ipv6 = ipv6;
        this.lnt = lnt;
        this.lng = lng;
        this.mac = mac;
        this.appVersion = appVersion;
        this.platform = platform;
        this.deviceId = deviceId;
        this.pageName = pageName;
        this.channelId = channelId;
        this.mobileModel = mobileModel;
        this.pageLevel = pageLevel;
        this.timeZone = timeZone;
        this.params = params;
        this.createTime = createTime;
        this.updateTime = updateTime;
        this.reqTime = reqTime;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public String getChannelId() {
        return channelId;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public Long getId() {
        return id;
    }

    public String getIpv4() {
        return ipv4;
    }

    public String getIpv6() {
        return ipv6;
    }

    public double getLng() {
        return lng;
    }

    public double getLnt() {
        return lnt;
    }

    public String getMac() {
        return mac;
    }

    public String getMobileModel() {
        return mobileModel;
    }

    public int getPageLevel() {
        return pageLevel;
    }

    public String getPageName() {
        return pageName;
    }

    public String getParams() {
        return params;
    }

    public int getPlatform() {
        return platform;
    }

    public String getReqTime() {
        return reqTime;
    }

    public String getSourcePage() {
        return sourcePage;
    }

    public int getTimeZone() {
        return timeZone;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public String getUserId() {
        return userId;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setIpv4(String ipv4) {
        this.ipv4 = ipv4;
    }

    public void setIpv6(String ipv6) {
        this.ipv6 = ipv6;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public void setLnt(double lnt) {
        this.lnt = lnt;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public void setMobileModel(String mobileModel) {
        this.mobileModel = mobileModel;
    }

    public void setPageLevel(int pageLevel) {
        this.pageLevel = pageLevel;
    }

    public void setPageName(String pageName) {
        this.pageName = pageName;
    }

    public void setParams(String params) {
        this.params = params;
    }

    public void setPlatform(int platform) {
        this.platform = platform;
    }

    public void setReqTime(String reqTime) {
        this.reqTime = reqTime;
    }

    public void setSourcePage(String sourcePage) {
        this.sourcePage = sourcePage;
    }

    public void setTimeZone(int timeZone) {
        this.timeZone = timeZone;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public String toString() {
        // Labels use the Java field names, not the JSON keys, so a log line shows sourcePage where
        // the JSON holds sPage; strings are wrapped in single quotes, e.g. a null mac prints as
        // mac='null'.
        return "Statistics{" +
                "id=" + id +
                ", userId='" + userId + '\'' +
                ", sourcePage='" + sourcePage + '\'' +
                ", ipv4='" + ipv4 + '\'' +
                ", ipv6='" + ipv6 + '\'' +
                ", lnt=" + lnt +
                ", lng=" + lng +
                ", mac='" + mac + '\'' +
                ", appVersion='" + appVersion + '\'' +
                ", platform=" + platform +
                ", deviceId='" + deviceId + '\'' +
                ", pageName='" + pageName + '\'' +
                ", channelId='" + channelId + '\'' +
                ", mobileModel='" + mobileModel + '\'' +
                ", pageLevel=" + pageLevel +
                ", timeZone=" + timeZone +
                ", params='" + params + '\'' +
                ", createTime=" + createTime +
                ", updateTime=" + updateTime +
                ", reqTime='" + reqTime + '\'' +
                '}';
    }
}
