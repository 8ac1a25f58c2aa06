/*
 * Opens the bottom menu on the new-folder screen when at least one item is selected, and otherwise
 * shows a toast.
 */
package app.fileshare.callback;

import android.view.View;

import app.util.CommonUtils;

import com.lorvito.fileshare.R;
import com.lorvito.fileshare.view.NewFolderActivity;

public class NewFolderOptionsClickListener implements View.OnClickListener {
    public final NewFolderActivity activity;

    public NewFolderOptionsClickListener(NewFolderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (!activity.viewModel.hasSelection()) {
            CommonUtils.showToast(activity, activity.getString(R.string.please_select_file_tips));
        } else {
            // The first click builds the bottom menu; later clicks refresh its items through
            // updateBottomMenuItems instead of rebuilding it.
            if (activity.bottomMenu == null) {
                activity.initBottomMenu();
            } else {
                activity.updateBottomMenuItems();
            }
            activity.bottomMenu.show();
        }
    }
}
