package com.lorvito.user.api.model;

/**
 * Answer of the invite QR code request: the URL the QR code encodes.
 */
public class QRCodeUrl {

    public String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
