/*
 * Handles a successful retry of download tasks. It closes the loading dialog and makes sure
 * polling runs. Queued tasks whose id is in the selected ids get status 1, the queue is rebound to
 * the fragment, and both lists passed in by the caller are emptied.
 */
package app.cloudsync.transfer;

import io.reactivex.functions.Consumer;

import com.lorvito.basebusinesslogic.api.model.SimpleReap;
import com.lorvito.home.api.model.CloudSyncDownloadTasks;

import java.util.List;

public class DownloadRetryConsumer implements Consumer {

    public final TransferDownloadFragment fragment;
    public final List selectedIds;
    public final List queueItems;

    public DownloadRetryConsumer(TransferDownloadFragment fragment, List selectedIds, List queueItems) {
        this.fragment = fragment;
        this.selectedIds = selectedIds;
        this.queueItems = queueItems;
    }

    @Override
    public void accept(Object o) throws Exception {
        SimpleReap simpleReap = (SimpleReap) o;
        fragment.viewModel.dismissLoadingDialog();

        // Polling starts only when no subscription exists, so a second retry does not start a
        // second poll.
        if (null == fragment.pollingSubscription) {
            fragment.startPolling();
        }

        // With no queued tasks or no selected ids, nothing is marked, and the caller's lists are
        // left as they are.
        if (fragment.queueTasks.isEmpty() || selectedIds.isEmpty()) {
            return;
        }
        for (CloudSyncDownloadTasks.QueueBean queueBean : fragment.queueTasks) {
            if (selectedIds.contains(queueBean.getId())) {
                queueBean.setStatusid(1);
            }
        }
        TransferDownloadFragment.bindTasks(fragment, fragment.queueTasks);
        // The lists are shared with the caller; clearing them after the rebind leaves the next
        // retry with an empty selection.
        queueItems.clear();
        selectedIds.clear();
    }
}
