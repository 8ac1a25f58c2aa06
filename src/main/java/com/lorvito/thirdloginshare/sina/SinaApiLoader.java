package com.lorvito.thirdloginshare.sina;

import com.lorvito.thirdloginshare.OtherLogin;

import h3.d_2;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Query;

import io.reactivex.Observable;

/**
 * 新浪微博相关api
 */
public interface SinaApiLoader {

    /**  获取微博长连接短... */
    @Headers("url_name:sinaweibo")
    @GET("/2/short_url/shorten.json")
    Observable<d_2> getShortUrl(@Query("source") String source, @Query("url_long") String url_long);

    /**  获取用户信息… */
    @Headers("url_name:sinaweibo")
    @GET("/2/users/show.json")
    Observable<OtherLogin> getUserInfo(@Query("access_token") String access_token, @Query("uid") String uid);
}
