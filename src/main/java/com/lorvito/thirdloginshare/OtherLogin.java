package com.lorvito.thirdloginshare;

import com.google.gson.annotations.SerializedName;

/**
 * Result of a third-party sign-in: the platform, its one-time code (WeChat) or ids, and the
 * profile the platform returned. QQ, WeChat and Weibo profiles are read into it with Gson, so
 * each field takes the key each platform uses.
 */
public class OtherLogin {

    public Platform platform;

    /** WeChat authorisation code, exchanged by the account server. */
    public String code;

    public String deviceId;

    @SerializedName("openid")
    public String openId;

    @SerializedName(value = "idstr", alternate = {"uid"})
    public String uid;

    public String unionid;

    @SerializedName(value = "nickname", alternate = {"screen_name"})
    public String nickName;

    @SerializedName(value = "figureurl_qq_2", alternate = {"headimgurl", "profile_image_url"})
    public String headUrl;

    @SerializedName(value = "gender", alternate = {"sex"})
    public String gender;

    public String province;

    public String city;

    public String country;

    public Platform getPlatform() {
        return platform;
    }

    public void setPlatform(Platform platform) {
        this.platform = platform;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getOpenId() {
        return openId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public String getUid() {
        return uid;
    }

    public String getUnionid() {
        return unionid;
    }

    public String getNickName() {
        return nickName;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public String getGender() {
        return gender;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getCountry() {
        return country;
    }
}
