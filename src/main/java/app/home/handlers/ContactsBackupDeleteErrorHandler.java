/*
 * Handles a failed contacts-backup delete request. After the base network error handling runs, it
 * closes the loading dialog and shows the delete-failed toast on the history view model.
 */
package app.home.handlers;

import com.lorvito.home.R;
import com.lorvito.home.viewmodel.ContactsBackupHistoryViewModel;

import app.cloud.request.NetworkErrorHandler;

public class ContactsBackupDeleteErrorHandler extends NetworkErrorHandler {

    public final ContactsBackupHistoryViewModel viewModel;

    public ContactsBackupDeleteErrorHandler(ContactsBackupHistoryViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        super.accept(throwable);
        viewModel.dismissLoadingDialog();
        viewModel.showToast(R.string.delete_failed);
    }
}
