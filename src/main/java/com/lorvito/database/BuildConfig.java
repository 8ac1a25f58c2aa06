package com.lorvito.database;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("true");
  public static final String LIBRARY_PACKAGE_NAME = "com.lorvito.database";
  @Deprecated
  public static final String APPLICATION_ID = "com.lorvito.database";
  public static final String BUILD_TYPE = "innerTest";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.0";
}
