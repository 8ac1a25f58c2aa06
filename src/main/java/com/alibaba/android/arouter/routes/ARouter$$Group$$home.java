/*
 * Fills a caller-supplied map with the routes of the "home" group, so the router can look up a
 * path and find what to open. The single method, loadInto, writes one RouteMeta per path. Each
 * entry holds the destination class, its route kind (activity, fragment or provider), the group
 * name and an optional parameter table. A parameter table maps each extra key a screen declares to
 * an integer type code; routes without extras pass null. The class holds no state, so calling
 * loadInto again rewrites the same entries with equal values.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.lorvito.home.service.HomeApiService;
import com.lorvito.home.service.QRCodeService;
import com.lorvito.home.view.AddWatermarkActivity;
import com.lorvito.home.view.AlbumActivity;
import com.lorvito.home.view.AlbumBackupActivity;
import com.lorvito.home.view.AlbumBackupDetailsActivity;
import com.lorvito.home.view.BlueRayBindDiscActivity;
import com.lorvito.home.view.BlueRayBurnQueueActivity;
import com.lorvito.home.view.BlueRayBurnSelectActivity;
import com.lorvito.home.view.BlueRayCoverActivity;
import com.lorvito.home.view.BlueRayCoverDirsActivity;
import com.lorvito.home.view.BlueRayEditInfoActivity;
import com.lorvito.home.view.BlueRayEditNameDescActivity;
import com.lorvito.home.view.BlueRayNewBurnActivity;
import com.lorvito.home.view.BlueRaySelectTagActivity;
import com.lorvito.home.view.BlueRayStorageDeviceActivity;
import com.lorvito.home.view.CallLogsBackupActivity;
import com.lorvito.home.view.CallLogsBackupHistoryActivity;
import com.lorvito.home.view.CallLogsHistoryDetailActivity;
import com.lorvito.home.view.CheckPrivacySpacePwdActivity;
import com.lorvito.home.view.CloudSyncBackupActivity;
import com.lorvito.home.view.CloudSyncFileListActivity;
import com.lorvito.home.view.CloudSyncListActivity;
import com.lorvito.home.view.CloudSyncLoginActivity;
import com.lorvito.home.view.CloudSyncSelectFileActivity;
import com.lorvito.home.view.CloudSyncTransferListActivity;
import com.lorvito.home.view.ContactsBackupActivity;
import com.lorvito.home.view.ContactsBackupHistoryActivity;
import com.lorvito.home.view.DeviceStatusActivity;
import com.lorvito.home.view.HDMICastingPhotoActivity;
import com.lorvito.home.view.HDMICheckActivity;
import com.lorvito.home.view.HDMIChooseCastingActivity;
import com.lorvito.home.view.MacBackupActivity;
import com.lorvito.home.view.MyShareActivity;
import com.lorvito.home.view.NotepadActivity;
import com.lorvito.home.view.NotepadEditActivity;
import com.lorvito.home.view.PersonPhotoClassifyActivity;
import com.lorvito.home.view.PersonPhotoClassifyDetailsActivity;
import com.lorvito.home.view.PersonPhotoNoHeActivity;
import com.lorvito.home.view.PhoneBackupActivity;
import com.lorvito.home.view.QRCodeAddBlueRayActivity;
import com.lorvito.home.view.QRCodeBindDeviceActivity;
import com.lorvito.home.view.SambaActivity;
import com.lorvito.home.view.SambaPasswordChangeActivity;
import com.lorvito.home.view.SambaPathActivity;
import com.lorvito.home.view.SearchDeviceActivity;
import com.lorvito.home.view.SelectAlbumBackupActivity;
import com.lorvito.home.view.ShareDetailsActivity;
import com.lorvito.home.view.SitePhotoClassifyActivity;
import com.lorvito.home.view.SitePhotoClassifyDetailsActivity;
import com.lorvito.home.view.SmsBackupActivity;
import com.lorvito.home.view.SmsBackupHistoryActivity;
import com.lorvito.home.view.SmsHistoryDetailActivity;
import com.lorvito.home.view.SmsHistoryDetailChildActivity;
import com.lorvito.home.view.TestHomeActivity;
import com.lorvito.home.view.USBBackActivity;
import com.lorvito.home.view.USBFileListActivity;
import com.lorvito.home.view.WeChatBackupActivity;
import com.lorvito.home.view.WeChatFilesActivity;

import java.util.Map;

import app.cloudsync.transfer.HomeFragment;

/**
 * Implementing IRouteGroup is what lets the router hand its own map to loadInto; the class has no
 * fields, so the routes below are its whole content.
 */
