/*
 * Runs the delete click on the search screen: run takes the view model from state slot 0 and calls
 * SearchViewModel.deleteSelected with it directly.
 */
package app.search.bind;

import android.view.View;

import com.lorvito.search.viewmodel.SearchViewModel;

import app.aop.a_2;

public class SearchShowDeleteConfirmInvocation extends a_2 {
    public SearchShowDeleteConfirmInvocation(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        SearchViewModel viewModel=(SearchViewModel)state[0];
        View view=(View)state[1];
        ca.a_2 joinPoint=(ca.a_2)state[2];
        SearchViewModel.deleteSelected(viewModel);
        return null;
    }
}
