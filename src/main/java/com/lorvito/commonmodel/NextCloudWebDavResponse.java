package com.lorvito.commonmodel;

/**
 * Envelope of the device's WebDAV answers (PROPFIND listings sent as POST with Ame-Dav-Method):
 * the parsed entries sit under "response".
 */
public class NextCloudWebDavResponse<T> {

    public T response;

    public T getResponse() {
        return response;
    }

    public void setResponse(T response) {
        this.response = response;
    }

    @Override
    public String toString() {
        return new StringBuilder().append("NextCloudWebDavResponse{response=").append(response).append('}').toString();
    }
}
