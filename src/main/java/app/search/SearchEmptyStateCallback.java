/*
 * Turns off selection mode on the search screen and calls setAllSelected(false) once the view
 * model's selected count reaches zero. Any nonzero count leaves the state unchanged.
 */
package app.search;

import android.databinding.Observable;

import com.lorvito.search.view.SearchActivity;
import com.lorvito.search.viewmodel.SearchViewModel;

public class SearchEmptyStateCallback extends Observable.OnPropertyChangedCallback {
    public final SearchActivity activity;

    public SearchEmptyStateCallback(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPropertyChanged(Observable observable, int propertyId) {
        if (activity.viewModel.selectedCount.get() == 0) {
            activity.viewModel.isSelectionMode.set(false);
            activity.viewModel.setAllSelected(false);
        }
    }
}
