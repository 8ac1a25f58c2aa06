/*
 * Shows the upload transfer list as an expandable list and keeps it in step with the upload
 * manager's callbacks. onCreateView reads the upload type, builds the adapter, fills its data
 * provider through loadItems, wires property callbacks and registers this fragment with
 * UpDownloadManager and ProgressRegistry; onDestroyView undoes each of those steps. Groups are
 * addressed by index only: when backup queues exist, an auto-backup group sits at 0 and
 * hasAutoBackupGroup shifts the uploading, failed and completed groups to 1, 2 and 3, so every
 * handler picks its index from that flag. The USB-to-cloud type lists its completed tasks in a
 * single saved group instead of the uploading, failed and completed groups. Queue actions run on
 * the io scheduler, and most of them finish by clearing the provider and calling loadItems again
 * on the main thread.
 */
package app.fileshare.callbacks;

import com.lorvito.fileshare.BR;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

import com.alibaba.android.arouter.launcher.ARouter;

import android.annotation.SuppressLint;
import android.databinding.Observable;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorvito.aptapi.cacheable.Cacheable;
import com.lorvito.fileshare.R;
import com.lorvito.fileshare.model.TransferListChild;
import com.lorvito.fileshare.model.TransferListGroup;
import com.lorvito.fileshare.viewmodel.FileUploadViewModel;
import com.lorvito.library.widget.advrecyclerview.expandable.ExpandableDataProvider;
import com.h6ah4i.android.widget.advrecyclerview.expandable.RecyclerViewExpandableItemManager;
import com.h6ah4i.android.widget.advrecyclerview.utils.WrapperAdapterUtils;
import com.lorvito.updownload.OkUpload;
import com.lorvito.updownload.UpDownloadManager;
import com.lorvito.updownload.UploadTask;
import com.lorvito.updownload.core.breakpoint.UploadBreakpointInfo;
import com.lorvito.updownload.core.breakpoint.UploadQueueInfo;
import com.lorvito.updownload.core.cause.EndCause;
import com.lorvito.updownload.core.exception.SyncStatusBusinessException;
import com.lorvito.updownload.core.upload.UploadType;
import com.lorvito.updownload.listener.OnUploadListener;

