/*
 * Share button handler for the second-level directory screen. Without a selection it shows a toast
 * asking for files to be picked. Otherwise it opens a share dialog on the current top activity,
 * and the dialog's choices go to FileSecondDirsShareOptionListener.
 */
package app.fileshare.callback;

import android.view.View;

import com.lorvito.fileshare.R;
import com.lorvito.fileshare.view.FileSecondDirsActivity;
import com.lorvito.library.BaseApplication;
import com.lorvito.library.view.dialog.CustomShareDialog;

import app.util.CommonUtils;

public class ShareClickListener implements View.OnClickListener {
    public final FileSecondDirsActivity activity;

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        if (!this.activity.viewModel.hasSelection()) {
            FileSecondDirsActivity fileSecondDirsActivity = this.activity;
            CommonUtils.showToast(fileSecondDirsActivity, fileSecondDirsActivity.getString(R.string.please_select_file_tips));
            return;
        }
        // The dialog is attached to the application's top activity rather than to this listener's
        // activity.
        new CustomShareDialog(BaseApplication.instance.getTopActivity(), "share.example", new FileSecondDirsShareOptionListener(this.activity)).show();
    }

    public ShareClickListener(FileSecondDirsActivity activity) {
        this.activity = activity;
    }
}
