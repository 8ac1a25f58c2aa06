/*
 * Click handler for the delete action on the second-level folder screen. With nothing selected it
 * only shows a please-select toast. Otherwise it asks the view model to open a confirm dialog
 * built from the tips title, the delete message, and the sure and cancel labels.
 */
package app.fileshare.callback;

import android.view.View;

import com.lorvito.fileshare.R;
import com.lorvito.fileshare.view.FileSecondDirsActivity;
import com.lorvito.fileshare.viewmodel.FileSecondDirsViewModel;

public class FileSecondDirsDeleteClick implements View.OnClickListener {

    public final FileSecondDirsActivity activity;

    public FileSecondDirsDeleteClick(FileSecondDirsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {

        FileSecondDirsViewModel viewModel = activity.viewModel;
        if (!viewModel.hasSelection()) {
            viewModel.showToast(viewModel.getString(R.string.please_select_file_tips));
            return;
        }

        viewModel.showDialog(viewModel.getString(R.string.tips), viewModel.getString(R.string.file_delete_tips),
                viewModel.getString(R.string.sure), viewModel.getString(R.string.cancel), 1);
    }
}
