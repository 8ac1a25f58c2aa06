/*
 * Error consumer for RxJava subscriptions that turns network, HTTP and JSON failures into user
 * toasts. Setting showToast to false silences most of them. A connection failure while the network
 * is up also starts a device address lookup. A successful lookup stores the returned address in
 * shared preferences and in ServerConfig.DEFAULT_URL. HTTP error bodies are parsed as three
 * response shapes in turn, and a match on either of the first two shapes is passed to a no-op hook
 * that subclasses can override.
 */
package com.lorvito.http.loader;

import android.text.TextUtils;

import com.lorvito.aptapi.cacheable.Cacheable;
import app.cache.CacheManager;
import com.lorvito.commonmodel.BaseResponse;
import com.lorvito.commonmodel.NextCloudException;
import com.lorvito.commonmodel.NextCloudResponse;
import com.lorvito.commonmodel.NextCloudWebDavResponse;
import app.data.service.UserManager;
import com.lorvito.database.model.CloudDevice;
import app.net.ServerConfig;
import app.net.UserSettings;
import com.lorvito.http.R;
import app.net.HttpManager;
import com.lorvito.utils.LogUtils;
import app.util.CommonUtils;
import com.lorvito.utils.StringUtils;
import com.lorvito.utils.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.stream.MalformedJsonException;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.concurrent.TimeoutException;

import okhttp3.ResponseBody;

import retrofit2.adapter.rxjava2.HttpException;

public class FilterConsumer<T> implements Consumer<Throwable>{

    private boolean showToast = true;//显示吐司
    /**
     * Created lazily on the first lookup and reused by later lookups on the same instance.
     */
    private GetDeviceUrlApiLoader mGetDeviceUrlApiLoader ;//获取设备的地址，检测存储地址情况

    public FilterConsumer() {
    }

    public FilterConsumer(boolean showToast) {
        this.showToast = showToast;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        if (throwable instanceof ConnectException ||
                throwable instanceof UnknownHostException) {
            // Failures here show the no-network toast when no network is available, but no lookup
            // starts, so the lookup only runs when the network is up yet the host could not be
            // reached.
            if (!CommonUtils.isNetworkAvailable(HttpManager.getInstance().context)) {
                if (showToast) {
                    ToastUtils.showDefToast(HttpManager.getInstance().context, R.string.http_request_nonet);
                }
            } else {
                if (showToast) {
                    ToastUtils.showDefToast(HttpManager.getInstance().context, R.string.http_request_connect_error);
                }
                // Runs even when showToast is false, because only the toast depends on that flag.
                getDeviceUrl();
            }
        } else if (throwable instanceof TimeoutException ||
                throwable instanceof SocketTimeoutException) { //请求超时
            if (showToast) {
                ToastUtils.showDefToast(HttpManager.getInstance().context, R.string.http_request_timeout);
            }
        } else if (throwable instanceof HttpException) {//抛出HttpException异常，HTTP请求
            HttpException httpException = (HttpException) throwable;
            int code = httpException.code();
            // A 401 clears the stored NextCloud password and returns without a toast or any body
            // parsing.
            if (code == 401) {
                UserSettings.getInstance().nextCloudPwd = "";
                return;
            }

            // The user_has_invalid toast is the only handling for 520; its error body is never
            // read.
            if (code == 520) {
                if (showToast) {
                    ToastUtils.showDefToast(HttpManager.getInstance().context, R.string.user_has_invalid);
                }
                return;
            }

            ResponseBody responseBody = httpException.response().errorBody();
            if(null == responseBody) {
                return;
            }

            // OkHttp's string() consumes the body, so it is read once here and the text is handed
            // on.
            String response = responseBody.string();
            if (!TextUtils.isEmpty(response)) {
                handlerBusinessError(response);
            }
        } else if (throwable instanceof JsonSyntaxException ||
                throwable instanceof MalformedJsonException) { //JSON解析异常
            if (showToast) {
                ToastUtils.showDefToast(HttpManager.getInstance().context, R.string.http_request_parser_error);
            }
        }
    }

    /**
     * 获取设备的地址，检测存储地址情况
     **/
    private Observable<BaseResponse<CloudDevice>> getDeviceUrlLoader() {


        if (mGetDeviceUrlApiLoader==null){
            HttpManager httpManager = HttpManager.getInstance();
            // Builds the Retrofit client first if it has not been created yet, since create()
            // below needs it.
            if (httpManager.retrofit == null) {
                httpManager.initHttpClient();
            }
            mGetDeviceUrlApiLoader = httpManager.retrofit.create(GetDeviceUrlApiLoader.class);//获取设备的地址，检测存储地址情况
        }

        // TextUtils.isEmpty is true for null, so a missing token or device MAC is sent as an empty
        // string.
        String token= TextUtils.isEmpty(UserSettings.getInstance().getToken2())?"": UserSettings.getInstance().getToken2() ;
        String deviceId=TextUtils.isEmpty(UserManager.getInstance().getCurrentDeviceMac()) ? "" : UserManager.getInstance().getCurrentDeviceMac();
        return mGetDeviceUrlApiLoader.getDeviceUrl(deviceId,token);
    }

