/*
 * Shows the cloud-sync download queue as three expandable groups and keeps it current.
 * onCreateView sets up the expandable RecyclerView and adapter callbacks, registers property
 * listeners and calls loadTasks. Each response goes to bindTasks, which rebuilds the pending,
 * failed and completed groups from scratch and starts or stops a 15-second poll that calls
 * loadTasks again. Group and row callbacks turn task ids into API requests whose results go to
 * separate consumer classes. adapter, expandableManager and pollingSubscription are shared by all
 * of these, so onCreateView must run before any load, and onDestroyView removes the listeners and
 * ends polling.
 */
package app.cloudsync.transfer;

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

import app.util.CommonUtils;

import com.lorvito.basebusinesslogic.R;
import com.lorvito.home.BR;
import com.lorvito.fileshare.model.TransferListChild;
import com.lorvito.fileshare.model.TransferListGroup;
import com.lorvito.home.api.IHomeApiService;
import com.lorvito.home.api.model.CloudSyncDownloadTasks;
import com.lorvito.home.api.model.CloudSyncDownloadTasks.QueueBean;
import com.lorvito.home.service.HomeApiService;
import com.lorvito.home.viewmodel.CloudSyncDownloadListViewModel;
import com.h6ah4i.android.widget.advrecyclerview.expandable.RecyclerViewExpandableItemManager;
import com.lorvito.updownload.core.cause.EndCause;
import com.google.gson.internal.LinkedTreeMap;

import app.photo.listener.ActionCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import app.fileshare.callbacks.BaseBgLoadingSureCancelDialog;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import app.list.adapter.TransferListAdapter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;


import com.facebook.common.util.UriUtil;

import app.mime.MimeIcons;

import app.utils.AppUtils;

import app.databinding2.CloudSyncDownloadListBinding;

import app.cloud.request.NetworkErrorHandler;

/**
 * 传输列表-下载
 */
public class TransferDownloadFragment extends BaseBgLoadingSureCancelDialog<CloudSyncDownloadListViewModel, CloudSyncDownloadListBinding> {
    public static final String TAG = TransferDownloadFragment.class.getSimpleName();
    public TransferListAdapter adapter;
    /**
     * Single service for every request here; each chain is composed with bindUntilEventDestroy so
     * results stop arriving after the view model's destroy event.
     */
    public IHomeApiService apiService = new HomeApiService();

    /**
     * Picks the endpoint onEnterEdit uses for group 0: submitUpdate with CloudSyncPauseConsumer2
     * when true, submitRequest with ResumeSuccessHandler when false.
     */
    public boolean retrying = false;
    public Observable.OnPropertyChangedCallback countListener;
    public RecyclerViewExpandableItemManager expandableManager;
    /**
     * Last non-empty queue from the server; an empty response leaves it as it was.
     */
    public List<QueueBean> queueTasks;
    public Observable.OnPropertyChangedCallback queueListener;
    public Observable.OnPropertyChangedCallback statusListener;
    /**
     * Source of child ids for bindTasks; it is only incremented, so rows built by a later refresh
     * get ids that differ from those of earlier rows.
     */
    public long childIdSeed = 0L;
    /**
     * Selection count captured in onUploadStart and mirrored into the view model's cloudType.
     */
    public int checkedCount;
    public RecyclerView recyclerView;
    public RecyclerView.Adapter wrappedAdapter;
    public ActionCallback loadingListener;

    @Override
    public int getLayoutId() {
        return com.lorvito.home.R.layout.fragment_cloud_sync_transfer_download;
    }

    @Override
    public int getBindingVariable() {
        return BR.viewModel;
    }

