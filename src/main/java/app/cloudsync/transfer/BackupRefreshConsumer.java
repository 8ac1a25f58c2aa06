/*
 * Runs when a request about the given backup tasks succeeds. It closes the loading dialog, removes
 * from each group of the upload adapter every child whose task id is in taskIds, and rewrites the
 * title of each changed group with its new child count. It then clears all selection state. The
 * received list is never read; matching relies only on the ids captured at construction.
 */
package app.cloudsync.transfer;

import io.reactivex.functions.Consumer;

import com.lorvito.fileshare.model.TransferListChild;
import com.lorvito.home.R;

import java.util.ArrayList;
import java.util.List;

public class BackupRefreshConsumer implements Consumer<List<?>> {
    public final CloudSyncUploadFragment fragment;
    public final List<String> taskIds;

    public BackupRefreshConsumer(CloudSyncUploadFragment fragment, List<String> taskIds) {
        this.fragment = fragment;
        this.taskIds = taskIds;
    }

    @Override
    public void accept(List<?> data) throws Exception {
        fragment.viewModel.dismissLoadingDialog();
        for (int groupPosition = 0; groupPosition < fragment.adapter.getGroupCount(); groupPosition++) {
            List<TransferListChild> transferListChildren = fragment.adapter.dataProvider.getChildItems(groupPosition);
            // Matches are collected first and removed afterwards, so the child list is not changed
            // while it is being indexed.
            List<TransferListChild> delList = new ArrayList<>();
            for (int childPosition = 0; childPosition < transferListChildren.size(); childPosition++) {
                // Ids are compared as strings, so the task id goes through String.valueOf; for
                // example, an entry "7" in taskIds matches a child whose task id is 7.
                if (taskIds.contains(String.valueOf(transferListChildren.get(childPosition).getTaskId()))) {
                    delList.add(transferListChildren.get(childPosition));
                }
            }
            if (!delList.isEmpty()) {
                fragment.adapter.removeChildItems(groupPosition, 0, delList);
                delList.clear();
                int childCount = fragment.adapter.getChildCount(groupPosition);
                // Groups 0 and 1 each have their own title format and show the stop control only
                // while children remain; for example, removing 3 of 3 children gives a count of 0
                // and hides it. Any later group only gets its title updated.
                if (groupPosition == 0) {
                    fragment.adapter.getGroupItem(groupPosition).setName(String.format(fragment.getString(R.string.home_cloud_sync_transfer_backuping), childCount));
                    fragment.adapter.getGroupItem(groupPosition).setShowStop(childCount > 0);
                } else if (groupPosition == 1) {
                    fragment.adapter.getGroupItem(groupPosition).setName(String.format(fragment.getString(R.string.home_cloud_sync_transfer_backup_fail), childCount));
                    fragment.adapter.getGroupItem(groupPosition).setShowStop(childCount > 0);
                } else {
                    fragment.adapter.getGroupItem(groupPosition).setName(String.format
                            (fragment.getString(R.string.home_cloud_sync_transfer_has_backup), childCount));
                }
            }
            // This runs once per group, including groups with no match.
            fragment.adapter.notifyDataSetChanged();
        }
        // Once the matched rows are gone nothing is selected, so the select-all flag and both
        // counts are reset, and select mode is switched off when a loading helper exists.
        fragment.adapter.allSelected = false;
        fragment.adapter.selectedCount.set(0);
        fragment.viewModel.pendingCount.set(0);
        if (fragment.loadingHelper != null) {
            fragment.loadingHelper.onSelectModeChanged(false);
        }
    }
}
