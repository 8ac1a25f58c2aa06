/*
 * Connects a single-text edit dialog to the user detail view model, so that confirming the dialog
 * sets the user name and cancelling leaves it unchanged.
 */
package com.lorvito.user.viewmodel;

import com.lorvito.library.view.dialog.UpdateSingleTextDialog;

public class EditUserNameListener implements UpdateSingleTextDialog.OnTextConfirmListener {

    public final UserInfoDetailViewModel viewModel;

    public EditUserNameListener(UserInfoDetailViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onConfirm(String inputStr) {
        // The input is passed exactly as typed, without trimming or any check for empty text.
        UserInfoDetailViewModel.updateUserName(viewModel, inputStr);
    }

    @Override
    public void onCancel() {

    }
}
