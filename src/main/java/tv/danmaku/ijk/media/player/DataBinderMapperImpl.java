/*
 * Routes this module's layout resource ids to their binding classes, and maps tag strings and
 * property ids back to names. A resource id is first turned into a local code from 1 to 5 by
 * INTERNAL_LAYOUT_ID_LOOKUP. The root view's tag is then matched exactly before the binding is
 * constructed. Unknown layouts give null, and collectDependencies lists the mappers of other
 * modules that handle the rest. getLayoutId and convertBrIdToString are reverse lookups backed by
 * the two nested static tables, which are filled once when their class loads and only read
 * afterwards.
 */
package tv.danmaku.ijk.media.player;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import tv.danmaku.ijk.media.player.databinding.ActivityAudioPlayerBindingImpl;
import tv.danmaku.ijk.media.player.databinding.ActivityViewPlayerBindingImpl;
import tv.danmaku.ijk.media.player.databinding.ItemAudioPlayerListBindingImpl;
import tv.danmaku.ijk.media.player.databinding.ViewAudioPlayerControlbarBindingImpl;
import tv.danmaku.ijk.media.player.databinding.ViewAudioPlayerListBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Each local code stands for one layout of this module. The codes start at 1 because
   * SparseIntArray.get returns 0 for a missing key, so 0 can mean that a layout is not handled
   * here.
   */
  public static final int LAYOUT_ACTIVITYAUDIOPLAYER = 1;

  public static final int LAYOUT_ACTIVITYVIEWPLAYER = 2;

  public static final int LAYOUT_ITEMAUDIOPLAYERLIST = 3;

  public static final int LAYOUT_VIEWAUDIOPLAYERCONTROLBAR = 4;

  public static final int LAYOUT_VIEWAUDIOPLAYERLIST = 5;

  /**
   * Keyed by R.layout resource id and valued by local code; sized for exactly the five entries put
   * below.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(tv.danmaku.ijk.media.player.R.layout.activity_audio_player, LAYOUT_ACTIVITYAUDIOPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tv.danmaku.ijk.media.player.R.layout.activity_view_player, LAYOUT_ACTIVITYVIEWPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tv.danmaku.ijk.media.player.R.layout.item_audio_player_list, LAYOUT_ITEMAUDIOPLAYERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tv.danmaku.ijk.media.player.R.layout.view_audio_player_controlbar, LAYOUT_VIEWAUDIOPLAYERCONTROLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tv.danmaku.ijk.media.player.R.layout.view_audio_player_list, LAYOUT_VIEWAUDIOPLAYERLIST);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Builds a new list on each call with one mapper per dependency module plus the base adapters
    // mapper; a capacity of 5 matches the five entries, so the list never grows.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new com.lorvito.basebusinesslogic.DataBinderMapperImpl());
    result.add(new com.lorvito.basebusinesslogic.api.DataBinderMapperImpl());
    result.add(new com.lorvito.database.DataBinderMapperImpl());
    result.add(new com.lorvito.library.DataBinderMapperImpl());
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId gets 0 from SparseIntArray, fails the > 0 test and falls through to
    // return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only layouts this mapper owns reach here, so a root view without a tag is an error rather
      // than a null result.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYAUDIOPLAYER: {
          // Tags must match character for character; for example, a tag of
          // layout/activity_audio_player_1 is rejected with IllegalArgumentException even though
          // the layout id matched.
          if("layout/activity_audio_player_0".equals(tag)) {
            return new ActivityAudioPlayerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_audio_player is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIEWPLAYER: {
          if("layout/activity_view_player_0".equals(tag)) {
            return new ActivityViewPlayerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_view_player is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAUDIOPLAYERLIST: {
          if("layout/item_audio_player_list_0".equals(tag)) {
            return new ItemAudioPlayerListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_audio_player_list is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWAUDIOPLAYERCONTROLBAR: {
          if("layout/view_audio_player_controlbar_0".equals(tag)) {
            return new ViewAudioPlayerControlbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_audio_player_controlbar is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWAUDIOPLAYERLIST: {
          if("layout/view_audio_player_list_0".equals(tag)) {
            return new ViewAudioPlayerListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_audio_player_list is invalid. Received: " + tag);
        }
      }
    }
    // Null tells the caller that this mapper has no binding for layoutId, which leaves layouts of
    // the dependency modules to their own mappers.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, so neither an index error nor a
    // null error can come from it.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // For layouts of this module only the tag's presence is checked; no case here builds a
      // binding, so every path after this returns null or throws.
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
    // An unknown tag gets null from the map, and 0 is returned; for example,
    // layout/view_audio_player_list_0 yields R.layout.view_audio_player_list.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a missing key, so any id outside 0 to 67 yields null rather
    // than throwing.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  public static class InnerBrLookup {
    /**
     * An initial capacity of 68 equals the number of entries put below: keys 0 to 67 without gaps,
     * with names in character-code order.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(68);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "admin");
      sKeys.put(2, "available");
      sKeys.put(3, "can_download");
      sKeys.put(4, "check");
      sKeys.put(5, "childListener");
      sKeys.put(6, "compressed");
      sKeys.put(7, "deleted");
      sKeys.put(8, "dns1");
      sKeys.put(9, "dns2");
      sKeys.put(10, "download_url");
      sKeys.put(11, "favorite");
      sKeys.put(12, "file");
      sKeys.put(13, "fileCreateTime");
      sKeys.put(14, "fileIcon");
      sKeys.put(15, "fileName");
      sKeys.put(16, "fileSize");
      sKeys.put(17, "fileTypeIcon");
      sKeys.put(18, "fileUrl");
      sKeys.put(19, "file_url");
      sKeys.put(20, "fileid");
      sKeys.put(21, "filename");
      sKeys.put(22, "gateway");
      sKeys.put(23, "id");
      sKeys.put(24, "ifBindQq");
      sKeys.put(25, "ifBindSina");
      sKeys.put(26, "ifBindWx");
      sKeys.put(27, "ipaddr");
      sKeys.put(28, "isAdmin");
      sKeys.put(29, "isExpired");
      sKeys.put(30, "isFolder");
      sKeys.put(31, "iswifi");
      sKeys.put(32, "item");
      sKeys.put(33, "listener");
      sKeys.put(34, "mask");
      sKeys.put(35, "mimetype");
      sKeys.put(36, "mobile");
      sKeys.put(37, "mtime");
      sKeys.put(38, "multiple_file");
      sKeys.put(39, "name");
      sKeys.put(40, "nickname");
      sKeys.put(41, "owned");
      sKeys.put(42, "path");
      sKeys.put(43, "portrait");
      sKeys.put(44, "readonly");
      sKeys.put(45, "selected");
      sKeys.put(46, "selectedHandler");
      sKeys.put(47, "servicePhone");
      sKeys.put(48, "shareId");
      sKeys.put(49, "shareTime");
      sKeys.put(50, "share_time");
      sKeys.put(51, "share_v2");
      sKeys.put(52, "sharer");
      sKeys.put(53, "sharerAvatar");
      sKeys.put(54, "size");
      sKeys.put(55, "status");
      sKeys.put(56, "thumbnail");
      sKeys.put(57, "thumbs");
      sKeys.put(58, "time");
      sKeys.put(59, "timeAndSize");
      sKeys.put(60, "timezone");
      sKeys.put(61, "usbFileTypeIcon");
      sKeys.put(62, "usbName");
      sKeys.put(63, "usbTimeAndSize");
      sKeys.put(64, "usb_v2");
      sKeys.put(65, "used");
      sKeys.put(66, "viewModel");
      sKeys.put(67, "wifiname");
    }
  }

  public static class InnerLayoutIdLookup {
    /**
     * Maps each of the five root-view tags to the R.layout id that INTERNAL_LAYOUT_ID_LOOKUP turns
     * back into a local code.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/activity_audio_player_0", tv.danmaku.ijk.media.player.R.layout.activity_audio_player);
      sKeys.put("layout/activity_view_player_0", tv.danmaku.ijk.media.player.R.layout.activity_view_player);
      sKeys.put("layout/item_audio_player_list_0", tv.danmaku.ijk.media.player.R.layout.item_audio_player_list);
      sKeys.put("layout/view_audio_player_controlbar_0", tv.danmaku.ijk.media.player.R.layout.view_audio_player_controlbar);
      sKeys.put("layout/view_audio_player_list_0", tv.danmaku.ijk.media.player.R.layout.view_audio_player_list);
    }
  }
}
