/*
 * Updates the second-level directory screen's collect button from the view model's allCollected
 * flag. When everything is collected, it shows the collected icon and cancel-collect label;
 * otherwise it shows the normal icon and collect label.
 */
package app.fileshare.callback;

import android.databinding.Observable;

import com.lorvito.fileshare.R;
import com.lorvito.fileshare.view.FileSecondDirsActivity;
import com.lorvito.fileshare.viewmodel.FileSecondDirsViewModel;
import com.lorvito.library.view.BaseFragmentActivity;

import com.lorvito.fileshare.databinding.ActivityFileshareFileSecondDirsBinding;


public class SecondDirsCollectUpdater extends Observable.OnPropertyChangedCallback {
    public final FileSecondDirsActivity activity;

    public SecondDirsCollectUpdater(FileSecondDirsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPropertyChanged(Observable observable, int propertyId) {
        this.activity.binding.bottomWindow.collectText.setCompoundDrawablesWithIntrinsicBounds(0, this.activity.viewModel.allCollected.get() ? R.drawable.ic_dialog_btn_collected : R.drawable.ic_dialog_collect_normal, 0, 0);
        // The label step goes through a reference typed as BaseFragmentActivity, so binding and
        // viewModel need casts here, unlike the icon step above.
        BaseFragmentActivity baseActivity = this.activity;
        ((ActivityFileshareFileSecondDirsBinding) baseActivity.binding).bottomWindow.collectText.setText(((FileSecondDirsViewModel) baseActivity.viewModel).allCollected.get() ? R.string.share_file_bottom_window_cancel_collect : R.string.share_file_bottom_window_collect);
    }
}
