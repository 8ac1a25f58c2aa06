/*
 * When run, moves the transfer list screen's pager to index 1, its second page.
 */
package app.home.callbacks;

import com.lorvito.home.view.CloudSyncTransferListActivity;

import app.databinding2.CloudSyncTransferListBinding;

// switches the pager to the second page
public class CloudSyncTransferTabSwitcher implements Runnable {
    public final CloudSyncTransferListActivity activity;

    public CloudSyncTransferTabSwitcher(CloudSyncTransferListActivity activity) {
        this.activity = activity;
    }

    /**
     * The activity's binding is cast to CloudSyncTransferListBinding to reach its viewPager field.
     */
    @Override
    public void run() {
        ((CloudSyncTransferListBinding) CloudSyncTransferListActivity.getBinding(activity)).viewPager.setCurrentItem(1);
    }
}
