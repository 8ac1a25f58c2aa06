/*
 * Passes a WebDAV response's inner object straight through an RxJava chain. Unlike the sibling
 * flat functions it checks no status, shows no toast and throws no business error.
 */
package com.lorvito.http.loader;

import com.lorvito.commonmodel.NextCloudWebDavResponse;

import io.reactivex.functions.Function;

/**
 * 取出WebDav响应内容
 */
public class NextCloudWebDavBusinessFlat<T> implements Function<NextCloudWebDavResponse<T>, T> {

    private boolean showToast = true;//显示吐司
    private String method;

    public NextCloudWebDavBusinessFlat() {
    }

    public NextCloudWebDavBusinessFlat(String method) {
        this.method = method;
    }

    public NextCloudWebDavBusinessFlat(boolean showToast) {
        this.showToast = showToast;
    }

    public NextCloudWebDavBusinessFlat(boolean showToast, String method) {
        this.showToast = showToast;
        this.method = method;
    }

    @Override
    public T apply(NextCloudWebDavResponse<T> baseResponse) throws Exception {
        // Its result is whatever getResponse() holds, with no fallback marker.
        return baseResponse.getResponse();
    }
}
