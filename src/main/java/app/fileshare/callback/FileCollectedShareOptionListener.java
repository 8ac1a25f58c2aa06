/*
 * Acts on the option picked in the collected-files share dialog. Option 0 checks the selection
 * count against the user's multi-file share setting before opening the amend dialog. Option 1
 * opens the permission dialog. Any other index creates a link with an empty expiry and passes its
 * download URL to the share dialog.
 */
package app.fileshare.callback;

import share.CreateShareCallback;
import app.common.listener.IntSelectionListener;
import app.net.UserSettings;
import app.util.CommonUtils;

import com.lorvito.basebusinesslogic.api.model.CreateShareResp;
import com.lorvito.fileshare.R;
import com.lorvito.fileshare.view.FileCollectedListActivity;

public class FileCollectedShareOptionListener implements IntSelectionListener {
    public final FileCollectedListActivity activity;

    public FileCollectedShareOptionListener(FileCollectedListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelected(int selectedIndex) {
        if (selectedIndex == 0) {
            // With multi-file sharing on, up to 2000 selected items pass; 2001 are rejected with
            // the size-limit toast.
            if (UserSettings.getInstance().isUseMultiFileShare()) {
                if (activity.viewModel.getSelectedCount() > 2000) {
                    CommonUtils.showToast(activity, R.string.file_home_task_exceed_size_limit);
                    return;
                }
            } else {
                // With it off, only one item passes; a count of 2 shows the single-file toast. A
                // count of 0 is not rejected here.
                if (1 < activity.viewModel.getSelectedCount()) {
                    CommonUtils.showToast(activity, activity.getString(R.string.please_select_single_file));
                    return;
                }
            }
            FileCollectedListActivity.showShareAmendDialog(activity);
        } else if (selectedIndex == 1) {
            FileCollectedListActivity.showSharePermissionDialog(activity);
        } else {
            activity.viewModel.createShareLink("", new CreateShareCallback() {
                @Override
                public void onShareCreated(CreateShareResp response) {
                    FileCollectedListActivity.showShareDialog(activity, response.getDownload_url());
                }
            });
        }
    }
}
