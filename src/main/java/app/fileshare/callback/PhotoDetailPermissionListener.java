/*
 * Maps the index picked in a share-permission list to a shareToCircle call on the photo detail
 * view model.
 */
package app.fileshare.callback;

import com.lorvito.fileshare.R;
import com.lorvito.fileshare.view.PhotoDetailActivity;
import com.lorvito.fileshare.viewmodel.PhotoDetailViewModel;

import app.common.listener.IntSelectionListener;
import app.util.CommonUtils;

public class PhotoDetailPermissionListener implements IntSelectionListener {

    public final PhotoDetailActivity activity;

    public PhotoDetailPermissionListener(PhotoDetailActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onSelected(int which) {
        // Index 0 only shows a permission hint toast, 1 calls shareToCircle with false and 2 with
        // true; any other index does nothing, and the view model is cast only in those two
        // branches.
        if (0 == which) {
            CommonUtils.showToast(activity, R.string.fileshare_file_select_share_permission);
        } else if (1 == which) {
            ((PhotoDetailViewModel) activity.viewModel).shareToCircle(false);
        } else if (2 == which) {
            ((PhotoDetailViewModel) activity.viewModel).shareToCircle(true);
        }
    }
}
