/*
 * Maps the search module's layout resource ids to their view binding classes for Android data
 * binding, and answers the reverse lookups the framework asks of a mapper. layoutIds turns a
 * resource id into a local id from 1 to 8. getDataBinder switches on that local id, checks the
 * root view's tag against the expected "layout/<name>_0" string and builds the binding.
 * getLayoutId and convertBrIdToString read the two static tables at the end of the class, and
 * collectDependencies lists the mappers of other modules.
 */
package com.lorvito.search;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import app.utils.AppUtils;

import com.lorvito.search.databinding.ActivitySearchDeatilBindingImpl;
import search.databinding.FilesItemBinding;
import search.databinding.PhotoImageBinding;
import search.databinding.SearchActivityBindingImpl;
import search.databinding.SearchForBurnBindingImpl;
import search.databinding.SearchItemBinding2;
import search.databinding.SearchResultItemBinding;
import search.databinding.SearchTitleBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, and getDataBinder
   * treats 0 as a layout that does not belong to this module.
   */
  private static final int LAYOUT_ACTIVITYSEARCHBURNSEARCH = 1;

  private static final int LAYOUT_ACTIVITYSEARCHDEATIL = 2;

  private static final int LAYOUT_ACTIVITYSEARCHSEARCH = 3;

  private static final int LAYOUT_ITEMSEARCHBURNREQUESTLIST = 4;

  private static final int LAYOUT_ITEMSEARCHCHILD = 5;

  private static final int LAYOUT_ITEMSEARCHDETAIL = 6;

  private static final int LAYOUT_ITEMSEARCHGROUP = 7;

  private static final int LAYOUT_ITEMSEARCHREQUESTLIST = 8;

  /**
   * Holds eight entries from R.layout id to local id and is filled once in the static block below.
   * Every local id has a matching case in getDataBinder and a tag in InnerLayoutIdLookup.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(8);

  static {
    // The unqualified R here resolves to com.lorvito.search.R, the same class InnerLayoutIdLookup
    // names in full, so both tables use the same resource ids.
    layoutIds.put(R.layout.activity_search_burn_search, LAYOUT_ACTIVITYSEARCHBURNSEARCH);
    layoutIds.put(R.layout.activity_search_deatil, LAYOUT_ACTIVITYSEARCHDEATIL);
    layoutIds.put(R.layout.activity_search_search, LAYOUT_ACTIVITYSEARCHSEARCH);
    layoutIds.put(R.layout.item_search_burn_request_list, LAYOUT_ITEMSEARCHBURNREQUESTLIST);
    layoutIds.put(R.layout.item_search_child, LAYOUT_ITEMSEARCHCHILD);
    layoutIds.put(R.layout.item_search_detail, LAYOUT_ITEMSEARCHDETAIL);
    layoutIds.put(R.layout.item_search_group, LAYOUT_ITEMSEARCHGROUP);
    layoutIds.put(R.layout.item_search_request_list, LAYOUT_ITEMSEARCHREQUESTLIST);
  }

  /**
   * Trace: R.layout.item_search_child maps to local id 5. If the view's tag is
   * "layout/item_search_child_0", a PhotoImageBinding over that view is returned; any other
   * non-null tag throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = layoutIds.get(layoutId);
    // A result of zero means the id is none of the eight layouts here, so the method skips the
    // switch and returns null instead of throwing.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root view has no tag cannot be checked, so this throws a
      // RuntimeException rather than returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns a binding or throws, so once the lookup is positive control
      // never reaches the final return. The binding class for each layout comes from this switch,
      // and its name need not match the layout name.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYSEARCHBURNSEARCH: {
          if ("layout/activity_search_burn_search_0".equals(tag)) {
            return new SearchForBurnBindingImpl(component, view);
          }
          // The exception message is built by AppUtils.concatObject from this text and the
          // received tag.
          throw new IllegalArgumentException(AppUtils.concatObject("The tag for activity_search_burn_search is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYSEARCHDEATIL: {
          if ("layout/activity_search_deatil_0".equals(tag)) {
            return new ActivitySearchDeatilBindingImpl(component, view);
          }
          throw new IllegalArgumentException(AppUtils.concatObject("The tag for activity_search_deatil is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYSEARCHSEARCH: {
          if ("layout/activity_search_search_0".equals(tag)) {
            return new SearchActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException(AppUtils.concatObject("The tag for activity_search_search is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMSEARCHBURNREQUESTLIST: {
          if ("layout/item_search_burn_request_list_0".equals(tag)) {
            return new SearchResultItemBinding(component, view);
          }
          throw new IllegalArgumentException(AppUtils.concatObject("The tag for item_search_burn_request_list is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMSEARCHCHILD: {
          if ("layout/item_search_child_0".equals(tag)) {
            return new PhotoImageBinding(component, view);
          }
          throw new IllegalArgumentException(AppUtils.concatObject("The tag for item_search_child is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMSEARCHDETAIL: {
          if ("layout/item_search_detail_0".equals(tag)) {
            return new FilesItemBinding(component, view);
          }
          throw new IllegalArgumentException(AppUtils.concatObject("The tag for item_search_detail is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMSEARCHGROUP: {
          if ("layout/item_search_group_0".equals(tag)) {
            return new SearchTitleBinding(component, view);
          }
          throw new IllegalArgumentException(AppUtils.concatObject("The tag for item_search_group is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMSEARCHREQUESTLIST: {
          if ("layout/item_search_request_list_0".equals(tag)) {
            return new SearchItemBinding2(component, view);
          }
          throw new IllegalArgumentException(AppUtils.concatObject("The tag for item_search_request_list is invalid. Received: ", tag));
        }
      }
    }
    // Reached only when the lookup gave 0, that is, for a layout id not registered in layoutIds.
    return null;
  }

  /**
   * A null or empty array returns null before any lookup. For a known layout, only the first
   * view's tag is checked, and a missing tag throws. In every case no binding is built and the
   * result is null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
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
    // Reverses the switch above: a tag such as "layout/item_search_child_0" yields
    // R.layout.item_search_child. A null or unknown tag yields 0, the same "no layout" value used
    // by layoutIds.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id with no entry, so any id outside 0 to 79 gives null.
    // For example, 40 gives "item" and 78 gives "viewModel".
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Lists six mappers, from other modules and the base adapters library, in a fixed order; the
    // capacity of 6 matches the number added. Each call creates new mapper instances.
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
   * Holds binding variable names indexed by local id, with keys 0 to 79 and no gaps. Id 0 is
   * "_all". convertBrIdToString reads this table.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(80);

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
      sKeys.put(11, "deleted");
      sKeys.put(12, "dirName");
      sKeys.put(13, "dirPath");
      sKeys.put(14, "dns1");
      sKeys.put(15, "dns2");
      sKeys.put(16, "download_url");
      sKeys.put(17, "favorite");
      sKeys.put(18, "file");
      sKeys.put(19, "fileCreateTime");
      sKeys.put(20, "fileIcon");
      sKeys.put(21, "fileName");
      sKeys.put(22, "fileSize");
      sKeys.put(23, "fileTypeIcon");
      sKeys.put(24, "fileUrl");
      sKeys.put(25, "file_url");
      sKeys.put(26, "fileid");
      sKeys.put(27, "filename");
      sKeys.put(28, "gateway");
      sKeys.put(29, "id");
      sKeys.put(30, "ifBindQq");
      sKeys.put(31, "ifBindSina");
      sKeys.put(32, "ifBindWx");
      sKeys.put(33, "image");
      sKeys.put(34, "imgPath");
      sKeys.put(35, "ipaddr");
      sKeys.put(36, "isAdmin");
      sKeys.put(37, "isExpired");
      sKeys.put(38, "isFolder");
      sKeys.put(39, "iswifi");
      sKeys.put(40, "item");
      sKeys.put(41, "listener");
      sKeys.put(42, "longListener");
      sKeys.put(43, "mask");
      sKeys.put(44, "memberType");
      sKeys.put(45, "mimetype");
      sKeys.put(46, "mobile");
      sKeys.put(47, "mtime");
      sKeys.put(48, "multiple_file");
      sKeys.put(49, "name");
      sKeys.put(50, "nickname");
      sKeys.put(51, "owned");
      sKeys.put(52, "path");
      sKeys.put(53, "portrait");
      sKeys.put(54, "readonly");
      sKeys.put(55, "selected");
      sKeys.put(56, "selectedHandler");
      sKeys.put(57, "servicePhone");
      sKeys.put(58, "shareId");
      sKeys.put(59, "shareTime");
      sKeys.put(60, "share_time");
      sKeys.put(61, "share_v2");
      sKeys.put(62, "sharer");
      sKeys.put(63, "sharerAvatar");
      sKeys.put(64, "size");
      sKeys.put(65, "status");
      sKeys.put(66, "thumbnail");
      sKeys.put(67, "thumbs");
      sKeys.put(68, "time");
      sKeys.put(69, "timeAndSize");
      sKeys.put(70, "timezone");
      sKeys.put(71, "type");
      sKeys.put(72, "usbFileTypeIcon");
      sKeys.put(73, "usbName");
      sKeys.put(74, "usbTimeAndSize");
      sKeys.put(75, "usb_v2");
      sKeys.put(76, "used");
      sKeys.put(77, "video");
      sKeys.put(78, "viewModel");
      sKeys.put(79, "wifiname");
    }
  }

  /**
   * Maps each tag string to its R.layout id for the same eight layouts, sized 8. The keys are
   * exactly the strings getDataBinder compares tags against.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(8);

    static {
      sKeys.put("layout/activity_search_burn_search_0", com.lorvito.search.R.layout.activity_search_burn_search);
      sKeys.put("layout/activity_search_deatil_0", com.lorvito.search.R.layout.activity_search_deatil);
      sKeys.put("layout/activity_search_search_0", com.lorvito.search.R.layout.activity_search_search);
      sKeys.put("layout/item_search_burn_request_list_0", com.lorvito.search.R.layout.item_search_burn_request_list);
      sKeys.put("layout/item_search_child_0", com.lorvito.search.R.layout.item_search_child);
      sKeys.put("layout/item_search_detail_0", com.lorvito.search.R.layout.item_search_detail);
      sKeys.put("layout/item_search_group_0", com.lorvito.search.R.layout.item_search_group);
      sKeys.put("layout/item_search_request_list_0", com.lorvito.search.R.layout.item_search_request_list);
    }
  }
}
