/*
 * Fills two caller-supplied maps for the same sixteen "I101xx" string keys: one maps each key to a
 * mapping class, the other maps each key to a slash-separated path. The two methods share no state
 * and can be called in any order; a caller can join the maps by key to find a key's class and
 * path. Because Map.put replaces earlier values, any entry already stored under one of these keys
 * is overwritten.
 */
package com.lorvito.configurable;

import com.lorvito.configurable.mapping.ActivityMapping;
import com.lorvito.configurable.mapping.ActivityMappingGroup;
import com.lorvito.configurable.mapping.CommonNoParamsMapping;

import java.util.Map;

/**
 * Mapping group.<br>
 */
public class Configurable$$Mmappings$$Configurable implements ActivityMappingGroup {

    /**
     * Load mapping to groups.
     *
     * @param mappingGroups the needed map.
     */
    @Override
    public void loadInto(Map<String, Class<? extends ActivityMapping>> mappingGroups) {
        // Every key here gets the same class, CommonNoParamsMapping, so keys differ only by the
        // path that loadRouters gives them.
        mappingGroups.put("I10100", CommonNoParamsMapping.class);
        mappingGroups.put("I10101", CommonNoParamsMapping.class);
        mappingGroups.put("I10102", CommonNoParamsMapping.class);
        mappingGroups.put("I10103", CommonNoParamsMapping.class);
        mappingGroups.put("I10104", CommonNoParamsMapping.class);
        mappingGroups.put("I10105", CommonNoParamsMapping.class);
        mappingGroups.put("I10107", CommonNoParamsMapping.class);
        mappingGroups.put("I10108", CommonNoParamsMapping.class);
        mappingGroups.put("I10109", CommonNoParamsMapping.class);
        mappingGroups.put("I10110", CommonNoParamsMapping.class);
        mappingGroups.put("I10111", CommonNoParamsMapping.class);
        mappingGroups.put("I10112", CommonNoParamsMapping.class);
        mappingGroups.put("I10113", CommonNoParamsMapping.class);
        mappingGroups.put("I10114", CommonNoParamsMapping.class);
        mappingGroups.put("I10115", CommonNoParamsMapping.class);
        mappingGroups.put("I10116", CommonNoParamsMapping.class);
    }

    /**
     * Load router paths.
     *
     * @param routers the needed map.
     */
    @Override
    public void loadRouters(Map<String, String> routers) {
        // Entries are put in no key order; since each key is put once, order does not change the
        // resulting map.
        routers.put("I10109", "/home/home_blue_ray_storage_device");
        routers.put("I10107", "/home/home_contacts_backup");
        routers.put("I10108", "/home/home_usb_backup_home");
        // Several keys share one path, as I10101, I10102, I10103 and I10104 all give
        // "/fileshare/single_type_file", so a path alone cannot be mapped back to a single key.
        routers.put("I10101", "/fileshare/single_type_file");
        routers.put("I10112", "/fileshare/file_second_dirs");
        routers.put("I10102", "/fileshare/single_type_file");
        routers.put("I10113", "/home/home_hdmi_check");
        routers.put("I10110", "/home/home_cloud_sync_list");
        // I10100 and I10111 both resolve to "/home/home_album".
        routers.put("I10100", "/home/home_album");
        routers.put("I10111", "/home/home_album");
        routers.put("I10105", "/home/home_my_share_activity");
        routers.put("I10116", "/home/home_check_privacy_space_pwd");
        routers.put("I10103", "/fileshare/single_type_file");
        routers.put("I10114", "/home/home_album_backup_details");
        routers.put("I10104", "/fileshare/single_type_file");
        routers.put("I10115", "/user/setting_privacy_space_pwd");
    }

}
