package app.cloudsync.transfer;

import app.util.CommonUtils;

import com.lorvito.home.R;

import app.selection.IntSelectionListener;

/**
 * Option 0 only shows a toast, and option 3 opens a date picker. Options 1 and 2 request a link
 * with validity "" or "+7 days" and copy its download URL to the clipboard.
 */
public class ShareLinkOptionListener implements IntSelectionListener {

    public final PelvoTraFragment owner;

    public ShareLinkOptionListener(PelvoTraFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onOptionSelected(int which) {
        long current = System.currentTimeMillis();
        long next7days = current + 7 * 24 * 60 * 60 * 1000L;
        CommonUtils.formatDate(next7days, "yyyy-MM-dd");
        switch (which) {
            case 0:
                CommonUtils.showToast(PelvoTraFragment.getLinkValidityContext(owner),
                        R.string.fileshare_file_select_share_link_indate);
                break;
            case 1:
                PelvoTraFragment.shareLinkFor(owner, "", resp -> CommonUtils.copyToClipboard(
                        PelvoTraFragment.getPermanentLinkContext(owner), resp.getDownload_url()));
                break;
            case 2:
                PelvoTraFragment.shareLinkFor(owner, "+7 days", resp -> CommonUtils.copyToClipboard(
                        PelvoTraFragment.getWeekLinkContext(owner), resp.getDownload_url()));
                break;
            case 3:
                PelvoTraFragment.showDatePicker(owner);
                break;
            default:
                break;
        }
    }
}
