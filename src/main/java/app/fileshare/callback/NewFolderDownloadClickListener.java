/*
 * Forwards a click on the new-folder screen to the view model's onDownloadFileToPhone, with no
 * selection check of its own.
 */
package app.fileshare.callback;

import android.view.View;

import com.lorvito.fileshare.view.NewFolderActivity;

public class NewFolderDownloadClickListener implements View.OnClickListener {
    public final NewFolderActivity activity;

    public NewFolderDownloadClickListener(NewFolderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.viewModel.onDownloadFileToPhone();
    }
}
