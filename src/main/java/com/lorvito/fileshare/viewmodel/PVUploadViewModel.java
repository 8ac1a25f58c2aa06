/*
 * Backs the photo and video upload picker. loadPhotoGroups scans one local folder, keeps only
 * images or only videos according to videoMode, and groups the items by modification day into an
 * ordered map from group beans to child lists. The selection helpers walk an
 * ExpandableDataProvider of the same group and child types to count or detect selected children,
 * publishing the count through selectedCount. onCreate fills the storage usage fields from
 * deviceStatus, which PVUploadViewModel$$CACHE reads from the disk cache. onSureHandler records
 * the user's consent to transfer over non-Wi-Fi networks.
 */
package com.lorvito.fileshare.viewmodel;

import com.facebook.common.util.UriUtil;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.text.TextUtils;
import android.view.View;

import com.lorvito.aptapi.cacheable.Cacheable;
import com.lorvito.basebusinesslogic.api.model.DeviceStatusResp;
import com.lorvito.fileshare.R;
import com.lorvito.fileshare.model.fileupload.PVFolderBean;
import com.lorvito.fileshare.model.fileupload.PhotoChildBean;
import com.lorvito.fileshare.model.fileupload.PhotoGroupBean;
import com.lorvito.library.viewmodel.BgLoadingSureCancelDialogViewModel;
import com.lorvito.library.widget.advrecyclerview.expandable.ExpandableDataProvider;
import com.lorvito.utils.FileUtils;

import app.cache.CacheManager;
import app.util.CommonUtils;
import app.eventbus.BusRegistry;
import app.eventbus.Event;
import app.files.FileManager;
import sort.FileModifiedComparator;
import app.utils.AppUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

public class PVUploadViewModel extends BgLoadingSureCancelDialogViewModel {
    /**
     * Filled by PVUploadViewModel$$CACHE from the disk cache; onCreate skips the storage fields
     * while it is null.
     */
    public DeviceStatusResp deviceStatus;

    public final ObservableField<String> spaceTitle = new ObservableField<>(getString(R.string.fileshare_my_space));
    /**
     * When true, loadPhotoGroups keeps only video files and marks them as video; when false it
     * keeps only images.
     */
    public final ObservableBoolean videoMode = new ObservableBoolean();
    public final ObservableField<String> dirName = new ObservableField<>("");
    /**
     * 移动数据下传
     */
    public ObservableBoolean unwifiAllowed = new ObservableBoolean();
    /**
     * 全选
     */
    public ObservableBoolean selectAll = new ObservableBoolean();
    /**
     * 选中数目
     */
    public ObservableField<Integer> selectedCount = new ObservableField<>(0);

    public final ObservableField<String> usedSpace = new ObservableField<>("");
    public final ObservableField<String> totalSpace = new ObservableField<>("");
    public final ObservableField<Integer> usagePercent = new ObservableField<>(0);

    public final ObservableField<String> remotePath = new ObservableField<>(AppUtils.appendUserIdAndString(AppUtils.newStringBuilder("/remote.php/dav/files/"), "/"));
    /**
     * onCreate shows storage usage only while this is empty.
     */
    public String dirKey = "";
    public final ObservableBoolean unwifiUpDownloadAllowed = new ObservableBoolean();

    public PVUploadViewModel() {
    }

