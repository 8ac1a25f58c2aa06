/*
 * Startup hooks a module supplies: init for immediate setup, initDelay for deferred work.
 */
package com.lorvito.library.config;

import android.app.Application;

/**
 * 需实现的自定义Module中的Application接口
 */
public interface IModuleApplication {
    void init(Application application);

    void initDelay(Application application);
}
