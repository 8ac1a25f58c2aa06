/*
 * Passes the nickname confirmed in the rename dialog to UserInfoDetailViewModel.updateUserName for
 * the held view model; cancelling does nothing.
 */
package com.lorvito.user.viewmodel;

import com.lorvito.library.view.dialog.UpdateSingleTextDialog;

public class UserNameEditListener implements UpdateSingleTextDialog.TextCallback {
    public final UserInfoDetailViewModel viewModel;

    public UserNameEditListener(final UserInfoDetailViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onConfirm(final String nickname) {
        UserInfoDetailViewModel.updateUserName(viewModel, nickname);
    }

    @Override
    public void onCancel() {
    }
}
