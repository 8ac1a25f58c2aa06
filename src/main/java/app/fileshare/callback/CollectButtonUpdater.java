/*
 * Keeps the single-file info screen's collect button in step with the view model's favorite flag.
 * On any property change it re-reads favorite. When favorite is true, it shows the collected icon
 * with the cancel-collect label; otherwise it shows the normal icon with the collect label.
 */
package app.fileshare.callback;

import android.databinding.Observable;

import com.lorvito.fileshare.R;
import com.lorvito.fileshare.view.SingleTypeFileInfoActivity;
import com.lorvito.fileshare.viewmodel.SingleTypeFileInfoViewModel;
import com.lorvito.library.view.BaseFragmentActivity;

import app.fileshare.databinding.SingleFileInfoBinding;

public class CollectButtonUpdater extends Observable.OnPropertyChangedCallback {
    public final SingleTypeFileInfoActivity activity;

    public CollectButtonUpdater(SingleTypeFileInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPropertyChanged(Observable observable, int propertyId) {
        ((SingleFileInfoBinding) this.activity.binding).retryLayout.collectText.setCompoundDrawablesWithIntrinsicBounds(0, ((SingleTypeFileInfoViewModel) this.activity.viewModel).favorite.get() ? R.drawable.ic_dialog_btn_collected : R.drawable.ic_dialog_collect_normal, 0, 0);
        // The label step goes through a reference typed as BaseFragmentActivity, so binding and
        // viewModel must be cast to the concrete types before use.
        BaseFragmentActivity baseActivity = this.activity;
        ((SingleFileInfoBinding) baseActivity.binding).retryLayout.collectText.setText(((SingleTypeFileInfoViewModel) baseActivity.viewModel).favorite.get() ? R.string.share_file_bottom_window_cancel_collect : R.string.share_file_bottom_window_collect);
    }
}
