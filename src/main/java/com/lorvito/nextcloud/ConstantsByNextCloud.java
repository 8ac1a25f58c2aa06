/*
 * String keys shared across the cloud module, naming home device status and timeline photo data
 * and pages, and user directory and duplicate-file entries.
 */
package com.lorvito.nextcloud;

public interface ConstantsByNextCloud {

    String HOME_HOME_DEVICE_STATUS = "home_home_device_status";
    String HOME_HOME_TIME_LINE_PHOTO = "home_home_time_line_photo";
    String HOME_HOME_TIME_LINE_PHOTO_PAGE = "home_home_time_line_photo_page";

    String USER_SHARECIRCLE_DIRS = "user_sharecircle_dirs";
    String USER_HOME_DIRS = "user_home_dirs";
    String USER_FILE_DUPLICATION_BEAN = "user_duplicate_file";//重复的文件
}
