/*
 * Ends selection mode on the detail screen once the selected count drops to zero, and then calls
 * setItemsSelected(false). Any count above zero changes nothing.
 */
package app.search;

import android.databinding.Observable;

import com.lorvito.search.view.SearchDetailActivity;

public class SearchDetailEmptyStateCallback extends Observable.OnPropertyChangedCallback {
    public final SearchDetailActivity activity;

    public SearchDetailEmptyStateCallback(SearchDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPropertyChanged(Observable observable, int propertyId) {
        // The count is read from baseModelOf(activity), while the reset is applied through
        // activity.viewModel.
        if (SearchDetailActivity.baseModelOf(activity).selectedCount.get() == 0) {
            activity.viewModel.selectionMode.set(false);
            activity.viewModel.setItemsSelected(false);
        }
    }
}
