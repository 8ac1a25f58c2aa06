/*
 * Ties a third-party login flow to the view model lifecycle: startLogin gets the LoginManager
 * singleton once and initializes it with the top activity and loginListener. Activity results are
 * forwarded to whichever of the two managers is set, and onDestroy logs out and releases them
 * before the base teardown.
 */
package com.lorvito.user.viewmodel;

import android.content.Intent;
import android.support.annotation.Nullable;

import com.lorvito.library.BaseApplication;
import com.lorvito.library.viewmodel.BaseViewModel;
import com.lorvito.thirdloginshare.OtherLogin;

import app.share2.LoginManager;
import app.share2.ShareManager;

import com.lorvito.thirdloginshare.listener.ThirdLoginListener;

public class ThirdLoginSampleViewModel extends BaseViewModel {


    public LoginManager loginManager;
    public ShareManager thirdPartyLoginHandler;

    public ThirdLoginListener loginListener = new ThirdLoginListener() {

        @Override
        public void onThirdSuccess(final OtherLogin otherLogin) {
        }

        @Override
        public void onThirdFailure() {

        }

        @Override
        public void onThirdStart() {
        }
    };

    public void startLogin() {
        // Lazy lookup; a second call reuses the instance but still re-runs init against the
        // current top activity.
        if (loginManager == null) {
            loginManager = LoginManager.getInstance();
        }
        loginManager.init(BaseApplication.instance.getTopActivity(), loginListener);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Each manager is checked separately, so a result reaches a manager only once it has been
        // assigned.
        if (loginManager != null) {
            loginManager.onActivityResult(requestCode, resultCode, data);
        }
        if (thirdPartyLoginHandler != null) {
            thirdPartyLoginHandler.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onDestroy() {
        if (loginManager != null) {
            loginManager.logout();
        }
        if (thirdPartyLoginHandler != null) {
            thirdPartyLoginHandler.release();
        }
        super.onDestroy();
    }
}
