/*
 * Filters and groups a cached list of WeChat files for display, tracks how many are selected, and
 * starts upload tasks for the selected ones. onCreate reads the list from the disk cache under
 * "weChatFileList". WeChatFilesViewModel writes that entry after its scan, so the list holds data
 * only once a scan has been cached. groupFilesByType turns the list into date groups for an
 * expandable list, and updateSelectedCount and uploadSelectedFiles walk the same
 * ExpandableDataProvider. An upload runs a chain of checks and may show a non-Wi-Fi dialog, whose
 * answer arrives in onSureHandler or onCancelHandler; otherwise it creates tasks off the main
 * thread and leaves the screen.
 */
package com.lorvito.home.viewmodel;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.text.TextUtils;
import android.view.View;

import app.cache.CacheManager;
import app.utils.AppUtils;
import app.eventbus.BusRegistry;
import app.eventbus.Event;
import com.alibaba.android.arouter.launcher.ARouter;
import app.net.UserSettings;
import app.util.CommonUtils;

import com.google.gson.reflect.TypeToken;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.schedulers.Schedulers;

import com.lorvito.aop.singleclick.SingleClick;
import com.lorvito.aptapi.cacheable.Cacheable;
import com.lorvito.fileshare.model.WeChatFileChildBean;
import com.lorvito.fileshare.model.WeChatFileGroupBean;
import com.lorvito.home.R;
import com.lorvito.library.viewmodel.BaseRefreshRecyclerViewModel;
import com.lorvito.library.viewmodel.BgLoadingSureCancelDialogViewModel;
import com.lorvito.library.widget.advrecyclerview.expandable.ExpandableDataProvider;
import com.lorvito.updownload.UpDownloadManager;
import com.lorvito.updownload.core.upload.UploadType;
import com.lorvito.utils.FileUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

public class WeChatFilesChildViewModel extends BaseRefreshRecyclerViewModel {

    public static final String TAG = WeChatFilesChildViewModel.class.getSimpleName();

    /**
     * Number of selected files, set by updateSelectedCount; uploadSelectedFiles reads it for the
     * 2000-file limit and the task-overflow check, so it must be updated before an upload starts.
     */
    public final ObservableField<Integer> selectedCount = new ObservableField<>(0);
    public final ObservableField<String> remotePath = new ObservableField<>(
            AppUtils.appendToString(AppUtils.startBuilder("/remote.php/dav/files/"), "/"));
    /**
     * Empty means upload to the cloud path; a non-empty value switches every task to the USB
     * upload type and is added as a query parameter on each remote path.
     */
    public final ObservableField<String> usbPath = new ObservableField<>("");

    /**
     * Read from the disk cache in onCreate; groupFilesByType filters this list but never changes
     * it.
     */
    public List<WeChatFileChildBean> fileList;
    /**
     * Mirrors the answer to the non-Wi-Fi dialog: true after the sure button, false after cancel.
     */
    public final ObservableBoolean unwifiUploadAllowed = new ObservableBoolean();
    public final ObservableBoolean loadingVisible = new ObservableBoolean(false);

    @Override
    public void onCreate() {
        super.onCreate();

        Type type = new TypeToken<List<WeChatFileChildBean>>() {
        }.getType();
        // The TypeToken keeps the generic element type, so the cache can rebuild a List of
        // WeChatFileChildBean rather than raw objects.
        fileList = (List<WeChatFileChildBean>) CacheManager.getInstance().getObjectOfType(Cacheable.CACHETYPE.DISK, "weChatFileList", type);
    }

