/*
 * Data-binding callback that restyles the toolbar collect button from the view model's
 * allCollected flag: true gives the collected icon and cancel-collect label, false gives the
 * normal icon and collect label.
 */
package app.fileshare.callback;

import android.databinding.Observable;

import com.lorvito.fileshare.R;
import com.lorvito.fileshare.view.NewFolderActivity;

import app.fileshare.databinding.NewFolderBinding;

public class NewFolderCollectCallback extends Observable.OnPropertyChangedCallback {

    public final NewFolderActivity activity;


    public NewFolderCollectCallback(NewFolderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPropertyChanged(Observable sender, int propertyId) {
        NewFolderBinding binding = activity.binding;
        // The sender and property id are not read, so any notification this callback gets
        // refreshes both icon and text.
        binding.toolbarBinding.collectText.setCompoundDrawablesWithIntrinsicBounds(0,
                activity.viewModel.allCollected.get() ? R.drawable.ic_dialog_btn_collected : R.drawable.ic_dialog_collect_normal, 0, 0);
        activity.binding.toolbarBinding.collectText.setText(activity.viewModel.allCollected.get() ? R.string.share_file_bottom_window_cancel_collect
                : R.string.share_file_bottom_window_collect);
    }
}
