/*
 * Shows the upload transfer list as an expandable RecyclerView whose groups are built from
 * UpDownloadManager's queue, running and completed upload lists, and keeps rows current from that
 * manager's upload callbacks. onCreateView reads the upload type from the arguments, builds the
 * wrapped adapter and fills it through getProvider, then registers this fragment as an upload
 * listener; onDestroyView removes that registration. Group positions depend on the shared hasQueue
 * flag: with queues, group 0 holds queue rows and the running and finished groups move to 1 and 2,
 * while the USB type builds only a finished group. Progress edits change child objects in place
 * and call notifyDataSetChanged, whereas deletions, restarts and finished uploads clear the
 * provider and rebuild every group.
 */
package com.lorvito.fileshare.view.fragment;

import android.databinding.Observable;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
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
import com.lorvito.updownload.UpDownloadManager;
import com.lorvito.updownload.UploadTask;
import com.lorvito.updownload.core.breakpoint.UploadQueueInfo;
import com.lorvito.updownload.core.cause.EndCause;
import com.lorvito.updownload.core.upload.UploadType;
import com.lorvito.utils.DateUtils;
import com.lorvito.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements both the manager's upload callbacks and the adapter's row actions, so one instance
 * starts, pauses and deletes transfers and also repaints the rows those transfers change.
 */
