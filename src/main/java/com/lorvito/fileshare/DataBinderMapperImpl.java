/*
 * Maps Android layout resource ids to generated data binding classes for this module, and maps
 * binding-id numbers to property names. A layout id is first turned into a small index (1 to 43)
 * through layoutIdToIndex. getDataBinder then switches on that index, checks that the view's tag
 * is the exact expected string, and builds the matching binding. getLayoutId goes the other way,
 * from a tag string to a layout id through LayoutTagToIdMap.tagToLayoutId. convertBrIdToString
 * reads BindingIdNames.brIdToName, and collectDependencies returns mappers from other modules so
 * their layouts and ids can be resolved as well.
 */
package com.lorvito.fileshare;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import app.fileshare.databinding.AlbumBackupTransferBindingImpl;
import app.fileshare.databinding.FileDetailsBindingImpl;
import app.fileshare.databinding.FileDownloadBinding2;
import app.fileshare.databinding.FileItemBinding2;
import app.fileshare.databinding.FileItemBinding3;
import app.fileshare.databinding.FileItemBinding5;
import app.fileshare.databinding.FileItemBinding6;
import app.fileshare.databinding.FileItemBindingImpl;
import app.fileshare.databinding.FileSecondDirsBinding;
import app.fileshare.databinding.FileSelectDirsBindingImpl;
import app.fileshare.databinding.FileSelectRootDirsBinding2;
import app.fileshare.databinding.FileSelectUsbRootDirsBinding2;
import app.fileshare.databinding.FileShareListBinding;
import app.fileshare.databinding.FileUploadBinding;
import app.fileshare.databinding.FolderItemBindingImpl;
import com.lorvito.fileshare.databinding.ActivityFileshareFileNewFolderBindingImpl;
import com.lorvito.fileshare.databinding.ActivityFileshareFileSecondDirsBindingImpl;
import com.lorvito.fileshare.databinding.ActivityFileshareLocalFileUploadBindingImpl;
import com.lorvito.fileshare.databinding.ActivityFileshareLocalStorageFileUploadBindingImpl;
import com.lorvito.fileshare.databinding.ActivityFileshareUsbTransferListBindingImpl;
import com.lorvito.fileshare.databinding.ActivityFilesharePrivacyFileAndCollectedListBindingImpl;
import com.lorvito.fileshare.databinding.ActivityFilesharePrivacySpaceFileBindingImpl;
import com.lorvito.fileshare.databinding.ActivitySingleTypeFileLoadingBindingImpl;
import com.lorvito.fileshare.databinding.ItemFileshareBackupFailedBindingImpl;
import com.lorvito.fileshare.databinding.ItemFileshareBackupFinishedBindingImpl;
import com.lorvito.fileshare.databinding.ItemFileshareDownloadFinishedBindingImpl;
import com.lorvito.fileshare.databinding.ItemFileshareDownloadGroupBindingImpl;
import com.lorvito.fileshare.databinding.ItemFileshareFileTileStyleBindingImpl;
import com.lorvito.fileshare.databinding.ItemFileshareSelectUsbDeviceBindingImpl;
import com.lorvito.fileshare.databinding.ItemFileshareSingleTextBindingImpl;
import com.lorvito.fileshare.databinding.ItemFileshareUploadBackupBindingImpl;
import app.fileshare.databinding.NewFolderBinding2;
import app.fileshare.databinding.PhotoChildItemBinding;
import app.fileshare.databinding.PhotoDetailBinding2;
import app.fileshare.databinding.PrivacySpaceAndCollectedListBindingImpl;
import app.fileshare.databinding.SingleFileInfoBindingImpl;
import app.fileshare.databinding.SingleTypeFileBindingImpl;
import app.fileshare.databinding.TextBinding;
import app.fileshare.databinding.TransferListBindingImpl;
import app.fileshare.databinding.UploadCurrentBinding;
import app.fileshare.databinding.UploadFailedItemBindingImpl;
import app.fileshare.databinding.UploadProgressBindingImpl;
import com.lorvito.fileshare.databinding.ViewFileshareDeleteBottomWindowBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Everything here is held in static tables filled once in static initializers, so every instance
 * shares the same lookups and carries no state of its own.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keys are R.layout ids and values are the case labels in getDataBinder(View). Each index must
   * match its switch case one to one, or a layout gets the wrong binding class or falls through to
   * null. Adding a layout means adding an entry here, a case, and a tag entry in LayoutTagToIdMap.
   */
  public static final SparseIntArray layoutIdToIndex;
  static {
    // The initial capacity of 43 equals the number of entries put below, so the array does not
    // grow while it is filled.
    layoutIdToIndex = new SparseIntArray(43);
    // Indices run from 1 with no gaps. Index 0 must stay unused, because SparseIntArray.get
    // returns 0 for a missing key and getDataBinder reads 0 as "not a layout of this module".
    layoutIdToIndex.put(R.layout.activity_fileshare_album_backup_transfer, 1);
        layoutIdToIndex.put(R.layout.activity_fileshare_file_new_folder, 2);
        layoutIdToIndex.put(R.layout.activity_fileshare_file_second_dirs, 3);
        layoutIdToIndex.put(R.layout.activity_fileshare_file_select_dirs, 4);
        layoutIdToIndex.put(R.layout.activity_fileshare_file_select_root_dirs, 5);
        layoutIdToIndex.put(R.layout.activity_fileshare_file_select_usb_root_dirs, 6);
        layoutIdToIndex.put(R.layout.activity_fileshare_local_file_upload, 7);
        layoutIdToIndex.put(R.layout.activity_fileshare_local_storage_file_upload, 8);
        layoutIdToIndex.put(R.layout.activity_fileshare_photo_detail, 9);
        layoutIdToIndex.put(R.layout.activity_fileshare_photo_video_upload, 10);
        layoutIdToIndex.put(R.layout.activity_fileshare_privacy_file_and_collected_list, 11);
        layoutIdToIndex.put(R.layout.activity_fileshare_privacy_space_file, 12);
        layoutIdToIndex.put(R.layout.activity_fileshare_single_type_file, 13);
        layoutIdToIndex.put(R.layout.activity_fileshare_single_type_file_info, 14);
        layoutIdToIndex.put(R.layout.activity_fileshare_transfer_list, 15);
        layoutIdToIndex.put(R.layout.activity_fileshare_usb_transfer_list, 16);
        layoutIdToIndex.put(R.layout.activity_single_type_file_loading, 17);
        layoutIdToIndex.put(R.layout.dialog_fileshare_show_file_details, 18);
        layoutIdToIndex.put(R.layout.fragment_fileshare_download, 19);
        layoutIdToIndex.put(R.layout.fragment_fileshare_upload, 20);
        layoutIdToIndex.put(R.layout.item_fileshare_backup_failed, 21);
        layoutIdToIndex.put(R.layout.item_fileshare_backup_finished, 22);
        layoutIdToIndex.put(R.layout.item_fileshare_download_current, 23);
        layoutIdToIndex.put(R.layout.item_fileshare_download_failed, 24);
        layoutIdToIndex.put(R.layout.item_fileshare_download_finished, 25);
        layoutIdToIndex.put(R.layout.item_fileshare_download_group, 26);
        layoutIdToIndex.put(R.layout.item_fileshare_drop_cover, 27);
        layoutIdToIndex.put(R.layout.item_fileshare_file, 28);
        layoutIdToIndex.put(R.layout.item_fileshare_file_select, 29);
        layoutIdToIndex.put(R.layout.item_fileshare_file_tile_style, 30);
        layoutIdToIndex.put(R.layout.item_fileshare_local_file, 31);
        layoutIdToIndex.put(R.layout.item_fileshare_photo_select, 32);
        layoutIdToIndex.put(R.layout.item_fileshare_select_usb_device, 33);
        layoutIdToIndex.put(R.layout.item_fileshare_single_text, 34);
        layoutIdToIndex.put(R.layout.item_fileshare_single_type_file, 35);
        layoutIdToIndex.put(R.layout.item_fileshare_single_type_file_info, 36);
        layoutIdToIndex.put(R.layout.item_fileshare_single_type_file_tile_style, 37);
        layoutIdToIndex.put(R.layout.item_fileshare_upload_backup, 38);
        layoutIdToIndex.put(R.layout.view_fileshare_delete_bottom_window, 39);
        layoutIdToIndex.put(R.layout.view_fileshare_document_video_audio_titlebar, 40);
        layoutIdToIndex.put(R.layout.view_fileshare_file_new_folder_titlebar, 41);
        layoutIdToIndex.put(R.layout.view_fileshare_file_second_dirs_titlebar, 42);
        // The last index, 43, is also the last case in the switch of getDataBinder. A new layout
        // would take 44 here and a case 44 there.
        layoutIdToIndex.put(R.layout.view_fileshare_privacy_space_titlebar, 43);
  }
  /**
   * Returns one new mapper instance per call for each dependent module, five in all, including the
   * base adapters mapper from the data binding library. Layout or id lookups that this class
   * answers with null or 0 can then be tried against those mappers.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 5 matches the number of mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new com.lorvito.basebusinesslogic.DataBinderMapperImpl());
    result.add(new com.lorvito.basebusinesslogic.api.DataBinderMapperImpl());
    result.add(new com.lorvito.database.DataBinderMapperImpl());
    result.add(new com.lorvito.library.DataBinderMapperImpl());
    // This is the library's own base-adapters mapper, listed after the four application-module
    // mappers.
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }
  /**
   * Builds the binding for a single root view. It first translates layoutId through
   * layoutIdToIndex, then requires a non-null tag, then compares the tag with the one exact string
   * for that layout. For example, R.layout.item_fileshare_file gives index 28, so a view tagged
   * "layout/item_fileshare_file_0" yields a new FileItemBinding2.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId gives 0 here, because that is SparseIntArray's default for a missing
    // key.
    int localizedLayoutId = layoutIdToIndex.get(layoutId);
    // For layouts outside this module the method returns null without ever touching the view's
    // tag, which leaves the lookup to other mappers.
    if(localizedLayoutId > 0) {
      // The tag is read only once, and only after the layout is known to belong to this module.
      final Object tag = view.getTag();
      // A view inflated from one of these layouts is expected to carry its layout tag. With no
      // tag, this throws instead of returning null, so the caller cannot silently go on without a
      // binding.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string. A tag that is present but different, including a
      // non-String object, reaches the throw in that case. The message embeds the tag through
      // string concatenation, so the tag's toString appears in it.
      switch(localizedLayoutId) {
        case  1: {
          // The comparison calls equals on the literal, so any tag object is accepted as an
          // argument and only an equal String matches.
          if ("layout/activity_fileshare_album_backup_transfer_0".equals(tag)) {
            return new AlbumBackupTransferBindingImpl(component, view);
          }
          // This is reached when the layout is known but the tag names something else. The
          // exception is raised instead of falling back to null.
          throw new IllegalArgumentException("The tag for activity_fileshare_album_backup_transfer is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/activity_fileshare_file_new_folder_0".equals(tag)) {
            return new ActivityFileshareFileNewFolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_fileshare_file_new_folder is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/activity_fileshare_file_second_dirs_0".equals(tag)) {
            return new ActivityFileshareFileSecondDirsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_fileshare_file_second_dirs is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/activity_fileshare_file_select_dirs_0".equals(tag)) {
            // Index 4, the select-dirs activity layout, is served by FileSelectDirsBindingImpl
            // from the app.fileshare.databinding package, not the com.lorvito.fileshare one.
            return new FileSelectDirsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_fileshare_file_select_dirs is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/activity_fileshare_file_select_root_dirs_0".equals(tag)) {
            // The class names in this switch do not follow a single pattern from the layout name.
            // The only link between layout and class is this case, so renaming a binding class
            // means editing it here.
            return new FileSelectRootDirsBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_fileshare_file_select_root_dirs is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/activity_fileshare_file_select_usb_root_dirs_0".equals(tag)) {
            return new FileSelectUsbRootDirsBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_fileshare_file_select_usb_root_dirs is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/activity_fileshare_local_file_upload_0".equals(tag)) {
            return new ActivityFileshareLocalFileUploadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_fileshare_local_file_upload is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/activity_fileshare_local_storage_file_upload_0".equals(tag)) {
            return new ActivityFileshareLocalStorageFileUploadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_fileshare_local_storage_file_upload is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/activity_fileshare_photo_detail_0".equals(tag)) {
            return new PhotoDetailBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_fileshare_photo_detail is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout/activity_fileshare_photo_video_upload_0".equals(tag)) {
            // Index 10, the photo/video upload activity layout, is built as
            // UploadProgressBindingImpl.
            return new UploadProgressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_fileshare_photo_video_upload is invalid. Received: " + tag);
        }
        case  11: {
          if ("layout/activity_fileshare_privacy_file_and_collected_list_0".equals(tag)) {
            return new ActivityFilesharePrivacyFileAndCollectedListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_fileshare_privacy_file_and_collected_list is invalid. Received: " + tag);
        }
        case  12: {
          if ("layout/activity_fileshare_privacy_space_file_0".equals(tag)) {
            return new ActivityFilesharePrivacySpaceFileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_fileshare_privacy_space_file is invalid. Received: " + tag);
        }
        case  13: {
          if ("layout/activity_fileshare_single_type_file_0".equals(tag)) {
            // The single-type-file activity layout (index 13) is bound by FileShareListBinding,
            // and its info screen (index 14) by SingleFileInfoBindingImpl.
            return new FileShareListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_fileshare_single_type_file is invalid. Received: " + tag);
        }
        case  14: {
          if ("layout/activity_fileshare_single_type_file_info_0".equals(tag)) {
            return new SingleFileInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_fileshare_single_type_file_info is invalid. Received: " + tag);
        }
        case  15: {
          if ("layout/activity_fileshare_transfer_list_0".equals(tag)) {
            return new TransferListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_fileshare_transfer_list is invalid. Received: " + tag);
        }
        case  16: {
          if ("layout/activity_fileshare_usb_transfer_list_0".equals(tag)) {
            return new ActivityFileshareUsbTransferListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_fileshare_usb_transfer_list is invalid. Received: " + tag);
        }
        case  17: {
          if ("layout/activity_single_type_file_loading_0".equals(tag)) {
            return new ActivitySingleTypeFileLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_single_type_file_loading is invalid. Received: " + tag);
        }
        case  18: {
          if ("layout/dialog_fileshare_show_file_details_0".equals(tag)) {
            // The dialog layout at index 18 is the only dialog_ layout in the table. Its binding
            // is built the same way as the activity and fragment layouts.
            return new FileDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fileshare_show_file_details is invalid. Received: " + tag);
        }
        case  19: {
          if ("layout/fragment_fileshare_download_0".equals(tag)) {
            return new FileDownloadBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_fileshare_download is invalid. Received: " + tag);
        }
        case  20: {
          if ("layout/fragment_fileshare_upload_0".equals(tag)) {
            return new FileUploadBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_fileshare_upload is invalid. Received: " + tag);
        }
        case  21: {
          if ("layout/item_fileshare_backup_failed_0".equals(tag)) {
            return new ItemFileshareBackupFailedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_fileshare_backup_failed is invalid. Received: " + tag);
        }
        case  22: {
          if ("layout/item_fileshare_backup_finished_0".equals(tag)) {
            return new ItemFileshareBackupFinishedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_fileshare_backup_finished is invalid. Received: " + tag);
        }
        case  23: {
          if ("layout/item_fileshare_download_current_0".equals(tag)) {
            // Index 23, item_fileshare_download_current, produces an UploadCurrentBinding. Index
            // 24, item_fileshare_download_failed, produces an UploadFailedItemBindingImpl.
            return new UploadCurrentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_fileshare_download_current is invalid. Received: " + tag);
        }
        case  24: {
          if ("layout/item_fileshare_download_failed_0".equals(tag)) {
            return new UploadFailedItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_fileshare_download_failed is invalid. Received: " + tag);
        }
        case  25: {
          if ("layout/item_fileshare_download_finished_0".equals(tag)) {
            return new ItemFileshareDownloadFinishedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_fileshare_download_finished is invalid. Received: " + tag);
        }
        case  26: {
          if ("layout/item_fileshare_download_group_0".equals(tag)) {
            return new ItemFileshareDownloadGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_fileshare_download_group is invalid. Received: " + tag);
        }
        case  27: {
          if ("layout/item_fileshare_drop_cover_0".equals(tag)) {
            // The drop-cover item layout at index 27 is bound by FolderItemBindingImpl.
            return new FolderItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_fileshare_drop_cover is invalid. Received: " + tag);
        }
        case  28: {
          if ("layout/item_fileshare_file_0".equals(tag)) {
            // The item_ layouts at indices 28, 29, 31 and 35 each map to a different numbered
            // FileItemBinding class (2, 3, 5 and 6). Each case must keep its own class.
            return new FileItemBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for item_fileshare_file is invalid. Received: " + tag);
        }
        case  29: {
          if ("layout/item_fileshare_file_select_0".equals(tag)) {
            return new FileItemBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for item_fileshare_file_select is invalid. Received: " + tag);
        }
        case  30: {
          if ("layout/item_fileshare_file_tile_style_0".equals(tag)) {
            return new ItemFileshareFileTileStyleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_fileshare_file_tile_style is invalid. Received: " + tag);
        }
        case  31: {
          if ("layout/item_fileshare_local_file_0".equals(tag)) {
            return new FileItemBinding5(component, view);
          }
          throw new IllegalArgumentException("The tag for item_fileshare_local_file is invalid. Received: " + tag);
        }
        case  32: {
          if ("layout/item_fileshare_photo_select_0".equals(tag)) {
            return new PhotoChildItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_fileshare_photo_select is invalid. Received: " + tag);
        }
        case  33: {
          if ("layout/item_fileshare_select_usb_device_0".equals(tag)) {
            return new ItemFileshareSelectUsbDeviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_fileshare_select_usb_device is invalid. Received: " + tag);
        }
        case  34: {
          if ("layout/item_fileshare_single_text_0".equals(tag)) {
            return new ItemFileshareSingleTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_fileshare_single_text is invalid. Received: " + tag);
        }
        case  35: {
          if ("layout/item_fileshare_single_type_file_0".equals(tag)) {
            return new FileItemBinding6(component, view);
          }
          throw new IllegalArgumentException("The tag for item_fileshare_single_type_file is invalid. Received: " + tag);
        }
        case  36: {
          if ("layout/item_fileshare_single_type_file_info_0".equals(tag)) {
            return new TextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_fileshare_single_type_file_info is invalid. Received: " + tag);
        }
        case  37: {
          if ("layout/item_fileshare_single_type_file_tile_style_0".equals(tag)) {
            // The single-type tile-style item at index 37 uses FileItemBindingImpl. It is distinct
            // from ItemFileshareFileTileStyleBindingImpl at index 30.
            return new FileItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_fileshare_single_type_file_tile_style is invalid. Received: " + tag);
        }
        case  38: {
          if ("layout/item_fileshare_upload_backup_0".equals(tag)) {
            return new ItemFileshareUploadBackupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_fileshare_upload_backup is invalid. Received: " + tag);
        }
        case  39: {
          if ("layout/view_fileshare_delete_bottom_window_0".equals(tag)) {
            return new ViewFileshareDeleteBottomWindowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_fileshare_delete_bottom_window is invalid. Received: " + tag);
        }
        case  40: {
          if ("layout/view_fileshare_document_video_audio_titlebar_0".equals(tag)) {
            // The titlebar layouts at indices 40 to 43 are bound like the full-screen layouts,
            // each with its own class chosen here.
            return new SingleTypeFileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_fileshare_document_video_audio_titlebar is invalid. Received: " + tag);
        }
        case  41: {
          if ("layout/view_fileshare_file_new_folder_titlebar_0".equals(tag)) {
            return new NewFolderBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for view_fileshare_file_new_folder_titlebar is invalid. Received: " + tag);
        }
        case  42: {
          if ("layout/view_fileshare_file_second_dirs_titlebar_0".equals(tag)) {
            return new FileSecondDirsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_fileshare_file_second_dirs_titlebar is invalid. Received: " + tag);
        }
        case  43: {
          if ("layout/view_fileshare_privacy_space_titlebar_0".equals(tag)) {
            // This is the last case. Any index above 43 would skip the whole switch and reach the
            // final return null.
            return new PrivacySpaceAndCollectedListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_fileshare_privacy_space_titlebar is invalid. Received: " + tag);
        }
      }
    }
    // This is reached only when layoutIdToIndex has no entry for layoutId. A known layout always
    // either returns a binding or throws inside its case.
    return null;
  }

  /**
   * This is the multi-root-view variant. It validates the arguments the same way as the
   * single-view method, but none of its branches builds a binding, so it ends at null for every
   * input that does not throw.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup, which also keeps views[0] below from
    // going out of bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same index translation as the single-view method. Unknown layouts give 0 and skip the
    // tag check.
    int localizedLayoutId = layoutIdToIndex.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. The other roots in the array are not inspected.
      final Object tag = views[0].getTag();
      // For a layout of this module, a first view without a tag throws, as in the single-view
      // method.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Known layouts with a tag and unknown layouts both arrive here and get null.
    return null;
  }

  /**
   * Reverses the tag check: it turns a tag string such as "layout/item_fileshare_file_0" into
   * R.layout.item_fileshare_file. It returns 0 both for a null tag and for a tag not in the map,
   * so callers cannot tell those two apart.
   */
  @Override
  public int getLayoutId(String tag) {
    // The null check comes first so that a null tag returns 0 without ever reaching the map.
    if (tag == null) {
      return 0;
    }
    // The map holds boxed Integers, and get gives null for an unknown tag. The null is checked
    // before unboxing, because unboxing a null would throw a NullPointerException.
    Integer tmpVal = LayoutTagToIdMap.tagToLayoutId.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up the property name for a binding id. For example, 0 gives "_all", 41 gives "listener"
   * and 78 gives "viewModel". An id outside 0 to 79 gets null, because SparseArray.get returns
   * null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = BindingIdNames.brIdToName.get(localId);
    return tmpVal;
  }

  /**
   * Holds the binding-id-to-name table that convertBrIdToString uses. It is public and static, so
   * other code can read the same table directly.
   */
  public static class BindingIdNames {
    /**
     * The initial capacity of 80 equals the number of entries, ids 0 through 79.
     */
    public static final SparseArray<String> brIdToName = new SparseArray<String>(80);
    static {
      // Ids are consecutive from 0, and the names after "_all" are in ascending alphabetical
      // order. Names that differ only in case or underscores, such as fileUrl and file_url or
      // shareTime and share_time, are separate entries with separate ids.
      brIdToName.put(0, "_all");
      brIdToName.put(1, "admin");
      brIdToName.put(2, "available");
      brIdToName.put(3, "backedUp");
      brIdToName.put(4, "can_download");
      brIdToName.put(5, "check");
      brIdToName.put(6, "childListener");
      brIdToName.put(7, "childViewListener");
      brIdToName.put(8, "compressed");
      brIdToName.put(9, "count");
      brIdToName.put(10, "coverPath");
      brIdToName.put(11, "deleted");
      brIdToName.put(12, "dirName");
      brIdToName.put(13, "dirPath");
      brIdToName.put(14, "dns1");
      brIdToName.put(15, "dns2");
      brIdToName.put(16, "download_url");
      brIdToName.put(17, "favorite");
      brIdToName.put(18, "file");
      brIdToName.put(19, "fileCreateTime");
      brIdToName.put(20, "fileIcon");
      brIdToName.put(21, "fileName");
      brIdToName.put(22, "fileSize");
      brIdToName.put(23, "fileTypeIcon");
      brIdToName.put(24, "fileUrl");
      brIdToName.put(25, "file_url");
      brIdToName.put(26, "fileid");
      brIdToName.put(27, "filename");
      brIdToName.put(28, "gateway");
      brIdToName.put(29, "id");
      brIdToName.put(30, "ifBindQq");
      brIdToName.put(31, "ifBindSina");
      brIdToName.put(32, "ifBindWx");
      brIdToName.put(33, "image");
      brIdToName.put(34, "imgPath");
      brIdToName.put(35, "ipaddr");
      brIdToName.put(36, "isAdmin");
      brIdToName.put(37, "isExpired");
      brIdToName.put(38, "isFolder");
      brIdToName.put(39, "iswifi");
      brIdToName.put(40, "item");
      brIdToName.put(41, "listener");
      brIdToName.put(42, "longListener");
      brIdToName.put(43, "mask");
      brIdToName.put(44, "memberType");
      brIdToName.put(45, "mimetype");
      brIdToName.put(46, "mobile");
      brIdToName.put(47, "mtime");
      brIdToName.put(48, "multiple_file");
      brIdToName.put(49, "name");
      brIdToName.put(50, "nickname");
      brIdToName.put(51, "owned");
      brIdToName.put(52, "path");
      brIdToName.put(53, "portrait");
      brIdToName.put(54, "readonly");
      brIdToName.put(55, "selected");
      brIdToName.put(56, "selectedHandler");
      brIdToName.put(57, "servicePhone");
      brIdToName.put(58, "shareId");
      brIdToName.put(59, "shareTime");
      brIdToName.put(60, "share_time");
      brIdToName.put(61, "share_v2");
      brIdToName.put(62, "sharer");
      brIdToName.put(63, "sharerAvatar");
      brIdToName.put(64, "size");
      brIdToName.put(65, "status");
      brIdToName.put(66, "thumbnail");
      brIdToName.put(67, "thumbs");
      brIdToName.put(68, "time");
      brIdToName.put(69, "timeAndSize");
      brIdToName.put(70, "timezone");
      brIdToName.put(71, "type");
      brIdToName.put(72, "usbFileTypeIcon");
      brIdToName.put(73, "usbName");
      brIdToName.put(74, "usbTimeAndSize");
      brIdToName.put(75, "usb_v2");
      brIdToName.put(76, "used");
      brIdToName.put(77, "video");
      brIdToName.put(78, "viewModel");
      // 79 is the highest id. convertBrIdToString gives null for anything above it.
      brIdToName.put(79, "wifiname");
    }
  }

  /**
   * Tag-to-layout table used by getLayoutId. Its keys must be character-for-character the same
   * strings that getDataBinder compares against. If a tag changes here but not there, or the other
   * way round, getLayoutId and getDataBinder stop agreeing on that layout.
   */
  public static class LayoutTagToIdMap{
    /**
     * 43 entries, one per layout in layoutIdToIndex. The capacity of 43 is only a HashMap sizing
     * hint, not a limit.
     */
    public static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(43);

    static {
      // Each key follows the form "layout/" plus the layout name plus "_0", and each value is that
      // layout's R.layout id. Following the value through layoutIdToIndex gives back the case that
      // accepts this same tag.
      tagToLayoutId.put("layout/activity_fileshare_album_backup_transfer_0", R.layout.activity_fileshare_album_backup_transfer);
      tagToLayoutId.put("layout/activity_fileshare_file_new_folder_0", R.layout.activity_fileshare_file_new_folder);
      tagToLayoutId.put("layout/activity_fileshare_file_second_dirs_0", R.layout.activity_fileshare_file_second_dirs);
      tagToLayoutId.put("layout/activity_fileshare_file_select_dirs_0", R.layout.activity_fileshare_file_select_dirs);
      tagToLayoutId.put("layout/activity_fileshare_file_select_root_dirs_0", R.layout.activity_fileshare_file_select_root_dirs);
      tagToLayoutId.put("layout/activity_fileshare_file_select_usb_root_dirs_0", R.layout.activity_fileshare_file_select_usb_root_dirs);
      tagToLayoutId.put("layout/activity_fileshare_local_file_upload_0", R.layout.activity_fileshare_local_file_upload);
      tagToLayoutId.put("layout/activity_fileshare_local_storage_file_upload_0", R.layout.activity_fileshare_local_storage_file_upload);
      tagToLayoutId.put("layout/activity_fileshare_photo_detail_0", R.layout.activity_fileshare_photo_detail);
      tagToLayoutId.put("layout/activity_fileshare_photo_video_upload_0", R.layout.activity_fileshare_photo_video_upload);
      tagToLayoutId.put("layout/activity_fileshare_privacy_file_and_collected_list_0", R.layout.activity_fileshare_privacy_file_and_collected_list);
      tagToLayoutId.put("layout/activity_fileshare_privacy_space_file_0", R.layout.activity_fileshare_privacy_space_file);
      tagToLayoutId.put("layout/activity_fileshare_single_type_file_0", R.layout.activity_fileshare_single_type_file);
      tagToLayoutId.put("layout/activity_fileshare_single_type_file_info_0", R.layout.activity_fileshare_single_type_file_info);
      tagToLayoutId.put("layout/activity_fileshare_transfer_list_0", R.layout.activity_fileshare_transfer_list);
      tagToLayoutId.put("layout/activity_fileshare_usb_transfer_list_0", R.layout.activity_fileshare_usb_transfer_list);
      tagToLayoutId.put("layout/activity_single_type_file_loading_0", R.layout.activity_single_type_file_loading);
      tagToLayoutId.put("layout/dialog_fileshare_show_file_details_0", R.layout.dialog_fileshare_show_file_details);
      tagToLayoutId.put("layout/fragment_fileshare_download_0", R.layout.fragment_fileshare_download);
      tagToLayoutId.put("layout/fragment_fileshare_upload_0", R.layout.fragment_fileshare_upload);
      tagToLayoutId.put("layout/item_fileshare_backup_failed_0", R.layout.item_fileshare_backup_failed);
      tagToLayoutId.put("layout/item_fileshare_backup_finished_0", R.layout.item_fileshare_backup_finished);
      tagToLayoutId.put("layout/item_fileshare_download_current_0", R.layout.item_fileshare_download_current);
      tagToLayoutId.put("layout/item_fileshare_download_failed_0", R.layout.item_fileshare_download_failed);
      tagToLayoutId.put("layout/item_fileshare_download_finished_0", R.layout.item_fileshare_download_finished);
      tagToLayoutId.put("layout/item_fileshare_download_group_0", R.layout.item_fileshare_download_group);
      tagToLayoutId.put("layout/item_fileshare_drop_cover_0", R.layout.item_fileshare_drop_cover);
      tagToLayoutId.put("layout/item_fileshare_file_0", R.layout.item_fileshare_file);
      tagToLayoutId.put("layout/item_fileshare_file_select_0", R.layout.item_fileshare_file_select);
      tagToLayoutId.put("layout/item_fileshare_file_tile_style_0", R.layout.item_fileshare_file_tile_style);
      tagToLayoutId.put("layout/item_fileshare_local_file_0", R.layout.item_fileshare_local_file);
      tagToLayoutId.put("layout/item_fileshare_photo_select_0", R.layout.item_fileshare_photo_select);
      tagToLayoutId.put("layout/item_fileshare_select_usb_device_0", R.layout.item_fileshare_select_usb_device);
      tagToLayoutId.put("layout/item_fileshare_single_text_0", R.layout.item_fileshare_single_text);
      tagToLayoutId.put("layout/item_fileshare_single_type_file_0", R.layout.item_fileshare_single_type_file);
      tagToLayoutId.put("layout/item_fileshare_single_type_file_info_0", R.layout.item_fileshare_single_type_file_info);
      tagToLayoutId.put("layout/item_fileshare_single_type_file_tile_style_0", R.layout.item_fileshare_single_type_file_tile_style);
      tagToLayoutId.put("layout/item_fileshare_upload_backup_0", R.layout.item_fileshare_upload_backup);
      tagToLayoutId.put("layout/view_fileshare_delete_bottom_window_0", R.layout.view_fileshare_delete_bottom_window);
      tagToLayoutId.put("layout/view_fileshare_document_video_audio_titlebar_0", R.layout.view_fileshare_document_video_audio_titlebar);
      tagToLayoutId.put("layout/view_fileshare_file_new_folder_titlebar_0", R.layout.view_fileshare_file_new_folder_titlebar);
      tagToLayoutId.put("layout/view_fileshare_file_second_dirs_titlebar_0", R.layout.view_fileshare_file_second_dirs_titlebar);
      // The entry order here follows layoutIdToIndex, though a HashMap keeps no order and lookups
      // do not depend on it.
      tagToLayoutId.put("layout/view_fileshare_privacy_space_titlebar_0", R.layout.view_fileshare_privacy_space_titlebar);
    }
  }
}
