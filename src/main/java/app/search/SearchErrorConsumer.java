/*
 * Handles a failed search request by running the base network error handling first and then
 * calling dismissAll on the view model.
 */
package app.search;

import com.lorvito.search.view.SearchActivity;

import app.cloud.request.NetworkErrorHandler;

public class SearchErrorConsumer extends NetworkErrorHandler {

    public final SearchActivity activity;

    public SearchErrorConsumer(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        super.accept(throwable);
        String tag = SearchActivity.TAG;
        throwable.getMessage();
        activity.viewModel.dismissAll();
    }
}
