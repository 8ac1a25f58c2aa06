package com.lorvito.heif;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    @Deprecated
    public static final String APPLICATION_ID = "com.lorvito.heif";
    public static final String APP_NAME = "AmeCloud";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "homeHuawei";
    public static final int VERSION_CODE = 1;
    public static final String VERSION_NAME = "1.0";
    public static final String LIBRARY_PACKAGE_NAME = "com.lorvito.heif";
    public static final String FLAVOR_version = "home";
    public static final String FLAVOR_channel = "huawei";
}
