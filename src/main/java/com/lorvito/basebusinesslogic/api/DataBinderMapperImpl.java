/*
 * Supplies the data-binding framework with this module's layout and binding-variable lookups, and
 * hands actual binding creation to the two mappers returned by collectDependencies. The layout
 * tables (tagRequiredIds and LayoutIdMap) are created empty. As a result, getLayoutId yields 0 and
 * both getDataBinder overloads reach their null return. Only convertBrIdToString answers from
 * filled data, the BrIdMap table. All tables are static, so they are built once at class load and
 * shared by every instance.
 */
package com.lorvito.basebusinesslogic.api;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends android.databinding.DataBinderMapper {

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A new list is built on each call, and its capacity of 2 matches the two mappers added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new com.lorvito.database.DataBinderMapperImpl());
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }
  /**
   * Layout ids whose root view must carry a tag. It is created empty, so get returns
   * SparseIntArray's default of 0 for any id and the checks below do not fire unless entries are
   * added.
   */
  public static final SparseIntArray tagRequiredIds = new SparseIntArray(0);
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
                                                
    // A stored value above 0 marks a layout that needs a tagged root; an id with no entry reads as
    // 0 and skips the check.
    if(tagRequiredIds.get(layoutId) > 0) {
      if(view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // This guard runs before views[0] is read, so a null or empty array returns null instead of
    // throwing NullPointerException or ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    
    // Only the first view's tag is checked, even when several root views are passed.
    if(tagRequiredIds.get(layoutId) > 0) {
      if(views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }
  public static class LayoutIdMap {

    /**
     * Table from tag to layout id, created empty and read only by getLayoutId.
     */
    public static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(0);

  }
  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same value an unknown tag gives, so callers cannot tell the two
    // cases apart.
    if(tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdMap.layoutIds.get(tag);
    // The null test keeps an absent key from being unboxed; a missing tag returns 0 instead of
    // throwing NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

    public static class BrIdMap {

      /**
       * Maps BR ids 0 to 64 to binding-variable names. The capacity of 65 equals the number of
       * entries, and the names run in ASCII order (fileUrl, then file_url, then fileid).
       */
      public static final SparseArray<String> brIdNames = new SparseArray<String>(65);

      static {
        // Id 0 is the data-binding _all id, which signals a change to every property.
        brIdNames.put(0, "_all");
        brIdNames.put(1, "admin");
        brIdNames.put(2, "available");
        brIdNames.put(3, "can_download");
        brIdNames.put(4, "check");
        brIdNames.put(5, "compressed");
        brIdNames.put(6, "deleted");
        brIdNames.put(7, "dns1");
        brIdNames.put(8, "dns2");
        brIdNames.put(9, "download_url");
        brIdNames.put(10, "favorite");
        brIdNames.put(11, "file");
        brIdNames.put(12, "fileCreateTime");
        brIdNames.put(13, "fileIcon");
        brIdNames.put(14, "fileName");
        brIdNames.put(15, "fileSize");
        brIdNames.put(16, "fileTypeIcon");
        brIdNames.put(17, "fileUrl");
        brIdNames.put(18, "file_url");
        brIdNames.put(19, "fileid");
        brIdNames.put(20, "filename");
        brIdNames.put(21, "gateway");
        brIdNames.put(22, "id");
        brIdNames.put(23, "ifBindQq");
        brIdNames.put(24, "ifBindSina");
        brIdNames.put(25, "ifBindWx");
        brIdNames.put(26, "ipaddr");
        brIdNames.put(27, "isAdmin");
        brIdNames.put(28, "isExpired");
        brIdNames.put(29, "isFolder");
        brIdNames.put(30, "iswifi");
        brIdNames.put(31, "mask");
        brIdNames.put(32, "memberType");
        brIdNames.put(33, "mimetype");
        brIdNames.put(34, "mobile");
        brIdNames.put(35, "mtime");
        brIdNames.put(36, "multiple_file");
        brIdNames.put(37, "name");
        brIdNames.put(38, "nickname");
        brIdNames.put(39, "owned");
        brIdNames.put(40, "path");
        brIdNames.put(41, "portrait");
        brIdNames.put(42, "readonly");
        brIdNames.put(43, "selected");
        brIdNames.put(44, "selectedHandler");
        brIdNames.put(45, "servicePhone");
        brIdNames.put(46, "shareId");
        brIdNames.put(47, "shareTime");
        brIdNames.put(48, "share_time");
        brIdNames.put(49, "share_v2");
        brIdNames.put(50, "sharer");
        brIdNames.put(51, "sharerAvatar");
        brIdNames.put(52, "size");
        brIdNames.put(53, "status");
        brIdNames.put(54, "thumbnail");
        brIdNames.put(55, "thumbs");
        brIdNames.put(56, "time");
        brIdNames.put(57, "timeAndSize");
        brIdNames.put(58, "timezone");
        brIdNames.put(59, "usbFileTypeIcon");
        brIdNames.put(60, "usbName");
        brIdNames.put(61, "usbTimeAndSize");
        brIdNames.put(62, "usb_v2");
        brIdNames.put(63, "used");
        brIdNames.put(64, "wifiname");
      }

    }
  
  @Override
  public String convertBrIdToString(int localId) {
    // No range check is made. For example, 22 gives "id", while 65 or -1 finds no entry and
    // returns null.
    String tmpVal = BrIdMap.brIdNames.get(localId);
    return tmpVal;
  }
}
