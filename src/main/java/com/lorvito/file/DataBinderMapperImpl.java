/*
 * Links the layout resource ids of this module to their data binding classes. getDataBinder first
 * turns a layout id into a small local index through layoutIds, then checks that the root view's
 * tag equals the expected "layout/<name>_0" string, then builds the binding class for that case; a
 * layout id missing from the table gives null. getLayoutId does the reverse lookup from tag to
 * layout id, and convertBrIdToString turns a numeric binding property id into its name.
 * collectDependencies lists the mappers of other packages.
 */
package com.lorvito.file;

import app.binding.FileGridItemBinding;
import app.binding.FileItemBindingImpl;
import app.binding.FileLayoutBinding;
import app.binding.FileListBinding2;
import app.binding.ItemNameBinding;
import app.binding.ViewModelFrameBinding;

import app.utils.AppUtils;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indices start at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder treats 0 as a layout this mapper does not own.
   */
  private static final int LAYOUT_ACTIVITYTESTFILE = 1;

  private static final int LAYOUT_FRAGMENTFILE = 2;

  private static final int LAYOUT_ITEMFILEFILE = 3;

  private static final int LAYOUT_ITEMFILEFILETILESTYLE = 4;

  private static final int LAYOUT_VIEWFILECATEGORY = 5;

  private static final int LAYOUT_VIEWFILETITLEBAR = 6;

  // Maps layout resource ids to the local binding index used in getDataBinder
  public static final SparseIntArray layoutIds = new SparseIntArray(6);

  static {
    // Each value must match a case label in getDataBinder, and each layout must also appear in
    // LayoutIdHolder under its tag string, or the two lookups disagree.
    layoutIds.put(com.lorvito.file.R.layout.activity_test_file, LAYOUT_ACTIVITYTESTFILE);
    layoutIds.put(com.lorvito.file.R.layout.fragment_file, LAYOUT_FRAGMENTFILE);
    layoutIds.put(com.lorvito.file.R.layout.item_file_file, LAYOUT_ITEMFILEFILE);
    layoutIds.put(com.lorvito.file.R.layout.item_file_file_tile_style, LAYOUT_ITEMFILEFILETILESTYLE);
    layoutIds.put(com.lorvito.file.R.layout.view_file_category, LAYOUT_VIEWFILECATEGORY);
    layoutIds.put(com.lorvito.file.R.layout.view_file_titlebar, LAYOUT_VIEWFILETITLEBAR);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Builds a new list with new mapper instances on every call; the capacity of 6 matches the six
    // entries added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new com.lorvito.basebusinesslogic.DataBinderMapperImpl());
    result.add(new com.lorvito.basebusinesslogic.api.DataBinderMapperImpl());
    result.add(new com.lorvito.database.DataBinderMapperImpl());
    result.add(new com.lorvito.fileshare.DataBinderMapperImpl());
    result.add(new com.lorvito.library.DataBinderMapperImpl());
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // A layout id that is not in the table comes back as 0, which skips the whole block and
    // returns null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is checked before the switch, so a view from a known layout with no tag fails with
      // RuntimeException, not IllegalArgumentException.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYTESTFILE: {
          // The tag must equal this exact string; for example, a view whose tag is
          // "layout/activity_test_file_0" gets a ViewModelFrameBinding, and any other tag throws
          // with the received tag in the message.
          if ("layout/activity_test_file_0".equals(tag)) {
            return new ViewModelFrameBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(AppUtils.concatObject("The tag for activity_test_file is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTFILE: {
          if ("layout/fragment_file_0".equals(tag)) {
            // The binding class is set per case, not derived from the layout name, so
            // fragment_file maps to FileListBinding2; renaming a binding class means changing the
            // constructor call here.
            return new FileListBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException(AppUtils.concatObject("The tag for fragment_file is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMFILEFILE: {
          if ("layout/item_file_file_0".equals(tag)) {
            // The list-row item layout item_file_file is bound by FileItemBindingImpl.
            return new FileItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(AppUtils.concatObject("The tag for item_file_file is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMFILEFILETILESTYLE: {
          if ("layout/item_file_file_tile_style_0".equals(tag)) {
            // The tile-style item layout has its own binding type, FileGridItemBinding, separate
            // from the list-style item above.
            return new FileGridItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(AppUtils.concatObject("The tag for item_file_file_tile_style is invalid. Received: ", tag));
        }
        case  LAYOUT_VIEWFILECATEGORY: {
          if ("layout/view_file_category_0".equals(tag)) {
            // view_file_category is bound by ItemNameBinding, again a name that does not follow
            // the layout name.
            return new ItemNameBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(AppUtils.concatObject("The tag for view_file_category is invalid. Received: ", tag));
        }
        case  LAYOUT_VIEWFILETITLEBAR: {
          if ("layout/view_file_titlebar_0".equals(tag)) {
            return new FileLayoutBinding(bindingComponent, view);
          }
          // Same pattern as the other cases: the layout name and the received tag are passed to
          // AppUtils.concatObject to form the message.
          throw new IllegalArgumentException(AppUtils.concatObject("The tag for view_file_titlebar is invalid. Received: ", tag));
        }
      }
    }
    // Reached only when the layout id is not in layoutIds, since each known index returns or
    // throws inside its case.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Variant for layouts with several root views; a null or empty array returns null before any
    // lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. The switch has no cases, so once a tag is present
      // every layout, known or not, returns null.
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
    // A null tag gives 0, the same value as an unknown tag; e.g. "layout/fragment_file_0" returns
    // R.layout.fragment_file and "layout/other_0" returns 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdHolder.layoutIdsByTag.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int id) {
    // Gives null for any id outside 0 to 82, since SparseArray.get returns null for a missing key.
    String tmpVal = BrIdHolder.propertyNames.get(id);
    return tmpVal;
  }

  /**
   * The map is built when this nested class is first used, which happens on the first getLayoutId
   * call, not when the outer class loads.
   */
  public static class LayoutIdHolder {
    public static final HashMap<String, Integer> layoutIdsByTag = new HashMap<String, Integer>(6);

    static {
      // Keys are the same tag strings that getDataBinder compares against; a layout added to
      // layoutIds needs a matching entry here.
      layoutIdsByTag.put("layout/activity_test_file_0", com.lorvito.file.R.layout.activity_test_file);
      layoutIdsByTag.put("layout/fragment_file_0", com.lorvito.file.R.layout.fragment_file);
      layoutIdsByTag.put("layout/item_file_file_0", com.lorvito.file.R.layout.item_file_file);
      layoutIdsByTag.put("layout/item_file_file_tile_style_0", com.lorvito.file.R.layout.item_file_file_tile_style);
      layoutIdsByTag.put("layout/view_file_category_0", com.lorvito.file.R.layout.view_file_category);
      layoutIdsByTag.put("layout/view_file_titlebar_0", com.lorvito.file.R.layout.view_file_titlebar);
    }
  }

  public static class BrIdHolder {
    /**
     * The capacity of 83 matches ids 0 through 82, which are all filled with no gaps.
     */
    public static final SparseArray<String> propertyNames = new SparseArray<String>(83);

    static {
      // Id 0 is _all; similar names are separate ids, e.g. fileUrl is 27 and file_url is 28.
      propertyNames.put(0, "_all");
      propertyNames.put(1, "admin");
      propertyNames.put(2, "available");
      propertyNames.put(3, "backedUp");
      propertyNames.put(4, "can_download");
      propertyNames.put(5, "check");
      propertyNames.put(6, "childListener");
      propertyNames.put(7, "childViewListener");
      propertyNames.put(8, "collected");
      propertyNames.put(9, "compressed");
      propertyNames.put(10, "count");
      propertyNames.put(11, "coverPath");
      propertyNames.put(12, "createTime");
      propertyNames.put(13, "deleted");
      propertyNames.put(14, "dirName");
      propertyNames.put(15, "dirPath");
      propertyNames.put(16, "dns1");
      propertyNames.put(17, "dns2");
      propertyNames.put(18, "download_url");
      propertyNames.put(19, "favorite");
      propertyNames.put(20, "file");
      propertyNames.put(21, "fileCreateTime");
      propertyNames.put(22, "fileIcon");
      propertyNames.put(23, "fileName");
      propertyNames.put(24, "fileSize");
      propertyNames.put(25, "fileType");
      propertyNames.put(26, "fileTypeIcon");
      propertyNames.put(27, "fileUrl");
      propertyNames.put(28, "file_url");
      propertyNames.put(29, "fileid");
      propertyNames.put(30, "filename");
      propertyNames.put(31, "gateway");
      propertyNames.put(32, "id");
      propertyNames.put(33, "ifBindQq");
      propertyNames.put(34, "ifBindSina");
      propertyNames.put(35, "ifBindWx");
      propertyNames.put(36, "image");
      propertyNames.put(37, "imgPath");
      propertyNames.put(38, "ipaddr");
      propertyNames.put(39, "isAdmin");
      propertyNames.put(40, "isExpired");
      propertyNames.put(41, "isFolder");
      propertyNames.put(42, "iswifi");
      propertyNames.put(43, "item");
      propertyNames.put(44, "listener");
      propertyNames.put(45, "longListener");
      propertyNames.put(46, "mask");
      propertyNames.put(47, "memberType");
      propertyNames.put(48, "mimetype");
      propertyNames.put(49, "mobile");
      propertyNames.put(50, "mtime");
      propertyNames.put(51, "multiple_file");
      propertyNames.put(52, "name");
      propertyNames.put(53, "nickname");
      propertyNames.put(54, "owned");
      propertyNames.put(55, "path");
      propertyNames.put(56, "portrait");
      propertyNames.put(57, "readonly");
      propertyNames.put(58, "selected");
      propertyNames.put(59, "selectedHandler");
      propertyNames.put(60, "servicePhone");
      propertyNames.put(61, "shareId");
      propertyNames.put(62, "shareTime");
      propertyNames.put(63, "share_time");
      propertyNames.put(64, "share_v2");
      propertyNames.put(65, "sharer");
      propertyNames.put(66, "sharerAvatar");
      propertyNames.put(67, "size");
      propertyNames.put(68, "status");
      propertyNames.put(69, "thumbnail");
      propertyNames.put(70, "thumbs");
      propertyNames.put(71, "time");
      propertyNames.put(72, "timeAndSize");
      propertyNames.put(73, "timezone");
      propertyNames.put(74, "type");
      propertyNames.put(75, "usbFileTypeIcon");
      propertyNames.put(76, "usbName");
      propertyNames.put(77, "usbTimeAndSize");
      propertyNames.put(78, "usb_v2");
      propertyNames.put(79, "used");
      propertyNames.put(80, "video");
      propertyNames.put(81, "viewModel");
      // 82 is the last id, the highest one convertBrIdToString can resolve to a name.
      propertyNames.put(82, "wifiname");
    }
  }
}
