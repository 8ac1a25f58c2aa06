/*
 * Shows the download transfers of one download type as an expandable list with two groups. Group 0
 * holds running and waiting tasks and group 1 holds completed ones. loadTasks builds both groups
 * from UpDownloadManager queries into the adapter's data provider, and resetList and onPauseAt
 * clear and rebuild it. Download events arrive through OnDownloadListener, registered in
 * onCreateView and removed in onDestroyView. Each event finds the matching child in group 0 by
 * task id and updates it in place, or moves it to group 1 on completion. User confirmations go
 * through view-model dialogs: onCancelAt passes code 1, onPauseAt code 2 and onSelectAll code 3,
 * and the answers come back through the option-flag observers attached in onCreateView.
 */
package app.fileshare.callbacks;

import com.lorvito.fileshare.BR;

import android.databinding.Observable;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorvito.aptapi.cacheable.Cacheable;
import com.lorvito.fileshare.R;
import com.lorvito.fileshare.model.TransferListChild;
import com.lorvito.fileshare.model.TransferListGroup;
import com.lorvito.fileshare.viewmodel.FileDownloadViewModel;
import com.lorvito.library.widget.advrecyclerview.expandable.ExpandableDataProvider;
import com.h6ah4i.android.widget.advrecyclerview.expandable.RecyclerViewExpandableItemManager;
import com.h6ah4i.android.widget.advrecyclerview.utils.WrapperAdapterUtils;
import com.lorvito.updownload.DownloadTask;
import com.lorvito.updownload.UpDownloadManager;
import com.lorvito.updownload.core.Util;
import com.lorvito.updownload.core.cause.EndCause;
import com.lorvito.updownload.core.download.DownloadType;
import com.lorvito.updownload.listener.OnDownloadListener;

