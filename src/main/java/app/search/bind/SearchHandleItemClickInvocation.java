/*
 * Handles a tap on a search result: run takes the view model from state slot 0 and the tapped
 * SearchDataResp from slot 1, then calls SearchViewModel.handleItemClick with both.
 */
package app.search.bind;

import com.lorvito.basebusinesslogic.api.model.SearchDataResp;
import com.lorvito.search.viewmodel.SearchViewModel;

import app.aop.a_2;

public class SearchHandleItemClickInvocation extends a_2 {
    public SearchHandleItemClickInvocation(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        SearchViewModel viewModel=(SearchViewModel)state[0];
        SearchDataResp  searchDataResp=(SearchDataResp)state[1];
        ca.a_2 joinPoint=(ca.a_2)state[2];
        SearchViewModel.handleItemClick(viewModel,searchDataResp);
        return null;
    }
}
