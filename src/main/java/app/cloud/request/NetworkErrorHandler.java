/*
 * Turns failed network calls into app-side reactions. Connection-level errors mark bound cloud
 * devices offline and start a lookup of the device's outer-network address. HTTP errors are sorted
 * by status code into password clearing, account unbinding, toasts, broadcasts or parsing of the
 * error body. Each handler override calls the ErrorHandler version first and then adds its own
 * step. getDeviceUrl and getDeviceUrlLoader are static and share one cached Retrofit API and one
 * subscription, so a new lookup cancels any that is still running. Error bodies that parse as
 * NextCloud envelopes, WebDAV responses or exceptions end in empty hooks that a subclass can
 * override.
 */
package app.cloud.request;

import io.reactivex.functions.Consumer;

import android.annotation.SuppressLint;
import android.database.SQLException;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import app.cache.CacheManager;
import app.data.service.CloudDeviceService;
import app.data.service.UserManager;
import app.eventbus.BusRegistry;
import app.eventbus.Event;
import app.net.HttpManager;
import app.net.ServerConfig;
import app.net.UserSettings;
import app.utils.AppUtils;
import app.util.CommonUtils;

import com.lorvito.aptapi.cacheable.Cacheable;
import com.lorvito.commonmodel.NextCloudException;
import com.lorvito.commonmodel.NextCloudResponse;
import com.lorvito.commonmodel.NextCloudWebDavResponse;
import com.lorvito.database.model.CloudDevice;
import com.lorvito.database.model.User;
import com.lorvito.basebusinesslogic.R;
import com.google.gson.JsonSyntaxException;

import java.net.ConnectException;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.util.List;
import java.util.Map;

import javax.net.ssl.SSLHandshakeException;

import okhttp3.ResponseBody;

import com.google.gson.Gson;
import retrofit2.adapter.rxjava2.HttpException;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.disposables.Disposable;

public class NetworkErrorHandler<T> extends ErrorHandler<Throwable> {

    /**
     * Key looked up in the ocs data map of a business error; a non-empty list under it produces
     * the localized no-permission toast.
     */
    public static final String NoPermission = "no_permission";

    /**
     * Retrofit API for the address lookup, created on first use by getDeviceUrlLoader and then
     * shared by all instances and static callers.
     */
    public static CloudDeviceApi mGetDeviceUrlApiLoader;
    public NetworkErrorHandler(){
        super();
    }

    /**
     * showToast goes to ErrorHandler and gates every toast shown in this class; the no-argument
     * constructor keeps whatever default ErrorHandler sets.
     */
    public NetworkErrorHandler(boolean showToast){
        super(showToast);
    }

    @Override
    public void handlerConnectException(ConnectException connectException) {
        super.handlerConnectException(connectException);
        // A connection failure while the phone itself has network is taken to mean the device is
        // unreachable, so only then is the device treated as offline.
        if (CommonUtils.isNetworkAvailable(HttpManager.getInstance().context)) {
            deviceOffline();
        }
    }

    @Override
    public void handlerUnknownHostException(UnknownHostException unknownHostException) {
        super.handlerUnknownHostException(unknownHostException);
        // Same rule as for ConnectException: with no network on the phone, nothing beyond the
        // superclass handling happens.
        if (CommonUtils.isNetworkAvailable(HttpManager.getInstance().context)) {
            deviceOffline();
        }
    }

    @Override
    public void handlerSocketException(SocketException socketException) {
        super.handlerSocketException(socketException);
        // Unlike the connect and host cases, a socket error marks the device offline without
        // checking the phone's network.
        deviceOffline();
    }

    @Override
    public void handlerOtherException(Throwable t) {
        super.handlerOtherException(t);
        // Of all other throwables, only a failed TLS handshake is treated as the device being
        // offline.
        if (t instanceof SSLHandshakeException) {
            deviceOffline();
        }
    }

