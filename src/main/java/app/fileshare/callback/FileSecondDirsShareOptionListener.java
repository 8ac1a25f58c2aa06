/*
 * Acts on the option picked in the second-level folder share dialog. Option 0 checks the selection
 * count against the user's multi-file share setting before opening the amend dialog. Option 1
 * opens the permission dialog. Any other index creates a link with an empty expiry and shares its
 * download URL through the activity's shareFile.
 */
package app.fileshare.callback;

import share.CreateShareCallback;
import app.common.listener.IntSelectionListener;
import app.net.UserSettings;
import app.util.CommonUtils;

import com.lorvito.basebusinesslogic.api.model.CreateShareResp;
import com.lorvito.fileshare.R;
import com.lorvito.fileshare.view.FileSecondDirsActivity;

public class FileSecondDirsShareOptionListener implements IntSelectionListener {
    public final FileSecondDirsActivity activity;

    public FileSecondDirsShareOptionListener(FileSecondDirsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelected(int selectedIndex) {
        if (selectedIndex == 0) {
            // With multi-file sharing on, up to 2000 selected items pass; 2001 are rejected with
            // the size-limit toast.
            if (UserSettings.getInstance().isUseMultiFileShare()) {
                if (activity.viewModel.countSelected() > 2000) {
                    CommonUtils.showToast(activity, R.string.file_home_task_exceed_size_limit);
                    return;
                }
            } else {
                // With it off, only one item passes; a count of 2 shows the single-file toast. A
                // count of 0 is not rejected here.
                if (1 < activity.viewModel.countSelected()) {
                    CommonUtils.showToast(activity, activity.getString(R.string.please_select_single_file));
                    return;
                }
            }
            FileSecondDirsActivity.showAmendDialog(activity);
        } else if (selectedIndex == 1) {
            FileSecondDirsActivity.showPermissionDialog(activity);
        } else {
            activity.viewModel.createShareLink("", new CreateShareCallback() {
                @Override
                public void onShareCreated(CreateShareResp response) {
                    FileSecondDirsActivity.shareFile(activity, response.getDownload_url());
                }
            });
        }
    }
}
