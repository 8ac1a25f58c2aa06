/*
 * Turns the chosen share-link validity option into an action on the album fragment. Option 0 shows
 * a toast. Options 1 and 2 request a link with an empty validity string or with "+7 days", and
 * copy the returned download URL to the clipboard. Option 3 opens a date picker, and any other
 * index does nothing.
 */
package app.cloudsync.transfer;

import app.util.CommonUtils;

import com.lorvito.home.R;

import app.selection.IntSelectionListener;

public class ShareLinkOptionListener implements IntSelectionListener {

    public final AlbumTimeLineFragment owner;

    public ShareLinkOptionListener(AlbumTimeLineFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onOptionSelected(int which) {
        long current = System.currentTimeMillis();
        // Seven days in milliseconds: 7 * 24 * 60 * 60 = 604800 as an int, and multiplying by
        // 1000L gives 604800000 as a long without int overflow.
        long next7days = current + 7 * 24 * 60 * 60 * 1000L;
        CommonUtils.formatDate(next7days, "yyyy-MM-dd");
        switch (which) {
            case 0:
                CommonUtils.showToast(AlbumTimeLineFragment.getLinkValidityContext(owner),
                        R.string.fileshare_file_select_share_link_indate);
                break;
            case 1:
                // The copy runs in the callback, so the clipboard is only filled once the link
                // response arrives.
                AlbumTimeLineFragment.shareLinkFor(owner, "", resp -> CommonUtils.copyToClipboard(
                        AlbumTimeLineFragment.getPermanentLinkContext(owner), resp.getDownload_url()));
                break;
            case 2:
                AlbumTimeLineFragment.shareLinkFor(owner, "+7 days", resp -> CommonUtils.copyToClipboard(
                        AlbumTimeLineFragment.getWeekLinkContext(owner), resp.getDownload_url()));
                break;
            case 3:
                AlbumTimeLineFragment.showDatePicker(owner);
                break;
            default:
                break;
        }
    }
}
