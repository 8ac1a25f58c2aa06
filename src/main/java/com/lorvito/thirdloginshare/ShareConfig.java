/*
 * Static holder for the Application and device id set by init, plus storage paths built once at
 * class load. All image folders hang from the external storage root plus the app folder, and
 * BaseUManager writes share files into SD_IMAGE_SHARE_DIR. Until init runs, getApplication and
 * getDeviceId return null, and BaseUManager.showToast checks for that.
 */
package com.lorvito.thirdloginshare;

import android.app.Application;
import android.os.Environment;

import java.io.File;

public class ShareConfig {
    public static final String METHOD_SHARE_REPORT = "jz.reinforce.share.report";
    private static Application mApplication;
    private static String mDeviceId;
    public static final String SINAAPPKEY = "YOUR_SINA_APP_KEY";
    public static final String QQAPPID = "YOUR_QQ_APP_ID";
    public static final String WXAPPID = "YOUR_WX_APP_ID";

    public static final String SINA_CALLBACK_URL = "http://sns.whalecloud.com/sina2/callback";


    public static final int SHARE_VIDEO_UMSAGENT = 2;
    public static final int THUMBNAIL_DYNAMIC_IMAGE_SIZE = 400;
    public static final String SHARE_STATISTICS = "p_share";

    /**
     * Evaluated when the class loads, so the root path is fixed for the life of the process.
     */
    public static final String SD_DIR = Environment
            .getExternalStorageDirectory().getPath();

    /** app声明的sd卡路径 */
    public static final String SD_APP_DIR = SD_DIR + "/AmeCloud";
    /**
     * Every later path is built on this one, e.g. the share folder is this folder plus "/share".
     */
    public static final String SD_IMAGE_DIR = SD_APP_DIR + "/image";
    /** 选择图片保存的路径 */
    public static final String SD_IMAGE_CHOOSE_DIR = SD_IMAGE_DIR + File.separator
            + "choose";
    /** 压缩的图片保存路径 */
    public static final String SD_IMAGE_COMPRESS_DIR = SD_IMAGE_DIR
            + File.separator + "compress";
    /** 下载保存的路径 */
    public static final String SD_IMAGE_SAVE_DOWNLOAD_DIR = SD_APP_DIR;
    /** 分享图片文件路径 */
    public static final String SD_IMAGE_SHARE_DIR = SD_IMAGE_DIR + "/share";

    /**
     * Leaves the device id unchanged, so it stays null unless the two-argument form was called.
     */
    public static void init(Application app) {
        mApplication = app;
    }

    public static void init(Application app, String deviceId) {
        mApplication = app;
        mDeviceId = deviceId;
    }

    public static Application getApplication() {
        return mApplication;
    }

    public static String getDeviceId() {
        return mDeviceId;
    }
}
