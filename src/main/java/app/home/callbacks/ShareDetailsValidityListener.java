/*
 * Handles the validity choice on the share details screen. Index 0 only shows a toast. Index 1
 * calls modifyShare with an empty string, index 2 calls it with the date seven days ahead in
 * yyyy-MM-dd form, and index 3 shows the activity's datePickerDialog.
 */
package app.home.callbacks;

import com.lorvito.home.R;
import com.lorvito.home.view.ShareDetailsActivity;

import app.common.listener.IntSelectionListener;
import app.util.CommonUtils;

public class ShareDetailsValidityListener implements IntSelectionListener {
    public final ShareDetailsActivity activity;

    public ShareDetailsValidityListener(ShareDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelected(int index) {
        long current = System.currentTimeMillis();
        // 7 * 24 * 60 * 60 * 1000 is 604,800,000 ms, which is one week. It fits in an int before
        // being added to the long time. The date is computed for every index, even those that do
        // not use it.
        String newTime = CommonUtils.formatDate(current + 7 * 24 * 60 * 60 * 1000, "yyyy-MM-dd");
        if (index == 0) {
            CommonUtils.showToast(activity, R.string.fileshare_file_select_share_link_indate);
        } else if (index == 1) {
            ShareDetailsActivity.getCancelShareViewModel(activity).modifyShare("");
        } else if (index == 2) {
            ShareDetailsActivity.getModifyShareViewModel(activity).modifyShare(newTime);
        } else if (index == 3) {
            activity.datePickerDialog.show();
        }
    }
}
