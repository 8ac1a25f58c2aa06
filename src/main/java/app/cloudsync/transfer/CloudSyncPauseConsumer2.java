/*
 * Handles a successful pause of the first transfer group. It closes the loading dialog, clears the
 * retrying flag, sets the group title tip to the paused text, marks every child of group 0 with
 * status "1", and redraws the list.
 */
package app.cloudsync.transfer;

import io.reactivex.functions.Consumer;

import com.lorvito.basebusinesslogic.api.model.SimpleReap;
import com.lorvito.fileshare.model.TransferListChild;
import com.lorvito.home.R;

import java.util.List;

/**
 * 暂停成功回调
 */
public class CloudSyncPauseConsumer2 implements Consumer {
    public final TransferDownloadFragment owner;

    @Override
    public void accept(Object o) throws Exception {
        SimpleReap simpleReap = (SimpleReap) o;
        owner.viewModel.dismissLoadingDialog();
        owner.retrying = false;
        owner.adapter.getGroupItem(0).
                setTips(owner.getString(R.string.home_cloud_sync_transfer_pause));
        List<TransferListChild> childList = owner.adapter.getChildItems(0);
        if (null != childList && !childList.isEmpty()) {
            for (TransferListChild child : childList) {
                TransferDownloadFragment.updateChildStatus(owner, child, "1");
            }
            // Polling starts only when group 0 has children and no polling subscription exists, so
            // a second timer is never started.
            if (owner.pollingSubscription == null) {
                owner.startPolling();
            }
        }
        owner.adapter.notifyDataSetChanged();
    }

    public CloudSyncPauseConsumer2(TransferDownloadFragment fragment) {
        owner = fragment;
    }
}
