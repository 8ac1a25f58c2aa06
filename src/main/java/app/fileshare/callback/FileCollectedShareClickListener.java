/*
 * Click handler that opens the share bottom menu for the collected-file list, but only once
 * something is selected.
 */
package app.fileshare.callback;

import android.view.View;

import app.util.CommonUtils;

import com.lorvito.fileshare.R;
import com.lorvito.fileshare.view.FileCollectedListActivity;

public class FileCollectedShareClickListener implements View.OnClickListener {

    public final FileCollectedListActivity activity;

    public FileCollectedShareClickListener(FileCollectedListActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onClick(View v) {
        // With no selection a toast asks the user to pick a file and no menu is shown.
        if (!activity.viewModel.hasSelection()) {
                CommonUtils.showToast(activity, activity.getString(R.string.please_select_file_tips));
            return;
        }
                // The first click builds the menu through setupBottomMenu; later clicks call
                // updateBottomMenu on the existing one before it is shown again.
                if (null == activity.bottomMenu) {
                    activity.setupBottomMenu();
                } else {
                    activity.updateBottomMenu();
                }
        activity.bottomMenu.show();
    }
}
