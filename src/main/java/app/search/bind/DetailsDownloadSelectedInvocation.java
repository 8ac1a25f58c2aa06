/*
 * Runs the download-selected action for the search details screen: run takes the view model from
 * slot 0 of the state array and calls SearchDetailsViewModel.downloadSelected with it.
 */
package app.search.bind;

import com.lorvito.search.viewmodel.SearchDetailsViewModel;

import app.aop.a_2;

public class DetailsDownloadSelectedInvocation extends a_2 {
    public DetailsDownloadSelectedInvocation(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        SearchDetailsViewModel viewModel=(SearchDetailsViewModel)state[0];
        ca.a_2  joinPoint=(ca.a_2)state[1];
        SearchDetailsViewModel.downloadSelected(viewModel);
        return null;
    }
}
