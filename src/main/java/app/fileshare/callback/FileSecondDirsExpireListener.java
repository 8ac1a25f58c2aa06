/*
 * Turns a chosen link-expiry option into a share-link request on the second-level folder screen
 * and copies the returned download URL to the clipboard. Index 0 only shows a toast asking for a
 * validity choice. Index 1 sends an empty expiry string, and index 2 sends the fixed text "+7
 * days". Index 3 opens the activity's date picker and sends the picked date after
 * RelativeDateUtils.daysFromToday converts it. Other indexes do nothing. Every request goes
 * through the view model's createShareLink, with the response handled in its callback.
 */
package app.fileshare.callback;

import share.CreateShareCallback;
import app.common.listener.IntSelectionListener;
import app.util.CommonUtils;
import util.RelativeDateUtils;

import com.lorvito.basebusinesslogic.api.model.CreateShareResp;
import com.lorvito.fileshare.R;
import com.lorvito.fileshare.view.FileSecondDirsActivity;
import com.lorvito.fileshare.viewmodel.FileSecondDirsViewModel;
import com.lorvito.library.view.dialog.DatePickerDialog;
import com.lorvito.library.widget.datetimepick.DatePicker;

public class FileSecondDirsExpireListener implements IntSelectionListener {
    public final FileSecondDirsActivity activity;

    public FileSecondDirsExpireListener(FileSecondDirsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelected(int selectedIndex) {
        // Index 0 is a prompt rather than a choice, so no request is made.
        if (selectedIndex == 0) {
            CommonUtils.showToast(activity, R.string.fileshare_file_select_share_link_indate);
            return;
        }

        FileSecondDirsViewModel viewModel;
        if (selectedIndex == 1) {
            viewModel = activity.viewModel;
            viewModel.createShareLink("", new CreateShareCallback() {
                @Override
                public void onShareCreated(CreateShareResp response) {
                    CommonUtils.copyToClipboard(activity, response.getDownload_url());
                }
            });
            return;
        }

        if (selectedIndex == 2) {
            viewModel = activity.viewModel;
            // This text is passed unchanged to createShareLink.
            String dateValue = "+7 days";
            viewModel.createShareLink(dateValue, new CreateShareCallback() {
                @Override
                public void onShareCreated(CreateShareResp response) {
                    CommonUtils.copyToClipboard(activity, response.getDownload_url());
                }
            });
            return;
        }

        if (selectedIndex == 3) {
            // Nothing is requested until the picker reports a date through onDateSelected;
            // cancelling the picker creates no link.
            FileSecondDirsActivity.showDatePicker(activity, new DatePickerDialog.OnDateSelectedListener() {
                @Override
                public void onDateSelected(DatePicker view, int year, int month, int day) {
                    // The month is shifted up by one and nothing is zero-padded, so year Y, month
                    // 0, day 5 becomes "Y-1-5". RelativeDateUtils.daysFromToday converts this text before
                    // the request.
                    String dateValue = year + "-" + (month + 1) + "-" + day;
                    // The converted date text becomes the expiry argument, and the response's
                    // download URL is copied to the clipboard, as in options 1 and 2.
                    activity.viewModel.createShareLink(RelativeDateUtils.daysFromToday(dateValue), new CreateShareCallback() {
                        @Override
                        public void onShareCreated(CreateShareResp response) {
                            CommonUtils.copyToClipboard(activity, response.getDownload_url());
                        }
                    });
                }
            });
        }
    }
}
