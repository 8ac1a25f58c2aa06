/*
 * Shows the download tasks of one download type as a two-group expandable list, with running tasks
 * in group 0 and completed tasks in group 1. onCreateView reads the type from the arguments,
 * creates the adapter and fills its provider through getProvider, wraps it in the expandable item
 * manager, and registers this fragment for UpDownloadManager callbacks. Start, progress and cancel
 * callbacks update the matching child of group 0 in place. End, restart and delete clear the
 * provider and rebuild both groups from the manager. The adapter's selectNum drives the view model
 * count, the bottom delete bar and the title bar listener, and onDestroyView unregisters and
 * releases all of it.
 */
package com.lorvito.fileshare.view.fragment;

import android.databinding.Observable;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorvito.aptapi.cacheable.Cacheable;
import com.lorvito.cache.CacheManager;
import com.lorvito.database.greendao.UserManager;
import com.lorvito.fileshare.BR;
import com.lorvito.fileshare.R;
import com.lorvito.fileshare.databinding.FragmentFileshareDownloadBinding;
import com.lorvito.fileshare.listener.FileTransferListItemClickListener;
import com.lorvito.fileshare.model.TransferListChild;
import com.lorvito.fileshare.model.TransferListGroup;
import com.lorvito.fileshare.view.adapter.FileDownloadAdapter;
import com.lorvito.fileshare.viewmodel.FileUpDownloadViewModel;
import com.lorvito.imageload.fresco.PauseOnScrollListener;
import com.lorvito.library.widget.advrecyclerview.expandable.ExpandableDataProvider;
import com.h6ah4i.android.widget.advrecyclerview.expandable.RecyclerViewExpandableItemManager;
import com.h6ah4i.android.widget.advrecyclerview.utils.WrapperAdapterUtils;
import com.lorvito.updownload.DownloadTask;
import com.lorvito.updownload.UpDownloadManager;
import com.lorvito.updownload.core.Util;
import com.lorvito.updownload.core.cause.EndCause;
import com.lorvito.updownload.core.download.DownloadType;
import com.lorvito.utils.DateUtils;
import com.lorvito.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc 下载传输列表
 */
