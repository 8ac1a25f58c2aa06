/*
 * The last step of a click: init prepares it once, and execute handles the clicked function.
 */
package com.lorvito.configurable.core;

import android.content.Context;

import com.lorvito.configurable.model.ConfigFunction;

public interface ConfigClickAction {

    void init();
    boolean execute(Context context, ConfigFunction configFunction);
}