import app.util.CommonUtils;
import app.fileshare.databinding.FileDownloadBinding;
import app.photo.listener.ActionCallback;
import app.adapter.TransferListAdapter;
import app.cache.CacheManager;
import app.utils.AppUtils;
import app.manager.ProgressRegistry;
import app.data.service.UserManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class FileDownloadFragment extends BaseBgLoadingSureCancelDialog<FileDownloadViewModel, FileDownloadBinding>
        implements OnDownloadListener, TransferListAdapter.TransferActionListener, ProgressRegistry.ProgressListener {

    /**
     * Owns the dataProvider with the two groups. It is set to null in onDestroyView, which is why
     * the selection and tips callbacks check it for null before use.
     */
    public TransferListAdapter transferAdapter;
    /**
     * Built from the saved state stored under the key "FileTransferListDownloadFragment", or from
     * null on first creation. It is released and cleared in onDestroyView.
     */
    public RecyclerViewExpandableItemManager expandableItemManager;
    /**
     * The wrapped adapter that expandableItemManager produces around transferAdapter. This is the
     * one actually set on the RecyclerView, and it must be released through WrapperAdapterUtils.
     */
    public RecyclerView.Adapter adapter;
    public RecyclerView recyclerView;

    /**
     * The four observers are created at most once per fragment instance and reused if the view is
     * recreated. They are attached in onCreateView and detached in onDestroyView, so each
     * observable holds one registration per live view.
     */
    public Observable.OnPropertyChangedCallback checkedCallback;
    public Observable.OnPropertyChangedCallback taskCountCallback;
    public Observable.OnPropertyChangedCallback pauseStateCallback;
    public Observable.OnPropertyChangedCallback speedCallback;
    /**
     * Optional. resetList tells it that select mode has ended, but only when it is non-null.
     */
    public ActionCallback actionCallback;
    /**
     * Snapshot of the adapter's selected count, taken in onUploadStart right after the selection
     * is cleared.
     */
    public int selectedCount;

    /**
     * Int value of a DownloadType. It defaults to CLOUD_2_MOBILE and may be overridden by the
     * "DOWNLOAD_TYPE" argument. Download events for any other type are ignored, and every manager
     * query is made with this type.
     */
    public int downloadType = DownloadType.CLOUD_2_MOBILE.getIntValue();
    /**
     * Incremented for every child built and never reset. Child ids therefore stay distinct even
     * after the provider is cleared and refilled, for example 0..4 on the first load and 5..9 on
     * the next.
     */
    public int childIdCounter = 0;

    /**
     * Full rebuild after a bulk operation. The provider is cleared before reloadTasks because
     * loadTasks only adds groups and children and never removes old ones. Selection state and
     * unwifiChoice are reset to 0 to match the fresh rows. The download service is stopped only
     * when the manager reports no download task left.
     */
    public static void resetList(FileDownloadFragment fragment) {
        fragment.viewModel.dismissLoadingDialog();
        fragment.transferAdapter.dataProvider.clear();
        fragment.reloadTasks();
        fragment.transferAdapter.notifyDataSetChanged();
        fragment.transferAdapter.selectedCount.set(0);
        fragment.viewModel.unwifiChoice.set(0);
        ActionCallback actionCallback = fragment.actionCallback;
        if (actionCallback != null) {
            actionCallback.onSelectModeChanged(false);
        }
        if (!UpDownloadManager.getInstance().hasDownloadTask()) {
            UpDownloadManager.getInstance().stopDownloadService();
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Must run first: the binding and viewModel used below are read after it.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The download type is read before reloadTasks, because every task query and the type
        // filter in the listener callbacks depend on it.
        if (getArguments() != null) {
            downloadType = getArguments().getInt("DOWNLOAD_TYPE", DownloadType.CLOUD_2_MOBILE.getIntValue());
        }

        recyclerView = binding.recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        Parcelable eimSavedState = (savedInstanceState != null) ? savedInstanceState.getParcelable("FileTransferListDownloadFragment") : null;
        expandableItemManager = new RecyclerViewExpandableItemManager(eimSavedState);

        transferAdapter = new TransferListAdapter(getActivity(), expandableItemManager);
        transferAdapter.actionListener = this;

        // Fills the provider before the adapter is wrapped and attached, so the first layout
        // already has both groups or the empty view.
        reloadTasks();

        adapter = expandableItemManager.createWrappedAdapter(transferAdapter);
        recyclerView.setAdapter(adapter);
        recyclerView.setHasFixedSize(true);
        // A zero change duration lets the frequent per-progress notifyChildItemChanged calls
        // redraw rows without a change animation.
        if (recyclerView.getItemAnimator() != null) {
            recyclerView.getItemAnimator().setChangeDuration(0);
        }
        AppUtils.addScrollListener(recyclerView);

        expandableItemManager.attachRecyclerView(recyclerView);
        // Both groups start expanded, so running and completed rows are visible without tapping
        // the headers.
        expandableItemManager.expandAll();

        // Despite the field names, this observer is a ProgressVisibilityCallback on the adapter's
        // selected count. The following three are DeleteTaskCallback, FolderSelectCallback and
        // RefreshCallback, attached to the first, second and third option flags.
        if (null == checkedCallback) {
            checkedCallback = new ProgressVisibilityCallback(this);
        }
        transferAdapter.selectedCount.addOnPropertyChangedCallback(checkedCallback);

        if (null == taskCountCallback) {
            taskCountCallback = new DeleteTaskCallback(this);
        }
        viewModel.firstOptionChecked.addOnPropertyChangedCallback(taskCountCallback);

        if (null == pauseStateCallback) {
            pauseStateCallback = new FolderSelectCallback(this);
        }
        viewModel.secondOptionChecked.addOnPropertyChangedCallback(pauseStateCallback);

        if (null == speedCallback) {
            speedCallback = new RefreshCallback(this);
        }
        viewModel.thirdOptionChecked.addOnPropertyChangedCallback(speedCallback);

        final String strFormat = getString(R.string.fileshare_file_download_path);
        // The empty view shows the localized label followed by the download folder that
        // Util.getFloder resolves for this activity.
        final String dir = strFormat + Util.getFloder(getActivity());
        binding.emptyView.setText(dir);

        binding.headerBinding.layout.setOnClickListener(new DeleteSelectedClickListener(this));
        binding.headerBinding.layout.setVisibility(View.GONE); // shown once something is ticked (ProgressVisibilityCallback)

        // Registered last, once transferAdapter exists, because the listener callbacks dereference
        // transferAdapter.dataProvider directly.
        UpDownloadManager.getInstance().addOnDownloadListener(this);
        ProgressRegistry.SingletonHolder.INSTANCE.addListener(this);
        return view;
    }

    @Override
    public void onDestroyView() {
        // Both listeners are removed before transferAdapter is nulled below. This keeps download
        // or progress events from reaching code that reads the adapter after it is gone.
        UpDownloadManager.getInstance().removeOnDownloadListener(this);

        ProgressRegistry.SingletonHolder.INSTANCE.removeListener(this);

        if (checkedCallback != null) {
            transferAdapter.selectedCount.removeOnPropertyChangedCallback(checkedCallback);
        }
        if (taskCountCallback != null) {
            viewModel.firstOptionChecked.removeOnPropertyChangedCallback(taskCountCallback);
        }
        if (pauseStateCallback != null) {
            viewModel.secondOptionChecked.removeOnPropertyChangedCallback(pauseStateCallback);
        }
        if (speedCallback != null) {
            viewModel.thirdOptionChecked.removeOnPropertyChangedCallback(speedCallback);
        }
        // Teardown order: release the expandable manager, detach the adapter from the
        // RecyclerView, then release the wrapper chain. transferAdapter is dropped last, after
        // nothing references it.
        if (expandableItemManager != null) {
            expandableItemManager.release();
            expandableItemManager = null;
        }
        if (recyclerView != null) {
            recyclerView.setItemAnimator(null);
            recyclerView.setAdapter(null);
            recyclerView = null;
        }
        if (adapter != null) {
            WrapperAdapterUtils.releaseAll(adapter);
            adapter = null;
        }
        transferAdapter = null;

        super.onDestroyView();
    }


    @Override
    public void onSelectAll() {
        // A per-user flag keyed "downloading_status" plus the user-and-device key. True, which is also the
        // default when unset, makes this button pause everything; false makes it resume
        // everything.
        final boolean isDownloading = CacheManager.getInstance().getBoolean(Cacheable.CACHETYPE.SHARE_PREFS,
                AppUtils.newStringBuilder("downloading_status")
                        .append(UserManager.getInstance().getUserDeviceKey()).toString(), true);

        // Pausing needs no network check. The rows are marked cancelled at once, then the manager
        // cancels every download.
        if (isDownloading) {
            updateAllTasksState(isDownloading);
            UpDownloadManager.getInstance().cancelDownloadAll();
            return;
        }

        //非wifi状态不允许下载
        if(!CacheManager.getInstance().getBoolean(Cacheable.CACHETYPE.SHARE_PREFS, "app_unwifi_updownload")
                && !CommonUtils.isWifiConnected(getActivity())) {
            // Resuming is blocked when the "app_unwifi_updownload" preference is false and wifi is
            // off. The dialog carries code 3, and no task is started here.
            viewModel.showDialog(getString(R.string.sweet_tips), getString(R.string.un_wifi_state), getString(R.string.yes), getString(R.string.no), 3);
            return;
        }

        // Resume path: rows are marked waiting and the tips are switched before the manager starts
        // all tasks of this download type.
        updateAllTasksState(isDownloading);
        UpDownloadManager.getInstance().startDownloadAll(DownloadType.mapIntToValue(downloadType));
    }

    /**
     * Updates the rows optimistically without waiting for manager events. With true, group 0's
     * tips become the resume-all text and every running child gets EndCause.CANCELED. With false,
     * the tips become pause-all and every child gets WAITING. The notify sits outside the group
     * check, so an empty provider is still redrawn.
     */
    public final void updateAllTasksState(boolean isDownloading) {
        ExpandableDataProvider<TransferListGroup, TransferListChild> data = transferAdapter.dataProvider;
        if (data.getGroupCount() > 0) {
            TransferListGroup runningDownloadGroup = data.getGroupItem(0);
            runningDownloadGroup.setTips(getString(isDownloading ? R.string.fileshare_transfer_list_resume_all : R.string.fileshare_transfer_list_pause_all));
            List<TransferListChild> runningDownloadList = data.getChildItems(0);
            for (int i = 0; i < runningDownloadList.size(); ++i) {
                TransferListChild runningDownloadItem = runningDownloadList.get(i);
                runningDownloadItem.setEndCause(isDownloading ? EndCause.CANCELED.getIntValue() : EndCause.WAITING.getIntValue());
            }

        }
        transferAdapter.notifyDataSetChanged();
    }

    @Override
    public void onStartDownload(DownloadTask task) {
        // Events for other download types belong to other instances of this fragment.
        if (task.getDownloadType() != downloadType) {
            return;
        }
        ExpandableDataProvider<TransferListGroup, TransferListChild> data = transferAdapter.dataProvider;
        if (data.getGroupCount() > 0) {
            List<TransferListChild> runningDownloadList = data.getChildItems(0);
            // position tracks the child's index inside group 0, which is what
            // notifyChildItemChanged(0, position) needs.
            int position = 0;
            for (TransferListChild runningDownloadItem : runningDownloadList) {
                if (runningDownloadItem.getTaskId() == task.getId()) {
                    // Speed is reset to zero at start, since no bytes have been measured yet.
                    runningDownloadItem.setSpeed("0 B/s");
                    runningDownloadItem.setEndCause(task.getEndCause());
                    long offset = (task.getInfo() == null) ? 0 : task.getInfo().getTotalOffset();
                    // Offsets past the task's size are capped, so the text never shows more than
                    // the total. For example, offset 1200 on a 1000-byte task shows 1000/1000.
                    if(offset > task.getFileSize()) {
                        offset = task.getFileSize();
                    }
                    // The size reported by the info is preferred when it is positive; otherwise
                    // the task's own size is used.
                    long fileSize = (task.getInfo() != null && task.getInfo().getFileSize() > 0) ? task.getInfo().getFileSize() : task.getFileSize();
                    runningDownloadItem.setProgress(CommonUtils.formatFileSize(offset) + "/" + CommonUtils.formatFileSize(fileSize));
                    // Computed in long before the int cast. With no info, or an info size of 0,
                    // the percentage is 0. For example, an offset of 512 on a fileSize of 2048
                    // gives 25.
                    long percentage = (task.getInfo() == null || task.getInfo().getFileSize() == 0) ? 0 : (offset * 100 / fileSize);
                    runningDownloadItem.setPercentage((int) percentage);
                    transferAdapter.expandableItemManager.notifyChildItemChanged(0, position);
                    // Task ids are matched once; the first hit ends the search.
                    break;
                }
                position++;
            }
        }
    }

    @Override
    public void onProgressDownload(DownloadTask task, long increaseBytes, String diffSpeed) {
        if (task.getDownloadType() != downloadType) {
            return;
        }
        ExpandableDataProvider<TransferListGroup, TransferListChild> data = transferAdapter.dataProvider;
        if (data.getGroupCount() > 0) {
            List<TransferListChild> runningDownloadList = data.getChildItems(0);
            int position = 0;
            for (TransferListChild runningDownloadItem : runningDownloadList) {
                if (runningDownloadItem.getTaskId() == task.getId()) {
                    runningDownloadItem.setSpeed(diffSpeed);
                    runningDownloadItem.setEndCause(task.getEndCause());
                    // Uses the same size rule as onStartDownload: the info size if positive, else
                    // the task size.
                    long fileSize = (task.getInfo().getFileSize() > 0) ? task.getInfo().getFileSize() : task.getFileSize();
                    // increaseBytes is shown as the downloaded amount over the total and drives
                    // the percentage. For example, 300 of 1200 bytes gives 25.
                    runningDownloadItem.setProgress(CommonUtils.formatFileSize(increaseBytes) + "/" + CommonUtils.formatFileSize(fileSize));
                    long percentage = (task.getInfo().getFileSize() == 0) ? 0 : (increaseBytes * 100 / fileSize);
                    runningDownloadItem.setPercentage((int) percentage);
                    transferAdapter.expandableItemManager.notifyChildItemChanged(0, position);
                    break;
                }
                position++;
            }
        }
    }

    @Override
    public void onEndDownload(DownloadTask task, EndCause cause) {
        if (task.getDownloadType() != downloadType) {
            return;
        }

        // Cancellation only updates the row's end cause in place; the row stays in the running
        // group.
        if (cause == EndCause.CANCELED) {
            ExpandableDataProvider<TransferListGroup, TransferListChild> data = transferAdapter.dataProvider;
            if (data.getGroupCount() <= 0) {
                return;
            }
            List<TransferListChild> download = data.getChildItems(0);
            for (int position = 0; position < download.size(); ++position) {
                TransferListChild item = download.get(position);
                if (item.getTaskId() != task.getId()) {
                    continue;
                }
                item.setEndCause(cause.getIntValue());
                transferAdapter.expandableItemManager.notifyChildItemChanged(0, position);
                return;
            }
        } else if (EndCause.isComplete(task.getEndCause())) {
            boolean isExisted = false;
            TransferListChild currDownloadTask = null;
            ExpandableDataProvider<TransferListGroup, TransferListChild> data = transferAdapter.dataProvider;
            int groupCount = data.getGroupCount();
            // Running tasks are re-queried with waiting tasks excluded for every type except
            // CLOUD_2_MOBILE, matching reloadTasks. The group header count then comes from the
            // manager rather than from the child list.
            List<DownloadTask> runningDownloadTaskList = UpDownloadManager.getInstance().getRunningDownloadTasks(DownloadType.mapIntToValue(downloadType),
                    downloadType != DownloadType.CLOUD_2_MOBILE.getIntValue());
            List<DownloadTask> completeDownloadTaskList = UpDownloadManager.getInstance().getCompleteDownloadTasks(DownloadType.mapIntToValue(downloadType));
            // loadTasks always adds both groups together, so once any group exists, group 1 can be
            // read below.
            if (groupCount > 0) {
                TransferListGroup runningGroup = data.getGroupItem(0);
                runningGroup.setName(String.format(getString(R.string.fileshare_file_downloading), runningDownloadTaskList.size()));
                runningGroup.setShowStop(!runningDownloadTaskList.isEmpty());

                List<TransferListChild> runningChildList = data.getChildItems(0);
                // The iterator allows the matched child to be removed during traversal without a
                // concurrent-modification error.
                Iterator<TransferListChild> iterator = runningChildList.iterator();
                while (iterator.hasNext()) {
                    currDownloadTask = iterator.next();
                    if (currDownloadTask.getTaskId() == task.getId()) {
                        iterator.remove();
                        break;
                    }
                }

                // A completed task that already has a row in group 1 is not added again, so a
                // repeated completion event for the same id adds no second row.
                List<TransferListChild> completeChildList = data.getChildItems(1);
                for (TransferListChild child : completeChildList) {
                    if (child.getTaskId() == task.getId()) {
                        isExisted = true;
                        break;
                    }
                }

                if (!isExisted) {
                    TransferListChild item = new TransferListChild();
                    item.setType(0);
                    item.setChildId(childIdCounter++);
                    item.setTaskId(task.getId());
                    item.setDownloadThumb(task.getUrl(), task.getFileId(), downloadType == DownloadType.USB_2_MOBILE.getIntValue());
                    item.setName(task.getFilePathName());
                    item.setPhotoSize(CommonUtils.formatFileSize(task.getFileSize()));
                    // The completion time comes from the info's end time, falling back to the
                    // current time when the info is missing or its end time is 0.
                    long fileModifiedTime = (task.getInfo() == null || task.getInfo().getEndTime() == 0) ? System.currentTimeMillis() : task.getInfo().getEndTime();
                    item.setPhotoTime(CommonUtils.formatDate(fileModifiedTime, "yyyy-MM-dd HH:mm:ss"));
                    item.setEndCause((task.getInfo() == null) ? task.getEndCause() : task.getInfo().getEndCause());
                    if (currDownloadTask != null) {
                        // The check state of the removed running row carries over to its completed
                        // row.
                        item.setCheck(currDownloadTask.isCheck());
                    }
                    // Inserted at index 0, so the most recently completed download is listed
                    // first.
                    completeChildList.add(0, item);

                    TransferListGroup completeGroup = data.getGroupItem(1);
                    // The header count comes from the manager's complete list, not from
                    // completeChildList's size.
                    completeGroup.setName(String.format(getString(R.string.fileshare_file_download_complete), completeDownloadTaskList.size()));
                    completeGroup.setShowStop(false);
                }
                // A full refresh is needed because a row left group 0 and may have entered group
                // 1, which shifts positions in both groups.
                transferAdapter.notifyDataSetChanged();
            }
        } else {
            // Any other end cause, such as an error, updates the row's state in place like
            // cancellation, but takes the value from task.getEndCause().
            ExpandableDataProvider<TransferListGroup, TransferListChild> data = transferAdapter.dataProvider;
            if (data.getGroupCount() <= 0) {
                return;
            }
            List<TransferListChild> download = data.getChildItems(0);
            for (int position = 0; position < download.size(); ++position) {
                TransferListChild item = download.get(position);
                if (item.getTaskId() != task.getId()) {
                    continue;
                }
                item.setEndCause(task.getEndCause());
                transferAdapter.expandableItemManager.notifyChildItemChanged(0, position);
                return;
            }
        }
    }

    @Override
    public void onPauseAt(int position) {
        //非wifi状态不允许下载
        if(!CacheManager.getInstance().getBoolean(Cacheable.CACHETYPE.SHARE_PREFS, "app_unwifi_updownload")
                && !CommonUtils.isWifiConnected(getActivity())) {
            // The position is saved in secondOptionState so the code-2 dialog answer can act on
            // the same task later.
            viewModel.secondOptionState.set(position);
            viewModel.showDialog(getString(R.string.sweet_tips), getString(R.string.un_wifi_state),
                    getString(R.string.yes), getString(R.string.no), 2);
        } else {
            // Starts the task at this position. The returned flag is passed straight to loadTasks
            // as its excludingWaitingTask argument while the provider is rebuilt from scratch.
            boolean isDownloading = UpDownloadManager.getInstance().startDownloadTask(position, DownloadType.mapIntToValue(downloadType));
            transferAdapter.dataProvider.clear();
            loadTasks(isDownloading);
            transferAdapter.notifyDataSetChanged();
        }

    }

    @Override
    public void onRetryAt(int id) {
        // Only asks the manager to cancel the task with this id; nothing is restarted here.
        UpDownloadManager.getInstance().cancelDownloadTask(id);
    }

    @Override
    public void onCancelAt(int position) {
        // The position is stored in firstOptionState before the code-1 confirmation is shown.
        // Deletion is left to the observer on firstOptionChecked.
        viewModel.firstOptionState.set(position);
        viewModel.showDialog(getString(R.string.tips), getString(R.string.file_delete_tip),
                getString(R.string.sure), getString(R.string.cancel), 1);
    }

    @Override
    public void onResumeKey(String key) {

    }

    @Override
    public void onDeleteKey(String key) {

    }

    @Override
    public void onOpenKey(String key) {

    }

    @Override
    public void onUploadStart() {
        // Can fire after onDestroyView has nulled the adapter, hence the guard.
        if (transferAdapter == null) {
            return;
        }
        int groupCount = transferAdapter.dataProvider.getGroupCount();
        if(groupCount == 0) {
            return;
        }
        // Clears all ticks, then mirrors the resulting count, normally 0, into the fragment field
        // and unwifiChoice.
        transferAdapter.selectAll(false);
        selectedCount = transferAdapter.selectedCount.get();
        viewModel.unwifiChoice.set(selectedCount);
    }

    @Override
    public void onUploadFinish() {
        if (transferAdapter == null) {
            return;
        }
        // Re-enables selection on the rows and redraws them.
        transferAdapter.hasSelection = true;
        transferAdapter.notifyDataSetChanged();
    }

    public void exitEditMode() {
        if (transferAdapter == null) {
            return;
        }
        int groupCount = transferAdapter.dataProvider.getGroupCount();
        if(groupCount == 0) {
            return;
        }
        // Leaves edit mode only when the list has groups: selection is switched off, cleared, and
        // unwifiChoice reset.
        transferAdapter.hasSelection = false;
        transferAdapter.clearSelection();
        viewModel.unwifiChoice.set(0);
    }

    @Override
    public void onSelectModeChanged(boolean isSelectMode) {
        // nothing.
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_fileshare_download;
    }

    @Override
    public FileDownloadViewModel getViewModel() {
        return createViewModel(FileDownloadViewModel.class);
    }

    @Override
    public int getBindingVariable() {
        return BR.viewModel;
    }

    public final void reloadTasks() {
        // Waiting tasks are excluded for every type except CLOUD_2_MOBILE; for example,
        // USB_2_MOBILE loads with true.
        boolean excludeWaitingTask = (downloadType != DownloadType.CLOUD_2_MOBILE.getIntValue());
        loadTasks(excludeWaitingTask);
    }

    /**
     * Expects an empty provider, because groups and children are only added. When both queries
     * return nothing, the empty view is shown and no groups are added, so every later callback's
     * group-count guard returns early. Otherwise both groups are always added together at indexes
     * 0 and 1, with group ids equal to those indexes.
     */
    public final void loadTasks(boolean excludingWaitingTask) {
        List<DownloadTask> runningDownloadTaskList = UpDownloadManager.getInstance().getRunningDownloadTasks(DownloadType.mapIntToValue(downloadType), excludingWaitingTask);
        List<DownloadTask> completeDownloadTaskList = UpDownloadManager.getInstance().getCompleteDownloadTasks(DownloadType.mapIntToValue(downloadType));
        if (runningDownloadTaskList.isEmpty() && completeDownloadTaskList.isEmpty()) {
            viewModel.showEmpty(R.string.empty_to_download);
            return;
        }

        ExpandableDataProvider<TransferListGroup, TransferListChild> dataProvider = transferAdapter.dataProvider;

        // Uses the same per-user flag as onSelectAll. The tips show the action the next tap
        // performs: pause-all when the flag is true, resume-all when it is false.
        boolean isDownloading = CacheManager.getInstance().getBoolean(Cacheable.CACHETYPE.SHARE_PREFS,
                AppUtils.newStringBuilder("downloading_status")
                        .append(UserManager.getInstance().getUserDeviceKey()).toString(), true);

        // set group[0]
        TransferListGroup runningDownloadGroup = new TransferListGroup();
        runningDownloadGroup.setGroupId(0);
        // Header names are format strings filled with the list sizes; for example, three running
        // tasks fill the downloading header with 3.
        runningDownloadGroup.setName(String.format(getString(R.string.fileshare_file_downloading), runningDownloadTaskList.size()));
        runningDownloadGroup.setShowStop(!runningDownloadTaskList.isEmpty());
        runningDownloadGroup.setTips(getString(isDownloading ? R.string.fileshare_transfer_list_pause_all : R.string.fileshare_transfer_list_resume_all));

        // set group[1]
        TransferListGroup completeUploadGroup = new TransferListGroup();
        completeUploadGroup.setGroupId(1);
        completeUploadGroup.setName(String.format(getString(R.string.fileshare_file_download_complete), completeDownloadTaskList.size()));
        completeUploadGroup.setShowStop(false);

        List<TransferListChild> runningDownloadChild = new ArrayList<>();
        for (DownloadTask downloadTask : runningDownloadTaskList) {
            TransferListChild item = new TransferListChild();
            item.setType(0);
            item.setChildId(childIdCounter++);
            item.setTaskId(downloadTask.getId());
            item.setDownloadThumb(downloadTask.getUrl(), downloadTask.getFileId(), downloadType == DownloadType.USB_2_MOBILE.getIntValue());
            item.setName(downloadTask.getFilePathName());
            item.setPhotoSize(CommonUtils.formatFileSize(downloadTask.getFileSize()));
            // Running rows show the start time, falling back to the current time when the info is
            // missing or its start time is 0.
            long fileModifiedTime = (downloadTask.getInfo() == null || downloadTask.getInfo().getStartTime() == 0) ? System.currentTimeMillis() : downloadTask.getInfo().getStartTime();
            item.setPhotoTime(CommonUtils.formatDate(fileModifiedTime, "yyyy-MM-dd HH:mm:ss"));
            // The progress text uses the task's size, capped as in onStartDownload, while the
            // percentage divides by the info's size. For example, offset 250 with an info size of
            // 1000 gives 25.
            long offset = (downloadTask.getInfo() == null) ? 0 : downloadTask.getInfo().getTotalOffset();
            if(offset > downloadTask.getFileSize()) {
                offset = downloadTask.getFileSize();
            }
            item.setProgress(CommonUtils.formatFileSize(offset) + "/" + CommonUtils.formatFileSize(downloadTask.getFileSize()));
            long percentage = (downloadTask.getInfo() == null || downloadTask.getInfo().getFileSize() == 0) ? 0 : (offset * 100 / downloadTask.getInfo().getFileSize());
            item.setPercentage((int) percentage);
            // The info's end cause is preferred when the info exists; otherwise the task's own
            // value is used.
            item.setEndCause((downloadTask.getInfo() == null) ? downloadTask.getEndCause() : downloadTask.getInfo().getEndCause());
            runningDownloadChild.add(item);
        }
        dataProvider.addGroupItem(0, runningDownloadGroup);
        dataProvider.addChildItem(0, runningDownloadChild);

        List<TransferListChild> completeDownloadChild = new ArrayList<>();
        for (DownloadTask downloadTask : completeDownloadTaskList) {
            TransferListChild item = new TransferListChild();
            item.setType(0);
            item.setChildId(childIdCounter++);
            item.setTaskId(downloadTask.getId());
            item.setDownloadThumb(downloadTask.getUrl(), downloadTask.getFileId(), downloadType == DownloadType.USB_2_MOBILE.getIntValue());
            item.setName(downloadTask.getFilePathName());
            item.setPhotoSize(CommonUtils.formatFileSize(downloadTask.getFileSize()));
            // Completed rows show the end time instead, with the same fallback to the current
            // time.
            long fileModifiedTime = (downloadTask.getInfo() == null || downloadTask.getInfo().getEndTime() == 0) ? System.currentTimeMillis() : downloadTask.getInfo().getEndTime();
            item.setPhotoTime(CommonUtils.formatDate(fileModifiedTime, "yyyy-MM-dd HH:mm:ss"));
            item.setEndCause((downloadTask.getInfo() == null) ? downloadTask.getEndCause() : downloadTask.getInfo().getEndCause());
            completeDownloadChild.add(item);
        }
        dataProvider.addGroupItem(1, completeUploadGroup);
        dataProvider.addChildItem(1, completeDownloadChild);
    }

    @Override
    public void onProgress(int selectedCount) {
        // Both ProgressRegistry events only reset group 0's tips to the resume-all text.
        refreshGroupTips();
    }

    @Override
    public void onFinish() {
        refreshGroupTips();
    }

    public final void refreshGroupTips() {
        // Guards against a destroyed view and an empty list. Group 0 is read through the adapter
        // rather than through dataProvider.
        if (transferAdapter == null || transferAdapter.getGroupCount() == 0) {
            return;
        }
        TransferListGroup runningDownloadGroup = transferAdapter.getGroupItem(0);
        runningDownloadGroup.setTips(getString(R.string.fileshare_transfer_list_resume_all));
        transferAdapter.notifyDataSetChanged();
    }

    @Override
    public void onRefresh() {
        // nothing.
    }
}
