/*
 * Maps the index picked in a share-permission list to an action on the collected-file view model.
 */
package app.fileshare.callback;

import com.lorvito.fileshare.R;
import com.lorvito.fileshare.view.FileCollectedListActivity;

import app.common.listener.IntSelectionListener;
import app.util.CommonUtils;

public class FileCollectedPermissionListener implements IntSelectionListener {

    public final FileCollectedListActivity activity;

    public FileCollectedPermissionListener(FileCollectedListActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onSelected(int which) {
        // Index 0 only shows a permission hint toast, 1 calls shareSelectedItems with false and 2
        // with true; any other index does nothing.
        if (0 == which) {
            CommonUtils.showToast(activity, R.string.fileshare_file_select_share_permission);
        } else if (1 == which) {
            activity.viewModel.shareSelectedItems(false);
        } else if (2 == which) {
            activity.viewModel.shareSelectedItems(true);
        }
    }
}
