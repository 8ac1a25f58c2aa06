/*
 * Maps a dialog choice index to an action: 0 shows a share-permission toast, 1 calls
 * shareSelected(false), 2 calls shareSelected(true), and any other index does nothing.
 */
package app.fileshare.callback;

import com.lorvito.fileshare.R;
import com.lorvito.fileshare.view.FileSecondDirsActivity;

import app.util.CommonUtils;

import app.common.listener.IntSelectionListener;

public class FileSecondDirsPermissionListener implements IntSelectionListener {
    public final FileSecondDirsActivity activity;

    public FileSecondDirsPermissionListener(FileSecondDirsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelected(int which) {

        if (which == 0) {
            CommonUtils.showToast(activity, R.string.fileshare_file_select_share_permission);
        } else if (which == 1) {
            activity.viewModel.shareSelected(false);
        } else if (which == 2) {
            activity.viewModel.shareSelected(true);
        }
    }
}