    /**
     * position must index folderList; an empty list returns an empty map before the index is read.
     * An empty map also comes back when the folder is missing, unreadable or empty, or has no
     * matching files.
     */
    public LinkedHashMap<PhotoGroupBean, List<PhotoChildBean>> loadPhotoGroups(List<PVFolderBean> folderList, int position) {
        if (folderList.isEmpty()) {
            return new LinkedHashMap<>();
        }

        FileManager fileManager = FileManager.getInstance();
        String dirPath = folderList.get(position).getDirPath();
        boolean isVideoMode = videoMode.get();
        System.currentTimeMillis();
        ArrayList<PhotoChildBean> photoList = new ArrayList<>();
        File dir = new File(dirPath);
        if (dir.exists() && dir.canRead()) {
            File[] files = dir.listFiles();
            if (files != null && files.length != 0) {
                // Sorting comes first, so both the childId order and the first-seen order of days,
                // which fixes group order, follow FileModifiedComparator.
                Arrays.sort(files, new FileModifiedComparator());
                int childId = 0;
                for (File file : files) {
                    if (FileUtils.isIgnoredFile(file)) {
                        continue;
                    }
                    String absolutePath = file.getAbsolutePath();
                    // This day string is also the grouping key below, so files modified on the
                    // same calendar day share one group.
                    String dateTaken = fileManager.formatDate(file.lastModified(), "yyyy-MM-dd");
                    PhotoChildBean photo;
                    if (isVideoMode) {
                        if (!FileUtils.isVideo(absolutePath)) {
                            continue;
                        }
                        photo = new PhotoChildBean();
                        // childId grows only for accepted files, including the ones skipped as
                        // ignored, so ids run 0, 1, 2 across the whole folder, not per group.
                        photo.setChildId(childId++);
                        photo.setPhotoName(file.getName());
                        photo.setDateTaken(dateTaken);
                        photo.setVideo(true);
                    } else {
                        if (!FileUtils.isImage(absolutePath)) {
                            continue;
                        }
                        photo = new PhotoChildBean();
                        photo.setChildId(childId++);
                        photo.setPhotoName(file.getName());
                        photo.setDateTaken(dateTaken);
                    }
                    photo.setPhotoUri(UriUtil.getUriForFile(file));
                    photo.setOriginPath(absolutePath);
                    photo.setFileSize(file.length());
                    photoList.add(photo);
                }
                System.currentTimeMillis();
            }
        }
        if (photoList.size() == 0) {
            return new LinkedHashMap<PhotoGroupBean, List<PhotoChildBean>>();
        }

        LinkedHashMap<String, List<PhotoChildBean>> groupHashMap = new LinkedHashMap<>();
        for (PhotoChildBean photo : photoList) {
            if (!groupHashMap.containsKey(photo.getDateTaken())) {
                // Arrays.asList gives a fixed-size list, so a second photo for the same day goes
                // into a fresh ArrayList copy that replaces the entry; adding to the stored list
                // directly would throw.
                groupHashMap.put(photo.getDateTaken(), Arrays.asList(photo));
            } else {
                ArrayList<PhotoChildBean> list = new ArrayList<>(groupHashMap.get(photo.getDateTaken()));
                list.add(photo);
                groupHashMap.put(photo.getDateTaken(), list);
            }
        }

        // Group ids follow the LinkedHashMap key order: for files on days A, A, B, A the map holds
        // A with three children as group 0 and B with one child as group 1.
        int groupId = 0;
        LinkedHashMap<PhotoGroupBean, List<PhotoChildBean>> listHashMap = new LinkedHashMap<>();
        for (Iterator<String> iterator = groupHashMap.keySet().iterator(); iterator.hasNext(); ) {
            String date = iterator.next();
            PhotoGroupBean bean = new PhotoGroupBean();
            bean.setGroupId(groupId++);
            bean.setDateTaken(date);
            listHashMap.put(bean, groupHashMap.get(date));
        }

        return listHashMap;
    }

    /**
     * 计算选中总个数
     */
    public void updateSelectedCount(ExpandableDataProvider<PhotoGroupBean, PhotoChildBean> dataProvider) {
        // Recounts every selected child across all groups, so selectedCount reflects the
        // provider's current flags rather than an incremental tally.
        int count = 0;
        for (int i = 0; i < dataProvider.getGroupCount(); i++) {
            List<PhotoChildBean> childItems = dataProvider.getChildItems(i);
            for (PhotoChildBean childItem : childItems) {
                if (childItem.isSelected()) {
                    count++;
                }
            }
        }
        selectedCount.set(count);
    }

    /**
     * Stops at the first selected child, so it does less work than updateSelectedCount when only
     * presence matters; it returns false for a provider with no groups.
     */
    public boolean hasSelectedItems(ExpandableDataProvider<PhotoGroupBean, PhotoChildBean> dataProvider) {
        int groupCount = dataProvider.getGroupCount();
        for (int i = 0; i < groupCount; i++) {
            List<PhotoChildBean> childItems = dataProvider.getChildItems(i);
            for (PhotoChildBean childItem : childItems) {
                if (childItem.isSelected()) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public void onSureHandler(int requestCode) {
        super.onSureHandler(requestCode);
        // The consent is written to shared preferences before the event is posted, so any receiver
        // that reads the preference on that event sees true.
        CacheManager.getInstance().putBoolean(Cacheable.CACHETYPE.SHARE_PREFS, "app_unwifi_updownload", true);
        BusRegistry.InstanceHolder.instance.post(new Event("from_user_unwifi_updownload_change_to_all"));
        unwifiUpDownloadAllowed.set(true);
    }

    @Override
    public void onBackClick(View view) {
        super.onBackClick(view);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Usage is shown only with a cached device status, an empty dirKey and non-empty hdd total
        // and used strings; those strings only gate the update, while the numbers come from
        // getQuota and getUsed.
        if (deviceStatus != null && TextUtils.isEmpty(dirKey)
                && !TextUtils.isEmpty(deviceStatus.getHdd_total())
                && !TextUtils.isEmpty(deviceStatus.getHdd_used())) {
            long total = deviceStatus.getQuota();
            long used = deviceStatus.getUsed();
            totalSpace.set(CommonUtils.formatFileSize(total));
            usedSpace.set(CommonUtils.formatFileSize(used));
            // Percent is computed in float and then truncated. For total 200 and used 50,
            // 100/200*50 = 25. For total 3 and used 1, 33.3 becomes 33. A total of 0 gives 0.
            usagePercent.set(total > 0 ? (int) ((100f / total) * used) : 0);
        }
    }
}
