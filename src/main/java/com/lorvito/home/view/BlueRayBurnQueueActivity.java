/*
 * Shows the user's burn tasks in an expandable list with two groups, and lets the user
 * multi-select tasks and delete them. onCreate wraps the adapter in an expandable item manager,
 * connects the title bar and button clicks, registers three property callbacks on the adapter and
 * starts the first refreshTasks. Each refreshTasks response rebuilds both groups and sets
 * hasOngoingTask. updateRefreshTimer then starts or stops a 10-second polling timer from that
 * flag, so polling runs only while some task has status 0, 2 or 4. burnTasks, hasOngoingTask and
 * refreshDisposable are shared by these methods; onDestroy removes the registrations and disposes
 * the timer.
 */
package com.lorvito.home.view;

import android.annotation.SuppressLint;
import android.databinding.Observable;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorvito.basebusinesslogic.api.IBaseBusinessLogicApiService;
import com.lorvito.basebusinesslogic.api.model.GetBurnTaskDetailResp;
import com.lorvito.basebusinesslogic.service.BaseBusinessLogicApiService;
import com.lorvito.home.R;
import com.lorvito.home.model.BurnQueueChild;
import com.lorvito.home.model.BurnQueueGroup;
import com.lorvito.home.viewmodel.BlueRayBurnQueueViewModel;
import com.lorvito.library.view.BaseDialogActivity;
import com.lorvito.library.viewmodel.BaseViewModel;
import com.lorvito.library.widget.advrecyclerview.expandable.ExpandableDataProvider;
import com.h6ah4i.android.widget.advrecyclerview.expandable.RecyclerViewExpandableItemManager;
import com.h6ah4i.android.widget.advrecyclerview.utils.WrapperAdapterUtils;

import app.list.adapter.BurnQueueAdapter;
import app.home.callbacks.BlueRayBurnQueueCountCallback;
import app.home.callbacks.BlueRayBurnQueueSelectionCallback;
import app.home.callbacks.BlueRayReburnCallback;
import com.lorvito.home.databinding.ActivityHomeBlueRayBurnQueueBinding;
import app.cloud.request.NetworkErrorHandler;
import app.util.CommonUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;


import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.disposables.Disposable;

/**
 * ARouter opens this screen through this path.
 */
@Route(path = "/home/home_blue_ray_burn_queue")
public class BlueRayBurnQueueActivity extends BaseDialogActivity {

    /**
     * Created in onCreate; every network call in this screen goes through it.
     */
    public IBaseBusinessLogicApiService apiService;
    public RecyclerView mRecyclerView;
    public RecyclerView.Adapter mWrappedAdapter;
    public RecyclerViewExpandableItemManager mRecyclerViewExpandableItemManager;
    public BurnQueueAdapter burnQueueAdapter;
    /**
     * Holds the tasks from the latest successful response. Whether it is empty decides which
     * loading indicator refreshTasks shows and whether a failure shows the error view.
     */
    public List<GetBurnTaskDetailResp> burnTasks = new ArrayList<>();
    /**
     * True when the last response held at least one task with status 0, 2 or 4. updateRefreshTimer
     * reads it to keep or stop polling, and refreshTasks reads it to skip the loading dialog while
     * polling.
     */
    public boolean hasOngoingTask = false;
    /**
     * Non-null only while the polling timer runs; the null check in updateRefreshTimer relies on
     * this so that no second timer is started.
     */
    public Disposable refreshDisposable;
    /**
     * The three callbacks are kept in fields so onDestroy can unregister the same instances that
     * onCreate registered.
     */
    public Observable.OnPropertyChangedCallback adapterCallback;
    public Observable.OnPropertyChangedCallback checkedCallback;
    public Observable.OnPropertyChangedCallback modeCallback;

    /**
     * 更新刷新定时器状态
     */
    public final void updateRefreshTimer() {
        // Called after every response, empty result and failure, so repeated calls must be
        // harmless: a running timer is left alone and a stopped one is not disposed twice.
        if (hasOngoingTask) {
            // 任务还在进行中，启动10秒定时器
            if (refreshDisposable == null) {
                // interval(0, 10 s) emits its first tick at once, so starting the timer triggers
                // another refreshTasks right away and then one every 10 seconds. Ticks arrive on
                // the main thread because refreshTasks updates views.
                refreshDisposable = io.reactivex.Observable.interval(0L, 10L, TimeUnit.SECONDS)
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .unsubscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(tick -> refreshTasks());
            }
        } else {
            // 任务已完成，停止定时器
            if (refreshDisposable != null && !refreshDisposable.isDisposed()) {
                refreshDisposable.dispose();
                // Set back to null so a later ongoing task can start a fresh timer.
                refreshDisposable = null;
            }
        }
    }

