/*
 * Closes the burn search screen: run takes the SearchForBurnViewModel from state slot 0 and calls
 * SearchForBurnViewModel.closeAndFinish with it.
 */
package app.search.bind;

import android.view.View;

import com.lorvito.search.viewmodel.SearchForBurnViewModel;

import app.aop.a_2;

public class SearchForBurnCloseAndFinishInvocation extends a_2 {
    public SearchForBurnCloseAndFinishInvocation(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        SearchForBurnViewModel viewModel=(SearchForBurnViewModel)state[0];
        View view=(View)state[1];
        ca.a_2 joinPoint=(ca.a_2)state[2];
        SearchForBurnViewModel.closeAndFinish(viewModel);
        return null;
    }
}
