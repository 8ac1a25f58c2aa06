/*
 * Implements the module startup hooks with both the immediate and delayed initialization left
 * empty, so nothing runs here.
 */
package com.lorvito.cloud.config;

import android.app.Application;

import com.lorvito.library.config.IModuleApplication;

public class AppModuleApplication implements IModuleApplication {
    @Override
    public void init(Application application) {

    }

    @Override
    public void initDelay(Application application) {

    }
}
