/*
 * Links four layouts to their generated binding classes and turns binding field ids into names.
 * getLayoutId turns a root view's tag into a layout resource id through LayoutTags. getDataBinder
 * maps that layout id to a local code through layoutCodes and builds the matching binding when the
 * view's tag is the expected string. collectDependencies lists the mappers of other modules, and
 * convertBrIdToString reads the BrNames table. Each static table is filled in a static block when
 * its class first loads.
 */
package com.lorvito.main;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import app.utils.AppUtils;

import databinding.LauncherBindingImpl;
import databinding.MainBindingImpl;
import databinding.MembershipBindingImpl;
import databinding.ShopH5BindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends android.databinding.DataBinderMapper {

  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can only
   * mean a layout this mapper does not handle.
   */
  private static final int LAYOUT_ACTIVITYMAINLAUNCHER = 1;

  private static final int LAYOUT_ACTIVITYMAINMAIN = 2;

  private static final int LAYOUT_ACTIVITYMAINSHOPH5 = 3;

  private static final int LAYOUT_DIALOGMEMBERSHIPEXPIR = 4;

  /**
   * Keys are R.layout resource ids and values are the local codes above; the capacity of 4 matches
   * the four entries put below.
   */
  public static final SparseIntArray layoutCodes = new SparseIntArray(4);

  static {
    layoutCodes.put(R.layout.activity_main_launcher, LAYOUT_ACTIVITYMAINLAUNCHER);
    layoutCodes.put(R.layout.activity_main_main, LAYOUT_ACTIVITYMAINMAIN);
    layoutCodes.put(R.layout.activity_main_shop_h5, LAYOUT_ACTIVITYMAINSHOPH5);
    layoutCodes.put(R.layout.dialog_membership_expir, LAYOUT_DIALOGMEMBERSHIPEXPIR);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 5 matches the five mappers added here.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new com.lorvito.basebusinesslogic.DataBinderMapperImpl());
    result.add(new com.lorvito.basebusinesslogic.api.DataBinderMapperImpl());
    result.add(new com.lorvito.database.DataBinderMapperImpl());
    result.add(new com.lorvito.library.DataBinderMapperImpl());
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id with no entry, so any id outside 0 to 65 gives null.
    return BrNames.brIdToName.get(localId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layout id yields 0, which skips the switch and reaches the final return null.
    int localizedLayoutId = layoutCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      // A layout this mapper knows must carry a tag on its root view, so a missing tag throws
      // instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // For example, the id R.layout.activity_main_launcher maps to code 1, and that case builds
      // LauncherBindingImpl only when the tag equals exactly "layout/activity_main_launcher_0";
      // any other tag throws IllegalArgumentException.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYMAINLAUNCHER: {
          if ("layout/activity_main_launcher_0".equals(tag)) {
            return new LauncherBindingImpl(component, view);
          }
          throw new IllegalArgumentException(AppUtils.concatObject("The tag for activity_main_launcher is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYMAINMAIN: {
          if ("layout/activity_main_main_0".equals(tag)) {
            return new MainBindingImpl(component, view);
          }
          throw new IllegalArgumentException(AppUtils.concatObject("The tag for activity_main_main is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYMAINSHOPH5: {
          if ("layout/activity_main_shop_h5_0".equals(tag)) {
            return new ShopH5BindingImpl(component, view);
          }
          throw new IllegalArgumentException(AppUtils.concatObject("The tag for activity_main_shop_h5 is invalid. Received: ", tag));
        }
        case  LAYOUT_DIALOGMEMBERSHIPEXPIR: {
          if ("layout/dialog_membership_expir_0".equals(tag)) {
            return new MembershipBindingImpl(component, view);
          }
          throw new IllegalArgumentException(AppUtils.concatObject("The tag for dialog_membership_expir is invalid. Received: ", tag));
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, which keeps views[0] below from
    // failing.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutCodes.get(layoutId);
    // Only the first view's tag is checked, and it must be non-null for a known layout; no case
    // follows, so every path through this overload returns null for all four layouts.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching the map, and a tag with no entry also gives 0, the
    // same value layoutCodes uses for a missing layout.
    if (tag == null) {
      return 0;
    }
    // Comparing the boxed Integer with null before returning avoids the NullPointerException that
    // unboxing a null would throw.
    Integer tmpVal = LayoutTags.layoutTagToId.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  public static class LayoutTags {
    /**
     * Each tag string here is the same literal that getDataBinder compares against, so a tag
     * resolved to a layout id passes that check when the id comes back in.
     */
    public static final HashMap<String, Integer> layoutTagToId = new HashMap<String, Integer>(4);

    static {
      layoutTagToId.put("layout/activity_main_launcher_0", R.layout.activity_main_launcher);
      layoutTagToId.put("layout/activity_main_main_0", R.layout.activity_main_main);
      layoutTagToId.put("layout/activity_main_shop_h5_0", R.layout.activity_main_shop_h5);
      layoutTagToId.put("layout/dialog_membership_expir_0", R.layout.dialog_membership_expir);
    }
  }

  public static class BrNames {
    /**
     * Ids run from 0 to 65 with no gaps, filling the capacity of 66 exactly; id 0 holds the name
     * "_all".
     */
    public static final SparseArray<String> brIdToName = new SparseArray<String>(66);

    static {
      brIdToName.put(0, "_all");
      brIdToName.put(1, "admin");
      brIdToName.put(2, "available");
      brIdToName.put(3, "can_download");
      brIdToName.put(4, "check");
      brIdToName.put(5, "compressed");
      brIdToName.put(6, "deleted");
      brIdToName.put(7, "dns1");
      brIdToName.put(8, "dns2");
      brIdToName.put(9, "download_url");
      brIdToName.put(10, "favorite");
      brIdToName.put(11, "file");
      brIdToName.put(12, "fileCreateTime");
      brIdToName.put(13, "fileIcon");
      brIdToName.put(14, "fileName");
      brIdToName.put(15, "fileSize");
      brIdToName.put(16, "fileTypeIcon");
      brIdToName.put(17, "fileUrl");
      brIdToName.put(18, "file_url");
      brIdToName.put(19, "fileid");
      brIdToName.put(20, "filename");
      brIdToName.put(21, "gateway");
      brIdToName.put(22, "id");
      brIdToName.put(23, "ifBindQq");
      brIdToName.put(24, "ifBindSina");
      brIdToName.put(25, "ifBindWx");
      brIdToName.put(26, "ipaddr");
      brIdToName.put(27, "isAdmin");
      brIdToName.put(28, "isExpired");
      brIdToName.put(29, "isFolder");
      brIdToName.put(30, "iswifi");
      brIdToName.put(31, "mask");
      brIdToName.put(32, "memberType");
      brIdToName.put(33, "mimetype");
      brIdToName.put(34, "mobile");
      brIdToName.put(35, "mtime");
      brIdToName.put(36, "multiple_file");
      brIdToName.put(37, "name");
      brIdToName.put(38, "nickname");
      brIdToName.put(39, "owned");
      brIdToName.put(40, "path");
      brIdToName.put(41, "portrait");
      brIdToName.put(42, "readonly");
      brIdToName.put(43, "selected");
      brIdToName.put(44, "selectedHandler");
      brIdToName.put(45, "servicePhone");
      brIdToName.put(46, "shareId");
      brIdToName.put(47, "shareTime");
      brIdToName.put(48, "share_time");
      brIdToName.put(49, "share_v2");
      brIdToName.put(50, "sharer");
      brIdToName.put(51, "sharerAvatar");
      brIdToName.put(52, "size");
      brIdToName.put(53, "status");
      brIdToName.put(54, "thumbnail");
      brIdToName.put(55, "thumbs");
      brIdToName.put(56, "time");
      brIdToName.put(57, "timeAndSize");
      brIdToName.put(58, "timezone");
      brIdToName.put(59, "usbFileTypeIcon");
      brIdToName.put(60, "usbName");
      brIdToName.put(61, "usbTimeAndSize");
      brIdToName.put(62, "usb_v2");
      brIdToName.put(63, "used");
      brIdToName.put(64, "viewModel");
      brIdToName.put(65, "wifiname");
    }
  }
}
