/*
 * Declares string event names for refreshing the file-share home and USB lists after file handling
 * or folder creation.
 */
package com.example.module.fileshare.api;

public interface EventIndexByFileShare {
        /**
         * Each value repeats its constant name in lower case, and the values must stay distinct or
         * two events could not be told apart.
         */
        String FROM_FILE_HANDLER_TO_REFRESH_HOME_FILE_SHARE_LIST = "from_file_handler_to_refresh_home_file_share_list";
        String FROM_FILE_HANDLER_TO_REFRESH_HOME_SHARE_LIST = "from_file_handler_to_refresh_home_share_list";
        String FROM_FILE_HANDLER_TO_REFRESH_HOME_FILE_LIST = "from_file_handler_to_refresh_home_file_list";
        String FROM_CREATE_FOLDER_TO_REFRESH_HOME_FILE_LIST = "from_create_folder_to_refresh_home_file_list";
        String FROM_CREATE_FOLDER_TO_REFRESH_USB_FILE_LIST = "from_create_folder_to_refresh_usb_file_list";
}
