/*
 * Sends two link page codes out of the app: C90004 dials a phone number read from the params JSON,
 * and C80001 opens h5Url in the system browser. Both end the chain with true, even when nothing
 * was launched. Any other code, or an empty one, passes to the next link.
 */
package com.lorvito.configurable.interceptor;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.lorvito.configurable.R;
import com.lorvito.configurable.core.ActionInvocation;
import com.lorvito.configurable.model.ConfigFunction;
import com.google.gson.JsonSyntaxException;

import java.util.Map;

import app.util.CommonUtils;

import util.PhoneDialer;

import com.google.gson.Gson;

import com.google.gson.reflect.TypeToken;

public class OutterAppInterceptor implements Interceptor {
    private void start2SystemBrowser(Context context, ConfigFunction data) {

        String h5Url = data.getH5Url();
        if (!TextUtils.isEmpty(h5Url)) {
            try {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                Uri content_url = Uri.parse(h5Url);
                intent.setData(content_url);
                // If no app can handle the URL, startActivity throws; the catch only logs it, and
                // the tap has no visible effect.
                context.startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void start2SystemCallPhone(Context context, ConfigFunction data) {
        try {
            // Null params make Gson return null, which leads to the not_config_phone toast, as
            // does a map with no phone entry. Invalid JSON throws JsonSyntaxException, which is
            // only logged, so no toast appears.
            Map<String, String> map = new Gson().fromJson(data.getParams(),
                    new TypeToken<Map<String, String>>() {
                    }.getType());
            String phone = map == null ? null : map.get("phone");
            if (TextUtils.isEmpty(phone)) {
                CommonUtils.showToast(context, R.string.not_config_phone);
            } else {
                PhoneDialer.dialPhone(context, phone);
            }
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean doInterceptor(ActionInvocation actionInvocation, Context context, ConfigFunction data) {
        String linkPageCode = data.getLinkPageCode();
        if (!TextUtils.isEmpty(linkPageCode)) {
            switch (linkPageCode) {
                case "C90004":
                    // 直接拨打系统
                    start2SystemCallPhone(context, data);
                    return true;
                case "C80001":
                    // 系统浏览器
                    start2SystemBrowser(context, data);
                    return true;
                default:
                    break;
            }
        }
        return actionInvocation.onNext(context, data);
    }
}
