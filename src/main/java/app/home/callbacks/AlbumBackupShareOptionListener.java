/*
 * Turns a pick from the link-option menu into an action. Item 0 shows a validity hint toast, and
 * item 3 opens the date picker. Items 1 and 2 request a link through createLink with an empty or a
 * "+7 days" argument and copy the returned download url to the clipboard.
 */
package app.home.callbacks;

import com.lorvito.home.R;
import com.lorvito.home.view.AlbumBackupDetailsActivity;

import app.util.CommonUtils;

import app.common.listener.IntSelectionListener;

public class AlbumBackupShareOptionListener implements IntSelectionListener {
    public final AlbumBackupDetailsActivity activity;

    public AlbumBackupShareOptionListener(AlbumBackupDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelected(int index) {
        // 7 * 24 * 3600 is 604800 as an int, and the 1000L widens the product to long, giving
        // 604800000 ms.
        long sevenDays = 7 * 24 * 3600 * 1000L; // 毫秒为单位
        long expireDate = System.currentTimeMillis() + sevenDays;
        CommonUtils.formatDate(expireDate, "yyyy-MM-dd");
        if(index == 0) {
            CommonUtils.showToast(activity.activity, R.string.fileshare_file_select_share_link_indate);
        } else if(index == 1) {
            activity.createLink("", resp -> CommonUtils.copyToClipboard(activity.activity, resp.getDownload_url()));
        } else if(index == 2) {
            activity.createLink("+7 days", resp -> CommonUtils.copyToClipboard(activity.activity, resp.getDownload_url()));
        } else if(index == 3) {
            AlbumBackupDetailsActivity.showDatePickerDialog(activity);
        }
    }
}
