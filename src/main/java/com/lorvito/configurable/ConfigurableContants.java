/*
 * Holds the string codes and names shared across the package. These include the page codes that
 * key the mapping and router indexes, and the pieces joined into the class names that
 * ConfigurableManager.init loads by reflection. The constants are fixed at class load, except the
 * mutable static id.
 */
package com.lorvito.configurable;

public class ConfigurableContants {

    /** 首页 */
    public static final String MAIN_INDEX = "I10000";
    public static final String MAIN_FILE = "I20000";
    public static final String MAIN_SHARE = "I30000";
    public static final String MAIN_MINE = "I40000";

    /** 首页分类布局 */
    public static final String HOME_PHOTO = "I10100";
    public static final String HOME_VIDEO = "I10101";
    public static final String HOME_AUDIO = "I10102";
    public static final String HOME_DOCS = "I10103";
    public static final String HOME_OTHER = "I10104";
    public static final String HOME_SHARE = "I10105";
    public static final String HOME_PHONE_BACK = "I10107";
    public static final String HOME_USB_STORAGE = "I10108";
    public static final String HOME_BLUE_STORAGE = "I10109";
    public static final String HOME_CLOUD_SYNC = "I10110";
    public static final String HOME_SMART_CLASSIFY = "I10111";
    public static final String HOME_ARCHIVES = "I10112";
    public static final String HOME_HDMI_SCREEN = "I10113";
    public static final String HOME_ALBUM_BACK_DETAILS = "I10114";
    public static final String HOME_PRIVACY_SPACE_PWD = "I10115";
    public static final String HOME_PRIVACY_SPACE = "I10116";
    public static final String HOME_STORE = "I10117";
    public static final String HOME_WECAHT_BACKUP = "I10118";
    public static final String HOME_NOTEPAD = "I10119";
    public static final String HOME_MAC_BACKUP = "I10120";
    public static final String HOME_SAMBA_SERVICE = "I10121";

    public static final String WEB_VIEW = "C10100";
    public static final String PHONE = "C90004";
    public static final String SYSTEM_BROWSER = "C80001";

    /**
     * PROJECT is used twice in each group name below: once before the first separator and once at
     * the end.
     */
    public static final String PROJECT = "Configurable";
    public static final String TAG = PROJECT;
    public static final String DOT = ".";
    /**
     * A literal "$$". It is joined into the group class names below and is not a regular
     * expression.
     */
    public static final String SEPARATOR = "$$";
    public static final String INTERCEPTOR = "Interceptors";
    public static final String MAPPING = "Mappings";
    public static final String CONFIGURABLE_PACKAGE = "com.lorvito.configurable";

    public static int id = 0x101011;

    /**
     * Gives "com.lorvito.configurable.Configurable$$Interceptors$$Configurable".
     */
    public static final String INTERCEPTOR_GROUP = CONFIGURABLE_PACKAGE + DOT
            + PROJECT + SEPARATOR
            + INTERCEPTOR + SEPARATOR + PROJECT;

    /**
     * Gives "com.lorvito.configurable.Configurable$$Mappings$$Configurable".
     */
    public static final String MAPPING_GROUP = CONFIGURABLE_PACKAGE + DOT
            + PROJECT + SEPARATOR
            + MAPPING + SEPARATOR + PROJECT;

    //ARouter Web
    public static final String MODULE_NAME = "/library";
    /**
     * Joined at class load to give "/library/simple_webview".
     */
    public static final String SIMPLE_WEBVIEW = MODULE_NAME + "/simple_webview";
    public static final String SIMPLE_WEBVIEW_URL = "url";
    public static final String SIMPLE_WEBVIEW_TITLE = "title";

}
