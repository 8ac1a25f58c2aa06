/*
 * Handles the share button on the collected-files screen. With nothing selected it shows a toast;
 * otherwise it opens a share dialog whose option choices go to FileCollectedShareOptionListener.
 */
package app.fileshare.callback;

import android.view.View;

import app.util.CommonUtils;

import com.lorvito.fileshare.R;
import com.lorvito.fileshare.view.FileCollectedListActivity;
import com.lorvito.library.BaseApplication;
import com.lorvito.library.view.dialog.CustomShareDialog;

public class FileCollectedShareClickListener2 implements View.OnClickListener {
    public final FileCollectedListActivity activity;

    public FileCollectedShareClickListener2(FileCollectedListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (!activity.viewModel.hasSelection()) {
            CommonUtils.showToast(activity, activity.getString(R.string.please_select_file_tips));
        } else {
            // The dialog is attached to the application's current top activity rather than to this
            // activity, and it is given a fixed host string.
            new CustomShareDialog(BaseApplication.instance.getTopActivity(), "www.sharing-service.example",
                    new FileCollectedShareOptionListener(activity)).show();
        }
    }
}
