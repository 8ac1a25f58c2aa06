/*
 * Turns a layout key and a root view into the data-binding object for that layout. A static table
 * maps each R.layout value to a local id from 1 to 145. getDataBinder checks the view's tag
 * against the one string expected for that id and constructs the matching binding class. Ids 1 to
 * 50 and 51 to 100 are resolved in two switches inside getDataBinder, and ids 101 to 145 are
 * handed to getDataBinderForTag. getLayoutId runs the other way, from a tag string back to the
 * R.layout value, and convertBrIdToString names binding-variable ids; collectDependencies lists
 * further mappers. The tables are filled by static initializers, and nothing in this file writes
 * to them afterwards.
 */
package com.lorvito.home;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import com.lorvito.home.databinding.ActivityHomeBlueRayBurnSelectBindingImpl;
import databinding.ActivityHomeBlueRayStorageDeviceBindingImpl;
import com.lorvito.home.databinding.ActivityHomeCheckPrivacySpacePwdBindingImpl;
import com.lorvito.home.databinding.ActivityHomePersonPhotoClassifyBindingImpl;
import com.lorvito.home.databinding.ActivityHomePersonPhotoClassifyDetailsBindingImpl;
import com.lorvito.home.databinding.ActivityHomeSearchDeviceBindingImpl;
import com.lorvito.home.databinding.ActivityHomeShareDetailsBindingImpl;
import databinding.ActivityHomeSitePhotoClassifyDetailsBindingImpl;
import com.lorvito.home.databinding.ActivityHomeUsbFileListBindingImpl;
import com.lorvito.home.databinding.ActivityHomeAlbumBackupDetailsBindingImpl;
import com.lorvito.home.databinding.ActivityHomeCallLogsHistoryDetailBindingImpl;
import com.lorvito.home.databinding.ActivityHomeCloudSyncBackupBindingImpl;
import com.lorvito.home.databinding.ActivityHomeCloudSyncFileListBindingImpl;
import com.lorvito.home.databinding.ActivityHomeCloudSyncSelectFileBindingImpl;
import com.lorvito.home.databinding.ActivityHomeDeviceStatusBindingImpl;
import com.lorvito.home.databinding.ActivityHomeHdmiChooseCastingBindingImpl;
import com.lorvito.home.databinding.ActivityHomeMacBackupBindingImpl;
import com.lorvito.home.databinding.ActivityHomeQrcodeAddBlueRayBindingImpl;
import com.lorvito.home.databinding.ActivityHomeSmsBackupBindingImpl;
import com.lorvito.home.databinding.ViewHomeDeviceStatusBindingImpl;
import app.databinding2.AlbumBackupDetailsBinding2;
import com.lorvito.home.databinding.ViewHomeAlbumTitlebarBindingImpl;
import app.databinding2.AlbumTitleBarBinding;
import app.databinding2.BlueRayItemBindingImpl;
import app.databinding2.BlueRayStorageDeviceBinding2;
import app.databinding2.BlueRayStorageDeviceBinding5;
import app.databinding2.BlueRayStorageDeviceBinding7;
import app.databinding2.BlueRayStorageDeviceBindingImpl;
import app.databinding2.BlueRayStorageProgressBinding;
import app.databinding2.CloudSyncItemBinding;
import app.databinding2.DeviceSelectItemBinding;
import app.databinding2.FacePicItemBinding2;
import app.databinding2.FilesItemBinding3;
import app.databinding2.HdmiChooseCastingBinding;
import app.databinding2.HomeSearchBinding;
import app.databinding2.IconNameItemBindingImpl;
import app.databinding2.ItemTitleBinding;
import app.databinding2.MyShareSendBinding2;
import app.databinding2.PersonClassifyBottomBindingImpl;
import app.databinding2.PersonPhotoNoHeBinding2;
import app.databinding2.PhoneContactsBackupItemBinding;
import app.databinding2.PhotoClassifyItemBinding;
import app.databinding2.PhotoDetailsBinding;
import app.databinding2.PhotoDetailsHeaderBindingImpl;
import app.databinding2.PhotoDetailsItemBinding;
import app.databinding2.PhotoItemBinding;
import app.databinding2.PrivacySpaceBinding4;
import app.databinding2.SearchDeviceBinding3;
import app.databinding2.SearchDeviceBinding6;
import app.databinding2.SearchDeviceBinding8;
import app.databinding2.SearchDeviceBindingImpl;
import app.databinding2.SearchDeviceBindingImpl2;
import app.databinding2.ShareAcceptBinding2;
import app.databinding2.ShareDetailsBinding2;
import app.databinding2.SingleTextBinding3;
import app.databinding2.UploadFinishedBinding;
import app.databinding2.UploadFinishedBinding2;
import app.databinding2.UploadFinishedItemBindingImpl;
import com.lorvito.home.databinding.DialogNamedPersonBindingImpl;
import app.databinding2.AddWatermarkBinding2;
import app.databinding2.AlbumBackupBindingImpl;
import app.databinding2.AlbumClassifyBinding;
import app.databinding2.AlbumFragmentBinding;
import app.databinding2.AlbumPersonItemBinding;
import app.databinding2.AlbumSiteItemBindingImpl;
import app.databinding2.AlbumSmartClassifyBinding;
import app.databinding2.AlbumTimeLineBinding2;
import app.databinding2.BaseViewBindingImpl;
import app.databinding2.BlueRayBindDiscBinding;
import app.databinding2.BlueRayBurnQueueBindingImpl;
import app.databinding2.BlueRayCoverDirsBindingImpl;
import app.databinding2.BlueRayCoverItemBinding2;
import app.databinding2.BlueRayEditInfoBinding2;
import app.databinding2.BlueRayEditNameDescBinding2;
import app.databinding2.BlueRayItemBinding;
import app.databinding2.BlueRayNewBurnBindingImpl;
import app.databinding2.BlueRaySelectTagBinding2;
import app.databinding2.BurnQueueItemBinding;
import app.databinding2.BurnQueueItemBindingImpl;
import app.databinding2.CallLogDetailItemBinding;
import app.databinding2.CallLogsBackupHistoryBindingImpl;
import app.databinding2.CallLogsHistoryDetailChildBinding2;
import app.databinding2.CloudFileDialogBinding;
import app.databinding2.CloudSyncDownloadListBinding2;
import app.databinding2.CloudSyncItemBinding3;
import app.databinding2.CloudSyncListBinding;
import app.databinding2.CloudSyncLoginBindingImpl;
import app.databinding2.CloudSyncTransferListBinding2;
import app.databinding2.CloudSyncUploadListBindingImpl;
import app.databinding2.ContactsBackupHistoryBindingImpl;
import app.databinding2.DiscItemBinding;
import app.databinding2.FacePicItemBinding4;
import app.databinding2.FileItemBinding2;
import app.databinding2.FileItemBindingImpl;
import app.databinding2.FilesItemBinding;
import app.databinding2.FilesItemBindingImpl;
import app.databinding2.FilesResourceItemBindingImpl;
import app.databinding2.FragmentBackupBinding;
import app.databinding2.HdmiCastingBinding;
import app.databinding2.HdmiCheckBindingImpl;
import app.databinding2.HomeBackupBinding;
import app.databinding2.HomeFragmentBindingImpl;
import app.databinding2.InputConfirmBinding;
import app.databinding2.MyShareAcceptBinding;
import app.databinding2.MyShareAcceptItemBinding;
import app.databinding2.MyShareItemBinding;
import app.databinding2.MyShareSendBindingImpl;
import app.databinding2.NearestBindingImpl;
import app.databinding2.NotepadEditBinding;
import app.databinding2.NotepadItemBinding2;
import app.databinding2.NotepadListBindingImpl;
import app.databinding2.PVFolderItemBindingImpl;
import app.databinding2.PhoneBackupBindingImpl;
import app.databinding2.PhoneBackupRecordsItemBinding;
import app.databinding2.PhotoClassifyItemBinding2;
import app.databinding2.PhotoDetailsChildBinding;
import app.databinding2.PhotoDetailsTimeBindingImpl;
import app.databinding2.DraweeImageBinding;
import app.databinding2.PrivacySpaceBinding2;
import app.databinding2.QrCodeBindDeviceBindingImpl;
import app.databinding2.SambaBinding2;
import app.databinding2.SambaPasswordChangeBinding2;
import app.databinding2.SambaPathBindingImpl;
import app.databinding2.SelectAlbumBackupBinding2;
import app.databinding2.ShareDetailsItemBinding;
import app.databinding2.ShareTimeItemBinding;
import app.databinding2.SingleTextBinding2;
import app.databinding2.SitePhotoClassifyBinding;
import app.databinding2.SitePhotoItemBinding;
import app.databinding2.SmsBackupHistoryBinding2;
import app.databinding2.SmsBackupItemBinding;
import app.databinding2.SmsHistoryDetailBindingImpl;
import app.databinding2.SmsHistoryDetailChildBinding2;
import app.databinding2.SmsItemBinding;
import app.databinding2.SmsItemBinding2;
import app.databinding2.TextItemBinding;
import app.databinding2.TitleTextBinding;
import app.databinding2.UsbBackupBinding2;
import app.databinding2.UsbDeviceItemBindingImpl;
import app.databinding2.VideoItemBinding;
import app.databinding2.ViewPagerBinding;
import app.databinding2.WeChatBackupBindingImpl;
import app.databinding2.WeChatFileItemBinding;
import app.databinding2.WeChatFilesBinding2;
import app.databinding2.WeChatFilesChildBinding;

