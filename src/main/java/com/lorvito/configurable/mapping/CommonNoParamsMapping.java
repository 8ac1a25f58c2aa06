/*
 * Maps any function to one router path fixed at construction. It builds an ARouter Postcard for
 * that path and returns it without navigating, so the caller decides when to go.
 */
package com.lorvito.configurable.mapping;

import com.alibaba.android.arouter.facade.Postcard;
import com.lorvito.configurable.model.ConfigFunction;

import com.alibaba.android.arouter.launcher.ARouter;

import app.utils.AppUtils;

import java.util.Map;

public class CommonNoParamsMapping implements ActivityMapping {
    public String mRouterPath;

    public CommonNoParamsMapping(String routerPath) {
        this.mRouterPath = routerPath;
    }

    @Override
    public Postcard doMapping(ConfigFunction data, Map<String, String> params) {
        Postcard postcard = ARouter.getInstance()
                .build(getRouterPath());
        // Every params entry becomes a string extra under its own key; null params give a bare
        // postcard, and data is never read.
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                postcard.withString(entry.getKey(), entry.getValue());
            }
        }
        return postcard;
    }

    @Override
    public String getRouterPath() {
        return mRouterPath;
    }

    @Override
    public String toString() {
        return AppUtils.appendStringAndChars(new StringBuilder("CommonNoParamsMapping{mRouterPath='"),
                mRouterPath, '\'', '}');
    }
}
