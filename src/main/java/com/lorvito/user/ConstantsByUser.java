/*
 * Shared keys and codes for the user module's gesture lock state, its post-check token and the
 * non-Wi-Fi upload/download switch, all held as compile-time constants.
 */
package com.lorvito.user;

public interface ConstantsByUser {
    String IS_OPEN_GESTURELOCK = "isOpenGestureLock:";
    String HAS_APP_SETTING_GESTURELOCK = "hasAppSettingGestureLock:";
    String GESTURELOCK_PWD = "gesturelockPwd:";
    String OPEN_GESTURELOCK_FROM_ACTIVITY = "open_gesturelock_from_activity";
    String GESTURE_TOKEN = "gesture_token";//手势锁校验成功后的token
    String UNWIFI_UPDOWNLOAD = "app_unwifi_updownload";//非wifi环境是否允许上传下载
    int UNWIFI_UPDOWNLOAD_CALLBACK_ID = 0x9999;//回调id
    int OPEN_GESTURELOCK_FROM_LAUNCHER = 0;// 启动类
    int OPEN_GESTURELOCK_FROM_MAIN = 1;// 从mainActivity
}
