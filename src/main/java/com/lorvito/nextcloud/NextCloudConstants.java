/*
 * Fixed codes and keys for the cloud module: numeric-string codes for file sort order and for file
 * category, plus intent-extra and preference key names.
 */
package com.lorvito.nextcloud;

public class NextCloudConstants {
    /**文件按时间排序*/
    public static final String FILE_ORDER_BY_TIME = "1";
    /**文件按名称排序*/
    public static final String FILE_ORDER_BY_NAME = "2";
    /**文件按类型排序*/
    public static final String FILE_ORDER_BY_TYPE = "3";
    /**图片 类型*/
    public static final String FILE_TYPE_IMAGE = "1";
    /**视频 类型*/
    public static final String FILE_TYPE_VIDEO = "2";
    /**音频 类型*/
    public static final String FILE_TYPE_AUDIO = "3";
    /**文档 类型*/
    public static final String FILE_TYPE_DOCUMENT = "4";
    /**其他类型*/
    public static final String FILE_TYPE_OTHER = "5";
    /**云协议 类型*/
    public static final String FILE_TYPE_CLOUD = "6";

    /**
     * Sort codes and type codes are separate sets that reuse the same digits, so "1" means time
     * ordering or image depending on which constant a caller compares it with.
     */
    public static final String EXTRA_SHOW_SIDEBAR = "SHOW_SIDEBAR";
    public static final String BACKUP_TO_LIST = "BACKUP_TO_LIST";
    public static final String PREFERENCE_CONTACTS_AUTOMATIC_BACKUP =
            "PREFERENCE_CONTACTS_AUTOMATIC_BACKUP";
    public static final String PREFERENCE_CONTACTS_LAST_BACKUP = "PREFERENCE_CONTACTS_LAST_BACKUP";

}
