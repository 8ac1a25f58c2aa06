/*
 * Maps a choice from the share-permission list to an action on the site photo screen.
 */
package app.home.callbacks;

import com.lorvito.home.R;
import com.lorvito.home.view.SitePhotoClassifyDetailsActivity;

import app.common.listener.IntSelectionListener;

import app.util.CommonUtils;

// handles the selected share permission
public class SitePhotoPermissionListener implements IntSelectionListener {
    public final SitePhotoClassifyDetailsActivity activity;

    public SitePhotoPermissionListener(SitePhotoClassifyDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelected(int selection) {
        // Index 0 only shows a toast asking the user to pick a permission, 1 calls shareFiles with
        // false and 2 with true. Any other value does nothing.
        if (selection == 0) {
            CommonUtils.showToast(activity, R.string.fileshare_file_select_share_permission);
        } else if (selection == 1) {
            activity.shareFiles(false);
        } else if (selection == 2) {
            activity.shareFiles(true);
        }
    }
}
