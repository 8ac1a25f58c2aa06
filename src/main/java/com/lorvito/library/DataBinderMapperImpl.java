/*
 * Maps this module's layouts to their data binding classes. A static SparseIntArray turns each of
 * 31 R layout ids into a small local id. getDataBinder switches on that id, checks that the root
 * view's tag is the exact "layout/<name>_0" string, and builds the matching binding.
 * InnerLayoutIdLookup runs the other way, from tag string to R layout id, and InnerBrLookup turns
 * binding variable ids into names. collectDependencies returns two further mappers, and all three
 * tables are filled once in static initializers.
 */
package com.lorvito.library;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import app.databinding.AgreeDialogBindingImpl;
import com.lorvito.library.databinding.DialogUpgradeRemindBindingImpl;
import app.databinding.BannerBindingImpl;
import app.databinding.BgLoadingDialogBindingImpl;
import app.databinding.BottomWindowBindingImpl;
import app.databinding.CropImageBindingImpl;
import app.databinding.DatePickerDialogBindingImpl;
import app.databinding.DeviceStatusBindingImpl;
import app.databinding.DeviceUnbindBindingImpl;
import app.databinding.DialogButtonsBindingImpl;
import app.databinding.DialogRegionPickBindingImpl;
import app.databinding.DropViewBindingImpl;
import com.lorvito.library.databinding.DialogUpdateSingleTextBindingImpl;
import app.databinding.ImageBindingImpl;
import app.databinding.LinearLayoutBindingImpl;
import app.databinding.LoadingDialogBindingImpl;
import app.databinding.NumberPickerDialogBindingImpl2;
import app.databinding.PermissionModeBindingImpl;
import app.databinding.PicChooseDialogBinding2;
import com.lorvito.library.databinding.DialogUserProtocolPrivacyPolicyBindingImpl;
import com.lorvito.library.databinding.DialogCustomShareAmendTimeBindingImpl;
import app.databinding.SureCancelDialogBindingImpl;
import app.databinding.SwitchItemBindingImpl;
import app.databinding.TimePickerDialogBindingImpl;
import com.lorvito.library.databinding.ViewTitleBarBindingImpl;
import com.lorvito.library.databinding.DialogUploadBindingImpl;
import app.databinding.UpgradeDialogBindingImpl;
import app.databinding.VersionUpgradeBindingImpl;
import app.databinding.ViewPagerLayoutBindingImpl;
import app.databinding.WebViewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 1 to 31 in alphabetical order of the layout names. They start at 1 because
   * SparseIntArray.get returns 0 for a missing key, which getDataBinder reads as an unknown
   * layout.
   */
  private static final int LAYOUT_ACTIVITYCROPIMAGE = 1;

  private static final int LAYOUT_ACTIVITYPHOTOSHOW = 2;

  private static final int LAYOUT_ACTIVITYSIMPLEWEBVIEW = 3;

  private static final int LAYOUT_DIALOGBOTTOMPICKER = 4;

  private static final int LAYOUT_DIALOGBSERVERUPGRADING = 5;

  private static final int LAYOUT_DIALOGCLOUDPROTOCOLPRIVACYPOLICY = 6;

  private static final int LAYOUT_DIALOGCSERVERUPGRADING = 7;

  private static final int LAYOUT_DIALOGCUSTOMSHAREAMENDTIME = 8;

  private static final int LAYOUT_DIALOGCUSTOMSHAREPERMISSION = 9;

  private static final int LAYOUT_DIALOGDATEPICKER = 10;

  private static final int LAYOUT_DIALOGLOADING = 11;

  private static final int LAYOUT_DIALOGNUMBERPICKER = 12;

  private static final int LAYOUT_DIALOGPICCHOOSE = 13;

  private static final int LAYOUT_DIALOGREGIONPICKER = 14;

  private static final int LAYOUT_DIALOGSURECANCEL = 15;

  private static final int LAYOUT_DIALOGTIMEPICKER = 16;

  /**
   * Distinct from LAYOUT_VIEWUNBINDDEVICE (31): dialog_unbind_device and view_unbind_device get
   * different binding classes, so the two ids must not be swapped.
   */
  private static final int LAYOUT_DIALOGUNBINDDEVICE = 17;

  private static final int LAYOUT_DIALOGUPDATESINGLETEXT = 18;

  private static final int LAYOUT_DIALOGUPGRADEREMIND = 19;

  private static final int LAYOUT_DIALOGUPLOAD = 20;

  private static final int LAYOUT_DIALOGUSERPROTOCOLPRIVACYPOLICY = 21;

  private static final int LAYOUT_ITEMBANNER = 22;

  private static final int LAYOUT_ITEMBANNERCONTENT = 23;

  private static final int LAYOUT_ITEMVIEWCONTAINER = 24;

  private static final int LAYOUT_VIEWDEVICERECONNECT = 25;

  private static final int LAYOUT_VIEWDROPEDITTEXT = 26;

  private static final int LAYOUT_VIEWLOADINGEMPTYRETRY = 27;

  private static final int LAYOUT_VIEWSETTING = 28;

  private static final int LAYOUT_VIEWSHAREFILEBOTTOMWINDOW = 29;

  private static final int LAYOUT_VIEWTITLEBAR = 30;

  private static final int LAYOUT_VIEWUNBINDDEVICE = 31;

  /**
   * Maps each R layout id to its local id; it is sized for the 31 puts below, and getDataBinder
   * reads it on every call.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(31);

  static {
    // The first three entries name the R class by its full name and the rest use the short name R.
    // Both resolve to com.lorvito.library.R, since this file is in that package and imports no
    // other R.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvito.library.R.layout.activity_crop_image, LAYOUT_ACTIVITYCROPIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvito.library.R.layout.activity_photo_show, LAYOUT_ACTIVITYPHOTOSHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lorvito.library.R.layout.activity_simple_webview, LAYOUT_ACTIVITYSIMPLEWEBVIEW);
    // Adding a layout needs three matching edits: a put here, a case in getDataBinder and a tag
    // key in InnerLayoutIdLookup. A put without a case makes getDataBinder pass the tag check and
    // then return null, and a case without a put is never reached.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bottom_picker, LAYOUT_DIALOGBOTTOMPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bserver_upgrading, LAYOUT_DIALOGBSERVERUPGRADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_cloud_protocol_privacy_policy, LAYOUT_DIALOGCLOUDPROTOCOLPRIVACYPOLICY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_cserver_upgrading, LAYOUT_DIALOGCSERVERUPGRADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_custom_share_amend_time, LAYOUT_DIALOGCUSTOMSHAREAMENDTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_custom_share_permission, LAYOUT_DIALOGCUSTOMSHAREPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_date_picker, LAYOUT_DIALOGDATEPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_loading, LAYOUT_DIALOGLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_number_picker, LAYOUT_DIALOGNUMBERPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_pic_choose, LAYOUT_DIALOGPICCHOOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_region_picker, LAYOUT_DIALOGREGIONPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_sure_cancel, LAYOUT_DIALOGSURECANCEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_time_picker, LAYOUT_DIALOGTIMEPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_unbind_device, LAYOUT_DIALOGUNBINDDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_update_single_text, LAYOUT_DIALOGUPDATESINGLETEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_upgrade_remind, LAYOUT_DIALOGUPGRADEREMIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_upload, LAYOUT_DIALOGUPLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_user_protocol_privacy_policy, LAYOUT_DIALOGUSERPROTOCOLPRIVACYPOLICY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_banner, LAYOUT_ITEMBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_banner_content, LAYOUT_ITEMBANNERCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_view_container, LAYOUT_ITEMVIEWCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_device_reconnect, LAYOUT_VIEWDEVICERECONNECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_drop_edittext, LAYOUT_VIEWDROPEDITTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_loading_empty_retry, LAYOUT_VIEWLOADINGEMPTYRETRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_setting, LAYOUT_VIEWSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_share_file_bottom_window, LAYOUT_VIEWSHAREFILEBOTTOMWINDOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_title_bar, LAYOUT_VIEWTITLEBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_unbind_device, LAYOUT_VIEWUNBINDDEVICE);
  }

  /**
   * For the layout id of dialog_upload, the lookup gives 20, the view's tag must equal
   * "layout/dialog_upload_0", and a DialogUploadBindingImpl is returned; an id not in the table
   * returns null without looking at the tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts, so an unknown layout with an untagged view still
      // gets null rather than this exception.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case compares the whole tag string, so "layout/dialog_loading_1" for
      // LAYOUT_DIALOGLOADING throws IllegalArgumentException naming the layout and the received
      // tag. Each case either returns or throws, so none falls into the next.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCROPIMAGE: {
          if ("layout/activity_crop_image_0".equals(tag)) {
            return new CropImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_crop_image is invalid. Received: " + tag);
        }
        // Binding class names need not follow layout names, as here where activity_photo_show gets
        // ViewPagerLayoutBindingImpl; the pairing exists only in these cases.
        case  LAYOUT_ACTIVITYPHOTOSHOW: {
          if ("layout/activity_photo_show_0".equals(tag)) {
            return new ViewPagerLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_photo_show is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSIMPLEWEBVIEW: {
          if ("layout/activity_simple_webview_0".equals(tag)) {
            return new WebViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_simple_webview is invalid. Received: " + tag);
        }
        // dialog_bottom_picker has the views of dialog_number_picker and the same binding class.
        case  LAYOUT_DIALOGBOTTOMPICKER: {
          if ("layout/dialog_bottom_picker_0".equals(tag)) {
            return new NumberPickerDialogBindingImpl2(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bottom_picker is invalid. Received: " + tag);
        }
        // dialog_bserver_upgrading and dialog_cserver_upgrading (7) are separate layouts with
        // separate binding classes, and each keeps its own tag.
        case  LAYOUT_DIALOGBSERVERUPGRADING: {
          if ("layout/dialog_bserver_upgrading_0".equals(tag)) {
            return new UpgradeDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bserver_upgrading is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCLOUDPROTOCOLPRIVACYPOLICY: {
          if ("layout/dialog_cloud_protocol_privacy_policy_0".equals(tag)) {
            return new AgreeDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_cloud_protocol_privacy_policy is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCSERVERUPGRADING: {
          if ("layout/dialog_cserver_upgrading_0".equals(tag)) {
            return new VersionUpgradeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_cserver_upgrading is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCUSTOMSHAREAMENDTIME: {
          if ("layout/dialog_custom_share_amend_time_0".equals(tag)) {
            return new DialogCustomShareAmendTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_custom_share_amend_time is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCUSTOMSHAREPERMISSION: {
          if ("layout/dialog_custom_share_permission_0".equals(tag)) {
            return new PermissionModeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_custom_share_permission is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDATEPICKER: {
          if ("layout/dialog_date_picker_0".equals(tag)) {
            return new DatePickerDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_date_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLOADING: {
          if ("layout/dialog_loading_0".equals(tag)) {
            return new LoadingDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGNUMBERPICKER: {
          if ("layout/dialog_number_picker_0".equals(tag)) {
            return new NumberPickerDialogBindingImpl2(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_number_picker is invalid. Received: " + tag);
        }
        // The class built here lacks the Impl suffix the other cases use, so a search for binding
        // Impl classes will not turn it up.
        case  LAYOUT_DIALOGPICCHOOSE: {
          if ("layout/dialog_pic_choose_0".equals(tag)) {
            return new PicChooseDialogBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_pic_choose is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGREGIONPICKER: {
          if ("layout/dialog_region_picker_0".equals(tag)) {
            return new DialogRegionPickBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_region_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSURECANCEL: {
          if ("layout/dialog_sure_cancel_0".equals(tag)) {
            return new SureCancelDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_sure_cancel is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTIMEPICKER: {
          if ("layout/dialog_time_picker_0".equals(tag)) {
            return new TimePickerDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_time_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGUNBINDDEVICE: {
          if ("layout/dialog_unbind_device_0".equals(tag)) {
            return new DialogButtonsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_unbind_device is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGUPDATESINGLETEXT: {
          if ("layout/dialog_update_single_text_0".equals(tag)) {
            return new DialogUpdateSingleTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_update_single_text is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGUPGRADEREMIND: {
          if ("layout/dialog_upgrade_remind_0".equals(tag)) {
            return new DialogUpgradeRemindBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_upgrade_remind is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGUPLOAD: {
          if ("layout/dialog_upload_0".equals(tag)) {
            return new DialogUploadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_upload is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGUSERPROTOCOLPRIVACYPOLICY: {
          if ("layout/dialog_user_protocol_privacy_policy_0".equals(tag)) {
            return new DialogUserProtocolPrivacyPolicyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_user_protocol_privacy_policy is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBANNER: {
          if ("layout/item_banner_0".equals(tag)) {
            return new BannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBANNERCONTENT: {
          if ("layout/item_banner_content_0".equals(tag)) {
            return new ImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_banner_content is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIEWCONTAINER: {
          if ("layout/item_view_container_0".equals(tag)) {
            return new LinearLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_view_container is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWDEVICERECONNECT: {
          if ("layout/view_device_reconnect_0".equals(tag)) {
            return new DeviceStatusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_device_reconnect is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWDROPEDITTEXT: {
          if ("layout/view_drop_edittext_0".equals(tag)) {
            return new DropViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_drop_edittext is invalid. Received: " + tag);
        }
        // The tag keeps the view_ prefix of the layout name even though the binding class is named
        // after a dialog.
        case  LAYOUT_VIEWLOADINGEMPTYRETRY: {
          if ("layout/view_loading_empty_retry_0".equals(tag)) {
            return new BgLoadingDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_loading_empty_retry is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSETTING: {
          if ("layout/view_setting_0".equals(tag)) {
            return new SwitchItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSHAREFILEBOTTOMWINDOW: {
          if ("layout/view_share_file_bottom_window_0".equals(tag)) {
            return new BottomWindowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_share_file_bottom_window is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWTITLEBAR: {
          if ("layout/view_title_bar_0".equals(tag)) {
            return new ViewTitleBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_title_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWUNBINDDEVICE: {
          if ("layout/view_unbind_device_0".equals(tag)) {
            return new DeviceUnbindBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_unbind_device is invalid. Received: " + tag);
        }
      }
    }
    // Reached for ids the lookup does not know, and for a known id whose case is missing from the
    // switch.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the lookup, which also guarantees that views[0]
    // exists for the tag read below.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout only the first root's tag is checked, and a missing tag still throws.
    // This mapper builds no binding from an array of roots, so every path ends in null.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Converts a tag such as "layout/dialog_upload_0" back to R.layout.dialog_upload through
   * InnerLayoutIdLookup; null and unknown tags both give 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check avoids unboxing a missing map entry, which would throw NullPointerException,
    // so "layout/unknown_0" yields 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name InnerBrLookup stores for a binding variable id, so 37 gives "name"; ids
   * outside 0 to 65 give null, since SparseArray.get returns null for absent keys.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list on each call holding two mappers, the database module's and the binding
   * library's base adapters', in that order.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new com.lorvito.database.DataBinderMapperImpl());
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Table from binding variable id to variable name, read here only by convertBrIdToString.
   */
  public static class InnerBrLookup {
    /**
     * Holds 66 entries with contiguous ids 0 to 65, matching the initial capacity.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(66);

    static {
      // Id 0 is "_all". Ids follow the ASCII order of the names, and '_' (95) sorts ahead of the
      // lower-case letters.
      sKeys.put(0, "_all");
      sKeys.put(1, "admin");
      sKeys.put(2, "available");
      sKeys.put(3, "can_download");
      sKeys.put(4, "check");
      sKeys.put(5, "compressed");
      sKeys.put(6, "deleted");
      sKeys.put(7, "dns1");
      sKeys.put(8, "dns2");
      sKeys.put(9, "download_url");
      sKeys.put(10, "favorite");
      sKeys.put(11, "file");
      sKeys.put(12, "fileCreateTime");
      sKeys.put(13, "fileIcon");
      sKeys.put(14, "fileName");
      sKeys.put(15, "fileSize");
      sKeys.put(16, "fileTypeIcon");
      // ASCII ordering explains this run: "fileUrl" (17), "file_url" (18), "fileid" (19), because
      // 'U' sorts before '_' and '_' before 'i'.
      sKeys.put(17, "fileUrl");
      sKeys.put(18, "file_url");
      sKeys.put(19, "fileid");
      sKeys.put(20, "filename");
      sKeys.put(21, "gateway");
      sKeys.put(22, "id");
      sKeys.put(23, "ifBindQq");
      sKeys.put(24, "ifBindSina");
      sKeys.put(25, "ifBindWx");
      sKeys.put(26, "ipaddr");
      sKeys.put(27, "isAdmin");
      sKeys.put(28, "isExpired");
      sKeys.put(29, "isFolder");
      sKeys.put(30, "iswifi");
      sKeys.put(31, "mask");
      sKeys.put(32, "memberType");
      sKeys.put(33, "mimetype");
      sKeys.put(34, "mobile");
      sKeys.put(35, "mtime");
      sKeys.put(36, "multiple_file");
      sKeys.put(37, "name");
      sKeys.put(38, "nickname");
      sKeys.put(39, "owned");
      sKeys.put(40, "path");
      sKeys.put(41, "portrait");
      sKeys.put(42, "readonly");
      sKeys.put(43, "selected");
      sKeys.put(44, "selectedHandler");
      sKeys.put(45, "servicePhone");
      sKeys.put(46, "shareId");
      sKeys.put(47, "shareTime");
      sKeys.put(48, "share_time");
      sKeys.put(49, "share_v2");
      sKeys.put(50, "sharer");
      sKeys.put(51, "sharerAvatar");
      sKeys.put(52, "size");
      sKeys.put(53, "status");
      sKeys.put(54, "thumbnail");
      sKeys.put(55, "thumbs");
      sKeys.put(56, "time");
      sKeys.put(57, "timeAndSize");
      sKeys.put(58, "timezone");
      sKeys.put(59, "usbFileTypeIcon");
      sKeys.put(60, "usbName");
      sKeys.put(61, "usbTimeAndSize");
      sKeys.put(62, "usb_v2");
      sKeys.put(63, "used");
      sKeys.put(64, "viewModel");
      sKeys.put(65, "wifiname");
    }
  }

  /**
   * Reverse table from tag string to R layout id, holding the same 31 layouts as
   * INTERNAL_LAYOUT_ID_LOOKUP.
   */
  public static class InnerLayoutIdLookup {
    /**
     * Keys are the exact tag strings getDataBinder compares, and values are R layout ids, so
     * getLayoutId of a valid tag yields an id that INTERNAL_LAYOUT_ID_LOOKUP maps back to the same
     * local id.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(31);

    static {
      // Round trip example: "layout/activity_crop_image_0" gives R.layout.activity_crop_image,
      // which INTERNAL_LAYOUT_ID_LOOKUP maps to 1, and case 1 accepts that same tag.
      sKeys.put("layout/activity_crop_image_0", com.lorvito.library.R.layout.activity_crop_image);
      sKeys.put("layout/activity_photo_show_0", com.lorvito.library.R.layout.activity_photo_show);
      sKeys.put("layout/activity_simple_webview_0", com.lorvito.library.R.layout.activity_simple_webview);
      sKeys.put("layout/dialog_bottom_picker_0", R.layout.dialog_bottom_picker);
      sKeys.put("layout/dialog_bserver_upgrading_0", R.layout.dialog_bserver_upgrading);
      sKeys.put("layout/dialog_cloud_protocol_privacy_policy_0", R.layout.dialog_cloud_protocol_privacy_policy);
      sKeys.put("layout/dialog_cserver_upgrading_0", R.layout.dialog_cserver_upgrading);
      sKeys.put("layout/dialog_custom_share_amend_time_0", R.layout.dialog_custom_share_amend_time);
      sKeys.put("layout/dialog_custom_share_permission_0", R.layout.dialog_custom_share_permission);
      sKeys.put("layout/dialog_date_picker_0", R.layout.dialog_date_picker);
      sKeys.put("layout/dialog_loading_0", R.layout.dialog_loading);
      sKeys.put("layout/dialog_number_picker_0", R.layout.dialog_number_picker);
      sKeys.put("layout/dialog_pic_choose_0", R.layout.dialog_pic_choose);
      sKeys.put("layout/dialog_region_picker_0", R.layout.dialog_region_picker);
      sKeys.put("layout/dialog_sure_cancel_0", R.layout.dialog_sure_cancel);
      sKeys.put("layout/dialog_time_picker_0", R.layout.dialog_time_picker);
      sKeys.put("layout/dialog_unbind_device_0", R.layout.dialog_unbind_device);
      sKeys.put("layout/dialog_update_single_text_0", R.layout.dialog_update_single_text);
      sKeys.put("layout/dialog_upgrade_remind_0", R.layout.dialog_upgrade_remind);
      sKeys.put("layout/dialog_upload_0", R.layout.dialog_upload);
      sKeys.put("layout/dialog_user_protocol_privacy_policy_0", R.layout.dialog_user_protocol_privacy_policy);
      sKeys.put("layout/item_banner_0", R.layout.item_banner);
      sKeys.put("layout/item_banner_content_0", R.layout.item_banner_content);
      sKeys.put("layout/item_view_container_0", R.layout.item_view_container);
      sKeys.put("layout/view_device_reconnect_0", R.layout.view_device_reconnect);
      sKeys.put("layout/view_drop_edittext_0", R.layout.view_drop_edittext);
      sKeys.put("layout/view_loading_empty_retry_0", R.layout.view_loading_empty_retry);
      sKeys.put("layout/view_setting_0", R.layout.view_setting);
      sKeys.put("layout/view_share_file_bottom_window_0", R.layout.view_share_file_bottom_window);
      sKeys.put("layout/view_title_bar_0", R.layout.view_title_bar);
      // Both layout tables list entries in the same alphabetical order, so a layout present in one
      // and absent from the other shows up as a gap at the same position.
      sKeys.put("layout/view_unbind_device_0", R.layout.view_unbind_device);
    }
  }
}
