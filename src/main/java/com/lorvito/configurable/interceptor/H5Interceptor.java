/*
 * Takes over any tap whose function has a non-empty H5 URL. It opens the /library/simple_webview
 * route with the headline as title, the function bundle, and the URL extended by the params JSON
 * as a query string, then returns true so no later link runs. Without an H5 URL the data goes to
 * the next link untouched.
 */
package com.lorvito.configurable.interceptor;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.Postcard;
import com.lorvito.configurable.core.ActionInvocation;
import com.lorvito.configurable.model.ConfigFunction;

import com.alibaba.android.arouter.launcher.ARouter;
import app.utils.AppUtils;

import java.util.Map;

import com.google.gson.Gson;

import com.google.gson.reflect.TypeToken;

public class H5Interceptor implements Interceptor {

    @Override
    public boolean doInterceptor(ActionInvocation actionInvocation, Context context, ConfigFunction data) {
        String h5Url = data.getH5Url();
        if (!TextUtils.isEmpty(h5Url)) {
            // Marks the shared data object before navigating, so anything reading linkPageCode
            // afterwards sees this code instead of the configured one.
            data.setLinkPageCode("C10100");
            Postcard postcard = ARouter.getInstance()
                    .build("/library/simple_webview");
            if (!TextUtils.isEmpty(data.getHeadline())) {
                postcard.withString("title", data.getHeadline());
            }
            Bundle functionBundle = data.getFunctionBundle();
            if (functionBundle != null) {
                postcard.withBundle("functionBundle", functionBundle);
            }
            String params = data.getParams();
            Map<String, String> map = null;
            if (!TextUtils.isEmpty(params)) {
                try {
                    Gson jsonParser = new Gson();
                    // Malformed JSON is caught and only logged, which leaves map null, so the URL
                    // is sent without extra parameters; empty or null params skip parsing
                    // entirely.
                    map = jsonParser.fromJson(params, new TypeToken<Map<String, String>>() {
                    }.getType());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (map != null) {
                // Append every params entry as a query parameter
                for (Map.Entry<String, String> entry : map.entrySet()) {
                    String key = entry.getKey();
                    String value = entry.getValue();
                    if (!TextUtils.isEmpty(h5Url)) {
                        StringBuilder builder = new StringBuilder(h5Url);
                        if (h5Url.contains("?")) {
                            builder.append("&");
                        } else {
                            builder.append("?");
                        }
                        h5Url = AppUtils.appendThreeStrings(builder, Uri.encode(key), "=", Uri.encode(value));
                    }
                }
            }
            postcard.withString("h5url", h5Url);
            postcard.navigation(context);
            return true;
        }
        return actionInvocation.onNext(context, data);
    }
}
