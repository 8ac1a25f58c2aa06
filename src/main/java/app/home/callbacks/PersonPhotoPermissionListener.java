/*
 * Maps the share permission options on the person photo details screen. Index 0 only shows a
 * toast, while indexes 1 and 2 share the selected files through shareFiles with false and true
 * respectively.
 */
package app.home.callbacks;

import com.lorvito.home.R;
import com.lorvito.home.view.PersonPhotoClassifyDetailsActivity;

import app.common.listener.IntSelectionListener;
import app.util.CommonUtils;

public class PersonPhotoPermissionListener implements IntSelectionListener {
    public final PersonPhotoClassifyDetailsActivity activity;

    public PersonPhotoPermissionListener(PersonPhotoClassifyDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelected(int index) {
        // Any index other than 0, 1 or 2 is ignored.
        if (index == 0) {
            CommonUtils.showToast(activity, R.string.fileshare_file_select_share_permission);
        } else if (index == 1) {
            activity.shareFiles(false);
        } else if (index == 2) {
            activity.shareFiles(true);
        }
    }
}
