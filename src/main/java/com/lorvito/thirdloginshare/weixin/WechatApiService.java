package com.lorvito.thirdloginshare.weixin;

import com.lorvito.http.RetrofitServiceManager;
import com.lorvito.http.loader.BaseApiService;
import com.lorvito.thirdloginshare.OtherLogin;

import io.reactivex.Observable;

/**
 * Function: 微信ApiService
 */
public class WechatApiService extends BaseApiService {
    private WechatApiLoader mWechatApiLoader = RetrofitServiceManager.getInstance().create(WechatApiLoader.class);

    /**
     * 获取微信授权凭证
     * @param appid appid
     * @param secret appsecret
     * @param code code
     * @return
     */
    public Observable<WechatAccessTokenResp> getAccessToken(String appid, String secret, String code) {
        // The fixed "authorization_code" argument makes this an exchange of the login code for a
        // token.
        return observe(mWechatApiLoader.getAccessToken(appid, secret, code, "authorization_code"));
    }

    /**
     * 获取用户信息
     * @param access_token access_token
     * @param openid openid
     * @return
     */
    public Observable<OtherLogin> getUserInfo(String access_token, String openid) {
        // Looks up the user named by openid with the given access token.
        return observe(mWechatApiLoader.getUserInfo(access_token, openid));
    }
}
