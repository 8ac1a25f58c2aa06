/*
 * Reloads the search history whenever the observed property changes while the view model's
 * noDownloadPermission flag is true; otherwise the change is ignored.
 */
package app.search;

import android.databinding.Observable;

import com.lorvito.search.view.SearchActivity;
import com.lorvito.search.viewmodel.SearchViewModel;

public class SearchAutoRefreshCallback extends Observable.OnPropertyChangedCallback {
    public final SearchActivity activity;

    public SearchAutoRefreshCallback(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPropertyChanged(Observable sender, int propertyId) {
        if (activity.viewModel.noDownloadPermission.get()) {
            activity.refreshHistory();
        }
    }
}
