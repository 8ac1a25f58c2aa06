package app.cloud.request;

import app.function.o_2;

import android.text.TextUtils;

import app.net.HttpManager;
import app.net.UserSettings;
import app.data.service.UserManager;

import com.lorvito.aop.checknetwork.CheckNetwork;
import com.lorvito.commonmodel.BaseResponse;
import com.lorvito.commonmodel.NextCloudAuth;
import com.lorvito.commonmodel.NextCloudResponse;
import com.lorvito.commonmodel.NextCloudWebDavResponse;

import w8.k_2;

/**
 * nextCloud api repository
 */
public class NextCloudRepository {


    /**
     * Created lazily by fetchAuth or fetchString and then shared by both. Retrofit is initialized
     * first if it is still null.
     */
    public NextCloudApi api;


    /**
     * Only moves the subscription onto p9.a_2.c and delivery onto y8.a_2.a(); emitted items are
     * not changed.
     */
    @CheckNetwork
    public <T> k_2<T> observe(k_2<T> observable) {
        return observable
                .subscribeOn(p9.a_2.c)
                .unsubscribeOn(p9.a_2.c)
                .observeOn(y8.a_2.a());
    }

    @CheckNetwork
    public <T> k_2<T> observeFlat(k_2<BaseResponse<T>> observable) {
        return observable
                .subscribeOn(p9.a_2.c)
                .unsubscribeOn(p9.a_2.c)
                .observeOn(y8.a_2.a())
                .map(new ResponseFlatMapper<T>());
    }

    @CheckNetwork
    public <T> k_2<T> observeFlat(k_2<BaseResponse<T>> observable, int... codes) {
        return observable
                .subscribeOn(p9.a_2.c)
                .unsubscribeOn(p9.a_2.c)
                .observeOn(y8.a_2.a())
                .map(new ResponseFlatMapper<T>(codes));
    }

    @CheckNetwork
    public <T> k_2<T> observeFlat(k_2<BaseResponse<T>> observable,String url ) {
        return observable
                .subscribeOn(p9.a_2.c)
                .unsubscribeOn(p9.a_2.c)
                .observeOn(y8.a_2.a())
                .map(new ResponseFlatMapper<T>(url));
    }
    @CheckNetwork
    public <T> k_2<T> observeFlat(k_2<BaseResponse<T>> observable, boolean showToast ) {
        return observable
                .subscribeOn(p9.a_2.c)
                .unsubscribeOn(p9.a_2.c)
                .observeOn(y8.a_2.a())
                .map(new ResponseFlatMapper<T>(showToast));
    }
    @CheckNetwork
    public <T> k_2<T> observeFlat(k_2<BaseResponse<T>> observable,boolean showToast,String url ) {
        return observable
                .subscribeOn(p9.a_2.c)
                .unsubscribeOn(p9.a_2.c)
                .observeOn(y8.a_2.a())
                .map(new ResponseFlatMapper<T>(showToast,url));
    }
    @CheckNetwork
    public <T> k_2<T> observeMap(k_2<BaseResponse<T>> observable ) {
        return observable
                .subscribeOn(p9.a_2.c)
                .unsubscribeOn(p9.a_2.c)
                .observeOn(y8.a_2.a())
                .map(new o_2<BaseResponse<T>, T>() {
                    @Override
                    public T apply(BaseResponse<T> getNearbyShareBaseResponse) throws Exception {
                        return getNearbyShareBaseResponse.getResult();
                    }
                });
    }

    @CheckNetwork
    public <T> k_2<BaseResponse<T>> observeBaseResponse(k_2<BaseResponse<T>> observable ) {
        return observable
                .subscribeOn(p9.a_2.c)
                .unsubscribeOn(p9.a_2.c)
                .observeOn(y8.a_2.a());
    }


