/*
 * Opens the bottom menu on the single-type file screen when at least one item is selected, and
 * otherwise shows a toast.
 */
package app.fileshare.callback;

import android.view.View;

import app.util.CommonUtils;

import com.lorvito.fileshare.R;
import com.lorvito.fileshare.view.SingleTypeFileActivity;
import com.lorvito.fileshare.viewmodel.SingleTypeFileViewModel;

public class SingleTypeFileOptionsClickListener implements View.OnClickListener {
    public final SingleTypeFileActivity activity;

    public SingleTypeFileOptionsClickListener(SingleTypeFileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The activity's viewModel must be a SingleTypeFileViewModel, or this cast throws.
        SingleTypeFileViewModel viewModel = (SingleTypeFileViewModel) activity.viewModel;

        if (!viewModel.hasSelection()) {
            CommonUtils.showToast(activity, activity.getString(R.string.please_select_file_tips));
        } else {
            // The first click builds the menu; later clicks refresh its items through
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