public class ARouter$$Group$$home implements IRouteGroup {
  /**
   * loadInto only adds or replaces entries in atlas and never reads or clears it. A path already
   * present in atlas is overwritten by the value put here, and a null atlas fails on the first
   * put.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Every entry names its path twice, once as the map key and once inside the meta. Both must be
    // edited together, or a lookup by key would return a meta carrying a different path. The
    // parameter key here starts with a slash and is stored exactly as written, so any sender must
    // use the same string.
    atlas.put("/home/home_add_watermark", RouteMeta.build(RouteType.ACTIVITY, AddWatermarkActivity.class, "/home/home_add_watermark", "home", new java.util.HashMap<String, Integer>(){{put("/add_watermark_data", 11); }}, -1, Integer.MIN_VALUE));
    // Each new HashMap with a double-brace initializer is an anonymous subclass filled in its
    // instance initializer, so the table is complete before RouteMeta.build receives it. Here
    // "type" is declared with code 8, while the storage-device route below declares "type" with 3.
    // Codes belong to each route's own table, so one key name can carry different kinds on
    // different screens.
    atlas.put("/home/home_album", RouteMeta.build(RouteType.ACTIVITY, AlbumActivity.class, "/home/home_album", "home", new java.util.HashMap<String, Integer>(){{put("type", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/home/home_album_backup", RouteMeta.build(RouteType.ACTIVITY, AlbumBackupActivity.class, "/home/home_album_backup", "home", new java.util.HashMap<String, Integer>(){{put("home_album_backup_is_select_enter", 0); }}, -1, Integer.MIN_VALUE));
    // A null parameter table means no extras are declared for this screen. Every route in this
    // file without extras passes null rather than an empty map, and every route passes the same
    // last two arguments, -1 and Integer.MIN_VALUE.
    atlas.put("/home/home_album_backup_details", RouteMeta.build(RouteType.ACTIVITY, AlbumBackupDetailsActivity.class, "/home/home_album_backup_details", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/home_blue_ray_burn_queue", RouteMeta.build(RouteType.ACTIVITY, BlueRayBurnQueueActivity.class, "/home/home_blue_ray_burn_queue", "home", null, -1, Integer.MIN_VALUE));
    // This table has four keys but only three distinct codes: 0, 4 and 8. mNewBurnFreeSize carries
    // code 4 both here and on the new-burn route below, so the free size passed between these two
    // burn screens is declared with the same kind in both places.
    atlas.put("/home/home_blue_ray_burn_select", RouteMeta.build(RouteType.ACTIVITY, BlueRayBurnSelectActivity.class, "/home/home_blue_ray_burn_select", "home", new java.util.HashMap<String, Integer>(){{put("isNewBurn", 0); put("mNewBurnFileName", 8); put("mNewBurnFreeSize", 4); put("mNewBurnPathUrl", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/home/home_blue_ray_new_burn", RouteMeta.build(RouteType.ACTIVITY, BlueRayNewBurnActivity.class, "/home/home_blue_ray_new_burn", "home", new java.util.HashMap<String, Integer>(){{put("mNewBurnSelectDataSize", 4); put("mNewBurnFreeSize", 4); }}, -1, Integer.MIN_VALUE));
    // A single-key table registered against the storage-device screen; its "type" uses code 3,
    // matching the "type" declared on the blueray edit routes.
    atlas.put("/home/home_blue_ray_storage_device", RouteMeta.build(RouteType.ACTIVITY, BlueRayStorageDeviceActivity.class, "/home/home_blue_ray_storage_device", "home", new java.util.HashMap<String, Integer>(){{put("type", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/home/home_blueray_bind_disc", RouteMeta.build(RouteType.ACTIVITY, BlueRayBindDiscActivity.class, "/home/home_blueray_bind_disc", "home", null, -1, Integer.MIN_VALUE));
    // "disc" is declared with code 8 on all five blueray routes that list it, and "BlueRayInfo"
    // with code 10 on all four that list it. Changing the field kind of either in one screen means
    // updating each of these tables, or the declarations would no longer agree.
    atlas.put("/home/home_blueray_cover", RouteMeta.build(RouteType.ACTIVITY, BlueRayCoverActivity.class, "/home/home_blueray_cover", "home", new java.util.HashMap<String, Integer>(){{put("isOwner", 0); put("disc", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/home/home_blueray_cover_dirs", RouteMeta.build(RouteType.ACTIVITY, BlueRayCoverDirsActivity.class, "/home/home_blueray_cover_dirs", "home", new java.util.HashMap<String, Integer>(){{put("isOwner", 0); put("disc", 8); put("BlueRayInfo", 10); }}, -1, Integer.MIN_VALUE));
    // This route declares two different keys, "edit_setting" and "type", both with code 3,
    // alongside the shared disc and BlueRayInfo entries.
    atlas.put("/home/home_blueray_edit_info", RouteMeta.build(RouteType.ACTIVITY, BlueRayEditInfoActivity.class, "/home/home_blueray_edit_info", "home", new java.util.HashMap<String, Integer>(){{put("edit_setting", 3); put("disc", 8); put("type", 3); put("BlueRayInfo", 10); }}, -1, Integer.MIN_VALUE));
    atlas.put("/home/home_blueray_edit_name_desc", RouteMeta.build(RouteType.ACTIVITY, BlueRayEditNameDescActivity.class, "/home/home_blueray_edit_name_desc", "home", new java.util.HashMap<String, Integer>(){{put("disc", 8); put("type", 3); put("BlueRayInfo", 10); }}, -1, Integer.MIN_VALUE));
    atlas.put("/home/home_blueray_select_tag", RouteMeta.build(RouteType.ACTIVITY, BlueRaySelectTagActivity.class, "/home/home_blueray_select_tag", "home", new java.util.HashMap<String, Integer>(){{put("disc", 8); put("BlueRayInfo", 10); }}, -1, Integer.MIN_VALUE));
    atlas.put("/home/home_call_logs_backup", RouteMeta.build(RouteType.ACTIVITY, CallLogsBackupActivity.class, "/home/home_call_logs_backup", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/home_call_logs_backup_history", RouteMeta.build(RouteType.ACTIVITY, CallLogsBackupHistoryActivity.class, "/home/home_call_logs_backup_history", "home", null, -1, Integer.MIN_VALUE));
    // "phoneBackupRecords" appears with code 10 on both this call-log detail route and the SMS
    // detail route, so both detail screens declare the same kind for the record they receive.
    atlas.put("/home/home_call_logs_history_detail", RouteMeta.build(RouteType.ACTIVITY, CallLogsHistoryDetailActivity.class, "/home/home_call_logs_history_detail", "home", new java.util.HashMap<String, Integer>(){{put("phoneBackupRecords", 10); }}, -1, Integer.MIN_VALUE));
    atlas.put("/home/home_check_privacy_space_pwd", RouteMeta.build(RouteType.ACTIVITY, CheckPrivacySpacePwdActivity.class, "/home/home_check_privacy_space_pwd", "home", null, -1, Integer.MIN_VALUE));
    // "cloudType" is declared with code 3 on the backup, login and select-file cloud routes,
    // keeping the cloud kind consistent across that flow.
    atlas.put("/home/home_cloud_sync_backup", RouteMeta.build(RouteType.ACTIVITY, CloudSyncBackupActivity.class, "/home/home_cloud_sync_backup", "home", new java.util.HashMap<String, Integer>(){{put("cloudType", 3); }}, -1, Integer.MIN_VALUE));
    // "CloudSync" is declared with code 9 on all four cloud routes that list it. That code is used
    // by no other key in this file.
    atlas.put("/home/home_cloud_sync_file_list", RouteMeta.build(RouteType.ACTIVITY, CloudSyncFileListActivity.class, "/home/home_cloud_sync_file_list", "home", new java.util.HashMap<String, Integer>(){{put("titleName", 8); put("file_select_dirs_root_path", 8); put("CloudSync", 9); }}, -1, Integer.MIN_VALUE));
    atlas.put("/home/home_cloud_sync_list", RouteMeta.build(RouteType.ACTIVITY, CloudSyncListActivity.class, "/home/home_cloud_sync_list", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/home_cloud_sync_login", RouteMeta.build(RouteType.ACTIVITY, CloudSyncLoginActivity.class, "/home/home_cloud_sync_login", "home", new java.util.HashMap<String, Integer>(){{put("cloudType", 3); put("CloudSync", 9); }}, -1, Integer.MIN_VALUE));
    // Largest cloud table, with four keys. It mixes "isAuto" at code 0 with the shared cloudType,
    // root-path and CloudSync keys, so any caller opening this screen may supply all four.
    atlas.put("/home/home_cloud_sync_select_file", RouteMeta.build(RouteType.ACTIVITY, CloudSyncSelectFileActivity.class, "/home/home_cloud_sync_select_file", "home", new java.util.HashMap<String, Integer>(){{put("cloudType", 3); put("file_select_dirs_root_path", 8); put("isAuto", 0); put("CloudSync", 9); }}, -1, Integer.MIN_VALUE));
    atlas.put("/home/home_cloud_sync_transfer_list", RouteMeta.build(RouteType.ACTIVITY, CloudSyncTransferListActivity.class, "/home/home_cloud_sync_transfer_list", "home", new java.util.HashMap<String, Integer>(){{put("CloudSync", 9); put("type", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/home/home_contacts_backup", RouteMeta.build(RouteType.ACTIVITY, ContactsBackupActivity.class, "/home/home_contacts_backup", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/home_contacts_backup_history", RouteMeta.build(RouteType.ACTIVITY, ContactsBackupHistoryActivity.class, "/home/home_contacts_backup_history", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/home_device_status", RouteMeta.build(RouteType.ACTIVITY, DeviceStatusActivity.class, "/home/home_device_status", "home", null, -1, Integer.MIN_VALUE));
    // The only FRAGMENT route in this group. Its class comes from app.cloudsync.transfer instead
    // of com.lorvito.home.view, yet it is still registered under the /home path and "home" group.
    // The route type, not the package, decides how the router treats it.
    atlas.put("/home/home_fragment", RouteMeta.build(RouteType.FRAGMENT, HomeFragment.class, "/home/home_fragment", "home", null, -1, Integer.MIN_VALUE));
    // "previous_route" is declared as a plain code-8 key like the secret key, so the target screen
    // receives the prior path only as an extra declared here.
    atlas.put("/home/home_hdmi_casting_photo", RouteMeta.build(RouteType.ACTIVITY, HDMICastingPhotoActivity.class, "/home/home_hdmi_casting_photo", "home", new java.util.HashMap<String, Integer>(){{put("secretKey", 8); put("position", 3); put("previous_route", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/home/home_hdmi_check", RouteMeta.build(RouteType.ACTIVITY, HDMICheckActivity.class, "/home/home_hdmi_check", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/home_hdmi_choose_casting", RouteMeta.build(RouteType.ACTIVITY, HDMIChooseCastingActivity.class, "/home/home_hdmi_choose_casting", "home", new java.util.HashMap<String, Integer>(){{put("castingType", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/home/home_mac_backup", RouteMeta.build(RouteType.ACTIVITY, MacBackupActivity.class, "/home/home_mac_backup", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/home_my_share_activity", RouteMeta.build(RouteType.ACTIVITY, MyShareActivity.class, "/home/home_my_share_activity", "home", null, -1, Integer.MIN_VALUE));
    // Here "check_share_source_type" uses code 3, while both share-detail data keys use code 8.
    atlas.put("/home/home_my_share_details_activity", RouteMeta.build(RouteType.ACTIVITY, ShareDetailsActivity.class, "/home/home_my_share_details_activity", "home", new java.util.HashMap<String, Integer>(){{put("check_share_source_type", 3); put("shareDetailsDataUrl", 8); put("shareDetailsDataId", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/home/home_notepad", RouteMeta.build(RouteType.ACTIVITY, NotepadActivity.class, "/home/home_notepad", "home", null, -1, Integer.MIN_VALUE));
    // All three notepad keys use code 8, including the id. Changing the kind of the id field in
    // the edit screen requires changing its code here too.
    atlas.put("/home/home_notepad_edit", RouteMeta.build(RouteType.ACTIVITY, NotepadEditActivity.class, "/home/home_notepad_edit", "home", new java.util.HashMap<String, Integer>(){{put("mNotepadTitle", 8); put("mNotepadContent", 8); put("mNotepadId", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/home/home_phone_backup", RouteMeta.build(RouteType.ACTIVITY, PhoneBackupActivity.class, "/home/home_phone_backup", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/home_photo_classify", RouteMeta.build(RouteType.ACTIVITY, PersonPhotoClassifyActivity.class, "/home/home_photo_classify", "home", null, -1, Integer.MIN_VALUE));
    // The person-details and site-details routes both declare "mTitleName" and "mPersonSiteFileId"
    // with code 8. The person route adds two more code-8 keys for the face-or-address id and cover
    // URL.
    atlas.put("/home/home_photo_classify_person", RouteMeta.build(RouteType.ACTIVITY, PersonPhotoClassifyDetailsActivity.class, "/home/home_photo_classify_person", "home", new java.util.HashMap<String, Integer>(){{put("mTitleName", 8); put("mPersonSiteFileId", 8); put("mFaceOrAddressId", 8); put("mPersonCoverUrl", 8); }}, -1, Integer.MIN_VALUE));
    // "mNoHeData" is one of only two keys in this file with code 11; the other is the watermark
    // route's data key.
    atlas.put("/home/home_photo_no_he", RouteMeta.build(RouteType.ACTIVITY, PersonPhotoNoHeActivity.class, "/home/home_photo_no_he", "home", new java.util.HashMap<String, Integer>(){{put("mNoHeName", 8); put("mNoHeData", 11); put("mNoHeHeaderUrl", 8); }}, -1, Integer.MIN_VALUE));
    // Four keys, three of them flags or numbers and one URL key that, like the bind-device route
    // below, begins with a slash and must be matched exactly.
    atlas.put("/home/home_qrcode_add_blue_ray", RouteMeta.build(RouteType.ACTIVITY, QRCodeAddBlueRayActivity.class, "/home/home_qrcode_add_blue_ray", "home", new java.util.HashMap<String, Integer>(){{put("in_blueray_device", 0); put("in_use", 0); put("type", 3); put("/home_qrcode_add_blue_ray_url", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/home/home_qrcode_bind_device", RouteMeta.build(RouteType.ACTIVITY, QRCodeBindDeviceActivity.class, "/home/home_qrcode_bind_device", "home", new java.util.HashMap<String, Integer>(){{put("/home_qrcode_bind_device_url", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/home/home_samba_password_change", RouteMeta.build(RouteType.ACTIVITY, SambaPasswordChangeActivity.class, "/home/home_samba_password_change", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/home_samba_path", RouteMeta.build(RouteType.ACTIVITY, SambaPathActivity.class, "/home/home_samba_path", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/home_samba_service", RouteMeta.build(RouteType.ACTIVITY, SambaActivity.class, "/home/home_samba_service", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/home_search_device_activity", RouteMeta.build(RouteType.ACTIVITY, SearchDeviceActivity.class, "/home/home_search_device_activity", "home", null, -1, Integer.MIN_VALUE));
    // The backup source uses code 3 and the photo flag code 0, the same split between numeric and
    // flag keys seen on the blueray and cloud routes.
    atlas.put("/home/home_select_album_backup", RouteMeta.build(RouteType.ACTIVITY, SelectAlbumBackupActivity.class, "/home/home_select_album_backup", "home", new java.util.HashMap<String, Integer>(){{put("home_select_backup_source", 3); put("home_select_backup_type_is_photo", 0); }}, -1, Integer.MIN_VALUE));
    atlas.put("/home/home_site_photo_classify_details", RouteMeta.build(RouteType.ACTIVITY, SitePhotoClassifyDetailsActivity.class, "/home/home_site_photo_classify_details", "home", new java.util.HashMap<String, Integer>(){{put("mTitleName", 8); put("mPersonSiteFileId", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/home/home_site_scene_photo_classify", RouteMeta.build(RouteType.ACTIVITY, SitePhotoClassifyActivity.class, "/home/home_site_scene_photo_classify", "home", new java.util.HashMap<String, Integer>(){{put("site_scene_type", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/home/home_sms_backup", RouteMeta.build(RouteType.ACTIVITY, SmsBackupActivity.class, "/home/home_sms_backup", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/home_sms_backup_history", RouteMeta.build(RouteType.ACTIVITY, SmsBackupHistoryActivity.class, "/home/home_sms_backup_history", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/home_sms_history_detail", RouteMeta.build(RouteType.ACTIVITY, SmsHistoryDetailActivity.class, "/home/home_sms_history_detail", "home", new java.util.HashMap<String, Integer>(){{put("phoneBackupRecords", 10); }}, -1, Integer.MIN_VALUE));
    atlas.put("/home/home_sms_history_detail_child", RouteMeta.build(RouteType.ACTIVITY, SmsHistoryDetailChildActivity.class, "/home/home_sms_history_detail_child", "home", null, -1, Integer.MIN_VALUE));
    // Largest table in the file, with six keys. "usbTotalSize" and "usbUsedSize" share code 4 with
    // the burn free-size keys, and "home_usb_readonly" uses code 0 like the other boolean-looking
    // flags.
    atlas.put("/home/home_usb_backup_file_list", RouteMeta.build(RouteType.ACTIVITY, USBFileListActivity.class, "/home/home_usb_backup_file_list", "home", new java.util.HashMap<String, Integer>(){{put("usbTotalSize", 4); put("home_usb_name", 8); put("usbId", 8); put("usbUsedSize", 4); put("home_usb_href", 8); put("home_usb_readonly", 0); }}, -1, Integer.MIN_VALUE));
    atlas.put("/home/home_usb_backup_home", RouteMeta.build(RouteType.ACTIVITY, USBBackActivity.class, "/home/home_usb_backup_home", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/home_wechat_file_backup", RouteMeta.build(RouteType.ACTIVITY, WeChatBackupActivity.class, "/home/home_wechat_file_backup", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/home_wechat_file_preview", RouteMeta.build(RouteType.ACTIVITY, WeChatFilesActivity.class, "/home/home_wechat_file_preview", "home", new java.util.HashMap<String, Integer>(){{put("isBackup", 0); }}, -1, Integer.MIN_VALUE));
    // The last three non-test routes are PROVIDER entries, so they register service classes rather
    // than screens. JsonServiceImpl is written with its full package because it is not among the
    // imports; the other two providers are imported.
    atlas.put("/home/json_service", RouteMeta.build(RouteType.PROVIDER, com.lorvito.home.service.JsonServiceImpl.class, "/home/json_service", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/qrcode_api", RouteMeta.build(RouteType.PROVIDER, QRCodeService.class, "/home/qrcode_api", "home", null, -1, Integer.MIN_VALUE));
    // Provider routes never declare a parameter table here, so each passes null like the screens
    // without extras.
    atlas.put("/home/service_api", RouteMeta.build(RouteType.PROVIDER, HomeApiService.class, "/home/service_api", "home", null, -1, Integer.MIN_VALUE));
    // The final entry is a plain activity route with no extras, keyed and grouped under "home"
    // like every other entry in this method.
    atlas.put("/home/test_home", RouteMeta.build(RouteType.ACTIVITY, TestHomeActivity.class, "/home/test_home", "home", null, -1, Integer.MIN_VALUE));
  }
}
