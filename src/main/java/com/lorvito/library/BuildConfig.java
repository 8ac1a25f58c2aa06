package com.lorvito.library;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("true");
  @Deprecated
  public static final String APPLICATION_ID = "com.lorvito.library";
  public static final String BUILD_TYPE = "innerTest";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.0";
  public static final String APP_NAME = "AmeCloud"; 
  public static final String app_url = "http://api.example:8888";
  public static final Boolean isBuildModule = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.lorvito.library";
}