/**
 * Extends the library's DataBinderMapper with per-layout dispatch. All lookup state is static and
 * built when the class is first initialized, so every instance answers identically and
 * constructing one builds no tables.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  
  /**
   * Local ids start at 1 so that 0, the value SparseIntArray.get returns for a missing key, never
   * names a layout. The first switch of getDataBinder returns an AddWatermarkBinding2 for tag
   * layout/activity_home_add_watermark_0.
   */
  private static final int LAYOUT_ACTIVITYHOMEADDWATERMARK = 1;

  /**
   * First switch of getDataBinder; returns an AlbumFragmentBinding when the root tag is
   * layout/activity_home_album_0, and throws IllegalArgumentException otherwise.
   */
  private static final int LAYOUT_ACTIVITYHOMEALBUM = 2;

  /**
   * First switch of getDataBinder; returns an AlbumBackupBindingImpl when the root tag is
   * layout/activity_home_album_backup_0, and throws otherwise.
   */
  private static final int LAYOUT_ACTIVITYHOMEALBUMBACKUP = 3;

  /**
   * First switch of getDataBinder; returns an ActivityHomeAlbumBackupDetailsBindingImpl when the
   * root tag is layout/activity_home_album_backup_details_0.
   */
  private static final int LAYOUT_ACTIVITYHOMEALBUMBACKUPDETAILS = 4;

  /**
   * First switch of getDataBinder; returns a BlueRayBindDiscBinding when the root tag is
   * layout/activity_home_blue_ray_bind_disc_0.
   */
  private static final int LAYOUT_ACTIVITYHOMEBLUERAYBINDDISC = 5;

  /**
   * First switch of getDataBinder; returns a BlueRayBurnQueueBindingImpl when the root tag is
   * layout/activity_home_blue_ray_burn_queue_0.
   */
  private static final int LAYOUT_ACTIVITYHOMEBLUERAYBURNQUEUE = 6;

  /**
   * First switch of getDataBinder; returns an ActivityHomeBlueRayBurnSelectBindingImpl when the
   * root tag is layout/activity_home_blue_ray_burn_select_0.
   */
  private static final int LAYOUT_ACTIVITYHOMEBLUERAYBURNSELECT = 7;

  /**
   * First switch of getDataBinder; returns a BlueRayCoverItemBinding2 when the root tag is
   * layout/activity_home_blue_ray_cover_0.
   */
  private static final int LAYOUT_ACTIVITYHOMEBLUERAYCOVER = 8;

  /**
   * First switch of getDataBinder; returns a BlueRayCoverDirsBindingImpl when the root tag is
   * layout/activity_home_blue_ray_cover_dirs_0.
   */
  private static final int LAYOUT_ACTIVITYHOMEBLUERAYCOVERDIRS = 9;

  /**
   * First switch of getDataBinder; returns a BlueRayEditInfoBinding2 when the root tag is
   * layout/activity_home_blue_ray_edit_info_0.
   */
  private static final int LAYOUT_ACTIVITYHOMEBLUERAYEDITINFO = 10;

  /**
   * First switch of getDataBinder; returns a BlueRayEditNameDescBinding2 when the root tag is
   * layout/activity_home_blue_ray_edit_name_desc_0.
   */
  private static final int LAYOUT_ACTIVITYHOMEBLUERAYEDITNAMEDESC = 11;

  /**
   * First switch of getDataBinder; returns a BlueRayNewBurnBindingImpl when the root tag is
   * layout/activity_home_blue_ray_new_burn_0.
   */
  private static final int LAYOUT_ACTIVITYHOMEBLUERAYNEWBURN = 12;

  /**
   * First switch of getDataBinder; returns a BlueRaySelectTagBinding2 when the root tag is
   * layout/activity_home_blue_ray_select_tag_0.
   */
  private static final int LAYOUT_ACTIVITYHOMEBLUERAYSELECTTAG = 13;

  /**
   * First switch of getDataBinder; returns an ActivityHomeBlueRayStorageDeviceBindingImpl when the
   * root tag is layout/activity_home_blue_ray_storage_device_0.
   */
  private static final int LAYOUT_ACTIVITYHOMEBLUERAYSTORAGEDEVICE = 14;

  /**
   * First switch of getDataBinder; returns a HomeBackupBinding when the root tag is
   * layout/activity_home_call_logs_backup_0.
   */
  private static final int LAYOUT_ACTIVITYHOMECALLLOGSBACKUP = 15;

  /**
   * First switch of getDataBinder; returns a CallLogsBackupHistoryBindingImpl when the root tag is
   * layout/activity_home_call_logs_backup_history_0.
   */
  private static final int LAYOUT_ACTIVITYHOMECALLLOGSBACKUPHISTORY = 16;

  /**
   * First switch of getDataBinder; returns an ActivityHomeCallLogsHistoryDetailBindingImpl when
   * the root tag is layout/activity_home_call_logs_history_detail_0.
   */
  private static final int LAYOUT_ACTIVITYHOMECALLLOGSHISTORYDETAIL = 17;

  /**
   * First switch of getDataBinder; returns an ActivityHomeCheckPrivacySpacePwdBindingImpl when the
   * root tag is layout/activity_home_check_privacy_space_pwd_0.
   */
  private static final int LAYOUT_ACTIVITYHOMECHECKPRIVACYSPACEPWD = 18;

  /**
   * First switch of getDataBinder; returns an ActivityHomeCloudSyncBackupBindingImpl when the root
   * tag is layout/activity_home_cloud_sync_backup_0.
   */
  private static final int LAYOUT_ACTIVITYHOMECLOUDSYNCBACKUP = 19;

  /**
   * First switch of getDataBinder; returns an ActivityHomeCloudSyncFileListBindingImpl when the
   * root tag is layout/activity_home_cloud_sync_file_list_0.
   */
  private static final int LAYOUT_ACTIVITYHOMECLOUDSYNCFILELIST = 20;

  /**
   * First switch of getDataBinder; returns a CloudSyncListBinding when the root tag is
   * layout/activity_home_cloud_sync_list_0.
   */
  private static final int LAYOUT_ACTIVITYHOMECLOUDSYNCLIST = 21;

  /**
   * First switch of getDataBinder; returns a CloudSyncLoginBindingImpl when the root tag is
   * layout/activity_home_cloud_sync_login_0.
   */
  private static final int LAYOUT_ACTIVITYHOMECLOUDSYNCLOGIN = 22;

  /**
   * First switch of getDataBinder; returns an ActivityHomeCloudSyncSelectFileBindingImpl when the
   * root tag is layout/activity_home_cloud_sync_select_file_0.
   */
  private static final int LAYOUT_ACTIVITYHOMECLOUDSYNCSELECTFILE = 23;

  /**
   * First switch of getDataBinder; returns a CloudSyncTransferListBinding2 when the root tag is
   * layout/activity_home_cloud_sync_transfer_list_0.
   */
  private static final int LAYOUT_ACTIVITYHOMECLOUDSYNCTRANSFERLIST = 24;

  /**
   * First switch of getDataBinder; returns a FragmentBackupBinding when the root tag is
   * layout/activity_home_contacts_backup_0.
   */
  private static final int LAYOUT_ACTIVITYHOMECONTACTSBACKUP = 25;

  /**
   * First switch of getDataBinder; returns a ContactsBackupHistoryBindingImpl when the root tag is
   * layout/activity_home_contacts_backup_history_0.
   */
  private static final int LAYOUT_ACTIVITYHOMECONTACTSBACKUPHISTORY = 26;

  /**
   * First switch of getDataBinder; returns an ActivityHomeDeviceStatusBindingImpl when the root
   * tag is layout/activity_home_device_status_0.
   */
  private static final int LAYOUT_ACTIVITYHOMEDEVICESTATUS = 27;

  /**
   * First switch of getDataBinder; returns a HdmiCastingBinding when the root tag is
   * layout/activity_home_hdmi_casting_show_0.
   */
  private static final int LAYOUT_ACTIVITYHOMEHDMICASTINGSHOW = 28;

  /**
   * First switch of getDataBinder; returns a HdmiCheckBindingImpl when the root tag is
   * layout/activity_home_hdmi_check_0.
   */
  private static final int LAYOUT_ACTIVITYHOMEHDMICHECK = 29;

  /**
   * First switch of getDataBinder; returns an ActivityHomeHdmiChooseCastingBindingImpl when the
   * root tag is layout/activity_home_hdmi_choose_casting_0.
   */
  private static final int LAYOUT_ACTIVITYHOMEHDMICHOOSECASTING = 30;

  /**
   * First switch of getDataBinder; returns an ActivityHomeMacBackupBindingImpl when the root tag
   * is layout/activity_home_mac_backup_0.
   */
  private static final int LAYOUT_ACTIVITYHOMEMACBACKUP = 31;

  /**
   * First switch of getDataBinder; returns a ViewPagerBinding when the root tag is
   * layout/activity_home_my_share_0.
   */
  private static final int LAYOUT_ACTIVITYHOMEMYSHARE = 32;

  /**
   * First switch of getDataBinder; returns a NotepadListBindingImpl when the root tag is
   * layout/activity_home_notepad_0.
   */
  private static final int LAYOUT_ACTIVITYHOMENOTEPAD = 33;

  /**
   * First switch of getDataBinder; returns a NotepadEditBinding when the root tag is
   * layout/activity_home_notepad_edit_0.
   */
  private static final int LAYOUT_ACTIVITYHOMENOTEPADEDIT = 34;

  /**
   * First switch of getDataBinder; returns an ActivityHomePersonPhotoClassifyBindingImpl when the
   * root tag is layout/activity_home_person_photo_classify_0.
   */
  private static final int LAYOUT_ACTIVITYHOMEPERSONPHOTOCLASSIFY = 35;

  /**
   * First switch of getDataBinder; returns an ActivityHomePersonPhotoClassifyDetailsBindingImpl
   * when the root tag is layout/activity_home_person_photo_classify_details_0.
   */
  private static final int LAYOUT_ACTIVITYHOMEPERSONPHOTOCLASSIFYDETAILS = 36;

  /**
   * First switch of getDataBinder; returns a PersonPhotoNoHeBinding2 when the root tag is
   * layout/activity_home_person_photo_no_he_0.
   */
  private static final int LAYOUT_ACTIVITYHOMEPERSONPHOTONOHE = 37;

  /**
   * First switch of getDataBinder; returns a PhoneBackupBindingImpl when the root tag is
   * layout/activity_home_phone_backup_0.
   */
  private static final int LAYOUT_ACTIVITYHOMEPHONEBACKUP = 38;

  /**
   * First switch of getDataBinder; returns an ActivityHomeQrcodeAddBlueRayBindingImpl when the
   * root tag is layout/activity_home_qrcode_add_blue_ray_0.
   */
  private static final int LAYOUT_ACTIVITYHOMEQRCODEADDBLUERAY = 39;

  /**
   * First switch of getDataBinder; returns a QrCodeBindDeviceBindingImpl when the root tag is
   * layout/activity_home_qrcode_bind_device_0.
   */
  private static final int LAYOUT_ACTIVITYHOMEQRCODEBINDDEVICE = 40;

  /**
   * First switch of getDataBinder; returns a SambaBinding2 when the root tag is
   * layout/activity_home_samba_0.
   */
  private static final int LAYOUT_ACTIVITYHOMESAMBA = 41;

  /**
   * First switch of getDataBinder; returns a SambaPasswordChangeBinding2 when the root tag is
   * layout/activity_home_samba_password_change_0.
   */
  private static final int LAYOUT_ACTIVITYHOMESAMBAPASSWORDCHANGE = 42;

  /**
   * First switch of getDataBinder; returns a SambaPathBindingImpl when the root tag is
   * layout/activity_home_samba_path_0.
   */
  private static final int LAYOUT_ACTIVITYHOMESAMBAPATH = 43;

  /**
   * First switch of getDataBinder; returns an ActivityHomeSearchDeviceBindingImpl when the root
   * tag is layout/activity_home_search_device_0.
   */
  private static final int LAYOUT_ACTIVITYHOMESEARCHDEVICE = 44;

  /**
   * First switch of getDataBinder; returns a SelectAlbumBackupBinding2 when the root tag is
   * layout/activity_home_select_album_backup_0.
   */
  private static final int LAYOUT_ACTIVITYHOMESELECTALBUMBACKUP = 45;

  /**
   * First switch of getDataBinder; returns an ActivityHomeShareDetailsBindingImpl when the root
   * tag is layout/activity_home_share_details_0.
   */
  private static final int LAYOUT_ACTIVITYHOMESHAREDETAILS = 46;

  /**
   * First switch of getDataBinder; returns a SitePhotoClassifyBinding when the root tag is
   * layout/activity_home_site_photo_classify_0.
   */
  private static final int LAYOUT_ACTIVITYHOMESITEPHOTOCLASSIFY = 47;

  /**
   * First switch of getDataBinder; returns an ActivityHomeSitePhotoClassifyDetailsBindingImpl when
   * the root tag is layout/activity_home_site_photo_classify_details_0.
   */
  private static final int LAYOUT_ACTIVITYHOMESITEPHOTOCLASSIFYDETAILS = 48;

  /**
   * First switch of getDataBinder; returns an ActivityHomeSmsBackupBindingImpl when the root tag
   * is layout/activity_home_sms_backup_0.
   */
  private static final int LAYOUT_ACTIVITYHOMESMSBACKUP = 49;

  /**
   * Highest id the first switch handles; returns a SmsBackupHistoryBinding2 for tag
   * layout/activity_home_sms_backup_history_0. A new layout numbered 50 or below needs its case in
   * that switch.
   */
  private static final int LAYOUT_ACTIVITYHOMESMSBACKUPHISTORY = 50;

  /**
   * Lowest id past the first switch: it falls through to the range check, which sends 51 to 100 to
   * the second switch; returns SmsHistoryDetailBindingImpl for tag
   * layout/activity_home_sms_history_detail_0.
   */
  private static final int LAYOUT_ACTIVITYHOMESMSHISTORYDETAIL = 51;

  /**
   * Second switch of getDataBinder; returns a SmsHistoryDetailChildBinding2 when the root tag is
   * layout/activity_home_sms_history_detail_child_0.
   */
  private static final int LAYOUT_ACTIVITYHOMESMSHISTORYDETAILCHILD = 52;

  /**
   * Second switch of getDataBinder; returns a BaseViewBindingImpl when the root tag is
   * layout/activity_home_test_home_0.
   */
  private static final int LAYOUT_ACTIVITYHOMETESTHOME = 53;

  /**
   * Second switch of getDataBinder; returns a UsbBackupBinding2 when the root tag is
   * layout/activity_home_usb_backup_0.
   */
  private static final int LAYOUT_ACTIVITYHOMEUSBBACKUP = 54;

  /**
   * Second switch of getDataBinder; returns an ActivityHomeUsbFileListBindingImpl when the root
   * tag is layout/activity_home_usb_file_list_0.
   */
  private static final int LAYOUT_ACTIVITYHOMEUSBFILELIST = 55;

  /**
   * Second switch of getDataBinder; returns a WeChatBackupBindingImpl when the root tag is
   * layout/activity_home_wechat_backup_0.
   */
  private static final int LAYOUT_ACTIVITYHOMEWECHATBACKUP = 56;

  /**
   * Second switch of getDataBinder; returns a WeChatFilesBinding2 when the root tag is
   * layout/activity_home_wechat_files_0.
   */
  private static final int LAYOUT_ACTIVITYHOMEWECHATFILES = 57;

  /**
   * Second switch of getDataBinder; returns an InputConfirmBinding when the root tag is
   * layout/dialog_edit_0.
   */
  private static final int LAYOUT_DIALOGEDIT = 58;

  /**
   * Second switch of getDataBinder; returns a DialogNamedPersonBindingImpl when the root tag is
   * layout/dialog_named_person_0.
   */
  private static final int LAYOUT_DIALOGNAMEDPERSON = 59;

  /**
   * Second switch of getDataBinder; returns a CloudFileDialogBinding when the root tag is
   * layout/dialog_usb_add_file_to_usb_0.
   */
  private static final int LAYOUT_DIALOGUSBADDFILETOUSB = 60;

  /**
   * Second switch of getDataBinder; returns an AlbumSmartClassifyBinding when the root tag is
   * layout/fragment_album_smart_classify_0.
   */
  private static final int LAYOUT_FRAGMENTALBUMSMARTCLASSIFY = 61;

  /**
   * Second switch of getDataBinder; returns an AlbumTimeLineBinding2 when the root tag is
   * layout/fragment_album_time_line_0.
   */
  private static final int LAYOUT_FRAGMENTALBUMTIMELINE = 62;

  /**
   * Second switch of getDataBinder; returns a CloudSyncDownloadListBinding2 when the root tag is
   * layout/fragment_cloud_sync_transfer_download_0.
   */
  private static final int LAYOUT_FRAGMENTCLOUDSYNCTRANSFERDOWNLOAD = 63;

  /**
   * Second switch of getDataBinder; returns a CloudSyncUploadListBindingImpl when the root tag is
   * layout/fragment_cloud_sync_transfer_upload_0.
   */
  private static final int LAYOUT_FRAGMENTCLOUDSYNCTRANSFERUPLOAD = 64;

  /**
   * Second switch of getDataBinder; returns a CallLogsHistoryDetailChildBinding2 when the root tag
   * is layout/fragment_home_call_logs_history_detail_0.
   */
  private static final int LAYOUT_FRAGMENTHOMECALLLOGSHISTORYDETAIL = 65;

  /**
   * Second switch of getDataBinder; returns a HomeFragmentBindingImpl when the root tag is
   * layout/fragment_home_home_0.
   */
  private static final int LAYOUT_FRAGMENTHOMEHOME = 66;

  /**
   * Second switch of getDataBinder; returns a MyShareAcceptBinding when the root tag is
   * layout/fragment_home_my_share_accept_0.
   */
  private static final int LAYOUT_FRAGMENTHOMEMYSHAREACCEPT = 67;

  /**
   * Second switch of getDataBinder; returns a MyShareSendBindingImpl when the root tag is
   * layout/fragment_home_my_share_send_0.
   */
  private static final int LAYOUT_FRAGMENTHOMEMYSHARESEND = 68;

  /**
   * Second switch of getDataBinder; returns a NearestBindingImpl when the root tag is
   * layout/fragment_home_nearest_0.
   */
  private static final int LAYOUT_FRAGMENTHOMENEAREST = 69;

  /**
   * Second switch of getDataBinder; returns a PrivacySpaceBinding2 when the root tag is
   * layout/fragment_home_privacy_space_0.
   */
  private static final int LAYOUT_FRAGMENTHOMEPRIVACYSPACE = 70;

  /**
   * Second switch of getDataBinder; returns a WeChatFilesChildBinding when the root tag is
   * layout/fragment_home_wechat_files_0.
   */
  private static final int LAYOUT_FRAGMENTHOMEWECHATFILES = 71;

  /**
   * Second switch of getDataBinder; returns a PhotoClassifyItemBinding2 when the root tag is
   * layout/item_add_watermark_0.
   */
  private static final int LAYOUT_ITEMADDWATERMARK = 72;

  /**
   * Second switch of getDataBinder; returns an AlbumClassifyBinding when the root tag is
   * layout/item_album_group_0.
   */
  private static final int LAYOUT_ITEMALBUMGROUP = 73;

  /**
   * Second switch of getDataBinder; returns a PhotoDetailsTimeBindingImpl when the root tag is
   * layout/item_hdmi_choose_casting_group_0.
   */
  private static final int LAYOUT_ITEMHDMICHOOSECASTINGGROUP = 74;

  /**
   * Second switch of getDataBinder; returns a PhotoDetailsChildBinding when the root tag is
   * layout/item_hdmi_choose_casting_list_0.
   */
  private static final int LAYOUT_ITEMHDMICHOOSECASTINGLIST = 75;

  /**
   * Second switch of getDataBinder; returns an AlbumPersonItemBinding when the root tag is
   * layout/item_home_album_person_0.
   */
  private static final int LAYOUT_ITEMHOMEALBUMPERSON = 76;

  /**
   * Second switch of getDataBinder; returns an AlbumSiteItemBindingImpl when the root tag is
   * layout/item_home_album_site_0.
   */
  private static final int LAYOUT_ITEMHOMEALBUMSITE = 77;

  /**
   * Second switch of getDataBinder; returns a FileItemBinding2 when the root tag is
   * layout/item_home_blue_ray_device_info_0.
   */
  private static final int LAYOUT_ITEMHOMEBLUERAYDEVICEINFO = 78;

  /**
   * Second switch of getDataBinder; returns a FilesItemBinding when the root tag is
   * layout/item_home_blue_ray_device_info_style_0.
   */
  private static final int LAYOUT_ITEMHOMEBLUERAYDEVICEINFOSTYLE = 79;

  /**
   * Second switch of getDataBinder; returns a BlueRayItemBinding when the root tag is
   * layout/item_home_blue_ray_dirs_0.
   */
  private static final int LAYOUT_ITEMHOMEBLUERAYDIRS = 80;

  /**
   * Second switch of getDataBinder; returns a FilesResourceItemBindingImpl when the root tag is
   * layout/item_home_blue_ray_new_burn_0.
   */
  private static final int LAYOUT_ITEMHOMEBLUERAYNEWBURN = 81;

  /**
   * Second switch of getDataBinder; returns a FilesItemBindingImpl when the root tag is
   * layout/item_home_blue_ray_select_info_0.
   */
  private static final int LAYOUT_ITEMHOMEBLUERAYSELECTINFO = 82;

  /**
   * Second switch of getDataBinder; returns a DiscItemBinding when the root tag is
   * layout/item_home_blueray_bind_disc_0 (spelled "blueray", unlike ids 78 to 82).
   */
  private static final int LAYOUT_ITEMHOMEBLUERAYBINDDISC = 83;

  /**
   * Second switch of getDataBinder; returns a TitleTextBinding when the root tag is
   * layout/item_home_blueray_select_tag_child_0.
   */
  private static final int LAYOUT_ITEMHOMEBLUERAYSELECTTAGCHILD = 84;

  /**
   * Second switch of getDataBinder; returns a SingleTextBinding2 when the root tag is
   * layout/item_home_blueray_select_tag_group_0.
   */
  private static final int LAYOUT_ITEMHOMEBLUERAYSELECTTAGGROUP = 85;

  /**
   * Second switch of getDataBinder; returns a BurnQueueItemBinding when the root tag is
   * layout/item_home_burn_queue_burning_0.
   */
  private static final int LAYOUT_ITEMHOMEBURNQUEUEBURNING = 86;

  /**
   * Second switch of getDataBinder; returns a BurnQueueItemBindingImpl when the root tag is
   * layout/item_home_burn_queue_finish_0.
   */
  private static final int LAYOUT_ITEMHOMEBURNQUEUEFINISH = 87;

  /**
   * Second switch of getDataBinder; returns a PhoneBackupRecordsItemBinding when the root tag is
   * layout/item_home_call_logs_backup_history_0.
   */
  private static final int LAYOUT_ITEMHOMECALLLOGSBACKUPHISTORY = 88;

  /**
   * Second switch of getDataBinder; returns a CallLogDetailItemBinding when the root tag is
   * layout/item_home_call_logs_history_detail_0.
   */
  private static final int LAYOUT_ITEMHOMECALLLOGSHISTORYDETAIL = 89;

  /**
   * Second switch of getDataBinder; returns a CloudSyncItemBinding3 when the root tag is
   * layout/item_home_cloud_sync_0.
   */
  private static final int LAYOUT_ITEMHOMECLOUDSYNC = 90;

  /**
   * Second switch of getDataBinder; returns a BlueRayItemBindingImpl when the root tag is
   * layout/item_home_cloud_sync_backup_0.
   */
  private static final int LAYOUT_ITEMHOMECLOUDSYNCBACKUP = 91;

  /**
   * Second switch of getDataBinder; returns a CloudSyncItemBinding when the root tag is
   * layout/item_home_cloud_sync_file_list_0.
   */
  private static final int LAYOUT_ITEMHOMECLOUDSYNCFILELIST = 92;

  /**
   * Second switch of getDataBinder; returns a FilesItemBinding3 when the root tag is
   * layout/item_home_cloud_sync_select_file_0.
   */
  private static final int LAYOUT_ITEMHOMECLOUDSYNCSELECTFILE = 93;

  /**
   * Second switch of getDataBinder; returns an UploadFinishedItemBindingImpl when the root tag is
   * layout/item_home_cloud_sync_transfer_current_0.
   */
  private static final int LAYOUT_ITEMHOMECLOUDSYNCTRANSFERCURRENT = 94;

  /**
   * Second switch of getDataBinder; returns an UploadFinishedBinding when the root tag is
   * layout/item_home_cloud_sync_transfer_failed_0.
   */
  private static final int LAYOUT_ITEMHOMECLOUDSYNCTRANSFERFAILED = 95;

  /**
   * Second switch of getDataBinder; returns an UploadFinishedBinding2 when the root tag is
   * layout/item_home_cloud_sync_transfer_finished_0.
   */
  private static final int LAYOUT_ITEMHOMECLOUDSYNCTRANSFERFINISHED = 96;

  /**
   * Second switch of getDataBinder; returns a PhoneContactsBackupItemBinding when the root tag is
   * layout/item_home_contacts_backup_history_0.
   */
  private static final int LAYOUT_ITEMHOMECONTACTSBACKUPHISTORY = 97;

  /**
   * Second switch of getDataBinder; returns a PhotoItemBinding when the root tag is
   * layout/item_home_hdmi_casting_photo_0.
   */
  private static final int LAYOUT_ITEMHOMEHDMICASTINGPHOTO = 98;

  /**
   * Second switch of getDataBinder; returns a SingleTextBinding3 when the root tag is
   * layout/item_home_media_group_0.
   */
  private static final int LAYOUT_ITEMHOMEMEDIAGROUP = 99;

  /**
   * Highest id the second switch handles; returns an IconNameItemBindingImpl for tag
   * layout/item_home_media_other_0. The test localizedLayoutId > 100 is false for exactly this
   * boundary value, so it stays in getDataBinder.
   */
  private static final int LAYOUT_ITEMHOMEMEDIAOTHER = 100;

  /**
   * Lowest id sent to getDataBinderForTag, because 101 > 100; there it returns a
   * DraweeImageBinding for tag layout/item_home_media_photo_0.
   */
  private static final int LAYOUT_ITEMHOMEMEDIAPHOTO = 101;

  /**
   * Handled in getDataBinderForTag; returns a VideoItemBinding when the tag is
   * layout/item_home_media_video_0.
   */
  private static final int LAYOUT_ITEMHOMEMEDIAVIDEO = 102;

  /**
   * Handled in getDataBinderForTag; returns a MyShareAcceptItemBinding when the tag is
   * layout/item_home_my_share_accept_0.
   */
  private static final int LAYOUT_ITEMHOMEMYSHAREACCEPT = 103;

  /**
   * Handled in getDataBinderForTag; returns a MyShareItemBinding when the tag is
   * layout/item_home_my_share_send_0.
   */
  private static final int LAYOUT_ITEMHOMEMYSHARESEND = 104;

  /**
   * Handled in getDataBinderForTag; returns a TextItemBinding when the tag is
   * layout/item_home_nearest_0.
   */
  private static final int LAYOUT_ITEMHOMENEAREST = 105;

  /**
   * Handled in getDataBinderForTag; returns a NotepadItemBinding2 when the tag is
   * layout/item_home_notepad_0.
   */
  private static final int LAYOUT_ITEMHOMENOTEPAD = 106;

  /**
   * Handled in getDataBinderForTag; returns a PVFolderItemBindingImpl when the tag is
   * layout/item_home_select_album_backup_0.
   */
  private static final int LAYOUT_ITEMHOMESELECTALBUMBACKUP = 107;

  /**
   * Handled in getDataBinderForTag; returns a ShareDetailsItemBinding when the tag is
   * layout/item_home_share_details_0.
   */
  private static final int LAYOUT_ITEMHOMESHAREDETAILS = 108;

  /**
   * Handled in getDataBinderForTag; returns a SitePhotoItemBinding when the tag is
   * layout/item_home_site_photo_classify_0.
   */
  private static final int LAYOUT_ITEMHOMESITEPHOTOCLASSIFY = 109;

  /**
   * Handled in getDataBinderForTag; returns a SmsBackupItemBinding when the tag is
   * layout/item_home_sms_backup_history_0.
   */
  private static final int LAYOUT_ITEMHOMESMSBACKUPHISTORY = 110;

  /**
   * Handled in getDataBinderForTag; returns a SmsItemBinding when the tag is
   * layout/item_home_sms_history_detail_0.
   */
  private static final int LAYOUT_ITEMHOMESMSHISTORYDETAIL = 111;

  /**
   * Handled in getDataBinderForTag; returns a SmsItemBinding2 when the tag is
   * layout/item_home_sms_history_detail_child_0.
   */
  private static final int LAYOUT_ITEMHOMESMSHISTORYDETAILCHILD = 112;

  /**
   * Handled in getDataBinderForTag; returns a FileItemBindingImpl when the tag is
   * layout/item_home_usb_device_file_info_0.
   */
  private static final int LAYOUT_ITEMHOMEUSBDEVICEFILEINFO = 113;

  /**
   * Handled in getDataBinderForTag; returns a UsbDeviceItemBindingImpl when the tag is
   * layout/item_home_usb_device_info_0.
   */
  private static final int LAYOUT_ITEMHOMEUSBDEVICEINFO = 114;

  /**
   * Handled in getDataBinderForTag; returns a WeChatFileItemBinding when the tag is
   * layout/item_home_wechat_file_0.
   */
  private static final int LAYOUT_ITEMHOMEWECHATFILE = 115;

  /**
   * Handled in getDataBinderForTag; returns a ShareTimeItemBinding when the tag is
   * layout/item_home_wechat_file_group_0.
   */
  private static final int LAYOUT_ITEMHOMEWECHATFILEGROUP = 116;

  /**
   * Handled in getDataBinderForTag; returns a FacePicItemBinding4 when the tag is
   * layout/item_person_photo_classify_0.
   */
  private static final int LAYOUT_ITEMPERSONPHOTOCLASSIFY = 117;

  /**
   * Handled in getDataBinderForTag; returns a FacePicItemBinding2 when the tag is
   * layout/item_person_photo_classify_details_0.
   */
  private static final int LAYOUT_ITEMPERSONPHOTOCLASSIFYDETAILS = 118;

  /**
   * Handled in getDataBinderForTag; returns a PhotoDetailsBinding when the tag is
   * layout/item_person_photo_details_group_0.
   */
  private static final int LAYOUT_ITEMPERSONPHOTODETAILSGROUP = 119;

  /**
   * Handled in getDataBinderForTag; returns a PhotoDetailsHeaderBindingImpl when the tag is
   * layout/item_person_photo_details_header_0.
   */
  private static final int LAYOUT_ITEMPERSONPHOTODETAILSHEADER = 120;

  /**
   * Handled in getDataBinderForTag; returns a PhotoDetailsItemBinding when the tag is
   * layout/item_person_photo_details_list_0.
   */
  private static final int LAYOUT_ITEMPERSONPHOTODETAILSLIST = 121;

  /**
   * Handled in getDataBinderForTag; returns a PhotoClassifyItemBinding when the tag is
   * layout/item_person_photo_no_he_0.
   */
  private static final int LAYOUT_ITEMPERSONPHOTONOHE = 122;

  /**
   * Handled in getDataBinderForTag; returns a DeviceSelectItemBinding when the tag is
   * layout/item_search_device_0.
   */
  private static final int LAYOUT_ITEMSEARCHDEVICE = 123;

  /**
   * Handled in getDataBinderForTag; returns an AlbumTitleBarBinding when the tag is
   * layout/view_album_titlebar_0.
   */
  private static final int LAYOUT_VIEWALBUMTITLEBAR = 124;

  /**
   * Handled in getDataBinderForTag; returns an AlbumBackupDetailsBinding2 when the tag is
   * layout/view_home_album_backup_details_titlebar_0.
   */
  private static final int LAYOUT_VIEWHOMEALBUMBACKUPDETAILSTITLEBAR = 125;

  /**
   * Handled in getDataBinderForTag; returns a ViewHomeAlbumTitlebarBindingImpl when the tag is
   * layout/view_home_album_titlebar_0.
   */
  private static final int LAYOUT_VIEWHOMEALBUMTITLEBAR = 126;

  /**
   * Handled in getDataBinderForTag; returns a BlueRayStorageDeviceBinding5 when the tag is
   * layout/view_home_blue_ray_storage_device_bottom_window_0.
   */
  private static final int LAYOUT_VIEWHOMEBLUERAYSTORAGEDEVICEBOTTOMWINDOW = 127;

  /**
   * Handled in getDataBinderForTag; returns a BlueRayStorageDeviceBinding7 when the tag is
   * layout/view_home_blue_ray_storage_device_check_cdrom_0.
   */
  private static final int LAYOUT_VIEWHOMEBLUERAYSTORAGEDEVICECHECKCDROM = 128;

  /**
   * Handled in getDataBinderForTag; returns a BlueRayStorageDeviceBindingImpl when the tag is
   * layout/view_home_blue_ray_storage_device_drive_0.
   */
  private static final int LAYOUT_VIEWHOMEBLUERAYSTORAGEDEVICEDRIVE = 129;

  /**
   * Handled in getDataBinderForTag; returns a BlueRayStorageProgressBinding when the tag is
   * layout/view_home_blue_ray_storage_device_light_disc_0.
   */
  private static final int LAYOUT_VIEWHOMEBLUERAYSTORAGEDEVICELIGHTDISC = 130;

  /**
   * Handled in getDataBinderForTag; returns a BlueRayStorageDeviceBinding2 when the tag is
   * layout/view_home_blue_ray_storage_device_list_0.
   */
  private static final int LAYOUT_VIEWHOMEBLUERAYSTORAGEDEVICELIST = 131;

  /**
   * Handled in getDataBinderForTag; returns an ItemTitleBinding when the tag is
   * layout/view_home_category_0.
   */
  private static final int LAYOUT_VIEWHOMECATEGORY = 132;

  /**
   * Handled in getDataBinderForTag; returns a ViewHomeDeviceStatusBindingImpl when the tag is
   * layout/view_home_device_status_0.
   */
  private static final int LAYOUT_VIEWHOMEDEVICESTATUS = 133;

  /**
   * Handled in getDataBinderForTag; returns a HdmiChooseCastingBinding when the tag is
   * layout/view_home_hdmi_choose_casting_titlebar_0.
   */
  private static final int LAYOUT_VIEWHOMEHDMICHOOSECASTINGTITLEBAR = 134;

  /**
   * Handled in getDataBinderForTag; returns a ShareAcceptBinding2 when the tag is
   * layout/view_home_my_share_accept_bottom_window_0.
   */
  private static final int LAYOUT_VIEWHOMEMYSHAREACCEPTBOTTOMWINDOW = 135;

  /**
   * Handled in getDataBinderForTag; returns a MyShareSendBinding2 when the tag is
   * layout/view_home_my_share_send_bottom_window_0.
   */
  private static final int LAYOUT_VIEWHOMEMYSHARESENDBOTTOMWINDOW = 136;

  /**
   * Handled in getDataBinderForTag; returns a PrivacySpaceBinding4 when the tag is
   * layout/view_home_privacy_space_0.
   */
  private static final int LAYOUT_VIEWHOMEPRIVACYSPACE = 137;

  /**
   * Handled in getDataBinderForTag; returns a SearchDeviceBinding3 when the tag is
   * layout/view_home_search_device_bind_failed_0.
   */
  private static final int LAYOUT_VIEWHOMESEARCHDEVICEBINDFAILED = 138;

  /**
   * Handled in getDataBinderForTag; returns a SearchDeviceBindingImpl when the tag is
   * layout/view_home_search_device_bind_success_0.
   */
  private static final int LAYOUT_VIEWHOMESEARCHDEVICEBINDSUCCESS = 139;

  /**
   * Handled in getDataBinderForTag; returns a SearchDeviceBindingImpl2 when the tag is
   * layout/view_home_search_device_search_fail_0.
   */
  private static final int LAYOUT_VIEWHOMESEARCHDEVICESEARCHFAIL = 140;

  /**
   * Handled in getDataBinderForTag; returns a SearchDeviceBinding6 when the tag is
   * layout/view_home_search_device_search_success_0.
   */
  private static final int LAYOUT_VIEWHOMESEARCHDEVICESEARCHSUCCESS = 141;

  /**
   * Handled in getDataBinderForTag; returns a SearchDeviceBinding8 when the tag is
   * layout/view_home_search_device_searching_0.
   */
  private static final int LAYOUT_VIEWHOMESEARCHDEVICESEARCHING = 142;

  /**
   * Handled in getDataBinderForTag; returns a ShareDetailsBinding2 when the tag is
   * layout/view_home_share_details_bottom_window_0.
   */
  private static final int LAYOUT_VIEWHOMESHAREDETAILSBOTTOMWINDOW = 143;

  /**
   * Handled in getDataBinderForTag; returns a HomeSearchBinding when the tag is
   * layout/view_home_titlebar_0.
   */
  private static final int LAYOUT_VIEWHOMETITLEBAR = 144;

  /**
   * Highest local id; getDataBinderForTag returns a PersonClassifyBottomBindingImpl for tag
   * layout/view_photo_person_merge_bottom_window_0. Ids run 1 to 145 with no gaps, matching the
   * 145 entries in sIdForLayout and LayoutIdLookup.
   */
  private static final int LAYOUT_VIEWPHOTOPERSONMERGEBOTTOMWINDOW = 145;

  /**
   * Maps each R.layout value to its local id; the initial capacity of 145 equals the number of
   * puts below. Because get returns 0 for an absent key and no constant is 0, a result of 0 means
   * the layout is not one of these 145 in both getDataBinder overloads. The field is public and
   * mutable; an entry with an id that has no case in any switch makes getDataBinder return null
   * rather than throw.
   */
  public static final SparseIntArray sIdForLayout = new SparseIntArray(145);

  static {
    // Each put pairs one R.layout value with the local id the switches dispatch on. The order of
    // puts has no effect, but each key must be distinct, since a second put with the same key
    // replaces the first mapping.
    sIdForLayout.put(R.layout.activity_home_add_watermark, LAYOUT_ACTIVITYHOMEADDWATERMARK);
    sIdForLayout.put(R.layout.activity_home_album, LAYOUT_ACTIVITYHOMEALBUM);
    sIdForLayout.put(R.layout.activity_home_album_backup, LAYOUT_ACTIVITYHOMEALBUMBACKUP);
    sIdForLayout.put(R.layout.activity_home_album_backup_details, LAYOUT_ACTIVITYHOMEALBUMBACKUPDETAILS);
    sIdForLayout.put(R.layout.activity_home_blue_ray_bind_disc, LAYOUT_ACTIVITYHOMEBLUERAYBINDDISC);
    sIdForLayout.put(R.layout.activity_home_blue_ray_burn_queue, LAYOUT_ACTIVITYHOMEBLUERAYBURNQUEUE);
    sIdForLayout.put(R.layout.activity_home_blue_ray_burn_select, LAYOUT_ACTIVITYHOMEBLUERAYBURNSELECT);
    sIdForLayout.put(R.layout.activity_home_blue_ray_cover, LAYOUT_ACTIVITYHOMEBLUERAYCOVER);
    sIdForLayout.put(R.layout.activity_home_blue_ray_cover_dirs, LAYOUT_ACTIVITYHOMEBLUERAYCOVERDIRS);
    sIdForLayout.put(R.layout.activity_home_blue_ray_edit_info, LAYOUT_ACTIVITYHOMEBLUERAYEDITINFO);
    sIdForLayout.put(R.layout.activity_home_blue_ray_edit_name_desc, LAYOUT_ACTIVITYHOMEBLUERAYEDITNAMEDESC);
    sIdForLayout.put(R.layout.activity_home_blue_ray_new_burn, LAYOUT_ACTIVITYHOMEBLUERAYNEWBURN);
    sIdForLayout.put(R.layout.activity_home_blue_ray_select_tag, LAYOUT_ACTIVITYHOMEBLUERAYSELECTTAG);
    sIdForLayout.put(R.layout.activity_home_blue_ray_storage_device, LAYOUT_ACTIVITYHOMEBLUERAYSTORAGEDEVICE);
    sIdForLayout.put(R.layout.activity_home_call_logs_backup, LAYOUT_ACTIVITYHOMECALLLOGSBACKUP);
    sIdForLayout.put(R.layout.activity_home_call_logs_backup_history, LAYOUT_ACTIVITYHOMECALLLOGSBACKUPHISTORY);
    sIdForLayout.put(R.layout.activity_home_call_logs_history_detail, LAYOUT_ACTIVITYHOMECALLLOGSHISTORYDETAIL);
    sIdForLayout.put(R.layout.activity_home_check_privacy_space_pwd, LAYOUT_ACTIVITYHOMECHECKPRIVACYSPACEPWD);
    sIdForLayout.put(R.layout.activity_home_cloud_sync_backup, LAYOUT_ACTIVITYHOMECLOUDSYNCBACKUP);
    sIdForLayout.put(R.layout.activity_home_cloud_sync_file_list, LAYOUT_ACTIVITYHOMECLOUDSYNCFILELIST);
    sIdForLayout.put(R.layout.activity_home_cloud_sync_list, LAYOUT_ACTIVITYHOMECLOUDSYNCLIST);
    sIdForLayout.put(R.layout.activity_home_cloud_sync_login, LAYOUT_ACTIVITYHOMECLOUDSYNCLOGIN);
    sIdForLayout.put(R.layout.activity_home_cloud_sync_select_file, LAYOUT_ACTIVITYHOMECLOUDSYNCSELECTFILE);
    sIdForLayout.put(R.layout.activity_home_cloud_sync_transfer_list, LAYOUT_ACTIVITYHOMECLOUDSYNCTRANSFERLIST);
    sIdForLayout.put(R.layout.activity_home_contacts_backup, LAYOUT_ACTIVITYHOMECONTACTSBACKUP);
    sIdForLayout.put(R.layout.activity_home_contacts_backup_history, LAYOUT_ACTIVITYHOMECONTACTSBACKUPHISTORY);
    sIdForLayout.put(R.layout.activity_home_device_status, LAYOUT_ACTIVITYHOMEDEVICESTATUS);
    sIdForLayout.put(R.layout.activity_home_hdmi_casting_show, LAYOUT_ACTIVITYHOMEHDMICASTINGSHOW);
    sIdForLayout.put(R.layout.activity_home_hdmi_check, LAYOUT_ACTIVITYHOMEHDMICHECK);
    sIdForLayout.put(R.layout.activity_home_hdmi_choose_casting, LAYOUT_ACTIVITYHOMEHDMICHOOSECASTING);
    sIdForLayout.put(R.layout.activity_home_mac_backup, LAYOUT_ACTIVITYHOMEMACBACKUP);
    sIdForLayout.put(R.layout.activity_home_my_share, LAYOUT_ACTIVITYHOMEMYSHARE);
    sIdForLayout.put(R.layout.activity_home_notepad, LAYOUT_ACTIVITYHOMENOTEPAD);
    sIdForLayout.put(R.layout.activity_home_notepad_edit, LAYOUT_ACTIVITYHOMENOTEPADEDIT);
    sIdForLayout.put(R.layout.activity_home_person_photo_classify, LAYOUT_ACTIVITYHOMEPERSONPHOTOCLASSIFY);
    sIdForLayout.put(R.layout.activity_home_person_photo_classify_details, LAYOUT_ACTIVITYHOMEPERSONPHOTOCLASSIFYDETAILS);
    sIdForLayout.put(R.layout.activity_home_person_photo_no_he, LAYOUT_ACTIVITYHOMEPERSONPHOTONOHE);
    sIdForLayout.put(R.layout.activity_home_phone_backup, LAYOUT_ACTIVITYHOMEPHONEBACKUP);
    sIdForLayout.put(R.layout.activity_home_qrcode_add_blue_ray, LAYOUT_ACTIVITYHOMEQRCODEADDBLUERAY);
    sIdForLayout.put(R.layout.activity_home_qrcode_bind_device, LAYOUT_ACTIVITYHOMEQRCODEBINDDEVICE);
    sIdForLayout.put(R.layout.activity_home_samba, LAYOUT_ACTIVITYHOMESAMBA);
    sIdForLayout.put(R.layout.activity_home_samba_password_change, LAYOUT_ACTIVITYHOMESAMBAPASSWORDCHANGE);
    sIdForLayout.put(R.layout.activity_home_samba_path, LAYOUT_ACTIVITYHOMESAMBAPATH);
    sIdForLayout.put(R.layout.activity_home_search_device, LAYOUT_ACTIVITYHOMESEARCHDEVICE);
    sIdForLayout.put(R.layout.activity_home_select_album_backup, LAYOUT_ACTIVITYHOMESELECTALBUMBACKUP);
    sIdForLayout.put(R.layout.activity_home_share_details, LAYOUT_ACTIVITYHOMESHAREDETAILS);
    sIdForLayout.put(R.layout.activity_home_site_photo_classify, LAYOUT_ACTIVITYHOMESITEPHOTOCLASSIFY);
    sIdForLayout.put(R.layout.activity_home_site_photo_classify_details, LAYOUT_ACTIVITYHOMESITEPHOTOCLASSIFYDETAILS);
    sIdForLayout.put(R.layout.activity_home_sms_backup, LAYOUT_ACTIVITYHOMESMSBACKUP);
    sIdForLayout.put(R.layout.activity_home_sms_backup_history, LAYOUT_ACTIVITYHOMESMSBACKUPHISTORY);
    // From this entry on, local ids exceed 50, so getDataBinder reaches them only after its first
    // switch finds no matching case.
    sIdForLayout.put(R.layout.activity_home_sms_history_detail, LAYOUT_ACTIVITYHOMESMSHISTORYDETAIL);
    sIdForLayout.put(R.layout.activity_home_sms_history_detail_child, LAYOUT_ACTIVITYHOMESMSHISTORYDETAILCHILD);
    sIdForLayout.put(R.layout.activity_home_test_home, LAYOUT_ACTIVITYHOMETESTHOME);
    sIdForLayout.put(R.layout.activity_home_usb_backup, LAYOUT_ACTIVITYHOMEUSBBACKUP);
    sIdForLayout.put(R.layout.activity_home_usb_file_list, LAYOUT_ACTIVITYHOMEUSBFILELIST);
    sIdForLayout.put(R.layout.activity_home_wechat_backup, LAYOUT_ACTIVITYHOMEWECHATBACKUP);
    sIdForLayout.put(R.layout.activity_home_wechat_files, LAYOUT_ACTIVITYHOMEWECHATFILES);
    sIdForLayout.put(R.layout.dialog_edit, LAYOUT_DIALOGEDIT);
    sIdForLayout.put(R.layout.dialog_named_person, LAYOUT_DIALOGNAMEDPERSON);
    sIdForLayout.put(R.layout.dialog_usb_add_file_to_usb, LAYOUT_DIALOGUSBADDFILETOUSB);
    sIdForLayout.put(R.layout.fragment_album_smart_classify, LAYOUT_FRAGMENTALBUMSMARTCLASSIFY);
    sIdForLayout.put(R.layout.fragment_album_time_line, LAYOUT_FRAGMENTALBUMTIMELINE);
    sIdForLayout.put(R.layout.fragment_cloud_sync_transfer_download, LAYOUT_FRAGMENTCLOUDSYNCTRANSFERDOWNLOAD);
    sIdForLayout.put(R.layout.fragment_cloud_sync_transfer_upload, LAYOUT_FRAGMENTCLOUDSYNCTRANSFERUPLOAD);
    sIdForLayout.put(R.layout.fragment_home_call_logs_history_detail, LAYOUT_FRAGMENTHOMECALLLOGSHISTORYDETAIL);
    sIdForLayout.put(R.layout.fragment_home_home, LAYOUT_FRAGMENTHOMEHOME);
    sIdForLayout.put(R.layout.fragment_home_my_share_accept, LAYOUT_FRAGMENTHOMEMYSHAREACCEPT);
    sIdForLayout.put(R.layout.fragment_home_my_share_send, LAYOUT_FRAGMENTHOMEMYSHARESEND);
    sIdForLayout.put(R.layout.fragment_home_nearest, LAYOUT_FRAGMENTHOMENEAREST);
    sIdForLayout.put(R.layout.fragment_home_privacy_space, LAYOUT_FRAGMENTHOMEPRIVACYSPACE);
    sIdForLayout.put(R.layout.fragment_home_wechat_files, LAYOUT_FRAGMENTHOMEWECHATFILES);
    sIdForLayout.put(R.layout.item_add_watermark, LAYOUT_ITEMADDWATERMARK);
    sIdForLayout.put(R.layout.item_album_group, LAYOUT_ITEMALBUMGROUP);
    sIdForLayout.put(R.layout.item_hdmi_choose_casting_group, LAYOUT_ITEMHDMICHOOSECASTINGGROUP);
    sIdForLayout.put(R.layout.item_hdmi_choose_casting_list, LAYOUT_ITEMHDMICHOOSECASTINGLIST);
    sIdForLayout.put(R.layout.item_home_album_person, LAYOUT_ITEMHOMEALBUMPERSON);
    sIdForLayout.put(R.layout.item_home_album_site, LAYOUT_ITEMHOMEALBUMSITE);
    sIdForLayout.put(R.layout.item_home_blue_ray_device_info, LAYOUT_ITEMHOMEBLUERAYDEVICEINFO);
    sIdForLayout.put(R.layout.item_home_blue_ray_device_info_style, LAYOUT_ITEMHOMEBLUERAYDEVICEINFOSTYLE);
    sIdForLayout.put(R.layout.item_home_blue_ray_dirs, LAYOUT_ITEMHOMEBLUERAYDIRS);
    sIdForLayout.put(R.layout.item_home_blue_ray_new_burn, LAYOUT_ITEMHOMEBLUERAYNEWBURN);
    sIdForLayout.put(R.layout.item_home_blue_ray_select_info, LAYOUT_ITEMHOMEBLUERAYSELECTINFO);
    sIdForLayout.put(R.layout.item_home_blueray_bind_disc, LAYOUT_ITEMHOMEBLUERAYBINDDISC);
    sIdForLayout.put(R.layout.item_home_blueray_select_tag_child, LAYOUT_ITEMHOMEBLUERAYSELECTTAGCHILD);
    sIdForLayout.put(R.layout.item_home_blueray_select_tag_group, LAYOUT_ITEMHOMEBLUERAYSELECTTAGGROUP);
    sIdForLayout.put(R.layout.item_home_burn_queue_burning, LAYOUT_ITEMHOMEBURNQUEUEBURNING);
    sIdForLayout.put(R.layout.item_home_burn_queue_finish, LAYOUT_ITEMHOMEBURNQUEUEFINISH);
    sIdForLayout.put(R.layout.item_home_call_logs_backup_history, LAYOUT_ITEMHOMECALLLOGSBACKUPHISTORY);
    sIdForLayout.put(R.layout.item_home_call_logs_history_detail, LAYOUT_ITEMHOMECALLLOGSHISTORYDETAIL);
    sIdForLayout.put(R.layout.item_home_cloud_sync, LAYOUT_ITEMHOMECLOUDSYNC);
    sIdForLayout.put(R.layout.item_home_cloud_sync_backup, LAYOUT_ITEMHOMECLOUDSYNCBACKUP);
    sIdForLayout.put(R.layout.item_home_cloud_sync_file_list, LAYOUT_ITEMHOMECLOUDSYNCFILELIST);
    sIdForLayout.put(R.layout.item_home_cloud_sync_select_file, LAYOUT_ITEMHOMECLOUDSYNCSELECTFILE);
    sIdForLayout.put(R.layout.item_home_cloud_sync_transfer_current, LAYOUT_ITEMHOMECLOUDSYNCTRANSFERCURRENT);
    sIdForLayout.put(R.layout.item_home_cloud_sync_transfer_failed, LAYOUT_ITEMHOMECLOUDSYNCTRANSFERFAILED);
    sIdForLayout.put(R.layout.item_home_cloud_sync_transfer_finished, LAYOUT_ITEMHOMECLOUDSYNCTRANSFERFINISHED);
    sIdForLayout.put(R.layout.item_home_contacts_backup_history, LAYOUT_ITEMHOMECONTACTSBACKUPHISTORY);
    sIdForLayout.put(R.layout.item_home_hdmi_casting_photo, LAYOUT_ITEMHOMEHDMICASTINGPHOTO);
    sIdForLayout.put(R.layout.item_home_media_group, LAYOUT_ITEMHOMEMEDIAGROUP);
    sIdForLayout.put(R.layout.item_home_media_other, LAYOUT_ITEMHOMEMEDIAOTHER);
    // From this entry on, ids exceed 100 and are built in getDataBinderForTag instead of inside
    // getDataBinder.
    sIdForLayout.put(R.layout.item_home_media_photo, LAYOUT_ITEMHOMEMEDIAPHOTO);
    sIdForLayout.put(R.layout.item_home_media_video, LAYOUT_ITEMHOMEMEDIAVIDEO);
    sIdForLayout.put(R.layout.item_home_my_share_accept, LAYOUT_ITEMHOMEMYSHAREACCEPT);
    sIdForLayout.put(R.layout.item_home_my_share_send, LAYOUT_ITEMHOMEMYSHARESEND);
    sIdForLayout.put(R.layout.item_home_nearest, LAYOUT_ITEMHOMENEAREST);
    sIdForLayout.put(R.layout.item_home_notepad, LAYOUT_ITEMHOMENOTEPAD);
    sIdForLayout.put(R.layout.item_home_select_album_backup, LAYOUT_ITEMHOMESELECTALBUMBACKUP);
    sIdForLayout.put(R.layout.item_home_share_details, LAYOUT_ITEMHOMESHAREDETAILS);
    sIdForLayout.put(R.layout.item_home_site_photo_classify, LAYOUT_ITEMHOMESITEPHOTOCLASSIFY);
    sIdForLayout.put(R.layout.item_home_sms_backup_history, LAYOUT_ITEMHOMESMSBACKUPHISTORY);
    sIdForLayout.put(R.layout.item_home_sms_history_detail, LAYOUT_ITEMHOMESMSHISTORYDETAIL);
    sIdForLayout.put(R.layout.item_home_sms_history_detail_child, LAYOUT_ITEMHOMESMSHISTORYDETAILCHILD);
    sIdForLayout.put(R.layout.item_home_usb_device_file_info, LAYOUT_ITEMHOMEUSBDEVICEFILEINFO);
    sIdForLayout.put(R.layout.item_home_usb_device_info, LAYOUT_ITEMHOMEUSBDEVICEINFO);
    sIdForLayout.put(R.layout.item_home_wechat_file, LAYOUT_ITEMHOMEWECHATFILE);
    sIdForLayout.put(R.layout.item_home_wechat_file_group, LAYOUT_ITEMHOMEWECHATFILEGROUP);
    sIdForLayout.put(R.layout.item_person_photo_classify, LAYOUT_ITEMPERSONPHOTOCLASSIFY);
    sIdForLayout.put(R.layout.item_person_photo_classify_details, LAYOUT_ITEMPERSONPHOTOCLASSIFYDETAILS);
    sIdForLayout.put(R.layout.item_person_photo_details_group, LAYOUT_ITEMPERSONPHOTODETAILSGROUP);
    sIdForLayout.put(R.layout.item_person_photo_details_header, LAYOUT_ITEMPERSONPHOTODETAILSHEADER);
    sIdForLayout.put(R.layout.item_person_photo_details_list, LAYOUT_ITEMPERSONPHOTODETAILSLIST);
    sIdForLayout.put(R.layout.item_person_photo_no_he, LAYOUT_ITEMPERSONPHOTONOHE);
    sIdForLayout.put(R.layout.item_search_device, LAYOUT_ITEMSEARCHDEVICE);
    sIdForLayout.put(R.layout.view_album_titlebar, LAYOUT_VIEWALBUMTITLEBAR);
    sIdForLayout.put(R.layout.view_home_album_backup_details_titlebar, LAYOUT_VIEWHOMEALBUMBACKUPDETAILSTITLEBAR);
    sIdForLayout.put(R.layout.view_home_album_titlebar, LAYOUT_VIEWHOMEALBUMTITLEBAR);
    sIdForLayout.put(R.layout.view_home_blue_ray_storage_device_bottom_window, LAYOUT_VIEWHOMEBLUERAYSTORAGEDEVICEBOTTOMWINDOW);
    sIdForLayout.put(R.layout.view_home_blue_ray_storage_device_check_cdrom, LAYOUT_VIEWHOMEBLUERAYSTORAGEDEVICECHECKCDROM);
    sIdForLayout.put(R.layout.view_home_blue_ray_storage_device_drive, LAYOUT_VIEWHOMEBLUERAYSTORAGEDEVICEDRIVE);
    sIdForLayout.put(R.layout.view_home_blue_ray_storage_device_light_disc, LAYOUT_VIEWHOMEBLUERAYSTORAGEDEVICELIGHTDISC);
    sIdForLayout.put(R.layout.view_home_blue_ray_storage_device_list, LAYOUT_VIEWHOMEBLUERAYSTORAGEDEVICELIST);
    sIdForLayout.put(R.layout.view_home_category, LAYOUT_VIEWHOMECATEGORY);
    sIdForLayout.put(R.layout.view_home_device_status, LAYOUT_VIEWHOMEDEVICESTATUS);
    sIdForLayout.put(R.layout.view_home_hdmi_choose_casting_titlebar, LAYOUT_VIEWHOMEHDMICHOOSECASTINGTITLEBAR);
    sIdForLayout.put(R.layout.view_home_my_share_accept_bottom_window, LAYOUT_VIEWHOMEMYSHAREACCEPTBOTTOMWINDOW);
    sIdForLayout.put(R.layout.view_home_my_share_send_bottom_window, LAYOUT_VIEWHOMEMYSHARESENDBOTTOMWINDOW);
    sIdForLayout.put(R.layout.view_home_privacy_space, LAYOUT_VIEWHOMEPRIVACYSPACE);
    sIdForLayout.put(R.layout.view_home_search_device_bind_failed, LAYOUT_VIEWHOMESEARCHDEVICEBINDFAILED);
    sIdForLayout.put(R.layout.view_home_search_device_bind_success, LAYOUT_VIEWHOMESEARCHDEVICEBINDSUCCESS);
    sIdForLayout.put(R.layout.view_home_search_device_search_fail, LAYOUT_VIEWHOMESEARCHDEVICESEARCHFAIL);
    sIdForLayout.put(R.layout.view_home_search_device_search_success, LAYOUT_VIEWHOMESEARCHDEVICESEARCHSUCCESS);
    sIdForLayout.put(R.layout.view_home_search_device_searching, LAYOUT_VIEWHOMESEARCHDEVICESEARCHING);
    sIdForLayout.put(R.layout.view_home_share_details_bottom_window, LAYOUT_VIEWHOMESHAREDETAILSBOTTOMWINDOW);
    sIdForLayout.put(R.layout.view_home_titlebar, LAYOUT_VIEWHOMETITLEBAR);
    sIdForLayout.put(R.layout.view_photo_person_merge_bottom_window, LAYOUT_VIEWPHOTOPERSONMERGEBOTTOMWINDOW);
  }

  /**
   * Returns a new binding for a single-root view, or null when layoutId is not in sIdForLayout.
   * For a known layout the view must carry a non-null tag equal to "layout/<name>_0" for that
   * layout: a null tag throws RuntimeException and any other value throws
   * IllegalArgumentException. Example: R.layout.dialog_edit maps to 58, no case matches in the
   * first switch, 58 is above 50 but not above 100, so the second switch returns an
   * InputConfirmBinding for tag layout/dialog_edit_0.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // Translates the caller's key into the dense 1 to 145 range; a layoutId never put into the
    // table comes back as 0.
    int localizedLayoutId = sIdForLayout.get(layoutId);
    // Only ids 1 to 145 pass, so the tag is read only for layouts this class knows; everything
    // else goes straight to the final return null.
    if(localizedLayoutId > 0) {
      // getTag returns an Object; each case compares it by value to one expected string, so a
      // non-String tag never matches.
      final Object tag = view.getTag();
      // A known layout whose root has no tag cannot be matched to any case, so this fails before
      // any switch runs.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Handles local ids 1 to 50. Every case either returns or throws, so control leaves this
      // switch without a result only for ids above 50, which have no case here and fall through to
      // the range check.
      switch(localizedLayoutId) {
        // Every case follows this pattern: equals is called on the literal, so a null tag would
        // not throw NullPointerException, and a mismatch reaches the throw that follows.
        case  LAYOUT_ACTIVITYHOMEADDWATERMARK: {
          if ("layout/activity_home_add_watermark_0".equals(tag)) {
            return new AddWatermarkBinding2(bindingComponent, view);
          }
          // The message names the layout and echoes the tag received, e.g. "The tag for
          // activity_home_add_watermark is invalid. Received: layout/dialog_edit_0" when a view
          // from another layout is passed with this layoutId.
          throw new IllegalArgumentException("The tag for activity_home_add_watermark is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOMEALBUM: {
          if ("layout/activity_home_album_0".equals(tag)) {
            return new AlbumFragmentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_home_album is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOMEALBUMBACKUP: {
          if ("layout/activity_home_album_backup_0".equals(tag)) {
            return new AlbumBackupBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_home_album_backup is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOMEALBUMBACKUPDETAILS: {
          if ("layout/activity_home_album_backup_details_0".equals(tag)) {
            return new ActivityHomeAlbumBackupDetailsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_home_album_backup_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOMEBLUERAYBINDDISC: {
          if ("layout/activity_home_blue_ray_bind_disc_0".equals(tag)) {
            return new BlueRayBindDiscBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_home_blue_ray_bind_disc is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOMEBLUERAYBURNQUEUE: {
          if ("layout/activity_home_blue_ray_burn_queue_0".equals(tag)) {
            return new BlueRayBurnQueueBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_home_blue_ray_burn_queue is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOMEBLUERAYBURNSELECT: {
          if ("layout/activity_home_blue_ray_burn_select_0".equals(tag)) {
            return new ActivityHomeBlueRayBurnSelectBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_home_blue_ray_burn_select is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOMEBLUERAYCOVER: {
          if ("layout/activity_home_blue_ray_cover_0".equals(tag)) {
            return new BlueRayCoverItemBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_home_blue_ray_cover is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOMEBLUERAYCOVERDIRS: {
          if ("layout/activity_home_blue_ray_cover_dirs_0".equals(tag)) {
            return new BlueRayCoverDirsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_home_blue_ray_cover_dirs is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOMEBLUERAYEDITINFO: {
          if ("layout/activity_home_blue_ray_edit_info_0".equals(tag)) {
            return new BlueRayEditInfoBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_home_blue_ray_edit_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOMEBLUERAYEDITNAMEDESC: {
          if ("layout/activity_home_blue_ray_edit_name_desc_0".equals(tag)) {
            return new BlueRayEditNameDescBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_home_blue_ray_edit_name_desc is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOMEBLUERAYNEWBURN: {
          if ("layout/activity_home_blue_ray_new_burn_0".equals(tag)) {
            return new BlueRayNewBurnBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_home_blue_ray_new_burn is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOMEBLUERAYSELECTTAG: {
          if ("layout/activity_home_blue_ray_select_tag_0".equals(tag)) {
            return new BlueRaySelectTagBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_home_blue_ray_select_tag is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOMEBLUERAYSTORAGEDEVICE: {
          if ("layout/activity_home_blue_ray_storage_device_0".equals(tag)) {
            return new ActivityHomeBlueRayStorageDeviceBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_home_blue_ray_storage_device is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOMECALLLOGSBACKUP: {
          if ("layout/activity_home_call_logs_backup_0".equals(tag)) {
            return new HomeBackupBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_home_call_logs_backup is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOMECALLLOGSBACKUPHISTORY: {
          if ("layout/activity_home_call_logs_backup_history_0".equals(tag)) {
            return new CallLogsBackupHistoryBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_home_call_logs_backup_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOMECALLLOGSHISTORYDETAIL: {
          if ("layout/activity_home_call_logs_history_detail_0".equals(tag)) {
            return new ActivityHomeCallLogsHistoryDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_home_call_logs_history_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOMECHECKPRIVACYSPACEPWD: {
          if ("layout/activity_home_check_privacy_space_pwd_0".equals(tag)) {
            return new ActivityHomeCheckPrivacySpacePwdBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_home_check_privacy_space_pwd is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOMECLOUDSYNCBACKUP: {
          if ("layout/activity_home_cloud_sync_backup_0".equals(tag)) {
            return new ActivityHomeCloudSyncBackupBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_home_cloud_sync_backup is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOMECLOUDSYNCFILELIST: {
          if ("layout/activity_home_cloud_sync_file_list_0".equals(tag)) {
            return new ActivityHomeCloudSyncFileListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_home_cloud_sync_file_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOMECLOUDSYNCLIST: {
          if ("layout/activity_home_cloud_sync_list_0".equals(tag)) {
            return new CloudSyncListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_home_cloud_sync_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOMECLOUDSYNCLOGIN: {
          if ("layout/activity_home_cloud_sync_login_0".equals(tag)) {
            return new CloudSyncLoginBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_home_cloud_sync_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOMECLOUDSYNCSELECTFILE: {
          if ("layout/activity_home_cloud_sync_select_file_0".equals(tag)) {
            return new ActivityHomeCloudSyncSelectFileBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_home_cloud_sync_select_file is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOMECLOUDSYNCTRANSFERLIST: {
          if ("layout/activity_home_cloud_sync_transfer_list_0".equals(tag)) {
            return new CloudSyncTransferListBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_home_cloud_sync_transfer_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOMECONTACTSBACKUP: {
          if ("layout/activity_home_contacts_backup_0".equals(tag)) {
            return new FragmentBackupBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_home_contacts_backup is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOMECONTACTSBACKUPHISTORY: {
          if ("layout/activity_home_contacts_backup_history_0".equals(tag)) {
            return new ContactsBackupHistoryBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_home_contacts_backup_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOMEDEVICESTATUS: {
          if ("layout/activity_home_device_status_0".equals(tag)) {
            return new ActivityHomeDeviceStatusBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_home_device_status is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOMEHDMICASTINGSHOW: {
          if ("layout/activity_home_hdmi_casting_show_0".equals(tag)) {
            return new HdmiCastingBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_home_hdmi_casting_show is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOMEHDMICHECK: {
          if ("layout/activity_home_hdmi_check_0".equals(tag)) {
            return new HdmiCheckBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_home_hdmi_check is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOMEHDMICHOOSECASTING: {
          if ("layout/activity_home_hdmi_choose_casting_0".equals(tag)) {
            return new ActivityHomeHdmiChooseCastingBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_home_hdmi_choose_casting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOMEMACBACKUP: {
          if ("layout/activity_home_mac_backup_0".equals(tag)) {
            return new ActivityHomeMacBackupBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_home_mac_backup is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOMEMYSHARE: {
          if ("layout/activity_home_my_share_0".equals(tag)) {
            return new ViewPagerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_home_my_share is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOMENOTEPAD: {
          if ("layout/activity_home_notepad_0".equals(tag)) {
            return new NotepadListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_home_notepad is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOMENOTEPADEDIT: {
          if ("layout/activity_home_notepad_edit_0".equals(tag)) {
            return new NotepadEditBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_home_notepad_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOMEPERSONPHOTOCLASSIFY: {
          if ("layout/activity_home_person_photo_classify_0".equals(tag)) {
            return new ActivityHomePersonPhotoClassifyBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_home_person_photo_classify is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOMEPERSONPHOTOCLASSIFYDETAILS: {
          if ("layout/activity_home_person_photo_classify_details_0".equals(tag)) {
            return new ActivityHomePersonPhotoClassifyDetailsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_home_person_photo_classify_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOMEPERSONPHOTONOHE: {
          if ("layout/activity_home_person_photo_no_he_0".equals(tag)) {
            return new PersonPhotoNoHeBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_home_person_photo_no_he is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOMEPHONEBACKUP: {
          if ("layout/activity_home_phone_backup_0".equals(tag)) {
            return new PhoneBackupBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_home_phone_backup is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOMEQRCODEADDBLUERAY: {
          if ("layout/activity_home_qrcode_add_blue_ray_0".equals(tag)) {
            return new ActivityHomeQrcodeAddBlueRayBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_home_qrcode_add_blue_ray is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOMEQRCODEBINDDEVICE: {
          if ("layout/activity_home_qrcode_bind_device_0".equals(tag)) {
            return new QrCodeBindDeviceBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_home_qrcode_bind_device is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOMESAMBA: {
          if ("layout/activity_home_samba_0".equals(tag)) {
            return new SambaBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_home_samba is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOMESAMBAPASSWORDCHANGE: {
          if ("layout/activity_home_samba_password_change_0".equals(tag)) {
            return new SambaPasswordChangeBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_home_samba_password_change is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOMESAMBAPATH: {
          if ("layout/activity_home_samba_path_0".equals(tag)) {
            return new SambaPathBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_home_samba_path is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOMESEARCHDEVICE: {
          if ("layout/activity_home_search_device_0".equals(tag)) {
            return new ActivityHomeSearchDeviceBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_home_search_device is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOMESELECTALBUMBACKUP: {
          if ("layout/activity_home_select_album_backup_0".equals(tag)) {
            return new SelectAlbumBackupBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_home_select_album_backup is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOMESHAREDETAILS: {
          if ("layout/activity_home_share_details_0".equals(tag)) {
            return new ActivityHomeShareDetailsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_home_share_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOMESITEPHOTOCLASSIFY: {
          if ("layout/activity_home_site_photo_classify_0".equals(tag)) {
            return new SitePhotoClassifyBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_home_site_photo_classify is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOMESITEPHOTOCLASSIFYDETAILS: {
          if ("layout/activity_home_site_photo_classify_details_0".equals(tag)) {
            return new ActivityHomeSitePhotoClassifyDetailsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_home_site_photo_classify_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOMESMSBACKUP: {
          if ("layout/activity_home_sms_backup_0".equals(tag)) {
            return new ActivityHomeSmsBackupBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_home_sms_backup is invalid. Received: " + tag);
        }
        // Id 50 is the last case of this switch; 51 and above find no case and continue to the
        // range check.
        case  LAYOUT_ACTIVITYHOMESMSBACKUPHISTORY: {
          if ("layout/activity_home_sms_backup_history_0".equals(tag)) {
            return new SmsBackupHistoryBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_home_sms_backup_history is invalid. Received: " + tag);
        }
      }
      // Divides what remains: 51 to 100 stay in this method, and 101 to 145 go to
      // getDataBinderForTag. Ids 1 to 50 never reach this line, because every case above returns
      // or throws. A new layout needs its case in the block that covers its id, or this method
      // returns null for it.
      if(localizedLayoutId > 50) {
        if(localizedLayoutId > 100) {
          // Passes the tag already checked for null, so getDataBinderForTag skips the lookup and
          // null check and only switches.
          return getDataBinderForTag(bindingComponent, view, localizedLayoutId, tag);
        } else {
          // Handles ids 51 to 100 with the same return-or-throw pattern as the first switch; every
          // id in that range has a case.
          switch(localizedLayoutId) {
            // Id 51 is the lowest value routed here.
            case  LAYOUT_ACTIVITYHOMESMSHISTORYDETAIL: {
              if ("layout/activity_home_sms_history_detail_0".equals(tag)) {
                return new SmsHistoryDetailBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_home_sms_history_detail is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYHOMESMSHISTORYDETAILCHILD: {
              if ("layout/activity_home_sms_history_detail_child_0".equals(tag)) {
                return new SmsHistoryDetailChildBinding2(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_home_sms_history_detail_child is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYHOMETESTHOME: {
              if ("layout/activity_home_test_home_0".equals(tag)) {
                return new BaseViewBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_home_test_home is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYHOMEUSBBACKUP: {
              if ("layout/activity_home_usb_backup_0".equals(tag)) {
                return new UsbBackupBinding2(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_home_usb_backup is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYHOMEUSBFILELIST: {
              if ("layout/activity_home_usb_file_list_0".equals(tag)) {
                return new ActivityHomeUsbFileListBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_home_usb_file_list is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYHOMEWECHATBACKUP: {
              if ("layout/activity_home_wechat_backup_0".equals(tag)) {
                return new WeChatBackupBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_home_wechat_backup is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYHOMEWECHATFILES: {
              if ("layout/activity_home_wechat_files_0".equals(tag)) {
                return new WeChatFilesBinding2(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for activity_home_wechat_files is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGEDIT: {
              if ("layout/dialog_edit_0".equals(tag)) {
                return new InputConfirmBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for dialog_edit is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGNAMEDPERSON: {
              if ("layout/dialog_named_person_0".equals(tag)) {
                return new DialogNamedPersonBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for dialog_named_person is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGUSBADDFILETOUSB: {
              if ("layout/dialog_usb_add_file_to_usb_0".equals(tag)) {
                return new CloudFileDialogBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for dialog_usb_add_file_to_usb is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTALBUMSMARTCLASSIFY: {
              if ("layout/fragment_album_smart_classify_0".equals(tag)) {
                return new AlbumSmartClassifyBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for fragment_album_smart_classify is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTALBUMTIMELINE: {
              if ("layout/fragment_album_time_line_0".equals(tag)) {
                return new AlbumTimeLineBinding2(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for fragment_album_time_line is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTCLOUDSYNCTRANSFERDOWNLOAD: {
              if ("layout/fragment_cloud_sync_transfer_download_0".equals(tag)) {
                return new CloudSyncDownloadListBinding2(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for fragment_cloud_sync_transfer_download is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTCLOUDSYNCTRANSFERUPLOAD: {
              if ("layout/fragment_cloud_sync_transfer_upload_0".equals(tag)) {
                return new CloudSyncUploadListBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for fragment_cloud_sync_transfer_upload is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTHOMECALLLOGSHISTORYDETAIL: {
              if ("layout/fragment_home_call_logs_history_detail_0".equals(tag)) {
                return new CallLogsHistoryDetailChildBinding2(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for fragment_home_call_logs_history_detail is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTHOMEHOME: {
              if ("layout/fragment_home_home_0".equals(tag)) {
                return new HomeFragmentBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for fragment_home_home is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTHOMEMYSHAREACCEPT: {
              if ("layout/fragment_home_my_share_accept_0".equals(tag)) {
                return new MyShareAcceptBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for fragment_home_my_share_accept is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTHOMEMYSHARESEND: {
              if ("layout/fragment_home_my_share_send_0".equals(tag)) {
                return new MyShareSendBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for fragment_home_my_share_send is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTHOMENEAREST: {
              if ("layout/fragment_home_nearest_0".equals(tag)) {
                return new NearestBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for fragment_home_nearest is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTHOMEPRIVACYSPACE: {
              if ("layout/fragment_home_privacy_space_0".equals(tag)) {
                return new PrivacySpaceBinding2(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for fragment_home_privacy_space is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTHOMEWECHATFILES: {
              if ("layout/fragment_home_wechat_files_0".equals(tag)) {
                return new WeChatFilesChildBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for fragment_home_wechat_files is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMADDWATERMARK: {
              if ("layout/item_add_watermark_0".equals(tag)) {
                return new PhotoClassifyItemBinding2(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for item_add_watermark is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMALBUMGROUP: {
              if ("layout/item_album_group_0".equals(tag)) {
                return new AlbumClassifyBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for item_album_group is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMHDMICHOOSECASTINGGROUP: {
              if ("layout/item_hdmi_choose_casting_group_0".equals(tag)) {
                return new PhotoDetailsTimeBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for item_hdmi_choose_casting_group is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMHDMICHOOSECASTINGLIST: {
              if ("layout/item_hdmi_choose_casting_list_0".equals(tag)) {
                return new PhotoDetailsChildBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for item_hdmi_choose_casting_list is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMHOMEALBUMPERSON: {
              if ("layout/item_home_album_person_0".equals(tag)) {
                return new AlbumPersonItemBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for item_home_album_person is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMHOMEALBUMSITE: {
              if ("layout/item_home_album_site_0".equals(tag)) {
                return new AlbumSiteItemBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for item_home_album_site is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMHOMEBLUERAYDEVICEINFO: {
              if ("layout/item_home_blue_ray_device_info_0".equals(tag)) {
                return new FileItemBinding2(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for item_home_blue_ray_device_info is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMHOMEBLUERAYDEVICEINFOSTYLE: {
              if ("layout/item_home_blue_ray_device_info_style_0".equals(tag)) {
                return new FilesItemBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for item_home_blue_ray_device_info_style is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMHOMEBLUERAYDIRS: {
              if ("layout/item_home_blue_ray_dirs_0".equals(tag)) {
                return new BlueRayItemBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for item_home_blue_ray_dirs is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMHOMEBLUERAYNEWBURN: {
              if ("layout/item_home_blue_ray_new_burn_0".equals(tag)) {
                return new FilesResourceItemBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for item_home_blue_ray_new_burn is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMHOMEBLUERAYSELECTINFO: {
              if ("layout/item_home_blue_ray_select_info_0".equals(tag)) {
                return new FilesItemBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for item_home_blue_ray_select_info is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMHOMEBLUERAYBINDDISC: {
              if ("layout/item_home_blueray_bind_disc_0".equals(tag)) {
                return new DiscItemBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for item_home_blueray_bind_disc is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMHOMEBLUERAYSELECTTAGCHILD: {
              if ("layout/item_home_blueray_select_tag_child_0".equals(tag)) {
                return new TitleTextBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for item_home_blueray_select_tag_child is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMHOMEBLUERAYSELECTTAGGROUP: {
              if ("layout/item_home_blueray_select_tag_group_0".equals(tag)) {
                return new SingleTextBinding2(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for item_home_blueray_select_tag_group is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMHOMEBURNQUEUEBURNING: {
              if ("layout/item_home_burn_queue_burning_0".equals(tag)) {
                return new BurnQueueItemBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for item_home_burn_queue_burning is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMHOMEBURNQUEUEFINISH: {
              if ("layout/item_home_burn_queue_finish_0".equals(tag)) {
                return new BurnQueueItemBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for item_home_burn_queue_finish is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMHOMECALLLOGSBACKUPHISTORY: {
              if ("layout/item_home_call_logs_backup_history_0".equals(tag)) {
                return new PhoneBackupRecordsItemBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for item_home_call_logs_backup_history is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMHOMECALLLOGSHISTORYDETAIL: {
              if ("layout/item_home_call_logs_history_detail_0".equals(tag)) {
                return new CallLogDetailItemBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for item_home_call_logs_history_detail is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMHOMECLOUDSYNC: {
              if ("layout/item_home_cloud_sync_0".equals(tag)) {
                return new CloudSyncItemBinding3(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for item_home_cloud_sync is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMHOMECLOUDSYNCBACKUP: {
              if ("layout/item_home_cloud_sync_backup_0".equals(tag)) {
                return new BlueRayItemBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for item_home_cloud_sync_backup is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMHOMECLOUDSYNCFILELIST: {
              if ("layout/item_home_cloud_sync_file_list_0".equals(tag)) {
                return new CloudSyncItemBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for item_home_cloud_sync_file_list is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMHOMECLOUDSYNCSELECTFILE: {
              if ("layout/item_home_cloud_sync_select_file_0".equals(tag)) {
                return new FilesItemBinding3(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for item_home_cloud_sync_select_file is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMHOMECLOUDSYNCTRANSFERCURRENT: {
              if ("layout/item_home_cloud_sync_transfer_current_0".equals(tag)) {
                return new UploadFinishedItemBindingImpl(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for item_home_cloud_sync_transfer_current is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMHOMECLOUDSYNCTRANSFERFAILED: {
              if ("layout/item_home_cloud_sync_transfer_failed_0".equals(tag)) {
                return new UploadFinishedBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for item_home_cloud_sync_transfer_failed is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMHOMECLOUDSYNCTRANSFERFINISHED: {
              if ("layout/item_home_cloud_sync_transfer_finished_0".equals(tag)) {
                return new UploadFinishedBinding2(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for item_home_cloud_sync_transfer_finished is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMHOMECONTACTSBACKUPHISTORY: {
              if ("layout/item_home_contacts_backup_history_0".equals(tag)) {
                return new PhoneContactsBackupItemBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for item_home_contacts_backup_history is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMHOMEHDMICASTINGPHOTO: {
              if ("layout/item_home_hdmi_casting_photo_0".equals(tag)) {
                return new PhotoItemBinding(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for item_home_hdmi_casting_photo is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMHOMEMEDIAGROUP: {
              if ("layout/item_home_media_group_0".equals(tag)) {
                return new SingleTextBinding3(bindingComponent, view);
              }
              throw new IllegalArgumentException("The tag for item_home_media_group is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMHOMEMEDIAOTHER: {
              if ("layout/item_home_media_other_0".equals(tag)) {
                return new IconNameItemBindingImpl(bindingComponent, view);
              }
              // Id 100 is the top of this switch's range; with 100 the test localizedLayoutId >
              // 100 is false, so it is handled here and not in getDataBinderForTag.
              throw new IllegalArgumentException("The tag for item_home_media_other is invalid. Received: " + tag);
            }
          }
        }
      }
    }
    // Reached only when localizedLayoutId is 0 (the layout is not in sIdForLayout), since every id
    // from 1 to 145 has a case that returns or throws.
    return null;
  }

  /**
   * Builds bindings for local ids 101 to 145. It takes the local id from sIdForLayout, not an
   * R.layout value, and returns null for any id without a case. The tag is not checked for null
   * here: a null tag fails every equals test and throws IllegalArgumentException ending in
   * "Received: null", not the RuntimeException getDataBinder raises. Being public, it can be
   * called directly with any id.
   */
  public final ViewDataBinding getDataBinderForTag(DataBindingComponent bindingComponent, View view,
      int localizedLayoutId, Object tag) {
    // Same return-or-throw pattern as getDataBinder; for example, id 102 with tag
    // layout/item_home_video_0 throws, while layout/item_home_media_video_0 yields a
    // VideoItemBinding.
    switch(localizedLayoutId) {
      // Id 101 is the first case; getDataBinder routes here only ids above 100.
      case  LAYOUT_ITEMHOMEMEDIAPHOTO: {
        if ("layout/item_home_media_photo_0".equals(tag)) {
          return new DraweeImageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_home_media_photo is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEMEDIAVIDEO: {
        if ("layout/item_home_media_video_0".equals(tag)) {
          return new VideoItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_home_media_video is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEMYSHAREACCEPT: {
        if ("layout/item_home_my_share_accept_0".equals(tag)) {
          return new MyShareAcceptItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_home_my_share_accept is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEMYSHARESEND: {
        if ("layout/item_home_my_share_send_0".equals(tag)) {
          return new MyShareItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_home_my_share_send is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMENEAREST: {
        if ("layout/item_home_nearest_0".equals(tag)) {
          return new TextItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_home_nearest is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMENOTEPAD: {
        if ("layout/item_home_notepad_0".equals(tag)) {
          return new NotepadItemBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_home_notepad is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMESELECTALBUMBACKUP: {
        if ("layout/item_home_select_album_backup_0".equals(tag)) {
          return new PVFolderItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_home_select_album_backup is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMESHAREDETAILS: {
        if ("layout/item_home_share_details_0".equals(tag)) {
          return new ShareDetailsItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_home_share_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMESITEPHOTOCLASSIFY: {
        if ("layout/item_home_site_photo_classify_0".equals(tag)) {
          return new SitePhotoItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_home_site_photo_classify is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMESMSBACKUPHISTORY: {
        if ("layout/item_home_sms_backup_history_0".equals(tag)) {
          return new SmsBackupItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_home_sms_backup_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMESMSHISTORYDETAIL: {
        if ("layout/item_home_sms_history_detail_0".equals(tag)) {
          return new SmsItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_home_sms_history_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMESMSHISTORYDETAILCHILD: {
        if ("layout/item_home_sms_history_detail_child_0".equals(tag)) {
          return new SmsItemBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_home_sms_history_detail_child is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEUSBDEVICEFILEINFO: {
        if ("layout/item_home_usb_device_file_info_0".equals(tag)) {
          return new FileItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_home_usb_device_file_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEUSBDEVICEINFO: {
        if ("layout/item_home_usb_device_info_0".equals(tag)) {
          return new UsbDeviceItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_home_usb_device_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEWECHATFILE: {
        if ("layout/item_home_wechat_file_0".equals(tag)) {
          return new WeChatFileItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_home_wechat_file is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEWECHATFILEGROUP: {
        if ("layout/item_home_wechat_file_group_0".equals(tag)) {
          return new ShareTimeItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_home_wechat_file_group is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPERSONPHOTOCLASSIFY: {
        if ("layout/item_person_photo_classify_0".equals(tag)) {
          return new FacePicItemBinding4(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_person_photo_classify is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPERSONPHOTOCLASSIFYDETAILS: {
        if ("layout/item_person_photo_classify_details_0".equals(tag)) {
          return new FacePicItemBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_person_photo_classify_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPERSONPHOTODETAILSGROUP: {
        if ("layout/item_person_photo_details_group_0".equals(tag)) {
          return new PhotoDetailsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_person_photo_details_group is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPERSONPHOTODETAILSHEADER: {
        if ("layout/item_person_photo_details_header_0".equals(tag)) {
          return new PhotoDetailsHeaderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_person_photo_details_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPERSONPHOTODETAILSLIST: {
        if ("layout/item_person_photo_details_list_0".equals(tag)) {
          return new PhotoDetailsItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_person_photo_details_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPERSONPHOTONOHE: {
        if ("layout/item_person_photo_no_he_0".equals(tag)) {
          return new PhotoClassifyItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_person_photo_no_he is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSEARCHDEVICE: {
        if ("layout/item_search_device_0".equals(tag)) {
          return new DeviceSelectItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_search_device is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWALBUMTITLEBAR: {
        if ("layout/view_album_titlebar_0".equals(tag)) {
          return new AlbumTitleBarBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_album_titlebar is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOMEALBUMBACKUPDETAILSTITLEBAR: {
        if ("layout/view_home_album_backup_details_titlebar_0".equals(tag)) {
          return new AlbumBackupDetailsBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_home_album_backup_details_titlebar is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOMEALBUMTITLEBAR: {
        if ("layout/view_home_album_titlebar_0".equals(tag)) {
          return new ViewHomeAlbumTitlebarBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_home_album_titlebar is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOMEBLUERAYSTORAGEDEVICEBOTTOMWINDOW: {
        if ("layout/view_home_blue_ray_storage_device_bottom_window_0".equals(tag)) {
          return new BlueRayStorageDeviceBinding5(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_home_blue_ray_storage_device_bottom_window is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOMEBLUERAYSTORAGEDEVICECHECKCDROM: {
        if ("layout/view_home_blue_ray_storage_device_check_cdrom_0".equals(tag)) {
          return new BlueRayStorageDeviceBinding7(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_home_blue_ray_storage_device_check_cdrom is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOMEBLUERAYSTORAGEDEVICEDRIVE: {
        if ("layout/view_home_blue_ray_storage_device_drive_0".equals(tag)) {
          return new BlueRayStorageDeviceBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_home_blue_ray_storage_device_drive is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOMEBLUERAYSTORAGEDEVICELIGHTDISC: {
        if ("layout/view_home_blue_ray_storage_device_light_disc_0".equals(tag)) {
          return new BlueRayStorageProgressBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_home_blue_ray_storage_device_light_disc is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOMEBLUERAYSTORAGEDEVICELIST: {
        if ("layout/view_home_blue_ray_storage_device_list_0".equals(tag)) {
          return new BlueRayStorageDeviceBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_home_blue_ray_storage_device_list is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOMECATEGORY: {
        if ("layout/view_home_category_0".equals(tag)) {
          return new ItemTitleBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_home_category is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOMEDEVICESTATUS: {
        if ("layout/view_home_device_status_0".equals(tag)) {
          return new ViewHomeDeviceStatusBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_home_device_status is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOMEHDMICHOOSECASTINGTITLEBAR: {
        if ("layout/view_home_hdmi_choose_casting_titlebar_0".equals(tag)) {
          return new HdmiChooseCastingBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_home_hdmi_choose_casting_titlebar is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOMEMYSHAREACCEPTBOTTOMWINDOW: {
        if ("layout/view_home_my_share_accept_bottom_window_0".equals(tag)) {
          return new ShareAcceptBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_home_my_share_accept_bottom_window is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOMEMYSHARESENDBOTTOMWINDOW: {
        if ("layout/view_home_my_share_send_bottom_window_0".equals(tag)) {
          return new MyShareSendBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_home_my_share_send_bottom_window is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOMEPRIVACYSPACE: {
        if ("layout/view_home_privacy_space_0".equals(tag)) {
          return new PrivacySpaceBinding4(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_home_privacy_space is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOMESEARCHDEVICEBINDFAILED: {
        if ("layout/view_home_search_device_bind_failed_0".equals(tag)) {
          return new SearchDeviceBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_home_search_device_bind_failed is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOMESEARCHDEVICEBINDSUCCESS: {
        if ("layout/view_home_search_device_bind_success_0".equals(tag)) {
          return new SearchDeviceBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_home_search_device_bind_success is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOMESEARCHDEVICESEARCHFAIL: {
        if ("layout/view_home_search_device_search_fail_0".equals(tag)) {
          return new SearchDeviceBindingImpl2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_home_search_device_search_fail is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOMESEARCHDEVICESEARCHSUCCESS: {
        if ("layout/view_home_search_device_search_success_0".equals(tag)) {
          return new SearchDeviceBinding6(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_home_search_device_search_success is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOMESEARCHDEVICESEARCHING: {
        if ("layout/view_home_search_device_searching_0".equals(tag)) {
          return new SearchDeviceBinding8(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_home_search_device_searching is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOMESHAREDETAILSBOTTOMWINDOW: {
        if ("layout/view_home_share_details_bottom_window_0".equals(tag)) {
          return new ShareDetailsBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_home_share_details_bottom_window is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOMETITLEBAR: {
        if ("layout/view_home_titlebar_0".equals(tag)) {
          return new HomeSearchBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_home_titlebar is invalid. Received: " + tag);
      }
      // Id 145 is the last case and the highest value sIdForLayout holds.
      case  LAYOUT_VIEWPHOTOPERSONMERGEBOTTOMWINDOW: {
        if ("layout/view_photo_person_merge_bottom_window_0".equals(tag)) {
          return new PersonClassifyBottomBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_photo_person_merge_bottom_window is invalid. Received: " + tag);
      }
    }
    // Reached for ids outside 101 to 145, which getDataBinder never passes but a direct caller
    // could, for example 58 or 0.
    return null;
  }

  /**
   * Overload for layouts with several root views. Null or empty views returns null without any
   * lookup. For a known layout, only the first view's tag is checked, and a null tag throws
   * RuntimeException; the other views are not read. No layout here has a case in this overload, so
   * every path that doesn't throw returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Guarding first keeps views[0] below from throwing ArrayIndexOutOfBoundsException on an empty
    // array or NullPointerException on null.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as the single-view overload; 0 marks a layout outside this class.
    int localizedLayoutId = sIdForLayout.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root is read; its tag decides validity for the whole array.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Returned both for unknown layouts and for known ones whose first tag is non-null.
    return null;
  }

  /**
   * Reverse lookup from a tag string to the R.layout value through LayoutIdLookup. A null or
   * unknown tag returns 0, the same value sIdForLayout uses for "not found". Example:
   * "layout/view_home_titlebar_0" returns R.layout.view_home_titlebar, which getDataBinder maps to
   * local id 144 and turns into a HomeSearchBinding.
   */
  @Override
  public int getLayoutId(String tag) {
    // The early return keeps a null tag from reaching the map and gives the same 0 as a miss.
    if (tag == null) {
      return 0;
    }
    // Kept as Integer because HashMap.get returns null for a missing key; unboxing that straight
    // into an int would throw NullPointerException.
    Integer tmpVal = LayoutIdLookup.sKeys.get(tag);
    // Unboxes only after the null check, so an unknown tag such as "layout/dialog_edit_1" yields
    // 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the variable name stored for localId in InnerBrLookup, e.g. 57 gives "name" and 0
   * gives "_all". Ids outside 0 to 92 give null, which is what SparseArray.get returns for an
   * absent key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // No default is supplied, so the null for a missing id passes straight to the caller.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list and seven new mapper instances on every call; nothing is cached, so each
   * caller gets its own objects. The initial capacity of 7 matches the number of adds below.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    // The returned list keeps the order of these adds, with this module's sibling mappers first
    // and library mappers last.
    result.add(new com.lorvito.basebusinesslogic.DataBinderMapperImpl());
    result.add(new com.lorvito.basebusinesslogic.api.DataBinderMapperImpl());
    result.add(new com.lorvito.database.DataBinderMapperImpl());
    result.add(new com.lorvito.fileshare.DataBinderMapperImpl());
    result.add(new com.lorvito.library.DataBinderMapperImpl());
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.google.zxing.DataBinderMapperImpl());
    return result;
  }

  /**
   * Static table from binding-variable id to variable name: 93 entries, ids 0 to 92 with no gaps.
   * Names are in ascending character-code order, so an uppercase letter sorts before an underscore
   * and an underscore before a lowercase letter: fileUrl (30) precedes file_url (31), which
   * precedes fileid (32).
   */
  public static class InnerBrLookup {
    /**
     * The initial capacity of 93 holds every put below, one per id from 0 to 92.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(93);

    static {
      // Id 0, "_all", sits beside the named variables, so convertBrIdToString(0) returns "_all"
      // rather than null.
      sKeys.put(0, "_all");
      sKeys.put(1, "admin");
      sKeys.put(2, "available");
      sKeys.put(3, "backedUp");
      sKeys.put(4, "can_download");
      sKeys.put(5, "check");
      sKeys.put(6, "checkChange");
      sKeys.put(7, "childFolderName");
      sKeys.put(8, "childListener");
      sKeys.put(9, "childViewListener");
      sKeys.put(10, "compressed");
      sKeys.put(11, "count");
      sKeys.put(12, "coverPath");
      sKeys.put(13, "deleted");
      sKeys.put(14, "deviceIp");
      sKeys.put(15, "deviceMac");
      sKeys.put(16, "dirName");
      sKeys.put(17, "dirPath");
      sKeys.put(18, "dns1");
      sKeys.put(19, "dns2");
      sKeys.put(20, "download_url");
      sKeys.put(21, "favorite");
      sKeys.put(22, "file");
      sKeys.put(23, "fileCreateTime");
      sKeys.put(24, "fileIcon");
      // fileId (25) and fileid (32) differ only in case and have separate ids; lookups are by id,
      // so the two never collide.
      sKeys.put(25, "fileId");
      sKeys.put(26, "fileName");
      sKeys.put(27, "fileSize");
      sKeys.put(28, "fileType");
      sKeys.put(29, "fileTypeIcon");
      sKeys.put(30, "fileUrl");
      sKeys.put(31, "file_url");
      sKeys.put(32, "fileid");
      sKeys.put(33, "filename");
      sKeys.put(34, "gateway");
      sKeys.put(35, "groupFolderName");
      sKeys.put(36, "id");
      sKeys.put(37, "ifBindQq");
      sKeys.put(38, "ifBindSina");
      sKeys.put(39, "ifBindWx");
      sKeys.put(40, "image");
      sKeys.put(41, "imgPath");
      sKeys.put(42, "ipaddr");
      sKeys.put(43, "isAdmin");
      sKeys.put(44, "isCheck");
      sKeys.put(45, "isExpired");
      sKeys.put(46, "isFolder");
      sKeys.put(47, "iswifi");
      sKeys.put(48, "item");
      sKeys.put(49, "listener");
      sKeys.put(50, "longListener");
      sKeys.put(51, "mask");
      sKeys.put(52, "memberType");
      sKeys.put(53, "mimetype");
      sKeys.put(54, "mobile");
      sKeys.put(55, "mtime");
      sKeys.put(56, "multiple_file");
      sKeys.put(57, "name");
      sKeys.put(58, "nickname");
      sKeys.put(59, "owned");
      sKeys.put(60, "path");
      sKeys.put(61, "photoName");
      sKeys.put(62, "photoUrl");
      sKeys.put(63, "portrait");
      sKeys.put(64, "readonly");
      sKeys.put(65, "selected");
      sKeys.put(66, "selectedHandler");
      sKeys.put(67, "servicePhone");
      sKeys.put(68, "shareId");
      // shareTime (69) and share_time (70) are likewise separate entries with separate ids.
      sKeys.put(69, "shareTime");
      sKeys.put(70, "share_time");
      sKeys.put(71, "share_v2");
      sKeys.put(72, "sharer");
      sKeys.put(73, "sharerAvatar");
      sKeys.put(74, "showCB");
      sKeys.put(75, "size");
      sKeys.put(76, "status");
      sKeys.put(77, "thumbnail");
      sKeys.put(78, "thumbs");
      sKeys.put(79, "time");
      sKeys.put(80, "timeAndSize");
      sKeys.put(81, "timezone");
      sKeys.put(82, "type");
      sKeys.put(83, "usbFileTypeIcon");
      sKeys.put(84, "usbName");
      sKeys.put(85, "usbTimeAndSize");
      sKeys.put(86, "usb_v2");
      sKeys.put(87, "used");
      sKeys.put(88, "user");
      sKeys.put(89, "video");
      sKeys.put(90, "viewModel");
      sKeys.put(91, "waterMarkName");
      // Highest id; convertBrIdToString(93) or any larger value returns null.
      sKeys.put(92, "wifiname");
    }
  }

  /**
   * The inverse of the tag check in getDataBinder: each key is exactly the string one case
   * compares the tag against, and each value is the R.layout key sIdForLayout maps to a local id.
   * It has 145 entries, one per LAYOUT_ constant. These three tables have to agree: a key here
   * that differs from the string in its switch case would let getLayoutId succeed while
   * getDataBinder throws for the same view.
   */
  public static class LayoutIdLookup {
    /**
     * HashMap(145) rounds its table up to 256 buckets, and the default load factor of 0.75 sets
     * the resize threshold at 192, so all 145 puts fit without a rehash.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(145);

    static {
      // Every key has the form "layout/<layout name>_0"; the value is the matching R.layout key,
      // so getLayoutId("layout/activity_home_add_watermark_0") feeds back into getDataBinder as
      // local id 1.
      sKeys.put("layout/activity_home_add_watermark_0", R.layout.activity_home_add_watermark);
      sKeys.put("layout/activity_home_album_0", R.layout.activity_home_album);
      sKeys.put("layout/activity_home_album_backup_0", R.layout.activity_home_album_backup);
      sKeys.put("layout/activity_home_album_backup_details_0", R.layout.activity_home_album_backup_details);
      sKeys.put("layout/activity_home_blue_ray_bind_disc_0", R.layout.activity_home_blue_ray_bind_disc);
      sKeys.put("layout/activity_home_blue_ray_burn_queue_0", R.layout.activity_home_blue_ray_burn_queue);
      sKeys.put("layout/activity_home_blue_ray_burn_select_0", R.layout.activity_home_blue_ray_burn_select);
      sKeys.put("layout/activity_home_blue_ray_cover_0", R.layout.activity_home_blue_ray_cover);
      sKeys.put("layout/activity_home_blue_ray_cover_dirs_0", R.layout.activity_home_blue_ray_cover_dirs);
      sKeys.put("layout/activity_home_blue_ray_edit_info_0", R.layout.activity_home_blue_ray_edit_info);
      sKeys.put("layout/activity_home_blue_ray_edit_name_desc_0", R.layout.activity_home_blue_ray_edit_name_desc);
      sKeys.put("layout/activity_home_blue_ray_new_burn_0", R.layout.activity_home_blue_ray_new_burn);
      sKeys.put("layout/activity_home_blue_ray_select_tag_0", R.layout.activity_home_blue_ray_select_tag);
      sKeys.put("layout/activity_home_blue_ray_storage_device_0", R.layout.activity_home_blue_ray_storage_device);
      sKeys.put("layout/activity_home_call_logs_backup_0", R.layout.activity_home_call_logs_backup);
      sKeys.put("layout/activity_home_call_logs_backup_history_0", R.layout.activity_home_call_logs_backup_history);
      sKeys.put("layout/activity_home_call_logs_history_detail_0", R.layout.activity_home_call_logs_history_detail);
      sKeys.put("layout/activity_home_check_privacy_space_pwd_0", R.layout.activity_home_check_privacy_space_pwd);
      sKeys.put("layout/activity_home_cloud_sync_backup_0", R.layout.activity_home_cloud_sync_backup);
      sKeys.put("layout/activity_home_cloud_sync_file_list_0", R.layout.activity_home_cloud_sync_file_list);
      sKeys.put("layout/activity_home_cloud_sync_list_0", R.layout.activity_home_cloud_sync_list);
      sKeys.put("layout/activity_home_cloud_sync_login_0", R.layout.activity_home_cloud_sync_login);
      sKeys.put("layout/activity_home_cloud_sync_select_file_0", R.layout.activity_home_cloud_sync_select_file);
      sKeys.put("layout/activity_home_cloud_sync_transfer_list_0", R.layout.activity_home_cloud_sync_transfer_list);
      sKeys.put("layout/activity_home_contacts_backup_0", R.layout.activity_home_contacts_backup);
      sKeys.put("layout/activity_home_contacts_backup_history_0", R.layout.activity_home_contacts_backup_history);
      sKeys.put("layout/activity_home_device_status_0", R.layout.activity_home_device_status);
      sKeys.put("layout/activity_home_hdmi_casting_show_0", R.layout.activity_home_hdmi_casting_show);
      sKeys.put("layout/activity_home_hdmi_check_0", R.layout.activity_home_hdmi_check);
      sKeys.put("layout/activity_home_hdmi_choose_casting_0", R.layout.activity_home_hdmi_choose_casting);
      sKeys.put("layout/activity_home_mac_backup_0", R.layout.activity_home_mac_backup);
      sKeys.put("layout/activity_home_my_share_0", R.layout.activity_home_my_share);
      sKeys.put("layout/activity_home_notepad_0", R.layout.activity_home_notepad);
      sKeys.put("layout/activity_home_notepad_edit_0", R.layout.activity_home_notepad_edit);
      sKeys.put("layout/activity_home_person_photo_classify_0", R.layout.activity_home_person_photo_classify);
      sKeys.put("layout/activity_home_person_photo_classify_details_0", R.layout.activity_home_person_photo_classify_details);
      sKeys.put("layout/activity_home_person_photo_no_he_0", R.layout.activity_home_person_photo_no_he);
      sKeys.put("layout/activity_home_phone_backup_0", R.layout.activity_home_phone_backup);
      sKeys.put("layout/activity_home_qrcode_add_blue_ray_0", R.layout.activity_home_qrcode_add_blue_ray);
      sKeys.put("layout/activity_home_qrcode_bind_device_0", R.layout.activity_home_qrcode_bind_device);
      sKeys.put("layout/activity_home_samba_0", R.layout.activity_home_samba);
      sKeys.put("layout/activity_home_samba_password_change_0", R.layout.activity_home_samba_password_change);
      sKeys.put("layout/activity_home_samba_path_0", R.layout.activity_home_samba_path);
      sKeys.put("layout/activity_home_search_device_0", R.layout.activity_home_search_device);
      sKeys.put("layout/activity_home_select_album_backup_0", R.layout.activity_home_select_album_backup);
      sKeys.put("layout/activity_home_share_details_0", R.layout.activity_home_share_details);
      sKeys.put("layout/activity_home_site_photo_classify_0", R.layout.activity_home_site_photo_classify);
      sKeys.put("layout/activity_home_site_photo_classify_details_0", R.layout.activity_home_site_photo_classify_details);
      sKeys.put("layout/activity_home_sms_backup_0", R.layout.activity_home_sms_backup);
      sKeys.put("layout/activity_home_sms_backup_history_0", R.layout.activity_home_sms_backup_history);
      sKeys.put("layout/activity_home_sms_history_detail_0", R.layout.activity_home_sms_history_detail);
      sKeys.put("layout/activity_home_sms_history_detail_child_0", R.layout.activity_home_sms_history_detail_child);
      sKeys.put("layout/activity_home_test_home_0", R.layout.activity_home_test_home);
      sKeys.put("layout/activity_home_usb_backup_0", R.layout.activity_home_usb_backup);
      sKeys.put("layout/activity_home_usb_file_list_0", R.layout.activity_home_usb_file_list);
      sKeys.put("layout/activity_home_wechat_backup_0", R.layout.activity_home_wechat_backup);
      sKeys.put("layout/activity_home_wechat_files_0", R.layout.activity_home_wechat_files);
      // Dialog layouts, ids 58 to 60, use the same key format; their tags are checked in
      // getDataBinder's second switch.
      sKeys.put("layout/dialog_edit_0", R.layout.dialog_edit);
      sKeys.put("layout/dialog_named_person_0", R.layout.dialog_named_person);
      sKeys.put("layout/dialog_usb_add_file_to_usb_0", R.layout.dialog_usb_add_file_to_usb);
      sKeys.put("layout/fragment_album_smart_classify_0", R.layout.fragment_album_smart_classify);
      sKeys.put("layout/fragment_album_time_line_0", R.layout.fragment_album_time_line);
      sKeys.put("layout/fragment_cloud_sync_transfer_download_0", R.layout.fragment_cloud_sync_transfer_download);
      sKeys.put("layout/fragment_cloud_sync_transfer_upload_0", R.layout.fragment_cloud_sync_transfer_upload);
      sKeys.put("layout/fragment_home_call_logs_history_detail_0", R.layout.fragment_home_call_logs_history_detail);
      sKeys.put("layout/fragment_home_home_0", R.layout.fragment_home_home);
      sKeys.put("layout/fragment_home_my_share_accept_0", R.layout.fragment_home_my_share_accept);
      sKeys.put("layout/fragment_home_my_share_send_0", R.layout.fragment_home_my_share_send);
      sKeys.put("layout/fragment_home_nearest_0", R.layout.fragment_home_nearest);
      sKeys.put("layout/fragment_home_privacy_space_0", R.layout.fragment_home_privacy_space);
      sKeys.put("layout/fragment_home_wechat_files_0", R.layout.fragment_home_wechat_files);
      sKeys.put("layout/item_add_watermark_0", R.layout.item_add_watermark);
      sKeys.put("layout/item_album_group_0", R.layout.item_album_group);
      sKeys.put("layout/item_hdmi_choose_casting_group_0", R.layout.item_hdmi_choose_casting_group);
      sKeys.put("layout/item_hdmi_choose_casting_list_0", R.layout.item_hdmi_choose_casting_list);
      sKeys.put("layout/item_home_album_person_0", R.layout.item_home_album_person);
      sKeys.put("layout/item_home_album_site_0", R.layout.item_home_album_site);
      sKeys.put("layout/item_home_blue_ray_device_info_0", R.layout.item_home_blue_ray_device_info);
      sKeys.put("layout/item_home_blue_ray_device_info_style_0", R.layout.item_home_blue_ray_device_info_style);
      sKeys.put("layout/item_home_blue_ray_dirs_0", R.layout.item_home_blue_ray_dirs);
      sKeys.put("layout/item_home_blue_ray_new_burn_0", R.layout.item_home_blue_ray_new_burn);
      sKeys.put("layout/item_home_blue_ray_select_info_0", R.layout.item_home_blue_ray_select_info);
      sKeys.put("layout/item_home_blueray_bind_disc_0", R.layout.item_home_blueray_bind_disc);
      sKeys.put("layout/item_home_blueray_select_tag_child_0", R.layout.item_home_blueray_select_tag_child);
      sKeys.put("layout/item_home_blueray_select_tag_group_0", R.layout.item_home_blueray_select_tag_group);
      sKeys.put("layout/item_home_burn_queue_burning_0", R.layout.item_home_burn_queue_burning);
      sKeys.put("layout/item_home_burn_queue_finish_0", R.layout.item_home_burn_queue_finish);
      sKeys.put("layout/item_home_call_logs_backup_history_0", R.layout.item_home_call_logs_backup_history);
      sKeys.put("layout/item_home_call_logs_history_detail_0", R.layout.item_home_call_logs_history_detail);
      sKeys.put("layout/item_home_cloud_sync_0", R.layout.item_home_cloud_sync);
      sKeys.put("layout/item_home_cloud_sync_backup_0", R.layout.item_home_cloud_sync_backup);
      sKeys.put("layout/item_home_cloud_sync_file_list_0", R.layout.item_home_cloud_sync_file_list);
      sKeys.put("layout/item_home_cloud_sync_select_file_0", R.layout.item_home_cloud_sync_select_file);
      sKeys.put("layout/item_home_cloud_sync_transfer_current_0", R.layout.item_home_cloud_sync_transfer_current);
      sKeys.put("layout/item_home_cloud_sync_transfer_failed_0", R.layout.item_home_cloud_sync_transfer_failed);
      sKeys.put("layout/item_home_cloud_sync_transfer_finished_0", R.layout.item_home_cloud_sync_transfer_finished);
      sKeys.put("layout/item_home_contacts_backup_history_0", R.layout.item_home_contacts_backup_history);
      sKeys.put("layout/item_home_hdmi_casting_photo_0", R.layout.item_home_hdmi_casting_photo);
      sKeys.put("layout/item_home_media_group_0", R.layout.item_home_media_group);
      sKeys.put("layout/item_home_media_other_0", R.layout.item_home_media_other);
      // First key whose layout is built in getDataBinderForTag (local id 101); the key format does
      // not change at that boundary.
      sKeys.put("layout/item_home_media_photo_0", R.layout.item_home_media_photo);
      sKeys.put("layout/item_home_media_video_0", R.layout.item_home_media_video);
      sKeys.put("layout/item_home_my_share_accept_0", R.layout.item_home_my_share_accept);
      sKeys.put("layout/item_home_my_share_send_0", R.layout.item_home_my_share_send);
      sKeys.put("layout/item_home_nearest_0", R.layout.item_home_nearest);
      sKeys.put("layout/item_home_notepad_0", R.layout.item_home_notepad);
      sKeys.put("layout/item_home_select_album_backup_0", R.layout.item_home_select_album_backup);
      sKeys.put("layout/item_home_share_details_0", R.layout.item_home_share_details);
      sKeys.put("layout/item_home_site_photo_classify_0", R.layout.item_home_site_photo_classify);
      sKeys.put("layout/item_home_sms_backup_history_0", R.layout.item_home_sms_backup_history);
      sKeys.put("layout/item_home_sms_history_detail_0", R.layout.item_home_sms_history_detail);
      sKeys.put("layout/item_home_sms_history_detail_child_0", R.layout.item_home_sms_history_detail_child);
      sKeys.put("layout/item_home_usb_device_file_info_0", R.layout.item_home_usb_device_file_info);
      sKeys.put("layout/item_home_usb_device_info_0", R.layout.item_home_usb_device_info);
      sKeys.put("layout/item_home_wechat_file_0", R.layout.item_home_wechat_file);
      sKeys.put("layout/item_home_wechat_file_group_0", R.layout.item_home_wechat_file_group);
      sKeys.put("layout/item_person_photo_classify_0", R.layout.item_person_photo_classify);
      sKeys.put("layout/item_person_photo_classify_details_0", R.layout.item_person_photo_classify_details);
      sKeys.put("layout/item_person_photo_details_group_0", R.layout.item_person_photo_details_group);
      sKeys.put("layout/item_person_photo_details_header_0", R.layout.item_person_photo_details_header);
      sKeys.put("layout/item_person_photo_details_list_0", R.layout.item_person_photo_details_list);
      sKeys.put("layout/item_person_photo_no_he_0", R.layout.item_person_photo_no_he);
      sKeys.put("layout/item_search_device_0", R.layout.item_search_device);
      sKeys.put("layout/view_album_titlebar_0", R.layout.view_album_titlebar);
      sKeys.put("layout/view_home_album_backup_details_titlebar_0", R.layout.view_home_album_backup_details_titlebar);
      sKeys.put("layout/view_home_album_titlebar_0", R.layout.view_home_album_titlebar);
      sKeys.put("layout/view_home_blue_ray_storage_device_bottom_window_0", R.layout.view_home_blue_ray_storage_device_bottom_window);
      sKeys.put("layout/view_home_blue_ray_storage_device_check_cdrom_0", R.layout.view_home_blue_ray_storage_device_check_cdrom);
      sKeys.put("layout/view_home_blue_ray_storage_device_drive_0", R.layout.view_home_blue_ray_storage_device_drive);
      sKeys.put("layout/view_home_blue_ray_storage_device_light_disc_0", R.layout.view_home_blue_ray_storage_device_light_disc);
      sKeys.put("layout/view_home_blue_ray_storage_device_list_0", R.layout.view_home_blue_ray_storage_device_list);
      sKeys.put("layout/view_home_category_0", R.layout.view_home_category);
      sKeys.put("layout/view_home_device_status_0", R.layout.view_home_device_status);
      sKeys.put("layout/view_home_hdmi_choose_casting_titlebar_0", R.layout.view_home_hdmi_choose_casting_titlebar);
      sKeys.put("layout/view_home_my_share_accept_bottom_window_0", R.layout.view_home_my_share_accept_bottom_window);
      sKeys.put("layout/view_home_my_share_send_bottom_window_0", R.layout.view_home_my_share_send_bottom_window);
      sKeys.put("layout/view_home_privacy_space_0", R.layout.view_home_privacy_space);
      sKeys.put("layout/view_home_search_device_bind_failed_0", R.layout.view_home_search_device_bind_failed);
      sKeys.put("layout/view_home_search_device_bind_success_0", R.layout.view_home_search_device_bind_success);
      sKeys.put("layout/view_home_search_device_search_fail_0", R.layout.view_home_search_device_search_fail);
      sKeys.put("layout/view_home_search_device_search_success_0", R.layout.view_home_search_device_search_success);
      sKeys.put("layout/view_home_search_device_searching_0", R.layout.view_home_search_device_searching);
      sKeys.put("layout/view_home_share_details_bottom_window_0", R.layout.view_home_share_details_bottom_window);
      sKeys.put("layout/view_home_titlebar_0", R.layout.view_home_titlebar);
      // Last of the 145 keys, matching LAYOUT_VIEWPHOTOPERSONMERGEBOTTOMWINDOW (145) in
      // getDataBinderForTag.
      sKeys.put("layout/view_photo_person_merge_bottom_window_0", R.layout.view_photo_person_merge_bottom_window);
    }
  }
}
