/*
 * Applies a fetched cloud sync status to the task with the matching id in group 0 and redraws the
 * list. Unlike CloudSyncStatusConsumer, it never starts the refresh timer, and it returns early
 * when the group is empty or missing.
 */
package app.cloudsync.transfer;

import io.reactivex.functions.Consumer;

import com.lorvito.fileshare.model.TransferListChild;
import com.lorvito.home.api.model.CloudSyncTaskStatus;

import java.util.List;

public class CloudSyncTaskUpdater implements Consumer {
    public final CloudSyncUploadFragment owner;
    public final int taskId;

    @Override
    public void accept(Object o) throws Exception {
        CloudSyncTaskStatus cloudSyncTaskStatus = (CloudSyncTaskStatus) o;
        owner.viewModel.dismissLoadingDialog();

        List<TransferListChild> childList = owner.adapter.getChildItems(0);
        if (null == childList || childList.isEmpty()) {
            return;
        }
        for (TransferListChild child : childList) {
            if (child.getTaskId() == taskId) {
                CloudSyncUploadFragment.applyTaskStatus(owner, child, cloudSyncTaskStatus);
                break;
            }
        }
        owner.adapter.notifyDataSetChanged();
    }

    public CloudSyncTaskUpdater(CloudSyncUploadFragment fragment, int taskId) {
        owner = fragment;
        this.taskId = taskId;
    }
}
