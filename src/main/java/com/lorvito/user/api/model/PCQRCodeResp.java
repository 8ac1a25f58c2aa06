package com.lorvito.user.api.model;

/**
 * Answer of the PC scan-code login request: the phone number of the account being signed in.
 */
public class PCQRCodeResp {
    public String phone;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
