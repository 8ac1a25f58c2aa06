/*
 * Holds process-wide static settings for the login and share code: platform app IDs read from
 * manifest meta-data, the application context and name, and fixed paths under external storage
 * built when the class loads. init should run once with the Application before the helpers read
 * these fields. ShareHelper.showToast and the result tasks read appContext.
 */
package app.share2;

import android.app.Application;
import android.content.Context;
import android.os.Environment;

import java.io.File;

import util.DeviceUtils;

/**
 * Describe: 分享配置
 */
public class ShareConfig {

    /**
     * 微博appKey
     */
    public static String weiboAppKey;
    /**
     * qq appid
     */
    public static String qqAppId;
    /**
     * 微信appid
     */
    public static String wxAppId;
    /**
     * 应用上下文
     */
    public static Context appContext;
    /**
     * 应用名称
     */
    public static String appName;
    /**
     * 存储卡跟目录
     */
    public static final String storageRoot = Environment.getExternalStorageDirectory().getPath();
    /**
     * 应用根目录
     */
    public static final String appDir = storageRoot + File.separator + "AmeCloud";
    /**
     * 图片根目录
     */
    public static final String imageDir = appDir + File.separator + "image";
    /**
     * 分享目录
     */
    public static final String shareDir = imageDir + File.separator + "share";

    public static void init(Application application, String appName) {
        // Stores the application's base context, not the Application object itself.
        ShareConfig.appContext = application.getBaseContext();
        ShareConfig.appName = appName;
        // The boolean passed to getMetaData differs by key: true for QQ and Weibo, false for
        // WeChat.
        qqAppId = DeviceUtils.getMetaData(application, "QQAPPID", true);
        wxAppId = DeviceUtils.getMetaData(application, "WXAPPID", false);
        weiboAppKey = DeviceUtils.getMetaData(application, "WEIBO_APPKEY", true);
    }

    /**
     * Replaces only the context used for toasts and strings; app IDs and name are left as they
     * are.
     */
    public static void setContext(Context appContext) {
        ShareConfig.appContext = appContext;
    }
}
