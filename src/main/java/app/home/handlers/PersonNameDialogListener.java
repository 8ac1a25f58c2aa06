/*
 * Text-dialog callback that passes a confirmed name to the view model's rename routine and ignores
 * cancel.
 */
package app.home.handlers;

import com.lorvito.home.viewmodel.PersonPhotoNoHeViewModel;
import com.lorvito.library.view.dialog.UpdateSingleTextDialog;

public class PersonNameDialogListener implements UpdateSingleTextDialog.TextCallback {
	public final PersonPhotoNoHeViewModel viewModel;

	public PersonNameDialogListener(PersonPhotoNoHeViewModel viewModel) {
		this.viewModel = viewModel;
	}

    /**
     * Cancelling leaves the person's name unchanged.
     */
    @Override
    public void onCancel() {

    }

    @Override
	public void onConfirm(String name) {
		PersonPhotoNoHeViewModel.renamePerson(viewModel, name);
	}
}
