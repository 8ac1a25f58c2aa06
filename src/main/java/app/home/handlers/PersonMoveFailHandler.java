/*
 * Handles a failed person move request: the base network error handling runs first, and then the
 * loading dialog closes and the move-failed toast is shown.
 */
package app.home.handlers;

import com.lorvito.home.R;
import com.lorvito.home.viewmodel.PersonPhotoNoHeViewModel;

import app.cloud.request.NetworkErrorHandler;

public class PersonMoveFailHandler extends NetworkErrorHandler {

    public final PersonPhotoNoHeViewModel viewModel;

    public PersonMoveFailHandler(PersonPhotoNoHeViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        super.accept(throwable);
        viewModel.dismissLoadingDialog();
        viewModel.showToast(R.string.home_photo_details_move_person_fail);
    }
}
