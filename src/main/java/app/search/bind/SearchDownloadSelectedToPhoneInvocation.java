/*
 * Downloads the selected search results to the phone: run takes the view model from state slot 0
 * and calls SearchViewModel.downloadSelectedToPhone with it.
 */
package app.search.bind;

import com.lorvito.search.viewmodel.SearchViewModel;

import app.aop.a_2;

public class SearchDownloadSelectedToPhoneInvocation extends a_2 {
    public SearchDownloadSelectedToPhoneInvocation(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
       SearchViewModel viewModel=(SearchViewModel)state[0];
       ca.a_2 joinPoint=(ca.a_2)state[1];
       SearchViewModel.downloadSelectedToPhone(viewModel);
        return null;
    }
}
