/*
 * Maps this module's data-binding layouts to their binding classes and hands other layouts to the
 * mappers of dependent modules. A layout resource id is first turned into a small local constant
 * through layoutIds. getDataBinder then checks the root view's tag against the expected tag string
 * before it builds DeviceActivationBinding2 or HardFormatBinding2. getLayoutId works in the other
 * direction, from tag to layout id, and convertBrIdToString maps binding-resource ids to property
 * names. The static tables are filled once in static initializers and are only read afterwards.
 */
package com.lorvito.basebusinesslogic;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.lorvito.basebusinesslogic.databinding.DeviceActivationBinding2;
import com.lorvito.basebusinesslogic.databinding.HardFormatBinding2;

import app.utils.AppUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * The local constants start at 1 because SparseIntArray.get returns 0 for a missing key, which
   * getDataBinder reads as "not this module's layout".
   */
  private static final int LAYOUT_ACTIVITYBBLDEVICEACTIVATION = 1;

  private static final int LAYOUT_ACTIVITYBBLHARDFORMAT = 2;

  /**
   * Lists the mappers of the modules this one depends on, so layouts from those modules can be
   * bound as well.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 4 matches the four mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new com.lorvito.basebusinesslogic.api.DataBinderMapperImpl());
    result.add(new com.lorvito.database.DataBinderMapperImpl());
    result.add(new com.lorvito.library.DataBinderMapperImpl());
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Keyed by R.layout id and valued by the local constant. The capacity of 2 matches the two
   * layouts put in the static block.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(2);

  static {
    layoutIds.put(R.layout.activity_bbl_device_activation, LAYOUT_ACTIVITYBBLDEVICEACTIVATION);
    layoutIds.put(R.layout.activity_bbl_hard_format, LAYOUT_ACTIVITYBBLHARDFORMAT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // An unknown layout id gives 0, so the tag check is skipped and null is returned, which leaves
    // the layout to other mappers.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A bound root view must carry its layout tag. An untagged view is an error, not a null
      // result.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYBBLDEVICEACTIVATION: {
          // The tag must match exactly. For example, a view tagged
          // layout/activity_bbl_hard_format_0 that is passed with the device-activation layout id
          // throws instead of being bound to the wrong class.
          if ("layout/activity_bbl_device_activation_0".equals(tag)) {
            return new DeviceActivationBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException(AppUtils.concatObject("The tag for activity_bbl_device_activation is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYBBLHARDFORMAT: {
          if ("layout/activity_bbl_hard_format_0".equals(tag)) {
            return new HardFormatBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException(AppUtils.concatObject("The tag for activity_bbl_hard_format is invalid. Received: ", tag));
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // Null or empty arrays return null before any lookup, because the tag is read from views[0].
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same value returned for an unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutTags.tagToLayoutId.get(tag);
    // A missing key gives null, which becomes 0 here instead of failing on unboxing.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int id) {
    // Ids that are not in the table give null.
    String tmpVal = BrNames.brIdToName.get(id);
    return tmpVal;
  }

  /**
   * Table from binding-resource id to property name. Ids 0 to 65 are filled in order, and the
   * capacity of 66 matches the number of entries.
   */
  public static class BrNames {
    public static final SparseArray<String> brIdToName = new SparseArray<String>(66);
    static {
      // Id 0 is the data-binding catch-all used when every property is notified at once.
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

  /**
   * Reverse of layoutIds keyed by tag string: maps each expected root tag to its layout resource
   * id for getLayoutId.
   */
  public static class LayoutTags {
    public static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(2);
    static {
      tagToLayoutId.put("layout/activity_bbl_device_activation_0", R.layout.activity_bbl_device_activation);
      tagToLayoutId.put("layout/activity_bbl_hard_format_0", R.layout.activity_bbl_hard_format);
    }
  }
}