    /**
     * Every observeNextCloud* and observeNextCloudWebDav* overload follows this same pattern, so a
     * change to the auth flow has to be repeated in each. The password check runs when this method
     * is called, not on subscription. A chain built while the password is set will not fetch auth,
     * even if the password is cleared before the chain subscribes.
     */
    @CheckNetwork
    public <T> k_2<T> observeNextCloudFlat(k_2<NextCloudResponse<T>> observable) {
        if (!TextUtils.isEmpty(UserSettings.getInstance().getNextCloudPwd())) {
            return observable.subscribeOn(p9.a_2.c)
                    .unsubscribeOn(p9.a_2.c)
                    .observeOn(y8.a_2.a())
                    .map(new NextCloudResponseMapper<T>());
        } else {
            // concatMap subscribes to the wrapped request only after saveAuth has stored the auth
            // response, so the request is started only once the app password is in UserSettings.
            return fetchAuth().concatMap(new o_2<NextCloudResponse<NextCloudAuth>, k_2<T>>() {
                @Override
                public k_2<T> apply(NextCloudResponse<NextCloudAuth> authNextCloudResponse) throws Exception {
                    saveAuth(NextCloudRepository.this, authNextCloudResponse);
                    return observable.map(new NextCloudResponseMapper<T>());
                }
            }).subscribeOn(p9.a_2.c)
                    .unsubscribeOn(p9.a_2.c)
                    .observeOn(y8.a_2.a());
        }
    }

    @CheckNetwork
    public <T> k_2<T> observeNextCloudFlat(k_2<NextCloudResponse<T>> observable,
                                                    String url) {
        if (!TextUtils.isEmpty(UserSettings.getInstance().getNextCloudPwd())) {
            return observable.subscribeOn(p9.a_2.c)
                    .unsubscribeOn(p9.a_2.c)
                    .observeOn(y8.a_2.a())
                    .map(new NextCloudResponseMapper<T>(url));
        } else {
            // Here the auth call is also subscribed and observed on p9.a_2.c. As a result,
            // saveAuth and the start of the wrapped request run there rather than on y8.a_2.a().
            return fetchAuth().subscribeOn(p9.a_2.c)
                    .observeOn(p9.a_2.c)
                    .concatMap(new o_2<NextCloudResponse<NextCloudAuth>, k_2<T>>() {
                    @Override
                    public k_2<T> apply(NextCloudResponse<NextCloudAuth> authNextCloudResponse) throws Exception {
                        saveAuth(NextCloudRepository.this, authNextCloudResponse);
                        return observable.map(new NextCloudResponseMapper<T>(url));
                    }
                }).subscribeOn(p9.a_2.c)
                    .unsubscribeOn(p9.a_2.c)
                    .observeOn(y8.a_2.a());
        }
    }

    @CheckNetwork
    public <T> k_2<T> observeNextCloudFlat(k_2<NextCloudResponse<T>> observable,
                                                    boolean showToast) {
        if (!TextUtils.isEmpty(UserSettings.getInstance().getNextCloudPwd())) {
            return observable.subscribeOn(p9.a_2.c)
                    .unsubscribeOn(p9.a_2.c)
                    .observeOn(y8.a_2.a())
                    .map(new NextCloudResponseMapper<T>(showToast));
        } else {
            return fetchAuth().subscribeOn(p9.a_2.c)
                    .observeOn(p9.a_2.c)
                    .concatMap(new o_2<NextCloudResponse<NextCloudAuth>, k_2<T>>() {
                        @Override
                        public k_2<T> apply(NextCloudResponse<NextCloudAuth> authNextCloudResponse) throws Exception {
                            saveAuth(NextCloudRepository.this, authNextCloudResponse);
                            return observable.map(new NextCloudResponseMapper<T>(showToast));
                        }
                    }).subscribeOn(p9.a_2.c)
                    .unsubscribeOn(p9.a_2.c)
                    .observeOn(y8.a_2.a());
        }
    }

