package app.cloudsync.transfer;

import io.reactivex.functions.Consumer;

import com.lorvito.fileshare.model.TransferListChild;
import com.lorvito.home.R;
import com.lorvito.home.api.model.CloudSyncTaskStatus;

import java.util.List;

/**
 * Success of the upload list's pause-all request (status 2): marks the list as paused, so the group header offers resume, and applies the returned status to every task of group 0.
 */
public class CloudSyncResumeConsumer implements Consumer<CloudSyncTaskStatus> {
    public final CloudSyncUploadFragment owner;

    public CloudSyncResumeConsumer(CloudSyncUploadFragment owner) {
        this.owner = owner;
    }

    @Override
    public void accept(CloudSyncTaskStatus status) throws Exception {
        owner.viewModel.dismissLoadingDialog();
        owner.resumed = true;
        owner.adapter.getGroupItem(0).setTips(owner.getString(R.string.home_cloud_sync_transfer_resume));
        List<TransferListChild> childList = owner.adapter.getChildItems(0);
        if (childList != null) {
            for (TransferListChild child : childList) {
                CloudSyncUploadFragment.applyTaskStatus(owner, child, status);
            }
        }
        owner.adapter.notifyDataSetChanged();
    }
}
