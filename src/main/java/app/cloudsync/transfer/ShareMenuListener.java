/*
 * Turns a picked share-menu index into an action on the owning timeline fragment: 0 opens the
 * amend dialog, 1 the permission dialog, and any other value fetches a download link and opens a
 * third-party share dialog built from it.
 */
package app.cloudsync.transfer;

import app.selection.IntSelectionListener;

import com.lorvito.home.model.PhotoDetailsChild;
import com.lorvito.thirdloginshare.ShareDialog;

public class ShareMenuListener implements IntSelectionListener {
    public final AlbumTimeLineFragment owner;

    public ShareMenuListener(AlbumTimeLineFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onAction(int i) {
        if (i == 0) {
            AlbumTimeLineFragment.showShareAmendDialog(owner);
        } else if (i == 1) {
            AlbumTimeLineFragment.showSharePermissionDialog(owner);
        } else {
            AlbumTimeLineFragment.shareLinkFor(owner, "", resp -> {
                final AlbumTimeLineFragment instance = owner;
                String link = resp.getDownload_url();
                final PhotoDetailsChild currentPhoto = instance.photoAdapter.getCurrentChild();
                // With no current photo the dialog still opens, only with an empty thumbnail.
                final String thumbnail = currentPhoto != null ? currentPhoto.getPhotoThumb() : "";
                new ShareDialog(instance.getActivity(), "示例应用",
                        "", link, thumbnail, 0, new ThirdPartyShareCallback(instance)).show();
            });
        }
    }
}
