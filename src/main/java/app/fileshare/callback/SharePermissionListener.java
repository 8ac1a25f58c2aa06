/*
 * Turns a share permission choice into a view model call. Index 0 shows a hint toast, 1 calls
 * shareFile(false) and 2 calls shareFile(true); any other index is ignored.
 */
package app.fileshare.callback;

import com.lorvito.fileshare.R;
import com.lorvito.fileshare.view.SingleTypeFileInfoActivity;
import com.lorvito.fileshare.viewmodel.SingleTypeFileInfoViewModel;

import app.common.listener.IntSelectionListener;

import app.util.CommonUtils;

public class SharePermissionListener implements IntSelectionListener {
    public final SingleTypeFileInfoActivity activity;

    public SharePermissionListener(SingleTypeFileInfoActivity activity) {
        this.activity = activity;
    }

    @Override // listener.IntSelectionListener
    public void onSelected(int which) {
        // The boolean passed to shareFile is the only difference between choices 1 and 2.
        if (which == 0) {
            CommonUtils.showToast(this.activity, R.string.fileshare_file_select_share_permission);
        } else if (which == 1) {
            ((SingleTypeFileInfoViewModel) this.activity.viewModel).shareFile(false);
        } else if (which == 2) {
            ((SingleTypeFileInfoViewModel) this.activity.viewModel).shareFile(true);
        }
    }
}
