/*
 * Shows one backup upload queue, the WeChat one or the album one as chosen by weChatBackup, as an
 * expandable list with three fixed groups: 0 for uploading rows, 1 for failed rows, 2 for
 * completed rows. initListeners finds the matching queue, sorts its breakpoint records and turns
 * each into a row through createChildItem; resumeTask and resetAfterAction rebuild by clearing the
 * data provider and calling initListeners again. From onCreate to onDestroy the activity is
 * registered with UpDownloadManager and ProgressRegistry: start and progress events patch rows of
 * group 0 in place, and onEndUpload moves a finished task's row into the completed or failed
 * group. The static helpers run queue toggling, deletion and retry on an io thread with RxJava and
 * hand results to callback classes on the main thread, bound to the view model's destroy event.
 * onCreate relies on the base class setup having already built the adapter, because it subscribes
 * to adapter.checkedCount right after super.onCreate.
 */
package com.lorvito.fileshare.view;

import com.lorvito.fileshare.BR;

import com.alibaba.android.arouter.launcher.ARouter;

import android.databinding.Observable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorvito.aptapi.cacheable.Cacheable;
import com.lorvito.fileshare.R;
import com.lorvito.fileshare.model.TransferListChild;
import com.lorvito.fileshare.model.TransferListGroup;
import com.lorvito.fileshare.viewmodel.AlbumBackupTransferViewModel;
import com.lorvito.library.view.BaseExpandableActivity;
import com.lorvito.library.viewmodel.BaseViewModel;
import com.lorvito.library.widget.advrecyclerview.expandable.ExpandableDataProvider;
import com.lorvito.updownload.OkUpload;
import com.lorvito.updownload.UpDownloadManager;
import com.lorvito.updownload.UploadTask;
import com.lorvito.updownload.comparator.UploadComparator;
import com.lorvito.updownload.core.breakpoint.UploadBreakpointInfo;
import com.lorvito.updownload.core.breakpoint.UploadQueueInfo;
import com.lorvito.updownload.core.cause.EndCause;
import com.lorvito.updownload.core.exception.SyncStatusBusinessException;
import com.lorvito.updownload.listener.OnUploadListener;

import app.adapter.BackupTransferList;
import app.cache.CacheManager;
import app.fileshare.callback.AlbumBackupCompleteCallback;
import app.fileshare.callback.AlbumBackupDismissErrorConsumer;
import app.fileshare.callback.AlbumBackupErrorConsumer;
import app.fileshare.callback.AlbumBackupListConsumer;
import app.fileshare.callback.AlbumBackupRefreshConsumer;
import app.fileshare.callback.AlbumBackupRemoveSubscriber;
import app.fileshare.callback.AlbumBackupRetrySubscriber;
import app.fileshare.callback.AlbumBackupSelectCallback;
import app.fileshare.callback.AlbumBackupTransferClickListener;
import app.fileshare.callback.AlbumBackupTransferCountConsumer;
import app.fileshare.callback.AlbumBackupTransferErrorConsumer;
import app.fileshare.callback.AlbumBackupUploadRemover;
import app.fileshare.callback.AlbumBackupUploadToggler;
import app.fileshare.callback.BackupCountCallback;
import app.fileshare.callback.BackupSelectAllCallback;
import app.fileshare.callback.BackupUnselectAllCallback;
import app.fileshare.databinding.AlbumBackupBinding;
import app.manager.ProgressRegistry;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import app.utils.AppUtils;
import app.util.CommonUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * ARouter opens this screen by this path; the "isWeChatBackup" extra decides which of the two
 * queues is shown.
 */
