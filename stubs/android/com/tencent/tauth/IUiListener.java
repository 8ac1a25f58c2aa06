/*
 * Stand-in for com.tencent.tauth.IUiListener of the QQ Open SDK (not served here): the callback
 * through which sign-in, share and profile requests report their result.
 */
package com.tencent.tauth;

public interface IUiListener {

    void onComplete(Object response);

    void onError(UiError error);

    void onCancel();

    void onWarning(int code);
}
