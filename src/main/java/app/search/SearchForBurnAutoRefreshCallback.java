/*
 * Shows the search history again on the burn search screen when the observed property changes
 * while the view model's sureClicked flag is true.
 */
package app.search;

import android.databinding.Observable;

import com.lorvito.search.view.SearchForBurnActivity;
import com.lorvito.search.viewmodel.SearchForBurnViewModel;

public class SearchForBurnAutoRefreshCallback extends Observable.OnPropertyChangedCallback {

    public final SearchForBurnActivity activity;

    public SearchForBurnAutoRefreshCallback(SearchForBurnActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPropertyChanged(Observable sender, int propertyId) {
        // activity.viewModel is cast to SearchForBurnViewModel to reach sureClicked.
        if (((SearchForBurnViewModel) activity.viewModel).sureClicked.get()) {
            activity.showSearchHistory();
        }
    }
}
