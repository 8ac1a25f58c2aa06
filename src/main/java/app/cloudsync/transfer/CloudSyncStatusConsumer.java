/*
 * Applies a fetched cloud sync status to the task with the matching id in group 0. If no refresh
 * timer exists, it starts one, then redraws the list.
 */
package app.cloudsync.transfer;

import io.reactivex.functions.Consumer;

import com.lorvito.fileshare.model.TransferListChild;
import com.lorvito.home.api.model.CloudSyncTaskStatus;

import java.util.List;

public class CloudSyncStatusConsumer implements Consumer {
    public final CloudSyncUploadFragment owner;
    public final int taskId;

    @Override
    public void accept(Object o) throws Exception {
        CloudSyncTaskStatus cloudSyncTaskStatus = (CloudSyncTaskStatus) o;
        owner.viewModel.dismissLoadingDialog();

        List<TransferListChild> childList = owner.adapter.getChildItems(0);
        // An empty or missing group returns early, after the dialog is dismissed but before the
        // timer start and the redraw.
        if (null == childList || childList.isEmpty()) {
            return;
        }

        for (TransferListChild child : childList) {
            // Only the first child with this task id is updated.
            if (child.getTaskId() == taskId) {
                CloudSyncUploadFragment.applyTaskStatus(owner, child, cloudSyncTaskStatus);
                break;
            }
        }
        // 刷新计时器未启动时启动
        if (owner.refreshSubscription == null) {
            owner.startRefreshTimer();
        }
        owner.adapter.notifyDataSetChanged();
    }

    public CloudSyncStatusConsumer(CloudSyncUploadFragment fragment, int taskId) {
        owner = fragment;
        this.taskId = taskId;
    }
}
