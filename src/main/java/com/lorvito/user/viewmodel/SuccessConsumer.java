package com.lorvito.user.viewmodel;

import app.function.ResultConsumer;

import com.lorvito.user.R;

/**
 * Hides the dialog and finishes the screen, then shows the success toast.
 */
class SuccessConsumer implements ResultConsumer<String> {

    private final UpdateUserPwdViewModel viewModel;

    SuccessConsumer(UpdateUserPwdViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(String s) throws Exception {
        viewModel.dismissLoadingDialog();
        viewModel.finish();
        viewModel.showToast(R.string.user_update_user_pwd_success);
    }
}
