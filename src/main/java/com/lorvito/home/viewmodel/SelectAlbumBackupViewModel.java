/*
 * Lets the user pick which local photo albums to back up, then turns the selected photos into
 * upload tasks on a queue. onCreate loads the album folders on an IO thread and hands them to a
 * consumer that fills the list. Checkbox and select-all clicks keep the per-item selected flags
 * and the selected count in step. backupSelectedAlbums gates on the mobile-data permission flag
 * and on having a selection. It then runs a subscriber that presumably calls startBackup, which
 * either reuses an existing non-WeChat queue or builds a new one before uploadToQueue creates,
 * persists and starts the tasks.
 */
package com.lorvito.home.viewmodel;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.view.View;
import android.widget.CheckBox;

import app.cache.CacheManager;

import com.lorvito.aop.singleclick.SingleClick;
import com.lorvito.aptapi.cacheable.Cacheable;
import com.lorvito.fileshare.R;
import com.lorvito.fileshare.model.fileupload.PVFolderBean;
import com.lorvito.fileshare.model.fileupload.PhotoChildBean;
import com.lorvito.library.viewmodel.BaseRecyclerViewModel;
import com.lorvito.library.viewmodel.BgLoadingSureCancelDialogViewModel;
import com.lorvito.updownload.OkUpload;
import com.lorvito.updownload.UpDownloadManager;
import com.lorvito.updownload.UploadSerialQueue;
import com.lorvito.updownload.UploadTask;
import com.lorvito.updownload.core.breakpoint.UploadBreakpointInfo;
import com.lorvito.updownload.core.breakpoint.UploadQueueInfo;
import com.lorvito.updownload.core.cause.EndCause;

import app.eventbus.BusRegistry;
import app.eventbus.Event;

import app.home.handlers.AlbumFolderLoader;
import app.home.handlers.SelectAlbumBackupConsumer;
import app.home.handlers.SelectAlbumBackupErrorConsumer;
import app.home.handlers.SelectAlbumBackupErrorHandler;
import app.home.handlers.SelectAlbumBackupSubscriber;
import app.home.handlers.SelectAlbumDismissConsumer;
import app.home.handlers.SelectAlbumErrorConsumer;
import app.home.handlers.SelectAlbumRemoveTasks;
import app.home.handlers.SelectAlbumUploadConsumer;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

import app.data.service.UserManager;
import app.util.CommonUtils;

import io.reactivex.Observable;

public class SelectAlbumBackupViewModel extends BaseRecyclerViewModel<PVFolderBean> {

    public static final String TAG = SelectAlbumBackupViewModel.class.getSimpleName();
    public final ObservableField<String> selectAllText = new ObservableField<>();
    public final ObservableBoolean isShowPhotoSelect = new ObservableBoolean();
    public final ObservableInt entryType = new ObservableInt(0);
    /**
     * Filled by the cache binder's constructor from the shared-preferences flag; uploadToQueue
     * inverts it into each task's wifiRequired setting.
     */
    public boolean autoBackUpUnWifi;
    /**
     * Observable copy of selectedCount for the layout; every path that changes selectedCount also
     * sets this afterwards.
     */
    public ObservableField<Integer> observableSelectedCount = new ObservableField<>(0);
    public boolean allSelected;
    /**
     * Kept incrementally: child clicks add or subtract one, and select-all resets it to 0 or to
     * items.size().
     */
    public int selectedCount = 0;
    /**
     * Loaded in onCreate from a per-user cache entry, deserialised as a list of strings.
     */
    public List<String> localSelectPaths;