    /**
     * Counts an offline report when a device is bound. The device's outer-network address is looked
     * up unless a device is being bound at the moment (lastDeviceMac set).
     */
    private void deviceOffline() {
        if (UserManager.getInstance().hasCloudDevices()) {
            // Runs before the binding check below, so the offline state is recorded even while a
            // device is being bound and no lookup follows.
            UserManager.getInstance().updateOfflineState(true, false);
        }
        if (!TextUtils.isEmpty(UserManager.getInstance().lastDeviceMac)) {
            return ;
        }
        getDeviceUrl();
    }

    /**
     * Requests the device's outer-network address and stores it when it has changed.
     */
    public static Disposable sGetDeviceUrlDisposable;
    @SuppressLint("CheckResult")
    public static void getDeviceUrl() {
        // The disposable is static, so a lookup started from any handler is cancelled here before
        // a new one begins, and two replies cannot race to write OUTERNET_IP.
        if (sGetDeviceUrlDisposable != null
                && !sGetDeviceUrlDisposable.isDisposed()) {
            sGetDeviceUrlDisposable.dispose();
            sGetDeviceUrlDisposable = null;
        }
        // The request runs on the io pool and its result is handled on the main thread, where the
        // cache write, the DEFAULT_URL change and the broadcast happen.
        sGetDeviceUrlDisposable = getDeviceUrlLoader()
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new Consumer<CloudDevice>() {
                            @Override
                            public void accept(CloudDevice device) throws Exception {
                                // An empty address is ignored, and so is one equal to the cached
                                // OUTERNET_IP. For example, with "a" cached and "b" returned, "b"
                                // is stored, ServerConfig.DEFAULT_URL becomes "b" and the switch
                                // is broadcast; a second reply of "b" then does nothing.
                                if (!TextUtils.isEmpty(device.getUrlAddr())) {
                                    String tempUrl = CacheManager.getInstance().getString(Cacheable.CACHETYPE.SHARE_PREFS,
                                            "OUTERNET_IP");
                                    if (!device.getUrlAddr().equals(tempUrl)) {
                                        CacheManager.getInstance().putString(
                                                Cacheable.CACHETYPE.SHARE_PREFS, "OUTERNET_IP", device.getUrlAddr());
                                        ServerConfig.DEFAULT_URL = device.getUrlAddr();
                                        AppUtils.dispatchString("from_device_switch_out_net_to_all", BusRegistry.InstanceHolder.instance);
                                    }
                                }
                            }
                        },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable e) throws Exception {
                                e.getMessage();
                            }
                        }
                );
    }

    /**
     * Builds the lookup but does not subscribe to it; getDeviceUrl adds the threading. If
     * HttpManager has no Retrofit client yet, one is initialized here.
     */
    public static Observable<CloudDevice> getDeviceUrlLoader() {
        if (mGetDeviceUrlApiLoader == null) {
            HttpManager httpManager = HttpManager.getInstance();
            if (httpManager.retrofit == null) {
                httpManager.initHttpClient();
            }
            mGetDeviceUrlApiLoader = httpManager.retrofit.create(CloudDeviceApi.class);
        }
        // TextUtils.isEmpty treats null as empty, so a missing token or device MAC is sent as an
        // empty string rather than null.
        String userId = TextUtils.isEmpty(UserSettings.getInstance().getToken2()) ? "" : UserSettings.getInstance().getToken2();
        String currentUrl = TextUtils.isEmpty(UserManager.getInstance().getCurrentDeviceMac()) ? "" : UserManager.getInstance().getCurrentDeviceMac();
        return mGetDeviceUrlApiLoader.getCloudDeviceUrl(currentUrl, userId)
                .map(new BaseResponseMapper<CloudDevice>(false));
    }

    @Override
    public void handlerHttpException(HttpException exception) throws Exception {
        super.handlerHttpException(exception);
        int code = exception.code();
        // 400 and 401 clear the NextCloud password in UserSettings and in the SHARE_PREFS cache
        // together, so the two copies stay in step.
        if (code == 401 || code == 400) {
            UserSettings.getInstance().nextCloudPwd = "";
            CacheManager.getInstance().putString(
                    Cacheable.CACHETYPE.SHARE_PREFS, "nextCloudPwd", "");
        } else if (code == 520) {
            // 520: after the optional toast, the user's cloud devices are removed through
            // userUnbind.
            if (showToast) {
                CommonUtils.showToast(HttpManager.getInstance().context, R.string.user_has_invalid);
            }
            userUnbind();
        } else if (code == 507) {
            // 507 only shows a toast, choosing the admin or shared-space text by whether the
            // current user is an admin.
            if (showToast) {
                CommonUtils.showToast(HttpManager.getInstance().context,
                        AppUtils.isCurrentUserAdmin() ? R.string.admin_space_not_enough : R.string.share_space_not_enough);
            }
        } else if (code == 555) {
            // 555 marks the device offline with the second flag true, whereas deviceOffline passes
            // false; no address lookup follows here.
            UserManager.getInstance().updateOfflineState(true, true);
        } else if (code == 556) {
            // 556: the device is upgrading its firmware.
            UserManager.getInstance().setFirmwareUpgrading(true);
        } else if (code == 558) {
            //硬盘还没格式化
            HttpManager.getInstance().backToMainActivity();
            AppUtils.dispatchString("from_device_hard_not_format_to_all", BusRegistry.InstanceHolder.instance);
        } else if (code == 559) {
            //硬盘没插入
            HttpManager.getInstance().backToMainActivity();
            AppUtils.dispatchString("from_device_hard_not_insert_to_all", BusRegistry.InstanceHolder.instance);
        } else {
            // Any other code falls through to the error body. body.string() reads the stream once,
            // and its IOException propagates through the throws clause; a null or empty body is
            // dropped silently.
            ResponseBody body = exception.response().errorBody();
            if (body != null) {
                String errorMsg = body.string();
                if (!TextUtils.isEmpty(errorMsg)) {
                    // 413 is read only as a NextCloudException for its message; every other code
                    // goes through the layered parsing in handlerBusinessError.
                    if (code == 413) {
                        handlerFileLimitError(errorMsg);
                    } else {
                        // other business errors
                        handlerBusinessError(code, errorMsg);
                    }
                }
            }
        }
    }

    /**
     * Shows the message of a 413 body when it parses as a NextCloudException and toasts are on;
     * malformed JSON is swallowed and nothing is shown.
     */
    private void handlerFileLimitError(String errorMsg) {
        Gson gson = new Gson();
        try {
            NextCloudException nextCloudException = gson.fromJson(errorMsg, NextCloudException.class);
            if (nextCloudException != null) {
                if (!TextUtils.isEmpty(nextCloudException.getMessage())
                        && showToast) {
                    CommonUtils.showToast(HttpManager.getInstance().context, nextCloudException.getMessage());
                }
            }
        } catch (JsonSyntaxException jsonSyntaxException) { }
    }

    /**
     * Tries three shapes in turn and stops at the first that fits: an ocs envelope, then a WebDAV
     * response, then a NextCloudException. A JsonSyntaxException on one shape only moves on to the
     * next, and a body matching none shows no toast and calls no hook. For example,
     * {"ocs":{"meta":{"statuscode":520,"message":"m"}}} toasts "m" and unbinds the user.
     */
    private void handlerBusinessError(int code, String errorMsg) {
        Gson gson = new Gson();
        try {
            NextCloudResponse nextCloudResponse = gson.fromJson(errorMsg, NextCloudResponse.class);
            StringBuffer stringBuffer = new StringBuffer();
            // Gson leaves absent fields null, so a body of another shape can still parse; the
            // non-null ocs is what decides that this shape applies.
            if (nextCloudResponse != null && nextCloudResponse.getOcs() != null) {
                if (nextCloudResponse.getOcs().getMeta() != null
                        && !TextUtils.isEmpty(nextCloudResponse.getOcs().getMeta().getMessage())) {
                    stringBuffer.append(nextCloudResponse.getOcs().getMeta().getMessage());
                }
                // The no-permission text is only a fallback for when meta carries no message, and
                // it needs data to be a Map.
                if (CommonUtils.isEmpty(stringBuffer.toString())
                        && nextCloudResponse.getOcs().getData() != null
                        && nextCloudResponse.getOcs().getData() instanceof Map) {
                    Map data = (Map) nextCloudResponse.getOcs().getData();
                    if (data.containsKey(NoPermission)) {
                        List list = (List<String>) data.get(NoPermission);
                        if (list != null && list.size() > 0) {
                            stringBuffer.append(HttpManager.getInstance().context.getString(R.string.http_no_permission));
                        }
                    }
                }
                if (!CommonUtils.isEmpty(stringBuffer.toString())
                        && showToast) {
                    CommonUtils.showToast(HttpManager.getInstance().context, stringBuffer.toString());
                }
                // A 520 inside the envelope unbinds the same way an HTTP 520 does, and the hook is
                // then skipped.
                if (nextCloudResponse.getOcs() != null
                        && nextCloudResponse.getOcs().getMeta() != null
                        && 520 == nextCloudResponse.getOcs().getMeta().getStatuscode()) {
                    userUnbind();
                } else {
                    handlerNextCloudResponseError(nextCloudResponse);
                }
                // Returning here means a matched envelope is never also read as WebDAV or as an
                // exception.
                return ;
            }
        } catch (JsonSyntaxException jsonSyntaxException) { }
        try {
            NextCloudWebDavResponse nextCloudWebDavResponse = gson.fromJson(errorMsg, NextCloudWebDavResponse.class);
            if (nextCloudWebDavResponse != null && nextCloudWebDavResponse.getResponse() != null) {
                handlerNextCloudWebDavResponseError(nextCloudWebDavResponse);
                return ;
            }
        } catch (JsonSyntaxException jsonSyntaxException) { }
        try {
            NextCloudException nextCloudException = gson.fromJson(errorMsg, NextCloudException.class);
            if (nextCloudException != null) {
                if (!TextUtils.isEmpty(nextCloudException.getMessage())
                        && showToast) {
                    CommonUtils.showToast(HttpManager.getInstance().context, nextCloudException.getMessage());
                }
                // The HTTP status is copied onto the parsed exception so that
                // handlerNextCloudException can see it.
                nextCloudException.setCode(code);
                handlerNextCloudException(nextCloudException);
                return ;
            }
        } catch (JsonSyntaxException jsonSyntaxException) { }
    }

    /**
     * Empty hook, reached from handlerBusinessError after any toast; a subclass can override it to
     * react to the parsed exception.
     */
    public void handlerNextCloudException(NextCloudException nextCloudException) { }

    /**
     * Empty hook for an error body that parsed as a WebDAV response with a non-null response
     * field.
     */
    public void handlerNextCloudWebDavResponseError(NextCloudWebDavResponse nextCloudWebDavResponse) { }

    /**
     * Empty hook for an ocs envelope whose meta status is not 520; it runs after any toast.
     */
    public void handlerNextCloudResponseError(@NonNull NextCloudResponse nextCloudResponse) { }

    /***
     * Clears the stored NextCloud password and the current user's cloud devices,
     * then notifies the app and returns to the main screen.
     */
    private void userUnbind() {
        UserSettings.getInstance().nextCloudPwd = "";
        CacheManager.getInstance().putString(
                Cacheable.CACHETYPE.SHARE_PREFS, "nextCloudPwd", "");
        User user = UserManager.getInstance().getUser();
        try {
            // A failing delete is only logged, so the in-memory device list is still reset and the
            // unbind event is still posted.
            CloudDeviceService.getInstance().deleteDevices(user.getCloudDevices());
        } catch (SQLException e) {
            e.printStackTrace();
        }
        user.resetCloudDevices();
        BusRegistry.InstanceHolder.instance.post(new Event("from_user_unbind_success_to_all"));
        HttpManager.getInstance().backToMainActivity();
    }
}
