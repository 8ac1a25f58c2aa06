/*
 * Maps a choice from the link-validity list on the site photo screen to an action. Two options
 * generate a share link and copy its download URL to the clipboard.
 */
package app.home.callbacks;

import com.lorvito.home.R;
import com.lorvito.home.view.SitePhotoClassifyDetailsActivity;

import app.common.listener.IntSelectionListener;

import app.util.CommonUtils;

// handles the selected link validity option
public class SitePhotoShareLinkListener implements IntSelectionListener {
    public final SitePhotoClassifyDetailsActivity activity;

    public SitePhotoShareLinkListener(SitePhotoClassifyDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelected(int selection) {
        // Index 0 only shows a toast asking the user to pick a validity.
        if (selection == 0) {
            CommonUtils.showToast(activity, R.string.fileshare_file_select_share_link_indate);
        } else if (selection == 1) {
            // Options 1 and 2 differ only in the string passed as the first argument; both copy
            // the resulting download URL.
            activity.generateLink("",
                    // copy link to clipboard
                    link -> CommonUtils.copyToClipboard(activity, link.getDownload_url()));
        } else if (selection == 2) {
            activity.generateLink("+7 days",
                    link -> CommonUtils.copyToClipboard(activity, link.getDownload_url()));
        } else if (selection == 3) {
            // Option 3 opens a date picker instead of generating a link. Values above 3 are
            // ignored.
            SitePhotoClassifyDetailsActivity.showDatePickerDialog(activity);
        }
    }
}
