/*
 * Error consumer for removing a person from a photo: after base network error handling, it
 * dismisses the loading dialog and toasts a removal failure.
 */
package app.home.handlers;

import com.lorvito.home.R;
import com.lorvito.home.viewmodel.PersonPhotoNoHeViewModel;

import app.cloud.request.NetworkErrorHandler;

public class PersonRemoveErrorHandler extends NetworkErrorHandler {

	public final PersonPhotoNoHeViewModel viewModel;

	public PersonRemoveErrorHandler(PersonPhotoNoHeViewModel viewModel) {
		this.viewModel = viewModel;
	}

	@Override
	public void accept(Throwable throwable) throws Exception {
		super.accept(throwable);
        viewModel.dismissLoadingDialog();
        viewModel.showToast(R.string.home_photo_details_remove_person_fail);
	}
}
