/*
 * Passes the name confirmed in a single-text dialog to the site classification screen's
 * setRenameSite. Cancelling does nothing.
 */
package app.home.callbacks;

import com.lorvito.home.view.SitePhotoClassifyDetailsActivity;
import com.lorvito.library.view.dialog.UpdateSingleTextDialog;

public class SitePhotoRenameListener implements UpdateSingleTextDialog.TextCallback {

    public final SitePhotoClassifyDetailsActivity activity;

    public SitePhotoRenameListener(SitePhotoClassifyDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm(String newName) {
        // The new name is forwarded unchanged, with no check made here.
        SitePhotoClassifyDetailsActivity.setRenameSite(activity, newName);
    }

    @Override
    public void onCancel() {
        // do nothing
    }
}
