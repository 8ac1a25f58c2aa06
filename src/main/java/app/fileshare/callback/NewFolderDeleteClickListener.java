/*
 * Handles the delete button on the new-folder screen. With nothing selected it shows a toast;
 * otherwise it asks the view model to show a confirmation dialog with tips, message, confirm and
 * cancel texts.
 */
package app.fileshare.callback;

import android.view.View;

import com.lorvito.fileshare.R;
import com.lorvito.fileshare.view.NewFolderActivity;
import com.lorvito.fileshare.viewmodel.NewFolderViewModel;

public class NewFolderDeleteClickListener implements View.OnClickListener {
    public final NewFolderActivity activity;

    public NewFolderDeleteClickListener(NewFolderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        NewFolderViewModel viewModel = activity.viewModel;
        if (!viewModel.hasSelection()) {
            viewModel.showToast(viewModel.getString(R.string.please_select_file_tips));
        } else {
            // This only asks for confirmation; no deletion is started here. The trailing 1 is
            // passed through to showDialog.
            viewModel.showDialog(
                    viewModel.getString(R.string.tips),
                    viewModel.getString(R.string.file_delete_tips),
                    viewModel.getString(R.string.sure),
                    viewModel.getString(R.string.cancel), 1);
        }
    }
}
