/*
 * Performs the navigation for a clicked ConfigFunction. init turns the class index and router
 * index that ConfigurableManager filled into one ActivityMapping instance per page code. execute
 * looks up the mapping for the function's link page code and parses its JSON params into a string
 * map. The mapping turns these into an ARouter Postcard, which execute then navigates.
 */
package com.lorvito.configurable.core;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.Postcard;
import com.lorvito.configurable.ConfigurableManager;
import com.lorvito.configurable.mapping.ActivityMapping;
import com.lorvito.configurable.model.ConfigFunction;

import java.util.LinkedHashMap;
import java.util.Map;

import com.google.gson.Gson;

import com.google.gson.reflect.TypeToken;

public class DefaultConfigClickAction implements ConfigClickAction {

    /**
     * Keyed by page code, with each mapping already bound to its router path.
     */
    public Map<String,ActivityMapping> mActivityMapping = new LinkedHashMap<>();

    @Override
    public void init() {
        // build one mapping per page code, bound to its router path
        if (!ConfigurableManager.activityMappingIndex.isEmpty()) {
            // This runs only when the index has entries. After the index is cleared, a second init
            // keeps the mappings that are already built.
            mActivityMapping.clear();
            for (Map.Entry<String, Class<? extends ActivityMapping>> entry : ConfigurableManager.activityMappingIndex.entrySet()) {
                Class<? extends ActivityMapping> activityMappingClass = entry.getValue();
                try {
                    // Each mapping class needs a public constructor that takes a String. A page
                    // code with no router entry gets null.
                    ActivityMapping activityMapping = activityMappingClass.getConstructor(String.class)
                            .newInstance(ConfigurableManager.routersMappingIndex.get(entry.getKey()));
                    mActivityMapping.put(entry.getKey(),activityMapping);

                    activityMapping.toString();
                } catch (Exception e) {
                    throw new RuntimeException("Configurable init activityMapping error! name = [" + activityMappingClass.getName() + "], reason = [" + e.getMessage() + "]");
                }
            }
            ConfigurableManager.activityMappingIndex.clear();
            ConfigurableManager.routersMappingIndex.clear();
        }
    }

    @Override
    public boolean execute(Context context, ConfigFunction configFunction) {
        System.out.println("DefaultConfigClickAction execute()");
        String linkPageCode = configFunction.getLinkPageCode();
        // A null or empty link page code ends the click with true and no navigation.
        if (TextUtils.isEmpty(linkPageCode)) {
            return true;
        }
        String params = configFunction.getParams();
        Map<String,String> paramMap = null;
        // For example, params {"id":"7"} gives a map with id mapped to "7". Text that cannot be
        // parsed is only printed, and paramMap stays null for doMapping.
        if (!TextUtils.isEmpty(params)) {
            try {
                Gson parser = new Gson();
                paramMap = parser.fromJson(params, new TypeToken<Map<String, String>>() {
                }.getType());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (mActivityMapping == null) {
            return true;
        }

        ActivityMapping activityMapping = mActivityMapping.get(linkPageCode);
        // A page code with no mapping also returns true without navigating.
        if (activityMapping == null) {
            return true;
        }
        // A null Postcard means the mapping chose not to navigate.
        Postcard postcard = activityMapping.doMapping(configFunction,paramMap);
        if (postcard != null) {
            // When no context is given, the call falls back to ARouter's no-argument navigation.
            if (context != null) {
                postcard.navigation(context);
            } else {
                postcard.navigation();
            }
        }
        // Every return in execute is true, so a false result can only come from an interceptor
        // ending the chain.
        return true;
    }

}
