/*
 * Fills the router's route map with the eighteen activity routes of the fileshare group. Each path
 * is paired with its activity class and, for every route but collected_file_list, a map from extra
 * name to type code. Under ARouter's TypeKind, 0 is boolean, 3 int, 4 long and 8 String. Many
 * extra names recur across routes with the same code, such as secretKey and the upload set shared
 * by the four upload routes. Nothing is launched here; routes are only registered when the router
 * calls loadInto.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.lorvito.fileshare.view.AlbumBackupTransferActivity;
import com.lorvito.fileshare.view.AudioFileUploadActivity;
import com.lorvito.fileshare.view.FileTransferListActivity;
import com.lorvito.fileshare.view.DocumentFileUploadActivity;
import com.lorvito.fileshare.view.FileCollectedListActivity;
import com.lorvito.fileshare.view.FileSecondDirsActivity;
import com.lorvito.fileshare.view.FileSelectDirsActivity;
import com.lorvito.fileshare.view.FileSelectRootDirsActivity;
import com.lorvito.fileshare.view.FileSelectUSBRootDirsActivity;
import com.lorvito.fileshare.view.LocalStorageFileUploadActivity;
import com.lorvito.fileshare.view.NewFolderActivity;
import com.lorvito.fileshare.view.PVUploadActivity;
import com.lorvito.fileshare.view.PhotoDetailActivity;
import com.lorvito.fileshare.view.PrivacySpaceFileListActivity;
import com.lorvito.fileshare.view.SingleTypeFileActivity;
import com.lorvito.fileshare.view.SingleTypeFileInfoActivity;
import com.lorvito.fileshare.view.SingleTypeFileLoadingActivity;
import com.lorvito.fileshare.view.USBFileTransferListActivity;

import java.util.Map;

/**
 * Implementing IRouteGroup lets the router load this group's routes through loadInto when the
 * group is first needed.
 */
