/*
 * Declares two WeChat OAuth GET calls that carry the url_name header: one exchanges a code for an
 * access token, the other fetches the user profile. Because getAccessToken yields an untyped
 * Object, the caller must read the token and openid from it before calling getUserInfo.
 */
package com.lorvito.thirdloginshare.weixin;

import com.lorvito.thirdloginshare.OtherLogin;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Query;

import io.reactivex.Observable;

public interface WechatApiLoader {

    /**
     * get请求
     * 接口说明:通过code换取网页授权access_token
     */
    @Headers("url_name:wechat")
    @GET("/sns/oauth2/access_token")
    Observable<Object> getAccessToken(@Query("appid") String appid, @Query("secret") String secret,
                                      @Query("code") String code, @Query("grant_type") String grant_type);

    /**
     * get请求
     * 接口说明:拉取用户信息
     */
    @Headers("url_name:wechat")
    @GET("/sns/userinfo")
    Observable<OtherLogin> getUserInfo(@Query("access_token") String access_token, @Query("openid") String openid);
}