    /**
     * 文件类型 ：全部 1 ，图片 2，视频 3， 其他 4
     */
    public LinkedHashMap<WeChatFileGroupBean, List<WeChatFileChildBean>> groupFilesByType(int type) {

        showLoading();

        //过滤
        ArrayList<WeChatFileChildBean> rawFileList = new ArrayList<>();
        if (!this.fileList.isEmpty()) {
            // Each case copies matching files into rawFileList; an unknown type matches nothing,
            // so the empty state is shown and an empty map is returned.
            switch (type) {
                case 1:
                    rawFileList.addAll(this.fileList);
                    break;
                case 2:
                    for (WeChatFileChildBean childBean : this.fileList) {
                        if (childBean.isImage()) {
                            rawFileList.add(childBean);
                        }
                    }
                    break;
                case 3:
                    for (WeChatFileChildBean childBean : this.fileList) {
                        if (FileUtils.isVideo(childBean.getPath())) {
                            rawFileList.add(childBean);
                        }
                    }
                    break;
                case 4:
                    for (WeChatFileChildBean childBean : this.fileList) {
                        // Type 4 takes only what neither the image test nor the video test
                        // accepts, so types 2, 3 and 4 together reach every file.
                        if (!childBean.isImage() && !FileUtils.isVideo(childBean.getPath())) {
                            rawFileList.add(childBean);
                        }
                    }
                    break;
                default:
                    break;
            }
        }

        // Clears the loading state shown at the start of the method before the empty state is
        // chosen, on every path.
        dismissAll();

        if (rawFileList.isEmpty()) {
            showEmpty(R.string.fileshare_file_not_local_file_tips, R.drawable.home_no_backup);
        }

        if (rawFileList.isEmpty()) {
            return new LinkedHashMap<>();
        }

        // Groups by date string in order of first appearance. A group starts as an immutable
        // singletonList and is copied into an ArrayList when a second file with that date arrives.
        // Example: dates A, B, A give A → [file1, file3] and B → [file2].
        LinkedHashMap<String, List<WeChatFileChildBean>> groupedMapBy = new LinkedHashMap<>();
        for (WeChatFileChildBean bean : rawFileList) {
            if (!groupedMapBy.containsKey(bean.getDateTaken())) {
                groupedMapBy.put(bean.getDateTaken(), Collections.singletonList(bean));
            } else {
                List<WeChatFileChildBean> subGroup = new ArrayList<>(groupedMapBy.get(bean.getDateTaken()));
                subGroup.add(bean);
                groupedMapBy.put(bean.getDateTaken(), subGroup);
            }
        }
        Iterator<String> iterator = groupedMapBy.keySet().iterator();
        LinkedHashMap<WeChatFileGroupBean, List<WeChatFileChildBean>> groupedMap = new LinkedHashMap<>();
        // Group ids run from 0 in the same first-appearance order, so in the example A gets id 0
        // and B gets id 1.
        int groupId = 0;
        while (iterator.hasNext()) {
            String next = iterator.next();
            WeChatFileGroupBean group = new WeChatFileGroupBean();
            group.setGroupId(groupId);
            group.setDateTaken(next);
            groupedMap.put(group, groupedMapBy.get(next));
            groupId++;
        }

        return groupedMap;
    }

    @Override
    public void refresh() {
    }

    @Override
    public void loadMore() {
    }

    @Override
    public int getItemLayoutRes(int viewType) {
        return 0;
    }

    @Override
    public int getItemVariableId(int viewType) {
        return 0;
    }

    @Override
    public int getItemClickVariableId() {
        return 0;
    }

    @Override
    public void onItemClickHandler(View view, Object item) {
    }

    /**
     * Sure on the non-Wi-Fi dialog stores the mobile-data flag in shared preferences and announces
     * it on the event bus. The upload is not restarted here, but the next uploadSelectedFiles call
     * passes that check because the stored flag is now true.
     */
    @Override
    public void onSureHandler(int requestCode) {
        super.onSureHandler(requestCode);

        CacheManager.getInstance().putBoolean(Cacheable.CACHETYPE.SHARE_PREFS, "app_unwifi_updownload", true);
        BusRegistry.InstanceHolder.instance.post(new Event("from_user_unwifi_updownload_change_to_all"));
        unwifiUploadAllowed.set(true);
    }

    @Override
    public void onCancelHandler(int requestCode) {
        super.onCancelHandler(requestCode);

        // Cancel leaves the stored preference unchanged, so the dialog appears again on the next
        // upload off Wi-Fi.
        unwifiUploadAllowed.set(false);
    }

    /**
     * Counts selected children across all groups of the provider and publishes the total; with no
     * groups or no selection the count is 0.
     */
    public void updateSelectedCount(ExpandableDataProvider<WeChatFileGroupBean, WeChatFileChildBean> data) {
        int mSelectedFileCount = 0;
        for (int i = 0; i < data.getGroupCount(); i++) {
            for (WeChatFileChildBean weChatFileChildBean : data.getChildItems(i)) {
                if (weChatFileChildBean.isSelected()) {
                    mSelectedFileCount++;
                }
            }
        }
        selectedCount.set(mSelectedFileCount);
    }

    @SingleClick
    public void onUploadClick(View view) {
        // Builds a WeChatFilesChildSelectCommand from this view model and the clicked view and
        // runs it at once.
        new app.home.handlers.WeChatFilesChildSelectCommand(new Object[] {this, view, null}).run(null);
    }

