/*
 * Runs the delete action for the search details screen: run takes the view model from slot 0 of
 * the state array given to the constructor and calls SearchDetailsViewModel.deleteSelected with
 * it.
 */
package app.search.bind;

import android.view.View;

import com.lorvito.search.viewmodel.SearchDetailsViewModel;

import app.aop.a_2;

public class DeleteFileClickClosure extends a_2 {
    public DeleteFileClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
       SearchDetailsViewModel viewModel=(SearchDetailsViewModel)state[0];
       View view=(View)state[1];
       ca.a_2 joinPoint=(ca.a_2)state[2];
        SearchDetailsViewModel.deleteSelected(viewModel);
        return null;
    }
}
