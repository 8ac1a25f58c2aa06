/*
 * Forwards the name confirmed in a single-text dialog to the album backup screen's
 * renameSelectedFile. Cancelling the dialog does nothing.
 */
package app.home.callbacks;

import com.lorvito.home.view.AlbumBackupDetailsActivity;
import com.lorvito.library.view.dialog.UpdateSingleTextDialog;

// callback from rename dialog
public class AlbumBackupRenameListener implements UpdateSingleTextDialog.TextCallback {
    public final AlbumBackupDetailsActivity activity;

    public AlbumBackupRenameListener(AlbumBackupDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel() {}

    @Override
    public void onConfirm(String name) {
        // The name is passed on unchanged; any checks on it happen inside renameSelectedFile.
        AlbumBackupDetailsActivity.renameSelectedFile(activity, name);
    }
}
