/*
 * Routes a share menu choice. Index 0 opens the share amend dialog and 1 the share permission
 * dialog. Any other index creates a link with an empty expiry string and opens the share dialog
 * with its download URL.
 */
package app.fileshare.callback;

import com.lorvito.basebusinesslogic.api.model.CreateShareResp;
import com.lorvito.fileshare.view.SingleTypeFileInfoActivity;
import com.lorvito.fileshare.viewmodel.SingleTypeFileInfoViewModel;

import share.CreateShareCallback;

import app.common.listener.IntSelectionListener;

public class ShareOptionListener implements IntSelectionListener {
    public final SingleTypeFileInfoActivity activity;

    public ShareOptionListener(SingleTypeFileInfoActivity activity) {
        this.activity = activity;
    }

    @Override // listener.IntSelectionListener
    public void onSelected(int which) {
        // Any index other than 0 or 1, negative ones included, falls through to link creation.
        if (which == 0) {
            SingleTypeFileInfoActivity.showShareAmendDialog(this.activity);
        } else if (which == 1) {
            SingleTypeFileInfoActivity.showSharePermissionDialog(this.activity);
        } else {
            ((SingleTypeFileInfoViewModel) this.activity.viewModel).createShareLink("", new CreateShareCallback() {

                @Override // share.CreateShareCallback
                public void onShareCreated(CreateShareResp createShareResp) {
                    // Here the URL goes to a share dialog instead of a toast.
                    SingleTypeFileInfoActivity.showShareDialog(ShareOptionListener.this.activity, createShareResp.getDownload_url());
                }
            });
        }
    }
}
