/*
 * Click handler for the collected-file list: every click, whatever view it comes from, asks the
 * activity's view model to confirm a delete.
 */
package app.fileshare.callback;

import android.view.View;

import com.lorvito.fileshare.view.FileCollectedListActivity;

public class FileCollectedActionClickListener implements View.OnClickListener {

    public final FileCollectedListActivity activity;

    public FileCollectedActionClickListener(FileCollectedListActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onClick(View v) {
        activity.viewModel.confirmDelete();
    }
}
