/*
 * Fills the share details header once the view model reports content. On a property change it
 * checks hasContent. It then copies the sharer avatar, the sharer name, the formatted share time
 * and a validity text from the shareDetail response into the bound views. The validity text is
 * derived from the integer status, which is read either as a special negative code or as a day
 * count.
 */
package app.home.callbacks;

import android.databinding.Observable;
import android.widget.TextView;

import com.lorvito.basebusinesslogic.api.model.GetShareDetailResp;
import com.lorvito.home.R;
import com.lorvito.home.view.ShareDetailsActivity;
import com.lorvito.home.viewmodel.ShareDetailsViewModel;

import com.lorvito.home.databinding.ActivityHomeShareDetailsBinding;

public class ShareDetailsPropertyCallback extends Observable.OnPropertyChangedCallback {
    public final ShareDetailsActivity activity;

    public ShareDetailsPropertyCallback(ShareDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPropertyChanged(Observable sender, int propertyId) {
        boolean hasContent = ShareDetailsActivity.getContentViewModel(activity).hasContent.get();
        // When hasContent is false, the views keep whatever they showed before.
        if (hasContent) {
            // shareDetail is used without a null check, so it must be set before hasContent turns
            // true.
            GetShareDetailResp shareDetail = ((ShareDetailsViewModel) activity.viewModel).shareDetail.get();

            ((ActivityHomeShareDetailsBinding) activity.binding).ivShareDetails.setImageURI(shareDetail.getSharerAvatar());
            ((ActivityHomeShareDetailsBinding) activity.binding).tvShareDetailsSharerName.setText(shareDetail.getSharer());
            ((ActivityHomeShareDetailsBinding) activity.binding).tvShareDetailsShareTime.setText(String.format(activity.getString(R.string.home_share_date_time), shareDetail.getShareTime()));

            int status = shareDetail.getStatus();
            TextView textView = ((ActivityHomeShareDetailsBinding) activity.binding).tvShareDetailsShareIndate;

            // negative status: -1 permanent, -2 expired, -3 deleted; otherwise days left
            String date;
            if (status < 0) {
                if (status == -1) {
                    date = activity.getString(R.string.home_share_date_permanent);
                } else if (status == -2) {
                    date = activity.getString(R.string.home_share_date_out);
                } else if (status == -3) {
                    date = activity.getString(R.string.home_share_date_delete);
                } else {
                    // Any other negative value, for example -4, is shown as the bare number "-4".
                    date = "" + status;
                }
            } else {
                // Zero and positive values land here; for example, status 5 formats
                // home_share_date_day with 5, and status 0 shows a count of 0.
                date = String.format(activity.getString(R.string.home_share_date_day), status);
            }

            textView.setText(date);
        }
    }
}
