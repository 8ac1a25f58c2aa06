/*
 * Runs when a request for one backup task succeeds. It closes the loading dialog and looks for the
 * task in group 1 of the upload adapter. If found, the task is marked waiting and moved to the top
 * of group 0. Both group titles and stop controls are then refreshed, and the refresh timer is
 * started if none is running.
 */
package app.cloudsync.transfer;

import android.text.TextUtils;

import app.adapter2.BaseExpandableAdapter;
import io.reactivex.functions.Consumer;

import com.lorvito.fileshare.model.TransferListChild;
import com.lorvito.fileshare.model.TransferListGroup;
import com.lorvito.home.R;
import com.lorvito.home.api.model.CloudSyncTaskStatus;
import com.lorvito.library.widget.advrecyclerview.expandable.ExpandableDataProvider;
import com.lorvito.updownload.core.cause.EndCause;

import java.util.List;

public class TaskWaitingConsumer implements Consumer<CloudSyncTaskStatus> {
    public final CloudSyncUploadFragment owner;
    public final String taskId;

    public TaskWaitingConsumer(CloudSyncUploadFragment owner, String taskId) {
        this.owner = owner;
        this.taskId = taskId;
    }

    @Override
    public void accept(CloudSyncTaskStatus cloudSyncTaskStatus) throws Exception {
        owner.viewModel.dismissLoadingDialog();

        ExpandableDataProvider<TransferListGroup, TransferListChild> dataProvider = owner.adapter.dataProvider;
        // Only group 1 is searched; if it is null or empty, the method returns before the refresh
        // timer check.
        List<TransferListChild> childItems = dataProvider.getChildItems(1);

        if (childItems == null || childItems.isEmpty()) {
            return;
        }

        // move the task from the failed group back to the running group
        TransferListChild item = null;
        for (int i = 0; i < childItems.size(); i++) {
            if (TextUtils.equals(taskId, String.valueOf(childItems.get(i).getTaskId()))) {
                item = childItems.get(i);
                item.setEndCause(EndCause.WAITING.getIntValue());
                // The child is removed inside the loop and the loop breaks at once, so only the
                // first match moves and index shifting after the removal does not matter.
                owner.adapter.removeChildItem(1, i);
                break;
            }
        }

        if (item != null) {
            BaseExpandableAdapter adapter = owner.adapter;
            // The item is inserted straight into the data provider at group 0, position 0, so the
            // expandable manager must be told of the insertion before the full refresh.
            adapter.dataProvider.addChildItem(0, 0, item);
            adapter.expandableItemManager.notifyChildItemInserted(0, 0);
            owner.adapter.notifyDataSetChanged();
            // Titles use the counts after the move; for example, 2 running and 3 failed become 3
            // and 2, and both stop controls stay visible.
            owner.adapter.getGroupItem(0).setName(String.format(owner.getString(R.string.home_cloud_sync_transfer_backuping), owner.adapter.getChildCount(0)));
            owner.adapter.getGroupItem(1).setName(String.format(owner.getString(R.string.home_cloud_sync_transfer_backup_fail), owner.adapter.getChildCount(1)));
            owner.adapter.getGroupItem(0).setShowStop(owner.adapter.getChildCount(0) > 0);
            owner.adapter.getGroupItem(1).setShowStop(owner.adapter.getChildCount(1) > 0);
        }

        // The timer is started only while no subscription is held.
        if (owner.refreshSubscription == null) {
            owner.startRefreshTimer();
        }
    }
}
