/*
 * Click handler that shows the new-folder screen's upload dialog, creating it through
 * initUploadDialog on first use.
 */
package app.fileshare.callback;

import android.view.View;

import com.lorvito.fileshare.view.NewFolderActivity;

public class NewFolderDialogClickListener implements View.OnClickListener {

    public final NewFolderActivity activity;

    public NewFolderDialogClickListener(NewFolderActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onClick(View v) {
        if (null == activity.uploadDialog) {
            activity.initUploadDialog();
        }
        // The isShowing check keeps a repeated click from calling show on a dialog already on
        // screen.
        if (!activity.uploadDialog.isShowing()) {
            activity.uploadDialog.show();
        }
    }
}
