/*
 * Maps the index picked in a share-permission list to an action on the new-folder view model.
 */
package app.fileshare.callback;

import com.lorvito.fileshare.R;
import com.lorvito.fileshare.view.NewFolderActivity;

import app.common.listener.IntSelectionListener;
import app.util.CommonUtils;

public class NewFolderPermissionListener implements IntSelectionListener {

    public final NewFolderActivity activity;

    public NewFolderPermissionListener(NewFolderActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onSelected(int which) {
        // Index 0 only shows a permission hint toast, 1 calls shareSelectedFiles with false and 2
        // with true; any other index does nothing.
        if (0 == which) {
            CommonUtils.showToast(activity, R.string.fileshare_file_select_share_permission);
        } else if (1 == which) {
            activity.viewModel.shareSelectedFiles(false);
        } else if (2 == which) {
            activity.viewModel.shareSelectedFiles(true);
        }
    }
}
