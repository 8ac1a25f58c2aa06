/*
 * Maps the resource ids and root-view tags of five share layouts to their binding classes for
 * Android data binding. getDataBinder turns a resource id into a local constant through
 * INTERNAL_LAYOUT_ID_LOOKUP, then requires the view's tag to equal that layout's "layout/<name>_0"
 * string before it builds the binding. getLayoutId goes the other way, from tag to resource id,
 * through InnerLayoutIdLookup. convertBrIdToString reads names from InnerBrLookup, and
 * collectDependencies returns six other mappers.
 */
package com.lorvito.share;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import app.share.databinding.BaseViewModelBinding;
import app.share.databinding.FileShareBinding;
import app.share.databinding.ShareFragmentBinding;
import app.share.databinding.ShareGridItemBinding;
import app.share.databinding.ShareListItemBinding;
import app.utils.AppUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder uses a value above 0 to tell known layouts from unknown ones.
   */
  private static final int LAYOUT_ACTIVITYSHARE = 1;

  private static final int LAYOUT_FRAGMENTSHARE = 2;

  private static final int LAYOUT_ITEMSHARESHARE = 3;

  private static final int LAYOUT_ITEMSHARESHARETILESTYLE = 4;

  private static final int LAYOUT_VIEWSHARETITLEBAR = 5;

  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_share, LAYOUT_ACTIVITYSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_share, LAYOUT_FRAGMENTSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_share_share, LAYOUT_ITEMSHARESHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_share_share_tile_style, LAYOUT_ITEMSHARESHARETILESTYLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_share_titlebar, LAYOUT_VIEWSHARETITLEBAR);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id not in the table gives 0, skips the switch and ends in a null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // For a known layout, an untagged view throws rather than returning null.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYSHARE: {
          // Example: fragment_share with tag "layout/fragment_share_0" yields
          // ShareFragmentBinding. Any other tag, including another layout's tag, throws with the
          // received tag in the message.
          if("layout/activity_share_0".equals(tag)) {
            // Binding class names do not follow the layout names; each case pairs its layout with
            // the class built here.
            return new BaseViewModelBinding(component, view);
          }
          throw new IllegalArgumentException(AppUtils.concatObject("The tag for activity_share is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTSHARE: {
          if("layout/fragment_share_0".equals(tag)) {
            return new ShareFragmentBinding(component, view);
          }
          throw new IllegalArgumentException(AppUtils.concatObject("The tag for fragment_share is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMSHARESHARE: {
          if("layout/item_share_share_0".equals(tag)) {
            return new ShareListItemBinding(component, view);
          }
          throw new IllegalArgumentException(AppUtils.concatObject("The tag for item_share_share is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMSHARESHARETILESTYLE: {
          if("layout/item_share_share_tile_style_0".equals(tag)) {
            return new ShareGridItemBinding(component, view);
          }
          throw new IllegalArgumentException(AppUtils.concatObject("The tag for item_share_share_tile_style is invalid. Received: ", tag));
        }
        case  LAYOUT_VIEWSHARETITLEBAR: {
          if("layout/view_share_titlebar_0".equals(tag)) {
            // The title bar layout is bound with FileShareBinding.
            return new FileShareBinding(component, view);
          }
          throw new IllegalArgumentException(AppUtils.concatObject("The tag for view_share_titlebar is invalid. Received: ", tag));
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. After that check, known layouts also fall through to
      // null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Needs an exact string match. Example: "layout/item_share_share_0" gives
    // R.layout.item_share_share, while an unknown tag gives 0, the same as null.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id outside 0 to 84.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // New mapper instances are made on every call; the capacity of 6 equals the number added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new com.lorvito.basebusinesslogic.DataBinderMapperImpl());
    result.add(new com.lorvito.basebusinesslogic.api.DataBinderMapperImpl());
    result.add(new com.lorvito.database.DataBinderMapperImpl());
    result.add(new com.lorvito.fileshare.DataBinderMapperImpl());
    result.add(new com.lorvito.library.DataBinderMapperImpl());
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Table from binding variable ids 0 to 84 to their names, 85 entries in all, with id 0 named
   * "_all".
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(85);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "admin");
      sKeys.put(2, "available");
      sKeys.put(3, "backedUp");
      sKeys.put(4, "can_download");
      sKeys.put(5, "check");
      sKeys.put(6, "childListener");
      sKeys.put(7, "childViewListener");
      sKeys.put(8, "compressed");
      sKeys.put(9, "count");
      sKeys.put(10, "coverPath");
      sKeys.put(11, "createTime");
      sKeys.put(12, "deleted");
      sKeys.put(13, "dirName");
      sKeys.put(14, "dirPath");
      sKeys.put(15, "dns1");
      sKeys.put(16, "dns2");
      sKeys.put(17, "download_url");
      sKeys.put(18, "favorite");
      sKeys.put(19, "file");
      sKeys.put(20, "fileCreateTime");
      sKeys.put(21, "fileIcon");
      sKeys.put(22, "fileName");
      sKeys.put(23, "fileSize");
      sKeys.put(24, "fileType");
      sKeys.put(25, "fileTypeIcon");
      sKeys.put(26, "fileUrl");
      sKeys.put(27, "file_url");
      sKeys.put(28, "fileid");
      sKeys.put(29, "filename");
      sKeys.put(30, "gateway");
      sKeys.put(31, "id");
      sKeys.put(32, "ifBindQq");
      sKeys.put(33, "ifBindSina");
      sKeys.put(34, "ifBindWx");
      sKeys.put(35, "image");
      sKeys.put(36, "imgPath");
      sKeys.put(37, "ipaddr");
      sKeys.put(38, "isAdmin");
      sKeys.put(39, "isExpired");
      sKeys.put(40, "isFolder");
      sKeys.put(41, "iswifi");
      sKeys.put(42, "item");
      sKeys.put(43, "listener");
      sKeys.put(44, "longListener");
      sKeys.put(45, "mask");
      sKeys.put(46, "memberType");
      sKeys.put(47, "mimetype");
      sKeys.put(48, "mineShare");
      sKeys.put(49, "mobile");
      sKeys.put(50, "mtime");
      sKeys.put(51, "multiple_file");
      sKeys.put(52, "name");
      sKeys.put(53, "nickname");
      sKeys.put(54, "owned");
      sKeys.put(55, "path");
      sKeys.put(56, "permissions");
      sKeys.put(57, "portrait");
      sKeys.put(58, "readonly");
      sKeys.put(59, "selected");
      sKeys.put(60, "selectedHandler");
      sKeys.put(61, "servicePhone");
      sKeys.put(62, "shareId");
      sKeys.put(63, "shareTime");
      sKeys.put(64, "share_time");
      sKeys.put(65, "share_v2");
      sKeys.put(66, "sharer");
      sKeys.put(67, "sharerAvatar");
      sKeys.put(68, "size");
      sKeys.put(69, "status");
      sKeys.put(70, "thumbnail");
      sKeys.put(71, "thumbs");
      sKeys.put(72, "time");
      sKeys.put(73, "timeAndSize");
      sKeys.put(74, "timezone");
      sKeys.put(75, "type");
      sKeys.put(76, "usbFileTypeIcon");
      sKeys.put(77, "usbName");
      sKeys.put(78, "usbTimeAndSize");
      sKeys.put(79, "usb_v2");
      sKeys.put(80, "used");
      sKeys.put(81, "video");
      sKeys.put(82, "viewModel");
      sKeys.put(83, "whoUploadName");
      sKeys.put(84, "wifiname");
    }
  }

  /**
   * Keys are the same tag strings that getDataBinder compares, so a new layout must be added here,
   * to INTERNAL_LAYOUT_ID_LOOKUP and to the switch.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/activity_share_0", R.layout.activity_share);
      sKeys.put("layout/fragment_share_0", R.layout.fragment_share);
      sKeys.put("layout/item_share_share_0", R.layout.item_share_share);
      sKeys.put("layout/item_share_share_tile_style_0", R.layout.item_share_share_tile_style);
      sKeys.put("layout/view_share_titlebar_0", R.layout.view_share_titlebar);
    }
  }
}