    @CheckNetwork
    public <T> k_2<T> observeNextCloudFlat(k_2<NextCloudResponse<T>> observable,
                                                    boolean showToast,
                                                    String url) {
        if (!TextUtils.isEmpty(UserSettings.getInstance().getNextCloudPwd())) {
            return observable.subscribeOn(p9.a_2.c)
                    .unsubscribeOn(p9.a_2.c)
                    .observeOn(y8.a_2.a())
                    .map(new NextCloudResponseMapper<T>(showToast, url));
        } else {
            return fetchAuth().subscribeOn(p9.a_2.c)
                    .observeOn(p9.a_2.c)
                    .concatMap(new o_2<NextCloudResponse<NextCloudAuth>, k_2<T>>() {
                        @Override
                        public k_2<T> apply(NextCloudResponse<NextCloudAuth> authNextCloudResponse) throws Exception {
                            saveAuth(NextCloudRepository.this, authNextCloudResponse);
                            return observable.map(new NextCloudResponseMapper<T>(showToast, url));
                        }
                    }).subscribeOn(p9.a_2.c)
                    .unsubscribeOn(p9.a_2.c)
                    .observeOn(y8.a_2.a());
        }
    }


    @CheckNetwork
    public <T> k_2<T> observeNextCloudFlatNoPwd(k_2<NextCloudResponse<T>> observable) {
        return observable.subscribeOn(p9.a_2.c)
                .unsubscribeOn(p9.a_2.c)
                .observeOn(y8.a_2.a())
                .map(new NextCloudResponseMapper<T>());
    }


    @CheckNetwork
    public <T> k_2<T> observeNextCloudFlatNoPwd(k_2<NextCloudResponse<T>> observable,
                                                         boolean showToast,
                                                         String url) {
        return observable.subscribeOn(p9.a_2.c)
                .unsubscribeOn(p9.a_2.c)
                .observeOn(y8.a_2.a())
                .map(new NextCloudResponseMapper<T>(showToast, url));
    }


    @CheckNetwork
    public <T> k_2<T> observeNextCloudWebDavFlat(k_2<NextCloudWebDavResponse<T>> observable) {
        if (!TextUtils.isEmpty(UserSettings.getInstance().getNextCloudPwd())) {
            return observable.subscribeOn(p9.a_2.c)
                    .unsubscribeOn(p9.a_2.c)
                    .observeOn(y8.a_2.a())
                    .map(new NextCloudWebDavResponseMapper<T>());
        } else {
            return fetchAuth().concatMap(new o_2<NextCloudResponse<NextCloudAuth>, k_2<T>>() {
                @Override
                public k_2<T> apply(NextCloudResponse<NextCloudAuth> authNextCloudResponse) throws Exception {
                    saveAuth(NextCloudRepository.this, authNextCloudResponse);
                    return observable.map(new NextCloudWebDavResponseMapper<T>());
                }
            }).subscribeOn(p9.a_2.c)
                    .unsubscribeOn(p9.a_2.c)
                    .observeOn(y8.a_2.a());
        }
    }

    @CheckNetwork
    public <T> k_2<T> observeNextCloudWebDavFlat(k_2<NextCloudWebDavResponse<T>> observable,
                                                          String url) {
        if (!TextUtils.isEmpty(UserSettings.getInstance().getNextCloudPwd())) {
            return observable.subscribeOn(p9.a_2.c)
                    .unsubscribeOn(p9.a_2.c)
                    .observeOn(y8.a_2.a())
                    .map(new NextCloudWebDavResponseMapper<T>(url));
        } else {
            return fetchAuth().subscribeOn(p9.a_2.c)
                    .observeOn(p9.a_2.c)
                    .concatMap(new o_2<NextCloudResponse<NextCloudAuth>, k_2<T>>() {
                    @Override
                        public k_2<T> apply(NextCloudResponse<NextCloudAuth> authNextCloudResponse) throws Exception {
                            saveAuth(NextCloudRepository.this, authNextCloudResponse);
                            return observable.map(new NextCloudWebDavResponseMapper<T>(url));
                        }
                }).subscribeOn(p9.a_2.c)
                    .unsubscribeOn(p9.a_2.c)
                    .observeOn(y8.a_2.a());
        }
    }

