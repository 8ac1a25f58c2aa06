/*
 * Click handler for the bottom menu. With no selection it shows a please-select toast and stops.
 * Otherwise it builds the menu on the first click, or refreshes it through updateBottomMenu on
 * later clicks, and then shows it.
 */
package app.fileshare.callback;

import android.view.View;

import app.util.CommonUtils;

import com.lorvito.fileshare.R;
import com.lorvito.fileshare.view.FileSecondDirsActivity;

public class FileSecondDirsPopupClick implements View.OnClickListener {

    public final FileSecondDirsActivity activity;

    public FileSecondDirsPopupClick(FileSecondDirsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (!activity.viewModel.hasSelection()) {
            CommonUtils.showToast(activity, activity.getString(R.string.please_select_file_tips));
            return;
        }
        if (activity.bottomMenu == null) {
            activity.initBottomMenu();
        } else {
            activity.updateBottomMenu();
        }
        activity.bottomMenu.show();
    }
}
