/*
 * Error consumer for a contacts backup request. It first lets the base network handler process the
 * error. A backup still waiting is then reset to idle; for any other status, the loading dialog is
 * closed and a failure toast is shown.
 */
package app.home.handlers;

import com.lorvito.home.R;
import com.lorvito.home.viewmodel.BasePhoneBackupViewModel;
import com.lorvito.home.viewmodel.ContactsBackupViewModel;

import app.cloud.request.NetworkErrorHandler;

public class ContactsBackupErrorHandler extends NetworkErrorHandler<Throwable> {
	public final ContactsBackupViewModel viewModel;

	public ContactsBackupErrorHandler(ContactsBackupViewModel viewModel) {
		this.viewModel = viewModel;
	}

	@Override
	public void accept(Throwable throwable) throws Exception {
		super.accept(throwable);
		int status = viewModel.statusObservable.get();
		if (status == viewModel.statusWaiting) {
			viewModel.statusObservable.set(((BasePhoneBackupViewModel) viewModel).statusIdle);
			// The selection state is copied from the static upload-in-progress flag.
			viewModel.selectionEnabled.set(BasePhoneBackupViewModel.uploadInProgress);
		} else {
            viewModel.dismissLoadingDialog();
			viewModel.showToast(R.string.home_backup_failed);
		}
	}
}
