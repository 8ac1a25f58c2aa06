/*
 * Keeps a transfer list activity's current fragment in step with its pager: page 0 maps to the
 * download fragment and every other page to the upload fragment.
 */
package app.fileshare.callback;

import android.support.v4.view.ViewPager;

import com.lorvito.fileshare.view.FileTransferListActivity;

public class FileTransferPageListener implements ViewPager.OnPageChangeListener {

    public final FileTransferListActivity activity;

    public FileTransferPageListener(FileTransferListActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onPageScrolled(
            int position, float positionOffset, int positionOffsetPixels) { }

    @Override
    public void onPageSelected(int position) {
        activity.currentFragment =
                0 == position ?  activity.downloadFragment:activity.uploadFragment;
        // Runs after the fragment swap, so applySelectionMode with false and true acts on the
        // newly selected fragment.
        activity.applySelectionMode(false, true);
    }

    @Override
    public void onPageScrollStateChanged(int state) { }
}
