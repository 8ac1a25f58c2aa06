/*
 * Resolves Android data binding requests for this module's 56 layouts. A layout resource id is
 * turned into a small local number through layoutIds. getDataBinder switches on that number and
 * builds the matching binding class once the root view's tag equals the one string expected for
 * that layout. getLayoutId runs the other way, turning a tag string into a layout resource id
 * through InnerLayoutIdLookup, so its result can be passed straight into getDataBinder.
 * convertBrIdToString turns a bindable-property number into its name through InnerBrLookup, and
 * collectDependencies returns mappers for other packages whose layouts this class does not
 * resolve. All three tables are static and filled once by static initializers when the class
 * loads, and nothing in this class writes to them later.
 */
package com.lorvito.user;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import user.databinding.AboutFragmentBindingImpl;
import user.databinding.CheckPwdBinding;
import user.databinding.CloseAccountBinding2;
import user.databinding.UserDataRecycleBindingImpl;
import user.databinding.ActivityDeviceDormancyBindingImpl;
import user.databinding.DeviceManagerBindingImpl;
import user.databinding.DeviceManagerBindingImpl2;
import user.databinding.DrawGestureLockBinding2;
import user.databinding.EditUserConfigBindingImpl;
import user.databinding.FeedbackBindingImpl;
import user.databinding.FileDuplicateRemovalHomeBindingImpl;
import user.databinding.DuplicateScanBindingImpl;
import user.databinding.ForgetUserPwdBinding2;
import user.databinding.HasDuplicateFileBindingImpl;
import user.databinding.UserInfoDetailBinding;
import user.databinding.InviteUserBinding2;
import user.databinding.LoginBindingImpl;
import user.databinding.UserManagerBindingImpl;
import user.databinding.ActivityHelpBindingImpl;
import user.databinding.ModifyGestureLockBindingImpl;
import user.databinding.NotDuplicateFileBindingImpl;
import user.databinding.OfflineDownloadBindingImpl;
import user.databinding.OpenGestureLockBinding2;
import user.databinding.OneKeyLoginBindPhoneBindingImpl;
import user.databinding.RegisterBindingImpl;
import user.databinding.ScanCodeLoginBinding2;
import user.databinding.ActivitySecurityManagerBinding;
import user.databinding.UserSetAdminBinding;
import user.databinding.SetUserPwdBinding2;
import user.databinding.SettingBinding2;
import user.databinding.SettingPrivacySpacePwdBinding2;
import user.databinding.SwitchUrlBindingImpl;
import user.databinding.ContainerBindingImpl;
import user.databinding.ThirdLoginSampleBinding2;
import user.databinding.UserUnbindSharerBindingImpl;
import user.databinding.UpdatePrivacySpacePwdBinding2;
import user.databinding.UpdateUserPwdBindingImpl;
import user.databinding.DialogRecyclerBindingImpl;
import user.databinding.RecyclerCancelBinding;
import user.databinding.DialogRecyclerBinding;
import user.databinding.EditDialogBinding;
import user.databinding.MineBindingImpl;
import user.databinding.DormancyItemBinding;
import user.databinding.RecyclerItemBinding;
import user.databinding.DormancyTimeItemBindingImpl;
import user.databinding.TimezoneItemBindingImpl;
import user.databinding.UserDeviceItemBinding;
import user.databinding.DeviceItemBindingImpl;
import user.databinding.FileDuplicateChildBinding2;
import user.databinding.CategoryCapacityBindingImpl;
import user.databinding.TransferFromBindingImpl;
import user.databinding.UserItemBinding;
import user.databinding.UserInfoItemBindingImpl;
import user.databinding.UserDataItemBinding;
import user.databinding.SwitchUrlItemBinding2;
import user.databinding.RegisterAndForgetBinding2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * A DataBinderMapper with a two-sided contract. For a layout id it does not know, it returns null
 * and leaves the view untouched, so a caller holding several mappers can try the next one. For a
 * layout id it does know, it insists on a correct root tag and throws rather than return null.
 * Callers must therefore treat null as "not this module" and an exception as "this module's
 * layout, but the view is wrong".
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers run from 1 to 56 with no gaps and 0 is never used. SparseIntArray.get returns 0
   * for a key it does not hold, so getDataBinder reads 0 as a layout from elsewhere. A new layout
   * needs a fresh positive value. Two constants with the same value would put duplicate labels in
   * the switch, which does not compile.
   */
  private static final int LAYOUT_ACTIVITYUSERABOUT = 1;

  private static final int LAYOUT_ACTIVITYUSERCHECKPWD = 2;

  private static final int LAYOUT_ACTIVITYUSERCLOSEACCOUNT = 3;

  private static final int LAYOUT_ACTIVITYUSERDATARECYCLEBIN = 4;

  private static final int LAYOUT_ACTIVITYUSERDEVICEDORMANCY = 5;

  private static final int LAYOUT_ACTIVITYUSERDEVICEMANAGER = 6;

  /**
   * The plain and swipeable device manager screens get adjacent numbers 6 and 7 and separate
   * switch cases. Each one builds its own binding class, so the two layouts are never bound by the
   * same type.
   */
  private static final int LAYOUT_ACTIVITYUSERDEVICEMANAGERSWIPEABLE = 7;

  private static final int LAYOUT_ACTIVITYUSERDRAWGESTURELOCK = 8;

  private static final int LAYOUT_ACTIVITYUSEREDITUSERCONFIG = 9;

  private static final int LAYOUT_ACTIVITYUSERFEEDBACK = 10;

  private static final int LAYOUT_ACTIVITYUSERFILEDUPLICATEREMOVALHOME = 11;

  private static final int LAYOUT_ACTIVITYUSERFILEDUPLICATEREMOVALSCAN = 12;

  private static final int LAYOUT_ACTIVITYUSERFORGETUSERPWD = 13;

  private static final int LAYOUT_ACTIVITYUSERHASDUPLICATEFILE = 14;

  private static final int LAYOUT_ACTIVITYUSERINFODETAIL = 15;

  private static final int LAYOUT_ACTIVITYUSERINVITEUSER = 16;

  private static final int LAYOUT_ACTIVITYUSERLOGIN = 17;

  private static final int LAYOUT_ACTIVITYUSERMANAGER = 18;

  private static final int LAYOUT_ACTIVITYUSERMINEHELP = 19;

  private static final int LAYOUT_ACTIVITYUSERMODIFYGESTURELOCK = 20;

  /**
   * Numbers follow the resource names in sorted order. For example,
   * activity_user_not_scan_duplicate_file comes after activity_user_modify_gesture_lock, so it
   * takes 21. The value itself only has to be positive and unique, and the order simply keeps the
   * three tables easy to compare.
   */
  private static final int LAYOUT_ACTIVITYUSERNOTSCANDUPLICATEFILE = 21;

  private static final int LAYOUT_ACTIVITYUSEROFFLINEDOWNLOAD = 22;

  private static final int LAYOUT_ACTIVITYUSEROPENGESTURELOCK = 23;

  private static final int LAYOUT_ACTIVITYUSERPHONEBINDONEKEYLOGIN = 24;

  private static final int LAYOUT_ACTIVITYUSERREGISTER = 25;

  private static final int LAYOUT_ACTIVITYUSERSCANCODELOGIN = 26;

  private static final int LAYOUT_ACTIVITYUSERSECURITYMANAGER = 27;

  private static final int LAYOUT_ACTIVITYUSERSETADMIN = 28;

  private static final int LAYOUT_ACTIVITYUSERSETUSERPWD = 29;

  private static final int LAYOUT_ACTIVITYUSERSETTING = 30;

  private static final int LAYOUT_ACTIVITYUSERSETTINGPRIVACYSPACE = 31;

  private static final int LAYOUT_ACTIVITYUSERSWITCHURL = 32;

  private static final int LAYOUT_ACTIVITYUSERTESTMINE = 33;

  private static final int LAYOUT_ACTIVITYUSERTHIRDLOGINSAMPLE = 34;

  private static final int LAYOUT_ACTIVITYUSERUNBINDSHARER = 35;

  private static final int LAYOUT_ACTIVITYUSERUPDATEPRIVACYSPACE = 36;

  private static final int LAYOUT_ACTIVITYUSERUPDATEUSERPWD = 37;

  /**
   * Numbers 38 to 41 are the dialog layouts. They continue straight on from the last activity
   * number, 37, in the same sorted order that layoutIds, the switch and InnerLayoutIdLookup all
   * use.
   */
  private static final int LAYOUT_DIALOGSELECTDORMANCYTIME = 38;

  private static final int LAYOUT_DIALOGSELECTLANGUAGE = 39;

  private static final int LAYOUT_DIALOGSELECTTIMEZONE = 40;

  private static final int LAYOUT_DIALOGUSERDEVICERENAME = 41;

  /**
   * The only fragment layout in this table. It goes through exactly the same tag check as the
   * activity and dialog layouts.
   */
  private static final int LAYOUT_FRAGMENTUSERMINE = 42;

  /**
   * Numbers 43 to 55 are list-item layouts. These are bound once per row view, so getDataBinder
   * may run many times for them while a list scrolls.
   */
  private static final int LAYOUT_ITEMSELECTDORMANCYTIME = 43;

  private static final int LAYOUT_ITEMSELECTLANGUAGE = 44;

  private static final int LAYOUT_ITEMSELECTREPEATTIME = 45;

  private static final int LAYOUT_ITEMSELECTTIMEZONE = 46;

  private static final int LAYOUT_ITEMUSERDEVICEMANAGER = 47;

  private static final int LAYOUT_ITEMUSERDEVICEMANAGERSWIPEABLE = 48;

  private static final int LAYOUT_ITEMUSERDUPLICATEFILECHILD = 49;

  private static final int LAYOUT_ITEMUSERDUPLICATEFILEGROUP = 50;

  private static final int LAYOUT_ITEMUSERDUPLICATEFILESUMCHILD = 51;

  private static final int LAYOUT_ITEMUSERLOGINHISTORY = 52;

  private static final int LAYOUT_ITEMUSERMANAGER = 53;

  private static final int LAYOUT_ITEMUSERRECYCLERFILE = 54;

  private static final int LAYOUT_ITEMUSERSWITCHURL = 55;

  /**
   * The highest local number. Its value, 56, equals the total number of layouts and the initial
   * capacity used for both layoutIds and InnerLayoutIdLookup.sKeys.
   */
  private static final int LAYOUT_VIEWUSERSEEKBARVERIFY = 56;

  /**
   * Keys are R.layout resource ids and values are the local numbers above. The 56 is only the
   * starting capacity and matches the number of put calls below. The field is public and mutable,
   * so any code elsewhere that adds or removes keys changes which layouts getDataBinder
   * recognizes.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(56);

  static {
    // Each put pairs one resource id with its local number. A layout that has a switch case but no
    // put here could never reach that case, because the lookup would give 0 and the method would
    // return null.
    layoutIds.put(R.layout.activity_user_about, LAYOUT_ACTIVITYUSERABOUT);
    layoutIds.put(R.layout.activity_user_check_pwd, LAYOUT_ACTIVITYUSERCHECKPWD);
    layoutIds.put(R.layout.activity_user_close_account, LAYOUT_ACTIVITYUSERCLOSEACCOUNT);
    layoutIds.put(R.layout.activity_user_data_recycle_bin, LAYOUT_ACTIVITYUSERDATARECYCLEBIN);
    layoutIds.put(R.layout.activity_user_device_dormancy, LAYOUT_ACTIVITYUSERDEVICEDORMANCY);
    layoutIds.put(R.layout.activity_user_device_manager, LAYOUT_ACTIVITYUSERDEVICEMANAGER);
    layoutIds.put(R.layout.activity_user_device_manager_swipeable, LAYOUT_ACTIVITYUSERDEVICEMANAGERSWIPEABLE);
    layoutIds.put(R.layout.activity_user_draw_gesture_lock, LAYOUT_ACTIVITYUSERDRAWGESTURELOCK);
    layoutIds.put(R.layout.activity_user_edit_user_config, LAYOUT_ACTIVITYUSEREDITUSERCONFIG);
    layoutIds.put(R.layout.activity_user_feedback, LAYOUT_ACTIVITYUSERFEEDBACK);
    layoutIds.put(R.layout.activity_user_file_duplicate_removal_home, LAYOUT_ACTIVITYUSERFILEDUPLICATEREMOVALHOME);
    layoutIds.put(R.layout.activity_user_file_duplicate_removal_scan, LAYOUT_ACTIVITYUSERFILEDUPLICATEREMOVALSCAN);
    layoutIds.put(R.layout.activity_user_forget_user_pwd, LAYOUT_ACTIVITYUSERFORGETUSERPWD);
    layoutIds.put(R.layout.activity_user_has_duplicate_file, LAYOUT_ACTIVITYUSERHASDUPLICATEFILE);
    layoutIds.put(R.layout.activity_user_info_detail, LAYOUT_ACTIVITYUSERINFODETAIL);
    layoutIds.put(R.layout.activity_user_invite_user, LAYOUT_ACTIVITYUSERINVITEUSER);
    layoutIds.put(R.layout.activity_user_login, LAYOUT_ACTIVITYUSERLOGIN);
    layoutIds.put(R.layout.activity_user_manager, LAYOUT_ACTIVITYUSERMANAGER);
    layoutIds.put(R.layout.activity_user_mine_help, LAYOUT_ACTIVITYUSERMINEHELP);
    layoutIds.put(R.layout.activity_user_modify_gesture_lock, LAYOUT_ACTIVITYUSERMODIFYGESTURELOCK);
    layoutIds.put(R.layout.activity_user_not_scan_duplicate_file, LAYOUT_ACTIVITYUSERNOTSCANDUPLICATEFILE);
    layoutIds.put(R.layout.activity_user_offline_download, LAYOUT_ACTIVITYUSEROFFLINEDOWNLOAD);
    layoutIds.put(R.layout.activity_user_open_gesture_lock, LAYOUT_ACTIVITYUSEROPENGESTURELOCK);
    layoutIds.put(R.layout.activity_user_phone_bind_one_key_login, LAYOUT_ACTIVITYUSERPHONEBINDONEKEYLOGIN);
    layoutIds.put(R.layout.activity_user_register, LAYOUT_ACTIVITYUSERREGISTER);
    layoutIds.put(R.layout.activity_user_scan_code_login, LAYOUT_ACTIVITYUSERSCANCODELOGIN);
    layoutIds.put(R.layout.activity_user_security_manager, LAYOUT_ACTIVITYUSERSECURITYMANAGER);
    layoutIds.put(R.layout.activity_user_set_admin, LAYOUT_ACTIVITYUSERSETADMIN);
    layoutIds.put(R.layout.activity_user_set_user_pwd, LAYOUT_ACTIVITYUSERSETUSERPWD);
    layoutIds.put(R.layout.activity_user_setting, LAYOUT_ACTIVITYUSERSETTING);
    layoutIds.put(R.layout.activity_user_setting_privacy_space, LAYOUT_ACTIVITYUSERSETTINGPRIVACYSPACE);
    layoutIds.put(R.layout.activity_user_switch_url, LAYOUT_ACTIVITYUSERSWITCHURL);
    layoutIds.put(R.layout.activity_user_test_mine, LAYOUT_ACTIVITYUSERTESTMINE);
    layoutIds.put(R.layout.activity_user_third_login_sample, LAYOUT_ACTIVITYUSERTHIRDLOGINSAMPLE);
    layoutIds.put(R.layout.activity_user_unbind_sharer, LAYOUT_ACTIVITYUSERUNBINDSHARER);
    layoutIds.put(R.layout.activity_user_update_privacy_space, LAYOUT_ACTIVITYUSERUPDATEPRIVACYSPACE);
    layoutIds.put(R.layout.activity_user_update_user_pwd, LAYOUT_ACTIVITYUSERUPDATEUSERPWD);
    layoutIds.put(R.layout.dialog_select_dormancy_time, LAYOUT_DIALOGSELECTDORMANCYTIME);
    layoutIds.put(R.layout.dialog_select_language, LAYOUT_DIALOGSELECTLANGUAGE);
    layoutIds.put(R.layout.dialog_select_timezone, LAYOUT_DIALOGSELECTTIMEZONE);
    layoutIds.put(R.layout.dialog_user_device_rename, LAYOUT_DIALOGUSERDEVICERENAME);
    layoutIds.put(R.layout.fragment_user_mine, LAYOUT_FRAGMENTUSERMINE);
    layoutIds.put(R.layout.item_select_dormancy_time, LAYOUT_ITEMSELECTDORMANCYTIME);
    layoutIds.put(R.layout.item_select_language, LAYOUT_ITEMSELECTLANGUAGE);
    layoutIds.put(R.layout.item_select_repeat_time, LAYOUT_ITEMSELECTREPEATTIME);
    layoutIds.put(R.layout.item_select_timezone, LAYOUT_ITEMSELECTTIMEZONE);
    layoutIds.put(R.layout.item_user_device_manager, LAYOUT_ITEMUSERDEVICEMANAGER);
    layoutIds.put(R.layout.item_user_device_manager_swipeable, LAYOUT_ITEMUSERDEVICEMANAGERSWIPEABLE);
    layoutIds.put(R.layout.item_user_duplicate_file_child, LAYOUT_ITEMUSERDUPLICATEFILECHILD);
    layoutIds.put(R.layout.item_user_duplicate_file_group, LAYOUT_ITEMUSERDUPLICATEFILEGROUP);
    layoutIds.put(R.layout.item_user_duplicate_file_sum_child, LAYOUT_ITEMUSERDUPLICATEFILESUMCHILD);
    layoutIds.put(R.layout.item_user_login_history, LAYOUT_ITEMUSERLOGINHISTORY);
    layoutIds.put(R.layout.item_user_manager, LAYOUT_ITEMUSERMANAGER);
    layoutIds.put(R.layout.item_user_recycler_file, LAYOUT_ITEMUSERRECYCLERFILE);
    layoutIds.put(R.layout.item_user_switch_url, LAYOUT_ITEMUSERSWITCHURL);
    layoutIds.put(R.layout.view_user_seekbar_verify, LAYOUT_VIEWUSERSEEKBARVERIFY);
  }

  /**
   * Builds the binding object for a view inflated from one of this module's layouts. It maps
   * layoutId to a local number, rejects a null tag, then compares the tag with the single literal
   * for that layout and constructs the binding from component and view. An unknown id returns
   * null. A known id with a null tag throws RuntimeException. A known id with any other tag throws
   * IllegalArgumentException naming the layout and the tag received.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id with no entry gives 0, for example a layout owned by another module. The positive test
    // below then fails and the method drops through to return null without reading the tag.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to belong here, so views from other modules are
      // never inspected. A missing tag is treated as a broken view rather than as an unknown
      // layout, which is why it throws instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case follows one pattern: the tag must equal "layout/" plus the resource name plus
      // "_0" exactly, and only then is the binding constructed. The call is equals on a String
      // literal, so a tag that is not a String, such as an Integer, also fails and throws. With no
      // default branch, a positive number lacking a case would leave the switch and return null.
      switch(localizedLayoutId) {
        // Example: R.layout.activity_user_about maps to 1, so this case runs. A tag of
        // "layout/activity_user_about_0" yields an AboutFragmentBindingImpl. A tag of
        // "layout/activity_user_login_0" throws, and the message ends with that string after
        // "Received: ".
        case  LAYOUT_ACTIVITYUSERABOUT: {
          if ("layout/activity_user_about_0".equals(tag)) {
            return new AboutFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_about is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERCHECKPWD: {
          if ("layout/activity_user_check_pwd_0".equals(tag)) {
            return new CheckPwdBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_check_pwd is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERCLOSEACCOUNT: {
          if ("layout/activity_user_close_account_0".equals(tag)) {
            return new CloseAccountBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_close_account is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERDATARECYCLEBIN: {
          if ("layout/activity_user_data_recycle_bin_0".equals(tag)) {
            return new UserDataRecycleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_data_recycle_bin is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERDEVICEDORMANCY: {
          if ("layout/activity_user_device_dormancy_0".equals(tag)) {
            return new ActivityDeviceDormancyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_device_dormancy is invalid. Received: " + tag);
        }
        // The tag literals here and in the next case differ only by "_swipeable". Because equals
        // is exact, a swipeable root tag never matches this case, and a plain tag never matches
        // the next one.
        case  LAYOUT_ACTIVITYUSERDEVICEMANAGER: {
          if ("layout/activity_user_device_manager_0".equals(tag)) {
            return new DeviceManagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_device_manager is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERDEVICEMANAGERSWIPEABLE: {
          if ("layout/activity_user_device_manager_swipeable_0".equals(tag)) {
            return new DeviceManagerBindingImpl2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_device_manager_swipeable is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERDRAWGESTURELOCK: {
          if ("layout/activity_user_draw_gesture_lock_0".equals(tag)) {
            return new DrawGestureLockBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_draw_gesture_lock is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSEREDITUSERCONFIG: {
          if ("layout/activity_user_edit_user_config_0".equals(tag)) {
            return new EditUserConfigBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_edit_user_config is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERFEEDBACK: {
          if ("layout/activity_user_feedback_0".equals(tag)) {
            return new FeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERFILEDUPLICATEREMOVALHOME: {
          if ("layout/activity_user_file_duplicate_removal_home_0".equals(tag)) {
            return new FileDuplicateRemovalHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_file_duplicate_removal_home is invalid. Received: " + tag);
        }
        // The scan screen builds DuplicateScanBindingImpl, while number 11 builds
        // FileDuplicateRemovalHomeBindingImpl. The binding type depends only on which case runs,
        // and that case is chosen by the layout id alone.
        case  LAYOUT_ACTIVITYUSERFILEDUPLICATEREMOVALSCAN: {
          if ("layout/activity_user_file_duplicate_removal_scan_0".equals(tag)) {
            return new DuplicateScanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_file_duplicate_removal_scan is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERFORGETUSERPWD: {
          if ("layout/activity_user_forget_user_pwd_0".equals(tag)) {
            return new ForgetUserPwdBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_forget_user_pwd is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERHASDUPLICATEFILE: {
          if ("layout/activity_user_has_duplicate_file_0".equals(tag)) {
            return new HasDuplicateFileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_has_duplicate_file is invalid. Received: " + tag);
        }
        // Worked path: a layoutId of R.layout.activity_user_info_detail gives 15 from layoutIds,
        // and a matching tag gives a UserInfoDetailBinding. A null tag would have thrown earlier,
        // before the switch was reached.
        case  LAYOUT_ACTIVITYUSERINFODETAIL: {
          if ("layout/activity_user_info_detail_0".equals(tag)) {
            return new UserInfoDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_info_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERINVITEUSER: {
          if ("layout/activity_user_invite_user_0".equals(tag)) {
            return new InviteUserBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_invite_user is invalid. Received: " + tag);
        }
        // Round trip: getLayoutId("layout/activity_user_login_0") returns
        // R.layout.activity_user_login, layoutIds maps that to 17, and this case then accepts the
        // very same tag string and builds LoginBindingImpl.
        case  LAYOUT_ACTIVITYUSERLOGIN: {
          if ("layout/activity_user_login_0".equals(tag)) {
            return new LoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERMANAGER: {
          if ("layout/activity_user_manager_0".equals(tag)) {
            return new UserManagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_manager is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERMINEHELP: {
          if ("layout/activity_user_mine_help_0".equals(tag)) {
            return new ActivityHelpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_mine_help is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERMODIFYGESTURELOCK: {
          if ("layout/activity_user_modify_gesture_lock_0".equals(tag)) {
            return new ModifyGestureLockBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_modify_gesture_lock is invalid. Received: " + tag);
        }
        // The resource name contains "not_scan" while the binding class is
        // NotDuplicateFileBindingImpl. The pairing is fixed by this case alone, so changing which
        // class a layout gets means changing the constructor call here.
        case  LAYOUT_ACTIVITYUSERNOTSCANDUPLICATEFILE: {
          if ("layout/activity_user_not_scan_duplicate_file_0".equals(tag)) {
            return new NotDuplicateFileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_not_scan_duplicate_file is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSEROFFLINEDOWNLOAD: {
          if ("layout/activity_user_offline_download_0".equals(tag)) {
            return new OfflineDownloadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_offline_download is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSEROPENGESTURELOCK: {
          if ("layout/activity_user_open_gesture_lock_0".equals(tag)) {
            return new OpenGestureLockBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_open_gesture_lock is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERPHONEBINDONEKEYLOGIN: {
          if ("layout/activity_user_phone_bind_one_key_login_0".equals(tag)) {
            return new OneKeyLoginBindPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_phone_bind_one_key_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERREGISTER: {
          if ("layout/activity_user_register_0".equals(tag)) {
            return new RegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_register is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERSCANCODELOGIN: {
          if ("layout/activity_user_scan_code_login_0".equals(tag)) {
            return new ScanCodeLoginBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_scan_code_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERSECURITYMANAGER: {
          if ("layout/activity_user_security_manager_0".equals(tag)) {
            return new ActivitySecurityManagerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_security_manager is invalid. Received: " + tag);
        }
        // Like every case, construction receives the caller's component and view unchanged. This
        // method adds no state of its own to the binding it returns.
        case  LAYOUT_ACTIVITYUSERSETADMIN: {
          if ("layout/activity_user_set_admin_0".equals(tag)) {
            return new UserSetAdminBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_set_admin is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERSETUSERPWD: {
          if ("layout/activity_user_set_user_pwd_0".equals(tag)) {
            return new SetUserPwdBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_set_user_pwd is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERSETTING: {
          if ("layout/activity_user_setting_0".equals(tag)) {
            return new SettingBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERSETTINGPRIVACYSPACE: {
          if ("layout/activity_user_setting_privacy_space_0".equals(tag)) {
            return new SettingPrivacySpacePwdBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_setting_privacy_space is invalid. Received: " + tag);
        }
        // The switch-url screen (32) and its list item (55) build different classes,
        // SwitchUrlBindingImpl and SwitchUrlItemBinding2, through separate cases.
        case  LAYOUT_ACTIVITYUSERSWITCHURL: {
          if ("layout/activity_user_switch_url_0".equals(tag)) {
            return new SwitchUrlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_switch_url is invalid. Received: " + tag);
        }
        // The test_mine layout builds ContainerBindingImpl. Its tag must be
        // "layout/activity_user_test_mine_0" like any other layout's, so it gets no looser check.
        case  LAYOUT_ACTIVITYUSERTESTMINE: {
          if ("layout/activity_user_test_mine_0".equals(tag)) {
            return new ContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_test_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERTHIRDLOGINSAMPLE: {
          if ("layout/activity_user_third_login_sample_0".equals(tag)) {
            return new ThirdLoginSampleBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_third_login_sample is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERUNBINDSHARER: {
          if ("layout/activity_user_unbind_sharer_0".equals(tag)) {
            return new UserUnbindSharerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_unbind_sharer is invalid. Received: " + tag);
        }
        // The privacy-space screens (31 and 36) each have their own tag literal. A view inflated
        // from one of them and passed with the other's layout id throws IllegalArgumentException
        // instead of being bound to the wrong class.
        case  LAYOUT_ACTIVITYUSERUPDATEPRIVACYSPACE: {
          if ("layout/activity_user_update_privacy_space_0".equals(tag)) {
            return new UpdatePrivacySpacePwdBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_update_privacy_space is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERUPDATEUSERPWD: {
          if ("layout/activity_user_update_user_pwd_0".equals(tag)) {
            return new UpdateUserPwdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_update_user_pwd is invalid. Received: " + tag);
        }
        // The four dialog layouts resolve to four different types. DialogRecyclerBindingImpl here
        // and DialogRecyclerBinding under number 40 are separate classes chosen by separate cases.
        case  LAYOUT_DIALOGSELECTDORMANCYTIME: {
          if ("layout/dialog_select_dormancy_time_0".equals(tag)) {
            return new DialogRecyclerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_select_dormancy_time is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSELECTLANGUAGE: {
          if ("layout/dialog_select_language_0".equals(tag)) {
            return new RecyclerCancelBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_select_language is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSELECTTIMEZONE: {
          if ("layout/dialog_select_timezone_0".equals(tag)) {
            return new DialogRecyclerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_select_timezone is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGUSERDEVICERENAME: {
          if ("layout/dialog_user_device_rename_0".equals(tag)) {
            return new EditDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_user_device_rename is invalid. Received: " + tag);
        }
        // The fragment layout passes through the same tag check, so the method behaves the same
        // whatever host inflated the view.
        case  LAYOUT_FRAGMENTUSERMINE: {
          if ("layout/fragment_user_mine_0".equals(tag)) {
            return new MineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user_mine is invalid. Received: " + tag);
        }
        // The item cases start here. Each row costs one SparseIntArray lookup plus one string
        // comparison before construction.
        case  LAYOUT_ITEMSELECTDORMANCYTIME: {
          if ("layout/item_select_dormancy_time_0".equals(tag)) {
            return new DormancyItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_select_dormancy_time is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSELECTLANGUAGE: {
          if ("layout/item_select_language_0".equals(tag)) {
            return new RecyclerItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_select_language is invalid. Received: " + tag);
        }
        // The repeat-time item builds DormancyTimeItemBindingImpl, while the dormancy-time item at
        // 43 builds DormancyItemBinding. The two are distinct types even though both names mention
        // dormancy.
        case  LAYOUT_ITEMSELECTREPEATTIME: {
          if ("layout/item_select_repeat_time_0".equals(tag)) {
            return new DormancyTimeItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_select_repeat_time is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSELECTTIMEZONE: {
          if ("layout/item_select_timezone_0".equals(tag)) {
            return new TimezoneItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_select_timezone is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUSERDEVICEMANAGER: {
          if ("layout/item_user_device_manager_0".equals(tag)) {
            return new UserDeviceItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_user_device_manager is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUSERDEVICEMANAGERSWIPEABLE: {
          if ("layout/item_user_device_manager_swipeable_0".equals(tag)) {
            return new DeviceItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_user_device_manager_swipeable is invalid. Received: " + tag);
        }
        // Numbers 49 to 51 are the duplicate-file group and its two child item layouts. Each has
        // its own binding class: FileDuplicateChildBinding2, CategoryCapacityBindingImpl and
        // TransferFromBindingImpl.
        case  LAYOUT_ITEMUSERDUPLICATEFILECHILD: {
          if ("layout/item_user_duplicate_file_child_0".equals(tag)) {
            return new FileDuplicateChildBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for item_user_duplicate_file_child is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUSERDUPLICATEFILEGROUP: {
          if ("layout/item_user_duplicate_file_group_0".equals(tag)) {
            return new CategoryCapacityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_user_duplicate_file_group is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUSERDUPLICATEFILESUMCHILD: {
          if ("layout/item_user_duplicate_file_sum_child_0".equals(tag)) {
            return new TransferFromBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_user_duplicate_file_sum_child is invalid. Received: " + tag);
        }
        // The login-history item builds UserItemBinding, while the manager item at 53 builds
        // UserInfoItemBindingImpl. A tag from one layout passed under the other's id throws.
        case  LAYOUT_ITEMUSERLOGINHISTORY: {
          if ("layout/item_user_login_history_0".equals(tag)) {
            return new UserItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_user_login_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUSERMANAGER: {
          if ("layout/item_user_manager_0".equals(tag)) {
            return new UserInfoItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_user_manager is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUSERRECYCLERFILE: {
          if ("layout/item_user_recycler_file_0".equals(tag)) {
            return new UserDataItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_user_recycler_file is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUSERSWITCHURL: {
          if ("layout/item_user_switch_url_0".equals(tag)) {
            return new SwitchUrlItemBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for item_user_switch_url is invalid. Received: " + tag);
        }
        // This is the last case, number 56. It keeps the same rule: an exact tag match, or else an
        // IllegalArgumentException carrying the tag that was received.
        case  LAYOUT_VIEWUSERSEEKBARVERIFY: {
          if ("layout/view_user_seekbar_verify_0".equals(tag)) {
            return new RegisterAndForgetBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for view_user_seekbar_verify is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup gave 0, meaning a layout not listed in layoutIds. The tag is
    // never read on this path.
    return null;
  }

  /**
   * Variant for a layout supplied as several root views. A null or empty array returns null at
   * once. For a known layout, only the first view's tag is checked, and a null tag throws
   * RuntimeException. Every other path returns null, because no case here builds a binding from
   * several views.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The length test comes first so that views[0] below cannot go out of bounds. It also makes an
    // empty array behave like an unknown layout.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is read; tags on any later views in the array are not examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Turns a root-view tag back into its layout resource id through InnerLayoutIdLookup. A null tag
   * or a tag not in the map gives 0. layoutIds has no key 0, so passing that 0 to getDataBinder
   * returns null there as well.
   */
  @Override
  public int getLayoutId(String tag) {
    // The early return skips the map lookup entirely. Null and unknown tags end up with the same
    // result of 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // HashMap.get returns null for a missing key. Returning that null directly would unbox it and
    // throw NullPointerException, so the ternary maps it to 0 instead.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a bindable-property number into its name through InnerBrLookup. For example, 88 gives
   * "viewModel" and 0 gives "_all". Any number outside 0 to 89 gives null, because SparseArray.get
   * returns null for a missing key, and that null is passed on unchanged.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns mappers for five other packages in a fixed order, with fresh instances on every call.
   * This class's getDataBinder returns null for layouts outside its own table, so a caller that
   * merges mappers has to reach those layouts through the ones listed here.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 5 matches the number of add calls below. It affects only the initial
    // allocation, so adding a sixth dependency needs just another add line.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new com.lorvito.basebusinesslogic.DataBinderMapperImpl());
    result.add(new com.lorvito.basebusinesslogic.api.DataBinderMapperImpl());
    result.add(new com.lorvito.database.DataBinderMapperImpl());
    result.add(new com.lorvito.library.DataBinderMapperImpl());
    // The last entry comes from the data binding library's own baseAdapters package rather than
    // from one of this program's packages.
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Maps bindable-property numbers 0 to 89 to their names, with one put per number and no gaps, so
   * the capacity of 90 equals the entry count. Names mix spellings, such as "shareTime" at 64 and
   * "share_time" at 65. These are distinct entries, and a lookup returns exactly the stored
   * spelling.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(90);

    static {
      // Apart from "_all" at 0, names are in ASCII order, so capitals sort before underscores and
      // both before lowercase letters. For example, "fileUrl" is 22, "file_url" is 23 and "fileid"
      // is 24. Since entries are keyed by number, moving a name changes what convertBrIdToString
      // returns for both its old and new number.
      sKeys.put(0, "_all");
      sKeys.put(1, "admin");
      sKeys.put(2, "available");
      sKeys.put(3, "bind");
      sKeys.put(4, "can_download");
      sKeys.put(5, "capacity");
      sKeys.put(6, "check");
      sKeys.put(7, "childListener");
      sKeys.put(8, "compressed");
      sKeys.put(9, "content");
      sKeys.put(10, "createTime");
      sKeys.put(11, "deleted");
      sKeys.put(12, "dns1");
      sKeys.put(13, "dns2");
      sKeys.put(14, "download_url");
      sKeys.put(15, "favorite");
      sKeys.put(16, "file");
      sKeys.put(17, "fileCreateTime");
      sKeys.put(18, "fileIcon");
      sKeys.put(19, "fileName");
      sKeys.put(20, "fileSize");
      sKeys.put(21, "fileTypeIcon");
      sKeys.put(22, "fileUrl");
      sKeys.put(23, "file_url");
      sKeys.put(24, "fileid");
      sKeys.put(25, "filename");
      sKeys.put(26, "from");
      sKeys.put(27, "gateway");
      sKeys.put(28, "hasDeletePermission");
      sKeys.put(29, "hasDownloadPermission");
      sKeys.put(30, "hasUploadPermission");
      // Around here the order shows the same ASCII rule: "id" at 31 comes before "ifBindQq" at 32,
      // and "iswifi" at 40 comes after "isSelected" at 39 because lowercase "w" sorts after
      // capital "S".
      sKeys.put(31, "id");
      sKeys.put(32, "ifBindQq");
      sKeys.put(33, "ifBindSina");
      sKeys.put(34, "ifBindWx");
      sKeys.put(35, "ipaddr");
      sKeys.put(36, "isAdmin");
      sKeys.put(37, "isExpired");
      sKeys.put(38, "isFolder");
      sKeys.put(39, "isSelected");
      sKeys.put(40, "iswifi");
      sKeys.put(41, "item");
      sKeys.put(42, "limitCapacity");
      sKeys.put(43, "listener");
      sKeys.put(44, "longListener");
      sKeys.put(45, "mask");
      sKeys.put(46, "memberType");
      sKeys.put(47, "mimetype");
      sKeys.put(48, "mobile");
      sKeys.put(49, "mtime");
      sKeys.put(50, "multiple_file");
      sKeys.put(51, "name");
      sKeys.put(52, "newUser");
      sKeys.put(53, "nickname");
      sKeys.put(54, "owned");
      sKeys.put(55, "path");
      sKeys.put(56, "portrait");
      sKeys.put(57, "readonly");
      sKeys.put(58, "residueSpace");
      sKeys.put(59, "selected");
      sKeys.put(60, "selectedHandler");
      sKeys.put(61, "servicePhone");
      sKeys.put(62, "setAdminItem");
      sKeys.put(63, "shareId");
      sKeys.put(64, "shareTime");
      sKeys.put(65, "share_time");
      sKeys.put(66, "share_v2");
      sKeys.put(67, "sharer");
      sKeys.put(68, "sharerAvatar");
      sKeys.put(69, "size");
      sKeys.put(70, "status");
      sKeys.put(71, "thumbnail");
      sKeys.put(72, "thumbs");
      sKeys.put(73, "time");
      sKeys.put(74, "timeAndSize");
      sKeys.put(75, "timezone");
      sKeys.put(76, "title");
      sKeys.put(77, "totalSpaceLocal");
      sKeys.put(78, "usbFileTypeIcon");
      sKeys.put(79, "usbName");
      sKeys.put(80, "usbTimeAndSize");
      sKeys.put(81, "usb_v2");
      sKeys.put(82, "used");
      sKeys.put(83, "usedSpaceLocal");
      sKeys.put(84, "userAvailableSpace");
      sKeys.put(85, "userCloudRemainSpace");
      sKeys.put(86, "userCloudUsedSpace");
      sKeys.put(87, "userResidueSpace");
      sKeys.put(88, "viewModel");
      // The last entry is 89. convertBrIdToString returns a name only for keys from 0 through 89,
      // so 90 and above give null.
      sKeys.put(89, "wifiname");
    }
  }

  /**
   * Reverse table for getLayoutId: each of the 56 tag strings maps to the resource id whose
   * getDataBinder case expects that same string. The keys here, the literals in the switch and the
   * keys in layoutIds must stay in step. A tag listed here but missing from layoutIds would
   * produce an id that getDataBinder answers with null.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(56);

    static {
      // Each key is "layout/" plus the resource name plus "_0", matching character for character
      // the literal its getDataBinder case compares against. HashMap lookup is exact and
      // case-sensitive, so a tag differing by one character gives 0.
      sKeys.put("layout/activity_user_about_0", R.layout.activity_user_about);
      sKeys.put("layout/activity_user_check_pwd_0", R.layout.activity_user_check_pwd);
      sKeys.put("layout/activity_user_close_account_0", R.layout.activity_user_close_account);
      sKeys.put("layout/activity_user_data_recycle_bin_0", R.layout.activity_user_data_recycle_bin);
      sKeys.put("layout/activity_user_device_dormancy_0", R.layout.activity_user_device_dormancy);
      sKeys.put("layout/activity_user_device_manager_0", R.layout.activity_user_device_manager);
      sKeys.put("layout/activity_user_device_manager_swipeable_0", R.layout.activity_user_device_manager_swipeable);
      sKeys.put("layout/activity_user_draw_gesture_lock_0", R.layout.activity_user_draw_gesture_lock);
      sKeys.put("layout/activity_user_edit_user_config_0", R.layout.activity_user_edit_user_config);
      sKeys.put("layout/activity_user_feedback_0", R.layout.activity_user_feedback);
      sKeys.put("layout/activity_user_file_duplicate_removal_home_0", R.layout.activity_user_file_duplicate_removal_home);
      sKeys.put("layout/activity_user_file_duplicate_removal_scan_0", R.layout.activity_user_file_duplicate_removal_scan);
      sKeys.put("layout/activity_user_forget_user_pwd_0", R.layout.activity_user_forget_user_pwd);
      sKeys.put("layout/activity_user_has_duplicate_file_0", R.layout.activity_user_has_duplicate_file);
      sKeys.put("layout/activity_user_info_detail_0", R.layout.activity_user_info_detail);
      sKeys.put("layout/activity_user_invite_user_0", R.layout.activity_user_invite_user);
      sKeys.put("layout/activity_user_login_0", R.layout.activity_user_login);
      sKeys.put("layout/activity_user_manager_0", R.layout.activity_user_manager);
      sKeys.put("layout/activity_user_mine_help_0", R.layout.activity_user_mine_help);
      sKeys.put("layout/activity_user_modify_gesture_lock_0", R.layout.activity_user_modify_gesture_lock);
      sKeys.put("layout/activity_user_not_scan_duplicate_file_0", R.layout.activity_user_not_scan_duplicate_file);
      sKeys.put("layout/activity_user_offline_download_0", R.layout.activity_user_offline_download);
      sKeys.put("layout/activity_user_open_gesture_lock_0", R.layout.activity_user_open_gesture_lock);
      sKeys.put("layout/activity_user_phone_bind_one_key_login_0", R.layout.activity_user_phone_bind_one_key_login);
      sKeys.put("layout/activity_user_register_0", R.layout.activity_user_register);
      sKeys.put("layout/activity_user_scan_code_login_0", R.layout.activity_user_scan_code_login);
      sKeys.put("layout/activity_user_security_manager_0", R.layout.activity_user_security_manager);
      sKeys.put("layout/activity_user_set_admin_0", R.layout.activity_user_set_admin);
      sKeys.put("layout/activity_user_set_user_pwd_0", R.layout.activity_user_set_user_pwd);
      sKeys.put("layout/activity_user_setting_0", R.layout.activity_user_setting);
      sKeys.put("layout/activity_user_setting_privacy_space_0", R.layout.activity_user_setting_privacy_space);
      sKeys.put("layout/activity_user_switch_url_0", R.layout.activity_user_switch_url);
      sKeys.put("layout/activity_user_test_mine_0", R.layout.activity_user_test_mine);
      sKeys.put("layout/activity_user_third_login_sample_0", R.layout.activity_user_third_login_sample);
      sKeys.put("layout/activity_user_unbind_sharer_0", R.layout.activity_user_unbind_sharer);
      sKeys.put("layout/activity_user_update_privacy_space_0", R.layout.activity_user_update_privacy_space);
      sKeys.put("layout/activity_user_update_user_pwd_0", R.layout.activity_user_update_user_pwd);
      // The dialog tags follow the activity tags in the same sorted order used by layoutIds and
      // the switch, which makes it easy to check the three lists entry by entry.
      sKeys.put("layout/dialog_select_dormancy_time_0", R.layout.dialog_select_dormancy_time);
      sKeys.put("layout/dialog_select_language_0", R.layout.dialog_select_language);
      sKeys.put("layout/dialog_select_timezone_0", R.layout.dialog_select_timezone);
      sKeys.put("layout/dialog_user_device_rename_0", R.layout.dialog_user_device_rename);
      sKeys.put("layout/fragment_user_mine_0", R.layout.fragment_user_mine);
      // The item tags map back to the item layouts. getLayoutId on any of them returns an id that
      // layoutIds turns into a number from 43 to 55.
      sKeys.put("layout/item_select_dormancy_time_0", R.layout.item_select_dormancy_time);
      sKeys.put("layout/item_select_language_0", R.layout.item_select_language);
      sKeys.put("layout/item_select_repeat_time_0", R.layout.item_select_repeat_time);
      sKeys.put("layout/item_select_timezone_0", R.layout.item_select_timezone);
      sKeys.put("layout/item_user_device_manager_0", R.layout.item_user_device_manager);
      sKeys.put("layout/item_user_device_manager_swipeable_0", R.layout.item_user_device_manager_swipeable);
      sKeys.put("layout/item_user_duplicate_file_child_0", R.layout.item_user_duplicate_file_child);
      sKeys.put("layout/item_user_duplicate_file_group_0", R.layout.item_user_duplicate_file_group);
      sKeys.put("layout/item_user_duplicate_file_sum_child_0", R.layout.item_user_duplicate_file_sum_child);
      sKeys.put("layout/item_user_login_history_0", R.layout.item_user_login_history);
      sKeys.put("layout/item_user_manager_0", R.layout.item_user_manager);
      sKeys.put("layout/item_user_recycler_file_0", R.layout.item_user_recycler_file);
      sKeys.put("layout/item_user_switch_url_0", R.layout.item_user_switch_url);
      // The final key maps to the layout whose local number is 56. A tag absent from this table,
      // such as one with a different numeric suffix, makes getLayoutId return 0.
      sKeys.put("layout/view_user_seekbar_verify_0", R.layout.view_user_seekbar_verify);
    }
  }
}
