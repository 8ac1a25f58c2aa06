/*
 * Keeps the USB transfer list activity's current fragment in step with its pager, then resets
 * selection mode for the newly shown page.
 */
package app.fileshare.callback;

import android.support.v4.view.ViewPager;

import com.lorvito.fileshare.view.USBFileTransferListActivity;

public class UsbTransferPageListener implements ViewPager.OnPageChangeListener {

    public final USBFileTransferListActivity activity;

    public UsbTransferPageListener(USBFileTransferListActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onPageScrolled(
            int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

        // Page 0 maps to the mobile or cloud upload fragment and page 1 to the USB upload
        // fragment; every other position, including 2 and beyond, falls through to the download
        // fragment.
        if (0 == position) {
            activity.currentFragment = activity.mobileOrCloudUploadFragment;
        } else if (1 == position) {
            activity.currentFragment =
                    activity.usbUploadFragment;
        } else {
            activity.currentFragment =
                    activity.downloadFragment;
        }
        // Runs after the fragment swap, so applySelectionMode with false and true acts on the new
        // fragment.
        activity.applySelectionMode(false, true);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
