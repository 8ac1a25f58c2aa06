/*
 * Binds each home page code to the class that builds its navigation and to the router path that
 * class is given. ConfigurableManager.init finds this class by its name in
 * ConfigurableContants.MAPPING_GROUP and calls loadInto and loadRouters on two separate indexes.
 * DefaultConfigClickAction.init then joins the two by page code. For example, HOME_PHOTO
 * ("I10100") becomes a CommonNoParamsMapping built with "/home/home_album". Both methods must list
 * the same codes: a code that is only in loadInto gets a null path passed to its constructor.
 */
package com.lorvito.configurable;

import com.lorvito.configurable.mapping.ActivityMapping;
import com.lorvito.configurable.mapping.ActivityMappingGroup;
import com.lorvito.configurable.mapping.CommonNoParamsMapping;

import java.util.Map;

public class Configurable$$Mappings$$Configurable implements ActivityMappingGroup {

    public Configurable$$Mappings$$Configurable() {
    }

    /**
     * Fills activityMappingIndex with 21 codes. Every code uses CommonNoParamsMapping, so a page
     * code only picks a different builder class if its entry here changes.
     */
    @Override
    public void loadInto(Map<String, Class<? extends ActivityMapping>> map) {
        // A later put with the same code replaces the earlier one, because ConfigurableManager
        // passes a HashMap here.
        map.put(ConfigurableContants.HOME_PHOTO, CommonNoParamsMapping.class);//相册
        map.put(ConfigurableContants.HOME_VIDEO, CommonNoParamsMapping.class);//视频
        map.put(ConfigurableContants.HOME_AUDIO, CommonNoParamsMapping.class);//音乐
        map.put(ConfigurableContants.HOME_DOCS, CommonNoParamsMapping.class);//文档
        map.put(ConfigurableContants.HOME_OTHER, CommonNoParamsMapping.class);//其他
        map.put(ConfigurableContants.HOME_ARCHIVES, CommonNoParamsMapping.class);//压缩包
        map.put(ConfigurableContants.HOME_SHARE, CommonNoParamsMapping.class);//分享给我
        map.put(ConfigurableContants.HOME_PHONE_BACK, CommonNoParamsMapping.class);//手机备份
        map.put(ConfigurableContants.HOME_BLUE_STORAGE, CommonNoParamsMapping.class);//蓝光存储设备
        map.put(ConfigurableContants.HOME_USB_STORAGE, CommonNoParamsMapping.class);//USB存储设备
        map.put(ConfigurableContants.HOME_STORE, CommonNoParamsMapping.class);//应用商店
        map.put(ConfigurableContants.HOME_CLOUD_SYNC, CommonNoParamsMapping.class);//云同步
        map.put(ConfigurableContants.HOME_SMART_CLASSIFY, CommonNoParamsMapping.class);//智能相册分类
        map.put(ConfigurableContants.HOME_ALBUM_BACK_DETAILS, CommonNoParamsMapping.class);//相册备份详情
        map.put(ConfigurableContants.HOME_WECAHT_BACKUP, CommonNoParamsMapping.class);//微信文件备份
        map.put(ConfigurableContants.HOME_NOTEPAD, CommonNoParamsMapping.class);//云记事
        map.put(ConfigurableContants.HOME_HDMI_SCREEN, CommonNoParamsMapping.class);//HDMI录屏
        map.put(ConfigurableContants.HOME_PRIVACY_SPACE, CommonNoParamsMapping.class);//私密空间
        map.put(ConfigurableContants.HOME_PRIVACY_SPACE_PWD, CommonNoParamsMapping.class);//私密空间密码管理
        map.put(ConfigurableContants.HOME_MAC_BACKUP, CommonNoParamsMapping.class);//电脑备份
        map.put(ConfigurableContants.HOME_SAMBA_SERVICE, CommonNoParamsMapping.class);//共享文件目录
    }

    /**
     * Fills routersMappingIndex with the same 21 codes as loadInto. The paths are ARouter route
     * strings that are handed to each mapping's constructor.
     */
    @Override
    public void loadRouters(Map<String, String> map) {
        // HOME_SMART_CLASSIFY below uses this same path, so two page codes open one route and can
        // differ only in the parameters their mapping adds.
        map.put(ConfigurableContants.HOME_PHOTO, "/home/home_album");//相册
        // Four codes (video, audio, documents, other) share this path. Only the page code and
        // parameters that reach the mapping tell them apart.
        map.put(ConfigurableContants.HOME_VIDEO, "/fileshare/single_type_file");//视频
        map.put(ConfigurableContants.HOME_AUDIO, "/fileshare/single_type_file");//音乐
        map.put(ConfigurableContants.HOME_DOCS, "/fileshare/single_type_file");//文档
        map.put(ConfigurableContants.HOME_OTHER, "/fileshare/single_type_file");//其他
        map.put(ConfigurableContants.HOME_ARCHIVES, "/fileshare/file_second_dirs");//压缩包
        map.put(ConfigurableContants.HOME_SHARE, "/home/home_my_share_activity");//分享给我
        map.put(ConfigurableContants.HOME_PHONE_BACK, "/home/home_phone_backup");//手机备份
        map.put(ConfigurableContants.HOME_BLUE_STORAGE, "/home/home_blue_ray_storage_device");//蓝光存储设备
        map.put(ConfigurableContants.HOME_USB_STORAGE, "/home/home_usb_backup_home");//USB存储设备
        // This is the only entry whose path starts with "/main" rather than "/home", "/fileshare"
        // or "/user".
        map.put(ConfigurableContants.HOME_STORE, "/main/shop_h5");//应用商店
        map.put(ConfigurableContants.HOME_CLOUD_SYNC, "/home/home_cloud_sync_list");//云同步
        map.put(ConfigurableContants.HOME_SMART_CLASSIFY, "/home/home_album");//智能相册分类
        map.put(ConfigurableContants.HOME_ALBUM_BACK_DETAILS, "/home/home_album_backup_details");
        map.put(ConfigurableContants.HOME_WECAHT_BACKUP, "/home/home_wechat_file_backup");
        map.put(ConfigurableContants.HOME_NOTEPAD, "/home/home_notepad");
        map.put(ConfigurableContants.HOME_HDMI_SCREEN, "/home/home_hdmi_check");
        map.put(ConfigurableContants.HOME_PRIVACY_SPACE, "/home/home_check_privacy_space_pwd");
        // This is the only path under "/user". Every other privacy-space entry points at a "/home"
        // route.
        map.put(ConfigurableContants.HOME_PRIVACY_SPACE_PWD, "/user/setting_privacy_space_pwd");
        map.put(ConfigurableContants.HOME_MAC_BACKUP, "/home/home_mac_backup");
        map.put(ConfigurableContants.HOME_SAMBA_SERVICE, "/home/home_samba_service");
    }


}
