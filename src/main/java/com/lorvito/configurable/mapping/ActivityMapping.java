/*
 * Builds an ARouter Postcard, not yet navigated, for a function and its parsed params.
 */
package com.lorvito.configurable.mapping;

import com.alibaba.android.arouter.facade.Postcard;
import com.lorvito.configurable.model.ConfigFunction;

import java.util.Map;

public interface ActivityMapping {
    Postcard doMapping(ConfigFunction data, Map<String, String> params);

    String getRouterPath();
}
