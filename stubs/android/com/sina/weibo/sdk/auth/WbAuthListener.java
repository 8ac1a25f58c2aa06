/*
 * Stand-in for com.sina.weibo.sdk.auth.WbAuthListener of the Weibo SDK (not served here): the
 * result of a Weibo authorization.
 */
package com.sina.weibo.sdk.auth;

public interface WbAuthListener {

    void onSuccess(Oauth2AccessToken token);

    void cancel();

    void onFailure(WbConnectErrorMessage errorMessage);
}
