package com.lorvito.user.api.model;

/**
 * Login answer of the user API: the session token (empty when a third-party login still needs a
 * phone bound) and the account's mobile number.
 */
public class LoginResp {

    public String token;

    public String mobile;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
}
