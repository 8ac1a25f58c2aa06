/*
 * Repaints the collect button in the header binding whenever the observed property changes. It
 * picks the collected or normal icon, and the cancel-collect or collect label, from
 * photoAdapter.allSelected.
 */
package app.home.callbacks;

import android.databinding.Observable;

import com.lorvito.home.R;
import com.lorvito.home.view.AlbumBackupDetailsActivity;

/**
 * Keeps the icon and label of the collect button in the bottom window in step with
 * photoAdapter.allSelected.
 */
public class CollectStateCallback extends Observable.OnPropertyChangedCallback {

    public final AlbumBackupDetailsActivity activity;

    public CollectStateCallback(AlbumBackupDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPropertyChanged(Observable sender, int propertyId) {
        // Only the top drawable slot is set; the zeros leave the left, right and bottom slots
        // empty.
        AlbumBackupDetailsActivity.getDataBinding(activity).headerBinding.collectText.setCompoundDrawablesWithIntrinsicBounds(0,
            activity.photoAdapter.allSelected.get() ? R.drawable.ic_dialog_btn_collected : R.drawable.ic_dialog_collect_normal,
            0,
            0);
        // The label uses the same allSelected test as the icon.
        activity.binding.headerBinding.collectText.setText((activity.photoAdapter.allSelected.get() ? R.string.share_file_bottom_window_cancel_collect : R.string.share_file_bottom_window_collect));
    }
}