    @Override
    public CloudSyncDownloadListViewModel getViewModel() {
        return createViewModel(CloudSyncDownloadListViewModel.class);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View result = super.onCreateView(inflater, container, savedInstanceState);
        if (getArguments() != null) {
            getArguments().getString("DOWNLOAD_TYPE");
        }

        recyclerView = binding.recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Restores the expanded and collapsed state kept under this key; on first creation it is
        // null and the manager starts with its default state.
        Parcelable savedState = (savedInstanceState != null) ? savedInstanceState.getParcelable("CloudSyncTransferDownloadFragment") : null;

        expandableManager = new RecyclerViewExpandableItemManager(savedState);

        adapter = new TransferListAdapter(context, expandableManager);

        // The RecyclerView must get the wrapped adapter, which turns flat positions into group and
        // child positions; the plain adapter stays in the field for data calls.
        wrappedAdapter = expandableManager.createWrappedAdapter(adapter);  // wrap for expanding
        recyclerView.setAdapter(wrappedAdapter);
        recyclerView.setHasFixedSize(true);

        if (recyclerView.getItemAnimator() != null) {
            // A zero change duration keeps row change animations from playing on every progress
            // refresh.
            recyclerView.getItemAnimator().setChangeDuration(0);
        }
        AppUtils.addScrollListener(recyclerView);

        expandableManager.attachRecyclerView(recyclerView);

        // expand all groups
        expandableManager.expandAll();

        // Group header actions: onEnterEdit sends every id in group 0, onExitEdit sends every id
        // in group 1.
        adapter.groupListener = new TransferListAdapter.GroupActionListener() {
            @Override
            public void onEnterEdit() {
                // Group 0 holds loading, waiting and canceled tasks. Ids a and b give
                // {"GID":[{"number":"a"},{"number":"b"}]}; an empty group still sends GID as an
                // empty array.
                final List<TransferListChild> adapterChildItems = adapter.getChildItems(0);
                Map<String, String> map = new LinkedTreeMap<>();
                JsonArray requestArray = new JsonArray();
                for (TransferListChild transferListChild : adapterChildItems) {
                    JsonObject requestObject = new JsonObject();
                    requestObject.addProperty("number", transferListChild.getDownloadTasksId());
                    requestArray.add(requestObject);
                }
                JsonObject objectRequest = new JsonObject();
                objectRequest.add("GID", requestArray);
                viewModel.showLoadingDialog();
                if (retrying) {
                    apiService
                            .submitUpdate(objectRequest)
                            .compose(viewModel.bindUntilEventDestroy())
                            .subscribe(new CloudSyncPauseConsumer2(TransferDownloadFragment.this), new UploadErrorConsumer(TransferDownloadFragment.this));
                } else {
                    apiService
                            .submitRequest(objectRequest)
                            .compose(viewModel.bindUntilEventDestroy())
                            .subscribe(new ResumeSuccessHandler(TransferDownloadFragment.this), new DismissLoadingHandler(TransferDownloadFragment.this));
                }
            }

            @Override
            public void onExitEdit() {
                List<TransferListChild> adapterChildItems = adapter.getChildItems(1);
                List<String> downIds = new ArrayList<>();
                // With no failed tasks nothing is sent; otherwise the ids also go into downIds so
                // DownloadRetryConsumer receives them alongside the child list.
                if (!adapterChildItems.isEmpty()) {
                    Map<String, String> map = new LinkedTreeMap<>();
                    JsonArray requestArray = new JsonArray();
                    for (TransferListChild transferListChild : adapterChildItems) {
                        JsonObject requestObject = new JsonObject();
                        requestObject.addProperty("number", transferListChild.getDownloadTasksId());
                        requestArray.add(requestObject);
                        downIds.add(transferListChild.getDownloadTasksId());
                    }
                    JsonObject objectRequest = new JsonObject();
                    objectRequest.add("GID", requestArray);
                    apiService.submitUpdate(objectRequest)
                            .compose(viewModel.bindUntilEventDestroy())
                            .subscribe(new DownloadRetryConsumer(TransferDownloadFragment.this, downIds, adapterChildItems), new CloudSyncDownloadErrorConsumer(TransferDownloadFragment.this));
                }
            }
        };

        adapter.listener = new TransferListAdapter.UploadActionListener() {
            @Override
            public void onStopItem(int position) {
            }

            @Override
            public void onStartItem(int position) {
            }

            // Both onStartSession and onCancelSession go through deleteTask, which calls
            // prepareDownloadFile for the matching failed-group task.
            @Override
            public void onStartSession(String taskId) {
                deleteTask(TransferDownloadFragment.this, taskId);
            }

            @Override
            public void onStopSession(String taskId) {
                // The task id is parked in inputText while the confirmation dialog of type 1 is
                // shown, so it is still at hand when the answer comes back.
                viewModel.inputText.set(taskId);
                viewModel.showDialog(getString(com.lorvito.home.R.string.tips),
                        getString(com.lorvito.home.R.string.home_cloud_sync_transfer_delete),
                        getString(com.lorvito.home.R.string.sure),
                        getString(com.lorvito.home.R.string.cancel), 1);
            }

            @Override
            public void onCancelSession(String taskId) {
                deleteTask(TransferDownloadFragment.this, taskId);
            }

            @Override
            public void onDeleteSession(String taskId) {
                // An empty id sends nothing; otherwise a one-element GID array is posted and
                // DownloadStatusHandler gets the id.
                if (!TextUtils.isEmpty(taskId)) {
                    JsonObject requestObject = new JsonObject();
                    JsonArray requestArray = new JsonArray();
                    requestObject.addProperty("number", taskId);
                    requestArray.add(requestObject);
                    JsonObject objectRequest = new JsonObject();
                    objectRequest.add("GID", requestArray);
                    viewModel.showLoadingDialog();
                    apiService
                            .submitRequest(objectRequest)
                            .compose(viewModel.bindUntilEventDestroy())
                            .subscribe(new DownloadStatusHandler(TransferDownloadFragment.this, taskId), new DownloadErrorConsumer(TransferDownloadFragment.this));
                }
            }
        };

        // Created once and reused across view recreations; onDestroyView removes it from
        // selectedCount again.
        if (countListener == null) {
            countListener = new CloudSyncDownloadPropertyListener(this);
        }
        adapter.selectedCount.addOnPropertyChangedCallback(countListener);

        // A new refresh observer is built on every view creation and kept in queueListener so
        // onDestroyView can remove exactly this instance.
        Observable.OnPropertyChangedCallback changedCallback = this.queueListener = new CloudSyncRefreshObserver(this);
        viewModel.loadingVisible.addOnPropertyChangedCallback(changedCallback);

        if (statusListener == null) {
            statusListener = new CloudSyncDownloadSubmitObserver(this);
        }
        viewModel.sureChecked.addOnPropertyChangedCallback(statusListener);

        binding.includedTitleBar.actionButton.setOnClickListener(new CloudSyncDownloadClickListener(this));
        binding.includedTitleBar.layout.setVisibility(View.GONE); // shown once something is ticked (CloudSyncDownloadPropertyListener)

        // The first load passes false so the full loading state shows; polling reloads pass true
        // and refresh silently.
        loadTasks(false);

        return result;
    }

