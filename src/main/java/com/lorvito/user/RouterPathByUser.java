/*
 * Route paths and intent extra keys for the user module's screens and services. Paths are built by
 * prefixing a name with MODULE_NAME. Plain keys and int codes are not prefixed and travel in
 * intents alongside a route.
 */
package com.lorvito.user;

/**
 * module user
 */
public interface RouterPathByUser {
    /**
     * Every path constant below is built from this prefix, so changing it moves all user routes at
     * once while leaving the extra keys unchanged.
     */
    String MODULE_NAME = "/user";

    String SET_USER_PWD = MODULE_NAME + "/set_user_pwd";
    String TEST_THIRDLOGINSAMPLE = MODULE_NAME + "/test_thirdloginsample";
    String LOGIN = MODULE_NAME + "/login";
    String MINE_FRAGMENT = MODULE_NAME + "/mine_fragment";
    String TEST_MINE = MODULE_NAME + "/test_mine";/*我的页面测试专用*/
    String OPEN_GESTURE_LOCK = MODULE_NAME + "/open_gesture_lock"; // to open gesture lock
    String DRAW_GESTURE_LOCK = MODULE_NAME + "/draw_gesture_lock"; // to draw gesture lock
    String MODIFY_GESTURE_LOCK = MODULE_NAME + "/modify_gesture_lock"; // to modify gesture lock
    String USER_REGISTER = MODULE_NAME + "/user_register";
    String USER_SERVICE_API = MODULE_NAME + "/service_api";
    String SETTING_PRIVACY_SPACE_PWD = MODULE_NAME + "/setting_privacy_space_pwd";
    String UPDATE_PRIVACY_SPACE_PWD = MODULE_NAME + "/update_privacy_space_pwd";
    String CHECK_PWD = MODULE_NAME + "/check_pwd";// 校验密码时使用
    String UPDATE_USER_PWD = MODULE_NAME + "/update_user_pwd"; // 修改用户密码
    String FORGET_USER_PWD = MODULE_NAME + "/forget_user_pwd"; // 忘记用户密码
    String USER_MANAGER = MODULE_NAME + "/user_manager"; // 用户管理
    String USER_INFO_DETAIL = MODULE_NAME + "/user_info_detail"; // 用户详细信息
    /**
     * This is an extra key, not a path: it names the argument passed to USER_INFO_DETAIL, so
     * sender and receiver must use this exact string.
     */
    String USER_INFO_DETAIL_EXTRA = "mUser"; // 用户详细信息传递参数
    String USER_EDIT_USER_CONFIG = MODULE_NAME + "/user_edit_user_config"; // 修改用户配额
    String USER_EDIT_USER_CONFIG_EXTRA = "mDeviceUser"; // 修改用户配额传递参数
    String USER_DATA_RECYCLER = MODULE_NAME + "/user_data_recycler";
    String USER_SET_ADMIN = MODULE_NAME + "/user_set_admin";
    String USER_FEEDBACK = MODULE_NAME + "/user_feedback";//意见反馈
    String USER_ABOUT = MODULE_NAME + "/user_about";//关于
    String USER_HELP = MODULE_NAME + "/user_help";//帮助说明
    String USER_INVITE_USER = MODULE_NAME + "/user_invite_user";//邀请用户
    String USER_OFFLINE_DOWNLOAD = MODULE_NAME + "/user_offline_download";//离线下载
    String FILE_DUPLICATE_REMOVAL_SCAN = MODULE_NAME + "/file_duplicate_removal_scan";//重复文件扫描相关
    String USER_FILE_DUPLICATE_REMOVAL_HOME = MODULE_NAME + "/user_file_duplicate_removal_home";//文件夹去重首页
    String SECURITY_MANAGER = MODULE_NAME + "/security_manager";//安全管理
    String USER_HAS_DUPLICATE_FILE = MODULE_NAME + "/user_has_duplicate_file";//有重复文件
    String USER_HAS_DUPLICATE_FILE_BEAN_KEY = "mDuplicateBean";//传递duplicate对象用的key
    String USER_NOT_DUPLICATE_FILE = MODULE_NAME + "/user_no_duplicate_file";//无重复文件
    String SWITCH_URL = MODULE_NAME + "/switch_url"; // 切换环境配置界面
    /**
     * The value stored under this key is either CHECK_PWD_GESTURE (0) or CHECK_PWD_PRIVACY_SPACE
     * (1), declared below.
     */
    String CHECK_PWD_TYPE = "check_pwd_type"; // Intent传递数据,判断校验手势还是隐私空间密码
    /**
     * These boolean-style flags are bare keys without the /user prefix, so they can't be mistaken
     * for routes.
     */
    String SETTING_PRIVACY_SPACE_PWD_TO_LIST_SPACE = "isToPrivacySpaceList"; // 设置隐私空间密码成功后直接进入隐私空间列表
    String USER_TO_HIS_SELF_INFO_PAGE = "isToHisSelfInfoPage"; // 进入个人信息详情页面
    String SET_TYPE = "set_type";
    String SET_MOBILE = "set_mobile";
    /**
     * The value under this key is one of the USER_ONE_KEY_LOGIN_PLATFORM_* codes 1 to 3 declared
     * at the end.
     */
    String USER_ONE_KEY_LOGIN_PLATFORM_TYPE = "one_key_login_type";//一键登录平台type
    String USER_ONE_KEY_LOGIN_BIND_PHONE = MODULE_NAME + "/user_one_key_login_bind_phone";//一键登录绑定手机
    int CHECK_PWD_GESTURE = 0; // 校验手势
    int CHECK_PWD_PRIVACY_SPACE = 1; // 校验隐私空间密码
    /**
     * The request code 0x2001 (8193) and the result code 0x2111 (8465) differ, so a result handler
     * can check both without mixing them up.
     */
    int REQUEST_CODE_USER_INFO_DETAIL = 0x2001; // 进入用户信息详情页面
    int RESULT_CODE_USER_INFO_DETAIL = 0x2111;// 用户信息详情页面返回
    int USER_ONE_KEY_LOGIN_PLATFORM_WECHAT = 1;//一键登录微信
    int USER_ONE_KEY_LOGIN_PLATFORM_QQ = 2;//一键登录QQ
    int USER_ONE_KEY_LOGIN_PLATFORM_SINA = 3;//一键登录新浪微博
}
