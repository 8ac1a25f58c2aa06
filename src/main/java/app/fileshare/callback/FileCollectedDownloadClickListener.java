/*
 * Click handler that ignores the clicked view and forwards each click to the view model's
 * download-to-phone action for the collected-file list.
 */
package app.fileshare.callback;

import android.view.View;

import com.lorvito.fileshare.view.FileCollectedListActivity;

public class FileCollectedDownloadClickListener implements View.OnClickListener {

    public final FileCollectedListActivity activity;

    public FileCollectedDownloadClickListener(FileCollectedListActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onClick(View v) {
        activity.viewModel.onDownloadFileToPhone();
    }
}