    @Override
    public int getBindingVariable() {
        // Returns the same fixed value as the other activities in this package.
        return 113;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_home_blue_ray_burn_queue;
    }

    @Override
    public BaseViewModel getViewModel() {
        return getViewModelByProviders(BlueRayBurnQueueViewModel.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        apiService = new BaseBusinessLogicApiService();

        mRecyclerView = ((ActivityHomeBlueRayBurnQueueBinding) binding).recyclerView;
        // Restores the expand/collapse state saved under the same key in onSaveInstanceState; on a
        // first launch this is null.
        Parcelable eimSavedState = (savedInstanceState != null) ? savedInstanceState.getParcelable("RecyclerViewExpandableItemManager") : null;
        mRecyclerViewExpandableItemManager = new RecyclerViewExpandableItemManager(eimSavedState);
        burnQueueAdapter = new BurnQueueAdapter(BlueRayBurnQueueActivity.this, mRecyclerViewExpandableItemManager);
        mWrappedAdapter = mRecyclerViewExpandableItemManager.createWrappedAdapter(burnQueueAdapter); // wrap for expanding
        // The adapter is set before attachRecyclerView below; the manager is attached to a
        // RecyclerView that already holds its wrapped adapter.
        mRecyclerView.setAdapter(mWrappedAdapter);  // requires *wrapped* adapter
        mRecyclerView.setHasFixedSize(false);
        mRecyclerViewExpandableItemManager.attachRecyclerView(mRecyclerView);
        // Groups start expanded; refreshTasks expands them again after each rebuild.
        mRecyclerViewExpandableItemManager.expandAll();
        // 监听全选人数变化
        if (adapterCallback == null) {
            // The null checks keep one instance per callback field; each instance is registered
            // once here and removed in onDestroy.
            adapterCallback = new BlueRayBurnQueueCountCallback(this);
        }
        burnQueueAdapter.selectedCount.addOnPropertyChangedCallback(adapterCallback);
        ((ActivityHomeBlueRayBurnQueueBinding) binding).titleBar.setOnLeftTxtClickListener(view -> {
            // The cancel text unchecks every item and restores the normal title bar; in normal
            // mode setSelectionMode ignores the count.
            burnQueueAdapter.setAllChecked(false);
            setSelectionMode(false, 0);
        });
        ((ActivityHomeBlueRayBurnQueueBinding) binding).titleBar.setOnRightTxtClickListener(view -> burnQueueAdapter.setAllChecked(true));
        ((ActivityHomeBlueRayBurnQueueBinding) binding).titleBar.setOnRightClickListener(view -> {
            // 进入多选模式
            burnQueueAdapter.editing.set(true);
            // The title starts with a count of 0.
            setSelectionMode(true, 0);
        });
        if (checkedCallback == null) {
            checkedCallback = new BlueRayBurnQueueSelectionCallback(this);
        }
        burnQueueAdapter.pendingDeleteSessions.addOnPropertyChangedCallback(checkedCallback);
        if (modeCallback == null) {
            modeCallback = new BlueRayReburnCallback(this);
        }
        burnQueueAdapter.pendingSessionId.addOnPropertyChangedCallback(modeCallback);
        ((ActivityHomeBlueRayBurnQueueBinding) binding).viewLoadingEmptyRetry.retryLayout.setOnClickListener(view -> refreshTasks());
        ((ActivityHomeBlueRayBurnQueueBinding) binding).deleteTask.setOnClickListener(view -> deleteTasks(burnQueueAdapter.selectedSessionIds));
        // First load: burnTasks is still empty, so refreshTasks shows the full-screen loading
        // state.
        refreshTasks();
    }

    /**
     * 删除任务
     */
    @SuppressLint("CheckResult")
    public final void deleteTasks(List<String> selectedSessionIds) {
        ((BlueRayBurnQueueViewModel) viewModel).showLoadingDialog(R.string.deleting);
        // Sends every selected session id in one batchBurn call, tied to the view model's destroy
        // event. On success, refreshTasks reloads the list and its handler dismisses the dialog
        // shown above. On failure, the dialog is dismissed and a toast is shown, and the selection
        // stays as it was.
        apiService.batchBurn(selectedSessionIds)
                .compose(((BlueRayBurnQueueViewModel) viewModel).bindUntilEventDestroy())
                .subscribe(response -> {
                    refreshTasks();
                    burnQueueAdapter.setAllChecked(false); // 删除完成后退出多选状态
                }, new NetworkErrorHandler<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        super.accept(throwable);
                        throwable.getMessage();
                        ((BlueRayBurnQueueViewModel) viewModel).dismissLoadingDialog();
                        CommonUtils.showToast(BlueRayBurnQueueActivity.this, R.string.delete_failed);
                    }
                });
    }

    /**
     * 删除成功后需要做的操作
     *
     * @param response 响应
     * @throws Exception 异常
     */
    public void refreshAfterDelete(List response) throws Exception {
        // Ignores the response and reloads the whole list.
        refreshTasks();
    }

    /**
     * When show is true, the title bar gets cancel and select-all texts with a count title; when
     * false, the icons and the default title come back. For example, show true with selectedCount
     * 3 formats the plural string with quantity 3 and argument 3.
     */
    public void setSelectionMode(boolean show, int selectedCount) {
        if (show) {
            // 多选模式
            ((ActivityHomeBlueRayBurnQueueBinding) binding).titleBar.setLeftTxt(getString(R.string.cancel));
            ((ActivityHomeBlueRayBurnQueueBinding) binding).titleBar.setLeftTxtColor(getResources().getColor(R.color.main_color));
            ((ActivityHomeBlueRayBurnQueueBinding) binding).titleBar.setLeftTextVisibility(true);
            ((ActivityHomeBlueRayBurnQueueBinding) binding).titleBar.setLeftImgVisibility(false);
            ((ActivityHomeBlueRayBurnQueueBinding) binding).titleBar.setRightTxt(getString(R.string.home_my_share_check_all));
            ((ActivityHomeBlueRayBurnQueueBinding) binding).titleBar.setRightTextVisibility(true);
            ((ActivityHomeBlueRayBurnQueueBinding) binding).titleBar.setRightImgVisibility(false);
            ((ActivityHomeBlueRayBurnQueueBinding) binding).titleBar.setRightTxtColor(getResources().getColor(R.color.main_color));
            ((ActivityHomeBlueRayBurnQueueBinding) binding).titleBar.setTitleTxt(getResources().getQuantityString(R.plurals.home_photo_classify_select_person_num, selectedCount, selectedCount));
        } else {
            // 正常模式
            ((ActivityHomeBlueRayBurnQueueBinding) binding).titleBar.setLeftTxt("");
            ((ActivityHomeBlueRayBurnQueueBinding) binding).titleBar.setLeftTextVisibility(false);
            ((ActivityHomeBlueRayBurnQueueBinding) binding).titleBar.setLeftImgVisibility(true);
            ((ActivityHomeBlueRayBurnQueueBinding) binding).titleBar.setRightTxt("");
            ((ActivityHomeBlueRayBurnQueueBinding) binding).titleBar.setRightTextVisibility(false);
            ((ActivityHomeBlueRayBurnQueueBinding) binding).titleBar.setRightImgVisibility(true);
            ((ActivityHomeBlueRayBurnQueueBinding) binding).titleBar.setTitleTxt(getString(R.string.home_blue_ray_burn_queue_title));
        }
        burnQueueAdapter.notifyDataSetChanged(); // 通知 Adapter 刷新 UI
    }

    @SuppressLint("CheckResult")
    public final void refreshTasks() {
        // Shows the full-screen loading state when nothing is loaded yet, including after an empty
        // result. A manual refresh gets a loading dialog. Timer refreshes during ongoing tasks
        // show no indicator at all.
        if (burnTasks.isEmpty()) {
            ((BlueRayBurnQueueViewModel) viewModel).showLoading();
        } else if (!hasOngoingTask) {
            // 只有任务不在执行中时才显示对话框
            ((BlueRayBurnQueueViewModel) viewModel).showLoadingDialog(R.string.requesting);
        }
        apiService.getBurnTaskDetails()
                .compose(((BlueRayBurnQueueViewModel) viewModel).bindUntilEventDestroy())
                .subscribe(response -> {
                    // Old tasks and adapter rows are cleared before the new response is added. On
                    // the first load both are already empty, so this step is skipped.
                    if (!burnTasks.isEmpty()) {
                        burnTasks.clear();
                        burnQueueAdapter.clear();
                    }
                    // 无论是第一次加载还是刷新，都需要隐藏加载状态
                    ((BlueRayBurnQueueViewModel) viewModel).dismissAll();
                    ((BlueRayBurnQueueViewModel) viewModel).dismissLoadingDialog(); // 确保对话框被隐藏
                    burnTasks.addAll(response);
                    // An empty response shows the centred empty message and returns before any
                    // group is built.
                    if (burnTasks.size() == 0) {
                        ((ActivityHomeBlueRayBurnQueueBinding) binding).viewLoadingEmptyRetry.emptyRetryTxt.setGravity(Gravity.CENTER);
                        ((BlueRayBurnQueueViewModel) viewModel).showEmpty(getString(R.string.empty_to_burn_queue));
                        // With no tasks there is nothing to poll, so the flag is cleared and the
                        // timer stopped.
                        hasOngoingTask = false;
                        updateRefreshTimer();
                        return;
                    }
                    // Both groups are added to the adapter's data provider at the fixed indexes 0
                    // and 1.
                    ExpandableDataProvider dataProvider = burnQueueAdapter.dataProvider;
                    if (burnTasks != null) {
                        // The flag is reset before the scan, so it reflects only this response.
                        hasOngoingTask = false;
                        // 执行中任务组
                        BurnQueueGroup ongoingGroup = new BurnQueueGroup();
                        ongoingGroup.setGroupId(0);
                        ongoingGroup.setBurnProgress(getString(R.string.home_blue_ray_burn_queue_ongoing));
                        List<BurnQueueChild> ongoingList = new ArrayList<>();
                        for (GetBurnTaskDetailResp burnTaskDetailResp : burnTasks) {
                            // Statuses 0, 2 and 4 go to group 0. Statuses 8 and 13 go to group 1
                            // in the second loop below. Any other status appears in neither group.
                            if (burnTaskDetailResp.getStatus() == 0 || burnTaskDetailResp.getStatus() == 2 || burnTaskDetailResp.getStatus() == 4) {
                                int progress = 0;
                                // Only status 4 carries progress; statuses 0 and 2 show progress 0
                                // and a burned size of 0.
                                if (burnTaskDetailResp.getStatus() == 4)
                                    progress = burnTaskDetailResp.getProgress();
                                // 计算已刻录大小
                                long burnedSize = burnTaskDetailResp.getStatus() == 4 ?
                                        (burnTaskDetailResp.getSize() * burnTaskDetailResp.getProgress() / 100) : 0;
                                // The text is burned size over total size. For status 4 with size
                                // 1000 and progress 40, burnedSize is 1000 * 40 / 100 = 400; with
                                // size 999 and progress 33 it is 32967 / 100 = 329, because
                                // integer division drops the fraction.
                                String size = CommonUtils.formatFileSize(burnedSize) + " / " + CommonUtils.formatFileSize(burnTaskDetailResp.getSize());
                                BurnQueueChild burnQueueChild = new BurnQueueChild(burnTaskDetailResp.getName(),
                                        size, burnTaskDetailResp.getSession_id(), progress);
                                ongoingList.add(burnQueueChild);
                                hasOngoingTask = true; // 标记有执行中的任务
                            }
                        }
                        // 更新定时器状态
                        updateRefreshTimer();
                        // Group 0 is added even when ongoingList is empty.
                        dataProvider.addGroupItem(0, ongoingGroup);
                        dataProvider.addChildItem(0, ongoingList);

                        // 已完成任务组
                        BurnQueueGroup completedGroup = new BurnQueueGroup();
                        completedGroup.setGroupId(1);
                        List<BurnQueueChild> completedList = new ArrayList<>();
                        // created_at is multiplied by 1000 before formatting, turning seconds into
                        // milliseconds. The final boolean is true for status 8 and false for
                        // status 13.
                        for (GetBurnTaskDetailResp burnTaskDetailResp : burnTasks) {
                            BurnQueueChild burnQueueChild = null;
                            if (burnTaskDetailResp.getStatus() == 8) {
                                burnQueueChild = new BurnQueueChild(burnTaskDetailResp.getName(),
                                        CommonUtils.formatFileSize(burnTaskDetailResp.getSize()),
                                        CommonUtils.formatDate(burnTaskDetailResp.getCreated_at() * 1000L, "yyyy-MM-dd HH:mm:ss"), burnTaskDetailResp.getSession_id(), true);
                            } else if (burnTaskDetailResp.getStatus() == 13) {
                                burnQueueChild = new BurnQueueChild(burnTaskDetailResp.getName(),
                                        CommonUtils.formatFileSize(burnTaskDetailResp.getSize()),
                                        CommonUtils.formatDate(burnTaskDetailResp.getCreated_at() * 1000L, "yyyy-MM-dd HH:mm:ss"), burnTaskDetailResp.getSession_id(), false);

                            } else continue;
                            completedList.add(burnQueueChild);

                        }
                        // The group 1 header counts both statuses; for example, two tasks with
                        // status 8 and one with status 13 give 3.
                        String progress = getString(R.string.home_blue_ray_burn_queue_complete, completedList.size());
                        completedGroup.setBurnProgress(progress);
                        dataProvider.addGroupItem(1, completedGroup);
                        dataProvider.addChildItem(1, completedList);
                        burnQueueAdapter.notifyDataSetChanged();
                        // Expanding after the rebuild keeps both new groups open.
                        mRecyclerViewExpandableItemManager.expandAll();
                    }
                }, new NetworkErrorHandler<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // The error view appears only when no tasks are loaded, so a failed
                        // refresh leaves the existing rows visible. updateRefreshTimer runs with
                        // the unchanged flag, so polling continues after a failed tick.
                        super.accept(throwable);
                        // 隐藏所有状态并显示错误提示
                        ((BlueRayBurnQueueViewModel) viewModel).dismissAll();
                        ((BlueRayBurnQueueViewModel) viewModel).dismissLoadingDialog();
                        //如果burnTasks是空时才执行
                        if (burnTasks.size() == 0) {
                            ((BlueRayBurnQueueViewModel) viewModel).showThrowableIfNeed();
                        }
                        // 更新定时器状态
                        updateRefreshTimer();
                        throwable.getMessage();
                    }
                });
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The guard skips saving when the manager is null, as it is after onDestroy. The key must
        // match the one read in onCreate.
        if (mRecyclerViewExpandableItemManager != null) {
            Parcelable eimSavedState = mRecyclerViewExpandableItemManager.getSavedState();
            outState.putParcelable("RecyclerViewExpandableItemManager", eimSavedState);
        }
    }

    @Override
    public void onDestroy() {
        // 移除多选人数变化的监听回调，避免内存泄漏
        if (adapterCallback != null) {
            // The callbacks are removed while burnQueueAdapter is still set; it is set to null
            // further down.
            burnQueueAdapter.selectedCount.removeOnPropertyChangedCallback(adapterCallback);
        }
        // 移除多选对话框变化的监听回调，避免内存泄漏
        if (checkedCallback != null) {
            burnQueueAdapter.pendingDeleteSessions.removeOnPropertyChangedCallback(checkedCallback);
        }
        if (modeCallback != null) {
            burnQueueAdapter.pendingSessionId.removeOnPropertyChangedCallback(modeCallback);
        }
        // 释放RecyclerView相关资源
        if (mRecyclerViewExpandableItemManager != null) {
            // Released before the RecyclerView drops its adapter, and set to null so the save
            // guard skips it.
            mRecyclerViewExpandableItemManager.release();
            mRecyclerViewExpandableItemManager = null;
        }

        // 取消刷新定时器
        if (refreshDisposable != null && !refreshDisposable.isDisposed()) {
            // Disposing stops ticks that would otherwise call refreshTasks on the destroyed
            // screen.
            refreshDisposable.dispose();
            refreshDisposable = null;
        }

        // 释放适配器相关资源
        if (mRecyclerView != null) {
            // Detaches the animator and adapter from the RecyclerView before the wrapper adapters
            // are released below.
            mRecyclerView.setItemAnimator(null);
            mRecyclerView.setAdapter(null);
            mRecyclerView = null;
        }

        if (mWrappedAdapter != null) {
            // Releases every layer of the wrapped adapter chain created in onCreate.
            WrapperAdapterUtils.releaseAll(mWrappedAdapter);
            mWrappedAdapter = null;
        }
        burnQueueAdapter = null;
        // 调用父类方法前释放资源
        super.onDestroy();
    }


    /**
     * This accessor and the two below all return the owner's view model cast to
     * BlueRayBurnQueueViewModel; only their names differ.
     */
    public static BlueRayBurnQueueViewModel viewModelForBurnQueue(BlueRayBurnQueueActivity owner) {
        return (BlueRayBurnQueueViewModel) owner.viewModel;
    }

    public static BlueRayBurnQueueViewModel viewModelForSelection(BlueRayBurnQueueActivity owner) {
        return (BlueRayBurnQueueViewModel) owner.viewModel;
    }

    public static BlueRayBurnQueueViewModel viewModelForTitle(BlueRayBurnQueueActivity owner) {
        return (BlueRayBurnQueueViewModel) owner.viewModel;
    }
}