public class FileTransferListDownloadFragment
        extends
        FileUpDownloadFragment<FileUpDownloadViewModel, FragmentFileshareDownloadBinding>
        implements UpDownloadManager.OnDownloadListener, FileDownloadAdapter.OnChildItemClick {

    /**
     * Argument key holding the int value of a DownloadType. When it is absent, onCreateView keeps
     * CLOUD_2_MOBILE.
     */
    public static final String KEY_DOWNLOAD_TYPE = "DOWNLOAD_TYPE";

    /**
     * Counter used to give each child built in getProvider its id. It is post-incremented and
     * never reset, so ids keep growing across rebuilds rather than restarting at 0.
     */
    public int mChildId = 0;
    private static final String SAVED_STATE_EXPANDABLE_ITEM_MANAGER = "RecyclerViewExpandableItemManager";
    private RecyclerView mRecyclerView;
    private RecyclerViewExpandableItemManager mRecyclerViewExpandableItemManager;
    private RecyclerView.Adapter mWrappedAdapter;
    private FileDownloadAdapter mAdapter;
    /**
     * Chosen download type as an int. Every manager query maps it back through
     * DownloadType.mapIntToValue.
     */
    private int mDownloadType = DownloadType.CLOUD_2_MOBILE.getIntValue();
    /**
     * Last selection count read from the adapter's selectNum.
     */
    private int selectNum;
    /**
     * Created once in initView and removed in onDestroyView, while mAdapter is still set.
     */
    private Observable.OnPropertyChangedCallback mShowBottomCallback;
    private FileTransferListItemClickListener mListItemClickListener;

    /**
     * Sets the listener that is told whether any child is selected, so the title bar can be
     * adjusted.
     */
    public void setmListEmptyListener(FileTransferListItemClickListener mListEmptyListener) {
        this.mListItemClickListener = mListEmptyListener;
    }

    @Override
    public int getBindingVariable() {
        return BR.viewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_fileshare_download;
    }

    @Override
    public FileUpDownloadViewModel getViewModel() {
        return getViewModelByProviders(FileUpDownloadViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        // The superclass call creates mBinding, so it must run before mBinding.recyclerView is
        // read below.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        if (getArguments() != null) {
            // The type must be known before getProvider runs, because both task queries and the
            // reload flag depend on it.
            mDownloadType = getArguments().getInt(KEY_DOWNLOAD_TYPE,
                    DownloadType.CLOUD_2_MOBILE.getIntValue());
        }
        mRecyclerView = mBinding.recyclerView;
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Restores the expand/collapse state that onSaveInstanceState stored under
        // SAVED_STATE_EXPANDABLE_ITEM_MANAGER. On first creation the manager gets null.
        Parcelable eimSavedState = savedInstanceState != null
                ? savedInstanceState.getParcelable(SAVED_STATE_EXPANDABLE_ITEM_MANAGER) : null;
        mRecyclerViewExpandableItemManager = new RecyclerViewExpandableItemManager(eimSavedState);
        mAdapter = new FileDownloadAdapter(getActivity(), mRecyclerViewExpandableItemManager);
        mAdapter.setOnChildItemClick(this);
        //获取数据源
        getProvider();
        mWrappedAdapter = mRecyclerViewExpandableItemManager.createWrappedAdapter(mAdapter);
        mRecyclerView.setAdapter(mWrappedAdapter);
        mRecyclerView.setHasFixedSize(false);
        mRecyclerView.addOnScrollListener(new PauseOnScrollListener());
        mRecyclerViewExpandableItemManager.attachRecyclerView(mRecyclerView);

        // 展开
        mRecyclerViewExpandableItemManager.expandAll();

        // initView uses mAdapter and mBinding, so it runs after both exist.
        initView();
        //文件下载回调监听
        UpDownloadManager.getInstance().addOnDownloadListener(this);
        // The listener registered just above stays active until onDestroyView removes it.
        return view;
    }

    private void initView() {
        // The guard keeps a single callback instance. It is then added to selectNum on every
        // initView call.
        if (mShowBottomCallback == null) {
            mShowBottomCallback = new Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(Observable observable, int i) {
                    // On each selection change the count is copied to the view model and the
                    // delete bar is shown only for a count above 0. The list is then redrawn so
                    // the checkboxes match.
                    selectNum = mAdapter.selectNum.get();
                    mViewModel.mSelectedCount.set(selectNum);
                    mBinding.bottomWindow.bottomWindowCl
                            .setVisibility(selectNum > 0 ? View.VISIBLE : View.GONE);
                    mAdapter.notifyDataSetChanged();
                    if (mListItemClickListener != null) {
                        // Passes true when at least one child is selected and false when none is.
                        mListItemClickListener
                                .onHandlerCurrentTitleBarIfEmpty(selectNum == 0 ? false : true);
                    }
                }
            };
        }
        mAdapter.selectNum.addOnPropertyChangedCallback(mShowBottomCallback);
        //文件下载至...
        mBinding.tvFileDownload.setText("文件下载至:" + Util.getFloder(getActivity()));
        //删除任务
        mBinding.bottomWindow.bottomWindowCl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Collects the task ids of checked children in every group, running and completed
                // alike, then deletes them all through onDeleteTask(List).
                List<Integer> ids = new ArrayList<>();
                ExpandableDataProvider provider = mAdapter.getProvider();
                int downModelSize = provider.getGroupCount();
                for (int i = 0; i < downModelSize; i++) {
                    List<TransferListChild> listChildList = provider.getChildItems(i);
                    for (TransferListChild childModel : listChildList) {
                        if (childModel.isCheck()) {
                            ids.add(childModel.getTaskId());
                        }
                    }
                }
                onDeleteTask(ids);
            }
        });
    }

    /**
     * The reload flag is false for CLOUD_2_MOBILE and true for any other type.
     */
    private void getProvider() {
        getProvider(mDownloadType != DownloadType.CLOUD_2_MOBILE.getIntValue());
    }

    /**
     * Adds group 0 and group 1 to the adapter's provider. Callers other than onCreateView clear
     * the provider first, so each rebuild starts from an empty provider.
     */
    private void getProvider(boolean reloadList) {
        List<DownloadTask> runningDownloadTasks = UpDownloadManager.getInstance()
                .getRunningDownloadTasks(DownloadType.mapIntToValue(mDownloadType), reloadList);
        List<DownloadTask> completeDownloadTasks = UpDownloadManager.getInstance()
                .getCompleteDownloadTasks(DownloadType.mapIntToValue(mDownloadType));

        // With no tasks at all it shows the empty state and adds no groups. The provider then has
        // a group count of 0, which the update methods and checkAll use as their guard.
        if (runningDownloadTasks.isEmpty() && completeDownloadTasks.isEmpty()) {
            mViewModel.showEmpty(R.string.empty_to_upload);
            return;
        }

        ExpandableDataProvider provider = mAdapter.getProvider();

        // Pause/resume flag from shared preferences, keyed per user device and defaulting to true.
        // When true, the group tip offers "pause all"; when false, it offers "resume all".
        boolean isRunning = CacheManager.getInstance().getBoolean(
                Cacheable.CACHETYPE.SHARE_PREFS,
                "downloading_status" + UserManager.getInstance().getUserDeviceKey(),
                true);

        TransferListGroup parentDownloading = new TransferListGroup();
        parentDownloading.setGroupId(0);

        // For example, 3 running tasks give the title "正在下载(3)".
        parentDownloading.setName("正在下载(" + runningDownloadTasks.size() + ")");
        // The stop control appears only when there is a running task. Group 0 is still added when
        // it is empty but completed tasks exist.
        parentDownloading.setShowStop(!runningDownloadTasks.isEmpty());
        parentDownloading.setTips(getString(isRunning
                ? R.string.fileshare_transfer_list_pause_all
                : R.string.fileshare_transfer_list_resume_all));

        List<TransferListChild> childDownloading = new ArrayList<>();
        for (DownloadTask info : runningDownloadTasks) {
            TransferListChild childItem = new TransferListChild();
            childItem.setType(0);
            childItem.setChildId(mChildId++);
            childItem.setTaskId(info.getId());
            childItem.setDownloadThumb(info.getUrl(), info.getFileId());
            childItem.setName(info.getFilePathName());
            childItem.setPhotoSize(StringUtils.formatFileSize(info.getFileSize()));
            // The start time falls back to the current time when the task has no info or its start
            // time is 0.
            long startMillis = info.getInfo() == null || info.getInfo().getStartTime() == 0
                    ? System.currentTimeMillis() : info.getInfo().getStartTime();
            childItem.setPhotoTime(DateUtils.formatTime(startMillis, "yyyy-MM-dd HH:mm:ss"));
            // The downloaded length is clamped to the task's file size, so the progress text never
            // shows more than the total.
            long tempLength = info.getInfo() == null ? 0 : info.getInfo().getTotalOffset();
            if (tempLength > info.getFileSize()) {
                tempLength = info.getFileSize();
            }
            childItem.setProgress(StringUtils.formatFileSize(tempLength)
                    + "/" + StringUtils.formatFileSize(info.getFileSize()));
            if (info.getInfo() == null || info.getInfo().getFileSize() == 0) {
                childItem.setPercentage(0);
            } else {
                // Multiplying by 100 before dividing in long keeps the precision. For example,
                // 524288 of 2097152 bytes gives 52428800 / 2097152 = 25.
                childItem.setPercentage((int) (100 * tempLength / info.getInfo().getFileSize()));
            }
            // The end cause is taken from the info when present, otherwise from the task itself.
            int endCause = info.getInfo() == null ? info.getEndCause()
                    : info.getInfo().getEndCause();

            childItem.setEndCause(endCause);

            childDownloading.add(childItem);
        }
        // Group 0 is always the running group and group 1 the completed group. The in-place
        // updates rely on these indexes.
        provider.addGroupItem(0, parentDownloading);
        provider.addChildItem(0, childDownloading);

        // The completed group has no stop control and no tip text.
        TransferListGroup parentDownloaded = new TransferListGroup();
        parentDownloaded.setGroupId(1);
        parentDownloaded.setName("下载完成(" + completeDownloadTasks.size() + ")");
        parentDownloaded.setShowStop(false);

        List<TransferListChild> childDownloaded = new ArrayList<>();
        for (DownloadTask info : completeDownloadTasks) {
            TransferListChild childItem = new TransferListChild();
            childItem.setType(0);
            childItem.setChildId(mChildId++);
            childItem.setTaskId(info.getId());
            childItem.setDownloadThumb(info.getUrl(), info.getFileId());
            childItem.setName(info.getFilePathName());
            childItem.setPhotoSize(StringUtils.formatFileSize(info.getFileSize()));
            // The completed time uses the end time, falling back to now when the info is missing
            // or the end time is 0.
            long endMillis = info.getInfo() == null || info.getInfo().getEndTime() == 0
                    ? System.currentTimeMillis() : info.getInfo().getEndTime();
            childItem.setPhotoTime(DateUtils.formatTime(endMillis, "yyyy-MM-dd HH:mm:ss"));

            int endCause = info.getInfo() == null ? info.getEndCause()
                    : info.getInfo().getEndCause();
            childItem.setEndCause(endCause);

            childDownloaded.add(childItem);
        }
        provider.addGroupItem(1, parentDownloaded);
        provider.addChildItem(1, childDownloaded);

    }

    @Override
    public void onStartDownload(DownloadTask task) {
        updateStart(task);
    }

    @Override
    public void onProgressDownload(DownloadTask task,
                                   long currentOffset, String currentSpeed) {
        updateProgress(task, currentOffset, currentSpeed);
    }

    @Override
    public void onEndDownload(DownloadTask task, EndCause cause) {
        // A CANCELED end is treated as a pause and only changes the child's state. Any other cause
        // rebuilds the list, which moves a finished task into group 1 and updates both counts.
        if (cause == EndCause.CANCELED) {
            updateCancel(task, cause);
        } else {
            updateEnd(task);
        }
    }

    /**
     * 任务开始
     *
     * @param task
     */
    private void updateStart(DownloadTask task) {
        ExpandableDataProvider provider = mAdapter.getProvider();
        // An empty provider, as in the empty state, has no group 0 to search.
        final int parentTotal = provider.getGroupCount();
        if (parentTotal > 0) {
            // Only running tasks in group 0 are searched. A task absent from group 0 is ignored.
            List<TransferListChild> transferListChild = provider.getChildItems(0);
            for (TransferListChild child : transferListChild) {
                if (child.getTaskId() == task.getId()) {
                    // A newly started task shows zero speed until the first progress callback.
                    child.setSpeed("0 B/s");
                    child.setEndCause(task.getEndCause());
                    long tempOffset = task.getInfo() == null ? 0
                            : task.getInfo().getTotalOffset();
                    if (tempOffset > task.getFileSize()) {
                        tempOffset = task.getFileSize();
                    }
                    // The total comes from the info's size when info exists, otherwise from the
                    // task's own file size.
                    child.setProgress(StringUtils.formatFileSize(tempOffset) + "/" +
                            StringUtils.formatFileSize(task.getInfo() == null
                                    ? task.getFileSize() : task.getInfo().getFileSize()));
                    child.setPercentage((int) (task.getInfo() == null
                            || task.getInfo().getFileSize() == 0
                            ? 0 : 100 * tempOffset / task.getInfo().getFileSize()));
                    // The whole list is redrawn, and the loop stops at the first child whose task
                    // id matches.
                    mAdapter.notifyDataSetChanged();
                    break;
                }
            }
        }
    }

    /**
     * 进度回调
     *
     * @param task
     * @param currentOffset
     * @param currentSpeed
     */
    private void updateProgress(DownloadTask task, long currentOffset, String currentSpeed) {
        ExpandableDataProvider provider = mAdapter.getProvider();
        final int parentTotal = provider.getGroupCount();
        if (parentTotal > 0) {
            List<TransferListChild> transferListChild = provider.getChildItems(0);
            for (TransferListChild child : transferListChild) {
                if (child.getTaskId() == task.getId()) {
                    child.setSpeed(currentSpeed);
                    child.setEndCause(task.getEndCause());
                    // Requires task.getInfo() to be non-null. Unlike updateStart, the offset is
                    // not clamped, so 1200 of 1000 bytes would show 120 percent.
                    child.setProgress(StringUtils.formatFileSize(currentOffset) + "/" +
                            StringUtils.formatFileSize(task.getInfo().getFileSize()));
                    // For example, 300 of 1200 bytes gives 100*300/1200 = 25 percent, and a size
                    // of 0 gives 0.
                    child.setPercentage((int) (task.getInfo().getFileSize() == 0
                            ? 0 : 100 * currentOffset / task.getInfo().getFileSize()));
                    mAdapter.notifyDataSetChanged();
                    break;
                }
            }
        }
    }

    /**
     * 任务取消（暂停）
     *
     * @param task
     * @param cause
     */
    private void updateCancel(DownloadTask task, EndCause cause) {
        ExpandableDataProvider provider = mAdapter.getProvider();
        final int parentTotal = provider.getGroupCount();
        if (parentTotal > 0) {
            List<TransferListChild> transferListChild = provider.getChildItems(0);
            for (TransferListChild child : transferListChild) {
                if (child.getTaskId() == task.getId()) {
                    // Stores the cause received in the callback rather than the task's own end
                    // cause.
                    child.setEndCause(cause.getIntValue());
                    mAdapter.notifyDataSetChanged();
                    break;
                }
            }
        }
    }

    /**
     * 下载结束
     *
     * @param task
     */
    private synchronized void updateEnd(DownloadTask task) {
        // Synchronized on the fragment so that two end callbacks cannot clear and refill the
        // provider at the same time.
        ExpandableDataProvider mGroupProvider = mAdapter.getProvider();
        mGroupProvider.clear();
        getProvider();
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Toggles everything using the shared-preferences flag. When running, the tip switches to
     * "resume all", children become CANCELED and all downloads are cancelled. Otherwise the tip
     * switches to "pause all", children become WAITING and every download of this type starts.
     * This method reads the flag but does not write it.
     */
    @Override
    public void onPauseAll() {
        //全部暂停
        boolean isRunning = CacheManager.getInstance().getBoolean(
                Cacheable.CACHETYPE.SHARE_PREFS,
                "downloading_status" + UserManager.getInstance().getUserDeviceKey(),
                true);
        ExpandableDataProvider provider = mAdapter.getProvider();
        final int groupTotal = provider.getGroupCount();
        if (groupTotal > 0) {
            // Assumes group 0 is the TransferListGroup built in getProvider.
            TransferListGroup parent = (TransferListGroup) provider.getGroupItem(0);
            parent.setTips(getString(isRunning
                    ? R.string.fileshare_transfer_list_resume_all
                    : R.string.fileshare_transfer_list_pause_all));
            List<TransferListChild> transferListChild = provider.getChildItems(0);
            for (TransferListChild child : transferListChild) {
                child.setEndCause(
                        (isRunning ? EndCause.CANCELED : EndCause.WAITING).getIntValue());
            }
        }
        // The list is redrawn with the new states before the manager is asked to cancel or start.
        mAdapter.notifyDataSetChanged();
        if (isRunning) {
            UpDownloadManager.getInstance().cancelDownloadAll();
        } else {
            UpDownloadManager.getInstance().startDownloadAll(
                    DownloadType.mapIntToValue(mDownloadType));
        }
    }

    @Override
    public void onPauseTask(int id) {
        // Pausing is a cancel, and a CANCELED end is handled by updateCancel without rebuilding
        // the list.
        UpDownloadManager.getInstance().cancelDownloadTask(id);
    }

    @Override
    public void onRestartTask(int id) {
       //重新启动下载
        boolean refreshTaskList = UpDownloadManager.getInstance().startDownloadTask(id,
                DownloadType.mapIntToValue(mDownloadType));
        // The result of startDownloadTask becomes the reloadList flag for the running-task query
        // in the rebuild.
        ExpandableDataProvider mGroupProvider = mAdapter.getProvider();
        mGroupProvider.clear();
        getProvider(refreshTaskList);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Queue callbacks have no effect in this fragment.
     */
    @Override
    public void onQueuePause(String queueId) {

    }

    @Override
    public void onQueueResume(String queueId) {

    }

    @Override
    public void onQueueDelete(String queueId) {

    }

    @Override
    public void onDeleteTask(int taskId) {
        // A single delete hides the delete bar directly but leaves the view model's selected count
        // unchanged.
        UpDownloadManager.getInstance().deleteDownloadTask(taskId);
        ExpandableDataProvider mGroupProvider = mAdapter.getProvider();
        mGroupProvider.clear();
        getProvider();
        mAdapter.notifyDataSetChanged();
        //bottom bar.
        mBinding.bottomWindow.bottomWindowCl.setVisibility(View.GONE);
    }

    @Override
    public void onDeleteTask(List<Integer> ids) {
        // A multi-delete resets the selected count to 0 and tells the title bar that nothing is
        // selected. It does not change the bar's visibility itself.
        UpDownloadManager.getInstance().deleteDownloadTask(ids);
        ExpandableDataProvider mGroupProvider = mAdapter.getProvider();
        mGroupProvider.clear();
        getProvider();
        mAdapter.notifyDataSetChanged();
        //bottom bar.
        mViewModel.mSelectedCount.set(0);
        if (mListItemClickListener != null) {
            mListItemClickListener.onHandlerCurrentTitleBarIfEmpty(false);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The manager is null after onDestroyView, and then no expansion state is saved.
        if (mRecyclerViewExpandableItemManager != null) {
            outState.putParcelable(SAVED_STATE_EXPANDABLE_ITEM_MANAGER,
                    mRecyclerViewExpandableItemManager.getSavedState());
        }
    }

    @Override
    public void onDestroyView() {
        // Unregistering first stops callbacks from reaching the update methods, which dereference
        // mAdapter, after it is set to null below.
        UpDownloadManager.getInstance().removeOnDownloadListener(this);
        if (mShowBottomCallback != null) {
            // Must run while mAdapter is still set, before it is nulled further down.
            mAdapter.selectNum.removeOnPropertyChangedCallback(mShowBottomCallback);
        }
        if (mRecyclerViewExpandableItemManager != null) {
            mRecyclerViewExpandableItemManager.release();
            mRecyclerViewExpandableItemManager = null;
        }
        // release all event listener
        if (mRecyclerView != null) {
            // Detaches the adapter from the view before the wrapped adapter chain is released.
            mRecyclerView.setItemAnimator(null);
            mRecyclerView.setAdapter(null);
            mRecyclerView = null;
        }
        if (mWrappedAdapter != null) {
            WrapperAdapterUtils.releaseAll(mWrappedAdapter);
            mWrappedAdapter = null;
        }
        // After this, checkAll, cancelCheckAll and showCheckStatus return early through their null
        // checks.
        mAdapter = null;

        super.onDestroyView();
    }

    @Override
    public void checkAll() {
        if (mAdapter == null) {
            return;
        }
        int groupTotal = mAdapter.getProvider().getGroupCount();
        // In the empty state there is nothing to select.
        if (groupTotal == 0) {
            return;
        }

        mAdapter.selectAll();
        selectNum = mAdapter.selectNum.get();
        mViewModel.mSelectedCount.set(selectNum);
    }

    @Override
    public void cancelCheckAll() {
        if (mAdapter == null) {
            return;
        }
        int groupTotal = mAdapter.getProvider().getGroupCount();
        if (groupTotal == 0) {
            return;
        }
        // Hides the checkboxes and clears every selection, then forces the count to 0 instead of
        // reading selectNum.
        mAdapter.isShowCheckbox = false;
        mAdapter.cancelAll();
        mViewModel.mSelectedCount.set(0);
    }

    @Override
    public void showCheckStatus() {
        if (mAdapter == null) {
            return;
        }
        // Only shows the checkboxes. It leaves the current selection unchanged.
        mAdapter.isShowCheckbox = true;
        mAdapter.notifyDataSetChanged();
    }

}
