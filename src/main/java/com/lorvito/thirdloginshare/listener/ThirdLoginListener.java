/*
 * Callbacks for the start, the failure, and the success of a third-party login, with the resulting
 * OtherLogin.
 */
package com.lorvito.thirdloginshare.listener;

import com.lorvito.thirdloginshare.OtherLogin;

public interface ThirdLoginListener {
    public void onThirdStart();

    public void onThirdSuccess(OtherLogin otherLogin);

    public void onThirdFailure();
}