import app.adapter.TransferListAdapter;
import app.cache.CacheManager;
import app.data.service.UserManager;
import app.fileshare.databinding.FileUploadBindingBase;
import app.manager.ProgressRegistry;
import app.photo.listener.ActionCallback;
import app.utils.AppUtils;
import app.util.CommonUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class TransferListUploadFragment extends BaseBgLoadingSureCancelDialog<FileUploadViewModel, FileUploadBindingBase> implements OnUploadListener,
        TransferListAdapter.TransferActionListener, ProgressRegistry.ProgressListener {

    /**
     * Replaced in onCreateView by the "UPLOAD_TYPE" argument when arguments exist; every task
     * callback compares task.getUploadType() against it and ignores tasks of another type.
     */
    public int uploadType = UploadType.MOBILE_2_CLOUD.getIntValue();
    public TransferListAdapter uploadAdapter;
    public RecyclerView recyclerView;
    public RecyclerViewExpandableItemManager expandableItemManager;
    public RecyclerView.Adapter wrappedAdapter;
    /**
     * Set by loadItems when it adds the auto-backup group at index 0; every other group index is
     * then one higher, for example the uploading group is read at 1 instead of 0. When loadItems
     * finds nothing to show, it returns early and this keeps its previous value.
     */
    public boolean hasAutoBackupGroup;
    public int checkedCount;
    /**
     * Only ever incremented, once for each child row built here or in onEndUpload, so rows get
     * distinct ids across reloads within one fragment instance.
     */
    public int childIdCounter = 0;
    /**
     * Told that select mode ended (false) when resetList rebuilds the list; nothing is called when
     * it is null.
     */
    public ActionCallback emptyListener;
    /**
     * The four callbacks are created once, on the first onCreateView, and reused after that, so
     * onDestroyView removes exactly the instances that were added.
     */
    public Observable.OnPropertyChangedCallback emptyCallback;
    public Observable.OnPropertyChangedCallback stateCallback;
    public Observable.OnPropertyChangedCallback selectionCallback;
    public Observable.OnPropertyChangedCallback statusCallback;

    @Override
    public int getBindingVariable() {
        return BR.viewModel;
    }

    @Override
    public FileUploadViewModel getViewModel() {
        return createViewModel(FileUploadViewModel.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_fileshare_upload;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The superclass inflates the layout and sets up binding and viewModel, both of which the
        // steps below read.
        View rootView = super.onCreateView(inflater, container, savedInstanceState);

        // The upload type has to be known before loadItems runs, because it decides which manager
        // lists are fetched and which group layout is built.
        if (getArguments() != null) {
            uploadType = getArguments().getInt("UPLOAD_TYPE", UploadType.MOBILE_2_CLOUD.getIntValue());
        }

        recyclerView = binding.recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        // Restores the expanded and collapsed state saved under this key when the fragment is
        // recreated; with null the item manager starts from a fresh state.
        Parcelable eimSavedState = savedInstanceState != null ? savedInstanceState.getParcelable("FileTransferListUploadFragment") : null;
        expandableItemManager = new RecyclerViewExpandableItemManager(eimSavedState);
        uploadAdapter = new TransferListAdapter(getActivity(), expandableItemManager);
        // Row actions from the adapter (pause, cancel, retry, key actions) come back to this
        // fragment through TransferActionListener.
        uploadAdapter.actionListener = this;
        // Fills uploadAdapter.dataProvider before the wrapped adapter is created and attached, so
        // the first layout already has its groups. hasWaiting is false here, and that value is
        // passed straight to getRunningUploadTasks.
        loadItems(false);
        wrappedAdapter = expandableItemManager.createWrappedAdapter(uploadAdapter);
        recyclerView.setAdapter(wrappedAdapter);
        recyclerView.setHasFixedSize(true);
        if (recyclerView.getItemAnimator() != null) {
            // Progress callbacks call notifyChildItemChanged very often, and a zero change
            // duration redraws those rows without a change animation.
            recyclerView.getItemAnimator().setChangeDuration(0);
        }
        AppUtils.addScrollListener(recyclerView);
        // The manager is attached after the wrapped adapter is set. expandAll then opens every
        // group by default.
        expandableItemManager.attachRecyclerView(recyclerView);
        expandableItemManager.expandAll();

        // Lazily created so that a view created again on the same fragment reuses the same
        // callback object instead of stacking a second one.
        if (emptyCallback == null) {
            emptyCallback = new UploadCountCallback(this);
        }
        uploadAdapter.selectedCount.addOnPropertyChangedCallback(emptyCallback);
        if (stateCallback == null) {
            stateCallback = new UploadDeleteCallback(this);
        }
        viewModel.firstOptionChecked.addOnPropertyChangedCallback(stateCallback);
        if (selectionCallback == null) {
            selectionCallback = new UploadFlagChangedCallback(this);
        }
        viewModel.secondOptionChecked.addOnPropertyChangedCallback(selectionCallback);
        if (statusCallback == null) {
            statusCallback = new UploadEndChangedCallback(this);
        }
        viewModel.thirdOptionChecked.addOnPropertyChangedCallback(statusCallback);

        binding.deleteBottomWindow.layout.setOnClickListener(new DeleteCheckedClickListener(this));
        binding.deleteBottomWindow.layout.setVisibility(View.GONE); // shown once something is ticked (UploadCountCallback)

        // These registrations pair with the removals at the start of onDestroyView; without those
        // removals, the singletons would keep calling handlers that read uploadAdapter after it
        // has been set to null.
        UpDownloadManager.getInstance().addOnUploadListener(this);
        ProgressRegistry.SingletonHolder.INSTANCE.addListener(this);

        return rootView;
    }

    @Override
    public void onDestroyView() {
        // Listeners are removed first, so no upload or progress callback arrives while the adapter
        // and RecyclerView are being torn down below.
        UpDownloadManager.getInstance().removeOnUploadListener(this);
        ProgressRegistry.SingletonHolder.INSTANCE.removeListener(this);
        // Each callback is removed from the same observable it was added to in onCreateView; the
        // null checks cover a view destroyed before its callback was created.
        if (emptyCallback != null) {
            uploadAdapter.selectedCount.removeOnPropertyChangedCallback(emptyCallback);
        }
        if (stateCallback != null) {
            viewModel.firstOptionChecked.removeOnPropertyChangedCallback(stateCallback);
        }
        if (selectionCallback != null) {
            viewModel.secondOptionChecked.removeOnPropertyChangedCallback(selectionCallback);
        }
        if (statusCallback != null) {
            viewModel.thirdOptionChecked.removeOnPropertyChangedCallback(statusCallback);
        }

        if (expandableItemManager != null) {
            // Releasing the item manager frees the RecyclerView it was attached to; the field is
            // set to null so the released instance cannot be reused.
            expandableItemManager.release();
            expandableItemManager = null;
        }

        if (recyclerView != null) {
            // The animator and adapter are detached before the reference is dropped, so the
            // RecyclerView holds no adapter that is about to be released.
            recyclerView.setItemAnimator(null);
            recyclerView.setAdapter(null);
            recyclerView = null;
        }

        if (wrappedAdapter != null) {
            // Releases every adapter in the wrapper chain that createWrappedAdapter built around
            // uploadAdapter.
            WrapperAdapterUtils.releaseAll(wrappedAdapter);
            wrappedAdapter = null;
        }

        // Handlers such as refreshGroups, updateResumeTips, onUploadStart and the Rx result
        // consumers check this field for null, so they do nothing after the view is gone.
        uploadAdapter = null;

        super.onDestroyView();
    }

    /**
     * Appends groups and children to the adapter's data provider and never clears it, so each
     * caller clears the provider first (onCreateView starts with a new adapter). With backup
     * queues the layout is 0 auto-backup, 1 uploading, 2 failed, 3 completed; without them it is
     * 0, 1, 2. hasWaiting is passed through to getRunningUploadTasks.
     */
    public final void loadItems(boolean hasWaiting) {
        List<UploadQueueInfo> queueUploadInfos = UpDownloadManager.getInstance().getQueueUploadInfos(UploadType.mapIntToValue(uploadType));
        List<UploadTask> runningUploadTasks = UpDownloadManager.getInstance().getRunningUploadTasks(UploadType.mapIntToValue(uploadType), hasWaiting);
        List<UploadTask> completeUploadTasks = UpDownloadManager.getInstance().getCompleteUploadTasks(UploadType.mapIntToValue(uploadType));
        // When the queue, running and completed lists are all empty, the empty view is shown and
        // the provider is left untouched.
        if (queueUploadInfos.isEmpty() && runningUploadTasks.isEmpty() && completeUploadTasks.isEmpty()) {
            viewModel.showEmpty(R.string.empty_to_upload);
            return;
        }
        ExpandableDataProvider<TransferListGroup, TransferListChild> dataProvider = uploadAdapter.dataProvider;

        if (!queueUploadInfos.isEmpty()) {
            hasAutoBackupGroup = true;
            // Kept in step with hasAutoBackupGroup, both here and in the else branch below.
            uploadAdapter.useAltChildTypes = true;
            TransferListGroup autoBackup = new TransferListGroup();
            autoBackup.setGroupId(0);
            autoBackup.setName(getString(R.string.fileshare_file_auto_backup));
            // Both backup switches are kept in the signed-in user's preferences, so switching
            // users reads different flags.
            String album = "albumAutoBackUp";
            boolean albumBackUpEnabled = CacheManager.getInstance().getBoolean(Cacheable.CACHETYPE.SHARE_PREFS, album, Cacheable.UNIQUE_KEY_TYPE.USER_ID, false);
            String weChatFile = "weChatFileAutoBackUp";
            boolean weChatBackUpEnabled = CacheManager.getInstance().getBoolean(Cacheable.CACHETYPE.SHARE_PREFS, weChatFile, Cacheable.UNIQUE_KEY_TYPE.USER_ID, false);
            // The three backup-switch reads above are done once per load, not once per queue.
            List<TransferListChild> children = new ArrayList<>();
            // Declared outside the queue loop. A queue with no failed file is never shown with it,
            // because setEndCause reads it only when hasFailedFile is set.
            int endCause = EndCause.ERROR.getIntValue();
            boolean hasFailedFile = false;
            for (UploadQueueInfo uploadQueueInfo : queueUploadInfos) {
                TransferListChild child = new TransferListChild();
                // Type 2 marks rows of the USB-to-cloud type and 1 all others; every row built in
                // this class uses the same rule.
                child.setType(UploadType.USB_2_CLOUD.getIntValue() == uploadType ? 2 : 1);
                // Queue rows carry a queue id rather than a task id, and the queue callbacks use
                // it to find this row in group 0.
                child.setChildId(childIdCounter++);
                child.setQueueId(uploadQueueInfo.getQueueId());
                child.setUploadThumb(uploadQueueInfo.getCoverPath(), uploadQueueInfo.getCoverPath());
                // WeChat queues follow the WeChat backup switch, all others the album backup switch
                boolean hasBackupOrWx = uploadQueueInfo.getDirs().endsWith("/WeChat") ? weChatBackUpEnabled : albumBackUpEnabled;
                List<UploadBreakpointInfo> uploadBreakpointInfos = uploadQueueInfo.getUploadBreakpointInfos();
                // Reset for each queue, so a failure in one queue does not mark the next. The
                // inner search stops at the first file that isAutoBackupFailed and that is not
                // deleted.
                hasFailedFile = false;
                for (UploadBreakpointInfo breakpointInfo : uploadBreakpointInfos) {
                    if (EndCause.isAutoBackupFailed(breakpointInfo.getEndCause()) && !breakpointInfo.isDelete()) {
                        endCause = breakpointInfo.getEndCause();
                        hasFailedFile = true;
                        break;
                    }
                }
                // Fully uploaded only when the current length equals the total, for example 40,000
                // of 40,000 bytes; 39,999 of 40,000 is not.
                boolean uploaded = uploadQueueInfo.getCurrentLength() == uploadQueueInfo.getFileSize();
                // A failed file wins first, then an unfinished queue, then the plain case. For
                // example, with the switch on, no failed file and 10,000 of 40,000 bytes uploaded,
                // the row shows the remain text with the queue name and remaining count, and
                // progress reads current/total. With the switch off, the row always shows the
                // plain name and the total size.
                if (hasFailedFile && hasBackupOrWx) {
                    child.setName(getString(R.string.fileshare_backup_failed));
                    child.setProgress(CommonUtils.formatFileSize(uploadQueueInfo.getFileSize()));
                } else if (hasBackupOrWx &&
                        (!EndCause.isUploadComplete(uploadQueueInfo.getEndCause()) && (!uploaded || uploadQueueInfo.getEndTime() == 0))) {
                    child.setName(String.format(getString(R.string.fileshare_file_auto_backup_remain), uploadQueueInfo.getName(), uploadQueueInfo.getRemain()));
                    child.setProgress(CommonUtils.formatFileSize(uploadQueueInfo.getCurrentLength()) + "/" +
                            CommonUtils.formatFileSize(uploadQueueInfo.getFileSize()));
                } else {
                    child.setName(uploadQueueInfo.getName());
                    child.setProgress(CommonUtils.formatFileSize(uploadQueueInfo.getFileSize()));
                }
                child.setPhotoSize(CommonUtils.formatFileSize(uploadQueueInfo.getFileSize()));
                // Shows the end time once the queue has one, otherwise the start time.
                child.setPhotoTime(CommonUtils.formatDate(uploadQueueInfo.getEndTime() == 0 ? uploadQueueInfo.getStartTime() : uploadQueueInfo.getEndTime(), "yyyy-MM-dd HH:mm:ss"));
                // The raw byte total is kept beside the formatted text; onEndUpload for queues
                // divides by it to get the percentage.
                child.setQueueSize(uploadQueueInfo.getFileSize());
                // While the backup switch is on and the queue is not fully uploaded, the row shows
                // the first failed file's cause, or else the queue's own end cause. Every other
                // queue row is shown as completed.
                child.setEndCause(hasBackupOrWx
                        && !uploaded ? hasFailedFile ? endCause
                        : uploadQueueInfo.getEndCause() : EndCause.COMPLETED.getIntValue());
                children.add(child);
            }
            // The group is added before its children, both at index 0.
            dataProvider.addGroupItem(0, autoBackup);
            dataProvider.addChildItem(0, children);
        } else {
            // Without backup queues, the uploading, failed and completed groups start at index 0.
            hasAutoBackupGroup = false;
            uploadAdapter.useAltChildTypes = false;
        }
        if (UploadType.USB_2_CLOUD.getIntValue() != uploadType) {
            // The pause or resume state is stored per user device key and read as true when
            // absent; true shows the pause-all tip and false the resume-all tip, which onSelectAll
            // also reads to choose an action.
            String uploading = "uploading_status" + UserManager.getInstance().getUserDeviceKey();
            boolean uploadingStatus = CacheManager.getInstance().getBoolean(Cacheable.CACHETYPE.SHARE_PREFS, uploading, true);
            TransferListGroup uploadingGroup = new TransferListGroup();
            uploadingGroup.setGroupId(hasAutoBackupGroup ? 1 : 0);
            // The title carries the running task count, and the stop control is shown only when at
            // least one task is running.
            uploadingGroup.setName(String.format(getString(R.string.fileshare_file_uploading), runningUploadTasks.size()));
            uploadingGroup.setShowStop(!runningUploadTasks.isEmpty());
            uploadingGroup.setTips(getString(uploadingStatus ? R.string.fileshare_transfer_list_pause_all :
                    R.string.fileshare_transfer_list_resume_all));
            List<TransferListChild> children = new ArrayList<>();
            for (UploadTask task : runningUploadTasks) {
                TransferListChild child = new TransferListChild();
                child.setType(UploadType.USB_2_CLOUD.getIntValue() == uploadType ? 2 : 1);
                child.setChildId(childIdCounter++);
                child.setTaskId(task.getId());
                child.setUploadThumb(task.getFilePath(), task.getFilePath());
                child.setName(task.getFilename());
                child.setPhotoSize(CommonUtils.formatFileSize(task.getFileSize()));
                // Uses the breakpoint info's start time, or the current time when the info is
                // missing or its start time is still 0.
                child.setPhotoTime(CommonUtils.formatDate((task.getInfo() == null || task.getInfo().getStartTime() == 0) ?
                        System.currentTimeMillis() : task.getInfo().getStartTime(), "yyyy-MM-dd HH:mm:ss"));
                // Clamped to the file size so progress never reads more than the total; an offset
                // of 1,050 on a 1,000-byte file shows 1,000/1,000.
                long offset = task.getInfo() == null ? 0 : task.getInfo().getTotalOffset();
                if (offset > task.getFileSize()) {
                    offset = task.getFileSize();
                }
                child.setProgress(CommonUtils.formatFileSize(offset) + "/" + CommonUtils.formatFileSize(task.getFileSize()));
                // 0 when there is no info or the info's size is 0, which avoids dividing by zero;
                // otherwise, for example, 250 * 100 / 1,000 = 25.
                child.setPercentage((int) (task.getInfo() == null || task.getInfo().getFileSize() == 0 ? 0 : offset * 100 / task.getInfo().getFileSize()));
                // The breakpoint info's end cause takes precedence over the task's own when info
                // exists.
                child.setEndCause(task.getInfo() == null ? task.getEndCause() : task.getInfo().getEndCause());
                children.add(child);
            }
            dataProvider.addGroupItem(hasAutoBackupGroup ? 1 : 0, uploadingGroup);
            dataProvider.addChildItem(hasAutoBackupGroup ? 1 : 0, children);

            List<TransferListChild> cloud = new ArrayList<>();
            List<TransferListChild> failedCloud = new ArrayList<>();
            for (UploadTask task : completeUploadTasks) {
                TransferListChild child = new TransferListChild();
                child.setType(UploadType.USB_2_CLOUD.getIntValue() == uploadType ? 2 : 1);
                child.setChildId(childIdCounter++);
                child.setTaskId(task.getId());
                // Local paths without an extension have no usable thumbnail, so the remote url is shown instead
                child.setUploadThumb(!TextUtils.isEmpty(task.getFilePath()) && !task.getFilePath().startsWith("http") &&
                        task.getFilePath().lastIndexOf(".") == -1 ? task.getUrl() : task.getFilePath(),
                        task.getFilePath());
                child.setName(task.getFilename());
                child.setPhotoSize(CommonUtils.formatFileSize(task.getFileSize()));
                child.setPhotoTime(CommonUtils.formatDate((task.getInfo() == null || task.getInfo().getEndTime() == 0) ?
                        System.currentTimeMillis() : task.getInfo().getEndTime(), "yyyy-MM-dd HH:mm:ss"));
                child.setPhotoSize(CommonUtils.formatFileSize(task.getFileSize()));
                child.setEndCause(task.getInfo() == null ? task.getEndCause() : task.getInfo().getEndCause());
                // COMPLETED and WAIT_PENDING rows go to the completed group; every other cause,
                // including canceled or error, goes to the failed group.
                if (child.getEndCause() == EndCause.COMPLETED.getIntValue()
                        || child.getEndCause() == EndCause.WAIT_PENDING.getIntValue()) {
                    cloud.add(child);
                } else {
                    failedCloud.add(child);
                }
            }

            // The failed group sits just before the completed group: at 2 and 3 with backup
            // queues, at 1 and 2 without them. onRefresh and onEndUpload read the groups at those
            // same indices.
            TransferListGroup failedGroup = new TransferListGroup();
            failedGroup.setGroupId(hasAutoBackupGroup ? 2 : 1);
            failedGroup.setName(String.format(getString(R.string.fileshare_file_upload_failed), failedCloud.size()));
            // With no failed rows, the tip is empty and the stop control is hidden, so retry-all
            // cannot be offered for an empty group.
            failedGroup.setTips(failedCloud.isEmpty() ? "" : getString(R.string.fileshare_transfer_list_retry_all));
            failedGroup.setShowStop(!failedCloud.isEmpty());

            TransferListGroup cloudGroup = new TransferListGroup();
            cloudGroup.setGroupId(hasAutoBackupGroup ? 3 : 2);
            cloudGroup.setName(String.format(getString(R.string.fileshare_file_upload_complete), cloud.size()));
            cloudGroup.setShowStop(false);

            dataProvider.addGroupItem(hasAutoBackupGroup ? 2 : 1, failedGroup);
            dataProvider.addChildItem(hasAutoBackupGroup ? 2 : 1, failedCloud);
            dataProvider.addGroupItem(hasAutoBackupGroup ? 3 : 2, cloudGroup);
            dataProvider.addChildItem(hasAutoBackupGroup ? 3 : 2, cloud);
        } else {
            // The USB-to-cloud type gets one saved group titled with the count of all completed
            // tasks, whatever their end cause.
            TransferListGroup saveGroup = new TransferListGroup();
            saveGroup.setGroupId(0);
            saveGroup.setName(String.format(getString(R.string.fileshare_file_save_complete), completeUploadTasks.size()));
            saveGroup.setShowStop(false);
            List<TransferListChild> children = new ArrayList<>();
            for (UploadTask task : completeUploadTasks) {
                TransferListChild child = new TransferListChild();
                child.setType(UploadType.USB_2_CLOUD.getIntValue() == uploadType ? 2 : 1);
                child.setChildId(childIdCounter++);
                child.setTaskId(task.getId());
                // The remote url is passed as the first thumbnail source and the local path as the
                // second.
                child.setUploadThumb(task.getUrl(), task.getFilePath());
                child.setName(task.getFilename());
                child.setPhotoTime(CommonUtils.formatDate((task.getInfo() == null || task.getInfo().getEndTime() == 0) ?
                        System.currentTimeMillis() : task.getInfo().getEndTime(), "yyyy-MM-dd HH:mm:ss"));
                // A zero size leaves the size text unset instead of showing a zero size.
                if (task.getFileSize() != 0) {
                    child.setPhotoSize(CommonUtils.formatFileSize(task.getFileSize()));
                }
                child.setEndCause(task.getInfo() == null ? task.getEndCause() : task.getInfo().getEndCause());
                children.add(child);
            }
            dataProvider.addGroupItem(0, saveGroup);
            dataProvider.addChildItem(0, children);
        }
    }

    /**
     * Clears the adapter's selection and its hasSelection flag; it returns without doing anything
     * when the view is gone or the list has no groups.
     */
    public void refreshGroups() {
        if (uploadAdapter == null) {
            return;
        }
        if (uploadAdapter.dataProvider.getGroupCount() == 0) {
            return;
        }
        uploadAdapter.hasSelection = false;
        uploadAdapter.clearSelection();
    }

    /**
     * Sets the uploading group's tip to resume-all, whatever the progress value; it is reached
     * from both ProgressRegistry callbacks below.
     */
    public final void updateResumeTips() {
        if (uploadAdapter == null) {
            return;
        }
        if (uploadAdapter.getGroupCount() == 0) {
            return;
        }
        // The uploading group is at 1 when the auto-backup group occupies 0, and at 0 otherwise.
        TransferListGroup uploadingGroup = uploadAdapter.getGroupItem(hasAutoBackupGroup ? 1 : 0);
        uploadingGroup.setTips(getString(R.string.fileshare_transfer_list_resume_all));
        uploadAdapter.notifyDataSetChanged();
    }

    @Override
    public void onProgress(int value) {
        updateResumeTips();
    }

    @Override
    public void onFinish() {
        updateResumeTips();
    }

    @Override
    public void onUploadStart() {
        if (uploadAdapter == null) {
            return;
        }
        if (uploadAdapter.dataProvider.getGroupCount() == 0) {
            return;
        }
        // Passes hasAutoBackupGroup so the adapter knows whether the auto-backup group leads the
        // list.
        uploadAdapter.selectAll(hasAutoBackupGroup);
    }

    @Override
    public void onUploadFinish() {
        if (uploadAdapter == null) {
            return;
        }
        // No group check is needed here, since this only sets the flag and redraws.
        uploadAdapter.hasSelection = true;
        uploadAdapter.notifyDataSetChanged();
    }

    /**
     * Tasks without a queue id are plain uploads listed in the uploading group, matched by task
     * id. Tasks with a queue id belong to a backup queue, and their row in group 0 is matched by
     * queue id and marked LOADING.
     */
    @Override
    public void onStartUpload(UploadTask task) {
        if (task.getUploadType() != uploadType) {
            return;
        }
        ExpandableDataProvider<TransferListGroup, TransferListChild> dataProvider = uploadAdapter.dataProvider;
        if (dataProvider.getGroupCount() == 0) {
            return;
        }
        if (TextUtils.isEmpty(task.getQueueId())) {
            // The position is counted by hand because notifyChildItemChanged needs the child index
            // inside the group, not the child id.
            int childPosition = 0;
            for (TransferListChild child : dataProvider.getChildItems(hasAutoBackupGroup ? 1 : 0)) {
                if (child.getTaskId() == task.getId()) {
                    // A starting task shows zero speed until the first progress callback replaces
                    // it.
                    child.setSpeed("0 B/s");
                    child.setEndCause(task.getEndCause());
                    // Offset and percentage follow the same clamp and zero-size rule as in
                    // loadItems.
                    long offset = task.getInfo() == null ? 0 : task.getInfo().getTotalOffset();
                    if (offset > task.getFileSize()) {
                        offset = task.getFileSize();
                    }
                    child.setProgress(CommonUtils.formatFileSize(offset) + "/" + CommonUtils.formatFileSize(task.getFileSize()));
                    child.setPercentage((int) (task.getInfo() == null || task.getInfo().getFileSize() == 0 ? 0 : offset * 100 / task.getInfo().getFileSize()));
                    uploadAdapter.expandableItemManager
                            .notifyChildItemChanged(hasAutoBackupGroup ? 1 : 0, childPosition);
                    break;
                }
                childPosition++;
            }
        } else {
            int childPosition = 0;
            for (TransferListChild child : dataProvider.getChildItems(0)) {
                if (child.getQueueId().equals(task.getQueueId())) {
                    child.setEndCause(EndCause.LOADING.getIntValue());
                    uploadAdapter.expandableItemManager
                            .notifyChildItemChanged(0, childPosition);
                    break;
                }
                childPosition++;
            }
        }
    }

    /**
     * Unlike onStartUpload, this returns right after the first match, and for queue rows only the
     * speed is updated; their sizes and name change in the queue end callbacks.
     */
    @Override
    public void onProgressUpload(UploadTask task, long currentOffset, String speed) {
        if (task.getUploadType() != uploadType) {
            return;
        }
        int childPosition = 0;
        ExpandableDataProvider<TransferListGroup, TransferListChild> dataProvider = uploadAdapter.dataProvider;
        if (dataProvider.getGroupCount() == 0) {
            return;
        }
        if (TextUtils.isEmpty(task.getQueueId())) {
            for (TransferListChild child : dataProvider.getChildItems(hasAutoBackupGroup ? 1 : 0)) {
                if (child.getTaskId() == task.getId()) {
                    child.setSpeed(speed);
                    child.setEndCause(task.getEndCause());
                    // Uses the offset reported by the callback, clamped to the task's file size,
                    // while the divisor is the info's file size. For example, 512 of 2,048 bytes
                    // gives 25.
                    long offset = currentOffset;
                    if (offset > task.getFileSize()) {
                        offset = task.getFileSize();
                    }
                    child.setProgress(CommonUtils.formatFileSize(offset) + "/" +
                            CommonUtils.formatFileSize(task.getInfo().getFileSize()));
                    child.setPercentage((int) (task.getInfo().getFileSize() == 0 ? 0 : offset * 100 / task.getInfo().getFileSize()));
                    uploadAdapter.expandableItemManager
                            .notifyChildItemChanged(hasAutoBackupGroup ? 1 : 0, childPosition);
                    return;
                }
                childPosition++;
            }
        } else {
            for (TransferListChild child : dataProvider.getChildItems(0)) {
                if (child.getQueueId().equals(task.getQueueId())) {
                    child.setSpeed(speed);
                    uploadAdapter.expandableItemManager
                            .notifyChildItemChanged(0, childPosition);
                    return;
                }
                childPosition++;
            }
        }
    }

    /**
     * Tasks that belong to a backup queue return here; their rows are handled by the
     * UploadQueueInfo overload and onEndQueueUpload. A canceled task is marked in place, the
     * SIGNAL exception refreshes the completed group, and any other end is handled only for types
     * other than USB-to-cloud.
     */
    @Override
    public void onEndUpload(UploadTask task, EndCause cause, Exception realCause) {
        if (task.getUploadType() != uploadType) {
            return;
        }
        if (!TextUtils.isEmpty(task.getQueueId())) {
            return;
        }
        if (cause == EndCause.CANCELED) {
            ExpandableDataProvider<TransferListGroup, TransferListChild> dataProvider = uploadAdapter.dataProvider;
            if (dataProvider.getGroupCount() == 0) {
                return;
            }
            int childPosition = 0;
            for (TransferListChild child : dataProvider.getChildItems(hasAutoBackupGroup ? 1 : 0)) {
                if (child.getTaskId() == task.getId()) {
                    child.setEndCause(cause.getIntValue());
                    uploadAdapter.expandableItemManager
                            .notifyChildItemChanged(hasAutoBackupGroup ? 1 : 0, childPosition);
                    break;
                }
                childPosition++;
            }
        } else if (realCause != null && realCause == SyncStatusBusinessException.SIGNAL) {
            updateTaskState(task);
        } else if (UploadType.USB_2_CLOUD.getIntValue() != uploadType) {
            // A finished task moves out of the uploading group. Both lists are fetched again, with
            // hasWaiting true, so the uploading title and the group counts reflect the manager's
            // current state.
            if (EndCause.isComplete(task.getEndCause())) {
                ExpandableDataProvider<TransferListGroup, TransferListChild> dataProvider = uploadAdapter.dataProvider;
                int groupCount = dataProvider.getGroupCount();
                List<UploadTask> uploadTasks = UpDownloadManager
                        .getInstance().getRunningUploadTasks(UploadType.mapIntToValue(uploadType), true);
                List<UploadTask> completeUploadTasks = UpDownloadManager.getInstance().getCompleteUploadTasks(UploadType.mapIntToValue(uploadType));
                if (groupCount > 0) {
                    TransferListGroup uploadingGroup = dataProvider.getGroupItem(hasAutoBackupGroup ? 1 : 0);
                    uploadingGroup.setName(String.format(getString(R.string.fileshare_file_uploading), uploadTasks.size()));
                    uploadingGroup.setShowStop(!uploadTasks.isEmpty());
                    List<TransferListChild> list = dataProvider.getChildItems(hasAutoBackupGroup ? 1 : 0);
                    Iterator<TransferListChild> iterator = list.iterator();

                    // The removed row is kept so that its checked state can be carried to the new
                    // row below; it stays null when the task was not in the uploading group.
                    TransferListChild curChild = null;
                    while (iterator.hasNext()) {
                        TransferListChild child = iterator.next();
                        if (child.getTaskId() == task.getId()) {
                            iterator.remove();
                            curChild = child;
                            break;
                        }
                    }

                    // Finished tasks move to the completed group, all others to the failed group
                    int group;
                    if (EndCause.isBackupCompleted(task.getEndCause())) {
                        group = hasAutoBackupGroup ? 3 : 2;
                    } else {
                        group = hasAutoBackupGroup ? 2 : 1;
                    }
                    // Returns when the target group does not exist in the current layout.
                    if (group >= dataProvider.getGroupCount()) {
                        return;
                    }
                    list = dataProvider.getChildItems(group);
                    iterator = list.iterator();
                    // Checks for a task that is already listed in the target group, so that a
                    // repeated end callback does not add it twice.
                    boolean contain = false;
                    while (iterator.hasNext()) {
                        TransferListChild child = iterator.next();
                        if (child.getTaskId() == task.getId()) {
                            contain = true;
                            break;
                        }
                    }
                    if (!contain) {
                        TransferListChild child = new TransferListChild();
                        child.setType(UploadType.USB_2_CLOUD.getIntValue() == uploadType ? 2 : 1);
                        child.setChildId(childIdCounter++);
                        child.setTaskId(task.getId());
                        child.setUploadThumb(task.getFilePath(), task.getFilePath());
                        child.setName(task.getFilename());
                        child.setPhotoSize(CommonUtils.formatFileSize(task.getFileSize()));
                        child.setPhotoTime(CommonUtils.formatDate((task.getInfo() == null || task.getInfo().getEndTime() == 0) ?
                                System.currentTimeMillis() : task.getInfo().getEndTime(), "yyyy-MM-dd HH:mm:ss"));
                        child.setPhotoSize(CommonUtils.formatFileSize(task.getFileSize()));
                        child.setEndCause(task.getInfo() == null ? task.getEndCause() : task.getInfo().getEndCause());
                        if (curChild != null) {
                            child.setCheck(curChild.isCheck());
                        }
                        // New rows go to the top of the target group.
                        list.add(0, child);
                        // Counts come from the manager's full completed list, not from the rows.
                        // For example, 5 completed tasks of which 3 are backup-completed give
                        // success 3 and fail 2, and only the target group's title is updated.
                        int failCount = 0;
                        int successCount = 0;
                        for (UploadTask uploadTask : completeUploadTasks) {
                            if (EndCause.isBackupCompleted(uploadTask.getEndCause())) {
                                successCount++;
                            } else {
                                failCount++;
                            }
                        }
                        if (EndCause.isBackupCompleted(child.getEndCause())) {
                            TransferListGroup saveGroup = dataProvider.getGroupItem(hasAutoBackupGroup ? 3 : 2);
                            saveGroup.setName(String.format(getString(R.string.fileshare_file_upload_complete), successCount));
                            saveGroup.setShowStop(false);
                        } else {
                            TransferListGroup failedGroup = dataProvider.getGroupItem(hasAutoBackupGroup ? 2 : 1);
                            failedGroup.setName(String.format(getString(R.string.fileshare_file_upload_failed), failCount));
                            failedGroup.setTips(getString(R.string.fileshare_transfer_list_retry_all));
                            failedGroup.setShowStop(true);

                        }
                    }

                    // A full redraw is used because rows moved between groups, and a single child
                    // notification cannot describe that.
                    uploadAdapter.notifyDataSetChanged();
                }
            } else {
                // An end that is neither complete nor canceled only updates the row's cause in the
                // uploading group; the row is not moved.
                ExpandableDataProvider<TransferListGroup, TransferListChild> dataProvider = uploadAdapter.dataProvider;
                if (dataProvider.getGroupCount() == 0) {
                    return;
                }
                if (!TextUtils.isEmpty(task.getQueueId())) {
                    return;
                }
                int childPosition = 0;
                for (TransferListChild child : dataProvider.getChildItems(hasAutoBackupGroup ? 1 : 0)) {
                    if (child.getTaskId() == task.getId()) {
                        child.setEndCause(task.getEndCause());
                        uploadAdapter.expandableItemManager
                                .notifyChildItemChanged(hasAutoBackupGroup ? 1 : 0, childPosition);
                        break;
                    }
                    childPosition++;
                }
            }
        }
    }

    /**
     * Synchronized on the fragment, so two refreshes of the completed group cannot interleave.
     */
    public final synchronized void updateTaskState(UploadTask task) {
        // Refreshes the state of a task that is already listed in the completed group
        ExpandableDataProvider<TransferListGroup, TransferListChild> dataProvider = uploadAdapter.dataProvider;
        if (dataProvider.getGroupCount() == 0) {
            return;
        }
        // Queue members are not listed in the completed group, so they are skipped.
        if (!TextUtils.isEmpty(task.getQueueId())) {
            return;
        }
        // The completed group is at 3 with the auto-backup group and at 2 without it; only the
        // first row with a matching task id is updated.
        List<TransferListChild> list = dataProvider.getChildItems(hasAutoBackupGroup ? 3 : 2);
        int i = 0;
        for (TransferListChild child : list) {
            if (child.getTaskId() == task.getId()) {
                child.setEndCause(task.getEndCause());
                uploadAdapter.expandableItemManager
                        .notifyChildItemChanged(hasAutoBackupGroup ? 3 : 2, i);
                break;
            }
            i++;
        }
    }

    /**
     * Updates the queue's row in group 0 when a whole backup queue ends. A COMPLETED queue shows
     * its plain name and its total as progress; any other end shows the remain text and
     * current/total. Nothing happens for an empty list, a null queue or an unknown queue id.
     */
    @Override
    public void onEndQueueUpload(UploadQueueInfo task) {
        if (uploadAdapter.getGroupCount() == 0) {
            return;
        }
        if (task == null) {
            return;
        }

        int childPosition = 0;
        for (TransferListChild child : uploadAdapter.dataProvider.getChildItems(0)) {
            if (task.getQueueId().equals(child.getQueueId())) {
                child.setPhotoSize(CommonUtils.formatFileSize(task.getFileSize()));
                child.setQueueSize(task.getFileSize());
                if (task.getEndCause() == EndCause.COMPLETED.getIntValue()) {
                    child.setProgress(child.getPhotoSize());
                    child.setName(task.getName());
                } else {
                    child.setProgress(CommonUtils.formatFileSize(task.getCurrentLength()) + "/" +
                            child.getPhotoSize());
                    child.setName(String.format(getString(R.string.fileshare_file_auto_backup_remain), task.getName(), task.getRemain()));
                }

                // Shows the end time once the queue has one, otherwise the start time, as in
                // loadItems.
                child.setPhotoTime(CommonUtils.formatDate(task.getEndTime() == 0 ?
                        task.getStartTime() : task.getEndTime(), "yyyy-MM-dd HH:mm:ss"));
                child.setEndCause(task.getEndCause());

                uploadAdapter.expandableItemManager
                        .notifyChildItemChanged(0, childPosition);
                break;
            }
            childPosition++;
        }
    }

    /**
     * The Disposable is dropped, so the chain runs to the end even after the view is destroyed;
     * that is why the success consumer checks uploadAdapter for null.
     */
    @SuppressLint("CheckResult")
    @Override
    public void onOpenKey(String key) {
        // Searches all queues without a type filter. A queue whose dirs end with /WeChat is
        // handled by the WeChat backup switch and serial queue, and every other queue by the album
        // ones.
        UploadQueueInfo uploadQueueInfo = null;
        boolean autoBackupFile = false;
        for (UploadQueueInfo item : UpDownloadManager.getInstance().getQueueUploadInfos()) {
            if (item.getQueueId().equals(key)) {
                uploadQueueInfo = item;
                autoBackupFile = item.getDirs().endsWith("/WeChat");
                break;
            }
        }

        String album = "albumAutoBackUp";
        boolean albumBackUpEnabled = CacheManager.getInstance().getBoolean(Cacheable.CACHETYPE.SHARE_PREFS, album, Cacheable.UNIQUE_KEY_TYPE.USER_ID, false);
        String weChatFile = "weChatFileAutoBackUp";
        boolean weChatBackUpEnabled = CacheManager.getInstance().getBoolean(Cacheable.CACHETYPE.SHARE_PREFS, weChatFile, Cacheable.UNIQUE_KEY_TYPE.USER_ID, false);

        // When the key matches no queue, autoBackupFile stays false, so the album switch decides
        // whether the toast appears before the null check below returns.
        if (autoBackupFile ? !weChatBackUpEnabled : !albumBackUpEnabled) {
            CommonUtils.showToast(getActivity(), R.string.fileshare_backup_no_files);
            return;
        }
        if (uploadQueueInfo == null) {
            return;
        }
        List<UploadBreakpointInfo> breakpointInfos = uploadQueueInfo.getUploadBreakpointInfos();
        if (breakpointInfos.isEmpty()) {
            return;
        }
        // The dialog is dismissed in both consumers, so it closes on success and on error.
        viewModel.showLoadingDialog();
        boolean finalAutoBackupFile = autoBackupFile;
        // The body runs on an io thread as soon as the chain is subscribed; delay then holds the
        // success result for 5 seconds before the list is reloaded on the main thread, while an
        // error is passed on without that delay.
        io.reactivex.Observable.create(new io.reactivex.ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(io.reactivex.ObservableEmitter<Boolean> e) throws Exception {
                (finalAutoBackupFile ? UpDownloadManager.getInstance().getWeChatUploadSerialQueue()
                        : UpDownloadManager.getInstance().getUploadSerialQueue()).setHasError(false);
                // Only the first failed file is put back to waiting
                for (UploadBreakpointInfo breakpointInfo : breakpointInfos) {
                    // Files that are not in an auto-backup-failed state keep their cause.
                    if (!EndCause.isAutoBackupFailed(breakpointInfo.getEndCause())) {
                        continue;
                    }
                    breakpointInfo.setEndCause(EndCause.WAITING.getIntValue());
                    try {
                        OkUpload.with().breakpointStore().update(breakpointInfo);
                    } catch (IOException ioException) {
                        // A failed store update is printed and the loop still breaks, so the
                        // queues below are resumed either way.
                        ioException.printStackTrace();
                    }
                    break;
                }
                // Each serial queue's tasks are resumed first, then every queue of that kind
                // through the manager.
                if (finalAutoBackupFile) {
                    UpDownloadManager.getInstance().getWeChatUploadSerialQueue().resumeAllTasks();
                    UpDownloadManager.getInstance().resumeWeChatUploadQueueAll();
                } else {
                    UpDownloadManager.getInstance().getUploadSerialQueue().resumeAllTasks();
                    UpDownloadManager.getInstance().resumeUploadQueueAll();
                }

                e.onNext(true);
                e.onComplete();
            }
        }).delay(5, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new io.reactivex.functions.Consumer() {
            @Override
            public void accept(Object aBoolean) throws Exception {
                if (uploadAdapter != null) {
                    // The provider is cleared before loadItems, because loadItems only appends.
                    uploadAdapter.dataProvider.clear();
                    loadItems(false);
                    uploadAdapter.notifyDataSetChanged();
                }
                viewModel.dismissLoadingDialog();
            }
        }, new io.reactivex.functions.Consumer() {
            @Override
            public void accept(Object throwable) throws Exception {
                if (uploadAdapter != null) {
                    // On error the list is only redrawn, not reloaded.
                    uploadAdapter.notifyDataSetChanged();
                }
                viewModel.dismissLoadingDialog();
            }
        });
    }

    /**
     * Retries every row in the failed group. The USB-to-cloud type shows a toast instead. Without
     * wifi, and with the setting read under "app_unwifi_updownload" off, a confirmation dialog
     * with code 2 is shown and nothing starts.
     */
    @SuppressLint("CheckResult")
    @Override
    public void onRefresh() {
        if (UploadType.USB_2_CLOUD.getIntValue() == uploadType) {
            CommonUtils.showToast(getActivity(), R.string.fileshare_copy_failed);
            return;
        }
        if (!CacheManager.getInstance().getBoolean(Cacheable.CACHETYPE.SHARE_PREFS, "app_unwifi_updownload")
                && !CommonUtils.isWifiConnected(getActivity())) {
            viewModel.showDialog(getString(R.string.sweet_tips), getString(R.string.un_wifi_state),
                    getString(R.string.yes), getString(R.string.no), 2);
        } else {
            // The failed group is at 2 when the auto-backup group exists and at 1 otherwise,
            // matching the order built by loadItems.
            List<TransferListChild> failedChildren = uploadAdapter.getChildItems(hasAutoBackupGroup ? 2 : 1);
            if (failedChildren.isEmpty()) {
                return;
            }
            io.reactivex.Observable.create(new io.reactivex.ObservableOnSubscribe<Boolean>() {
                @Override
                public void subscribe(io.reactivex.ObservableEmitter<Boolean> e) throws Exception {
                    // Each failed row's task id is passed to startUploadTask for the current type,
                    // on an io thread.
                    for (TransferListChild child : failedChildren) {
                        UpDownloadManager.getInstance()
                                .startUploadTask(child.getTaskId(), UploadType.mapIntToValue(uploadType));
                    }
                    e.onNext(true);
                    e.onComplete();
                }
            }).subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new io.reactivex.functions.Consumer() {
                @Override
                public void accept(Object aBoolean) throws Exception {
                    // Success and error rebuild the list the same way, with hasWaiting true so
                    // waiting tasks appear in the uploading group.
                    uploadAdapter.dataProvider.clear();
                    loadItems(true);
                    uploadAdapter.notifyDataSetChanged();
                }
            }, new io.reactivex.functions.Consumer() {
                @Override
                public void accept(Object throwable) throws Exception {
                    uploadAdapter.dataProvider.clear();
                    loadItems(true);
                    uploadAdapter.notifyDataSetChanged();
                }
            });
        }
    }

    /**
     * Cancels the files of one backup queue that are backing up and pauses that queue's tasks. The
     * list is reloaded when the loading dialog closes, so the row reads paused.
     */
    @Override
    public void onDeleteKey(String key) {
        // Returns before the loading dialog is shown when no queue exists, so there is no dialog
        // left open to close.
        List<UploadQueueInfo> task = UpDownloadManager.getInstance().getQueueUploadInfos();
        if (task == null || task.isEmpty()) {
            return;
        }
        viewModel.showLoadingDialog();
        io.reactivex.Observable.create(new io.reactivex.ObservableOnSubscribe<Boolean>() {

            @Override
            public void subscribe(io.reactivex.ObservableEmitter<Boolean> e) throws Exception {
                UploadQueueInfo queueInfo = null;
                boolean autoBackupFile = false;
                // The queue lookup runs on the io thread against the list fetched above; a /WeChat
                // suffix selects the WeChat serial queue.
                for (UploadQueueInfo item : task) {
                    if (item.getQueueId().equals(key)) {
                        queueInfo = item;
                        autoBackupFile = item.getDirs().endsWith("/WeChat");
                        break;
                    }
                }

                // An unknown key only reloads the list, without changing any queue.
                if (queueInfo == null) {
                    e.onNext(true);
                    e.onComplete();
                    return;
                }

                // Every file of the queue that is still backing up is set to CANCELED and
                // persisted; a failed store update is ignored and the loop goes on.
                for (UploadBreakpointInfo breakpointInfo : queueInfo.getUploadBreakpointInfos()) {
                    if (EndCause.isBackuping(breakpointInfo.getEndCause())) {
                        breakpointInfo.setEndCause(EndCause.CANCELED.getIntValue());
                        try {
                            OkUpload.with().breakpointStore().update(breakpointInfo);
                        } catch (IOException ignored) {
                        }
                    }
                }
                // The serial queue's tasks are paused first, then every queue of that kind through
                // the manager.
                if (autoBackupFile) {
                    UpDownloadManager.getInstance().getWeChatUploadSerialQueue().pauseAllTasks();
                    UpDownloadManager.getInstance().pauseWeChatUploadQueueAll();
                } else {
                    UpDownloadManager.getInstance().getUploadSerialQueue().pauseAllTasks();
                    UpDownloadManager.getInstance().pauseUploadQueueAll();
                }

                e.onNext(true);
                e.onComplete();
            }
        }).delay(8, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new io.reactivex.functions.Consumer() {
            @Override
            public void accept(Object aBoolean) throws Exception {
                if (uploadAdapter != null) {
                    uploadAdapter.dataProvider.clear();
                    loadItems(false);
                    uploadAdapter.notifyDataSetChanged();
                }
                viewModel.dismissLoadingDialog();
            }
        }, new io.reactivex.functions.Consumer() {
            @Override
            public void accept(Object throwable) throws Exception {
                viewModel.dismissLoadingDialog();
            }
        });
    }

    @Override
    public void onResumeKey(String key) {
        // Toasts and returns when there are no queues, when the key is unknown, or when the queue
        // already ended COMPLETED.
        List<UploadQueueInfo> task = UpDownloadManager.getInstance().getQueueUploadInfos();
        UploadQueueInfo uploadQueueInfo = null;
        boolean autoBackupFile = false;
        for (UploadQueueInfo item : task) {
            if (item.getQueueId().equals(key)) {
                uploadQueueInfo = item;
                autoBackupFile = item.getDirs().endsWith("/WeChat");
                break;
            }
        }
        if (task.isEmpty() || uploadQueueInfo == null || uploadQueueInfo.getEndCause() == EndCause.COMPLETED.getIntValue()) {
            CommonUtils.showToast(getActivity(), R.string.fileshare_backup_no_files);
            return;
        }

        String album = "albumAutoBackUp";
        boolean albumBackUpEnabled = CacheManager.getInstance().getBoolean(Cacheable.CACHETYPE.SHARE_PREFS, album, Cacheable.UNIQUE_KEY_TYPE.USER_ID, false);
        String weChatFile = "weChatFileAutoBackUp";
        boolean weChatBackUpEnabled = CacheManager.getInstance().getBoolean(Cacheable.CACHETYPE.SHARE_PREFS, weChatFile, Cacheable.UNIQUE_KEY_TYPE.USER_ID, false);

        // A WeChat queue needs the WeChat backup switch on and any other queue needs the album
        // switch on; otherwise the user gets the same toast as above.
        if (autoBackupFile ? !weChatBackUpEnabled : !albumBackUpEnabled) {
            CommonUtils.showToast(getActivity(), R.string.fileshare_backup_no_files);
            return;
        }
        List<UploadBreakpointInfo> breakpointInfos = uploadQueueInfo.getUploadBreakpointInfos();
        if (breakpointInfos.isEmpty()) {
            return;
        }
        viewModel.showLoadingDialog();
        boolean finalAutoBackupFile = autoBackupFile;
        io.reactivex.Observable.create(new io.reactivex.ObservableOnSubscribe<Boolean>() {
                                @Override
                                public void subscribe(io.reactivex.ObservableEmitter<Boolean> e) throws Exception {
                                    // Only files that are still backing up are set back to WAITING
                                    // and persisted; a failed store update is ignored.
                                    for (UploadBreakpointInfo breakpointInfo : breakpointInfos) {
                                        if (EndCause.isBackuping(breakpointInfo.getEndCause())) {
                                            breakpointInfo.setEndCause(EndCause.WAITING.getIntValue());
                                            try {
                                                OkUpload.with().breakpointStore().update(breakpointInfo);
                                            } catch (IOException ignored) {
                                            }
                                        }
                                    }
                                    if (finalAutoBackupFile) {
                                        UpDownloadManager.getInstance().getWeChatUploadSerialQueue().resumeAllTasks();
                                        UpDownloadManager.getInstance().resumeWeChatUploadQueueAll();
                                    } else {
                                        UpDownloadManager.getInstance().getUploadSerialQueue().resumeAllTasks();
                                        UpDownloadManager.getInstance().resumeUploadQueueAll();
                                    }

                                    e.onNext(true);
                                    e.onComplete();
                                }
                            }
        ).delay(8, TimeUnit.SECONDS).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new io.reactivex.functions.Consumer() {
            @Override
            public void accept(Object aBoolean) throws Exception {
                viewModel.dismissLoadingDialog();
            }
        }, new io.reactivex.functions.Consumer() {
            @Override
            public void accept(Object throwable) throws Exception {
                viewModel.dismissLoadingDialog();
            }
        });
    }

    /**
     * Marks the whole uploading group as paused or running. paused true sets the resume-all tip
     * and CANCELED on every child; false sets the pause-all tip and WAITING. The redraw runs even
     * when the list has no groups.
     */
    public final void setAllPaused(boolean paused) {
        ExpandableDataProvider<TransferListGroup, TransferListChild> dataProvider = uploadAdapter.dataProvider;
        if (dataProvider.getGroupCount() > 0) {
            TransferListGroup uploadingGroup = dataProvider.getGroupItem(hasAutoBackupGroup ? 1 : 0);
            uploadingGroup.setTips(getString(paused ? R.string.fileshare_transfer_list_resume_all :
                    R.string.fileshare_transfer_list_pause_all));
            int state = paused ? EndCause.CANCELED.getIntValue() : EndCause.WAITING.getIntValue();
            List<TransferListChild> children = dataProvider.getChildItems(hasAutoBackupGroup ? 1 : 0);
            for (TransferListChild child : children) {
                child.setEndCause(state);
            }
        }
        uploadAdapter.notifyDataSetChanged();
    }

    /**
     * The USB-to-cloud type shows a toast. Without wifi and with the setting off, the position is
     * stored in secondOptionValue before dialog code 2 is shown.
     */
    @Override
    public void onPauseAt(int position) {
        if (UploadType.USB_2_CLOUD.getIntValue() == uploadType) {
            CommonUtils.showToast(getActivity(), R.string.fileshare_copy_failed);
            return;
        }
        if (!CacheManager.getInstance().getBoolean(Cacheable.CACHETYPE.SHARE_PREFS, "app_unwifi_updownload")
                && !CommonUtils.isWifiConnected(getActivity())) {
            viewModel.secondOptionValue.set(position);
            viewModel.showDialog(getString(R.string.sweet_tips), getString(R.string.un_wifi_state),
                    getString(R.string.yes), getString(R.string.no), 2);
        } else {
            // The position is passed where onRefresh passes a task id, and the returned flag
            // becomes loadItems' hasWaiting, so the rebuilt uploading group matches what the
            // manager now runs.
            boolean hasRunning = UpDownloadManager.getInstance().startUploadTask(position, UploadType.mapIntToValue(uploadType));
            uploadAdapter.dataProvider.clear();
            loadItems(hasRunning);
            uploadAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Per-file progress inside a backup queue: the row in group 0 with the same queue id gets the
     * remain text built from index, the sizes, and a percentage. For example, 30 of 120 bytes
     * gives 30 * 100 / 120 = 25.
     */
    @Override
    public void onEndUpload(UploadQueueInfo task, UploadTask realTask, EndCause cause, int index) {
        // A missing task or a task of another type is ignored before the list is touched.
        if (realTask == null) {
            return;
        }
        if (realTask.getUploadType() != uploadType) {
            return;
        }
        if (uploadAdapter.getGroupCount() == 0) {
            return;
        }
        int childPosition = 0;
        for (TransferListChild child : uploadAdapter.dataProvider.getChildItems(0)) {
            if (task.getQueueId().equals(child.getQueueId())) {
                child.setName(String.format(getString(R.string.fileshare_file_auto_backup_remain), task.getName(), index));
                child.setPhotoSize(CommonUtils.formatFileSize(task.getFileSize()));
                child.setQueueSize(task.getFileSize());
                child.setProgress(CommonUtils.formatFileSize(task.getCurrentLength()) + "/" +
                        child.getPhotoSize());
                child.setPercentage((int) (task.getCurrentLength() * 100 / child.getQueueSize()));
                uploadAdapter.expandableItemManager
                        .notifyChildItemChanged(0, childPosition);
                break;
            }
            childPosition++;
        }
    }

    /**
     * Rebuilds the list from scratch and leaves select mode. The provider is cleared before
     * loadItems because loadItems only appends; the selected count and syncModeValue go back to 0.
     * The upload service is stopped only when the manager reports no upload task.
     */
    public static void resetList(TransferListUploadFragment uploadFragment) {
        uploadFragment.viewModel.dismissLoadingDialog();
        uploadFragment.uploadAdapter.dataProvider.clear();
        uploadFragment.loadItems(false);
        uploadFragment.uploadAdapter.selectedCount.set(0);
        uploadFragment.uploadAdapter.notifyDataSetChanged();
        uploadFragment.viewModel.syncModeValue.set(0);
        if (uploadFragment.emptyListener != null) {
            uploadFragment.emptyListener.onSelectModeChanged(false);
        }
        if (!UpDownloadManager.getInstance().hasUploadTask()) {
            UpDownloadManager.getInstance().stopUploadService();
        }
    }

    @Override
    public void onCancelAt(int position) {
        // The position is stored in firstOptionValue before confirmation dialog code 1 is shown;
        // this method deletes nothing itself.
        viewModel.firstOptionValue.set(position);
        viewModel.showDialog(getString(R.string.tips), getString(R.string.file_delete_tip), getString(R.string.sure), getString(R.string.cancel),
                1);
    }

    @Override
    public void onSelectAll() {
        // Reads the same per-device status key as loadItems, with true when absent. true pauses
        // everything: the rows are marked CANCELED and cancelUploadAll is called. false starts
        // everything after the wifi check, whose dialog uses code 3. This method does not write
        // the status.
        String uploading = "uploading_status" + UserManager.getInstance().getUserDeviceKey();
        boolean uploadingStatus = CacheManager.getInstance().getBoolean(Cacheable.CACHETYPE.SHARE_PREFS, uploading, true);
        if (uploadingStatus) {
            setAllPaused(uploadingStatus);
            UpDownloadManager.getInstance().cancelUploadAll();
        } else if (!CacheManager.getInstance().getBoolean(Cacheable.CACHETYPE.SHARE_PREFS, "app_unwifi_updownload")
                && !CommonUtils.isWifiConnected(getActivity())) {
            viewModel.showDialog(getString(R.string.sweet_tips), getString(R.string.un_wifi_state),
                    getString(R.string.yes), getString(R.string.no), 3);
        } else {
            setAllPaused(uploadingStatus);
            UpDownloadManager.getInstance().startUploadAll(UploadType.mapIntToValue(uploadType));
        }
    }

    @Override
    public void onRetryAt(int position) {
        // The position is passed to cancelUploadTask as is.
        UpDownloadManager.getInstance().cancelUploadTask(position);
    }

    @Override
    public void onSelectModeChanged(boolean isWeChatBackup) {
        // Navigation needs an attached activity, so the call is skipped when the fragment has
        // none.
        if (getActivity() == null) {
            return;
        }
        // Opens the album-backup transfer route, with isWeChatBackup selecting between the WeChat
        // and album backups.
        ARouter.getInstance()
                .build("/fileshare/file_share_album_backup_transfer")
                .withBoolean("isWeChatBackup", isWeChatBackup)
                .navigation(getActivity());
    }
}
