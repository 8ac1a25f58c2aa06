/*
 * Maps an expiry choice for a share link to a view model request. Index 0 only shows a hint toast,
 * 1 creates a link with an empty expiry string, and 2 creates one with "+7 days". Index 3 opens a
 * date picker, and the picked date is converted by RelativeDateUtils.daysFromToday before the link
 * is created. Each created link's download URL is shown as a toast, and any other index does
 * nothing.
 */
package app.fileshare.callback;

import com.lorvito.basebusinesslogic.api.model.CreateShareResp;
import com.lorvito.fileshare.R;
import com.lorvito.fileshare.view.SingleTypeFileInfoActivity;
import com.lorvito.fileshare.viewmodel.SingleTypeFileInfoViewModel;
import com.lorvito.library.view.dialog.DatePickerDialog;
import com.lorvito.library.widget.datetimepick.DatePicker;

import share.CreateShareCallback;

import util.RelativeDateUtils;

import app.common.listener.IntSelectionListener;

import app.util.CommonUtils;

public class ShareExpiryListener implements IntSelectionListener {
    public final SingleTypeFileInfoActivity activity;

    public ShareExpiryListener(SingleTypeFileInfoActivity activity) {
        this.activity = activity;
    }

    @Override // listener.IntSelectionListener
    public void onSelected(int which) {
        // Index 0 creates no link and only shows the validity hint string.
        if (which == 0) {
            CommonUtils.showToast(this.activity, R.string.fileshare_file_select_share_link_indate);
        } else if (which == 1) {
            ((SingleTypeFileInfoViewModel) this.activity.viewModel).createShareLink("", new CreateShareCallback() {

                // Each branch gets its own callback, and the response is only displayed, not kept.
                @Override // share.CreateShareCallback
                public void onShareCreated(CreateShareResp createShareResp) {
                    CommonUtils.showToast(ShareExpiryListener.this.activity, createShareResp.getDownload_url());
                }
            });
        } else if (which == 2) {
            ((SingleTypeFileInfoViewModel) this.activity.viewModel).createShareLink("+7 days", new CreateShareCallback() {

                @Override // share.CreateShareCallback
                public void onShareCreated(CreateShareResp createShareResp) {
                    CommonUtils.showToast(ShareExpiryListener.this.activity, createShareResp.getDownload_url());
                }
            });
        } else if (which == 3) {
            // This branch is asynchronous: the link request waits until a date is picked in the
            // dialog.
            SingleTypeFileInfoActivity.showDatePickerDialog(this.activity, new DatePickerDialog.OnDateSelectedListener() {

                // monthOfYear counts from 0, hence the +1. Month and day are not zero-padded, e.g.
                // monthOfYear 8 and day 5 give "<year>-9-5". That string goes through
                // RelativeDateUtils.daysFromToday before the link is created.
                @Override // com.lorvito.library.view.dialog.DatePickerDialog.OnDateSelectedListener
                public void onDateSelected(DatePicker datePicker, int year, int monthOfYear, int dayOfMonth) {
                    ((SingleTypeFileInfoViewModel) ShareExpiryListener.this.activity.viewModel).createShareLink(RelativeDateUtils.daysFromToday((year + "-" + (monthOfYear + 1) + "-" + dayOfMonth)), new CreateShareCallback() {

                        @Override // share.CreateShareCallback
                        public void onShareCreated(CreateShareResp createShareResp) {
                            // As in the fixed-expiry branches, the response's download URL is
                            // shown as a toast.
                            CommonUtils.showToast(ShareExpiryListener.this.activity, createShareResp.getDownload_url());
                        }
                    });
                }
            });
        }
    }
}
