/*
 * Handles the main share menu on the new-folder screen. Index 0 opens the share-amend dialog after
 * a selection-size check, index 1 opens the share-permission dialog, and any other index requests
 * a link with an empty expiry string and shows its download URL in the share dialog.
 */
package app.fileshare.callback;

import app.net.UserSettings;

import com.lorvito.basebusinesslogic.api.model.CreateShareResp;
import com.lorvito.fileshare.R;
import com.lorvito.fileshare.view.NewFolderActivity;

import share.CreateShareCallback;

import app.common.listener.IntSelectionListener;
import app.util.CommonUtils;

public class NewFolderOptionListener implements IntSelectionListener {

    public final NewFolderActivity activity;

    public NewFolderOptionListener(NewFolderActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onSelected(int which) {
        if (0 == which) {
            // With multi-file sharing on, up to 2000 selected items pass and 2001 shows a limit
            // toast; with it off, more than one item shows a single-file toast. Zero selected
            // items pass both checks.
            if (UserSettings.getInstance().isUseMultiFileShare()) {
                if (2000 < activity.viewModel.getSelectedCount()) {
                    CommonUtils.showToast(activity, R.string.file_home_task_exceed_size_limit);
                    return;
                }
            } else if (1 < activity.viewModel.getSelectedCount()) {
                CommonUtils.showToast(activity, activity.getString(R.string.please_select_single_file));
                return;
            }
            NewFolderActivity.showShareAmendDialog(activity);
        } else if (1 == which) {
            NewFolderActivity.showSharePermissionDialog(activity);
        } else {
            activity.viewModel.generateShareLink("", new CreateShareCallback() {
                @Override
                public void onShareCreated(CreateShareResp resp) {
                    NewFolderActivity.showShareDialog(activity, resp.getDownload_url());
                }
            });
        }
    }
}
