/*
 * Wraps Retrofit observables so that each request is subscribed on a background scheduler and its
 * results arrive on the Android main thread, optionally unwrapping a response envelope through
 * BaseResponseMapper, NextCloudResponseMapper or NextCloudWebDavResponseMapper. The NextCloud
 * variants first check UserSettings for a stored app password. When there is none, they chain
 * fetchAuth ahead of the request with concatMap, and saveAuth stores the returned password and
 * permissions before the wrapped request is subscribed. The check happens when the method is
 * called, not on subscription, so an Observable built without a password still fetches auth once
 * subscribed. fetchAuth and fetchString share the lazily created api.
 */
package app.cloud.request;

import io.reactivex.functions.Function;

import android.text.TextUtils;

import app.net.HttpManager;
import app.net.UserSettings;
import app.data.service.UserManager;

import com.lorvito.aop.checknetwork.CheckNetwork;
import com.lorvito.commonmodel.BaseResponse;
import com.lorvito.commonmodel.NextCloudAuth;
import com.lorvito.commonmodel.NextCloudResponse;
import com.lorvito.commonmodel.NextCloudWebDavResponse;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * nextCloud api repository
 */
public class NextCloudRepository {


    /**
     * Created on first use by fetchAuth or fetchString; an instance already assigned here is used
     * as it is.
     */
    public NextCloudApi api;


    /**
     * Only moves the subscription onto Schedulers.io() and delivery onto AndroidSchedulers.mainThread(); emitted items are
     * not changed.
     */
    @CheckNetwork
    public <T> Observable<T> observe(Observable<T> observable) {
        return observable
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Threading matches observe, but the mapper is added after observeOn, so BaseResponseMapper
     * runs on the main thread and its output replaces each envelope.
     */
    @CheckNetwork
    public <T> Observable<T> observeFlat(Observable<BaseResponse<T>> observable) {
        return observable
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new BaseResponseMapper<T>());
    }

