/*
 * Success consumer for a contacts backup, driven by the view model's status. While waiting, it
 * switches to uploading, copies the success count into the progress value and shows a
 * non-cancelable single-button dialog confirming cloud backup. In any other status it closes the
 * loading dialog, toasts completion and reloads contact info. Either way, a notification is posted
 * if the app is in the background.
 */
package app.home.handlers;

import io.reactivex.functions.Consumer;

import com.lorvito.home.R;
import com.lorvito.home.viewmodel.ContactsBackupViewModel;
import com.lorvito.library.BaseApplication;
import com.lorvito.library.viewmodel.BgLoadingSureCancelDialogViewModel;
import com.lorvito.library.viewmodel.BgLoadingSureCancelDialogViewModel.DialogParams;

import java.util.List;

public class ContactsBackupSuccessListener implements Consumer<List> {
	public final ContactsBackupViewModel viewModel;

	public ContactsBackupSuccessListener(ContactsBackupViewModel viewModel) {
		this.viewModel = viewModel;
	}

	@Override
	public void accept(List value) throws Exception {
		int status = viewModel.statusObservable.get();
		if (status == viewModel.statusWaiting) {
			viewModel.statusObservable.set(viewModel.statusUploading);
			viewModel.progressValue.set(viewModel.successCount.get());

            DialogParams params = new DialogParams();
            params.msgStartDrawable = ContactsBackupViewModel.contextForRestore(viewModel).getResources()
                    .getDrawable(R.drawable.ic_dialog_msg_tips_normal);
            params.msgTxt = viewModel.getString(R.string.home_contacts_backup_cloud_success);
            params.sureTxt = viewModel.getString(R.string.sure);
            params.canCancel = false;
            params.mode = BgLoadingSureCancelDialogViewModel.DIALOG_MODE_SINGLE_BTN;
            viewModel.showDialog(params);
		} else {
            viewModel.dismissLoadingDialog();
			viewModel.showToast(R.string.home_backup_completed);

			ContactsBackupViewModel.reloadContactsInfo(viewModel);
		}

		if (!BaseApplication.instance.inForeground) {
			ContactsBackupViewModel.showBackupNotification(viewModel);
		}
	}
}
