/*
 * Opens a file from the search details screen: run takes the view model from state slot 0 and the
 * FilesResource from slot 1, then calls SearchDetailsViewModel.openResource with both.
 */
package app.search.bind;

import com.lorvito.basebusinesslogic.api.model.FilesResource;
import com.lorvito.search.viewmodel.SearchDetailsViewModel;

import app.aop.a_2;

public class OpenFileClosure extends a_2 {
    public OpenFileClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
    SearchDetailsViewModel viewModel=(SearchDetailsViewModel)state[0];
    FilesResource filesResource=(FilesResource)state[1];
    ca.a_2 joinPoint=(ca.a_2)state[2];
    SearchDetailsViewModel.openResource(viewModel,filesResource);
        return null;
    }
}