    @CheckNetwork
    public <T> k_2<T> observeNextCloudWebDavFlat(k_2<NextCloudWebDavResponse<T>> observable,
                                                          boolean showToast) {
        if (!TextUtils.isEmpty(UserSettings.getInstance().getNextCloudPwd())) {
            return observable.subscribeOn(p9.a_2.c)
                    .unsubscribeOn(p9.a_2.c)
                    .observeOn(y8.a_2.a())
                    .map(new NextCloudWebDavResponseMapper<T>(showToast));
        } else {
            return fetchAuth().subscribeOn(p9.a_2.c)
                    .observeOn(p9.a_2.c)
                    .concatMap(new o_2<NextCloudResponse<NextCloudAuth>, k_2<T>>() {
                    @Override
                        public k_2<T> apply(NextCloudResponse<NextCloudAuth> authNextCloudResponse) throws Exception {
                            saveAuth(NextCloudRepository.this, authNextCloudResponse);
                            return observable.map(new NextCloudWebDavResponseMapper<T>(showToast));
                        }
                })
                    .subscribeOn(p9.a_2.c)
                    .unsubscribeOn(p9.a_2.c)
                    .observeOn(y8.a_2.a());
        }
    }

    @CheckNetwork
    public <T> k_2<T> observeNextCloudWebDavFlat(k_2<NextCloudWebDavResponse<T>> observable,
                                                          boolean showToast,
                                                          String url) {
        if (!TextUtils.isEmpty(UserSettings.getInstance().getNextCloudPwd())) {
            return observable.subscribeOn(p9.a_2.c)
                    .unsubscribeOn(p9.a_2.c)
                    .observeOn(y8.a_2.a())
                    .map(new NextCloudWebDavResponseMapper<T>(showToast, url));
        } else {
            return fetchAuth().subscribeOn(p9.a_2.c)
                    .observeOn(p9.a_2.c)
                    .concatMap(new o_2<NextCloudResponse<NextCloudAuth>, k_2<T>>() {
                    @Override
                        public k_2<T> apply(NextCloudResponse<NextCloudAuth> authNextCloudResponse) throws Exception {
                            saveAuth(NextCloudRepository.this, authNextCloudResponse);
                            return observable.map(new NextCloudWebDavResponseMapper<T>(showToast, url));
                        }
                }).subscribeOn(p9.a_2.c)
                    .unsubscribeOn(p9.a_2.c)
                    .observeOn(y8.a_2.a());
        }
    }

    @CheckNetwork
    public <T> k_2<T> observeNextCloudWebDavOriginFlat(k_2<T> observable) {
        if (!TextUtils.isEmpty(UserSettings.getInstance().getNextCloudPwd())) {
            return observable.subscribeOn(p9.a_2.c)
                    .unsubscribeOn(p9.a_2.c)
                    .observeOn(y8.a_2.a());
        } else {
            return fetchAuth().concatMap(new o_2<NextCloudResponse<NextCloudAuth>, k_2<T>>() {
                @Override
                public k_2<T> apply(NextCloudResponse<NextCloudAuth> authNextCloudResponse) throws Exception {
                    saveAuth(NextCloudRepository.this, authNextCloudResponse);
                    return observable;
                }
            }).subscribeOn(p9.a_2.c)
                    .unsubscribeOn(p9.a_2.c)
                    .observeOn(y8.a_2.a());
        }
    }

