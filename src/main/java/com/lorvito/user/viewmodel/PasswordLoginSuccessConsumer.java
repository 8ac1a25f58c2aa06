/*
 * Takes the User from a successful password login, dismisses the loading dialog, passes the user
 * to onLoginSuccess and only then finishes the screen.
 */
package com.lorvito.user.viewmodel;

import io.reactivex.functions.Consumer;

import com.lorvito.database.model.User;

/**
 * @Description 点击登录
 */
public class PasswordLoginSuccessConsumer implements Consumer<User> {

    public final LoginViewModel model;

    public PasswordLoginSuccessConsumer(LoginViewModel model) {
        this.model = model;
    }

    @Override
    public void accept(User user) throws Exception {
        user.toString();
        model.dismissLoadingDialog();
        model.onLoginSuccess(user);
        model.finish();
    }
}
