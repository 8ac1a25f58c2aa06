/*
 * Closes the search screen: run takes the view model from state slot 0 and calls
 * SearchViewModel.closeSearch with it.
 */
package app.search.bind;

import android.view.View;

import com.lorvito.search.viewmodel.SearchViewModel;

import app.aop.a_2;

public class SearchCloseSearchInvocation extends a_2 {
    public SearchCloseSearchInvocation(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
       SearchViewModel viewModel=(SearchViewModel)state[0];
       View view=(View)state[1];
       ca.a_2 joinPoint=(ca.a_2)state[2];
       SearchViewModel.closeSearch(viewModel);
        return null;
    }
}
