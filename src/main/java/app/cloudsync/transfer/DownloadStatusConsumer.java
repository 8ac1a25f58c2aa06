/*
 * Runs when a request for one download task succeeds. It closes the loading dialog, then, if the
 * list has rows, makes sure the download fragment is polling. It also sets status id 1 on each
 * queued entry with the same id and rebinds the queue to the list.
 */
package app.cloudsync.transfer;

import android.text.TextUtils;

import io.reactivex.functions.Consumer;

import com.lorvito.fileshare.model.TransferListChild;
import com.lorvito.home.api.model.CloudSyncDownloadFile;
import com.lorvito.home.api.model.CloudSyncDownloadTasks;

import java.util.List;

public class DownloadStatusConsumer implements Consumer<CloudSyncDownloadFile> {
    public final TransferDownloadFragment owner;
    public final String taskId;

    public DownloadStatusConsumer(TransferDownloadFragment owner, String taskId) {
        this.owner = owner;
        this.taskId = taskId;
    }

    @Override
    public void accept(CloudSyncDownloadFile downloadFile) throws Exception {
        owner.viewModel.dismissLoadingDialog();
        List<TransferListChild> children = owner.adapter.getAllChildItems();
        // With no rows in the adapter, no polling is started and nothing is rebound.
        if (children == null || children.isEmpty()) {
            return;
        }
        // Polling is started only while no subscription is held.
        if (owner.pollingSubscription == null) {
            owner.startPolling();
        }

        if (!owner.queueTasks.isEmpty()) {
            for (CloudSyncDownloadTasks.QueueBean queueBean : owner.queueTasks) {
                if (TextUtils.equals(taskId, queueBean.getId())) {
                    // Every queued entry with a matching id is updated, not just the first one.
                    queueBean.setStatusid(1);
                }
            }
            TransferDownloadFragment.bindTasks(owner, owner.queueTasks);
        }
    }
}
