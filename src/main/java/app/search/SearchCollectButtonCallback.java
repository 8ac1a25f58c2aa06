/*
 * Keeps the search screen's collect button in step with the view model's allSelected flag. When it
 * is true the button shows the collected icon and the cancel-collect label. Otherwise it shows the
 * normal icon and the collect label.
 */
package app.search;

import android.databinding.Observable;

import com.lorvito.fileshare.R;
import com.lorvito.search.view.SearchActivity;

import search.databinding.SearchActivityBinding;

public class SearchCollectButtonCallback extends Observable.OnPropertyChangedCallback {

    public final SearchActivity activity;

    public SearchCollectButtonCallback(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPropertyChanged(Observable sender, int propertyId) {
        // The icon goes in the top drawable slot; the left, right and bottom slots are set to 0,
        // so they stay empty.
        activity.binding.collectButton.setCompoundDrawablesWithIntrinsicBounds(
                0, activity.viewModel.allSelected.get() ? R.drawable.ic_dialog_btn_collected : R.drawable.ic_dialog_collect_normal, 0, 0);

        activity.binding.collectButton.setText(
                activity.viewModel.allSelected.get() ? R.string.share_file_bottom_window_cancel_collect : R.string.share_file_bottom_window_collect);
    }
}