@Route(path = "/fileshare/file_share_album_backup_transfer")
public class AlbumBackupTransferActivity extends BaseExpandableActivity
        implements OnUploadListener, ProgressRegistry.ProgressListener {
    /**
     * Same object as baseAdapter (both set in initAdapter); this typed field gives access to
     * checkedCount and itemCallback.
     */
    public BackupTransferList adapter;
    public int pendingTaskCount; // the checked count last mirrored to the toolbar

    /**
     * Every callback is kept in a field so that onDestroy removes exactly the instance onCreate
     * added; otherwise the observables would keep calling into a destroyed activity.
     */
    public Observable.OnPropertyChangedCallback editModeCallback; // 取消编辑模式
    public Observable.OnPropertyChangedCallback selectAllCallback; // 全选
    public Observable.OnPropertyChangedCallback childListCallback; // 显示已选择的item
    public Observable.OnPropertyChangedCallback checkedCountCallback; // 删除item
    /**
     * Holds the AlbumBackupSelectCallback registered on the view model's unwifiOptionTwo.
     */
    public Observable.OnPropertyChangedCallback loadingCallback;
    /**
     * Holds the AlbumBackupCompleteCallback registered on the view model's unwifiOptionThree.
     */
    public Observable.OnPropertyChangedCallback emptyStateCallback;

    /**
     * 是否是微信自动备份
     */
    @Autowired(name = "isWeChatBackup")
    public boolean weChatBackup;
    /**
     * Source of child row ids; every row built here takes the next value, and nothing in this
     * class resets it, so ids stay distinct across list rebuilds within one activity instance.
     */
    public int nextChildId = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate so weChatBackup already holds the Intent's value
        // when the base class setup runs.
        ARouter.getInstance().inject(this);
        super.onCreate(savedInstanceState);

        // Both switches are per-user shared-preference flags and read as false when unset.
        boolean albumAutoBackup = CacheManager.getInstance().getBoolean(Cacheable.CACHETYPE.SHARE_PREFS,
                "albumAutoBackUp", Cacheable.UNIQUE_KEY_TYPE.USER_ID, false);
        boolean weChatAutoBackup = CacheManager.getInstance().getBoolean(Cacheable.CACHETYPE.SHARE_PREFS,
                "weChatFileAutoBackUp", Cacheable.UNIQUE_KEY_TYPE.USER_ID, false);
        // Only the switch that matches the mode counts: with weChatBackup true and
        // weChatFileAutoBackUp false the empty message is shown whatever the album switch says.
        // There is no return here, so the callbacks and listeners below are still registered.
        if (weChatBackup ? !weChatAutoBackup : !albumAutoBackup) {
            ((AlbumBackupTransferViewModel) viewModel).showEmpty(R.string.fileshare_backup_no_files_backup);
        }

        // 取消编辑模式
        editModeCallback = new BackupUnselectAllCallback(this);
        ((AlbumBackupTransferViewModel) viewModel).backClickCount.addOnPropertyChangedCallback(editModeCallback);

        // 全选
        selectAllCallback = new BackupSelectAllCallback(this);
        ((AlbumBackupTransferViewModel) viewModel).rightClickCount.addOnPropertyChangedCallback(selectAllCallback);

        // item 已选
        if (null == childListCallback) {
            // This and the two following callbacks are created only when the field is still null,
            // so an instance already present is reused and is the one removed in onDestroy.
            childListCallback = new BackupCountCallback(this);
        }
        // adapter is non-null here only because initAdapter has already run during super.onCreate.
        adapter.checkedCount.addOnPropertyChangedCallback(childListCallback);

        // 选择模式下的删除按钮
        if (null == checkedCountCallback) {
            checkedCountCallback = new AlbumBackupUploadRemover(this);
        }
        ((AlbumBackupTransferViewModel) viewModel).unwifiOptionOne.addOnPropertyChangedCallback(checkedCountCallback);

        if (null == loadingCallback) {
            loadingCallback = new AlbumBackupSelectCallback(this);
        }
        ((AlbumBackupTransferViewModel) viewModel).unwifiOptionTwo.addOnPropertyChangedCallback(loadingCallback);

        if (null == emptyStateCallback) {
            emptyStateCallback = new AlbumBackupCompleteCallback(this);
        }
        ((AlbumBackupTransferViewModel) viewModel).unwifiOptionThree.addOnPropertyChangedCallback(emptyStateCallback);

        ((AlbumBackupBinding) binding).titleLayout.actionButton
                .setOnClickListener(new AlbumBackupTransferClickListener(this));
        ((AlbumBackupBinding) binding).titleLayout.countLayout.setVisibility(View.GONE); // shown once something is ticked (BackupCountCallback)

        // Paired with removeOnUploadListener in onDestroy; between the two, onStartUpload,
        // onProgressUpload and onEndUpload receive events for every upload task, and onEndUpload
        // filters them by URL.
        UpDownloadManager.getInstance().addOnUploadListener(this);

        // 监听上传下载进度通知
        ProgressRegistry.SingletonHolder.INSTANCE.addListener(this);
    }

    @Override
    public void initViews() {
        // recyclerView is the base class field that the expandable list is attached to.
        recyclerView = ((AlbumBackupBinding) binding).albumList;
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    public void initAdapter() {
        adapter = new BackupTransferList(this, expandableItemManager);
        // checkMode is static on BackupTransferList, so it is shared by all instances; resetting
        // it here makes a new screen start outside selection mode even if an earlier one left it
        // on.
        BackupTransferList.checkMode = false;
        // baseAdapter and adapter must be the same object: the base class and the static helpers
        // read baseAdapter, while the check count is read through adapter.
        baseAdapter = adapter;
        // Gives the list's holders this activity through ChildCallback.
        adapter.itemCallback = new ChildCallback(this);
    }

    /* 读取备份队列，按状态分组显示 */
    @Override
    public void initListeners() {
        // Queue choice, repeated in onEndUpload, restartQueue and resumeTask: the first queue
        // whose dirs end with "/WeChat" in WeChat mode, otherwise the first queue whose dirs do
        // not.
        List<UploadQueueInfo> queueInfos = UpDownloadManager.getInstance().getQueueUploadInfos();

        UploadQueueInfo uploadQueueInfo = null;
        for (UploadQueueInfo queueInfo : queueInfos) {
            if (weChatBackup) {
                if (queueInfo.getDirs().endsWith("/WeChat")) {
                    uploadQueueInfo = queueInfo;
                    break;
                }
            } else {
                if (!queueInfo.getDirs().endsWith("/WeChat")) {
                    uploadQueueInfo = queueInfo;
                    break;
                }
            }
        }

        // An empty queue list also leaves uploadQueueInfo null; either way no groups are added, so
        // the group count stays 0 and the upload callbacks do nothing.
        if (queueInfos.isEmpty() || uploadQueueInfo == null) {
            ((AlbumBackupTransferViewModel) viewModel).showEmpty(R.string.fileshare_backup_no_files_backup);
            return;
        }

        // Groups are added at positions 0, 1 and 2 below, so callers that rebuild the list clear
        // the provider first, as resumeTask and resetAfterAction do.
        ExpandableDataProvider dataProvider = baseAdapter.dataProvider;
        // 将task 按类型重新分组
        List<UploadBreakpointInfo> allUploadTasks = uploadQueueInfo.getUploadBreakpointInfos();

        // Sorts the returned list in place; rows within each group appear in UploadComparator
        // order.
        Collections.sort(allUploadTasks, new UploadComparator());
        // 分组数据 备份中， 备份失败， 备份完毕
        List<TransferListChild> uploadingTasks = new ArrayList<>();
        List<TransferListChild> failedTasks = new ArrayList<>();
        List<TransferListChild> completeTasks = new ArrayList<>();
        // 分组读取出来
        for (UploadBreakpointInfo task : allUploadTasks) {
            // 添加childItem
            TransferListChild item = createChildItem(task);

            // A task that is backing up goes to group 0 even when marked deleted; completed and
            // failed tasks appear only when not deleted, and a task with any other end cause gets
            // no row, though createChildItem has already used an id for it.
            if (EndCause.isBackuping(task.getEndCause())) {
                // 备份中
                uploadingTasks.add(item);
                continue;
            }
            // 已完成
            if (EndCause.isBackupCompleted(task.getEndCause()) && !task.isDelete()) {
                completeTasks.add(item);
                continue;
            }
            // 备份失败，需要添加到显示的列表中
            if (EndCause.isBackupFailed(task.getEndCause()) && !task.isDelete()) {
                failedTasks.add(item);
            }
        }

        // All three lists empty (for example every completed task marked deleted) gives the empty
        // state and no groups.
        if (uploadingTasks.isEmpty() && failedTasks.isEmpty() && completeTasks.isEmpty()) { // 没有查到数据
            ((AlbumBackupTransferViewModel) viewModel).showEmpty(R.string.fileshare_backup_no_files_backup);
            return;
        }
        // 队列状态
        boolean pause;

        // A queue that does not exist counts as not paused.
        if (weChatBackup) {
            if (UpDownloadManager.getInstance().getWeChatUploadSerialQueue() == null) {
                pause = false;
            } else {
                pause = UpDownloadManager.getInstance().getWeChatUploadSerialQueue().isPaused();
            }
        } else {
            if (UpDownloadManager.getInstance().getUploadSerialQueue() == null) {
                pause = false;
            } else {
                pause = UpDownloadManager.getInstance().getUploadSerialQueue().isPaused();
            }
        }

        // 代表备份中的文件
        TransferListGroup group = new TransferListGroup();
        // Group 0 title carries the uploading count; with 3 uploading tasks the format string
        // receives 3. The stop control is shown only when that count is above 0.
        group.setGroupId(0);
        group.setName(String.format(getString(R.string.fileshare_file_backuping), uploadingTasks.size()));
        group.setShowStop(!uploadingTasks.isEmpty());
        // Tips invite resuming all when the queue is paused, otherwise pausing all.
        String text = pause ? getString(R.string.fileshare_transfer_list_resume_all) :
                getString(R.string.fileshare_transfer_list_pause_all);
        group.setTips(text);
        dataProvider.addGroupItem(0, group);

        // 添加备份中任务
        dataProvider.addChildItem(0, uploadingTasks);

        // 代表备份失败的文件
        TransferListGroup failedGroup = new TransferListGroup();
        failedGroup.setGroupId(1);
        failedGroup.setName(String.format(getString(R.string.fileshare_file_backup_failed), failedTasks.size()));
        // Group 1 shows the stop control and the retry-all tip only when at least one failed row
        // exists; with none the tip is an empty string.
        failedGroup.setShowStop(!failedTasks.isEmpty());
        String failedTips = failedTasks.isEmpty() ? "" : getString(R.string.fileshare_transfer_list_retry_all);
        failedGroup.setTips(failedTips);
        dataProvider.addGroupItem(1, failedGroup);

        // 添加备份失败任务
        dataProvider.addChildItem(1, failedTasks);

        // 备份完成
        TransferListGroup completedGroup = new TransferListGroup();
        // Group 2 gets a title only: no tips and no stop control are set.
        completedGroup.setGroupId(2);
        completedGroup.setName(String.format(getString(R.string.fileshare_file_backup_completed), completeTasks.size()));
        dataProvider.addGroupItem(2, completedGroup);

        // 添加备份完成任务
        dataProvider.addChildItem(2, completeTasks);

        // 刷新数据
        baseAdapter.notifyDataSetChanged();

        // 一次性展开所有的group
        expandableItemManager.expandAll();
    }

    /**
     * 创建 childItem
     */
    public final TransferListChild createChildItem(UploadBreakpointInfo task) {
        // Builds one row from a stored breakpoint record, taking the next child id. Shown time is
        // the end time, or the start time while the end time is still 0. Uploaded bytes are capped
        // at the file size: offset 150 of a 100-byte file shows 100/100 and 100 percent; offset 25
        // of 200 bytes gives 2500 / 200 = 12 percent after integer division, and a 0-byte file
        // gives 0 percent.
        TransferListChild item = new TransferListChild();
        item.setType(1);
        item.setChildId(nextChildId++);
        item.setTaskId(task.getId());
        item.setUploadThumb(task.getFilePath(), task.getFilePath());
        item.setName(task.getFilename());
        item.setPhotoSize(CommonUtils.formatFileSize(task.getFileSize()));
        String fileTime = CommonUtils.formatDate(task.getEndTime() == 0 ?
                task.getStartTime() : task.getEndTime(), "yyyy-MM-dd HH:mm:ss");
        item.setPhotoTime(fileTime);
        item.setPhotoSize(CommonUtils.formatFileSize(task.getFileSize()));
        // The cap keeps the progress text and percentage from passing the total when the stored
        // offset exceeds the file size.
        long completedLength = task.getTotalOffset();
        completedLength = completedLength > task.getFileSize() ? task.getFileSize() : completedLength;
        item.setProgress(CommonUtils.formatFileSize(completedLength) + "/"
                + CommonUtils.formatFileSize(task.getFileSize()));
        // Multiplying by 100 before dividing keeps the integer precision; the long result is then
        // cast to int.
        item.setPercentage((int) (task.getFileSize() != 0 ? (completedLength * 100) / task.getFileSize() : 0));
        item.setEndCause(task.getEndCause());

        return item;
    }

    @Override
    public void onDestroy() {
        // The base class is destroyed first; each removal below runs only when its field was set,
        // which onCreate always does.
        super.onDestroy();

        // 取消监听adapter item 已选择数量
        if (null != childListCallback)
            adapter.checkedCount.removeOnPropertyChangedCallback(childListCallback);

        // 取消编辑模式
        if (null != editModeCallback)
            ((AlbumBackupTransferViewModel) viewModel).backClickCount
                    .removeOnPropertyChangedCallback(editModeCallback);

        // 全选
        if (null != selectAllCallback)
            ((AlbumBackupTransferViewModel) viewModel).rightClickCount
                    .removeOnPropertyChangedCallback(selectAllCallback);

        // 删除item
        if (null != checkedCountCallback)
            ((AlbumBackupTransferViewModel) viewModel).unwifiOptionOne
                    .removeOnPropertyChangedCallback(checkedCountCallback);

        if (null != loadingCallback)
            ((AlbumBackupTransferViewModel) viewModel).unwifiOptionTwo
                    .removeOnPropertyChangedCallback(loadingCallback);

        if (null != emptyStateCallback)
            ((AlbumBackupTransferViewModel) viewModel).unwifiOptionThree
                    .removeOnPropertyChangedCallback(emptyStateCallback);

        // Stops upload events from reaching this activity after it is gone.
        UpDownloadManager.getInstance().removeOnUploadListener(this);

        // 移除监听
        ProgressRegistry.SingletonHolder.INSTANCE.removeListener(this);
    }

    @Override
    public void onStartUpload(UploadTask task) {
        // Searches group 0 only, matching the row by task id; returns early when the list is in
        // its empty state with no groups. Speed restarts at "0 B/s" and progress comes from the
        // task's breakpoint info, or 0 when it has none, capped at the file size as in
        // createChildItem.
        ExpandableDataProvider dataProvider = baseAdapter.dataProvider;
        if (dataProvider.getGroupCount() == 0) {
            return;
        }
        List<TransferListChild> dataProviderChildItems = dataProvider.getChildItems(0);
        int index = 0;
        for (TransferListChild child : dataProviderChildItems) {
            if (child.getTaskId() == task.getId()) {
                child.setSpeed("0 B/s");
                child.setEndCause(task.getEndCause());
                long completedLength = task.getInfo() == null ? 0 : task.getInfo().getTotalOffset();
                completedLength = completedLength > task.getFileSize() ? task.getFileSize() : completedLength;
                child.setProgress(CommonUtils.formatFileSize(completedLength) + "/"
                        + CommonUtils.formatFileSize(task.getFileSize()));
                child.setPercentage((int) (task.getFileSize() != 0 ? (completedLength * 100) / task.getFileSize() : 0));
                // Redraws only the matched child at its position in group 0 rather than the whole
                // list.
                baseAdapter.expandableItemManager.notifyChildItemChanged(0, index);
                break;
            }
            index++;
        }
    }

    @Override
    public void onProgressUpload(UploadTask task, long increaseBytes, String speed) {
        // Same lookup as onStartUpload, but increaseBytes is taken as the completed length shown:
        // 5,000 bytes of a 20,000-byte file shows 25 percent. The total and the divisor come from
        // task.getInfo(), so the task must have breakpoint info here.
        ExpandableDataProvider dataProvider = baseAdapter.dataProvider;
        if (dataProvider.getGroupCount() == 0) {
            return;
        }
        List<TransferListChild> dataProviderChildItems = dataProvider.getChildItems(0);
        int index = 0;
        for (TransferListChild child : dataProviderChildItems) {
            if (child.getTaskId() == task.getId()) {
                child.setSpeed(speed);
                child.setEndCause(task.getEndCause());
                long completedLength = increaseBytes;
                completedLength = completedLength > task.getFileSize() ? task.getFileSize() : completedLength;
                child.setProgress(CommonUtils.formatFileSize(completedLength) + "/"
                        + CommonUtils.formatFileSize(task.getInfo().getFileSize()));
                child.setPercentage((int) (task.getInfo().getFileSize() != 0 ? (completedLength * 100) / task.getInfo().getFileSize() : 0));

                // Only the matched row is redrawn; if the task has no row in group 0 the event
                // changes nothing.
                baseAdapter.expandableItemManager.notifyChildItemChanged(0, index);

                break;
            }
            index++;
        }
    }

    @Override
    public void onEndUpload(UploadTask task, EndCause cause, Exception realCause) {
        String message = "cause :" + cause + " realCause:" + realCause;
        // Prefix of URLs of WeChat uploads, built by AppUtils from the DAV path and "/WeChat". The
        // checks below drop events for the queue this screen is not showing: the WeChat screen
        // needs the prefix, the album screen needs its absence.
        String weChatPrefix = AppUtils.appendUserIdAndString(new StringBuilder().append("/remote.php/dav/files/"), "/WeChat");
        if (weChatBackup) {
            if (!task.getUrl().startsWith(weChatPrefix)) {
                return;
            }
        } else {
            if (task.getUrl().startsWith(weChatPrefix)) {
                return;
            }
        }

        // A cancel, or the merge of an uploaded file's chunks, only changes the end cause of the row
        // in group 0. The row stays in the uploading group, and no other group or title is touched.
        if (cause == EndCause.CANCELED || cause == EndCause.MERGING) {
            ExpandableDataProvider dataProvider = baseAdapter.dataProvider;
            if (dataProvider.getGroupCount() > 0) {
                List<TransferListChild> dataProviderChildItems = dataProvider.getChildItems(0);
                int index = 0;
                for (TransferListChild child : dataProviderChildItems) {
                    if (child.getTaskId() == task.getId()) {
                        child.setEndCause(cause.getIntValue());
                        baseAdapter.expandableItemManager.notifyChildItemChanged(0, index);
                        break;
                    }
                    index++;
                }
            }
            return;
        }

        // Compared by identity with the SIGNAL instance; such an end only refreshes the end cause
        // of the task's row in the completed group through updateChildOnTask, and no row moves.
        if (realCause != null && realCause == SyncStatusBusinessException.SIGNAL) {
            updateChildOnTask(task);
            return;
        }

        // The queue is read again so group titles can be recounted from stored records rather than
        // from the rows on screen.
        List<UploadQueueInfo> queueInfos = UpDownloadManager.getInstance().getQueueUploadInfos();

        UploadQueueInfo uploadQueueInfo = null;
        for (UploadQueueInfo queueInfo : queueInfos) {
            if (weChatBackup) {
                if (queueInfo.getDirs().endsWith("/WeChat")) {
                    uploadQueueInfo = queueInfo;
                    break;
                }
            } else {
                if (!queueInfo.getDirs().endsWith("/WeChat")) {
                    uploadQueueInfo = queueInfo;
                    break;
                }
            }
        }
        if (queueInfos.isEmpty() || uploadQueueInfo == null) {
            return;
        }

        // The lists built below are used only for their sizes in the titles; their rows are
        // discarded, although each createChildItem call still advances nextChildId.
        List<UploadBreakpointInfo> tasks = uploadQueueInfo.getUploadBreakpointInfos();
        // 分组数据 备份中， 备份失败， 备份完毕
        List<TransferListChild> uploadingTasks = new ArrayList<>();
        List<TransferListChild> failedTasks = new ArrayList<>();
        List<TransferListChild> completeTasks = new ArrayList<>();
        for (UploadBreakpointInfo item : tasks) {
            // 添加childItem
            TransferListChild child = createChildItem(item);

            if (EndCause.isBackuping(item.getEndCause())) {
                // 备份中
                uploadingTasks.add(child);
                continue;
            }
            // 已完成
            if (EndCause.isBackupCompleted(item.getEndCause()) && !item.isDelete()) {
                completeTasks.add(child);
                continue;
            }
            // 备份失败，需要添加到显示的列表中
            if (EndCause.isBackupFailed(item.getEndCause()) && !item.isDelete()) {
                failedTasks.add(child);
            }
        }

        ExpandableDataProvider dataProvider = baseAdapter.dataProvider;

        int groupCount = dataProvider.getGroupCount();
        // 已完成
        if (EndCause.isBackupCompleted(task.getEndCause())) {
            if (groupCount <= 0) {
                return;
            }
            // Group 0 title is recounted from the fresh queue data, for example 2 still backing
            // up.
            TransferListGroup group = (TransferListGroup) dataProvider.getGroupItem(0);
            group.setName(String.format(getString(R.string.fileshare_file_backuping), uploadingTasks.size()));
            group.setShowStop(!uploadingTasks.isEmpty());

            // 移除备份中的task
            List<TransferListChild> transferListChildren = dataProvider.getChildItems(0);
            TransferListChild failedChild = null;
            Iterator<TransferListChild> iterator = transferListChildren.iterator();
            while (iterator.hasNext()) {
                TransferListChild next = iterator.next();
                if (next.getTaskId() == task.getId()) {
                    failedChild = next;
                    // 备份中的task 移除
                    iterator.remove();
                    break;
                }
            }

            // 备份完成的task添加上
            List<TransferListChild> completedChildren = dataProvider.getChildItems(2);
            boolean findInCompleteList = false;
            for (TransferListChild child : completedChildren) {
                // 重试， 更新任务相关信息
                if (child.getTaskId() == task.getId()) {
                    // 修改成上传完成状态
                    child.setEndCause(task.getInfo() == null ? task.getEndCause() :
                            task.getInfo().getEndCause());
                    findInCompleteList = true;
                    break;
                }
            }

            // The new row is built here instead of through createChildItem: its time is the info's
            // end time, or the current time when there is no info or the end time is 0, and no
            // progress, percentage or speed is set.
            if (!findInCompleteList) { // 备份完成的队列中没有找到，则重新添加上去
                TransferListChild item = new TransferListChild();
                item.setType(1);
                item.setChildId(nextChildId++);
                item.setTaskId(task.getId());
                item.setUploadThumb(task.getFilePath(), task.getFilePath());
                item.setName(task.getFilename());

                item.setPhotoSize(CommonUtils.formatFileSize(task.getFileSize()));
                long startTime = (task.getInfo() == null || task.getInfo().getEndTime() == 0) ? System.currentTimeMillis()
                        : task.getInfo().getEndTime();
                item.setPhotoTime(CommonUtils.formatDate(startTime, "yyyy-MM-dd HH:mm:ss"));
                item.setPhotoSize(CommonUtils.formatFileSize(task.getFileSize()));
                item.setEndCause(task.getInfo() == null ? task.getEndCause() :
                        task.getInfo().getEndCause());

                if (null != failedChild) { // 复制属性
                    item.setCheck(failedChild.isCheck());
                }
                // 添加备份完成任务
                completedChildren.add(0, item);

                // 修改备份状态
                TransferListGroup completedGroup = (TransferListGroup) dataProvider.getGroupItem(2);
                // The completed title is only rewritten when a new row is added, using the count
                // of completed records in the queue.
                completedGroup.setName(String.format(getString(R.string.fileshare_file_backup_completed), completeTasks.size()));
                completedGroup.setShowStop(false);
            }
        } else {
            // Same steps as the completed branch, but into group 1; the row is removed from group
            // 0 first.
            if (groupCount <= 0) {
                return;
            }
            TransferListGroup group = (TransferListGroup) dataProvider.getGroupItem(0);
            group.setName(String.format(getString(R.string.fileshare_file_backuping), uploadingTasks.size()));
            group.setShowStop(!uploadingTasks.isEmpty());

            // 移除备份中的task
            List<TransferListChild> transferListChildren = dataProvider.getChildItems(0);
            TransferListChild failedChild = null;
            Iterator<TransferListChild> iterator = transferListChildren.iterator();
            while (iterator.hasNext()) {
                TransferListChild next = iterator.next();
                if (next.getTaskId() == task.getId()) {
                    failedChild = next;
                    // 备份中的task 移除
                    iterator.remove();
                    break;
                }
            }
            if (dataProvider.getGroupCount() <= 0) {
                return;
            }
            // 备份失败的task添加上
            List<TransferListChild> failedChildren = dataProvider.getChildItems(1);
            boolean findInFailedList = false;
            for (TransferListChild child : failedChildren) {
                if (child.getTaskId() == task.getId()) {
                    // 更新属性
                    child.setEndCause(task.getInfo() == null ? task.getEndCause() :
                            task.getInfo().getEndCause());
                    findInFailedList = true;
                    break;
                }
            }

            // The new failed row is built the same way as a new completed row and keeps the
            // removed row's check state.
            if (!findInFailedList) { // 备份失败队列中没有找到，则重新添加上去
                TransferListChild item = new TransferListChild();
                item.setType(1);
                item.setChildId(nextChildId++);
                item.setTaskId(task.getId());
                item.setUploadThumb(task.getFilePath(), task.getFilePath());
                item.setName(task.getFilename());

                item.setPhotoSize(CommonUtils.formatFileSize(task.getFileSize()));
                long startTime = (task.getInfo() == null || task.getInfo().getEndTime() == 0) ? System.currentTimeMillis()
                        : task.getInfo().getEndTime();
                item.setPhotoTime(CommonUtils.formatDate(startTime, "yyyy-MM-dd HH:mm:ss"));
                item.setPhotoSize(CommonUtils.formatFileSize(task.getFileSize()));
                item.setEndCause(task.getInfo() == null ? task.getEndCause() :
                        task.getInfo().getEndCause());
                // 显示属性
                if (null != failedChild) {
                    item.setCheck(failedChild.isCheck());
                }
                // 添加备份失败任务
                failedChildren.add(0, item);

                // 修改备份状态
                TransferListGroup failedGroup = (TransferListGroup) dataProvider.getGroupItem(1);
                failedGroup.setName(String.format(getString(R.string.fileshare_file_backup_failed), failedTasks.size()));
            }

        }
        // A full refresh is needed because rows have moved between groups and titles changed.
        baseAdapter.notifyDataSetChanged();
    }

    /**
     * Queue-level end events need no handling on this screen.
     */
    @Override
    public void onEndQueueUpload(UploadQueueInfo uploadQueueInfo) {

    }

    @Override
    public void onEndUpload(UploadQueueInfo uploadQueueInfo, UploadTask task, EndCause cause, int index) {

    }

    /**
     * 更新处于 备份完成状态的任务
     */
    public final synchronized void updateChildOnTask(UploadTask task) {
        // Synchronized on the activity. Searches only group 2 by task id, updates the end cause
        // from the task and redraws that one child; returns at once when there are no groups.
        ExpandableDataProvider dataProvider = baseAdapter.dataProvider;
        if (0 == dataProvider.getGroupCount()) {
            return;
        }
        List<TransferListChild> transferListChildren = dataProvider.getChildItems(2);
        int index = 0;
        for (TransferListChild child : transferListChildren) {
            if (child.getTaskId() == task.getId()) {
                child.setEndCause(task.getEndCause());
                // 更新item信息
                baseAdapter.expandableItemManager.notifyChildItemChanged(2, index);
                break;
            }
            index++;
        }
    }

    /**
     * Finds the queue as initListeners does and returns without showing a dialog when there is
     * none. Otherwise it runs AlbumBackupUploadToggler on an io thread, passes results to
     * AlbumBackupRefreshConsumer and errors to AlbumBackupTransferErrorConsumer on the main
     * thread, and bindUntilEventDestroy ends the stream when the view model sees the destroy
     * event.
     */
    public static void restartQueue(AlbumBackupTransferActivity activity) {
        List<UploadQueueInfo> queueInfos = UpDownloadManager.getInstance().getQueueUploadInfos();

        UploadQueueInfo uploadQueueInfo = null;
        for (UploadQueueInfo queueInfo : queueInfos) {
            if (activity.weChatBackup) {
                if (queueInfo.getDirs().endsWith("/WeChat")) {
                    uploadQueueInfo = queueInfo;
                    break;
                }
            } else {
                if (!queueInfo.getDirs().endsWith("/WeChat")) {
                    uploadQueueInfo = queueInfo;
                    break;
                }
            }
        }

        if (queueInfos.isEmpty() || uploadQueueInfo == null) {
            return;
        }

        ((AlbumBackupTransferViewModel) activity.viewModel).showLoadingDialog();

        io.reactivex.Observable.create(new AlbumBackupUploadToggler(activity, uploadQueueInfo))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(((AlbumBackupTransferViewModel) activity.viewModel).bindUntilEventDestroy())
                .subscribe(new AlbumBackupRefreshConsumer(activity), new AlbumBackupTransferErrorConsumer(activity));
    }

    /**
     * Collects the task ids of checked rows across every group: 2 checked rows in group 0 and 1 in
     * group 2 give 3 ids. With nothing checked it returns before the deleting dialog is shown;
     * otherwise AlbumBackupRemoveSubscriber runs on an io thread and
     * AlbumBackupTransferCountConsumer or AlbumBackupErrorConsumer receive the outcome on the main
     * thread.
     */
    public static void deleteChecked(AlbumBackupTransferActivity activity) {
        List<Integer> backupIdList = new ArrayList<>();
        ExpandableDataProvider dataProvider = activity.baseAdapter.dataProvider;

        int groupCount = dataProvider.getGroupCount();
        for (int i = 0; i < groupCount; i++) {
            List<TransferListChild> children = dataProvider.getChildItems(i);
            for (TransferListChild item : children) {
                //被选中的
                if (item.isCheck()) {
                    backupIdList.add(item.getTaskId());
                }
            }
        }
        if (backupIdList.isEmpty()) {
            return;
        }

        ((AlbumBackupTransferViewModel) activity.viewModel).showLoadingDialog(R.string.deleting);

        io.reactivex.Observable.create(new AlbumBackupRemoveSubscriber(activity, backupIdList))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(((AlbumBackupTransferViewModel) activity.viewModel).bindUntilEventDestroy())
                .subscribe(new AlbumBackupTransferCountConsumer(activity), new AlbumBackupErrorConsumer(activity));
    }

    /**
     * Passes the adapter's group 1 row list to AlbumBackupRetrySubscriber as it is, with no
     * emptiness check, so the loading dialog is always shown; AlbumBackupListConsumer and
     * AlbumBackupDismissErrorConsumer handle the outcome on the main thread.
     */
    public static void retryFailed(AlbumBackupTransferActivity activity) {
        int transferGroup = 1;
        List<TransferListChild> children = activity.baseAdapter.getChildItems(transferGroup);

        ((AlbumBackupTransferViewModel) activity.viewModel).showLoadingDialog();
        io.reactivex.Observable.create(new AlbumBackupRetrySubscriber(activity, children))
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(((AlbumBackupTransferViewModel) activity.viewModel).bindUntilEventDestroy())
                .subscribe(new AlbumBackupListConsumer(activity), new AlbumBackupDismissErrorConsumer(activity));
    }

    /**
     * Requeues one task: its stored record is set to WAITING, persisted, and appended to the
     * serial queue matching the mode, if that queue exists. The list is then rebuilt even when no
     * record has taskId.
     */
    public static void resumeTask(AlbumBackupTransferActivity activity, int taskId) {
        List<UploadQueueInfo> queueInfos = UpDownloadManager.getInstance().getQueueUploadInfos();

        UploadQueueInfo uploadQueueInfo = null;
        for (UploadQueueInfo queueInfo : queueInfos) {
            if (activity.weChatBackup) {
                if (queueInfo.getDirs().endsWith("/WeChat")) {
                    uploadQueueInfo = queueInfo;
                    break;
                }
            } else {
                if (!queueInfo.getDirs().endsWith("/WeChat")) {
                    uploadQueueInfo = queueInfo;
                    break;
                }
            }
        }

        if (queueInfos.isEmpty() || uploadQueueInfo == null) {
            return;
        }
        List<UploadBreakpointInfo> tasks = uploadQueueInfo.getUploadBreakpointInfos();

        for (UploadBreakpointInfo task : tasks) {
            if (task.getId() == taskId) {
                // 添加到等待队列
                task.setEndCause(EndCause.WAITING.getIntValue());
                // A failed store update is only printed; the task is still appended to the queue
                // with its WAITING end cause in memory.
                try {
                    OkUpload.with().breakpointStore().update(task);
                } catch (IOException e) {
                    e.printStackTrace();
                }

                if (activity.weChatBackup) {
                    if (UpDownloadManager.getInstance().getWeChatUploadSerialQueue() != null) {
                        // The queue's error flag is cleared before the task is appended.
                        UpDownloadManager.getInstance().getWeChatUploadSerialQueue().setHasError(false);
                        UpDownloadManager.getInstance().getWeChatUploadSerialQueue().appendTask(task);
                    }
                } else if (UpDownloadManager.getInstance().getUploadSerialQueue() != null) {
                    UpDownloadManager.getInstance().getUploadSerialQueue().setHasError(false);
                    UpDownloadManager.getInstance().getUploadSerialQueue().appendTask(task);
                }
                break;
            }
        }
        // 重试后会刷新列表
        activity.baseAdapter.dataProvider.clear();
        activity.initListeners();
        activity.baseAdapter.notifyDataSetChanged();

        ((AlbumBackupBinding) activity.binding).titleLayout.countLayout.setVisibility(View.GONE);
    }

    /**
     * Runs after an action finishes: dismisses the dialog, rebuilds the list, sets the checked
     * count to 0 and turns the shared check mode off, zeroes transferTotal and calls
     * updateToolbar(false, false), which restores the normal title and icons and clears
     * transferRunning.
     */
    public static void resetAfterAction(AlbumBackupTransferActivity activity) {
        ((AlbumBackupTransferViewModel) activity.viewModel).dismissLoadingDialog();
        activity.baseAdapter.dataProvider.clear();
        activity.initListeners();
        activity.adapter.checkedCount.set(0);
        BackupTransferList.checkMode = false;
        activity.baseAdapter.notifyDataSetChanged();
        ((AlbumBackupTransferViewModel) activity.viewModel).transferTotal.set(0);
        activity.updateToolbar(false, false);
    }


    /**
     * 刷新导航栏
     *
     * @param checkMode   是否为选择模式
     * @param readRunning 为 true 时从 viewModel 读取选择模式
     */
    public void updateToolbar(boolean checkMode, boolean readRunning) {
        // With readRunning true the checkMode argument is ignored and transferRunning decides; the
        // resolved mode is written back to transferRunning at the end, so both stay in step.
        int total = ((AlbumBackupTransferViewModel) viewModel).transferTotal.get();
        if (readRunning) {
            checkMode = ((AlbumBackupTransferViewModel) viewModel).transferRunning.get();
        }
        ((AlbumBackupBinding) binding).titleBar.setLeftTextVisibility(checkMode);
        ((AlbumBackupBinding) binding).titleBar.setLeftImgVisibility(!checkMode);
        ((AlbumBackupBinding) binding).titleBar.setRightTextVisibility(checkMode);
        ((AlbumBackupBinding) binding).titleBar.setRightImgVisibility(!checkMode);

        // 设置标题显示
        String title = getString(R.string.fileshare_file_auto_backup);
        // In check mode the title is the plural string for transferTotal: with 3 selected, the
        // quantity form for 3 is chosen and 3 is also its format argument.
        if (checkMode) {
            title = getResources().getQuantityString(R.plurals.fileshare_transfer_list_check_file,
                    total, total);
        }

        ((AlbumBackupBinding) binding).titleBar.setTitleTxt(title);

        ((AlbumBackupTransferViewModel) viewModel).transferRunning.set(checkMode);
    }

    @Override
    public BaseViewModel getViewModel() {
        return getViewModelByProviders(AlbumBackupTransferViewModel.class);
    }

    @Override
    public int getBindingVariable() {
        return BR.viewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_fileshare_album_backup_transfer;
    }

    /*上传进度*/

    @Override
    public void onProgress(int percent) {
        // Progress and finish notices from ProgressRegistry both go through updateResumeTips.
        updateResumeTips();
    }

    @Override
    public void onFinish() {
        updateResumeTips();
    }

    /**
     * Returns while there is no adapter or no group. Otherwise it overwrites group 0's tip with
     * the resume-all text, whatever the queue's pause state, and redraws the whole list.
     */
    public final void updateResumeTips() {
        if (null == baseAdapter) {
            return;
        }
        if (0 == baseAdapter.getGroupCount()) {
            return;
        }
        TransferListGroup item = (TransferListGroup) baseAdapter.getGroupItem(0);
        item.setTips(getString(R.string.fileshare_transfer_list_resume_all));
        baseAdapter.notifyDataSetChanged();
    }

    /**
     * The callback the list's holders get: it only carries this activity, which the group and
     * child click handlers act on.
     */
    public static class ChildCallback implements BackupTransferList.ChildViewCallback {
        /**
         * Kept final, so each callback stays tied to the activity it was created for in
         * initAdapter.
         */
        public final AlbumBackupTransferActivity activity;

        public ChildCallback(AlbumBackupTransferActivity activity) {
            this.activity = activity;
        }
    }
}
