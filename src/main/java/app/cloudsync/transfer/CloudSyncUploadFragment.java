/*
 * Shows the cloud-sync upload tasks as an expandable list of three groups (running, failed, done),
 * loaded from the home API service and rebuilt on every load. onCreateView wires the RecyclerView
 * to an expandable item manager wrapping TransferListAdapter, turns group and item actions into
 * API requests whose results go to separate consumer classes, registers property callbacks, and
 * then calls loadUploadList. loadUploadList maps each task to a row and keeps a 15-second polling
 * timer alive while any task is waiting or loading. The timer reloads without the loading state,
 * and it stops on an empty result, when nothing is running, or in onDestroyView, which also
 * removes the registered callbacks.
 */
package app.cloudsync.transfer;

import app.cloud.request.NetworkErrorHandler;
import app.list.adapter.TransferListAdapter;
import app.photo.listener.ActionCallback;
import app.databinding2.CloudSyncUploadListBinding;
import app.fileshare.callbacks.BaseBgLoadingSureCancelDialog;
import app.net.ServerConfig;
import app.util.CommonUtils;
import app.utils.AppUtils;
import com.facebook.common.util.UriUtil;
import app.mime.MimeIcons;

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

import com.lorvito.fileshare.model.TransferListChild;
import com.lorvito.fileshare.model.TransferListGroup;
import com.lorvito.home.R;
import com.lorvito.home.BR;
import com.lorvito.home.api.IHomeApiService;
import com.lorvito.home.api.model.CloudSyncTaskStatus;
import com.lorvito.home.api.model.CloudSyncTasks;
import com.lorvito.home.service.HomeApiService;
import com.lorvito.home.viewmodel.CloudSyncUploadListViewModel;
import com.h6ah4i.android.widget.advrecyclerview.expandable.RecyclerViewExpandableItemManager;
import com.lorvito.updownload.core.cause.EndCause;
import com.lorvito.utils.FileUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 文件说明: 备份上传列表
 */
public class CloudSyncUploadFragment extends BaseBgLoadingSureCancelDialog<CloudSyncUploadListViewModel, CloudSyncUploadListBinding> {
    public static final String TAG = CloudSyncUploadFragment.class.getSimpleName();
    /**
     * Set from the "UPLOAD_TYPE" argument in onCreateView and passed to listCloudSyncTasks; it
     * stays "" without arguments, and Bundle.getString sets it to null when arguments exist but
     * lack the key.
     */
    public String uploadType = "";

    public TransferListAdapter adapter;
    public RecyclerViewExpandableItemManager expandableManager;
    public android.support.v7.widget.RecyclerView.Adapter wrappedAdapter;
    public RecyclerView recyclerView;
    /**
     * Non-null only while the polling interval runs; startRefreshTimer and loadUploadList test it
     * for null so that a second interval is never stacked, and stopRefreshTimer resets it to null.
     */
    public Disposable refreshSubscription;
    /**
     * Copied from adapter.selectedCount in onUploadStart and forwarded to viewModel.pendingCount.
     */
    public int checkedCount;
    public ActionCallback loadingHelper;
    /**
     * All three are registered in onCreateView and removed in onDestroyView; countCallback and
     * adapterCallback are created once and reused if the view is recreated, while
     * requestingCallback is replaced on each onCreateView.
     */
    public Observable.OnPropertyChangedCallback requestingCallback;
    public Observable.OnPropertyChangedCallback countCallback;
    public Observable.OnPropertyChangedCallback adapterCallback;

    /**
     * Every list load and every row or group action goes through this single service instance.
     */
    public IHomeApiService apiService = new HomeApiService();
    /**
     * Decides in onEnterEdit between fetchCloudSyncTaskStatus with the pause consumers (true) and
     * fetchSyncTaskStatus with the resume consumers (false); this class only reads it.
     */
    public boolean resumed = false;

    /**
     * Incremented once per task in loadUploadList and never reset, so child IDs stay unique across
     * reloads: two loads of three tasks give 0–2, then 3–5. A task with an unknown status still
     * uses up an ID, because the increment happens before that task is skipped.
     */
    public long nextChildId = 0;

