/*
 * Event names the user module posts so that other modules can react to its login, registration,
 * logout, profile, quota, unbind, admin transfer, gesture and non-Wi-Fi transfer changes. Each is
 * a plain lowercase string, so sender and listener must use the same text.
 */
package com.lorvito.user;

public interface EventIndexByUser {
    String FROM_USER_UPDATE_USERINFO_TO_ALL = "from_user_update_userinfo_to_all";//用户信息修改成功后通知其他模块
    String FROM_USER_GESTURE_SUCCESS_TO_ALL = "from_user_gesture_success_to_all";//绘制手势或打开手势成功后通知
    String FROM_USER_LOGIN_SUCCESS_TO_ALL = "from_user_login_success_to_all";//登录成功通知其他模块
    String FROM_USER_REGISTER_SUCCESS_TO_ALL = "from_user_register_success_to_all";//注册成功通知其他模块
    String FROM_USER_LOGOUT_TO_ALL = "from_user_logout_to_all";//用户登出
    String FROM_USER_TRANSFER_MANAGER_SUCCESS_TO_ALL = "from_user_transfer_manager_success_to_all";//转让管理员通知其他模块
    /**
     * The value ends in _to_all even though the constant name ends in _AIL, so a listener matching
     * on the string text still receives it.
     */
    String FROM_USER_SETTING_QUOTA_SUCCESS_TO_AIL = "from_user_setting_quota_success_to_all";//配额修改成功后通知其他模块
    /**
     * As above, the value text ends in _to_all.
     */
    String FROM_USER_UNBIND_SUCCESS_TO_AIL = "from_user_unbind_success_to_all";//解绑成功通知其他模块
    String FROM_USER_FILE_DUPLICATEBG_SCANNING_OVER_TO_USER = "from_user_file_duplicatebg_scanning_over_to_user";//重复文件扫描结束通知
    String FROM_USER_UNWIFI_UPDOWNLOAD_CHANGE_TO_ALL = "from_user_unwifi_updownload_change_to_all";//非wifi环境上传下载切换
}
