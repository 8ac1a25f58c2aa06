/*
 * Handles a failed burn search request by running the base network error handling and then calling
 * dismissAll on the screen's view model.
 */
package app.search;

import com.lorvito.search.view.SearchForBurnActivity;
import com.lorvito.search.viewmodel.SearchForBurnViewModel;

import app.cloud.request.NetworkErrorHandler;

public class SearchForBurnErrorConsumer extends NetworkErrorHandler {

    public final SearchForBurnActivity activity;

    public SearchForBurnErrorConsumer(SearchForBurnActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        super.accept(throwable);
        throwable.getMessage();
        ((SearchForBurnViewModel) activity.viewModel).dismissAll();
    }
}