    /**
     * Maps the string codes "0" to "4" to WAITING, LOADING, CANCELED, COMPLETED and ERROR and
     * stores the int value on the child; any other code returns with the child unchanged, and a
     * null status string throws NullPointerException from the switch.
     */
    public static void applyTaskStatus(CloudSyncUploadFragment self, TransferListChild child, CloudSyncTaskStatus status) {
        EndCause state;
        switch (status.getStatus()) {
            case "0":
                state = EndCause.WAITING;
                break;
            case "1":
                state = EndCause.LOADING;
                break;
            case "2":
                state = EndCause.CANCELED;
                break;
            case "3":
                state = EndCause.COMPLETED;
                break;
            case "4":
                state = EndCause.ERROR;
                break;
            default:
                return;
        }
        child.setEndCause(state.getIntValue());
    }

    /**
     * 进入编辑模式并同步选中数量
     */
    @Override
    public void onUploadStart() {
        // Returns without effect before onCreateView has built the adapter, or while the adapter
        // holds no groups.
        if (adapter == null) {
            return;
        }
        if (adapter.dataProvider.getGroupCount() == 0) {
            return;
        }
        // The count is read after enterEditMode so that pendingCount reflects the selection as
        // edit mode starts.
        adapter.enterEditMode();
        checkedCount = adapter.selectedCount.get();
        viewModel.pendingCount.set(checkedCount);
    }

    @Override
    public int getBindingVariable() {
        return BR.viewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_cloud_sync_transfer_upload;
    }

    @Override
    public CloudSyncUploadListViewModel getViewModel() {
        return createViewModel(CloudSyncUploadListViewModel.class);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);

