/*
 * Handles the main share menu on the photo detail screen: index 0 opens the share-amend dialog,
 * index 1 the share-permission dialog, and any other index requests a link.
 */
package app.fileshare.callback;

import com.lorvito.basebusinesslogic.api.model.CreateShareResp;
import com.lorvito.fileshare.view.PhotoDetailActivity;
import com.lorvito.fileshare.viewmodel.PhotoDetailViewModel;

import app.common.listener.IntSelectionListener;
import share.CreateShareCallback;

public class PhotoDetailShareListener implements IntSelectionListener {

    public final PhotoDetailActivity activity;

    public PhotoDetailShareListener(PhotoDetailActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onSelected(int which) {
        // Unlike the new-folder menu, option 0 opens the amend dialog with no selection-size
        // check.
        if (0 == which) {
           PhotoDetailActivity.showShareAmendDialog(activity);
        } else if (1 == which) {
            PhotoDetailActivity.showSharePermissionDialog(activity);
        } else{
            ((PhotoDetailViewModel) activity.viewModel).createShareLink("", new CreateShareCallback() {
                @Override
                public void onShareCreated(CreateShareResp resp) {
                    // The link is requested with an empty expiry string, and its download URL is
                    // shown in the share dialog rather than copied.
                    PhotoDetailActivity.showShareDialog(
                            activity, resp.getDownload_url());
                }
            });
        }
    }
}
