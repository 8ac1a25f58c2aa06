/*
 * Maps a pick from a list onto the album backup details screen. Item 0 shows a hint toast, and
 * items 1 and 2 call shareFiles with false or true.
 */
package app.home.callbacks;

import com.lorvito.home.R;
import com.lorvito.home.view.AlbumBackupDetailsActivity;

import app.util.CommonUtils;

import app.common.listener.IntSelectionListener;

public class AlbumBackupPermissionListener implements IntSelectionListener {
    public final AlbumBackupDetailsActivity activity;

    public AlbumBackupPermissionListener(AlbumBackupDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelected(int index) {
        // An index other than 0, 1 or 2 matches no branch and does nothing.
        if(index == 0) {
            CommonUtils.showToast(activity.activity, R.string.fileshare_file_select_share_permission);
        } else if (index == 1) {
            activity.shareFiles(false);
        } else if (index == 2) {
            activity.shareFiles(true);
        }
    }
}
