/*
 * Forwards every click to the static deleteChecked with the activity given at construction,
 * whichever view was clicked.
 */
package app.fileshare.callback;

import android.view.View;

import com.lorvito.fileshare.view.AlbumBackupTransferActivity;

public class AlbumBackupTransferClickListener implements View.OnClickListener {
    public final AlbumBackupTransferActivity activity;

    public AlbumBackupTransferClickListener(AlbumBackupTransferActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        AlbumBackupTransferActivity.deleteChecked(activity);
    }
}