    @Override
    public void onCreate() {
        super.onCreate();

        // An anonymous TypeToken subclass keeps the generic List<String> type at runtime, so the
        // cache can deserialise the stored value into a list of strings instead of a raw type.
        Type type = new com.google.gson.reflect.TypeToken<List<String>>() {
        }.getType();
        localSelectPaths = (List<String>) CacheManager.getInstance().getObjectOfType(Cacheable.CACHETYPE.SHARE_PREFS, "photo_backup_local_select_path",
                Cacheable.UNIQUE_KEY_TYPE.USER_ID, type);

        selectAllText.set(getString(com.lorvito.home.R.string.select_all_sure));
        showLoading();
        // The loader runs on an IO thread and results arrive on the main thread;
        // bindUntilEventDestroy disposes the chain when the view model is destroyed, so a late
        // load cannot touch a dead list.
        Observable.create(new AlbumFolderLoader(this))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .unsubscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .compose(bindUntilEventDestroy())
                .subscribe(new SelectAlbumBackupConsumer(this)
                        , new SelectAlbumErrorConsumer(this));

    }

    @Override
    public int getItemLayoutRes(int itemType) {
        return com.lorvito.home.R.layout.item_home_select_album_backup;
    }

    // data binding variable id of the item
    @Override
    public int getItemVariableId(int itemType) {
        return 58;
    }

    // data binding variable id of the item click listener
    @Override
    public int getItemClickVariableId() {
        return 60;
    }

    @Override
    public void onItemBindHandler(me.tatarka.bindingcollectionadapter2.ItemBinding itemBinding, int position, PVFolderBean item) {
        super.onItemBindHandler(itemBinding, position, item);
        // data binding variable id of the item child click listener
        itemBinding.bindExtra(10, onItemChildClickListener);
    }

    @Override
    public void onItemClickHandler(View v, PVFolderBean item) {
    }

    @Override
    public void onItemChildClickHandler(View v, PVFolderBean item) {
        super.onItemChildClickHandler(v, item);
        // Only CheckBox clicks change selection; other child views fall through after the base
        // handler.
        if (v instanceof CheckBox) {
            CheckBox checkBox = (CheckBox) v;
            int selectCount = 0;
            // Counts the selections as they stood before this click, since item.setSelected has
            // not yet been applied.
            for (int i = 0; i < items.size(); i++) {
                if (items.get(i).isSelected()) {
                    selectCount++;
                }
            }

            // at least one album has to stay selected
            if (1 == selectCount && !checkBox.isChecked()) {
                showToast(com.lorvito.home.R.string.home_select_album_backup_empty);
                // The item keeps selected=true, so re-binding this row puts the checkbox back to
                // checked and undoes the visual uncheck.
                adapter.notifyItemChanged(items.indexOf(item));
                return;
            }

            item.setSelected(checkBox.isChecked());

            // Example: with 3 albums selected, unchecking one leaves selectedCount at 2 and
            // checking one raises it to 4.
            selectedCount = item.isSelected() ? selectedCount + 1 : selectedCount - 1;
            observableSelectedCount.set(selectedCount);
        }
    }

    @Override
    public void onSureHandler(int code) {
        super.onSureHandler(code);
        CacheManager.getInstance().putBoolean(Cacheable.CACHETYPE.SHARE_PREFS, "albumAutoBackUpUnWifi", true);
        // The event tells other listeners that mobile-data backup has been switched on.
        BusRegistry.InstanceHolder.instance.post(new Event("from_home_album_unwifi_backup_update_to_others"));
        backupSelectedAlbums();
    }

    @Override
    public void onRightClick(View v) {
        // Toggles between selecting every album and clearing every album; the button text switches
        // to the label for the opposite action.
        allSelected = !allSelected;
        if (!allSelected) {
            selectAllText.set(getString(com.lorvito.home.R.string.select_all_sure));
            Iterator<PVFolderBean> iterator = items.iterator();
            while (iterator.hasNext()) {
                PVFolderBean on = iterator.next();
                on.setSelected(false);
                adapter.notifyDataSetChanged();
            }
            selectedCount = 0;
        } else {
            selectAllText.set(getString(com.lorvito.home.R.string.select_all_cancel));
            Iterator<PVFolderBean> iterator = items.iterator();
            while (iterator.hasNext()) {
                PVFolderBean on = iterator.next();
                on.setSelected(true);
                adapter.notifyDataSetChanged();
            }
            selectedCount = items.size();
        }

        observableSelectedCount.set(selectedCount);

    }

    @SingleClick
    public void onConfirmClick(View v) {
        backupSelectedAlbums();
    }

