package com.lorvito.thirdloginshare.sina;

import com.lorvito.http.RetrofitServiceManager;
import com.lorvito.http.loader.BaseApiService;
import com.lorvito.thirdloginshare.OtherLogin;

import io.reactivex.Observable;

/**
 * Function: 新浪ApiService
 */
public class SinaApiService extends BaseApiService {
    /**
     * The loader proxy is created once per service instance from the shared Retrofit manager.
     */
    private SinaApiLoader mSinaApiLoader = RetrofitServiceManager.getInstance().create(SinaApiLoader.class);

    /**
     * 获取用户信息
     * @param access_token access_token
     * @param uid uid
     * @return
     */
    public Observable<OtherLogin> getUserInfo(String access_token, String uid) {
        // The call is wrapped by observe from the base service, so callers subscribe to the
        // returned Observable, not the raw loader call.
        return observe(mSinaApiLoader.getUserInfo(access_token, uid));
    }

    /**
     * 短链接转换
     * @param source source
     * @param url_long 需要转换的原长链接
     * @return
     */
    public Observable<SinaShortUrl> getShortUrl(String source, String url_long) {
        return observe(mSinaApiLoader.getShortUrl(source, url_long));
    }
}
