/*
 * Handles the share button on the new-folder screen. With nothing selected it shows a toast;
 * otherwise it opens a share dialog whose choices go to NewFolderOptionListener.
 */
package app.fileshare.callback;

import android.view.View;

import app.util.CommonUtils;

import com.lorvito.fileshare.R;
import com.lorvito.fileshare.view.NewFolderActivity;
import com.lorvito.library.BaseApplication;
import com.lorvito.library.view.dialog.CustomShareDialog;

public class NewFolderShareClickListener implements View.OnClickListener {
    public final NewFolderActivity activity;

    public NewFolderShareClickListener(NewFolderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (!activity.viewModel.hasSelection()) {
            CommonUtils.showToast(activity, activity.getString(R.string.please_select_file_tips));
        } else {
            // The dialog is attached to the application's current top activity, not this one, and
            // it is given a fixed host string.
            new CustomShareDialog(BaseApplication.instance.getTopActivity(), "www.sharing-service.example",
                    new NewFolderOptionListener(activity)).show();
        }
    }
}
