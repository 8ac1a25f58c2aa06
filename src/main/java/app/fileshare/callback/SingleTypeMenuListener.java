/*
 * Handles the option chosen in the share dialog on the single-type file screen. Index 0 opens the
 * share amend dialog after a selection-size check, and 1 opens the permission dialog. Any other
 * index creates a share link and then shows the share dialog with the link's download URL.
 */
package app.fileshare.callback;

import app.net.UserSettings;
import app.util.CommonUtils;

import com.lorvito.basebusinesslogic.api.model.CreateShareResp;
import com.lorvito.fileshare.R;
import com.lorvito.fileshare.view.SingleTypeFileActivity;
import com.lorvito.fileshare.viewmodel.SingleTypeFileViewModel;

import share.CreateShareCallback;

import app.common.listener.IntSelectionListener;

public class SingleTypeMenuListener implements IntSelectionListener {

    public final SingleTypeFileActivity activity;

    public SingleTypeMenuListener(SingleTypeFileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelected(int which) {

        if (which == 0) {

            // With multi-file sharing on, up to 2000 selected files are allowed; with it off, only
            // one is. So 2001 files in multi mode, or 2 files in single mode, stop here with a
            // toast.
            if (UserSettings.getInstance().isUseMultiFileShare()) {
                if (((SingleTypeFileViewModel) activity.viewModel).getSelectedCount() > 2000) {
                    CommonUtils.showToast(activity, R.string.file_home_task_exceed_size_limit);
                    return;
                }
            } else {

                if (1 < ((SingleTypeFileViewModel) activity.viewModel).getSelectedCount()) {
                    CommonUtils.showToast(activity, activity.getString(R.string.please_select_single_file));
                    return;
                }
            }
            SingleTypeFileActivity.showShareAmendDialog(activity);
        } else if (which == 1) {
            SingleTypeFileActivity.showSharePermissionDialog(activity);
        } else {
            ((SingleTypeFileViewModel) activity.viewModel).createShareLink("", new CreateShareCallback() {
                @Override
                public void onShareCreated(CreateShareResp resp) {
                    SingleTypeFileActivity.showShareDialog(activity, resp.getDownload_url());
                }
            });
        }
    }
}
