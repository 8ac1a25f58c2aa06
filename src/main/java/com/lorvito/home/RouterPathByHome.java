/*
 * Holds the navigation paths for home module screens. Most paths are built by joining MODULE_NAME
 * to a segment. The same interface also holds the keys for extras passed between these screens,
 * and the int request and result codes used when a screen returns data. The codes 11000, 11001,
 * 11002, 11003 and 11010 are all distinct, so a check on the code can tell each case apart.
 */
package com.lorvito.home;

public interface RouterPathByHome {
    String MODULE_NAME = "/home";
    /**
     * Each route is MODULE_NAME plus a slash segment, so TEST_HOME becomes "/home/test_home";
     * changing MODULE_NAME moves every route built from it.
     */
    String TEST_HOME = MODULE_NAME + "/test_home";
    String HOME_FRAGMENT = MODULE_NAME + "/home_fragment";
    String HOME_PHOTO_CLASSIFY = MODULE_NAME + "/home_photo_classify";
    String HOME_SITE_PHOTO_CLASSIFY = MODULE_NAME + "/home_site_photo_classify";
    String HOME_ALBUM = MODULE_NAME + "/home_album";
    String HOME_ALBUM_BACKUP = MODULE_NAME + "/home_album_backup";
    String HOME_SELECT_ALBUM_BACKUP = MODULE_NAME + "/home_select_album_backup";
    String HOME_CONTACTS_BACKUP = MODULE_NAME + "/home_contacts_backup";
    String HOME_CHECK_PRIVACY_SPACE_PWD = MODULE_NAME + "/home_check_privacy_space_pwd";
    String HOME_BLUE_RAY_STORAGE_DEVICE = MODULE_NAME + "/home_blue_ray_storage_device";
    String HOME_DEVICE_STATUS = MODULE_NAME + "/home_device_status";
    String HOME_PHOTO_NO_HE = MODULE_NAME + "/home_photo_no_he";
    String HOME_QRCODE_BIND_DEVICE = MODULE_NAME + "/home_qrcode_bind_device";
    String HOME_CLOUD_SYNC = MODULE_NAME + "/home_cloud_sync";
    String HOME_QRCODE_SCAN = MODULE_NAME + "/home_qrcode_scan";
    String HOME_ADD_WATERMARK = MODULE_NAME + "/home_add_watermark";
    String HOME_SEARCH_DEVICE_ACTIVITY = MODULE_NAME + "/home_search_device_activity";
    String HOME_MY_SHARE_ACTIVITY = MODULE_NAME + "/home_my_share_activity";
    String HOME_PHOTO_CLASSIFY_PERSON = MODULE_NAME + "/home_photo_classify_person";
    /**
     * Resolves to "/home/home_blue_ray_new_burn"; the segment is matched by value, not by the
     * constant's name.
     */
    String HOME_BLUE_RAY_BURN_NEW_BURN = MODULE_NAME + "/home_blue_ray_new_burn";
    String HOME_BLUE_RAY_BURN_QUEUE = MODULE_NAME + "/home_blue_ray_burn_queue";
    /**
     * A bare extra key, not a route: it carries no MODULE_NAME prefix.
     */
    String CHECK_SHARE_SOURCE_TYPE = "check_share_source_type";
    /**
     * CHECK_SEND_SHARE 0 and CHECK_ACCEPT_SHARE 1 differ, so a plain int comparison separates the
     * two.
     */
    int CHECK_SEND_SHARE = 0;
    int CHECK_ACCEPT_SHARE = 1;
    /**
     * Request code 11001, distinct from the other codes here.
     */
    int HOME_PHOTO_NO_HE_REQUEST_ID = 11001;
    /**
     * Extra keys for the no-he screen, all sharing the "mNoHe" prefix.
     */
    String HOME_PHOTO_NO_HE_DATA = "mNoHeData";
    String HOME_PHOTO_NO_HE_RESULT_TEXT = "mNoHeResult";
    String HOME_PHOTO_NO_HE_HEADER_URL = "mNoHeHeaderUrl";
    String HOME_PHOTO_NO_HE_HEADER_FACE_ID = "mNoHeHeaderFaceId";
    String HOME_PHOTO_NO_HE_HEADER_FACE_NAME = "mNoHeHeaderFaceName";
    /**
     * Starts with a slash but is not built from MODULE_NAME, so it is
     * "/home_qrcode_bind_device_url" rather than a path under "/home".
     */
    String HOME_QRCODE_BIND_DEVICE_URL = "/home_qrcode_bind_device_url";

