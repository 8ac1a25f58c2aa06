/*
 * Provides the data-binding lookup tables for the com.lorvito.nextcloud.api module. It names two
 * dependency mappers, the database module's and the library's base adapters, and holds the same
 * id-to-name table as com.lorvito.nextcloud's mapper, filled at class initialisation. bindingIds
 * and LayoutIdMap are created empty. While they stay empty, binder lookups return null without
 * touching the view, and getLayoutId answers 0.
 */
package com.lorvito.nextcloud.api;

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
     * A local layout id counts as registered only when its stored value is above 0; absent ids
     * read as 0 from SparseIntArray.get.
     */
    public static final SparseIntArray bindingIds;

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Two entries, in this order: the database module's mapper, then the base adapters. Unlike
        // the app module's list, this one does not include a nextcloud.api mapper.
        List<DataBinderMapper> result = new ArrayList<>(2);
        result.add(new com.lorvito.database.DataBinderMapperImpl());
        result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Ids 0 to 62 resolve to their names, for example 22 to "id"; any other id gives null from
        // SparseArray.get.
        return BrIdNames.brNames.get(localId);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int localId) {
        // An unregistered id skips the tag test and returns null, even for a null view. A
        // registered id with an untagged view throws, and a tagged one still yields null.
        if (bindingIds.get(localId) > 0) {
            if (view.getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view, int localId) {
        // Checked first so that view[0] below cannot throw on a null or empty array.
        if (view == null || view.length == 0) {
            return null;
        }
        if (bindingIds.get(localId) > 0) {
            // Only the first view in the array has its tag checked.
            if (view[0].getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String key) {
        // A null key short-circuits to 0 before the map is consulted.
        if (key == null) {
            return 0;
        }
        Integer tmpVal = LayoutIdMap.layoutIds.get(key);
        // Guards against unboxing a null Integer; a key with no mapping, such as any key while the
        // map is empty, yields 0.
        return tmpVal == null ? 0 : tmpVal;
    }

    public static class LayoutIdMap {
        /**
         * Starts with capacity 0 and no entries.
         */
        public static final HashMap<String, Integer> layoutIds = new HashMap<>(0);
    }

    static {
        // Set in a static block because the final field must be assigned exactly once, when the
        // class is initialised.
        bindingIds = new SparseIntArray(0);
    }

    public static class BrIdNames {
        /**
         * Sized 63 for the consecutive ids 0 through 62 put below.
         */
        public static final SparseArray<String> brNames = new SparseArray<>(63);

        static {
            brNames.put(0, "_all");
            brNames.put(1, "admin");
            brNames.put(2, "available");
            brNames.put(3, "can_download");
            brNames.put(4, "check");
            brNames.put(5, "compressed");
            brNames.put(6, "deleted");
            brNames.put(7, "dns1");
            brNames.put(8, "dns2");
            brNames.put(9, "download_url");
            brNames.put(10, "favorite");
            brNames.put(11, "file");
            brNames.put(12, "fileCreateTime");
            brNames.put(13, "fileIcon");
            brNames.put(14, "fileName");
            brNames.put(15, "fileSize");
            brNames.put(16, "fileTypeIcon");
            brNames.put(17, "fileUrl");
            brNames.put(18, "file_url");
            brNames.put(19, "fileid");
            brNames.put(20, "filename");
            brNames.put(21, "gateway");
            brNames.put(22, "id");
            brNames.put(23, "ifBindQq");
            brNames.put(24, "ifBindSina");
            brNames.put(25, "ifBindWx");
            brNames.put(26, "ipaddr");
            brNames.put(27, "isAdmin");
            brNames.put(28, "isExpired");
            brNames.put(29, "isFolder");
            brNames.put(30, "iswifi");
            brNames.put(31, "mask");
            brNames.put(32, "mimetype");
            brNames.put(33, "mobile");
            brNames.put(34, "mtime");
            brNames.put(35, "multiple_file");
            brNames.put(36, "name");
            brNames.put(37, "nickname");
            brNames.put(38, "owned");
            brNames.put(39, "path");
            brNames.put(40, "portrait");
            brNames.put(41, "readonly");
            brNames.put(42, "selected");
            brNames.put(43, "selectedHandler");
            brNames.put(44, "servicePhone");
            brNames.put(45, "shareId");
            brNames.put(46, "shareTime");
            brNames.put(47, "share_time");
            brNames.put(48, "share_v2");
            brNames.put(49, "sharer");
            brNames.put(50, "sharerAvatar");
            brNames.put(51, "size");
            brNames.put(52, "status");
            brNames.put(53, "thumbnail");
            brNames.put(54, "thumbs");
            brNames.put(55, "time");
            brNames.put(56, "timeAndSize");
            brNames.put(57, "usbFileTypeIcon");
            brNames.put(58, "usbName");
            brNames.put(59, "usbTimeAndSize");
            brNames.put(60, "usb_v2");
            brNames.put(61, "used");
            brNames.put(62, "wifiname");
        }
    }
}
