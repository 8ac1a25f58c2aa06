/*
 * Turns a choice from the share-link expiry list on the single-type file screen into a
 * createShareLink call on its SingleTypeFileViewModel and copies the returned download URL to the
 * clipboard. Index 0 only shows a hint toast, indexes 1 and 2 pass fixed expiry strings, and index
 * 3 first opens a date picker and passes a value derived from the chosen date. Other indexes do
 * nothing.
 */
package app.fileshare.callback;

import com.lorvito.basebusinesslogic.api.model.CreateShareResp;
import com.lorvito.fileshare.R;
import com.lorvito.fileshare.view.SingleTypeFileActivity;
import com.lorvito.fileshare.viewmodel.SingleTypeFileViewModel;
import com.lorvito.library.view.dialog.DatePickerDialog;
import com.lorvito.library.widget.datetimepick.DatePicker;

import share.CreateShareCallback;

import app.util.CommonUtils;
import util.RelativeDateUtils;

import app.common.listener.IntSelectionListener;

public class SingleTypeFileExpiryListener implements IntSelectionListener {

    public final SingleTypeFileActivity activity;

    public SingleTypeFileExpiryListener(SingleTypeFileActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onSelected(int which) {
        // The activity's view model is cast to SingleTypeFileViewModel in each branch that
        // requests a link.
        if (0 == which) {
            CommonUtils.showToast(activity, R.string.fileshare_file_select_share_link_indate);
        } else if (1 == which) {
            ((SingleTypeFileViewModel) activity.viewModel)
                    .createShareLink("", new CreateShareCallback() {
                        @Override
                        public void onShareCreated(CreateShareResp resp) {
                            // Option 1 passes an empty expiry string; only the download URL from
                            // the response is used.
                            CommonUtils.copyToClipboard(activity,
                                    resp.getDownload_url());
                        }
                    });
        } else if (2 == which) {
            ((SingleTypeFileViewModel) activity.viewModel).createShareLink("+7 days"
                    , new CreateShareCallback() {
                        @Override
                        public void onShareCreated(CreateShareResp resp) {
                            // Option 2 passes "+7 days" and, like option 1, copies only the
                            // download URL.
                            CommonUtils.copyToClipboard(activity,
                                    resp.getDownload_url());
                        }
                    });
        } else if (3 == which) {
            // The link request is deferred until a date is picked in the dialog; if no date is
            // picked, nothing is requested.
            SingleTypeFileActivity.showDatePicker(activity, new DatePickerDialog.OnDateSelectedListener() {

                @Override
                public void onDateSelected(DatePicker view, int year, int month,
                                           int dayOfMonth) {
                    // The month is written as month + 1 with no zero padding, so a picker month of
                    // 2 and day 5 give a string ending in "-3-5".
                    String dateStr = year + "-" + (month + 1) + "-" + dayOfMonth;
                    ((SingleTypeFileViewModel) activity.viewModel)
                            .createShareLink(RelativeDateUtils.daysFromToday(dateStr), new CreateShareCallback() {
                                @Override
                                public void onShareCreated(CreateShareResp resp) {
                                    // The expiry here comes from RelativeDateUtils.daysFromToday
                                    // applied to that date string, passed to the same
                                    // createShareLink call as options 1 and 2.
                                    CommonUtils.copyToClipboard(activity, resp.getDownload_url());
                                }
                            });
                }
            });
        }
    }
}