    String HOME_SITE_PHOTO_CLASSIFY_DETAILS = MODULE_NAME + "/home_site_photo_classify_details";
    /**
     * Extra keys for the site photo classify details screen, which is opened with request code
     * 11003.
     */
    String HOME_SITE_PHOTO_CLASSIFY_DETAILS_EXTRA = "mSiteData";
    String HOME_SITE_PHOTO_CLASSIFY_FACE_OR_ADDRESS_ID_EXTRA = "mFaceOrAddressId";
    String HOME_SITE_PHOTO_CLASSIFY_FILE_ID_EXTRA = "mPersonSiteFileId";
    String HOME_SITE_PHOTO_CLASSIFY_PERSON_COVER_URL_EXTRA = "mPersonCoverUrl";
    String HOME_SITE_PHOTO_CLASSIFY_TITLE_NAME_EXTRA = "mTitleName";
    int HOME_SITE_PHOTO_CLASSIFY_DETAILS_REQUEST_ID = 11003;

    /**
     * Request 11000 and result 11010 are separate values; a new code should avoid both.
     */
    int HOME_PHOTO_CLASSIFY_PERSON_REQUEST_ID = 11000;
    int HOME_PHOTO_CLASSIFY_PERSON_RESULT_ID = 11010;

    String HOME_MY_SHARE_DETAILS_ACTIVITY = MODULE_NAME + "/home_my_share_details_activity";
    /**
     * Data keys for the share details screen, which uses request code 11002.
     */
    String HOME_MY_SHARE_DETAILS_ACTIVITY_DATA_URL = "shareDetailsDataUrl";
    String HOME_MY_SHARE_DETAILS_ACTIVITY_DATA_ID = "shareDetailsDataId";
    int HOME_MY_SHARE_DETAILS_ACTIVITY_REQUEST_ID = 11002;

    /**
     * Key for a flag, separate from the path URL key below it.
     */
    String HOME_BLUE_RAY_BURN_SELECT_IS_NEW_BURN = "isNewBurn";
    String HOME_BLUE_RAY_BURN_SELECT_PATH_URL = "mNewBurnPathUrl";
    String HOME_BLUE_RAY_BURN_SELECT = MODULE_NAME + "/home_blue_ray_burn_select";

    /**
     * Resolves to "/home/service_api".
     */
    String HOME_SERVICE_API = MODULE_NAME + "/service_api";

    //添加水印，将需要水印的图片保存到水印界面
    String HOME_ADD_WATERMARK_DATA = "/add_watermark_data";

    /**
     * 蓝光刻录将数据传到新建刻录界面，键值为该属性
     */
    String HOME_BLUE_RAY_BURN_NEW_BURN_DATA_KEY = "mNewBurnSelectData";
    /**
     * Size keys that go alongside HOME_BLUE_RAY_BURN_NEW_BURN_DATA_KEY when handing data to the
     * new burn screen.
     */
    String HOME_BLUE_RAY_BURN_NEW_BURN_DATA_SIZE = "mNewBurnSelectDataSize";
    String HOME_BLUE_RAY_BURN_NEW_BURN_FREE_SIZE = "mNewBurnFreeSize";

    /**
     * USB backup routes, followed by the bare extra keys for a USB item's name, href and read-only
     * state.
     */
    String HOME_USB_BACKUP_HOME = MODULE_NAME + "/home_usb_backup_home";
    String HOME_USB_BACKUP_FILE_LIST = MODULE_NAME + "/home_usb_backup_file_list";
    String HOME_USB_NAME = "home_usb_name";
    String HOME_USB_HREF = "home_usb_href";
    /**
     * The value is "home_usb_readonly", with no underscore inside "readonly", so senders and
     * readers must use this constant rather than retype the string.
     */
    String HOME_USB_READ_ONLY = "home_usb_readonly";

    /**
     * 静态api格式的Router
     */
    String QRCODE_SERVICE_API = MODULE_NAME + "/qrcode_api";

}
