/*
 * Stand-in for com.sina.weibo.sdk.auth.Oauth2AccessToken of the Weibo SDK (not served here): a
 * Weibo session (uid, access token, refresh token, expiry time in ms).
 */
package com.sina.weibo.sdk.auth;

import android.text.TextUtils;

public class Oauth2AccessToken {

    private String uid = "";
    private String token = "";
    private String refreshToken = "";
    private long expiresTime;

    public Oauth2AccessToken() {
    }

    public Oauth2AccessToken(String token, String expiresInSeconds) {
        this.token = token;
        setExpiresIn(expiresInSeconds);
    }

    public boolean isSessionValid() {
        return !TextUtils.isEmpty(token) && expiresTime != 0 && System.currentTimeMillis() < expiresTime;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public long getExpiresTime() {
        return expiresTime;
    }

    public void setExpiresTime(long expiresTime) {
        this.expiresTime = expiresTime;
    }

    /**
     * Sets the expiry from a lifetime in seconds counted from now; 0 or a bad value leaves it unset.
     */
    public void setExpiresIn(String expiresInSeconds) {
        try {
            long seconds = Long.parseLong(expiresInSeconds);
            if (seconds != 0) {
                expiresTime = System.currentTimeMillis() + seconds * 1000L;
            }
        } catch (Exception ignore) {
        }
    }
}