public class FileTransferListUploadFragment
        extends FileUpDownloadFragment<FileUpDownloadViewModel,
        FragmentFileshareDownloadBinding>
        implements UpDownloadManager.OnUploadListener,
            FileDownloadAdapter.OnChildItemClick {
    /**
     * 上传类型.传递上传的类型过来.
     */
    public static final String KEY_UPLOAD_TYPE = "UPLOAD_TYPE";

    /**
     * set extra bundle when this fragment is going to be created.
     */
    private int uploadType = UploadType.MOBILE_2_CLOUD.getIntValue();
    // expandablelist
    private static final String SAVED_STATE_EXPANDABLE_ITEM_MANAGER
            = "RecyclerViewExpandableItemManager";

    /**
     * Owns the ExpandableDataProvider that every builder and update method reads and rewrites; it
     * is set to null in onDestroyView, which is why the selection methods at the end check it
     * first.
     */
    private FileDownloadAdapter mAdapter;
    /**
     * Built from any saved state in onCreateView so expanded and collapsed groups survive
     * recreation; released and set to null in onDestroyView.
     */
    private RecyclerViewExpandableItemManager mRecyclerViewExpandableItemManager;
    private RecyclerView mRecyclerView;
    /**
     * Wrapped form of mAdapter made by the item manager; this is the object handed to the
     * RecyclerView and released with WrapperAdapterUtils on teardown.
     */
    private RecyclerView.Adapter mWrappedAdapter;

    /**
     * Source of child ids: each row built by getProvider takes the current value and bumps it, and
     * nothing in this class resets it, so each rebuild hands out fresh ids rather than reusing old
     * ones.
     */
    public int mChildId = 0;
    /**
     * True when the last build put a queue group at position 0. The update methods use it to look
     * for the running group at 1 instead of 0, and the delete bar uses it to split checked rows
     * into queue ids and task ids.
     */
    private boolean hasQueue;

    /**
     * Stores the host listener that is told whether any row is checked, so it can switch its title
     * bar.
     */
    public void setmListEmptyListener(FileTransferListItemClickListener listEmptyListener) {
        mListItemClickListener = listEmptyListener;
    }

    private FileTransferListItemClickListener mListItemClickListener;

    public int getUploadType() {
        return uploadType;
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
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);
        if (getArguments() != null) {
            // Read before getProvider runs below, because getProvider filters every manager query
            // by this type; without arguments the MOBILE_2_CLOUD default set on the field stays.
            uploadType = getArguments().getInt(KEY_UPLOAD_TYPE, UploadType.MOBILE_2_CLOUD.getIntValue());
        }

        mRecyclerView = mBinding.recyclerView;
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        // adapter
        Parcelable eimSavedState = (savedInstanceState != null) ?
                savedInstanceState.getParcelable(SAVED_STATE_EXPANDABLE_ITEM_MANAGER) : null;
        // eimSavedState is null on a fresh start, so the manager then begins with its default
        // state.
        mRecyclerViewExpandableItemManager = new RecyclerViewExpandableItemManager(eimSavedState);

        mAdapter = new FileDownloadAdapter(getActivity(), mRecyclerViewExpandableItemManager);
        // Row actions such as pause, restart and delete come back to this fragment through its
        // OnChildItemClick methods. The provider is filled next, before the adapter is wrapped and
        // attached.
        mAdapter.setOnChildItemClick(this);
        // 查询
        getProvider();
        // 创建Adapter并附上provider
        mWrappedAdapter = mRecyclerViewExpandableItemManager.createWrappedAdapter(mAdapter);

        mRecyclerView.setAdapter(mWrappedAdapter);  // requires *wrapped* adapter
        mRecyclerView.setHasFixedSize(false);
        mRecyclerView.addOnScrollListener(new PauseOnScrollListener());

        mRecyclerViewExpandableItemManager.attachRecyclerView(mRecyclerView);
        // Runs after the manager is attached, so every group just built by getProvider starts
        // opened.
        mRecyclerViewExpandableItemManager.expandAll();
        initView();
        // Registered only after the adapter and its provider exist, so callbacks find a built
        // list; onDestroyView removes it.
        UpDownloadManager.getInstance().addOnUploadListener(this);
        return v;
    }

    /**
     * Created once and reused, so a repeated initView does not build a second callback object;
     * onDestroyView detaches it from selectNum.
     */
    private Observable.OnPropertyChangedCallback mShowBottomCallback;
    /**
     * Latest checked-row count copied from the adapter's selectNum.
     */
    private int selectNum;

    private void initView() {
        if (mShowBottomCallback == null) {
            mShowBottomCallback = new Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(Observable sender, int propertyId) {
                    // Runs on every selectNum change: the count goes to the view model, the bottom
                    // delete bar is shown only while at least one row is checked, and the listener
                    // hears true for any selection and false for none.
                    selectNum = mAdapter.selectNum.get();
                    mViewModel.mSelectedCount.set(selectNum);
                    mBinding.bottomWindow.bottomWindowCl.setVisibility(selectNum > 0 ? View.VISIBLE : View.GONE);
                    mAdapter.notifyDataSetChanged();
                    if (mListItemClickListener != null) {
                        mListItemClickListener.onHandlerCurrentTitleBarIfEmpty(selectNum != 0);
                    }
                }
            };
        }
        mAdapter.selectNum.addOnPropertyChangedCallback(mShowBottomCallback);
        // The download button in this shared layout has no role in the upload list.
        mBinding.tvFileDownload.setVisibility(View.GONE);
        mBinding.bottomWindow.bottomWindowCl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Gathers checked rows. With a queue group, checked children of group 0 give queue
                // ids and the later groups give task ids; without one, every group gives task ids.
                List<Integer> ids = new ArrayList<>();
                ExpandableDataProvider provider = mAdapter.getProvider();
                int groupCount = provider.getGroupCount();
                if (hasQueue) {
                    List<String> queueIds = new ArrayList<>();
                    List<TransferListChild> childs = provider.getChildItems(0);
                    for (TransferListChild child : childs) {
                        if (child.isCheck()) {
                            queueIds.add(child.getQueueId());
                        }
                    }
                    // Starts at 1 to skip the queue group read above; with groups queue, running
                    // and finished, groupCount is 3 and i takes 1 and 2.
                    for (int i = 1; i < groupCount; i++) {
                        List<TransferListChild> taskChilds = provider.getChildItems(i);
                        for (TransferListChild child : taskChilds) {
                            if (child.isCheck()) {
                                ids.add(child.getTaskId());
                            }
                        }
                    }
                    // The task ids were collected before this call, so the provider rebuild inside
                    // onDeleteQueue does not lose them.
                    onDeleteQueue(queueIds);
                } else {
                    for (int i = 0; i < groupCount; i++) {
                        List<TransferListChild> childs = provider.getChildItems(i);
                        for (TransferListChild child : childs) {
                            if (child.isCheck()) {
                                ids.add(child.getTaskId());
                            }
                        }
                    }
                }

                // onDeleteTask returns at once for an empty list, so with only queue rows checked
                // just the queues are deleted.
                onDeleteTask(ids);
            }
        });
    }

    /**
     * Plain rebuild that passes false through to the manager's running-task query.
     */
    private void getProvider() {
        getProvider(false);
    }

    /**
     * Appends groups to the adapter's provider without clearing it, so every caller that rebuilds
     * clears the provider first. Order is the optional queue group, then running, then finished;
     * for USB_2_CLOUD the queue group may come first, followed by one finished group.
     * addRunningTasks is forwarded to getRunningUploadTasks.
     */
    private void getProvider(boolean addRunningTasks) {
        List<UploadQueueInfo> queueInfos = UpDownloadManager.getInstance()
                .getQueueUploadInfos(UploadType.mapIntToValue(uploadType));
        List<UploadTask> runningTasks = UpDownloadManager.getInstance()
                .getRunningUploadTasks(UploadType.mapIntToValue(uploadType), addRunningTasks);
        List<UploadTask> completeTasks = UpDownloadManager.getInstance()
                .getCompleteUploadTasks(UploadType.mapIntToValue(uploadType));
        // When all three lists are empty the empty view is shown and no group is added; hasQueue
        // and the adapter's queue flag then keep whatever values they had before.
        if (queueInfos.isEmpty() && runningTasks.isEmpty() && completeTasks.isEmpty()) {
            mViewModel.showEmpty(R.string.empty_to_upload);
            return;
        }
        ExpandableDataProvider provider = mAdapter.getProvider();
        // Queue rows store a queue id; queue callbacks later find their row by that id in group 0.
        if (!queueInfos.isEmpty()) {
            hasQueue = true;
            mAdapter.setHasQueue(true);
            // 设置group
            TransferListGroup currentGroup = new TransferListGroup();
            currentGroup.setGroupId(0);
            // 备份名称
            currentGroup.setName("自动备份");
            List<TransferListChild> currentChild = new ArrayList<>();
            for (UploadQueueInfo queueInfo : queueInfos) {
                // 设置child
                TransferListChild child = new TransferListChild();
                child.setType(1);
                // Post-increment: with mChildId at 5 this row gets id 5 and the next row 6.
                child.setChildId(mChildId++);
                child.setQueueId(queueInfo.getQueueId());
                child.setUploadThumb(queueInfo.getCoverPath(), queueInfo.getCoverPath());

                // A queue counts as finished only when its end cause is COMPLETED and an end time
                // was recorded; then the row shows its name and total size alone, otherwise the
                // name gets the remaining count appended and progress reads current length over
                // total size.
                if (queueInfo.getEndCause() == EndCause.COMPLETED.getIntValue() && queueInfo.getEndTime() != 0) {
                    child.setName(queueInfo.getName());
                    child.setProgress(StringUtils.formatFileSize(queueInfo.getFileSize()));
                } else {
                    child.setName(queueInfo.getName() + "(剩余+" + queueInfo.getRemain() + ")");
                    child.setProgress(StringUtils.formatFileSize(queueInfo.getCurrentLength()) + "/" + StringUtils.formatFileSize(queueInfo.getFileSize()));
                }

                child.setPhotoSize(StringUtils.formatFileSize(queueInfo.getFileSize()));
                // An unfinished queue has end time 0, so its start time is shown instead.
                child.setPhotoTime(DateUtils.formatTime(queueInfo.getEndTime() == 0 ? queueInfo.getStartTime() : queueInfo.getEndTime(), "yyyy-MM-dd HH:mm:ss"));
                child.setQueueSize(queueInfo.getFileSize());
                child.setEndCause(queueInfo.getEndCause());
                currentChild.add(child);
            }
            provider.addGroupItem(0, currentGroup);
            provider.addChildItem(0, currentChild);
        } else {
            hasQueue = false;
            mAdapter.setHasQueue(hasQueue);
        }
        // Every type except USB_2_CLOUD gets a running group and a finished group here;
        // USB_2_CLOUD gets only the finished group built in the else branch.
        if (!(UploadType.USB_2_CLOUD.getIntValue() == uploadType)) {
            // 正在上传
            boolean isRunning = CacheManager.getInstance()
                    .getBoolean(Cacheable.CACHETYPE.SHARE_PREFS
                            , "uploading_status" + UserManager.getInstance().getUserDeviceKey(), true);

            // 创建父分组
            TransferListGroup currentGroup = new TransferListGroup();
            // Index follows the optional queue group, 1 or 0; updateStart, updateProgress,
            // updateCancel and onPauseAll look the group up with the same hasQueue ? 1 : 0 test.
            currentGroup.setGroupId(hasQueue ? 1 : 0);
            currentGroup.setName("正在上传(" + runningTasks.size() + ")");
            // The pause or resume control is shown only while there is at least one running task.
            currentGroup.setShowStop(!runningTasks.isEmpty());
            // isRunning is the stored per-device uploading flag, true when unset; the tip offers
            // pause-all while uploads run and resume-all otherwise.
            currentGroup.setTips(getString(isRunning
                    ? R.string.fileshare_transfer_list_pause_all : R.string.fileshare_transfer_list_resume_all));
            List<TransferListChild> currentChild = new ArrayList<>();
            for (UploadTask uploadTask : runningTasks) {
                TransferListChild child = new TransferListChild();
                child.setType(1);
                child.setChildId(mChildId++);
                child.setTaskId(uploadTask.getId());
                child.setUploadThumb(uploadTask.getFilePath(), uploadTask.getFilePath());
                child.setName(uploadTask.getFilename());
                child.setPhotoSize(StringUtils.formatFileSize(uploadTask.getFileSize()));
                // The time falls back to now when the task has no info yet or no start time was
                // recorded.
                child.setPhotoTime(DateUtils.formatTime((uploadTask.getInfo() == null
                                || uploadTask.getInfo().getStartTime() == 0)
                                ? System.currentTimeMillis() : uploadTask.getInfo().getStartTime(),
                        "yyyy-MM-dd HH:mm:ss"));

                // The uploaded length is capped at the task's file size so the progress text never
                // exceeds the total.
                long currentLength = uploadTask.getInfo() == null ? 0 : uploadTask.getInfo().getTotalOffset();
                if (currentLength > uploadTask.getFileSize()) {
                    currentLength = uploadTask.getFileSize();
                }
                child.setProgress(StringUtils.formatFileSize(currentLength)
                        + "/" + StringUtils.formatFileSize(uploadTask.getFileSize()));
                // Percent divides by the info's file size and is 0 without info or when that size
                // is 0; 2,500,000 of 10,000,000 bytes gives 250,000,000 / 10,000,000 = 25.
                child.setPercentage((int) (uploadTask.getInfo() == null || uploadTask.getInfo().getFileSize() == 0
                        ? 0 : (currentLength * 100) / uploadTask.getInfo().getFileSize()));
                // The info's end cause is used when info exists, otherwise the task's own.
                int endCause = uploadTask.getInfo() == null ? uploadTask.getEndCause()
                        : uploadTask.getInfo().getEndCause();
                child.setEndCause(endCause);
                currentChild.add(child);

            }
            // Group and children are added under the same index so they stay paired in the
            // provider.
            provider.addGroupItem(hasQueue ? 1 : 0, currentGroup);
            provider.addChildItem(hasQueue ? 1 : 0, currentChild);

            // 创建父分组
            TransferListGroup finishedGroup = new TransferListGroup();
            // The finished group follows the running group: 2 with a queue group, else 1.
            finishedGroup.setGroupId(hasQueue ? 2 : 1);
            finishedGroup.setName("上传完成(" + completeTasks.size() + ")");
            finishedGroup.setShowStop(false);
            List<TransferListChild> finishedChild = new ArrayList<>();
            for (UploadTask uploadTask : completeTasks) {
                TransferListChild child = new TransferListChild();
                child.setType(1);
                child.setChildId(mChildId++);
                //设置(item)自身taskId
                child.setTaskId(uploadTask.getId());
                child.setUploadThumb(uploadTask.getFilePath(), uploadTask.getFilePath());
                child.setName(uploadTask.getFilename());
                child.setPhotoSize(StringUtils.formatFileSize(uploadTask.getFileSize()));
                child.setPhotoTime(DateUtils.formatTime((uploadTask.getInfo() == null
                                || uploadTask.getInfo().getEndTime() == 0)
                                ? System.currentTimeMillis() : uploadTask.getInfo().getEndTime(),
                        "yyyy-MM-dd HH:mm:ss"));
                child.setPhotoSize(StringUtils.formatFileSize(uploadTask.getFileSize()));
                int endCause = uploadTask.getInfo() == null ? uploadTask.getEndCause() : uploadTask.getInfo().getEndCause();
                child.setEndCause(endCause);
                finishedChild.add(child);
            }
            provider.addGroupItem(hasQueue ? 2 : 1, finishedGroup);
            provider.addChildItem(hasQueue ? 2 : 1, finishedChild);
        } else {
            // 创建父分组
            TransferListGroup finishedGroup = new TransferListGroup();
            // In the USB branch the finished list is added at index 0 and no running group is
            // built.
            finishedGroup.setGroupId(0);
            finishedGroup.setName("保存完成(" + completeTasks.size() + ")");
            finishedGroup.setShowStop(false);
            List<TransferListChild> finishedChild = new ArrayList<>();
            for (UploadTask uploadTask : completeTasks) {
                TransferListChild child = new TransferListChild();
                child.setType(1);
                child.setChildId(mChildId++);
                //设置(item)自身taskId
                child.setTaskId(uploadTask.getId());
                // The thumbnail's first source here is the task's url, while the other groups pass
                // the file path for both.
                child.setUploadThumb(uploadTask.getUrl(), uploadTask.getFilePath());
                child.setName(uploadTask.getFilename());
                child.setPhotoTime(DateUtils.formatTime((uploadTask.getInfo() == null
                                || uploadTask.getInfo().getEndTime() == 0)
                                ? System.currentTimeMillis() : uploadTask.getInfo().getEndTime(),
                        "yyyy-MM-dd HH:mm:ss"));
                child.setPhotoSize(StringUtils.formatFileSize(uploadTask.getFileSize()));
                int endCause = uploadTask.getInfo() == null ? uploadTask.getEndCause() : uploadTask.getInfo().getEndCause();
                child.setEndCause(endCause);
                finishedChild.add(child);
            }
            provider.addGroupItem(0, finishedGroup);
            provider.addChildItem(0, finishedChild);
        }
    }

    @Override
    public void onStartUpload(UploadTask task) {
        updateStart(task);
    }

    @Override
    public void onProgressUpload(UploadTask task, long currentOffset, String taskSpeed) {
        updateProgress(task, currentOffset, taskSpeed);
    }

    @Override
    public void onEndUpload(UploadTask task, EndCause cause) {
        // Only tasks outside a queue are handled here; queue tasks report through the queue
        // overload below. A canceled task is only re-marked in place, while any other ending
        // rebuilds the list so the task moves from the running group to the finished one.
        if (TextUtils.isEmpty(task.getQueueId())) {
            if (cause == EndCause.CANCELED) {
                updateCancel(task, cause);
            } else {
                updateEnd(task);
            }
        }
    }

    @Override
    public void onEndUpload(UploadQueueInfo quueInfo, UploadTask task, EndCause cause, int remain) {
        updateQueueProgress(quueInfo, task, cause, remain);
    }

    @Override
    public void onEndQueueUpload(UploadQueueInfo queueInfo) {
        updateQueueEnd(queueInfo);
    }

    /**
     * Does nothing before any group exists. A lone task is found by task id in the running group
     * and shown with zero speed and fresh progress; a task inside a queue only marks its queue row
     * as loading.
     */
    private void updateStart(UploadTask task) {
        ExpandableDataProvider provider = mAdapter.getProvider();
        if (provider.getGroupCount() == 0) {
            return;
        }
        if (TextUtils.isEmpty(task.getQueueId())) {
            List<TransferListChild> transferListChild = provider.getChildItems(hasQueue ? 1 : 0);
            for (TransferListChild child : transferListChild) {
                if (child.getTaskId() == task.getId()) {
                    child.setSpeed("0 B/s");
                    // 更新上传状态
                    child.setEndCause(task.getEndCause());
                    long updateSize = task.getInfo() == null ? 0 : task.getInfo().getTotalOffset();
                    if (updateSize > task.getFileSize()) {
                        updateSize = task.getFileSize();
                    }
                    // Total falls back to the task's size when there is no info, and percent is 0
                    // for a zero total; 1,000 of 4,000 bytes gives 100,000 / 4,000 = 25.
                    long totalSize = task.getInfo() == null ? task.getFileSize() : task.getInfo().getFileSize();
                    child.setProgress(StringUtils.formatFileSize(updateSize) + "/" + StringUtils.formatFileSize(totalSize));
                    child.setPercentage((int) (totalSize == 0 ? 0 : (updateSize * 100) / totalSize));
                    mAdapter.notifyDataSetChanged();
                    break;
                }
            }
        } else {
            List<TransferListChild> transferListChild = provider.getChildItems(0);
            for (TransferListChild child : transferListChild) {
                if (task.getQueueId().equals(child.getQueueId())) {
                    child.setEndCause(EndCause.LOADING.getIntValue());
                    mAdapter.notifyDataSetChanged();
                    break;
                }
            }
        }
    }

    /**
     * Same lookup as updateStart, but the offset and speed come from the callback; for a queue
     * task only the queue row's speed and loading state change.
     */
    private void updateProgress(UploadTask task, long currentOffset, String speed) {
        ExpandableDataProvider provider = mAdapter.getProvider();
        if (provider.getGroupCount() == 0) {
            return;
        }

        if (TextUtils.isEmpty(task.getQueueId())) {
            List<TransferListChild> transferListChild = provider.getChildItems(hasQueue ? 1 : 0);
            for (TransferListChild child : transferListChild) {
                if (child.getTaskId() == task.getId()) {
                    child.setSpeed(speed);
                    // 更新上传状态
                    child.setEndCause(task.getEndCause());
                    child.setProgress(StringUtils.formatFileSize(currentOffset) + "/" + StringUtils.formatFileSize(task.getInfo().getFileSize()));
                    // 512 of 2,048 bytes gives 51,200 / 2,048 = 25 percent; a zero size gives 0.
                    child.setPercentage((int) (task.getInfo().getFileSize() == 0 ? 0 : (currentOffset * 100) / task.getInfo().getFileSize()));
                    mAdapter.notifyDataSetChanged();
                    break;
                }
            }
        } else {
            List<TransferListChild> transferListChild = provider.getChildItems(0);
            for (TransferListChild child : transferListChild) {
                if (task.getQueueId().equals(child.getQueueId())) {
                    child.setSpeed(speed);
                    child.setEndCause(EndCause.LOADING.getIntValue());
                    mAdapter.notifyDataSetChanged();
                    break;
                }
            }
        }
    }

    /**
     * Only the running group is scanned, since a canceled task stays there; its row keeps its
     * progress and only the end cause changes.
     */
    private void updateCancel(UploadTask task, EndCause cause) {
        ExpandableDataProvider provider = mAdapter.getProvider();
        int groupCount = provider.getGroupCount();
        if (groupCount > 0) {
            // 正在上传
            List<TransferListChild> transferListChild = provider.getChildItems(hasQueue ? 1 : 0);
            for (TransferListChild child : transferListChild) {
                if (child.getTaskId() == task.getId()) {
                    child.setEndCause(cause.getIntValue());
                    mAdapter.notifyDataSetChanged();
                    break;
                }
            }
        }
    }

    /**
     * Clears and rebuilds every group so an ended task leaves the running group and shows up among
     * the finished ones.
     */
    private synchronized void updateEnd(UploadTask task) {
        ExpandableDataProvider provider = mAdapter.getProvider();
        provider.clear();
        getProvider();
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Runs as each file in a queue ends, and only COMPLETED endings change the row. The remaining
     * count in the name is refreshed every time, while progress, percent and the loading state
     * change only when a task is passed; 4,000,000 of 16,000,000 bytes gives 25 percent.
     */
    private void updateQueueProgress(UploadQueueInfo quueInfo, UploadTask task, EndCause cause, int remain) {
        if (cause != EndCause.COMPLETED || mAdapter.getProvider().getGroupCount() == 0) {
            return;
        }
        List<TransferListChild> transferListChild = mAdapter.getProvider().getChildItems(0);
        for (TransferListChild child : transferListChild) {
            if (quueInfo.getQueueId().equals(child.getQueueId())) {
                // 更新剩余个数
                child.setName(quueInfo.getName() + "(剩余+" + remain + ")");
                if (task != null) {
                    child.setProgress(StringUtils.formatFileSize(quueInfo.getCurrentLength()) + "/" + child.getPhotoSize());
                    child.setPercentage((int) ((quueInfo.getCurrentLength() * 100) / child.getQueueSize()));
                    child.setEndCause(EndCause.LOADING.getIntValue());
                }
                mAdapter.notifyDataSetChanged();
                break;
            }
        }
    }

    /**
     * Settles a queue row when the whole queue ends: the name drops the remaining count, progress
     * shows only the total when COMPLETED or current over total otherwise, and the time becomes
     * the end time, or the start time when no end time is set.
     */
    private void updateQueueEnd(UploadQueueInfo quueInfo) {
        if (quueInfo == null || mAdapter.getProvider().getGroupCount() == 0) {
            return;
        }
        List<TransferListChild> transferListChild = mAdapter.getProvider().getChildItems(0);
        for (TransferListChild child : transferListChild) {
            if (quueInfo.getQueueId().equals(child.getQueueId())) {
                child.setName(quueInfo.getName());
                if (quueInfo.getEndCause() == EndCause.COMPLETED.getIntValue()) {
                    child.setProgress(child.getPhotoSize());
                } else {
                    child.setProgress(StringUtils.formatFileSize(quueInfo.getCurrentLength()) + "/" + child.getPhotoSize());
                }

                child.setPhotoTime(DateUtils.formatTime(quueInfo.getEndTime() == 0 ? quueInfo.getStartTime() : quueInfo.getEndTime(), "yyyy-MM-dd HH:mm:ss"));
                child.setEndCause(quueInfo.getEndCause());
                mAdapter.notifyDataSetChanged();
                break;
            }
        }
    }

    /**
     * Toggles all running uploads from the stored flag. When it says running, rows become
     * CANCELED, the tip switches to resume-all and every upload is canceled; otherwise rows become
     * WAITING, the tip switches to pause-all and uploads of this type start. This method only
     * reads the flag.
     */
    @Override
    public void onPauseAll() {
        // 正在上传
        boolean isRunning = CacheManager.getInstance()
                .getBoolean(Cacheable.CACHETYPE.SHARE_PREFS
                        , "uploading_status" + UserManager.getInstance().getUserDeviceKey(), true);
        ExpandableDataProvider provider = mAdapter.getProvider();
        int groupCount = provider.getGroupCount();
        if (groupCount > 0) {
            // Group objects at these positions are the TransferListGroup instances that
            // getProvider stores.
            TransferListGroup group = (TransferListGroup) provider.getGroupItem(hasQueue ? 1 : 0);
            group.setTips(getString(isRunning
                    ? R.string.fileshare_transfer_list_resume_all : R.string.fileshare_transfer_list_pause_all));

            List<TransferListChild> transferListChild = provider.getChildItems(hasQueue ? 1 : 0);
            for (TransferListChild child : transferListChild) {
                child.setEndCause(isRunning ? EndCause.CANCELED.getIntValue() : EndCause.WAITING.getIntValue());
            }

        }
        mAdapter.notifyDataSetChanged();
        if (isRunning) {
            UpDownloadManager.getInstance().cancelUploadAll();
        } else {
            UpDownloadManager.getInstance().startUploadAll(UploadType.mapIntToValue(uploadType));
        }
    }

    @Override
    public void onPauseTask(int taskId) {
        // Only asks the manager to cancel; the row changes later when onEndUpload reports
        // CANCELED.
        UpDownloadManager.getInstance().cancelUploadTask(taskId);
    }

    /**
     * The manager's result becomes getProvider's addRunningTasks argument, which is passed on to
     * getRunningUploadTasks during the rebuild.
     */
    @Override
    public void onRestartTask(int taskId) {
        // 重启了正在上传任务
        boolean addRunningTasks = UpDownloadManager.getInstance()
                .startUploadTask(taskId, UploadType.mapIntToValue(uploadType));
        ExpandableDataProvider provider = mAdapter.getProvider();
        provider.clear();
        getProvider(addRunningTasks);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onQueuePause(String queueId) {
        // The row's state is left to the manager's later callbacks.
        UpDownloadManager.getInstance().pauseUploadQueue(queueId);
    }

    @Override
    public void onQueueResume(String queueId) {
        UpDownloadManager.getInstance().resumeUploadQueue(queueId);
    }

    @Override
    public void onQueueDelete(String queueId) {
        // After deleting, the list is rebuilt from scratch and the bottom bar hidden, since any
        // checked row may be gone.
        UpDownloadManager.getInstance().deleteUploadQueue(queueId);
        // 更新列表
        ExpandableDataProvider provider = mAdapter.getProvider();
        provider.clear();
        getProvider();
        mAdapter.notifyDataSetChanged();
        mBinding.bottomWindow.bottomWindowCl.setVisibility(View.GONE);
    }

    @Override
    public void onDeleteTask(int taskId) {
        // Same rebuild as for a queue: clear, build again, refresh, and hide the bottom bar.
        UpDownloadManager.getInstance().deleteUploadTask(taskId);
        // 更新列表
        ExpandableDataProvider provider = mAdapter.getProvider();
        provider.clear();
        getProvider();
        mAdapter.notifyDataSetChanged();
        mBinding.bottomWindow.bottomWindowCl.setVisibility(View.GONE);
    }

    @Override
    public void onDeleteTask(List<Integer> taskIds) {
        // A null or empty list does nothing, which the bottom bar click relies on when only queue
        // rows were checked.
        if (taskIds == null || taskIds.isEmpty()) {
            return;
        }
        UpDownloadManager.getInstance().deleteUploadTask(taskIds);
        // 更新列表
        ExpandableDataProvider provider = mAdapter.getProvider();
        provider.clear();
        getProvider();
        mAdapter.notifyDataSetChanged();
        // Once rebuilt, the selection count is zeroed and the host is told nothing is selected.
        mViewModel.mSelectedCount.set(0);
        if (mListItemClickListener != null) {
            mListItemClickListener.onHandlerCurrentTitleBarIfEmpty(false);
        }
    }

    /**
     * Bulk delete for queue ids, following the same steps as the bulk task delete; it is called
     * from the bottom bar click.
     */
    public void onDeleteQueue(List<String> ids) {
        if (ids == null || ids.isEmpty()) {
            return;
        }

        UpDownloadManager.getInstance().deleteUploadQueue(ids);
        // 更新列表
        ExpandableDataProvider provider = mAdapter.getProvider();
        provider.clear();
        getProvider();
        mAdapter.notifyDataSetChanged();
        mViewModel.mSelectedCount.set(0);
        if (mListItemClickListener != null) {
            mListItemClickListener.onHandlerCurrentTitleBarIfEmpty(false);
        }
    }

    @Override
    public void onDestroyView() {
        // Unregisters from the manager first so no upload callback reaches the adapter after it is
        // set to null; then the selection callback, item manager, RecyclerView and wrapped adapter
        // are released before the base class tears down the view.
        UpDownloadManager.getInstance().removeOnUploadListener(this);
        if (mShowBottomCallback != null) {
            mAdapter.selectNum.removeOnPropertyChangedCallback(mShowBottomCallback);
        }
        if (mRecyclerViewExpandableItemManager != null) {
            mRecyclerViewExpandableItemManager.release();
            mRecyclerViewExpandableItemManager = null;
        }
        if (mRecyclerView != null) {
            mRecyclerView.setItemAnimator(null);
            mRecyclerView.setAdapter(null);
            mRecyclerView = null;
        }

        if (mWrappedAdapter != null) {
            WrapperAdapterUtils.releaseAll(mWrappedAdapter);
            mWrappedAdapter = null;
        }
        mAdapter = null;
        super.onDestroyView();
    }

    @Override
    public void showCheckStatus() {
        // mAdapter is null after onDestroyView, so a host call that arrives then is ignored.
        if (mAdapter == null) {
            return;
        }
        mAdapter.isShowCheckbox = true;
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void checkAll() {
        if (mAdapter == null) {
            return;
        }

        // With no groups there is nothing to select.
        if (mAdapter.getProvider().getGroupCount() == 0) {
            return;
        }

        mAdapter.selectAll();
    }

    @Override
    public void cancelCheckAll() {
        if (mAdapter == null) {
            return;
        }

        if (mAdapter.getProvider().getGroupCount() == 0) {
            return;
        }

        // Leaving selection mode hides the checkboxes as well as unchecking every row.
        mAdapter.isShowCheckbox = false;
        mAdapter.cancelAll();
    }
}