    /**
     * Fetches the whole queue (type "all", page 1) and hands it to bindTasks. An empty or null
     * queue shows the empty state and stops polling; a network error only shows the error state,
     * so a running poll keeps going and tries again on its next tick.
     */
    @SuppressLint("CheckResult")
    public final void loadTasks(boolean isLoadMore) {
        if (!isLoadMore) {
            viewModel.showLoading();
        }
        apiService.listDownloadTasks("all", 1)
                .compose(viewModel.bindUntilEventDestroy())
                .subscribe(new Consumer<CloudSyncDownloadTasks>() {
                    @Override
                    public void accept(CloudSyncDownloadTasks cloudSyncTasks) throws Exception {
                        viewModel.dismissAll();
                        if (cloudSyncTasks.getQueue() == null || cloudSyncTasks.getQueue().isEmpty()) {
                            viewModel.showEmpty();
                            stopPolling();
                        } else {
                            queueTasks = cloudSyncTasks.getQueue();
                            bindTasks(TransferDownloadFragment.this, cloudSyncTasks.getQueue());
                        }
                    }
                }, new NetworkErrorHandler<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        viewModel.showThrowable(true);
                    }
                });
    }

    /**
     * Finds the failed-group (group 1) child whose id equals taskId and passes its url, name,
     * path, type and id to prepareDownloadFile. Nothing is sent for an empty id or an empty failed
     * group; if no child matches, the request still goes out with all five values null.
     */
    public static void deleteTask(TransferDownloadFragment self, String taskId) {
        List<TransferListChild> errorItems = self.adapter.getChildItems(1);
        if (TextUtils.isEmpty(taskId) || errorItems.isEmpty()) {
            return;
        }
        String downloadFileUrl = null;
        String downloadFileName = null;
        String downloadFilePath = null;
        String downloadFileType = null;
        String downloadFileId = null;
        for (TransferListChild errorItem : errorItems) {
            if (errorItem.getDownloadTasksId().equals(taskId)) {
                downloadFileUrl = errorItem.getDownloadFileUrl();
                downloadFileName = errorItem.getName();
                downloadFilePath = errorItem.getDownloadFilePath();
                downloadFileType = errorItem.getDownloadFileType();
                downloadFileId = errorItem.getDownloadTasksId();
                break;
            }
        }
        self.viewModel.showLoadingDialog();
        self.apiService.prepareDownloadFile(downloadFileUrl, downloadFileName, downloadFilePath, downloadFileType, downloadFileId)
                .compose(self.viewModel.bindUntilEventDestroy())
                .subscribe(new DownloadStatusConsumer(self, taskId), new DownloadDismissErrorConsumer(self));
    }

    /**
     * Rebuilds the three groups from a server queue. Entries are read from last to first, so a
     * queue [A, B, C] shows C, B, A within each group; each entry is placed by its statusid, and
     * an entry with an unknown statusid appears in no group.
     */
    public static void bindTasks(TransferDownloadFragment self, List<QueueBean> queue) {
        self.adapter.clear();
        List<TransferListChild> pendingItems = new ArrayList<>();
        List<TransferListChild> failItems = new ArrayList<>();
        List<TransferListChild> overItems = new ArrayList<>();
        int loadingCount = 0;
        for (int i = queue.size() - 1; i >= 0; i--) {
            QueueBean queueBean = queue.get(i);
            TransferListChild downloadFile = new TransferListChild();
            downloadFile.setName(queueBean.getFilename());
            downloadFile.setType(0);
            downloadFile.setChildId(self.childIdSeed++);
            downloadFile.setDownloadTasksId(queueBean.getId());
            downloadFile.setDownloadFileType(queueBean.getFiletype());
            downloadFile.setDownloadFilePath(queueBean.getPath());
            downloadFile.setDownloadFileUrl(queueBean.getDownline());
            // The size field receives the server's progress value, while the percentage is parsed
            // from progressval below.
            downloadFile.setPhotoSize(queueBean.getProgress());

            // progressval is either a percent string or a plain integer: "45.5%" gives 45 after
            // truncation and "30" gives 30. Any other text, or null, makes the parse throw and
            // this method stops.
            double doubleProgress = 0;
            int intProgress = 0;
            String progress = queueBean.getProgressval();
            if (progress.contains("%")) {
                progress = progress.substring(0, progress.indexOf("%"));
                doubleProgress = Double.parseDouble(progress);
            } else {
                intProgress = Integer.parseInt(progress);
            }
            // intProgress stays 0 whenever the value carried a %, so the truncated double is used
            // then.
            downloadFile.setPercentage(intProgress != 0 ? intProgress : (int) doubleProgress);

            // The timestamp is in seconds and is converted to milliseconds before formatting.
            downloadFile.setPhotoTime(CommonUtils.formatDate(queueBean.getTimestamp() * 1000L, "yyyy-MM-dd HH:mm"));
            String downIcon;
            // Folders, videos and images get fixed drawables; other types ask MimeIcons and fall
            // back to a generic drawable when it returns an empty string.
            if ("folder".equals(queueBean.getFiletype())) {
                downIcon = UriUtil.getUriForResourceId(R.drawable.ic_file_dirs).toString();
            } else if ("video".equals(queueBean.getFiletype())) {
                downIcon = UriUtil.getUriForResourceId(R.drawable.ic_file_video).toString();
            } else if ("image".equals(queueBean.getFiletype())) {
                downIcon = UriUtil.getUriForResourceId(R.drawable.ic_file_image).toString();
            } else {
                downIcon = MimeIcons.getIconByType(queueBean.getFiletype(), "");
                if (TextUtils.isEmpty(downIcon)) {
                    downIcon = UriUtil.getUriForResourceId(com.lorvito.home.R.drawable.home_cloud_sync_backup_circle).toString();
                }
            }
            downloadFile.setUrl(downIcon);
            int statusid = queueBean.getStatusid();
            // statusid 0 goes to completed; 1 and 2 go to pending and count as active; 3 goes to
            // pending without counting; 4 and 5 go to failed with the server's fail message, or
            // empty text.
            switch (statusid) {
                case 0:
                    downloadFile.setEndCause(EndCause.COMPLETED.getIntValue());
                    overItems.add(downloadFile);
                    break;
                case 1:
                    downloadFile.setEndCause(EndCause.LOADING.getIntValue());
                    pendingItems.add(downloadFile);
                    loadingCount++;
                    break;
                case 2:
                    downloadFile.setEndCause(EndCause.WAITING.getIntValue());
                    pendingItems.add(downloadFile);
                    loadingCount++;
                    break;
                case 3:
                    downloadFile.setEndCause(EndCause.CANCELED.getIntValue());
                    pendingItems.add(downloadFile);
                    break;
                case 4:
                case 5:
                    downloadFile.setEndCause(EndCause.ERROR.getIntValue());
                    downloadFile.setTransferStatus(!TextUtils.isEmpty(queueBean.getFailMessage()) ? queueBean.getFailMessage() : "");
                    failItems.add(downloadFile);
                    break;
                default:
            }
        }
        TransferListGroup downloading = new TransferListGroup();
        downloading.setGroupId(0);
        // Each group title is a format string filled with its child count, e.g. two pending
        // children fill in 2.
        downloading.setName(String.format(self.getString(com.lorvito.home.R.string.home_cloud_sync_transfer_downloading), pendingItems.size()));
        // The header action is offered only when the group has children.
        downloading.setShowStop(!pendingItems.isEmpty());
        downloading.setTips(self.getString(com.lorvito.home.R.string.home_cloud_sync_transfer_pause));
        // Only loading or waiting tasks keep the 15-second poll alive; a queue of only canceled,
        // failed or completed tasks stops it.
        if (loadingCount > 0) {
            if (self.pollingSubscription == null) {
                self.startPolling();
            }
        } else {
            self.stopPolling();
        }
        // Groups are added in id order 0, 1, 2; onEnterEdit, onExitEdit and deleteTask rely on
        // group 0 being pending and group 1 failed.
        self.adapter.addGroupItem(0, downloading);
        self.adapter.addChildItems(0, pendingItems);

        TransferListGroup error = new TransferListGroup();
        error.setGroupId(1);
        error.setName(String.format(self.getString(com.lorvito.home.R.string.home_cloud_sync_transfer_download_fail), failItems.size()));
        error.setShowStop(!failItems.isEmpty());
        error.setTips(self.getString(com.lorvito.home.R.string.fileshare_transfer_list_retry_all));
        self.adapter.addGroupItem(1, error);
        self.adapter.addChildItems(1, failItems);

        TransferListGroup completed = new TransferListGroup();
        completed.setGroupId(2);
        completed.setName(String.format(self.getString(com.lorvito.home.R.string.home_cloud_sync_transfer_has_download), overItems.size()));
        self.adapter.addGroupItem(2, completed);
        self.adapter.addChildItems(2, overItems);
        // After the data set change all groups are expanded again, so newly added groups open.
        self.adapter.notifyDataSetChanged();
        self.expandableManager.expandAll();
    }

    /**
     * Sets the child's EndCause from a status string with the same code table as bindTasks ("0"
     * completed through "4" and "5" error); any other string leaves the child unchanged.
     */
    public static void updateChildStatus(TransferDownloadFragment self, TransferListChild pendingItem, String status) {
        EndCause endCause;
        switch (status) {
            case "0":
                endCause = EndCause.COMPLETED;
                break;
            case "1":
                endCause = EndCause.LOADING;
                break;
            case "2":
                endCause = EndCause.WAITING;
                break;
            case "3":
                endCause = EndCause.CANCELED;
                break;
            case "4":
            case "5":
                endCause = EndCause.ERROR;
                break;
            default:
                return;
        }
        pendingItem.setEndCause(endCause.getIntValue());
    }

    /**
     * Enters edit mode only when the adapter exists and has at least one group, then copies the
     * current selection count into cloudType.
     */
    @Override
    public void onUploadStart() {
        if (adapter == null) {
            return;
        }
        if (adapter.dataProvider.getGroupCount() == 0) {
            return;
        }
        adapter.enterEditMode();
        checkedCount = adapter.selectedCount.get();
        viewModel.cloudType.set(checkedCount);
    }

    @Override
    public void onUploadFinish() {
        if (adapter == null) {
            return;
        }
        // Sets the adapter's allSelected flag and redraws; skipped when the view has not been
        // created.
        adapter.allSelected = true;
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroyView() {
        // Each callback registered in onCreateView is removed here, and polling is stopped so no
        // tick calls loadTasks after the view is gone.
        if (queueListener != null) {
            viewModel.loadingVisible.removeOnPropertyChangedCallback(queueListener);
        }
        if (statusListener != null) {
            viewModel.sureChecked.removeOnPropertyChangedCallback(statusListener);
        }
        if (countListener != null) {
            adapter.selectedCount.removeOnPropertyChangedCallback(countListener);
        }
        stopPolling();
        super.onDestroyView();
    }

    /**
     * Non-null while a poll is running; startPolling refuses to start a second interval and
     * stopPolling sets it back to null.
     */
    public Disposable pollingSubscription;

    @SuppressLint("CheckResult")
    public final void startPolling() {
        if (pollingSubscription != null) {
            return;
        }
        // First tick after 15 seconds, then every 15; ticks are observed on the main thread
        // because loadTasks touches the view model and adapter.
        pollingSubscription = io.reactivex.Observable.interval(15, 15, TimeUnit.SECONDS)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .unsubscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        loadTasks(true);
                    }
                });
    }

    public final void stopPolling() {
        // Setting the field back to null lets a later startPolling subscribe again.
        if (pollingSubscription != null && !pollingSubscription.isDisposed()) {
            pollingSubscription.dispose();
            pollingSubscription = null;
        }
    }
}
