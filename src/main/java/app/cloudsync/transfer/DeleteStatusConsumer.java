/*
 * Handles a successful delete of download tasks. It closes the loading dialog and, in every group
 * of the fragment's adapter, removes the children whose download task id is in the selected ids.
 * Each group that lost children is relabelled with its new count, and then selection mode is
 * ended. The selected-id list belongs to the caller and is only read here.
 */
package app.cloudsync.transfer;

import io.reactivex.functions.Consumer;

import com.lorvito.fileshare.model.TransferListChild;
import com.lorvito.home.R;
import com.lorvito.home.api.model.CloudSyncTasksDeleteStatus;

import java.util.ArrayList;
import java.util.List;

public class DeleteStatusConsumer implements Consumer {

    public final TransferDownloadFragment fragment;
    public final ArrayList selectedIds;

    public DeleteStatusConsumer(TransferDownloadFragment fragment, ArrayList selectedIds) {
        this.fragment = fragment;
        this.selectedIds = selectedIds;
    }

    @Override
    public void accept(Object o) throws Exception {
        CloudSyncTasksDeleteStatus deleteStatus = (CloudSyncTasksDeleteStatus) o;
        fragment.viewModel.dismissLoadingDialog();
        // The group count is read from the adapter on each pass, and all changes go through that
        // same adapter and its data provider.
        for (int groupIndex = 0; groupIndex < fragment.adapter.getGroupCount(); groupIndex++) {
            List<TransferListChild> children = fragment.adapter.dataProvider.getChildItems(groupIndex);
            ArrayList<TransferListChild> itemsRemoved = new ArrayList<>();
            for (int i = 0; i < children.size(); i++) {
                if (selectedIds.contains(children.get(i).getDownloadTasksId())) {
                    itemsRemoved.add(children.get(i));
                }
            }
            // Matches are collected during the scan and removed in one call afterwards, so the
            // child list is not changed while it is being indexed.
            if (!itemsRemoved.isEmpty()) {
                fragment.adapter.removeChildItems(groupIndex, 0, itemsRemoved);
                itemsRemoved.clear();
                int childCount = fragment.adapter.getChildCount(groupIndex);
                // Group 0 takes the downloading label, group 1 the failed label and any later
                // group the downloaded label, each with the count left after removal. Only the
                // first two toggle the stop control, shown while children remain. Example: 5 in
                // group 0 with 2 deleted gives 3 and stop shown; all 5 deleted gives 0 and stop
                // hidden.
                if (groupIndex == 0) {
                    fragment.adapter.getGroupItem(groupIndex).setName(String
                            .format(fragment.getString(R.string.home_cloud_sync_transfer_downloading), childCount));
                    fragment.adapter.getGroupItem(groupIndex).setShowStop(childCount > 0);
                } else if (groupIndex == 1) {
                    fragment.adapter.getGroupItem(groupIndex).setName(String
                            .format(fragment.getString(R.string.home_cloud_sync_transfer_download_fail), childCount));
                    fragment.adapter.getGroupItem(groupIndex).setShowStop(childCount > 0);
                } else {
                    fragment.adapter.getGroupItem(groupIndex).setName(String
                            .format(fragment.getString(R.string.home_cloud_sync_transfer_has_download), childCount));
                }
            }
            // The adapter is notified once per group, including groups where nothing was removed.
            fragment.adapter.notifyDataSetChanged();
        }
        // Selection is reset only after every group has been processed, and the listener, if set,
        // is told that select mode is off.
        fragment.adapter.allSelected = false;
        fragment.adapter.selectedCount.set(0);
        fragment.viewModel.cloudType.set(0);
        if (null != fragment.loadingListener) {
            fragment.loadingListener.onSelectModeChanged(false);
        }
    }
}
