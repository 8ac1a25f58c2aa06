/*
 * Turns the chosen share-permission option into an action. Option 0 shows a toast with the
 * permission hint, options 1 and 2 call shareSelectedFiles with false and true, and any other
 * index is ignored.
 */
package app.cloudsync.transfer;

import app.util.CommonUtils;

import com.lorvito.home.R;

import app.selection.IntSelectionListener;

public class SharePermissionListener implements IntSelectionListener {

    public final AlbumTimeLineFragment owner;

    public SharePermissionListener(AlbumTimeLineFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onOptionSelected(int which) {
        switch (which) {
            case 0:
                CommonUtils.showToast(AlbumTimeLineFragment.getPermissionContext(owner),
                        R.string.fileshare_file_select_share_permission);
                break;
            case 1:
                owner.shareSelectedFiles(false);
                break;
            case 2:
                owner.shareSelectedFiles(true);
                break;
            default:
                break;
        }
    }
}
