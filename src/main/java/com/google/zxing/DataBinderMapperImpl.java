/*
 * Maps this module's one data-bound layout to its generated binding class, and translates between
 * layout resource ids, view tags and binding variable ids. LAYOUTS turns a layout resource id into
 * a local case index. getDataBinder checks the root view's tag against the expected tag string
 * before it builds the binding. getLayoutId does the reverse lookup, from tag to resource id,
 * through LayoutIdMap. collectDependencies returns the mappers of the other modules, so the data
 * binding framework can consult them for layouts not listed here.
 */
package com.google.zxing;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.google.zxing.android.R;
import com.google.zxing.databinding.ActivityZxingCaptureBindingImpl;

import app.utils.AppUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps a layout resource id to a local case index. SparseIntArray.get returns 0 for an id that
   * is not listed, and the getDataBinder methods read 0 as "not handled here".
   */
  public static final SparseIntArray LAYOUTS = new SparseIntArray(1);

  static {
    LAYOUTS.put(R.layout.activity_zxing_capture, 1);
  }

  public static class BrIdMap {
    /**
     * Maps binding variable ids 0 to 65 to their names; convertBrIdToString reads from this table.
     */
    public static final SparseArray<String> brIds = new SparseArray<>(66);

    static {
      brIds.put(0, "_all");
      brIds.put(1, "admin");
      brIds.put(2, "available");
      brIds.put(3, "can_download");
      brIds.put(4, "check");
      brIds.put(5, "compressed");
      brIds.put(6, "deleted");
      brIds.put(7, "dns1");
      brIds.put(8, "dns2");
      brIds.put(9, "download_url");
      brIds.put(10, "favorite");
      brIds.put(11, "file");
      brIds.put(12, "fileCreateTime");
      brIds.put(13, "fileIcon");
      brIds.put(14, "fileName");
      brIds.put(15, "fileSize");
      brIds.put(16, "fileTypeIcon");
      brIds.put(17, "fileUrl");
      brIds.put(18, "file_url");
      brIds.put(19, "fileid");
      brIds.put(20, "filename");
      brIds.put(21, "gateway");
      brIds.put(22, "id");
      brIds.put(23, "ifBindQq");
      brIds.put(24, "ifBindSina");
      brIds.put(25, "ifBindWx");
      brIds.put(26, "ipaddr");
      brIds.put(27, "isAdmin");
      brIds.put(28, "isExpired");
      brIds.put(29, "isFolder");
      brIds.put(30, "iswifi");
      brIds.put(31, "mask");
      brIds.put(32, "memberType");
      brIds.put(33, "mimetype");
      brIds.put(34, "mobile");
      brIds.put(35, "mtime");
      brIds.put(36, "multiple_file");
      brIds.put(37, "name");
      brIds.put(38, "nickname");
      brIds.put(39, "owned");
      brIds.put(40, "path");
      brIds.put(41, "portrait");
      brIds.put(42, "readonly");
      brIds.put(43, "selected");
      brIds.put(44, "selectedHandler");
      brIds.put(45, "servicePhone");
      brIds.put(46, "shareId");
      brIds.put(47, "shareTime");
      brIds.put(48, "share_time");
      brIds.put(49, "share_v2");
      brIds.put(50, "sharer");
      brIds.put(51, "sharerAvatar");
      brIds.put(52, "size");
      brIds.put(53, "status");
      brIds.put(54, "thumbnail");
      brIds.put(55, "thumbs");
      brIds.put(56, "time");
      brIds.put(57, "timeAndSize");
      brIds.put(58, "timezone");
      brIds.put(59, "usbFileTypeIcon");
      brIds.put(60, "usbName");
      brIds.put(61, "usbTimeAndSize");
      brIds.put(62, "usb_v2");
      brIds.put(63, "used");
      brIds.put(64, "viewModel");
      brIds.put(65, "wifiname");
    }
  }

  public static class LayoutIdMap {
    /**
     * Maps a view tag string to a layout resource id, for getLayoutId.
     */
    public static final HashMap<String, Integer> layoutIds = new HashMap<>(1);

    static {
      layoutIds.put("layout/activity_zxing_capture_0", R.layout.activity_zxing_capture);
    }
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Lists the mappers of the other modules whose bindings the framework must also be able to
    // resolve.
    final ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new com.lorvito.database.DataBinderMapperImpl());
    result.add(new com.lorvito.library.DataBinderMapperImpl());
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.activity_zxing_capture gives 1 and reaches case 1. Any other layout id
    // gives 0, and the method returns null.
    int localizedLayoutId = LAYOUTS.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout with an untagged root view is rejected before the switch.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          // The tag must equal layout/activity_zxing_capture_0 exactly. Any other tag throws, and
          // the message includes the tag that was received.
          if("layout/activity_zxing_capture_0".equals(tag)) {
            return new ActivityZxingCaptureBindingImpl(component, view);
          }
          throw new IllegalArgumentException(AppUtils.concatObject("The tag for activity_zxing_capture is invalid. Received: ", tag));
        }
      }
    }
    return null;
  }

  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup. Otherwise only the first view's tag is
    // checked, and the method returns null after that check.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = LAYOUTS.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  public int getLayoutId(String tag) {
    // A null or unknown tag yields 0 instead of throwing.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdMap.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id outside 0..65.
    String tmpVal = BrIdMap.brIds.get(localId);
    return tmpVal;
  }
}
