/*
 * Debug Application subclass whose onCreate does nothing beyond BaseApplication's own.
 */
package com.lorvito.library;

/**
 * debug版本的Application
 */
public class DebugModuleApplication extends BaseApplication {

    @Override
    public void onCreate() {
        super.onCreate();
    }
}
