/*
 * Switches the detail screen's collect button between the collected icon with the cancel-collect
 * label and the normal icon with the collect label, depending on whether allSelected is true.
 */
package app.search;

import android.databinding.Observable;

import com.lorvito.search.R;
import com.lorvito.search.view.SearchDetailActivity;

import search.databinding.SearchDetailBinding;

public class SearchDetailCollectButtonCallback extends Observable.OnPropertyChangedCallback {

    public final SearchDetailActivity activity;

    public SearchDetailCollectButtonCallback(SearchDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPropertyChanged(Observable sender, int propertyId) {
        ((SearchDetailBinding) SearchDetailActivity.dataBindingOf(activity)).collectButton.setCompoundDrawablesWithIntrinsicBounds(
                0, activity.viewModel.allSelected.get() ? R.drawable.ic_dialog_btn_collected : R.drawable.ic_dialog_collect_normal, 0, 0);

        // The icon is set through the binding returned by dataBindingOf, but the label goes
        // through activity.binding. Both read allSelected at the time of the change.
        activity.binding.collectButton.setText(
                activity.viewModel.allSelected.get() ? R.string.share_file_bottom_window_cancel_collect : R.string.share_file_bottom_window_collect);
    }
}
