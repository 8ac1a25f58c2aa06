package tv.danmaku.ijk.media.player;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "tv.danmaku.ijk.media.player";
  /**
   * @deprecated For the library package name use LIBRARY_PACKAGE_NAME
   */
  @Deprecated
  public static final String APPLICATION_ID = "tv.danmaku.ijk.media.player";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "homeYingyongbao";
  public static final String FLAVOR_version = "home";
  public static final String FLAVOR_channel = "yingyongbao";
  public static final String APP_NAME = "AmeCloud";
  public static final int VERSION_CODE = -1;
  public static final String VERSION_NAME = "";
}
