/*
 * Turns a choice from the share-link expiry list on the new-folder screen into a generateShareLink
 * call on its view model and copies the returned download URL to the clipboard. Index 0 only shows
 * a hint toast, indexes 1 and 2 pass fixed expiry strings, and index 3 first opens a date picker
 * and passes a value derived from the chosen date. Other indexes do nothing.
 */
package app.fileshare.callback;

import com.lorvito.basebusinesslogic.api.model.CreateShareResp;
import com.lorvito.fileshare.R;
import com.lorvito.fileshare.view.NewFolderActivity;
import com.lorvito.library.view.dialog.DatePickerDialog;
import com.lorvito.library.widget.datetimepick.DatePicker;

import share.CreateShareCallback;

import app.util.CommonUtils;
import util.RelativeDateUtils;

import app.common.listener.IntSelectionListener;

public class NewFolderExpiryListener implements IntSelectionListener {

    public final NewFolderActivity activity;

    public NewFolderExpiryListener(NewFolderActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onSelected(int which) {
        if (0 == which) {
            CommonUtils.showToast(activity, R.string.fileshare_file_select_share_link_indate);
        } else if (1 == which) {
            // Option 1 passes an empty expiry string; option 2 passes "+7 days" to the same call.
            activity.viewModel.generateShareLink("", new CreateShareCallback() {
                @Override
                public void onShareCreated(CreateShareResp resp) {
                    // Each callback here copies only the response's download URL to the clipboard;
                    // nothing else from the response is read.
                    CommonUtils.copyToClipboard(activity, resp.getDownload_url());
                }
            });
        } else if (2 == which) {
            activity.viewModel.generateShareLink("+7 days"
                    , new CreateShareCallback() {
                        @Override
                        public void onShareCreated(CreateShareResp resp) {
                            CommonUtils.copyToClipboard(activity, resp.getDownload_url());
                        }
                    });
        } else if (3 == which) {
            // The link request waits until the user picks a date; if no date is picked, no link is
            // requested.
            NewFolderActivity.showDatePicker(activity, new DatePickerDialog.OnDateSelectedListener() {

                @Override
                public void onDateSelected(DatePicker view, int year, int month,
                                           int dayOfMonth) {
                    // The month is written as month + 1 with no zero padding, so a picker month of
                    // 2 and day 5 give a string ending in "-3-5".
                    String dateStr = year + "-" + (month + 1) + "-" + dayOfMonth;
                    // RelativeDateUtils.daysFromToday turns that date string into the expiry
                    // argument for the same generateShareLink call used by options 1 and 2.
                    activity.viewModel.generateShareLink(RelativeDateUtils.daysFromToday(dateStr), new CreateShareCallback() {
                        @Override
                        public void onShareCreated(CreateShareResp resp) {
                            CommonUtils.copyToClipboard(activity, resp.getDownload_url());
                        }
                    });
                }
            });
        }
    }
}
