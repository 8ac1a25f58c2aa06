/*
 * Defines a click pass as a chain of steps: init prepares the chain once, onProcess starts a pass,
 * and onNext moves it one step further.
 */
package com.lorvito.configurable.core;

import android.content.Context;

import com.lorvito.configurable.model.ConfigFunction;

public interface ActionInvocation {

    void init();
    boolean onProcess(Context context, ConfigFunction configFunction);
    boolean onNext(Context context, ConfigFunction configFunction);
}
