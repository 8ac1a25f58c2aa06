/*
 * Responds to a click on the single-type file screen by calling the view model's
 * showDeleteConfirmDialog, with no selection check here.
 */
package app.fileshare.callback;

import android.view.View;

import com.lorvito.fileshare.view.SingleTypeFileActivity;
import com.lorvito.fileshare.viewmodel.SingleTypeFileViewModel;

public class SingleTypeFileDownloadClickListener implements View.OnClickListener {
    public final SingleTypeFileActivity activity;

    public SingleTypeFileDownloadClickListener(SingleTypeFileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // If the activity holds a different view model type, this cast throws ClassCastException.
        SingleTypeFileViewModel viewModel = (SingleTypeFileViewModel) activity.viewModel;
        viewModel.showDeleteConfirmDialog();
    }
}