    /**
     * Same as the plain observeNextCloudFlat, except that useComputationPool selects p9.a_2.a
     * instead of p9.a_2.c for subscribing and unsubscribing. Inside the auth branch, the auth call
     * itself still subscribes and is observed on p9.a_2.c.
     */
    @CheckNetwork
    public <T> k_2<T> observeNextCloudFlat(k_2<NextCloudResponse<T>> observable,
                                                    boolean useComputationPool) {
        if (!TextUtils.isEmpty(UserSettings.getInstance().getNextCloudPwd())) {
            return observable.subscribeOn(useComputationPool ? p9.a_2.a : p9.a_2.c)
                    .unsubscribeOn(useComputationPool ? p9.a_2.a : p9.a_2.c)
                    .observeOn(y8.a_2.a())
                    .map(new NextCloudResponseMapper<T>());
        } else {
            return fetchAuth().subscribeOn(p9.a_2.c)
                    .observeOn(p9.a_2.c)
                    .concatMap(new o_2<NextCloudResponse<NextCloudAuth>, k_2<T>>() {
                        @Override
                        public k_2<T> apply(NextCloudResponse<NextCloudAuth> authNextCloudResponse) throws Exception {
                            saveAuth(NextCloudRepository.this, authNextCloudResponse);
                            return observable.map(new NextCloudResponseMapper<T>());
                        }
                    }).subscribeOn(useComputationPool ? p9.a_2.a : p9.a_2.c)
                    .unsubscribeOn(useComputationPool ? p9.a_2.a : p9.a_2.c)
                    .observeOn(y8.a_2.a());
        }
    }

    public <T> k_2<T> observeWithAuth(final k_2<T> observable, boolean useComputationPool) {
        k_2<T> observable1;
        if (!TextUtils.isEmpty(UserSettings.getInstance().getNextCloudPwd())) {
            observable1 = observable.subscribeOn(useComputationPool ? p9.a_2.a : p9.a_2.c)
                    .unsubscribeOn(useComputationPool ? p9.a_2.a : p9.a_2.c)
                    .observeOn(y8.a_2.a());
        } else {
            k_2<T> observabl = fetchAuth().concatMap(new o_2<NextCloudResponse<NextCloudAuth>, k_2<T>>() {
                    @Override
                    public k_2<T> apply(NextCloudResponse<NextCloudAuth> authNextCloudResponse) throws Exception {
                        saveAuth(NextCloudRepository.this, authNextCloudResponse);
                        return observable;
                    }
                }).subscribeOn(useComputationPool ? p9.a_2.a : p9.a_2.c);
            observable1 = observabl.unsubscribeOn(useComputationPool ? p9.a_2.a : p9.a_2.c)
                    .observeOn(y8.a_2.a());
        }
        return observable1;
    }

    /**
     * Assumes the response has both ocs and data. If either is null, this throws before any
     * setting is stored, and the caller's chain never reaches the wrapped request.
     */
    public static void saveAuth(NextCloudRepository repository, NextCloudResponse<NextCloudAuth> authNextCloudResponse) {
        UserSettings.getInstance().setNextCloudPwd(authNextCloudResponse.getOcs().getData().getApppassword());
        UserSettings.getInstance().setMaxUploadSize(authNextCloudResponse.getOcs().getData().getMaxUploadSize());
        UserSettings.getInstance().setShareCanUpload(authNextCloudResponse.getOcs().getData().isCanUpload());
        UserSettings.getInstance().setShareCanDownload(authNextCloudResponse.getOcs().getData().isCanDownload());
        UserSettings.getInstance().setShareCanDelete(authNextCloudResponse.getOcs().getData().isCanDelete());
    }


    /**
     * Requests the app password for the current user. If UserManager has no user, this throws
     * NullPointerException. The request is returned without schedulers; callers add them.
     */
    public k_2<NextCloudResponse<NextCloudAuth>> fetchAuth() {
        if (api == null) {
            HttpManager httpManager = HttpManager.getInstance();
            if (httpManager.retrofit == null) {
                httpManager.initRetrofit();
            }
            api = httpManager.retrofit.create(NextCloudApi.class);
        }
        return api.getAppPassword(UserManager.getInstance().getUser().getUserId());
    }


    /**
     * Returns getByUrl(url) without schedulers and without the auth step.
     */
    public k_2<String> fetchString(String url) {
        if (api == null) {
            HttpManager httpManager = HttpManager.getInstance();
            if (httpManager.retrofit == null) {
                httpManager.initRetrofit();
            }
            api = httpManager.retrofit.create(NextCloudApi.class);
        }
        return api.getByUrl(url);
    }

}
