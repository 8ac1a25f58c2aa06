/*
 * Maps this module's layout resources to their generated binding classes for Android data binding.
 * A layout id is turned into a local case number through layoutCaseIds. The view's tag must then
 * equal the exact "layout/<name>_0" string before the matching binding class is built. LayoutIdMap
 * answers the reverse lookup from tag to layout id, and BrIdNames turns binding variable ids back
 * into names. collectDependencies lists the mappers of the other modules and libraries alongside
 * this one.
 */
package com.lorvito.cloud;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import app.databinding3.ItemBindingImpl;
import app.databinding3.ItemCheckBinding;
import app.databinding3.MainTestBindingImpl;
import app.databinding3.MutiItemRecyclerBindingImpl;
import app.databinding3.RecyclerBindingImpl;
import app.databinding3.RefreshRecyclerBindingImpl;
import app.databinding3.UserItemBinding2;
import app.utils.AppUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Case numbers start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 has to
   * mean "not a layout of this module".
   */
  private static final int LAYOUT_ACTIVITYMAINTEST = 1;

  private static final int LAYOUT_ACTIVITYTESTMUTILRECYCLERVIEW = 2;

  private static final int LAYOUT_ACTIVITYTESTRECYCLERVIEW = 3;

  private static final int LAYOUT_ACTIVITYTESTREFRESHRECYCLERVIEW = 4;

  private static final int LAYOUT_ITEMMAIN = 5;

  private static final int LAYOUT_ITEMMAINTYPE2 = 6;

  private static final int LAYOUT_ITEMMAINTYPE3 = 7;

  /**
   * Holds exactly the seven layouts below; a layout missing here makes getDataBinder return null
   * for it.
   */
  public static final SparseIntArray layoutCaseIds = new SparseIntArray(7);

  static {
    layoutCaseIds.put(R.layout.activity_main_test, LAYOUT_ACTIVITYMAINTEST);
    layoutCaseIds.put(R.layout.activity_test_mutil_recyclerview, LAYOUT_ACTIVITYTESTMUTILRECYCLERVIEW);
    layoutCaseIds.put(R.layout.activity_test_recyclerview, LAYOUT_ACTIVITYTESTRECYCLERVIEW);
    layoutCaseIds.put(R.layout.activity_test_refresh_recyclerview, LAYOUT_ACTIVITYTESTREFRESHRECYCLERVIEW);
    layoutCaseIds.put(R.layout.item_main, LAYOUT_ITEMMAIN);
    layoutCaseIds.put(R.layout.item_main_type2, LAYOUT_ITEMMAINTYPE2);
    layoutCaseIds.put(R.layout.item_main_type3, LAYOUT_ITEMMAINTYPE3);
  }

  @Override
  public ViewDataBinding getDataBinder(final android.databinding.DataBindingComponent bindingComponent,
      final View view, final int layoutId) {
    // Example: R.layout.item_main gives case 5, while a layout id from another module is not in
    // the array and gives 0.
    int localizedLayoutId = layoutCaseIds.get(layoutId);
    // Only known layouts need a tag; unknown ones fall through to the null return.
    if (localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout inflated without its generated tag is a hard error, not a null result.
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYMAINTEST: {
          // The tag must match exactly, so a view tagged for a different variant of this layout
          // throws below instead of getting a binding.
          if ("layout/activity_main_test_0".equals(tag)) {
            return new MainTestBindingImpl(bindingComponent, view);
          }
          // The message carries the received tag so the mismatch shows in the exception.
          throw new IllegalArgumentException(AppUtils.concatObject("The tag for activity_main_test is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYTESTMUTILRECYCLERVIEW: {
          if ("layout/activity_test_mutil_recyclerview_0".equals(tag)) {
            return new MutiItemRecyclerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(AppUtils.concatObject("The tag for activity_test_mutil_recyclerview is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYTESTRECYCLERVIEW: {
          if ("layout/activity_test_recyclerview_0".equals(tag)) {
            return new RecyclerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(AppUtils.concatObject("The tag for activity_test_recyclerview is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYTESTREFRESHRECYCLERVIEW: {
          if ("layout/activity_test_refresh_recyclerview_0".equals(tag)) {
            return new RefreshRecyclerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(AppUtils.concatObject("The tag for activity_test_refresh_recyclerview is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMMAIN: {
          if ("layout/item_main_0".equals(tag)) {
            return new ItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(AppUtils.concatObject("The tag for item_main is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMMAINTYPE2: {
          if ("layout/item_main_type2_0".equals(tag)) {
            return new UserItemBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException(AppUtils.concatObject("The tag for item_main_type2 is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMMAINTYPE3: {
          if ("layout/item_main_type3_0".equals(tag)) {
            return new ItemCheckBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(AppUtils.concatObject("The tag for item_main_type3 is invalid. Received: ", tag));
        }
      }
    }
    // Null tells the caller this mapper does not handle the layout id.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // Null or empty input returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutCaseIds.get(layoutId);
    // For a known layout, only the first view's tag is checked; a missing tag throws.
    if (localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Returns null for every input that does not throw, so no binding is built from a view array
    // here.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same value used for an unknown tag.
    if (tag == null) {
      return 0;
    }
    // Reverse of the tag checks in getDataBinder: "layout/item_main_0" gives R.layout.item_main,
    // and any other string gives 0 through the null check.
    Integer tmpVal = LayoutIdMap.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int id) {
    // SparseArray.get returns null for an id without an entry, so ids outside 0 to 116 yield null.
    String tmpVal = BrIdNames.brIdNames.get(id);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 14 matches the 14 mappers added below.
    final ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(14);
    result.add(new com.lorvito.basebusinesslogic.DataBinderMapperImpl());
    result.add(new com.lorvito.basebusinesslogic.api.DataBinderMapperImpl());
    result.add(new com.lorvito.database.DataBinderMapperImpl());
    result.add(new com.lorvito.file.DataBinderMapperImpl());
    result.add(new com.lorvito.fileshare.DataBinderMapperImpl());
    result.add(new com.lorvito.home.DataBinderMapperImpl());
    result.add(new com.lorvito.library.DataBinderMapperImpl());
    result.add(new com.lorvito.main.DataBinderMapperImpl());
    result.add(new com.lorvito.search.DataBinderMapperImpl());
    result.add(new com.lorvito.share.DataBinderMapperImpl());
    result.add(new com.lorvito.user.DataBinderMapperImpl());
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.google.zxing.DataBinderMapperImpl());
    result.add(new tv.danmaku.ijk.media.player.DataBinderMapperImpl());
    return result;
  }

  /**
   * Tag-to-layout table used by getLayoutId; its keys are the same strings getDataBinder compares
   * tags against.
   */
  public static class LayoutIdMap {

    /**
     * Seven entries, one per layout in layoutCaseIds.
     */
    public static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(7);

    static {
      layoutIds.put("layout/activity_main_test_0", R.layout.activity_main_test);
      layoutIds.put("layout/activity_test_mutil_recyclerview_0", R.layout.activity_test_mutil_recyclerview);
      layoutIds.put("layout/activity_test_recyclerview_0", R.layout.activity_test_recyclerview);
      layoutIds.put("layout/activity_test_refresh_recyclerview_0", R.layout.activity_test_refresh_recyclerview);
      layoutIds.put("layout/item_main_0", R.layout.item_main);
      layoutIds.put("layout/item_main_type2_0", R.layout.item_main_type2);
      layoutIds.put("layout/item_main_type3_0", R.layout.item_main_type3);
    }
  }

  /**
   * Id-to-name table for binding variables, read by convertBrIdToString.
   */
  public static class BrIdNames {

    /**
     * Capacity 117 matches the entries for ids 0 through 116.
     */
    public static final SparseArray<String> brIdNames = new SparseArray<String>(117);

    static {
      // Id 0 is named "_all"; every other id names a single binding variable.
      brIdNames.put(0, "_all");
      brIdNames.put(1, "admin");
      brIdNames.put(2, "available");
      brIdNames.put(3, "backedUp");
      brIdNames.put(4, "bind");
      brIdNames.put(5, "can_download");
      brIdNames.put(6, "capacity");
      brIdNames.put(7, "check");
      brIdNames.put(8, "checkChange");
      brIdNames.put(9, "childFolderName");
      brIdNames.put(10, "childListener");
      brIdNames.put(11, "childViewListener");
      brIdNames.put(12, "collected");
      brIdNames.put(13, "compressed");
      brIdNames.put(14, "content");
      brIdNames.put(15, "count");
      brIdNames.put(16, "coverPath");
      brIdNames.put(17, "createTime");
      brIdNames.put(18, "deleted");
      brIdNames.put(19, "deviceIp");
      brIdNames.put(20, "deviceMac");
      brIdNames.put(21, "dirName");
      brIdNames.put(22, "dirPath");
      brIdNames.put(23, "dns1");
      brIdNames.put(24, "dns2");
      brIdNames.put(25, "download_url");
      brIdNames.put(26, "favorite");
      brIdNames.put(27, "file");
      brIdNames.put(28, "fileCreateTime");
      brIdNames.put(29, "fileIcon");
      brIdNames.put(30, "fileId");
      brIdNames.put(31, "fileName");
      brIdNames.put(32, "fileSize");
      brIdNames.put(33, "fileType");
      brIdNames.put(34, "fileTypeIcon");
      brIdNames.put(35, "fileUrl");
      brIdNames.put(36, "file_url");
      brIdNames.put(37, "fileid");
      brIdNames.put(38, "filename");
      brIdNames.put(39, "from");
      brIdNames.put(40, "gateway");
      brIdNames.put(41, "groupFolderName");
      brIdNames.put(42, "hasDeletePermission");
      brIdNames.put(43, "hasDownloadPermission");
      brIdNames.put(44, "hasUploadPermission");
      brIdNames.put(45, "id");
      brIdNames.put(46, "ifBindQq");
      brIdNames.put(47, "ifBindSina");
      brIdNames.put(48, "ifBindWx");
      brIdNames.put(49, "image");
      brIdNames.put(50, "imgPath");
      brIdNames.put(51, "ipaddr");
      brIdNames.put(52, "isAdmin");
      brIdNames.put(53, "isCheck");
      brIdNames.put(54, "isExpired");
      brIdNames.put(55, "isFolder");
      brIdNames.put(56, "isSelected");
      brIdNames.put(57, "iswifi");
      brIdNames.put(58, "item");
      brIdNames.put(59, "limitCapacity");
      brIdNames.put(60, "listener");
      brIdNames.put(61, "longListener");
      brIdNames.put(62, "mask");
      brIdNames.put(63, "memberType");
      brIdNames.put(64, "mimetype");
      brIdNames.put(65, "mineShare");
      brIdNames.put(66, "mobile");
      brIdNames.put(67, "mtime");
      brIdNames.put(68, "multiple_file");
      brIdNames.put(69, "name");
      brIdNames.put(70, "newUser");
      brIdNames.put(71, "nickname");
      brIdNames.put(72, "owned");
      brIdNames.put(73, "path");
      brIdNames.put(74, "permissions");
      brIdNames.put(75, "photoName");
      brIdNames.put(76, "photoUrl");
      brIdNames.put(77, "portrait");
      brIdNames.put(78, "readonly");
      brIdNames.put(79, "residueSpace");
      brIdNames.put(80, "selected");
      brIdNames.put(81, "selectedHandler");
      brIdNames.put(82, "servicePhone");
      brIdNames.put(83, "setAdminItem");
      brIdNames.put(84, "shareId");
      brIdNames.put(85, "shareTime");
      brIdNames.put(86, "share_time");
      brIdNames.put(87, "share_v2");
      brIdNames.put(88, "sharer");
      brIdNames.put(89, "sharerAvatar");
      brIdNames.put(90, "showCB");
      brIdNames.put(91, "size");
      brIdNames.put(92, "status");
      brIdNames.put(93, "thumbnail");
      brIdNames.put(94, "thumbs");
      brIdNames.put(95, "time");
      brIdNames.put(96, "timeAndSize");
      brIdNames.put(97, "timezone");
      brIdNames.put(98, "title");
      brIdNames.put(99, "totalSpaceLocal");
      brIdNames.put(100, "type");
      brIdNames.put(101, "usbFileTypeIcon");
      brIdNames.put(102, "usbName");
      brIdNames.put(103, "usbTimeAndSize");
      brIdNames.put(104, "usb_v2");
      brIdNames.put(105, "used");
      brIdNames.put(106, "usedSpaceLocal");
      brIdNames.put(107, "user");
      brIdNames.put(108, "userAvailableSpace");
      brIdNames.put(109, "userCloudRemainSpace");
      brIdNames.put(110, "userCloudUsedSpace");
      brIdNames.put(111, "userResidueSpace");
      brIdNames.put(112, "video");
      brIdNames.put(113, "viewModel");
      brIdNames.put(114, "waterMarkName");
      brIdNames.put(115, "whoUploadName");
      brIdNames.put(116, "wifiname");
    }
  }
}
