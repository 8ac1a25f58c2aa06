/*
 * Receives cancel and success callbacks from a third-party login or share flow and takes no action
 * on either.
 */
package com.lorvito.user.viewmodel;

import com.lorvito.thirdloginshare.Platform;

import app.login.listener.ThirdPartyLoginListener;

public class InviteUserViewModel$ShareCallback implements ThirdPartyLoginListener {
    @Override
    public void onCancel() {
    }

    /**
     * Called with the platform that finished the action.
     */
    @Override
    public void onSuccess(Platform platform) {
    }

    public InviteUserViewModel$ShareCallback(InviteUserViewModel viewModel) {
    }
}