    @SuppressLint("CheckResult")
    public void uploadSelectedFiles(ExpandableDataProvider<WeChatFileGroupBean, WeChatFileChildBean> data) {

        // Both paths are read once here, so the background loop and the result handler use the
        // same values even if the fields change during the upload.
        String baseRemotePath = remotePath.get();
        String usbPathValue = usbPath.get();

        // The checks run in a fixed order, and each stops the upload with its own message: VIP
        // expired, then mobile network without the stored flag, then more than 2000 selected, then
        // too many current tasks, then any file over the size limit.
        if (UpDownloadManager.getInstance().isVipExpired()) {
            showToast(R.string.file_home_vip_expired);
            return;
        }

        // Off Wi-Fi and without the stored flag, a dialog asks first; its answer is handled in
        // onSureHandler and onCancelHandler.
        if (!CacheManager.getInstance().getBoolean(Cacheable.CACHETYPE.SHARE_PREFS, "app_unwifi_updownload") &&
                !CommonUtils.isWifiConnected(getAppContext())) {
            BgLoadingSureCancelDialogViewModel.DialogParams tipsDialogParams = new BgLoadingSureCancelDialogViewModel.DialogParams();
            tipsDialogParams.titleTxt = getString(R.string.sweet_tips);
            tipsDialogParams.msgTxt = getString(R.string.un_wifi_state);
            tipsDialogParams.sureTxt = getString(R.string.yes);
            tipsDialogParams.cancelTxt = getString(R.string.no);
            showDialog(tipsDialogParams);
            return;
        }

        if (selectedCount.get() > 2000) {
            showToast(R.string.file_home_task_exceed_size_limit);
            return;
        }

        // Uses the same upload type the tasks will get (USB when usbPathValue is set, cloud
        // otherwise), with the selected count as the number of new tasks.
        if (UpDownloadManager.getInstance()
                .isUploadTasksOverFlow(!TextUtils.isEmpty(usbPathValue) ? UploadType.MOBILE_OR_CLOUD_2_USB : UploadType.MOBILE_2_CLOUD, selectedCount.get())) {
            showToast(R.string.file_home_upload_file_current_tasks_overflow);
            return;
        }

        int groupCount = data.getGroupCount();
        long maxUploadSize = UserSettings.getInstance().getMaxUploadSize();
        for (int i = 0; i < groupCount; i++) {
            for (WeChatFileChildBean weChatFileChildBean : data.getChildItems(i)) {
                if (weChatFileChildBean.isSelected()) {
                    // 添加限制,判断上传文件是否大于maxSize
                    if (weChatFileChildBean.getSize() >= maxUploadSize && maxUploadSize > 0) {
                        showToast(R.string.file_home_upload_file_exceed_limit_size);
                        return;
                    }
                }
            }
        }

        showLoadingDialog(R.string.fileshare_file_processing);

        Observable//
                .create(new ObservableOnSubscribe<Boolean>() {
                    @Override
                    public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
                        // Runs on an IO thread and creates one upload task per selected file,
                        // walking the groups in the same order as the size check.
                        for (int i = 0; i < groupCount; i++) {
                            for (WeChatFileChildBean weChatFileChildBean : data.getChildItems(i)) {
                                if (weChatFileChildBean.isSelected()) {
                                    // The target is the encoded file name joined to the base
                                    // remote path. With a USB path set, "?use_usb=" and that path
                                    // are appended; for example, USB path /u gives the joined path
                                    // followed by ?use_usb=/u.
                                    String flag = CommonUtils.encodeUrlComponent(weChatFileChildBean.getName());

                                    flag = CommonUtils.joinPath(baseRemotePath, flag);

                                    // A file whose target comes out empty is skipped, with no task
                                    // and no message.
                                    if (TextUtils.isEmpty(flag)) {
                                        continue;
                                    }

                                    if (!TextUtils.isEmpty(usbPathValue)) {
                                        flag = AppUtils.joinToBuilder(flag, "?use_usb=").append(usbPathValue).toString();
                                    }

                                    UpDownloadManager.getInstance()
                                            .createAndStartUploadTask(flag,
                                                    weChatFileChildBean.getPath(),
                                                    weChatFileChildBean.getName(),
                                                    weChatFileChildBean.getSize(),
                                                    String.valueOf(weChatFileChildBean.getId()),
                                                    !TextUtils.isEmpty(usbPathValue) ? UploadType.MOBILE_OR_CLOUD_2_USB
                                                            : UploadType.MOBILE_2_CLOUD);
                                }
                            }
                        }
                        // Emitted once after the loop; the success handler relies on it to
                        // navigate away.
                        AppUtils.emitBoolean(true, emitter);
                    }
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEventDestroy())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean s) throws Exception {
                        // On the main thread: opens the transfer list with type 1 for cloud
                        // uploads, or the USB transfer list with request code 999, then sets
                        // result 4608 and closes this screen.
                        dismissLoadingDialog();
                        if (TextUtils.isEmpty(usbPathValue)) {
                            AppUtils.navigation("/fileshare/file_transfer_list", "type", 1);
                        } else {
                            ARouter.getInstance().build("/fileshare/usb_transfer_list").navigation(getCurrentActivity(), 999);
                        }
                        Intent intent = new Intent();
                        setResult(4608, intent);
                        finish();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // On failure only the loading dialog is closed; no task is cancelled here
                        // and the screen stays open.
                        dismissLoadingDialog();
                    }
                });
    }
}
