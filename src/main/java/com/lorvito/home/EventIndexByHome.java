/*
 * Event identifiers exchanged between home screens, each string naming its source and target, for
 * example privacy space to main or share accept to refresh send.
 */
package com.lorvito.home;

public interface EventIndexByHome {
    String FROM_HOME_PRIVACY_SPACE_CHANGE_TO_OTHERS = "from_home_privacy_space_change_to_others";
    String FROM_PRIVACY_SPACE_CHANGE_TO_MAIN = "from_privacy_space_change_to_main";
    String FROM_HOME_PERSON_PHOTO_CLASSIFY_TO_ALBUM = "from_home_person_photo_classify_to_album";
    /**
     * Senders and receivers should both use this constant, because its string value is not spelled
     * the same as its name.
     */
    String FROM_SHARE_FILE_ACCEPT_FRAGMENT_TO_REFRESH_SEND_FRAGMENT = "from_share_file_accept_fragmet_to_refresh_send_fragment";
    String FROM_HOME_SEARCH_BIND_DEVICE_TO_MAIN = "from_home_search_bind_device_to_main";
    String FROM_HOME_START_BURN_TO_MAIN = "from_home_start_burn_to_main";
}
