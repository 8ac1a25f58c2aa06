/*
 * Click handler for the more menu. With no selection it shows a please-select toast and stops.
 * Otherwise it builds the menu on the first click, or refreshes its items on later clicks, and
 * then shows it.
 */
package app.fileshare.callback;

import android.view.View;

import app.util.CommonUtils;

import com.lorvito.fileshare.R;
import com.lorvito.fileshare.view.SingleTypeFileActivity;
import com.lorvito.fileshare.viewmodel.SingleTypeFileViewModel;

public class SingleTypeMoreClick implements View.OnClickListener {

    public final SingleTypeFileActivity activity;

    public SingleTypeMoreClick(SingleTypeFileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        SingleTypeFileViewModel viewModel = (SingleTypeFileViewModel) activity.viewModel;
        if (!viewModel.hasSelection()) {
            CommonUtils.showToast(activity, R.string.please_select_file_tips);
            return;
        }
        // initMoreMenu must set moreMenu, because show is called on it right after.
        if (activity.moreMenu == null) {
            activity.initMoreMenu();
        } else {
            activity.updateMoreMenuItems();
        }
        activity.moreMenu.show();
    }
}