    /**
     * The codes, url and showToast arguments of these overloads only reach the BaseResponseMapper
     * constructor; each stream is built the same way as the plain observeFlat.
     */
    @CheckNetwork
    public <T> Observable<T> observeFlat(Observable<BaseResponse<T>> observable, int... codes) {
        return observable
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new BaseResponseMapper<T>(codes));
    }

    @CheckNetwork
    public <T> Observable<T> observeFlat(Observable<BaseResponse<T>> observable,String url ) {
        return observable
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new BaseResponseMapper<T>(url));
    }
    @CheckNetwork
    public <T> Observable<T> observeFlat(Observable<BaseResponse<T>> observable, boolean showToast ) {
        return observable
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new BaseResponseMapper<T>(showToast));
    }
    @CheckNetwork
    public <T> Observable<T> observeFlat(Observable<BaseResponse<T>> observable,boolean showToast,String url ) {
        return observable
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new BaseResponseMapper<T>(showToast,url));
    }
    /**
     * Takes getResult() from each envelope without passing it through BaseResponseMapper. RxJava 2
     * does not allow map to return null, so an envelope with no result ends the stream with a
     * NullPointerException.
     */
    @CheckNetwork
    public <T> Observable<T> observeMap(Observable<BaseResponse<T>> observable ) {
        return observable
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Function<BaseResponse<T>, T>() {
                    @Override
                    public T apply(BaseResponse<T> getNearbyShareBaseResponse) throws Exception {
                        return getNearbyShareBaseResponse.getResult();
                    }
                });
    }

    /**
     * Keeps the envelope intact, so the subscriber inspects status and result itself.
     */
    @CheckNetwork
    public <T> Observable<BaseResponse<T>> observeBaseResponse(Observable<BaseResponse<T>> observable ) {
        return observable
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * With a stored password, the request runs directly and NextCloudResponseMapper runs on the
     * main thread. Without one, the outer subscribeOn subscribes fetchAuth on io, saveAuth runs
     * when the auth response arrives, and only then is the wrapped request subscribed. If
     * fetchAuth fails, the request never starts and the error reaches the subscriber on the main
     * thread.
     */
    @CheckNetwork
    public <T> Observable<T> observeNextCloudFlat(Observable<NextCloudResponse<T>> observable) {
        // TextUtils.isEmpty counts null as empty, so a password that was never set takes the auth
        // branch.
        if (!TextUtils.isEmpty(UserSettings.getInstance().getNextCloudPwd())) {
            return observable.subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .map(new NextCloudResponseMapper<T>());
        } else {
            return fetchAuth().concatMap(new Function<NextCloudResponse<NextCloudAuth>, Observable<T>>() {
                @Override
                public Observable<T> apply(NextCloudResponse<NextCloudAuth> authNextCloudResponse) throws Exception {
                    saveAuth(NextCloudRepository.this, authNextCloudResponse);
                    // In this branch the mapper sits inside concatMap, ahead of observeOn, so it
                    // runs on whatever thread the request emits on; only its output moves to the
                    // main thread.
                    return observable.map(new NextCloudResponseMapper<T>());
                }
            }).subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        }
    }

    @CheckNetwork
    public <T> Observable<T> observeNextCloudFlat(Observable<NextCloudResponse<T>> observable,
                                                    String url) {
        if (!TextUtils.isEmpty(UserSettings.getInstance().getNextCloudPwd())) {
            return observable.subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .map(new NextCloudResponseMapper<T>(url));
        } else {
            // Here the auth call is also subscribed and observed on Schedulers.io(). As a result,
            // saveAuth and the start of the wrapped request run there rather than on AndroidSchedulers.mainThread().
            return fetchAuth().subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .concatMap(new Function<NextCloudResponse<NextCloudAuth>, Observable<T>>() {
                    @Override
                    public Observable<T> apply(NextCloudResponse<NextCloudAuth> authNextCloudResponse) throws Exception {
                        saveAuth(NextCloudRepository.this, authNextCloudResponse);
                        // The url reaches the mapper in both branches, so mapping is the same
                        // whether or not auth was fetched first.
                        return observable.map(new NextCloudResponseMapper<T>(url));
                    }
                }).subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        }
    }

    /**
     * Same two branches as the url overload; showToast and url only go to NextCloudResponseMapper.
     */
    @CheckNetwork
    public <T> Observable<T> observeNextCloudFlat(Observable<NextCloudResponse<T>> observable,
                                                    boolean showToast,
                                                    String url) {
        if (!TextUtils.isEmpty(UserSettings.getInstance().getNextCloudPwd())) {
            return observable.subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .map(new NextCloudResponseMapper<T>(showToast, url));
        } else {
            return fetchAuth().subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .concatMap(new Function<NextCloudResponse<NextCloudAuth>, Observable<T>>() {
                        @Override
                        public Observable<T> apply(NextCloudResponse<NextCloudAuth> authNextCloudResponse) throws Exception {
                            saveAuth(NextCloudRepository.this, authNextCloudResponse);
                            return observable.map(new NextCloudResponseMapper<T>(showToast, url));
                        }
                    }).subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        }
    }


    /**
     * Never reads or fetches the app password: the request is subscribed as given, even when none
     * is stored.
     */
    @CheckNetwork
    public <T> Observable<T> observeNextCloudFlatNoPwd(Observable<NextCloudResponse<T>> observable) {
        return observable.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new NextCloudResponseMapper<T>());
    }


    /**
     * Same as the overload above, with showToast and url passed to the mapper.
     */
    @CheckNetwork
    public <T> Observable<T> observeNextCloudFlatNoPwd(Observable<NextCloudResponse<T>> observable,
                                                         boolean showToast,
                                                         String url) {
        return observable.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new NextCloudResponseMapper<T>(showToast, url));
    }


    /**
     * Mirrors the plain observeNextCloudFlat but unwraps with NextCloudWebDavResponseMapper; in
     * the auth branch, fetchAuth has no scheduler of its own and is subscribed on io by the outer
     * subscribeOn.
     */
    @CheckNetwork
    public <T> Observable<T> observeNextCloudWebDavFlat(Observable<NextCloudWebDavResponse<T>> observable) {
        if (!TextUtils.isEmpty(UserSettings.getInstance().getNextCloudPwd())) {
            return observable.subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .map(new NextCloudWebDavResponseMapper<T>());
        } else {
            return fetchAuth().concatMap(new Function<NextCloudResponse<NextCloudAuth>, Observable<T>>() {
                @Override
                public Observable<T> apply(NextCloudResponse<NextCloudAuth> authNextCloudResponse) throws Exception {
                    saveAuth(NextCloudRepository.this, authNextCloudResponse);
                    return observable.map(new NextCloudWebDavResponseMapper<T>());
                }
            }).subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        }
    }

    /**
     * Like the url overload of observeNextCloudFlat, the auth call is pinned to io by its own
     * subscribeOn and observeOn, so saveAuth runs there before the WebDAV request starts.
     */
    @CheckNetwork
    public <T> Observable<T> observeNextCloudWebDavFlat(Observable<NextCloudWebDavResponse<T>> observable,
                                                          String url) {
        if (!TextUtils.isEmpty(UserSettings.getInstance().getNextCloudPwd())) {
            return observable.subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .map(new NextCloudWebDavResponseMapper<T>(url));
        } else {
            return fetchAuth().subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .concatMap(new Function<NextCloudResponse<NextCloudAuth>, Observable<T>>() {
                    @Override
                        public Observable<T> apply(NextCloudResponse<NextCloudAuth> authNextCloudResponse) throws Exception {
                            saveAuth(NextCloudRepository.this, authNextCloudResponse);
                            return observable.map(new NextCloudWebDavResponseMapper<T>(url));
                        }
                }).subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        }
    }

    /**
     * showToast-only overload; the stream is built like the url overload.
     */
    @CheckNetwork
    public <T> Observable<T> observeNextCloudWebDavFlat(Observable<NextCloudWebDavResponse<T>> observable,
                                                          boolean showToast) {
        if (!TextUtils.isEmpty(UserSettings.getInstance().getNextCloudPwd())) {
            return observable.subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .map(new NextCloudWebDavResponseMapper<T>(showToast));
        } else {
            return fetchAuth().subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .concatMap(new Function<NextCloudResponse<NextCloudAuth>, Observable<T>>() {
                    @Override
                        public Observable<T> apply(NextCloudResponse<NextCloudAuth> authNextCloudResponse) throws Exception {
                            saveAuth(NextCloudRepository.this, authNextCloudResponse);
                            return observable.map(new NextCloudWebDavResponseMapper<T>(showToast));
                        }
                })
                    .subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        }
    }

    /**
     * Both showToast and url go to the mapper; otherwise this is built the same as the two
     * overloads above.
     */
    @CheckNetwork
    public <T> Observable<T> observeNextCloudWebDavFlat(Observable<NextCloudWebDavResponse<T>> observable,
                                                          boolean showToast,
                                                          String url) {
        if (!TextUtils.isEmpty(UserSettings.getInstance().getNextCloudPwd())) {
            return observable.subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .map(new NextCloudWebDavResponseMapper<T>(showToast, url));
        } else {
            return fetchAuth().subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .concatMap(new Function<NextCloudResponse<NextCloudAuth>, Observable<T>>() {
                    @Override
                        public Observable<T> apply(NextCloudResponse<NextCloudAuth> authNextCloudResponse) throws Exception {
                            saveAuth(NextCloudRepository.this, authNextCloudResponse);
                            return observable.map(new NextCloudWebDavResponseMapper<T>(showToast, url));
                        }
                }).subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        }
    }

    /**
     * No mapper is applied, so the caller receives the raw items. In the auth branch, the wrapped
     * observable comes back from concatMap unchanged and starts only after saveAuth.
     */
    @CheckNetwork
    public <T> Observable<T> observeNextCloudWebDavOriginFlat(Observable<T> observable) {
        if (!TextUtils.isEmpty(UserSettings.getInstance().getNextCloudPwd())) {
            return observable.subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        } else {
            return fetchAuth().concatMap(new Function<NextCloudResponse<NextCloudAuth>, Observable<T>>() {
                @Override
                public Observable<T> apply(NextCloudResponse<NextCloudAuth> authNextCloudResponse) throws Exception {
                    saveAuth(NextCloudRepository.this, authNextCloudResponse);
                    return observable;
                }
            }).subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        }
    }

    /**
     * Same as the plain observeNextCloudFlat, except that useComputationPool moves subscribing and unsubscribing onto Schedulers.single()
     * instead of Schedulers.io(). Inside the auth branch, the auth call
     * itself still subscribes and is observed on Schedulers.io().
     */
    @CheckNetwork
    public <T> Observable<T> observeNextCloudFlat(Observable<NextCloudResponse<T>> observable,
                                                    boolean useComputationPool) {
        if (!TextUtils.isEmpty(UserSettings.getInstance().getNextCloudPwd())) {
            // Schedulers.single() is one shared thread, so requests routed there are subscribed
            // one after another.
            return observable.subscribeOn(useComputationPool ? Schedulers.single() : Schedulers.io())
                    .unsubscribeOn(useComputationPool ? Schedulers.single() : Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .map(new NextCloudResponseMapper<T>());
        } else {
            // Only the outer subscribeOn follows useComputationPool; the auth call keeps io
            // because, in RxJava, the subscribeOn closest to the source decides where subscription
            // happens.
            return fetchAuth().subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .concatMap(new Function<NextCloudResponse<NextCloudAuth>, Observable<T>>() {
                        @Override
                        public Observable<T> apply(NextCloudResponse<NextCloudAuth> authNextCloudResponse) throws Exception {
                            saveAuth(NextCloudRepository.this, authNextCloudResponse);
                            return observable.map(new NextCloudResponseMapper<T>());
                        }
                    }).subscribeOn(useComputationPool ? Schedulers.single() : Schedulers.io())
                    .unsubscribeOn(useComputationPool ? Schedulers.single() : Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        }
    }

    public <T> Observable<T> observeWithAuth(final Observable<T> observable, boolean useComputationPool) {
        Observable<T> scheduled;
        if (!TextUtils.isEmpty(UserSettings.getInstance().getNextCloudPwd())) {
            scheduled = observable.subscribeOn(useComputationPool ? Schedulers.single() : Schedulers.io())
                    .unsubscribeOn(useComputationPool ? Schedulers.single() : Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        } else {
            // The wrapped observable is returned unchanged after saveAuth; its items are not
            // mapped in either branch.
            Observable<T> authorized = fetchAuth().concatMap(new Function<NextCloudResponse<NextCloudAuth>, Observable<T>>() {
                    @Override
                    public Observable<T> apply(NextCloudResponse<NextCloudAuth> authNextCloudResponse) throws Exception {
                        saveAuth(NextCloudRepository.this, authNextCloudResponse);
                        return observable;
                    }
                }).subscribeOn(useComputationPool ? Schedulers.single() : Schedulers.io());
            // unsubscribeOn and observeOn follow the branch-specific subscribeOn, so both branches
            // tear down and deliver the same way.
            scheduled = authorized.unsubscribeOn(useComputationPool ? Schedulers.single() : Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        }
        return scheduled;
    }

    /**
     * Copies the app password and the max-upload-size, upload, download and delete permissions
     * from ocs.data into UserSettings. A missing ocs or data throws, and inside concatMap that
     * ends the stream with the error.
     */
    public static void saveAuth(NextCloudRepository repository, NextCloudResponse<NextCloudAuth> authNextCloudResponse) {
        UserSettings.getInstance().setNextCloudPwd(authNextCloudResponse.getOcs().getData().getApppassword());
        UserSettings.getInstance().setMaxUploadSize(authNextCloudResponse.getOcs().getData().getMaxUploadSize());
        UserSettings.getInstance().setShareCanUpload(authNextCloudResponse.getOcs().getData().isCanUpload());
        UserSettings.getInstance().setShareCanDownload(authNextCloudResponse.getOcs().getData().isCanDownload());
        UserSettings.getInstance().setShareCanDelete(authNextCloudResponse.getOcs().getData().isCanDelete());
    }


    /**
     * Builds the app-password request for the current user without subscribing to it. The user id
     * is read at call time, so a user must already be set when any NextCloud observe method takes
     * the auth branch.
     */
    public Observable<NextCloudResponse<NextCloudAuth>> fetchAuth() {
        // Same lazy setup as fetchString: the Retrofit client is initialized if HttpManager has
        // none, then api is created once and reused.
        if (api == null) {
            HttpManager httpManager = HttpManager.getInstance();
            if (httpManager.retrofit == null) {
                httpManager.initHttpClient();
            }
            api = httpManager.retrofit.create(NextCloudApi.class);
        }
        return api.getAppPassword(UserManager.getInstance().getUser().getUserId());
    }


    /**
     * Returns the raw getByUrl request with no scheduling; pass it through observe to move it off
     * the main thread.
     */
    public Observable<String> fetchString(String url) {
        if (api == null) {
            HttpManager httpManager = HttpManager.getInstance();
            if (httpManager.retrofit == null) {
                httpManager.initHttpClient();
            }
            api = httpManager.retrofit.create(NextCloudApi.class);
        }
        return api.getByUrl(url);
    }

}
