/*
 * Success consumer for a download task request. It closes the loading dialog, sets statusid 3 on
 * every queued task whose id equals taskId, and rebinds the whole queue through
 * TransferDownloadFragment.bindTasks so that the list shows the new state.
 */
package app.cloudsync.transfer;

import io.reactivex.functions.Consumer;

import android.text.TextUtils;

import com.lorvito.basebusinesslogic.api.model.SimpleReap;
import com.lorvito.fileshare.model.TransferListChild;
import com.lorvito.home.api.model.CloudSyncDownloadTasks;

import java.util.List;

public class DownloadStatusHandler implements Consumer<SimpleReap> {
    public final TransferDownloadFragment fragment;
    public final String taskId;

    public DownloadStatusHandler(TransferDownloadFragment fragment, String taskId) {
        this.fragment = fragment;
        this.taskId = taskId;
    }

    @Override
    public void accept(SimpleReap simpleReap) throws Exception {
        fragment.viewModel.dismissLoadingDialog();
        List<TransferListChild> runningList = fragment.adapter.getAllChildItems();
        // Nothing is changed or rebound when the adapter has no child rows or the fragment's queue
        // is empty.
        if (runningList != null && !runningList.isEmpty()) {
            if (!fragment.queueTasks.isEmpty()) {
                for (CloudSyncDownloadTasks.QueueBean task1 : fragment.queueTasks) {
                    // TextUtils.equals treats two nulls as equal, so a null taskId matches queued
                    // tasks that also have a null id.
                    if (TextUtils.equals(taskId, task1.getId())) {
                        task1.setStatusid(3);
                    }
                }
                TransferDownloadFragment.bindTasks(fragment, fragment.queueTasks);
            }
        }
    }
}
