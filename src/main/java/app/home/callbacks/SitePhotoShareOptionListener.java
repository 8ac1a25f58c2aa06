/*
 * Routes a choice from the site photo share menu. Two options open further dialogs, and every
 * other option generates a link and opens a share dialog for it.
 */
package app.home.callbacks;

import com.lorvito.home.R;
import com.lorvito.home.model.PhotoDetailsChild;
import com.lorvito.home.view.SitePhotoClassifyDetailsActivity;
import com.lorvito.thirdloginshare.ShareDialog;

import app.common.listener.IntSelectionListener;

// handles the selected share option
public class SitePhotoShareOptionListener implements IntSelectionListener {
    public final SitePhotoClassifyDetailsActivity activity;

    public SitePhotoShareOptionListener(SitePhotoClassifyDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelected(int selection) {
        // 0 opens the amend dialog and 1 the permission dialog; any other value, negatives
        // included, falls through to link generation.
        if (selection == 0) {
            SitePhotoClassifyDetailsActivity.showShareAmendDialog(activity);
        } else if (selection == 1) {
            SitePhotoClassifyDetailsActivity.showSharePermissionDialog(activity);
        } else {
            activity.generateLink("", link -> {
                PhotoDetailsChild currentPhotoDetailsChild = activity.photoAdapter.findChildByFileId();
                // If the adapter finds no current child, the thumbnail falls back to an empty
                // string rather than null.
                String pic = currentPhotoDetailsChild == null ? "" : currentPhotoDetailsChild.getPhotoThumb();
                // The share dialog gets the link's download URL, the thumbnail, 0L and a
                // SitePhotoShareNoOpListener, whose methods all have empty bodies.
                new ShareDialog(activity, activity.getString(R.string.default_share_title),
                        activity.getString(R.string.default_share_content),
                        link.getDownload_url(), pic, 0L, new SitePhotoShareNoOpListener(activity)).show();
            });
        }
    }
}
