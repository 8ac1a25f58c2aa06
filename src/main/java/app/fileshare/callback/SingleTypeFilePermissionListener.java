/*
 * Maps the index picked in a share-permission list to a shareSelectedFilesPermisson call on the
 * single-type file view model.
 */
package app.fileshare.callback;

import com.lorvito.fileshare.R;
import com.lorvito.fileshare.view.SingleTypeFileActivity;
import com.lorvito.fileshare.viewmodel.SingleTypeFileViewModel;

import app.common.listener.IntSelectionListener;
import app.util.CommonUtils;

public class SingleTypeFilePermissionListener implements IntSelectionListener {

    public final SingleTypeFileActivity activity;

    public SingleTypeFilePermissionListener(SingleTypeFileActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onSelected(int which) {
        // Index 0 only shows a permission hint toast, 1 calls shareSelectedFilesPermisson with
        // false and 2 with true; any other index does nothing, and the view model is cast only in
        // those two branches.
        if (0 == which) {
            CommonUtils.showToast(activity, R.string.fileshare_file_select_share_permission);
        } else if (1 == which) {
            ((SingleTypeFileViewModel) activity.viewModel).shareSelectedFilesPermisson(false);
        } else if (2 == which) {
            ((SingleTypeFileViewModel) activity.viewModel).shareSelectedFilesPermisson(true);
        }
    }
}
