/*
 * Maps the link validity options on the person photo details screen. Index 0 only shows a toast.
 * Index 1 requests a share link with an empty validity string, index 2 requests one with "+7
 * days", and index 3 opens the date picker. For both link requests, the callback copies the
 * download URL from the response to the clipboard.
 */
package app.home.callbacks;

import com.lorvito.home.R;
import com.lorvito.home.view.PersonPhotoClassifyDetailsActivity;

import app.common.listener.IntSelectionListener;
import app.util.CommonUtils;

public class PersonPhotoShareOptionListener implements IntSelectionListener {
    public final PersonPhotoClassifyDetailsActivity activity;

    public PersonPhotoShareOptionListener(PersonPhotoClassifyDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelected(int index) {
        long current = System.currentTimeMillis();
        CommonUtils.formatDate(current + 7 * 24 * 60 * 60 * 1000, "yyyy-MM-dd");
        // Indexes outside 0 to 3 do nothing.
        if (index == 0) {
            CommonUtils.showToast(activity, R.string.fileshare_file_select_share_link_indate);
        } else if (index == 1) {
            PersonPhotoClassifyDetailsActivity.generateLinkFor(activity, "", vCreateShareResp -> CommonUtils.copyToClipboard(activity, vCreateShareResp.getDownload_url()));
        } else if (index == 2) {
            PersonPhotoClassifyDetailsActivity.generateLinkFor(activity, "+7 days", vCreateShareResp -> CommonUtils.copyToClipboard(activity, vCreateShareResp.getDownload_url()));
        } else if (index == 3) {
            PersonPhotoClassifyDetailsActivity.showDatePicker(activity);
        }

    }
}
