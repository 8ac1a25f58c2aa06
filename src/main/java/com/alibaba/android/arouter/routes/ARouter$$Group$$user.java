/*
 * Registers the user group's 38 routes with ARouter: 36 activities, MineFragment as a fragment
 * route, and UserApiService as a provider. Every path starts with /user/ and every entry names
 * "user" as its group; ARouter uses the group part of a path to find this class. Each non-null map
 * declares the extras ARouter may inject into that destination, keyed by the exact string a caller
 * must use. A null map declares none.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.lorvito.user.service.UserApiService;
import com.lorvito.user.view.AboutActivity;
import com.lorvito.user.view.CheckPwdActivity;
import com.lorvito.user.view.CloseAccountActivity;
import com.lorvito.user.view.DeviceDormancyActivity;
import com.lorvito.user.view.DeviceManagerSwipeableActivity;
import com.lorvito.user.view.DrawGestureLockActivity;
import com.lorvito.user.view.FeedbackActivity;
import com.lorvito.user.view.FileDuplicateRemovalHomeActivity;
import com.lorvito.user.view.FileDuplicateRemovalScanActivity;
import com.lorvito.user.view.HasDuplicateFileActivity;
import com.lorvito.user.view.HelpActivity;
import com.lorvito.user.view.InviteUserActivity;
import com.lorvito.user.view.LoginActivity;
import com.lorvito.user.view.ModifyGestureLockActivity;
import com.lorvito.user.view.NotDuplicateFileActivity;
import com.lorvito.user.view.OfflineDownloadActivity;
import com.lorvito.user.view.OneKeyLoginBindPhoneActivity;
import com.lorvito.user.view.OpenGestureLockActivity;
import com.lorvito.user.view.RegisterActivity;
import com.lorvito.user.view.ScanCodeLoginActivity;
import com.lorvito.user.view.SecurityManagerActivity;
import com.lorvito.user.view.SetUserPwdActivity;
import com.lorvito.user.view.SettingActivity;
import com.lorvito.user.view.SettingPrivacySpacePwdActivity;
import com.lorvito.user.view.SwtichUrlActvity;
import com.lorvito.user.view.TestMineActivity;
import com.lorvito.user.view.ThirdLoginSampleActivity;
import com.lorvito.user.view.UpdatePrivacySpacePwdActivity;
import com.lorvito.user.view.UpdateUserPwdActivity;
import com.lorvito.user.view.UserDataRecycleActivity;
import com.lorvito.user.view.EditUserConfigActivity;
import com.lorvito.user.view.UserInfoDetailActivity;
import com.lorvito.user.view.UserManagerActivity;
import com.lorvito.user.view.UserSetAdminActivity;
import com.lorvito.user.view.UserUnbindSharerActivity;
import java.util.Map;
import user.mine.MineFragment;

/**
 * Routes of the "user" group, in the form ARouter's annotation processor writes them.
 */
