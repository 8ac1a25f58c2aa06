/*
 * Handles a backup-status response by moving every child of group 1 to the end of group 0 in the
 * owner's expandable list. The moved items are marked WAITING, both group titles and stop buttons
 * are reset, and the owner's refresh timer is started if none is running. The response object is
 * cast but not read.
 */
package app.cloudsync.transfer;

import app.adapter2.BaseExpandableAdapter;
import io.reactivex.functions.Consumer;

import com.lorvito.fileshare.model.TransferListChild;
import com.lorvito.home.R;
import com.lorvito.home.api.model.CloudSyncTaskStatus;
import com.lorvito.library.widget.advrecyclerview.expandable.ExpandableDataProvider;
import com.lorvito.updownload.core.cause.EndCause;

import java.util.ArrayList;
import java.util.List;

/**
 * 返回值处理
 */
public class BackupStatusConsumer implements Consumer {
    public final CloudSyncUploadFragment owner;

    @Override
    public void accept(Object o) throws Exception {
        CloudSyncTaskStatus cloudSyncTaskStatus = (CloudSyncTaskStatus) o;
        owner.viewModel.dismissLoadingDialog();
        List<TransferListChild> list = owner.adapter.dataProvider.getChildItems(1);

        List<TransferListChild> batchList = new ArrayList<>();
        // When group 1's list is null or empty, nothing but the dialog dismissal happens: the
        // titles, stop buttons and timer are left as they were.
        if (!(null == list || list.isEmpty())) {
            // Taken before removal. Group 0's title shows its earlier children plus these moved
            // items, for example 2 + 3, and group 1's title shows 0.
            int size = list.size();
            for (TransferListChild transferListChild : list) {
                // Each moved item is reset to the WAITING end cause, replacing whatever end cause
                // it had in group 1.
                transferListChild.setEndCause(EndCause.WAITING.getIntValue());
                batchList.add(transferListChild);
            }

            owner.adapter.removeChildItems(1, 0, list);
            // 更新正在备份的状态
            BaseExpandableAdapter baseExpandableAdapter = owner.adapter;
            ExpandableDataProvider expandableDataProvider = baseExpandableAdapter.dataProvider;
            // Read before the insert because it serves as both the start index reported to the
            // item manager and the base of group 0's title count. With 2 existing children and 3
            // moved, the reported range starts at 2 with a count of 3.
            int childCnt = expandableDataProvider.getChildCount(0);
            expandableDataProvider.addChildItem(0, 0, batchList);
            baseExpandableAdapter.expandableItemManager
                    .notifyChildItemRangeInserted(0, childCnt, batchList.size());

            owner.adapter.getGroupItem(0).setName(String.format(owner.getString(R.string.home_cloud_sync_transfer_backuping), childCnt + size));
            owner.adapter.getGroupItem(1).setName(String.format(owner.getString(R.string.home_cloud_sync_transfer_backup_fail), 0));
            owner.adapter.getGroupItem(0).setShowStop(true);
            owner.adapter.getGroupItem(1).setShowStop(false);
            owner.adapter.notifyDataSetChanged();
            // The timer is started only when no subscription exists, so a second one is never
            // started on top of a running one.
            if (null == owner.refreshSubscription) {
                owner.startRefreshTimer();
            }
        }
    }

    public BackupStatusConsumer(CloudSyncUploadFragment owner) {
        this.owner = owner;
    }
}