public class ARouter$$Group$$fileshare implements IRouteGroup {
  /**
   * Each inner HashMap uses double-brace initialization, an anonymous subclass built afresh on
   * every loadInto call. Its entries are unordered name-to-type pairs, so their order here has no
   * effect.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Parameter map values are ARouter TypeKind ordinals.
    atlas.put("/fileshare/collected_file_list", RouteMeta.build(RouteType.ACTIVITY, FileCollectedListActivity.class, "/fileshare/collected_file_list", "fileshare", null, -1, -2147483648));
    atlas.put("/fileshare/file_new_folder", RouteMeta.build(RouteType.ACTIVITY, NewFolderActivity.class, "/fileshare/file_new_folder", "fileshare", new java.util.HashMap<String, Integer>() {{put("new_folder_url", 8); put("new_folder_title", 8); }}, -1, -2147483648));
    // isCollected is a boolean (0), beside the String title and url.
    atlas.put("/fileshare/file_second_dirs", RouteMeta.build(RouteType.ACTIVITY, FileSecondDirsActivity.class, "/fileshare/file_second_dirs", "fileshare", new java.util.HashMap<String, Integer>() {{put("title", 8); put("url", 8); put("isCollected", 0); }}, -1, -2147483648));
    // Three of these names begin with a slash, for example "/file_select_dirs_title", while
    // siblings such as file_select_dirs_root_path do not. The slash is part of the key, so the
    // extra has to be supplied under the name exactly as written, slash included.
    atlas.put("/fileshare/file_select_dirs", RouteMeta.build(RouteType.ACTIVITY, FileSelectDirsActivity.class, "/fileshare/file_select_dirs", "fileshare", new java.util.HashMap<String, Integer>() {{put("/file_select_sure_btn_title", 8); put("file_select_is_show_select_all", 0); put("/file_select_dirs_title", 8); put("secretKey", 8); put("file_select_is_multiple_item", 0); put("file_select_is_usb", 0); put("/file_select_dirs_type", 8); put("file_select_dirs_root_path", 8); put("file_select_is_only_show_folder", 0); }}, -1, -2147483648));
    // file_select_dirs_request_code is declared int (3), unlike the boolean flags beside it. This
    // route also takes isShowUSB and file_select_is_only_show_usb_folder.
    atlas.put("/fileshare/file_select_dirs_root", RouteMeta.build(RouteType.ACTIVITY, FileSelectRootDirsActivity.class, "/fileshare/file_select_dirs_root", "fileshare", new java.util.HashMap<String, Integer>() {{put("/file_select_dirs_title", 8); put("isShowUSB", 0); put("file_select_is_multiple_item", 0); put("/file_select_dirs_type", 8); put("file_select_dirs_request_code", 3); put("file_select_is_only_show_usb_folder", 0); put("file_select_is_only_show_folder", 0); }}, -1, -2147483648));
    // Declares the same five names and types as the root picker above, without its two USB
    // visibility flags.
    atlas.put("/fileshare/file_select_dirs_usb_root", RouteMeta.build(RouteType.ACTIVITY, FileSelectUSBRootDirsActivity.class, "/fileshare/file_select_dirs_usb_root", "fileshare", new java.util.HashMap<String, Integer>() {{put("/file_select_dirs_title", 8); put("file_select_is_multiple_item", 0); put("/file_select_dirs_type", 8); put("file_select_dirs_request_code", 3); put("file_select_is_only_show_folder", 0); }}, -1, -2147483648));
    // The only extra here is the boolean isWeChatBackup.
    atlas.put("/fileshare/file_share_album_backup_transfer", RouteMeta.build(RouteType.ACTIVITY, AlbumBackupTransferActivity.class, "/fileshare/file_share_album_backup_transfer", "fileshare", new java.util.HashMap<String, Integer>() {{put("isWeChatBackup", 0); }}, -1, -2147483648));
    // These are three separate int keys. usb_transfer_list below uses the plain "type" key on its
    // own.
    // secretKey and previous_route recur across the photo, file info, loading and privacy routes,
    // always as String.
    atlas.put("/fileshare/photo_detail", RouteMeta.build(RouteType.ACTIVITY, PhotoDetailActivity.class, "/fileshare/photo_detail", "fileshare", new java.util.HashMap<String, Integer>() {{put("secretKey", 8); put("photo_detail_can_download", 0); put("position", 3); put("previous_route", 8); }}, -1, -2147483648));
    atlas.put("/fileshare/privacy_space_file_list", RouteMeta.build(RouteType.ACTIVITY, PrivacySpaceFileListActivity.class, "/fileshare/privacy_space_file_list", "fileshare", new java.util.HashMap<String, Integer>() {{put("secretKey", 8); }}, -1, -2147483648));
    // fileType is declared as a String, not an int, and single_type_list_is_from_share_moment is a
    // boolean.
    atlas.put("/fileshare/single_type_file", RouteMeta.build(RouteType.ACTIVITY, SingleTypeFileActivity.class, "/fileshare/single_type_file", "fileshare", new java.util.HashMap<String, Integer>() {{put("single_type_list_is_from_share_moment", 0); put("fileType", 8); }}, -1, -2147483648));
    // fileId is a String here, and the loading route names its id loading_file_id instead. A
    // caller moving between the two routes must use each route's own key.
    atlas.put("/fileshare/single_type_file_info", RouteMeta.build(RouteType.ACTIVITY, SingleTypeFileInfoActivity.class, "/fileshare/single_type_file_info", "fileshare", new java.util.HashMap<String, Integer>() {{put("secretKey", 8); put("can_download_permission", 0); put("previous_route", 8); put("fileId", 8); }}, -1, -2147483648));
    // loading_size is the only long (4) extra on this route. The other seven are Strings,
    // including both loading_url and download_url.
    atlas.put("/fileshare/single_type_file_loading", RouteMeta.build(RouteType.ACTIVITY, SingleTypeFileLoadingActivity.class, "/fileshare/single_type_file_loading", "fileshare", new java.util.HashMap<String, Integer>() {{put("loading_size", 4); put("secretKey", 8); put("loading_file_id", 8); put("download_url", 8); put("loading_name", 8); put("loading_type", 8); put("previous_route", 8); put("loading_url", 8); }}, -1, -2147483648));
    // The audio, document and other-file upload routes declare an identical set of six extras.
    // usbTotalSize and usbUsedSize are long (4), upload_to_usb and
    // file_select_is_only_show_usb_folder are boolean, and upload_to_where and usbId are String.
    atlas.put("/fileshare/upload_audio", RouteMeta.build(RouteType.ACTIVITY, AudioFileUploadActivity.class, "/fileshare/upload_audio", "fileshare", new java.util.HashMap<String, Integer>() {{put("upload_to_where", 8); put("upload_to_usb", 0); put("usbTotalSize", 4); put("usbId", 8); put("file_select_is_only_show_usb_folder", 0); put("usbUsedSize", 4); }}, -1, -2147483648));
    atlas.put("/fileshare/upload_document", RouteMeta.build(RouteType.ACTIVITY, DocumentFileUploadActivity.class, "/fileshare/upload_document", "fileshare", new java.util.HashMap<String, Integer>() {{put("upload_to_where", 8); put("upload_to_usb", 0); put("usbTotalSize", 4); put("usbId", 8); put("file_select_is_only_show_usb_folder", 0); put("usbUsedSize", 4); }}, -1, -2147483648));
    atlas.put("/fileshare/upload_other_file", RouteMeta.build(RouteType.ACTIVITY, LocalStorageFileUploadActivity.class, "/fileshare/upload_other_file", "fileshare", new java.util.HashMap<String, Integer>() {{put("upload_to_where", 8); put("upload_to_usb", 0); put("usbTotalSize", 4); put("usbId", 8); put("file_select_is_only_show_usb_folder", 0); put("usbUsedSize", 4); }}, -1, -2147483648));
    // Adds one boolean (0) extra, pvUploadType, to the same six-extra upload set.
    atlas.put("/fileshare/upload_photo_video", RouteMeta.build(RouteType.ACTIVITY, PVUploadActivity.class, "/fileshare/upload_photo_video", "fileshare", new java.util.HashMap<String, Integer>() {{put("upload_to_where", 8); put("upload_to_usb", 0); put("usbTotalSize", 4); put("pvUploadType", 0); put("usbId", 8); put("file_select_is_only_show_usb_folder", 0); put("usbUsedSize", 4); }}, -1, -2147483648));
    // This route and file_transfer_list below each declare a single int (3) extra named type.
    atlas.put("/fileshare/usb_transfer_list", RouteMeta.build(RouteType.ACTIVITY, USBFileTransferListActivity.class, "/fileshare/usb_transfer_list", "fileshare", new java.util.HashMap<String, Integer>() {{put("type", 3); }}, -1, -2147483648));
    // Lookup goes by key, so placing this entry after the USB route changes nothing.
    atlas.put("/fileshare/file_transfer_list", RouteMeta.build(RouteType.ACTIVITY, FileTransferListActivity.class, "/fileshare/file_transfer_list", "fileshare", new java.util.HashMap<String, Integer>() {{put("type", 3); }}, -1, -2147483648));
  }
}