public class ARouter$$Group$$user implements IRouteGroup {
  /**
   * The puts go into a map keyed by path. Their order does not affect matching, but a repeated
   * path would silently replace the earlier route.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // check_pwd and draw_gesture_lock both declare draw_gesture_lock_type, so one key name carries
    // that value to either screen.
    atlas.put("/user/check_pwd", RouteMeta.build(RouteType.ACTIVITY, CheckPwdActivity.class, "/user/check_pwd", "user", new java.util.HashMap<String, Integer>(){{put("check_pwd_type", 3); put("draw_gesture_lock_type", 3); }}, -1, -2147483648));
    atlas.put("/user/close_account", RouteMeta.build(RouteType.ACTIVITY, CloseAccountActivity.class, "/user/close_account", "user", null, -1, -2147483648));
    atlas.put("/user/draw_gesture_lock", RouteMeta.build(RouteType.ACTIVITY, DrawGestureLockActivity.class, "/user/draw_gesture_lock", "user", new java.util.HashMap<String, Integer>(){{put("draw_gesture_lock_type", 3); }}, -1, -2147483648));
    // The scan screen is one of four duplicate-file routes. Only user_has_duplicate_file among
    // them declares an extra.
    atlas.put("/user/file_duplicate_removal_scan", RouteMeta.build(RouteType.ACTIVITY, FileDuplicateRemovalScanActivity.class, "/user/file_duplicate_removal_scan", "user", null, -1, -2147483648));
    // Login takes the key mobile, while the register and password routes use set_mobile, so the
    // two names are not interchangeable.
    atlas.put("/user/login", RouteMeta.build(RouteType.ACTIVITY, LoginActivity.class, "/user/login", "user", new java.util.HashMap<String, Integer>(){{put("mobile", 8); }}, -1, -2147483648));
    // A FRAGMENT route: ARouter builds MineFragment for this path instead of starting an activity,
    // and navigation hands the fragment instance back to the caller.
    atlas.put("/user/mine_fragment", RouteMeta.build(RouteType.FRAGMENT, MineFragment.class, "/user/mine_fragment", "user", null, -1, -2147483648));
    atlas.put("/user/modify_gesture_lock", RouteMeta.build(RouteType.ACTIVITY, ModifyGestureLockActivity.class, "/user/modify_gesture_lock", "user", null, -1, -2147483648));
    // Callers must use open_gesturelock_from_activity exactly as spelled here for the extra to
    // match.
    atlas.put("/user/open_gesture_lock", RouteMeta.build(RouteType.ACTIVITY, OpenGestureLockActivity.class, "/user/open_gesture_lock", "user", new java.util.HashMap<String, Integer>(){{put("open_gesturelock_from_activity", 3); }}, -1, -2147483648));
    // security_manager declares no extras; it opens with nothing injected.
    atlas.put("/user/security_manager", RouteMeta.build(RouteType.ACTIVITY, SecurityManagerActivity.class, "/user/security_manager", "user", null, -1, -2147483648));
    // Same class and path that ARouter$$Providers$$user registers under IUserApiService, so lookup
    // by path and lookup by interface reach one provider.
    atlas.put("/user/service_api", RouteMeta.build(RouteType.PROVIDER, UserApiService.class, "/user/service_api", "user", null, -1, -2147483648));
    // set_mobile here matches the key used by set_user_pwd and user_register.
    atlas.put("/user/forget_user_pwd", RouteMeta.build(RouteType.ACTIVITY, com.lorvito.user.view.ForgetUserPwdActivity.class, "/user/forget_user_pwd", "user", new java.util.HashMap<String, Integer>(){{put("set_mobile", 8); put("change_pwd_after_login", 3); }}, -1, -2147483648));
    atlas.put("/user/set_user_pwd", RouteMeta.build(RouteType.ACTIVITY, SetUserPwdActivity.class, "/user/set_user_pwd", "user", new java.util.HashMap<String, Integer>(){{put("set_mobile", 8); put("set_type", 3); put("set_timezone", 8); }}, -1, -2147483648));
    atlas.put("/user/setting_privacy_space_pwd", RouteMeta.build(RouteType.ACTIVITY, SettingPrivacySpacePwdActivity.class, "/user/setting_privacy_space_pwd", "user", new java.util.HashMap<String, Integer>(){{put("isToPrivacySpaceList", 8); }}, -1, -2147483648));
    atlas.put("/user/switch_url", RouteMeta.build(RouteType.ACTIVITY, SwtichUrlActvity.class, "/user/switch_url", "user", null, -1, -2147483648));
    atlas.put("/user/test_mine", RouteMeta.build(RouteType.ACTIVITY, TestMineActivity.class, "/user/test_mine", "user", null, -1, -2147483648));
    atlas.put("/user/test_thirdloginsample", RouteMeta.build(RouteType.ACTIVITY, ThirdLoginSampleActivity.class, "/user/test_thirdloginsample", "user", null, -1, -2147483648));
    // Unlike set_user_pwd and forget_user_pwd, the update routes declare no extras.
    atlas.put("/user/update_privacy_space_pwd", RouteMeta.build(RouteType.ACTIVITY, UpdatePrivacySpacePwdActivity.class, "/user/update_privacy_space_pwd", "user", null, -1, -2147483648));
    atlas.put("/user/update_user_pwd", RouteMeta.build(RouteType.ACTIVITY, UpdateUserPwdActivity.class, "/user/update_user_pwd", "user", null, -1, -2147483648));
    // Only this path string is known to the table, so renaming a path breaks every caller that
    // still navigates by the old string.
    atlas.put("/user/user_about", RouteMeta.build(RouteType.ACTIVITY, AboutActivity.class, "/user/user_about", "user", null, -1, -2147483648));
    // The path says user_data_recycler while the class is UserDataRecycleActivity. Lookups go by
    // the path string.
    atlas.put("/user/user_data_recycler", RouteMeta.build(RouteType.ACTIVITY, UserDataRecycleActivity.class, "/user/user_data_recycler", "user", null, -1, -2147483648));
    atlas.put("/user/user_device_dormancy", RouteMeta.build(RouteType.ACTIVITY, DeviceDormancyActivity.class, "/user/user_device_dormancy", "user", null, -1, -2147483648));
    atlas.put("/user/user_device_manager", RouteMeta.build(RouteType.ACTIVITY, DeviceManagerSwipeableActivity.class, "/user/user_device_manager", "user", null, -1, -2147483648));
    atlas.put("/user/user_feedback", RouteMeta.build(RouteType.ACTIVITY, FeedbackActivity.class, "/user/user_feedback", "user", null, -1, -2147483648));
    // The entry screen of the duplicate-file flow; like the scan route, it carries no extras.
    atlas.put("/user/user_file_duplicate_removal_home", RouteMeta.build(RouteType.ACTIVITY, FileDuplicateRemovalHomeActivity.class, "/user/user_file_duplicate_removal_home", "user", null, -1, -2147483648));
    // mDuplicateBean is the only extra declared among the four duplicate-file routes.
    atlas.put("/user/user_has_duplicate_file", RouteMeta.build(RouteType.ACTIVITY, HasDuplicateFileActivity.class, "/user/user_has_duplicate_file", "user", new java.util.HashMap<String, Integer>(){{put("mDuplicateBean", 0); }}, -1, -2147483648));
    atlas.put("/user/user_help", RouteMeta.build(RouteType.ACTIVITY, HelpActivity.class, "/user/user_help", "user", null, -1, -2147483648));
    // mDeviceUser here and mUser on user_info_detail share one type code that no other key in this
    // group uses.
    atlas.put("/user/user_edit_user_config", RouteMeta.build(RouteType.ACTIVITY, EditUserConfigActivity.class, "/user/user_edit_user_config", "user", new java.util.HashMap<String, Integer>(){{put("mDeviceUser", 9); }}, -1, -2147483648));
    // isToHisSelfInfoPage has the same type code as the search group's "/search/search_share"
    // flag.
    atlas.put("/user/user_info_detail", RouteMeta.build(RouteType.ACTIVITY, UserInfoDetailActivity.class, "/user/user_info_detail", "user", new java.util.HashMap<String, Integer>(){{put("mUser", 9); put("isToHisSelfInfoPage", 0); }}, -1, -2147483648));
    atlas.put("/user/user_invite_user", RouteMeta.build(RouteType.ACTIVITY, InviteUserActivity.class, "/user/user_invite_user", "user", null, -1, -2147483648));
    atlas.put("/user/user_manager", RouteMeta.build(RouteType.ACTIVITY, UserManagerActivity.class, "/user/user_manager", "user", null, -1, -2147483648));
    atlas.put("/user/user_no_duplicate_file", RouteMeta.build(RouteType.ACTIVITY, NotDuplicateFileActivity.class, "/user/user_no_duplicate_file", "user", null, -1, -2147483648));
    atlas.put("/user/user_offline_download", RouteMeta.build(RouteType.ACTIVITY, OfflineDownloadActivity.class, "/user/user_offline_download", "user", null, -1, -2147483648));
    // All five keys ending in _type in this group share one type code, as do
    // open_gesturelock_from_activity and change_pwd_after_login.
    atlas.put("/user/user_one_key_login_bind_phone", RouteMeta.build(RouteType.ACTIVITY, OneKeyLoginBindPhoneActivity.class, "/user/user_one_key_login_bind_phone", "user", new java.util.HashMap<String, Integer>(){{put("one_key_login_type", 3); }}, -1, -2147483648));
    // Register uses set_mobile, the same key as forget_user_pwd and set_user_pwd, not login's
    // mobile.
    atlas.put("/user/user_register", RouteMeta.build(RouteType.ACTIVITY, RegisterActivity.class, "/user/user_register", "user", new java.util.HashMap<String, Integer>(){{put("set_mobile", 8); }}, -1, -2147483648));
    // Both keys begin with a slash and the path's last segment, so a caller must pass them exactly
    // as written, slash included.
    atlas.put("/user/user_scan_code_login", RouteMeta.build(RouteType.ACTIVITY, ScanCodeLoginActivity.class, "/user/user_scan_code_login", "user", new java.util.HashMap<String, Integer>(){{put("/user_scan_code_login_content", 8); put("/user_scan_code_login_account", 8); }}, -1, -2147483648));
    atlas.put("/user/user_set_admin", RouteMeta.build(RouteType.ACTIVITY, UserSetAdminActivity.class, "/user/user_set_admin", "user", new java.util.HashMap<String, Integer>(){{put("user_set_admin_type", 3); }}, -1, -2147483648));
    atlas.put("/user/user_setting", RouteMeta.build(RouteType.ACTIVITY, SettingActivity.class, "/user/user_setting", "user", null, -1, -2147483648));
    // Like most routes in this group, the sharer-unbinding screen declares no extras. Anything the
    // caller sends stays in the intent for the activity to read itself.
    atlas.put("/user/user_unbind_sharer", RouteMeta.build(RouteType.ACTIVITY, UserUnbindSharerActivity.class, "/user/user_unbind_sharer", "user", null, -1, -2147483648));
  }
}
