/*
 * Success callback for the password request: it closes the loading dialog, finishes the screen,
 * then shows the success toast, ignoring the result value.
 */
package com.lorvito.user.viewmodel;

import io.reactivex.functions.Consumer;

import com.lorvito.user.R;

class SuccessConsumer implements Consumer<Object> {

    private final UpdateUserPwdViewModel viewModel;

    SuccessConsumer(UpdateUserPwdViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Object result) throws Exception {
        viewModel.dismissLoadingDialog();
        viewModel.finish();
        viewModel.showToast(R.string.user_update_user_pwd_success);
    }
}