    /**
     * 获取设备的地址，检测存储地址情况
     **/
    private void getDeviceUrl() {

        // The request runs on the IO scheduler, and its result is delivered on the Android main
        // thread so the callbacks can touch UI state.
        getDeviceUrlLoader()
                .subscribeOn(Schedulers.io()) //指定 subscribe() 发生在 IO 线程
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()) //指定 Subscriber 的回调发生在主线程。
                .subscribe(new Consumer<BaseResponse<CloudDevice>>() {
                    @Override
                    public void accept(BaseResponse<CloudDevice> model) {
                        LogUtils.i(FilterConsumer.class.getSimpleName(),"成功   ");
                        // An empty URL leaves both the cached "OUTERNET_IP" value and DEFAULT_URL
                        // unchanged.
                        if (!TextUtils.isEmpty( model.getResult().getUrlAddr())){
                            CacheManager.getInstance().putString(Cacheable.CACHETYPE.SHARE_PREFS,"OUTERNET_IP",model.getResult().getUrlAddr());
                            ServerConfig.DEFAULT_URL=model.getResult().getUrlAddr();

                        }

                    }
                }, new FilterConsumer<Throwable>(false) {
                    // Lookup errors go through a silent FilterConsumer. A connection failure of
                    // the lookup itself does not start another lookup.
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (!(throwable instanceof ConnectException ||
                                throwable instanceof UnknownHostException)) {
                            super.accept(throwable);
                        }
                        // Every lookup failure is logged, including the connection errors skipped
                        // above.
                        LogUtils.i(FilterConsumer.class.getSimpleName(),"失败  "+ throwable.getMessage());

                    }
                });
    }

    /**
     * 处理业务错误
     **/
    private void handlerBusinessError(String response) {
        // Gson can return an object with null fields when the JSON does not match a class. Each
        // non-null check therefore picks the shape, and the first match returns.
        Gson gson = new Gson();
        try {
            NextCloudResponse nextCloudResponse = gson.fromJson(response, NextCloudResponse.class);
            if (nextCloudResponse != null && nextCloudResponse.getOcs() != null) {
                // The meta message is toasted only when it is non-empty and StringUtils.isChinese
                // accepts it. The hook below runs either way.
                if (nextCloudResponse.getOcs().getMeta() != null &&
                        !TextUtils.isEmpty(nextCloudResponse.getOcs().getMeta().getMessage()) &&
                        StringUtils.isChinese(nextCloudResponse.getOcs().getMeta().getMessage())) {
                    if (showToast) {
                        ToastUtils.showDefToast(HttpManager.getInstance().context, nextCloudResponse.getOcs().getMeta().getMessage());
                    }
                }

                handlerNextCloudResponseError(nextCloudResponse);
                return;
            }
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }

        // Reached when the first shape failed to parse or had no ocs object.
        try {
            NextCloudWebDavResponse nextCloudWebDavResponse = gson.fromJson(response, NextCloudWebDavResponse.class);
            if (nextCloudWebDavResponse != null && nextCloudWebDavResponse.getResponse() != null) {
                handlerNextCloudWebDavResponseError(nextCloudWebDavResponse);
                return;
            }
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }

        // Last fallback: nothing is dispatched to a hook, and the only effect is an optional toast
        // of the exception message.
        try {
            NextCloudException nextCloudException = gson.fromJson(response, NextCloudException.class);
            if (nextCloudException != null &&
                    !TextUtils.isEmpty(nextCloudException.getMessage()) &&
                    StringUtils.isChinese(nextCloudException.getMessage())) {
                if (showToast) {
                    ToastUtils.showDefToast(HttpManager.getInstance().context, nextCloudException.getMessage());
                }
            }
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
    }

    /**
     * Receives bodies that parsed with a non-null ocs object and does nothing here; subclasses can
     * override it to act on them.
     */
    public void handlerNextCloudResponseError(NextCloudResponse nextCloudResponse) {

    }

    public void handlerNextCloudWebDavResponseError(NextCloudWebDavResponse nextCloudWebDavResponse) {

    }
}
