/*
 * Keeps the transfer list screen's current fragment in step with the pager. Position 0 makes the
 * upload fragment current, and any other position makes the download fragment current.
 */
package app.home.callbacks;

import android.support.v4.view.ViewPager;

import com.lorvito.home.view.CloudSyncTransferListActivity;

// when switching pages, track the current fragment and refresh the edit state
public class CloudSyncTransferPageListener implements ViewPager.OnPageChangeListener {
    public final CloudSyncTransferListActivity activity;

    public CloudSyncTransferPageListener(CloudSyncTransferListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        activity.currentFragment = position == 0 ? activity.uploadFragment : activity.downloadFragment;
        // The edit state is refreshed after the swap so that it reflects the newly current
        // fragment. Scroll callbacks are left empty.
        activity.refreshEditState(false, true);
    }

    @Override
    public void onPageScrollStateChanged(int state) {}

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}
}