        if (getArguments() != null) {
            uploadType = getArguments().getString("UPLOAD_TYPE");
        }
        recyclerView = binding.uploadList;
        final LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);

        // Restores the item manager's expand state from the "CloudSyncTransferUploadFragment" key;
        // on first creation it is null and the manager starts fresh.
        final Parcelable eimSavedState = savedInstanceState != null ? savedInstanceState.getParcelable("CloudSyncTransferUploadFragment") : null;
        expandableManager = new RecyclerViewExpandableItemManager(eimSavedState);
        adapter = new TransferListAdapter(context, expandableManager);
        // The RecyclerView gets this wrapper, not TransferListAdapter itself, because the
        // manager's wrapper converts group and child positions into flat list positions.
        wrappedAdapter = expandableManager.createWrappedAdapter(adapter);

        recyclerView.setAdapter(wrappedAdapter);
        recyclerView.setHasFixedSize(true);
        // A zero change duration makes row updates appear at once instead of running the change
        // animation.
        if (recyclerView.getItemAnimator() != null) {
            recyclerView.getItemAnimator().setChangeDuration(0);
        }
        AppUtils.addScrollListener(recyclerView);

        expandableManager.attachRecyclerView(recyclerView);
        // Opens all groups now; loadUploadList calls expandAll again after each rebuild, because
        // it re-adds the groups.
        expandableManager.expandAll();

        // Both edit callbacks show the loading dialog first and leave the request result, and
        // closing the dialog, to the consumer classes, which receive this fragment.
        adapter.groupListener = new TransferListAdapter.GroupActionListener() {
            @Override
            public void onEnterEdit() {
                viewModel.showLoadingDialog();
                if (resumed) {
                    apiService.fetchCloudSyncTaskStatus()
                            .compose(viewModel.bindUntilEventDestroy())
                            .subscribe(new CloudSyncPauseConsumer(CloudSyncUploadFragment.this),
                                    new CloudSyncPauseErrorConsumer(CloudSyncUploadFragment.this));
                } else {
                    apiService.fetchSyncTaskStatus()
                            .compose(viewModel.bindUntilEventDestroy())
                            .subscribe(new CloudSyncResumeConsumer(CloudSyncUploadFragment.this),
                                    new CloudSyncResumeErrorConsumer(CloudSyncUploadFragment.this));
                }
            }

            @Override
            public void onExitEdit() {
                viewModel.showLoadingDialog();
                // Passes a null id, unlike onStartSession, which passes a session id to the same
                // call.
                apiService.getSyncTaskStatusById(null)
                        .compose(viewModel.bindUntilEventDestroy())
                        .subscribe(new BackupStatusConsumer(CloudSyncUploadFragment.this),
                                new BackupErrorConsumer2(CloudSyncUploadFragment.this));
            }
        };
        // Item actions send the numeric id as a string: start goes to queryTaskStatus and stop to
        // queryDownloadStatus, and each updater also receives the int id to find its row.
        adapter.listener = new TransferListAdapter.UploadActionListener() {
            @Override
            public void onStartItem(int id) {
                viewModel.showLoadingDialog();
                apiService.queryTaskStatus(String.valueOf(id))
                        .compose(viewModel.bindUntilEventDestroy())
                        .subscribe(new CloudSyncTaskUpdater(CloudSyncUploadFragment.this, id),
                                new ShareTransferErrorConsumer(CloudSyncUploadFragment.this));
            }

            @Override
            public void onStopItem(int id) {
                viewModel.showLoadingDialog();
                apiService.queryDownloadStatus(String.valueOf(id))
                        .compose(viewModel.bindUntilEventDestroy())
                        .subscribe(new CloudSyncStatusConsumer(CloudSyncUploadFragment.this, id),
                                new HomeTransferErrorConsumer(CloudSyncUploadFragment.this));
            }

            @Override
            public void onStartSession(String sessionId) {
                viewModel.showLoadingDialog();
                // String.valueOf on a String argument resolves to valueOf(Object), so a null
                // sessionId is sent as the text "null".
                apiService.getSyncTaskStatusById(String.valueOf(sessionId))
                        .compose(viewModel.bindUntilEventDestroy())
                        .subscribe(new TaskWaitingConsumer(CloudSyncUploadFragment.this, sessionId),
                                new BackupDismissErrorConsumer(CloudSyncUploadFragment.this));
            }

            @Override
            public void onStopSession(String sessionId) {
                // No request is made here: the session id is parked in viewModel.message and a
                // confirm dialog with code 1 is shown.
                viewModel.message.set(sessionId);
                viewModel.showDialog(getString(R.string.tips), getString(R.string.home_cloud_sync_transfer_delete),
                        getString(R.string.sure), getString(R.string.cancel), 1);
            }

            // Cancel and delete of a whole session have no effect in this list.
            @Override
            public void onCancelSession(String sessionId) { }

            @Override
            public void onDeleteSession(String sessionId) { }
        };
        if (adapterCallback == null) {
            adapterCallback = new UploadCountCallback(this);
        }
        adapter.selectedCount.addOnPropertyChangedCallback(adapterCallback);
        // The view model's retryRequested and uploadConfirmed flags are observed through these
        // callbacks, which receive this fragment.
        requestingCallback = new UploadListFlagCallback(this);
        viewModel.retryRequested.addOnPropertyChangedCallback(requestingCallback);
        if (countCallback == null) {
            countCallback = new UploadItemActionCallback(this);
        }
        viewModel.uploadConfirmed.addOnPropertyChangedCallback(countCallback);
        binding.includedLayout.actionButton.setOnClickListener(new UploadSelectedClickListener(this));
        binding.includedLayout.layout.setVisibility(View.GONE); // shown once something is ticked (UploadCountCallback)

        // The first load passes false so the full loading state shows; timer ticks pass true and
        // refresh in place.
        loadUploadList(false);

        return view;
    }

    @Override
    public void onDestroyView() {
        if (requestingCallback != null) {
            viewModel.retryRequested.removeOnPropertyChangedCallback(requestingCallback);
        }
        if (countCallback != null) {
            viewModel.uploadConfirmed.removeOnPropertyChangedCallback(countCallback);
        }
        if (adapterCallback != null) {
            adapter.selectedCount.removeOnPropertyChangedCallback(adapterCallback);
        }
        // The timer is stopped before super.onDestroyView so that no further tick calls
        // loadUploadList after the view is torn down.
        stopRefreshTimer();
        super.onDestroyView();
    }

    /**
     * With sync true (timer reloads) showLoading is skipped; the request is bound with
     * bindUntilEventDestroy, and both outcomes end in dismissAll or showThrowable.
     */
    @SuppressLint("CheckResult")
    public final void loadUploadList(boolean sync) {
        if (!sync) {
            viewModel.showLoading();
        }
        apiService.listCloudSyncTasks(uploadType)
                .compose(viewModel.bindUntilEventDestroy())
                .subscribe(new Consumer<List<CloudSyncTasks>>() {  // 加载成功
                    @Override
                    public void accept(List<CloudSyncTasks> tasks) {
                        // dismissAll clears whatever loading state was shown before the empty view
                        // or the list is chosen.
                        CloudSyncUploadFragment.this.viewModel.dismissAll();
                        // A null or empty result shows the empty state and stops polling; the
                        // adapter is not cleared on this path, so it keeps whatever rows it
                        // already held.
                        if (tasks == null || tasks.isEmpty()) {
                            CloudSyncUploadFragment.this.viewModel.showEmpty();
                            stopRefreshTimer();
                        } else {
                            // The whole adapter is rebuilt on each load: it is cleared here and
                            // all three groups are added again below.
                            adapter.clear();  // 清理之前的项目
                            List<TransferListChild> runningList = new ArrayList<>();
                            List<TransferListChild> failedList = new ArrayList<>();
                            List<TransferListChild> successList = new ArrayList<>();
                            int runningCount = 0;
                            // Walks the tasks from last to first, so the server order is reversed
                            // inside each group: tasks [A, B, C] that are all waiting become
                            // running rows C, B, A.
                            for (int i = tasks.size() - 1; i >= 0 ; --i) {
                                CloudSyncTasks task = tasks.get(i);
                                TransferListChild child = new TransferListChild();
                                child.setName(task.getName());
                                child.setType(1);
                                child.setChildId(nextChildId++);
                                child.setTaskId(task.getId());
                                child.setPhotoSize(CommonUtils.formatFileSize(task.getSizeLong()));
                                child.setPercentage(task.getPercentage());
                                // updated_at is treated as seconds and scaled to milliseconds
                                // before formatting, e.g. 60 becomes 60000.
                                child.setPhotoTime(CommonUtils.formatDate(task.getUpdated_at() * 1000L,
                                        "yyyy-MM-dd HH:mm"));
                                // 特殊处理：文件夹图片，文件图片
                                String icon;
                                // The constant-first equals avoids a NullPointerException on a
                                // null type. Folders and videos get bundled drawables, images get
                                // the server thumbnail unless FileUtils reports no thumbnail for
                                // the name, and other types use MimeIcons with the backup-circle
                                // drawable when that lookup comes back empty.
                                if ("folder".equals(task.getType())) {
                                    icon = UriUtil.getUriForResourceId(com.lorvito.basebusinesslogic.R.drawable.ic_file_dirs).toString();
                                } else if ("video".equals(task.getType())) {
                                    icon = UriUtil.getUriForResourceId(com.lorvito.basebusinesslogic.R.drawable.ic_file_video).toString();
                                } else if ("image".equals(task.getType())) {
                                    if (FileUtils.isImageWithoutThumbnail(task.getName())) {
                                        icon = UriUtil.getUriForResourceId(com.lorvito.basebusinesslogic.R.drawable.ic_file_image).toString();
                                    } else {
                                        icon = ServerConfig.DEFAULT_URL + task.getThumb();
                                    }
                                } else {
                                    icon = MimeIcons.getIconByType(task.getType(), "");
                                    if (TextUtils.isEmpty(icon)) {
                                        icon = UriUtil.getUriForResourceId(R.drawable.home_cloud_sync_backup_circle).toString();
                                    }
                                }
                                child.setUrl(icon);
                                EndCause status = null;
                                // The numeric codes 0 to 4 map as in applyTaskStatus; any other
                                // value leaves status null, and the task is dropped at the
                                // continue below.
                                switch (task.getStatus()) {
                                    case 0:
                                        status = EndCause.WAITING;
                                        break;
                                    case 1:
                                        status = EndCause.LOADING;
                                        break;
                                    case 2:
                                        status = EndCause.CANCELED;
                                        break;
                                    case 3:
                                        status = EndCause.COMPLETED;
                                        break;
                                    case 4:
                                        status = EndCause.ERROR;
                                        break;
                                }
                                if (status == null) {
                                    continue;
                                }
                                child.setEndCause(status.getIntValue());
                                // CANCELED rows join the running group but are not counted in
                                // runningCount, so a list holding only canceled tasks fills group
                                // 0 without starting the timer. WAITING and LOADING are counted,
                                // COMPLETED goes to the done group, and ERROR goes to the failed
                                // group.
                                if (status == EndCause.CANCELED) {
                                    runningList.add(child);
                                } else if (status == EndCause.COMPLETED) {
                                    successList.add(child);
                                } else if (status == EndCause.ERROR) {
                                    // A null or empty failure reason is stored as "".
                                    child.setTransferStatus(TextUtils.isEmpty(task.getFailure_reason()) ? "" : task.getFailure_reason());
                                    failedList.add(child);
                                } else {
                                    runningList.add(child);
                                    runningCount++;
                                }
                            }

                            TransferListGroup taskGroup = new TransferListGroup();
                            taskGroup.setGroupId(0L);
                            // The title count uses runningList.size(), canceled rows included,
                            // while the stop action appears only when this group has rows.
                            taskGroup.setName(String.format(getString(R.string.home_cloud_sync_transfer_backuping),
                                    runningList.size()));
                            taskGroup.setShowStop(!runningList.isEmpty());
                            taskGroup.setTips(getString(R.string.home_cloud_sync_transfer_pause));
                            // The timer starts only if none is running, so polling reloads keep
                            // one interval: a reload with 2 loading tasks keeps it, and one with 0
                            // stops it.
                            if (runningCount > 0) {  // 有备份项需要定时刷新
                                if (refreshSubscription == null) {
                                    startRefreshTimer();  // 设置轮询定时器
                                }
                            } else {
                                stopRefreshTimer();
                            }
                            // Group positions 0, 1 and 2 match the group IDs set above; each
                            // group's children are added at the same index right after the group.
                            adapter.addGroupItem(0, taskGroup);
                            adapter.addChildItems(0, runningList);

                            taskGroup = new TransferListGroup();
                            taskGroup.setGroupId(1L);
                            taskGroup.setName(String.format(getString(R.string.home_cloud_sync_transfer_backup_fail),
                                    failedList.size()));
                            taskGroup.setShowStop(!failedList.isEmpty());
                            // The failed group's action text is the retry-all string, and its stop
                            // action is shown only when failures exist.
                            taskGroup.setTips(getString(R.string.fileshare_transfer_list_retry_all));
                            adapter.addGroupItem(1, taskGroup);
                            adapter.addChildItems(1, failedList);

                            taskGroup = new TransferListGroup();
                            taskGroup.setGroupId(2L);
                            taskGroup.setName(String.format(getString(R.string.home_cloud_sync_transfer_has_backup),
                                    successList.size()));
                            // The done group sets neither tips nor showStop.
                            adapter.addGroupItem(2, taskGroup);
                            adapter.addChildItems(2, successList);

                            // Notify first, then expand, so the freshly re-added groups open.
                            adapter.notifyDataSetChanged();
                            expandableManager.expandAll();
                        }
                    }
                }, new NetworkErrorHandler() {  // 加载失败
                    @Override
                    public void accept(Throwable throwable) {
                        // Any load error, a polling reload included, shows the error state; the
                        // interval subscription is separate and keeps ticking.
                        viewModel.showThrowable(true);
                    }
                });
    }

    /**
     * The interval fires first after 15 seconds and then every 15 seconds, ticking on the io
     * scheduler and delivering on the main thread, where each tick calls loadUploadList(true); the
     * null check keeps a single interval.
     */
    @SuppressLint("CheckResult")
    public final void startRefreshTimer() {
        if (refreshSubscription == null) {
            refreshSubscription = io.reactivex.Observable.interval(
                    15L,
                    15L,
                    TimeUnit.SECONDS)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .unsubscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<Long>() {
                        @Override
                        public void accept(Long aLong) throws Exception {
                            loadUploadList(true);
                        }
                    });
        }
    }

    /**
     * Disposes and nulls the subscription so that a later startRefreshTimer can create a fresh
     * interval; with no timer running it does nothing.
     */
    public final void stopRefreshTimer() {
        if (refreshSubscription != null && !refreshSubscription.isDisposed()) {
            refreshSubscription.dispose();
            refreshSubscription = null;
        }
    }

    /**
     * Unlike onUploadStart, this neither enters edit mode nor touches the counts; only the
     * adapter's allSelected flag and a full redraw change.
     */
    @Override
    public void onUploadFinish() {
        if (adapter == null) {
            return;
        }
        // 设置整体选中
        adapter.allSelected = true;
        adapter.notifyDataSetChanged();
    }
}
