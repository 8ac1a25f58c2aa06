/*
 * Updates the site photo screen's collect control from the photo adapter's allSelected flag each
 * time it is notified.
 */
package app.home.callbacks;

import android.databinding.Observable;

import com.lorvito.home.R;
import com.lorvito.home.view.SitePhotoClassifyDetailsActivity;

// given latest state, update UI
public class SitePhotoCollectStateCallback extends Observable.OnPropertyChangedCallback {
    public final SitePhotoClassifyDetailsActivity activity;

    public SitePhotoCollectStateCallback(SitePhotoClassifyDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPropertyChanged(Observable sender, int propertyId) {
        // The collected icon goes in the top slot when allSelected is true and the normal icon
        // when it is false; zero leaves the other slots empty.
        SitePhotoClassifyDetailsActivity.getBindingOf(activity)
            .emptyRetryLayout
            .collectText
            .setCompoundDrawablesWithIntrinsicBounds(0, activity.photoAdapter.allSelected.get() ?
                    R.drawable.ic_dialog_btn_collected : R.drawable.ic_dialog_collect_normal, 0, 0);

        // The label follows the same flag: cancel-collect when all are selected, collect
        // otherwise.
        activity.binding.emptyRetryLayout.collectText.setText(
                activity.photoAdapter.allSelected.get() ? R.string.share_file_bottom_window_cancel_collect
                        : R.string.share_file_bottom_window_collect);
    }
}