    /**
     * Used by both the confirm button and the dialog's yes answer. It stops early with a dialog
     * when off Wi-Fi without mobile-data permission, or with a toast when nothing is selected.
     * Otherwise it starts the backup work in the background, records the per-user auto-backup
     * flag, optionally opens the backup screen, and finishes this screen.
     */
    public final void backupSelectedAlbums() {

        // This read passes no unique key type, like the write in onSureHandler, so both use the
        // same key form.
        if (!CacheManager.getInstance().getBoolean(Cacheable.CACHETYPE.SHARE_PREFS, "albumAutoBackUpUnWifi")
                && !CommonUtils.isWifiConnected(getAppContext())){
            BgLoadingSureCancelDialogViewModel.DialogParams dialogParams = new BgLoadingSureCancelDialogViewModel.DialogParams();
            dialogParams.titleTxt = getString(R.string.sweet_tips);
            dialogParams.msgTxt = getString(com.lorvito.home.R.string.home_album_backup_auto_bck_unwifi_open);
            dialogParams.sureTxt = getString(R.string.yes);
            dialogParams.cancelTxt = getString(R.string.no);
            showDialog(dialogParams);
            return;
        }

        // This local shadows the field, and the loop breaks at the first hit, so it only tells
        // whether any album is selected (0 or 1), never how many.
        int selectedCount = 0;
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).isSelected()) {
                selectedCount++;
                break;
            }
        }
        if (selectedCount == 0) {
            showToast(com.lorvito.home.R.string.home_select_album_backup_empty);
            return;
        }
        showLoadingDialog();
        // The loading dialog shown above is presumably closed by SelectAlbumDismissConsumer on
        // success and by SelectAlbumBackupErrorConsumer on failure.
        Observable.create(new SelectAlbumBackupSubscriber(this))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .unsubscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new SelectAlbumDismissConsumer(this)
                        , new SelectAlbumBackupErrorConsumer(this));

        // Unlike the mobile-data flag, this one is stored per user id and defaults to false when
        // absent.
        if (!CacheManager.getInstance().getBoolean(Cacheable.CACHETYPE.SHARE_PREFS, "albumAutoBackUp",
                Cacheable.UNIQUE_KEY_TYPE.USER_ID, false)) {
            CacheManager.getInstance().putBoolean(Cacheable.CACHETYPE.SHARE_PREFS, "albumAutoBackUp",
                    Cacheable.UNIQUE_KEY_TYPE.USER_ID, true);
        }

        // Entry type 1 sends the user on to the album-backup screen, with an extra marking that
        // they came from selection.
        if (1 == entryType.get()) {
            com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/home/home_album_backup")
                    .withBoolean("home_album_backup_is_select_enter", true)
                    .navigation();
        }

        finish();
    }

    /**
     * Does nothing when photos is null or empty. An existing queue that is still backing up has
     * those tasks removed first, and the upload continues in SelectAlbumUploadConsumer. An idle
     * existing queue is appended to directly, and with no matching queue a fresh one is built,
     * with totalSize as its starting file size.
     */
    public static void startBackup(SelectAlbumBackupViewModel model, List<PhotoChildBean> photos, String queueName, long totalSize) {
        UploadQueueInfo queueInfo = null;
        if (photos != null && !photos.isEmpty()) {
            List<UploadQueueInfo> queueUploadInfos = UpDownloadManager.getInstance().getQueueUploadInfos();
            // the album queue is the first one that does not upload to the WeChat folder
            for (UploadQueueInfo info : queueUploadInfos) {
                // Queues whose target directory ends in /WeChat are skipped, so a separate WeChat
                // backup queue is never reused for album photos.
                if (!info.getDirs().endsWith("/WeChat")) {
                    queueInfo = info;
                    break;
                }
            }
            if (!queueUploadInfos.isEmpty() && queueInfo != null) {
                List<UploadBreakpointInfo> uploadBreakpointInfos = queueInfo.getUploadBreakpointInfos();
                ArrayList<Integer> backingUpIds = new ArrayList<>();
                for (UploadBreakpointInfo breakpointInfo : uploadBreakpointInfos) {
                    // Collects ids of breakpoints whose end cause counts as still backing up, so
                    // those tasks can be removed before new ones are added.
                    if (EndCause.isBackuping(breakpointInfo.getEndCause())) {
                        backingUpIds.add(breakpointInfo.getId());
                    }
                }
                if (!backingUpIds.isEmpty()) {
                    if (backingUpIds.isEmpty()) {
                        return;
                    }
                    Observable.create(new SelectAlbumRemoveTasks(model, backingUpIds))
                            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                            .unsubscribeOn(io.reactivex.schedulers.Schedulers.io())
                            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                            .subscribe(new SelectAlbumUploadConsumer(model, photos, queueName, queueInfo)
                                    , new SelectAlbumBackupErrorHandler(model));
                    return;
                }
                model.uploadToQueue(photos, queueName, queueInfo, false);
                return;
            }
            UploadQueueInfo newQueueInfo = new UploadQueueInfo();
            // A random UUID with its dashes stripped gives a 32-character hex queue id.
            newQueueInfo.setQueueId(UUID.randomUUID().toString().replace("-", ""));
            newQueueInfo.setName(queueName);
            newQueueInfo.setFileSize(totalSize);
            // Safe to index 0 here because the outer check already rejected an empty list; the
            // first photo's path becomes the queue cover.
            newQueueInfo.setCoverPath(photos.get(0).getOriginPath());
            newQueueInfo.setUserId(UserManager.getInstance().getUser().getUserId());
            newQueueInfo.setDeviceId(UserManager.getInstance().getCurrentDeviceMac());
            model.uploadToQueue(photos, queueName, newQueueInfo, true);
        }
    }

    /**
     * Builds a photo and a video target directory under the user's WebDAV files root, then makes
     * one upload task per photo not already queued. It persists the queue and tasks to the
     * breakpoint store and starts the queue. The order matters: store rows are written before
     * startUploadQueue runs.
     */
    public final void uploadToQueue(List<PhotoChildBean> photos, String queueName, UploadQueueInfo queueInfo, boolean isNewQueue) {
        if (queueInfo != null && photos != null) {
            String photoPath = new StringBuilder("/").append(getString(com.lorvito.home.R.string.home_home_album_back)).append("/")
                    .append(getString(com.lorvito.home.R.string.home_album_backup_photo_bck_path_photo)).toString();
            String videoPath = new StringBuilder("/").append(getString(com.lorvito.home.R.string.home_home_album_back)).append("/")
                    .append(getString(com.lorvito.home.R.string.home_album_backup_video_bck_path_video)).toString();
            ArrayList<String> dirs = new ArrayList<>();
            dirs.add(new StringBuilder("/remote.php/dav/files/").append(UserManager.getInstance().getUser().getUserId())
                    .append(photoPath).toString());
            dirs.add("/remote.php/dav/files/" + UserManager.getInstance().getUser().getUserId() + videoPath);
            // Both directories are recorded for the queue, with the photo directory as its main
            // dirs value; needDeepCreateDir asks for missing parent folders to be created on the
            // server.
            queueInfo.setMultipleDirs(dirs);
            queueInfo.setDirs("/remote.php/dav/files/" + UserManager.getInstance().getUser().getUserId() + photoPath);
            queueInfo.setNeedDeepCreateDir(true);
            ArrayList<UploadBreakpointInfo> breakpointInfos = new ArrayList<>();
            // The queue's breakpoints are copied into a local list, so the loop below reads a
            // snapshot rather than the queue's own list.
            if (queueInfo.getUploadBreakpointInfos() != null && !queueInfo.getUploadBreakpointInfos().isEmpty()) {
                breakpointInfos.addAll(queueInfo.getUploadBreakpointInfos());
            }
            ArrayList<UploadTask> tasks = new ArrayList<>();
            // local paths that are already queued and must not be uploaded again
            ArrayList<String> queuedPaths = new ArrayList<>();
            if (breakpointInfos.size() > 0) {
                for (UploadBreakpointInfo breakpointInfo : breakpointInfos) {
                    queuedPaths.add(breakpointInfo.getFilePath());
                    breakpointInfo.getFilePath();
                }
            }
            // Paths of tasks waiting in the serial upload queue are also added, so a photo queued
            // but not yet stored as a breakpoint is not added twice.
            UploadSerialQueue uploadSerialQueue = UpDownloadManager.getInstance().getUploadSerialQueue();
            if (uploadSerialQueue != null) {
                List<UploadTask> taskList = uploadSerialQueue.getTaskList();
                if (taskList != null && !taskList.isEmpty()) {
                    for (UploadTask task : taskList) {
                        queuedPaths.add(task.getFilePath());
                    }
                }
            }
            boolean wifiRequired = !autoBackUpUnWifi;
            for (PhotoChildBean photo : photos) {
                photo.getOriginPath();
                // Matching is by exact local path string, so the same file reached through a
                // different path would be queued again.
                if (queuedPaths.contains(photo.getOriginPath())) {
                    continue;
                }
                // A new queue already holds totalSize from startBackup, so only an existing queue
                // has each new photo's size added; example: queue at 1000 bytes plus a 250-byte
                // photo becomes 1250.
                if (!isNewQueue) {
                    photo.getOriginPath();
                    photo.getFileSize();
                    long queueFileSize = queueInfo.getFileSize();
                    queueInfo.setFileSize(photo.getFileSize() + queueFileSize);
                    queueInfo.getFileSize();
                }
                UserManager.getInstance().getUser().getUserId();
                photo.getPhotoName();
                StringBuilder builder;
                if (photo.isVideo()) {
                    builder = new StringBuilder("/remote.php/dav/files/");
                    builder.append(UserManager.getInstance().getUser().getUserId());
                    builder.append(videoPath);
                } else {
                    builder = new StringBuilder("/remote.php/dav/files/");
                    builder.append(UserManager.getInstance().getUser().getUserId());
                    builder.append(photoPath);
                }
                // Example: user id u1, photoPath /A/P and photo name x.jpg give
                // /remote.php/dav/files/u1/A/P/x.jpg; videos go under videoPath instead.
                String remotePath = builder.append("/").append(photo.getPhotoName()).toString();
                // Each task records the queue id, so it is linked to the queue persisted below;
                // wifiRequired comes from the flag read at construction, not from the value
                // onSureHandler may have just stored.
                tasks.add(new UploadTask.Builder(remotePath, photo.getOriginPath(), photo.getPhotoName(),
                        String.valueOf(photo.getId()), queueInfo.getQueueId()).setPassIfAlreadyCompleted(true)
                        .setPreAllocateLength(false).setMinIntervalMillisCallbackProcess(50).setWifiRequired(wifiRequired)
                        .setAutoCallbackToUIThread(true).setPriority(0).setReadBufferSize(4194304)
                        .setFlushBufferSize(16777216).setSyncBufferSize(33554432).setSyncBufferIntervalMillis(200)
                        .setFileSize(photo.getFileSize()).setUserId(UserManager.getInstance().getUser().getUserId())
                        .setDeviceId(UserManager.getInstance().getCurrentDeviceMac()).setStartTime(System.currentTimeMillis())
                        .addHeader("Ame-Dav-Method", "PUT").build());
            }
            // When every photo was already queued, the method returns before touching the store,
            // so an existing queue's start time and size are not saved again.
            if (tasks.size() == 0) {
                return;
            }
            try {
                queueInfo.setStartTime(System.currentTimeMillis());
                if (isNewQueue) {
                    // A new queue must be inserted, while an existing one is inserted or updated
                    // so its changed file size and start time are saved.
                    OkUpload.with().breakpointStore().createAndInsert(queueInfo);
                } else {
                    OkUpload.with().breakpointStore().createOrUpdate(queueInfo);
                }
                for (UploadTask task : tasks) {
                    OkUpload.with().breakpointStore().createAndInsert(task);
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            UpDownloadManager.getInstance().startUploadQueue(queueInfo, tasks);
        }
    }

}
