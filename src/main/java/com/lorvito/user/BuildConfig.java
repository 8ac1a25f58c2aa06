package com.lorvito.user;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
    public static final boolean DEBUG = false;
    @Deprecated
    public static final String APPLICATION_ID = "com.lorvito.user";
    public static final String BUILD_TYPE = "innerTest";
    public static final String FLAVOR = "";
    public static final int VERSION_CODE = 1;
    public static final String VERSION_NAME = "1.0.0";
    public static final String LIBRARY_PACKAGE_NAME = "com.lorvito.user";
}
